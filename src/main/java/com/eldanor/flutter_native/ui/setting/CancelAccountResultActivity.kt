/*
 * Shows the time an account cancellation was requested and lets the user withdraw the request.
 * initData fetches the cancellation info and writes its createTime into tv_time. Submit calls
 * cancelApply, and any cancelApplyBean emission shows a toast and closes the screen.
 */
package com.eldanor.flutter_native.ui.setting

import android.os.Bundle
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.databinding.ActivityCancelAccountResultBinding
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.ext.showToast

@Route(path = "/mine/setting/cancel/cancel_account_result_page")
class CancelAccountResultActivity :
    BaseActivity<AppSettingViewModel, ActivityCancelAccountResultBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_cancel_account_result
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("注销账号")
        findViewById<TextView>(R.id.bt_submit).setOnClickListener {
            viewModel.cancelApply()
        }
    }

    override fun initData() {
        viewModel.getMemberCancelInfo()
        viewModel.memberCancelInfoBean.observe(this) {
            if (it != null) {
                findViewById<TextView>(R.id.tv_time).text = "   申请时间：${it.createTime}"
            }
        }

        // The emitted value is never inspected, so any emission is treated as a successful
        // withdrawal.
        viewModel.cancelApplyBean.observe(this){
            showToast("取消注销成功")
            finish()
        }
    }
}
