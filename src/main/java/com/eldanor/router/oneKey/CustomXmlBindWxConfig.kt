/*
 * Sets up the one-key auth page used to bind a phone number after WeChat login. configAuthPage
 * first registers a click listener that warns when the agreement is not confirmed as checked. It
 * then clears earlier XML and view registrations on the shared helper and adds a custom layout. In
 * that layout, the back button quits the page and the other-login button routes to the bind page
 * with WeChat data read from OneKeyUtil.phoneLogin. Last, it applies the page's UI config and
 * day-light flag. The class is also a LifecycleOwner, set to CREATED during construction.
 */
package com.eldanor.router.oneKey

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.eldanor.framework.utils.YGToast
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
 * activity is kept as its own private property because the inherited mContext holds only the
 * application context, while getString, getDrawable and getColor here use activity.
 */
class CustomXmlBindWxConfig(
    private val activity: Context,
    authHelper: PhoneNumberAuthHelper?,
    bundle: Bundle?
) : BaseUIConfig(activity, authHelper, bundle), LifecycleOwner {

    /**
     * Backs getLifecycle; the init block below sets it to CREATED.
     */
    private val mLifecycleRegistry = LifecycleRegistry(this)
    override fun configAuthPage() {

        /**
         * 设置点击事件监听
         */
        mAuthHelper?.setUIClickListener(AuthUIControlClickListener { code, context, jsonObj ->
            var jsonObject: JSONObject? = null
            // A null or empty jsonObj leaves jsonObject null. Malformed JSON is caught and
            // replaced with an empty object, so optBoolean then gives false.
            try {
                jsonObject = if (!TextUtils.isEmpty(jsonObj)) JSONObject(jsonObj) else null
            } catch (e: Exception) {
                jsonObject = JSONObject()
            }
            when (code) {
                "700002" -> {
                    // A null jsonObject and a missing or false isChecked both fail this test, so
                    // for code 700002 the toast shows unless isChecked is exactly true.
                    if (jsonObject?.optBoolean("isChecked") != true) {
                        YGToast.showToast(
                            activity,
                            activity.getString(R.string.login_read_checked_agreement)
                        )
                    }
                }
            }
        })
        // Registrations left on the shared helper by an earlier config are removed before this
        // layout is added, so they are not shown together.
        mAuthHelper?.removeAuthRegisterXmlConfig()
        mAuthHelper?.removeAuthRegisterViewConfig()

        // Sensor portrait by default; on API 26 exactly, BEHIND is used instead.
        var screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND
        }
        //自定义授权页面样式尽量使用自定义控件的方式添加控件
        mAuthHelper?.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder().setLayout(
                R.layout.base_custom_full_port_xml_wx,
                object : AbstractPnsViewDelegate() {
                    // Called with the inflated custom layout; findViewById here looks up views
                    // inside that layout.
                    override fun onViewCreated(view: View) {
                        //授权页默认添加控件的点击事件，SDK开发者在此可增加自己的逻辑代码
                        findViewById<View>(R.id.btn_back_wx).setOnClickListener {
                            // Closes the auth page through the helper; if mAuthHelper is null,
                            // nothing happens.
                            mAuthHelper?.quitLoginPage()
                        }
                        // Creates mBundle on first use when the config was built with a null
                        // bundle. Any entries passed in at construction stay and are forwarded
                        // with the WeChat fields.
                        findViewById<View>(R.id.other_login_btn_wx).setOnClickListener {
                            if(mBundle == null){
                                mBundle = Bundle()
                            }
                            mBundle?.run {
                                // All four values are read from OneKeyUtil.phoneLogin. If it or
                                // its memberInfo is null, the keys are stored with null values.
                                putString("wxUId", OneKeyUtil.phoneLogin?.wxUId)
                                putString("wxIcon", OneKeyUtil.phoneLogin?.memberInfo?.icon)
                                putString("wxNickname", OneKeyUtil.phoneLogin?.memberInfo?.nickName)
                                putString("wxGender", OneKeyUtil.phoneLogin?.memberInfo?.gender)
                                // Runs inside run, so this is the bundle itself. Each click
                                // rewrites the same four keys before navigating.
                                YGRouterManager.getInstance(activity).navigateUrl("/login/bindWx",
                                    this)
                            }
                        }
                    }
                }).build()
        )

        //授权页控件创建
        mAuthHelper?.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setAppPrivacyOne("《服务协议》", RouterPath.USER_AGREEMENT)
                .setAppPrivacyTwo("《隐私政策》", RouterPath.USER_PRIVACY)
                .setAppPrivacyColor(
                    Color.parseColor("#999999"),
                    ContextCompat.getColor(activity, R.color.color_4288d6)
                )
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPrivacyState(false)
                // 自定义checkbox有勾选和不勾选两张图
                .setCheckboxHidden(false)
                .setUncheckedImgDrawable(activity.getDrawable(R.drawable.ic_checkbox_normal))
                .setCheckedImgDrawable(activity.getDrawable(R.drawable.ic_checkbox_selected))
                .setStatusBarColor(Color.parseColor("#ffffff"))
                .setLightColor(true) //Light color: 1.status bar background is white 2.status bar text color is black.

                .setStatusBarHidden(false)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LOW_PROFILE)

                .setNavColor(Color.parseColor("#ffffff")) //nav bar background color
                .setNavText("") //nav bar title text
                .setNavTextColor(Color.parseColor("#333333")) //nav bar title text color
                .setNavTextSizeDp(18)
                .setNavReturnImgDrawable(activity.getDrawable(R.drawable.ic_back_black)) //nav return icon
                .setNavHidden(true)
                .setNavReturnImgWidth(40) //return icon width (dp)
                .setNavReturnImgWidth(40)

                .setWebViewStatusBarColor(Color.parseColor("#ffffff"))
                .setWebNavColor(Color.parseColor("#ffffff"))
                .setWebNavTextColor(Color.parseColor("#333333"))
                .setWebNavTextSizeDp(18)


                // customize describe  View

                .setSloganHidden(false)
                .setSloganTextColor(Color.parseColor("#999999"))
                .setSloganTextSizeDp(14)
                .setSloganOffsetY(220)
                .setNumFieldOffsetY(180)
                .setNumberColor(Color.parseColor("#333333"))
                .setNumberSizeDp(28)



                 // log btn text
                .setLogBtnText("本机号码一键验证")
                .setLogBtnTextColor(Color.parseColor("#ffffff"))
                .setLogBtnTextSizeDp(18)
                 // login button
                .setLogBtnBackgroundDrawable(activity.getDrawable(R.drawable.shape_e53_r8))
                .setLogBtnOffsetY(270)

               // switch button
                .setSwitchAccHidden(true)
                .setSwitchAccText("不登录，先看看")
                .setSwitchAccTextColor(Color.parseColor("#999999"))
                .setSwitchAccTextSizeDp(12)
                .setSwitchOffsetY(340)


                // custom toast
                .setLogBtnToastHidden(true)

                .setPageBackgroundDrawable(activity.getDrawable(R.drawable.shape_ff))
                .setLogoImgPath("mytel_app_launcher")
                .setLogoHidden(true)

                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")

                .setScreenOrientation(screenOrientation)
                .setPrivacyTextSizeDp(16)
                .setPrivacyOffsetY_B(WindowUtil.dip2px(activity, 4f))
                .create()
        )
        // Applied after setAuthUIConfig, passing false for day-light use on the auth page.
        mAuthHelper?.setAuthPageUseDayLight(false)
    }

    /**
     * Returns the registry, whose state stays at CREATED unless other code moves it.
     */
    override fun getLifecycle(): Lifecycle {
        return mLifecycleRegistry
    }

    init {
        // init blocks run in textual order after the property initializers above, so
        // mLifecycleRegistry already exists here.
        mLifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

}
