/*
 * Collects a tracking number and a courier company for an after-sales order and submits them
 * through the view model. The company comes from a separate picker screen that is opened from the
 * company label. The picker's choice returns as an event-bus message, which sets mExpressBean and
 * the label text. submit validates the typed number first and the selection second, then sends
 * both with the "id" extra. Any emission of mAfterSalesDeliverGoods shows a success toast and
 * closes the screen.
 */
package com.eldanor.flutter_native.ui.after_sales

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.FNExpressItemBean
import com.eldanor.flutter_native.databinding.ActivityAfterSaleDeliverBinding
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.ext.showToast
import com.eldanor.lib_util.KeyBoardUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = "/mine/after_sales/deliver_goods")
class AfterSalesDeliverActivity : BaseActivity<AfterSaleViewModel, ActivityAfterSaleDeliverBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_after_sale_deliver
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("填写发货单")
        findViewById<TextView>(R.id.tv_express_name).setOnClickListener(this)
        findViewById<Button>(R.id.btn_ok).setOnClickListener(this)
    }

    override fun initData() {
        // The emitted value is never inspected, so any emission counts as a successful submit.
        viewModel.mAfterSalesDeliverGoods.observe(this) {
            showToast("提交发货单成功")
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen loses the foreground, for example when the picker
        // opens on top of it.
        KeyBoardUtil.hideSoftInput(findViewById<EditText>(R.id.et_content))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_express_name -> {
                YGRouterManager.getInstance(mActivity).navigateUrl("/common/tools/express_picker")
            }
            R.id.btn_ok -> submit()
        }
    }

    /**
     * Stays null until the picker posts a choice, and submit refuses to send while it is null.
     */
    private var mExpressBean: FNExpressItemBean? = null

    private fun submit() {
        // Trimming makes a number made only of spaces count as empty.
        val code = findViewById<EditText>(R.id.et_content).text.toString().trim()

        if (YGUtils.isEmpty(code)) {
            showToast("请添加快递单号")
            return
        }

        // The number is checked before the company, so if both are missing only the number toast
        // appears.
        if (mExpressBean == null) {
            showToast("请选择快递公司")
            return
        }

        // getStringExtra returns null when "id" was not put on the intent, and that null is passed
        // on as is.
        viewModel.afterSalesDeliverGoods(intent.getStringExtra("id"), code, mExpressBean?.expressType, mExpressBean?.expressName)
    }

    override fun onLiveBus() {
        LiveEventBus.get(EventMessage::class.java).observe(this) {
            when (it.code) {
                // Express company picked in the express picker
                300039 -> {
                    // The safe cast gives null when obj is not an FNExpressItemBean, which clears
                    // any earlier choice and blanks the label.
                    mExpressBean = it.obj as? FNExpressItemBean?
                    findViewById<TextView>(R.id.tv_express_name).text = mExpressBean?.expressName ?: ""
                }
            }
        }
    }
}
