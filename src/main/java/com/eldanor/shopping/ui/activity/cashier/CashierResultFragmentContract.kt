/*
 * Shows the payment result for an order that still needs a contract signed: it fills the same four
 * labels and then pops a Common2Dialog asking the user to sign. The dialog's title, confirm text
 * and bottom tip come from defaults chosen by subType, unless contractParams is present, which
 * overrides them. The confirm button and tv_contract both call openAuth, which routes to
 * "/business/loading" with the order's identifiers. onLive listens on LiveEventBus for codes
 * 300023 and 300024, then closes the screen or goes through checkFields and gotoOrder. Unlike
 * CashierResultFragment, tv_finish is hidden and there is no product list.
 */
package com.eldanor.shopping.ui.activity.cashier

import android.os.Bundle
import android.view.View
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
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.CashierResultBean
import com.eldanor.shopping.databinding.CashierResultFragmentContractBinding
import com.eldanor.widget.views.dialog.Common2Dialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class CashierResultFragmentContract() : BaseFragment<CashierResultViewModel, CashierResultFragmentContractBinding>() {
    /**
     * Set only by the secondary constructor; with null data lazyLoadData shows neither labels nor
     * dialog.
     */
    private var data: CashierResultBean? = null

    constructor(data: CashierResultBean?) : this() {
        this.data = data
    }

    override fun layoutId() = R.layout.cashier_result_fragment_contract

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setStatusInvadeBar(mActivity)
        requireView().findViewById<View>(R.id.statusBar).layoutParams.height = StatusBarUtil.getStatusBarHeight(mActivity)
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_finish).setOnClickListener(this)
        // The listener is still attached, but the button is hidden and onClick has no branch for
        // it.
        requireView().findViewById<TextView>(R.id.tv_finish).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_contract).setOnClickListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
        // Subscribes during initView, so events are handled while this fragment's lifecycle is
        // active.
        onLive()
    }

    private fun onLive() {
        // Receives every EventMessage on the bus, and reacts only to codes 300023 and 300024.
        LiveEventBus.get(EventMessage::class.java).observe(this) {
            if (it.code == 300023 || it.code == 300024) {
                // arg1 equal to 1 or orderType "37" closes the screen directly; any other case
                // goes through checkFields, which may open the order list.
                if (it.arg1 == 1 || data?.orderType == "37") {
                    activity?.finish()
                } else {
                    checkFields()
                }
            }
        }
    }

    override fun lazyLoadData() {
        if (data != null) {
            try {
                requireView().findViewById<TextView>(R.id.tv_money).text = NumberUtil.formatMoney(data?.payAmount, 32, 22)
                requireView().findViewById<TextView>(R.id.tv_payType).text = data?.payTypeName
                requireView().findViewById<TextView>(R.id.tv_orderNo).text = data?.orderSn
                requireView().findViewById<TextView>(R.id.tv_time).text = DateFormatUtil.forString(data?.orderCreateTime, "yyyy-MM-dd HH:mm:ss")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Every branch of the when sets message and button, while tip stays empty except for
            // subType 42, 27 and 29.
            var message: String
            var button: String
            var tip = ""
            // A null subType falls to the else branch.
            when (data?.subType) {
                3 -> {
                    message = getString(R.string.str_ht_sign_content)
                    button = getString(R.string.str_ht_button_text)
                }
                42 -> {
                    message = getString(R.string.str_ht_dialog_title)
                    button = getString(R.string.str_ht_button_text_1)
                    tip = getString(R.string.str_ht_tip_1)
                }
                27, 29 -> {
                    message = getString(R.string.str_ht_dialog_title)
                    button = getString(R.string.str_ht_button_text_2)
                    tip = getString(R.string.str_ht_tip_2)
                }
                else -> {
                    message = getString(R.string.str_ht_dialog_title)
                    button = getString(R.string.str_ht_button_text)
                }
            }
            var cancel: String? = null
            val params = data?.contractParams
            // contractParams replaces the subType texts entirely; "" + turns a null title into the
            // text "null".
            if (params != null) {
                message = "" + params.title
                button = "" + params.confirmBtnText
                // cancel only comes from contractParams, so without them the left button is
                // hidden.
                cancel = params.cancelBtnText
            }
            // tv_contract carries the same text as the dialog's confirm button, so either one
            // leads to openAuth.
            requireView().findViewById<TextView>(R.id.tv_contract).text = button
            val dialog = Common2Dialog(mActivity)
            dialog.setTitle(message)
            dialog.setBottomTipStr(tip)
            dialog.setContentVisibility(View.GONE)
            if (YGUtils.isNotEmpty(cancel)) {
                dialog.setLeftButtonVisibility(View.VISIBLE)
                dialog.setLeftButtonListener(cancel) { dialog.dismiss() }
            } else {
                dialog.setLeftButtonVisibility(View.GONE)
            }
            dialog.setRightButtonListener(button) {
                openAuth()
                dialog.dismiss()
            }
            // Shown each time lazyLoadData runs with data.
            dialog.show()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_back -> {
                activity?.finish()
            }
            R.id.tv_contract -> {
                openAuth()
            }
        }
    }

    private fun openAuth() {
        val bundle = Bundle()
        // type is always "0"; skuNum and subType go through "" +, so a null value is sent as
        // "null", while orderId and orderType may be sent as null.
        bundle.putString("type", "0")
        bundle.putString("skuNum", "" + data?.skuNum)
        bundle.putString("orderId", data?.orderId)
        bundle.putString("orderType", data?.orderType)
        bundle.putString("subType", "" + data?.subType)
        val params = data?.contractParams
        if (params != null) {
            // ext is added only when contractParams exists.
            bundle.putString("ext", params.ext)
        }
        // Unlike gotoOrder, this uses navigateUrl and does not finish the activity, so the result
        // screen stays behind the next page.
        YGRouterManager.getInstance(mActivity).navigateUrl("/business/loading", bundle)
    }

    private fun checkFields() {
        // Non-null extrasFields finishes the activity, posting 10000040 only for "1" or "2";
        // otherwise the order list opens.
        if (data != null && data?.extrasFields != null) {
            if (data!!.extrasFields == "1" || data!!.extrasFields == "2") {
                LiveEventBusUtil.post(EventMessage(10000040))
            }
            activity?.finish()
        } else {
            gotoOrder()
        }
    }

    private fun gotoOrder() {
        try {
            // type "4" opens the purchase list at index 1; everything else opens the order list
            // with status 0.
            if (data?.type == "4") {
                val bundle = Bundle()
                bundle.putInt("index", 1)
                YGRouterManager.getInstance(mActivity).navigateFlutter("/store/member/purchase/list", bundle)
            } else {
                val bundle = Bundle()
                bundle.putInt("status", 0)
                bundle.putString("orderType", data?.orderType)
                YGRouterManager.getInstance(mActivity).navigateFlutter("/mine/order/list", bundle)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs after the try, so the activity closes even if navigation threw.
        activity?.finish()
    }

}
