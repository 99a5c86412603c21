/*
 * Configures the one-key phone login page of a phone-number auth SDK on the helper held by the
 * base class. configAuthPage registers three things in order: a click listener, a custom XML
 * layout whose buttons clear the stored user or route elsewhere, and a styled AuthUIConfig. The
 * listener mirrors the agreement checkbox state into mIsChecked, which the layout's buttons read
 * later. Each button in the custom layout ends by calling quitLoginPage, which closes the page and
 * removes the registered layouts.
 */
package com.eldanor.router.oneKey

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.UserSPUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.AppAvailableUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.router.R
import com.eldanor.router.YGRouterManager
import com.eldanor.router.config.RouterPath
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate

import org.json.JSONObject

/**
 * Passes the helper and bundle to BaseUIConfig, which exposes them as mAuthHelper and mBundle. It
 * also acts as its own LifecycleOwner.
 */
class CustomXmlConfig(val activity: Context, mAuthHelper: PhoneNumberAuthHelper?, bundle: Bundle?) :
    BaseUIConfig(activity, mAuthHelper, bundle), LifecycleOwner {

    /**
     * Backs getLifecycle. No shown code moves it out of its initial state.
     */
    private val mLifecycleRegistry = LifecycleRegistry(this)

    /**
     * Starts false because setPrivacyState(false) below leaves the agreement unchecked. Only the
     * "700003" callback updates it.
     */
    private var mIsChecked: Boolean = false

    override fun configAuthPage() {
        // The SDK reports UI events as a code string plus an optional JSON payload. Only "700002"
        // and "700003" are handled; other codes are ignored.
        mAuthHelper?.setUIClickListener(AuthUIControlClickListener { code, context, jsonString ->
            val jsonObj: JSONObject? = try {
                // An empty or null payload yields a null jsonObj. In that case both optBoolean
                // checks below come out as not true.
                if (!TextUtils.isEmpty(jsonString)) {
                    JSONObject(jsonString)
                } else {
                    null
                }
            } catch (e: Exception) {
                // A payload that fails to parse becomes an empty object, so
                // optBoolean("isChecked") returns false rather than throwing.
                JSONObject()
            }

            when (code) {
                "700002" -> {
                    // For example, a payload of {"isChecked":false}, no payload at all, or a
                    // missing key all show the "read and check the agreement" toast.
                    if (jsonObj?.optBoolean("isChecked") != true) {
                        YGToast.showToast(activity, activity.getString(R.string.login_read_checked_agreement), Toast.LENGTH_SHORT)
                    }
                }
                "700003" -> {
                    // Stores true only when the payload explicitly has isChecked true. A null or
                    // unparseable payload resets the flag to false.
                    mIsChecked = jsonObj?.optBoolean("isChecked") == true
                }
            }

        })
        // Clears any previously registered XML and view configs, so the layout added below is
        // registered on a cleared helper.
        mAuthHelper?.removeAuthRegisterXmlConfig()
        mAuthHelper?.removeAuthRegisterViewConfig()
        var screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        // On API 26 exactly, uses SCREEN_ORIENTATION_BEHIND instead of the sensor-portrait lock.
        // Every other API level keeps portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND
        }
        // Wraps the SDK page in a custom layout. onViewCreated wires the layout's own buttons by
        // id, so each of these ids must exist in base_custom_full_port_xml.
        mAuthHelper?.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.base_custom_full_port_xml, object : AbstractPnsViewDelegate() {
                    override fun onViewCreated(view: View) {
                        // Both the back button and no_login_tv remove the stored user before
                        // closing the page.
                        findViewById<View>(R.id.btn_back).setOnClickListener {
                            UserSPUtil.removeUser(activity)
                            quitLoginPage()
                        }
                        findViewById<View>(R.id.no_login_tv).setOnClickListener {

                            UserSPUtil.removeUser(activity)
                            quitLoginPage()

                        }
                        findViewById<View>(R.id.other_login_btn).setOnClickListener {
                            // Creates the base class's bundle lazily. The key is then written into
                            // that same shared bundle, so later navigations through mBundle also
                            // carry it.
                            if (mBundle == null) {
                                mBundle = Bundle()
                            }
                            // Records "/login/index" under interrupt_path and navigates to the
                            // same path with the bundle.
                            mBundle!!.putString("interrupt_path", "/login/index")
                            YGRouterManager.getInstance(activity).navigateUrl("/login/index", mBundle!!)
                            quitLoginPage()
                        }
                        findViewById<View>(R.id.tv_pass_login).setOnClickListener {
                            YGRouterManager.getInstance(activity).navigateUrl("/login/password_login")
                            quitLoginPage()
                        }
                        // Hidden at creation, so its click handler runs only if other code makes
                        // the view visible.
                        findViewById<View>(R.id.wx_login_btn).apply {
                            visibility = View.GONE
                            setOnClickListener {
                                // Requires the agreement checkbox, as tracked from the SDK
                                // callbacks, and then an installed WeChat app. Only after both
                                // checks does it post the WX_LOGIN_BY_ONE_KEY event and close the
                                // page.
                                if (!mIsChecked) {
                                    YGToast.showToast(activity,activity.getString(R.string.login_read_checked_agreement))
                                    return@setOnClickListener
                                }
                                if (!AppAvailableUtil.isWeiXinAvailable(activity)) {
                                    YGToast.showToast(activity,"微信未安装！")
                                    return@setOnClickListener
                                }
                                LiveEventBusUtil.post(EventMessage(EventCode.WX_LOGIN_BY_ONE_KEY))
                                quitLoginPage()
                            }
                        }

                    }
                })
                .build()
        )

        // Hides the SDK's nav bar, switch-account link and logo, so the XML layout's buttons stand
        // in for them. The slogan, number field, login button and switch link are placed by the Y
        // offsets 200, 160, 250 and 320. The agreement row is anchored 5dp from the bottom.
        val uiConfig = AuthUIConfig.Builder()
            .setStatusBarColor(Color.parseColor("#ffffff")) //状态栏背景色
            .setLightColor(true) //状态栏字体颜色
            .setStatusBarHidden(false)
            .setStatusBarUIFlag(1)
            .setWebViewStatusBarColor(Color.parseColor("#ffffff")) //网页状态栏
            .setNavColor(Color.parseColor("#ffffff"))
            .setNavText("")
            .setNavTextColor(Color.parseColor("#333333"))
            .setNavTextSizeDp(18)
            .setNavReturnImgDrawable(activity.getDrawable(R.drawable.ic_back_black))
            .setNavHidden(true)
            .setNavReturnImgWidth(40)
            .setNavReturnImgWidth(40)
            .setWebNavColor(Color.parseColor("#ffffff"))
            .setWebNavTextColor(Color.parseColor("#333333"))
            .setWebNavTextSizeDp(18)
            .setSloganHidden(false)
            .setSloganTextColor(Color.parseColor("#666666"))
            .setSloganTextSizeDp(14)
            .setSloganOffsetY(200)
            .setNumFieldOffsetY(160)
            .setNumberColor(Color.parseColor("#333333")) //电话号码字体颜色
            .setNumberSizeDp(28)
            .setLogBtnText("本机号码一键登录")
            .setLogBtnTextColor(Color.parseColor("#ffffff")) //登录按钮字体颜色
            .setLogBtnTextSizeDp(18) //登录字体大小
            .setLogBtnBackgroundDrawable(activity.getDrawable(R.drawable.shape_e53_r8))
            .setLogBtnOffsetY(250) //登录按钮偏移
            .setSwitchAccHidden(true)  //切换账号
            .setSwitchAccText("不登录，先看看")
            .setSwitchAccTextColor(Color.parseColor("#666666"))
            .setSwitchAccTextSizeDp(16)
            .setSwitchOffsetY(320)
            .setLogBtnToastHidden(true)
            .setAppPrivacyOne(
                "《服务协议》",
                RouterPath.USER_AGREEMENT
            ) //协议一
            .setAppPrivacyTwo(
                "《隐私政策》",
                RouterPath.USER_PRIVACY
            ) // 协议二
            .setAppPrivacyColor(
                Color.parseColor("#666666"),
                ContextCompat.getColor(activity, R.color.color_4288d6)
            )
            .setPrivacyState(false) // 是否默认勾选协议
            .setCheckboxHidden(false)// 设置是否隐藏协议栏的checkBox
            .setUncheckedImgDrawable(activity.getDrawable(R.drawable.ic_checkbox_normal)) // 未选择的样式
            .setCheckedImgDrawable(activity.getDrawable(R.drawable.ic_checkbox_selected)) // 选择后的样式
            .setPrivacyOffsetY_B(WindowUtil.dip2px(activity, 5f)) //协议栏底部偏移
            .setLogoHidden(true)
            .setAuthPageActIn("in_activity", "out_activity") //授权页窗口进入动画
            .setAuthPageActOut("in_activity", "out_activity") // 授权页窗口退出动画
            .setScreenOrientation(screenOrientation)
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setPrivacyTextSizeDp(16)
            .setPageBackgroundDrawable(activity.getDrawable(R.drawable.shape_ff))
            .create()
        // The styled UI config is applied only after the listener and XML layout are registered.
        mAuthHelper?.setAuthPageUseDayLight(false)
        mAuthHelper?.setAuthUIConfig(uiConfig)
    }

    /**
     * Closes the page and also drops the registered layouts, so a later configAuthPage call starts
     * from an empty registration.
     */
    private fun quitLoginPage() {
        mAuthHelper?.quitLoginPage()
        mAuthHelper?.removeAuthRegisterXmlConfig()
        mAuthHelper?.removeAuthRegisterViewConfig()
    }

    /**
     * Returns the registry created with this instance rather than a new one on each call.
     */
    override fun getLifecycle(): Lifecycle = mLifecycleRegistry
}
