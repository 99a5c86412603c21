/*
 * Shows the result screen after a store cashier payment. When the passed bean has a deadline later
 * than its current time, it counts down the time left into tv_time. Its two buttons open a Flutter
 * page through the router and then close the host activity. The constructor bean is the only data
 * source: lazyLoadData reads its two times once, and onClick reads its order id and store number.
 * The timer created there is kept in a field so that onDestroy can cancel it.
 */
package com.eldanor.shopping.ui.activity.cashier

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.eldanor.framework.base.BaseFragment
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.lib_util.YGCountDownTimer
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.CashierResultBean
import com.eldanor.shopping.databinding.CashierResultFragmentStoreBinding

class CashierResultFragmentStore(private var data: CashierResultBean? = null) : BaseFragment<CashierResultViewModel, CashierResultFragmentStoreBinding>() {

    /**
     * Set only when the computed time left is positive, so it stays null for missing or past
     * deadlines.
     */
    var countDownTimer: YGCountDownTimer? = null

    override fun layoutId(): Int {
        return R.layout.cashier_result_fragment_store
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setStatusBar(R.color.app_bg)
        // Registering the fragment itself as listener sends both clicks to onClick below.
        requireView().findViewById<TextView>(R.id.tv_finish).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.bt_ok).setOnClickListener(this)
    }

    override fun lazyLoadData() {
        if (data != null) {
            try {
                // Time left is deadline minus current time, with no unit conversion. For example,
                // deadline 5000 and current 2000 give 3000. If either value is missing, the result
                // is 0.
                var leftTime = if (data?.deadlineTime != null && data?.currentTime != null) data?.deadlineTime!! - data?.currentTime!! else 0L
                // Zero or negative values (deadline reached, passed or missing) start no timer and
                // leave tv_time as laid out.
                if (leftTime > 0) {
                    countDownTimer = YGCountDownTimer(leftTime)
                    countDownTimer?.setOnCallListener(object : YGCountDownTimer.OnTimeCallListener {
                        override fun onTime(
                            day: Int,
                            hour: Int,
                            minute: Int,
                            second: Int,
                            milliSecond: Int
                        ) {
                            // Only days, hours and minutes are shown; the second and milliSecond
                            // arguments are ignored.
                            val strDay = YGUtils.dateLong(day)
                            val strHour = YGUtils.dateLong(hour)
                            val strMin = YGUtils.dateLong(minute)
                            requireView().findViewById<TextView>(R.id.tv_time).text =
                                "尾款支付剩余时间：${strDay}天${strHour}时${strMin}分"
                        }

                        override fun onFinish() {

                        }
                    })
                    countDownTimer?.start()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // With no order id, this takes the same route as bt_ok through onResult. Otherwise it
            // opens the purchase detail entry with orderId and storeNo. Nothing is routed when
            // data is null.
            R.id.tv_finish -> {
                try {
                    if (data != null) {
                        if (YGUtils.isEmpty(data?.orderId)) {
                            onResult()
                        } else {
                            val bundle = Bundle()
                            bundle.putString("entryPoint", "/store/member/purchase/detail")
                            bundle.putString("orderId", data?.orderId)
                            bundle.putString("storeNo", data?.storeNo)
                            YGRouterManager.getInstance(mActivity).navigateUrl(
                                "/YGFlutter/YGFlutterActivity",
                                bundle
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Placed outside the try, so the activity closes even when data is null or
                // navigation throws.
                activity?.finish()
            }

            // Unlike tv_finish, this path ignores data entirely.
            R.id.bt_ok -> {
                onResult()
                activity?.finish()
            }
        }
    }


    /**
     * Opens the collective-buy task entry. The event is posted after the try, so it goes out even
     * if navigation failed.
     */
    private fun onResult() {
        try {
            val bundle = Bundle()
            bundle.putString("entryPoint", "/store/member/collective_buy/task")
            YGRouterManager.getInstance(mActivity).navigateUrl(
                "/YGFlutter/YGFlutterActivity",
                bundle
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LiveEventBusUtil.post(EventMessage(1000009))
    }

    /**
     * Cancelling here stops the timer from delivering further onTime calls to this fragment.
     */
    override fun onDestroy() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        super.onDestroy()
    }

}
