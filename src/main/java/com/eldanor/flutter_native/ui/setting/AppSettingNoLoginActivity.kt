/*
 * Shows the settings screen used without a login: the app version with a new-version badge, the
 * cache size with a clear action, two switches saved through SPUtils, and links to in-app and web
 * pages. initView sends every tappable row's clicks to onClick, which chooses what to do by view
 * id. initData starts the version request, fills the rows and restores the switches from stored
 * flags. The check-version tap needs upgradeBean to have been filled by that earlier getAppVersion
 * call. The clear-cache dialog and the switch taps change state in place and refresh or store it
 * immediately.
 */
package com.eldanor.flutter_native.ui.setting

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.databinding.ActivityAppSettingNoLoginBinding
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.SPUtils
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.FileCacheUtil
import com.eldanor.lib_util.JsonManager
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.views.dialog.Common2Dialog

@Route(path = "/mine/open/setting/page")
class AppSettingNoLoginActivity :
    BaseActivity<AppSettingViewModel, ActivityAppSettingNoLoginBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_app_setting_no_login
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("设置")
        // Each of these views routes its click to onClick below, where the branch is picked by the
        // view id.
        findViewById<LinearLayout>(R.id.tv_check_version).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_clear_cache).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_collect).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_share).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_about).setOnClickListener(this)

        // Click listeners are used rather than checked-change listeners, so only user taps write
        // to SPUtils. Setting isChecked in initData restores the state without storing it again.
        findViewById<Switch>(R.id.sw_push).setOnClickListener(this)
        findViewById<Switch>(R.id.sw_recommend).setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Starts the version request. The result arrives through upgradeBean, which is observed
        // just below and also read later by the check-version tap.
        viewModel.getAppVersion()
        // Shows the installed version with a V prefix, so a version name of 1.2.0 is displayed as
        // V1.2.0.
        findViewById<TextView>(R.id.tv_version).text = "V" + YGUtils.getVerName(mActivity)
        // The badge is only ever made visible and never hidden again. A negative compareVersion
        // result is taken to mean the server offers a newer version.
        viewModel.upgradeBean.observe(this) {
            //判断当前版本是否是最新版本
            if (YGUtils.compareVersion(YGUtils.getVerName(mActivity), it.version) < 0) {
                //有新版本
                findViewById<TextView>(R.id.tv_new_version).visibility = View.VISIBLE
            }
        }
        // The size comes back already formatted as text and is shown as is.
        val totalCacheSize = FileCacheUtil.getTotalCacheSize(mActivity)
        findViewById<TextView>(R.id.tv_cache_size).text = totalCacheSize
        //支持通过sp 获取
        val msgPushStatus = SPUtils.getParam(mActivity, "msgPushStatus", 0)
        // Both flags default to 0 when nothing is stored, so the switches start unchecked on first
        // launch. Only a stored 1 checks them.
        val personalizedRecommendation =
            SPUtils.getParam(mActivity, "personalizedRecommendation", 0)
        findViewById<Switch>(R.id.sw_push).isChecked = msgPushStatus == 1
        findViewById<Switch>(R.id.sw_recommend).isChecked = personalizedRecommendation == 1
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_check_version -> {
                // If the version request has not returned yet, value is null and the tap does
                // nothing. When a newer version exists, the whole upgrade bean is serialised to
                // JSON and posted on the event bus instead of being handled here.
                viewModel.upgradeBean.value?.let {
                    //判断当前版本是否是最新版本
                    if (YGUtils.compareVersion(
                            YGUtils.getVerName(mActivity),
                            it.version
                        ) < 0
                    ) {
                        // 有新版本
                        LiveEventBusUtil.post(
                            EventMessage(
                                200036,
                                JsonManager.toJson(it).toString()
                            )
                        )
                    } else {
                        //无新版本
                        YGToast.showToast(mActivity, "当前版本已是最新版本！")
                    }
                }
            }
            R.id.ll_clear_cache -> {
                val dialog = Common2Dialog(mActivity)
                dialog.setTitle("温馨提示")
                dialog.setContent("清理缓存可能需要一点时间，清理过程中请你耐心等待")
                // The dialog is shown before its confirm listener is attached, but nothing is
                // cleared until the right button is tapped.
                dialog.show()
                //确定
                dialog.setRightButtonListener { _: View? ->
                    dialog.dismiss()
                    FileCacheUtil.clearAllCache(mActivity)
                    YGToast.showToast(mActivity, "清除缓存成功")
                    // Re-reads the size after clearing, so the row shows what remains rather than
                    // the figure computed in initData.
                    val totalCacheSize = FileCacheUtil.getTotalCacheSize(mActivity)
                    findViewById<TextView>(R.id.tv_cache_size).text = totalCacheSize
                }
            }
            R.id.tv_message_tip -> {
                YGRouterManager.getInstance(mActivity).navigateUrl("/mine/settting/msg/remind")
            }
            R.id.tv_collect -> {
                // Web addresses go through the same router call as the in-app paths, so
                // navigateUrl receives both forms.
                YGRouterManager.getInstance(mActivity)
                    .navigateUrl("https://publicmobile.example/web/personal-information-list?_immersive=0")
            }
            R.id.tv_share -> {
                YGRouterManager.getInstance(mActivity)
                    .navigateUrl("https://publicmobile.example/web/shared-list?_immersive=0")
            }
            R.id.tv_about -> {
                YGRouterManager.getInstance(mActivity)
                    .navigateUrl("/mine/settting/about_yeahgo")
            }
            R.id.sw_push -> {
                // A Switch toggles itself before its click listener runs, so isChecked here is
                // already the new state. It is stored as 1 or 0 to match the checks in initData.
                val checked = findViewById<Switch>(R.id.sw_push).isChecked
                SPUtils.setParam(mActivity, "msgPushStatus", if (checked) 1 else 0)
            }
            R.id.sw_recommend -> {
                val checked = findViewById<Switch>(R.id.sw_recommend).isChecked
                SPUtils.setParam(
                    mActivity,
                    "personalizedRecommendation",
                    if (checked) 1 else 0
                )
            }
        }
    }
}
