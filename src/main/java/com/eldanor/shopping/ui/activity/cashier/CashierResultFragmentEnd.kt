/*
 * Shows the last page of a payment result and decides where the user goes next. The bean passed to
 * the constructor is the only data source, and both lazyLoadData and onClick read it. lazyLoadData
 * fills the amount, payment method and time from it. onClick handles the back, finish and confirm
 * views: finish posts an event and closes the activity, while back and confirm first open a
 * Flutter page or send a result back to Flutter, then close it.
 */
package com.eldanor.shopping.ui.activity.cashier

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.eldanor.framework.base.BaseFragment
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.lib_util.DateFormatUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.router.models.FlutterCallBackEnum
import com.eldanor.router.models.FlutterCallBackModel
import com.eldanor.router.service.flutter.IFlutterService
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.CashierResultBean
import com.eldanor.shopping.databinding.CashierResultFragmentEndBinding

/**
 *支付结果结束页
 */
class CashierResultFragmentEnd(private var data: CashierResultBean? = null) :
    BaseFragment<CashierResultViewModel, CashierResultFragmentEndBinding>() {
    override fun layoutId(): Int {
        return R.layout.cashier_result_fragment_end
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setStatusInvadeBar(mActivity)
        // Sizes the statusBar placeholder view to the real status bar height so the page content
        // starts below it.
        view!!.findViewById<View>(R.id.statusBar).layoutParams.height =
            StatusBarUtil.getStatusBarHeight(mActivity)
        // This cast throws if the fragment is not a View.OnClickListener. All three views share
        // onClick below.
        val listener = this as View.OnClickListener
        view!!.findViewById<ImageView>(R.id.iv_back).setOnClickListener(listener)
        view!!.findViewById<TextView>(R.id.tv_finish).setOnClickListener(listener)
        view!!.findViewById<Button>(R.id.bt_ok).setOnClickListener(listener)

    }

    override fun lazyLoadData() {
        // Without data, every text view keeps its layout default.
        if (data == null) return
        try {//支付金额
            val tv_money = view!!.findViewById<TextView>(R.id.tv_money)
            tv_money.text = NumberUtil.formatMoney(
                data?.payAmount,
                30,
                22
            )
            //支付方式
            if (!YGUtils.isEmpty(data?.payTypeName)) {
                val tv_payType = view!!.findViewById<TextView>(R.id.tv_payType)
                tv_payType.text = data?.payTypeName
            }

            //支付时间
            val tv_time = view!!.findViewById<TextView>(R.id.tv_time)
            tv_time.text =
                DateFormatUtil.forString(data?.orderCreateTime, "yyyy-MM-dd HH:mm:ss")


        } catch (e: Exception) {
            // An exception here is only printed, so any field after the failing step stays unset.
            e.printStackTrace()
        }


    }

    @SuppressLint("ResourceType")
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_finish -> {
                // The event is posted before the activity finishes.
                LiveEventBusUtil.post(
                    EventMessage(
                        10000040
                    )
                )
                activity?.finish()
            }
            R.id.iv_back, R.id.bt_ok -> {
                try {
                    // This is an exact float comparison, so any other value, including a null bean
                    // field, takes the Flutter callback branch.
                    if (data?.advancePaymentPercent == 1.0f) {//全款

                        val b = Bundle()
                        // Order type "30" opens the list page at index 1. Any other type opens the
                        // detail page for this orderId and storeNo.
                        if (data?.orderType != null && data?.orderType == "30") {
                            b.putInt("index", 1)
                            b.putString("entryPoint", "/store/member/purchase/list")


                        } else {
                            b.putString("orderId", data?.orderId)
                            b.putString("storeNo", data?.storeNo)
                            b.putString("entryPoint", "/store/member/purchase/detail")

                        }
                        YGRouterManager.getInstance(mActivity)
                            .navigateUrl("/YGFlutter/YGFlutterActivity", b)

                    } else {
                        // If the service is not an IFlutterService, the cast throws. The catch
                        // below still lets the activity finish.
                        val iFlutterService = YGRouterManager.getInstance(mActivity)
                            .getService("/service/flutter") as IFlutterService
                        var m: MutableMap<Any, Any> = HashMap()
                        var fm = FlutterCallBackModel(
                            m, 0, "success", FlutterCallBackEnum.ROUTER
                        )
                        //回调到Flutter支付结果页面
                        iFlutterService.callBackToFlutter(mActivity, fm)

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Runs whether navigation succeeded or threw, so the result page always closes.
                activity?.finish()
            }
        }
    }
}
