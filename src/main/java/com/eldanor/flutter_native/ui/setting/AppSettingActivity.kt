/*
 * Drives the settings screen. initView routes clicks from nine views to onClick, and initData
 * starts a version request, shows the installed version and cache size, and installs observers.
 * Account cancellation is a chain. Tapping tv_off_account asks the view model for cancel info. Its
 * observer either opens the result page when type is 0 or requests cancel messages. That observer
 * then shows a reason wheel and opens the cancel page with the chosen reason. Logout and cache
 * clearing each wait for a confirmation dialog first.
 */
package com.eldanor.flutter_native.ui.setting

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.databinding.ActivityAppSettingBinding
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.FileCacheUtil
import com.eldanor.lib_util.JsonManager
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.views.dialog.BottomWheelDialog
import com.eldanor.widget.views.dialog.Common2Dialog

import java.util.ArrayList

@Route(path = "/mine/settting")
class AppSettingActivity : BaseActivity<AppSettingViewModel, ActivityAppSettingBinding>(),
    View.OnClickListener {
    override fun layoutId(): Int {
        return R.layout.activity_app_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("设置")
        findViewById<LinearLayout>(R.id.tv_check_version).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_clear_cache).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_message_tip).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_collect).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_share).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_login_password).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_off_account).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_about).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_logout).setOnClickListener(this)
    }

    override fun initData() {
        // The result arrives through upgradeBean; until it does, the version-check click returns
        // without doing anything.
        viewModel?.getAppVersion()
        findViewById<TextView>(R.id.tv_version).text = "V${YGUtils.getVerName(mActivity)}"
        viewModel?.upgradeBean?.observe(this) {
            //控制升级的角标
            if (YGUtils.compareVersion(YGUtils.getVerName(mActivity), it.version) < 0) {
                findViewById<TextView>(R.id.tv_new_version).visibility = View.VISIBLE
            }
        }
        // The size is read once at start and again after clearing in onClick; it is not refreshed
        // otherwise.
        val totalCacheSize = FileCacheUtil.getTotalCacheSize(mActivity)
        findViewById<TextView>(R.id.tv_cache_size).text = totalCacheSize
        viewModel?.memberCancelInfoBean?.observe(this) {
            // A null bean or a null type falls through to fetching reasons, the same as any type
            // other than 0.
            if (it?.type == null) {
                viewModel?.getCancelMessage()
            } else {
                // Type 0 goes straight to the result page and skips the reason dialog.
                if (it.type == 0) {
                    YGRouterManager.getInstance(mActivity)
                        ?.navigateUrl("/mine/setting/cancel/cancel_account_result_page")
                } else {
                    viewModel?.getCancelMessage()
                }
            }
        }
        // Each emission builds and shows a new dialog, so every cancel-info request that ends here
        // opens another wheel.
        viewModel?.cancelMessageBean?.observe(this) {
            // Reasons keep the server's order, so the wheel position picked in the dialog indexes
            // the same entry in reasons.
            val reasons = ArrayList<String>()
            // A null list leaves reasons empty, but the dialog is still shown.
            it?.forEach { bean ->
                reasons.add(bean.message)
            }
            val dialog = BottomWheelDialog(mActivity)
            dialog.setTitle("选择注销原因")
            dialog.setData(reasons)
            dialog.show()
            dialog.setOnOkClickListener { position->
                val bundle = Bundle()
                // The chosen reason text is handed to the cancel page under the "banReason" key.
                bundle.putString("banReason", reasons[position])
                YGRouterManager.getInstance(mActivity)
                    ?.navigateUrl("/mine/setting/cancel/cancel_account_page",bundle)
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_check_version -> {
                // Without a loaded upgrade bean the tap does nothing, not even a toast.
                val bean = viewModel?.upgradeBean?.value ?: return
                if (YGUtils.compareVersion(YGUtils.getVerName(mActivity), bean.version) < 0) {
                    // A newer version is not installed from this screen. The bean is serialized to
                    // JSON and posted on the event bus under code 200036, so whichever subscriber
                    // handles that code receives the upgrade details.
                    LiveEventBusUtil.post(EventMessage(200036, JsonManager.toJson(bean).toString()))
                } else {
                    YGToast.showToast(mActivity, "当前版本已是最新版本！")
                }
            }
            R.id.ll_clear_cache -> {
                val dialog = Common2Dialog(mActivity)
                dialog.setTitle("温馨提示")
                dialog.setContent("清理缓存可能需要一点时间，清理过程中请你耐心等待")
                dialog.show()
                dialog.setRightButtonListener {
                    dialog.dismiss()
                    // The cache is cleared before the size is read again, so the label shows the
                    // total after clearing.
                    FileCacheUtil.clearAllCache(mActivity)
                    YGToast.showToast(mActivity, "清除缓存成功")
                    val totalCacheSize = FileCacheUtil.getTotalCacheSize(mActivity)
                    findViewById<TextView>(R.id.tv_cache_size).text = totalCacheSize
                }
            }
            R.id.tv_message_tip -> {
                YGRouterManager.getInstance(mActivity)?.navigateUrl("/mine/settting/msg/remind")
            }
            R.id.tv_collect -> {
                YGRouterManager.getInstance(mActivity)
                    ?.navigateUrl("https://mobile.shop.example/web/personal-information-list?_immersive=0")
            }
            R.id.tv_share -> {
                YGRouterManager.getInstance(mActivity)
                    ?.navigateUrl("https://mobile.shop.example/web/shared-list?_immersive=0")
            }
            R.id.tv_login_password -> {
                YGRouterManager.getInstance(mActivity)
                    ?.navigateUrl("/mine/setting/setting_login_pwd/page")
            }
            R.id.tv_off_account -> {
                // This only requests data; the flow continues in the memberCancelInfoBean observer
                // set up in initData.
                viewModel?.getMemberCancelInfo()
            }
            R.id.tv_about -> {
                YGRouterManager.getInstance(mActivity)
                    ?.navigateUrl("/mine/settting/about_yeahgo")
            }
            R.id.tv_logout -> {
                logout()
            }
        }
    }

    /**
     * Logging out is only signalled here. Confirming posts EventMessage 10000010 and dismisses the
     * dialog, and this screen does no other cleanup itself.
     */
    private fun logout() {
        val commonDialog = Common2Dialog(mActivity)
        commonDialog.setTitle("退出账号")
        commonDialog.setContent("确定要退出该账号吗？")
        commonDialog.show()
        commonDialog.setRightButtonListener {
            LiveEventBusUtil.post(EventMessage(10000010))
            commonDialog.dismiss()
        }
    }
}
