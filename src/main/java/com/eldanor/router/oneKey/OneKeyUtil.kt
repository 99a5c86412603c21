/*
 * Wraps a phone-number gateway auth SDK in shared companion-object state for one-key login.
 * setOneKeyTokenResultListener must run first: it builds the one TokenResultListener, gets the
 * PhoneNumberAuthHelper and starts the environment check, whose result comes back through that
 * listener and starts a prefetch via accelerateLoginPage. getLoginToken stores the target path and
 * bundle, then asks the SDK for a token or, when the environment is unusable, routes to path
 * straight away. A token is broadcast on LiveEventBusUtil under an event code chosen by type, and
 * most failures route to path through onTokenFailedStartActivity.
 */
package com.eldanor.router.oneKey

import android.content.Context
import android.os.Bundle
import android.util.Log

import com.eldanor.router.YGRouterManager
import com.eldanor.router.models.PhoneLogin
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.UserSPUtil

class OneKeyUtil {
    companion object {
        const  val TAG = "OneKeyUtil-- "

        /**
         * Replaced on each setOneKeyTokenResultListener and getLoginToken call, and
         * force-unwrapped when the token listener builds the UI config, so it must be set before
         * any token callback runs.
         */
        var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null
        /**
         * Built only once, so its callbacks keep the Context from the first
         * setOneKeyTokenResultListener call, even when later calls pass another one.
         */
        private var mTokenResultListener: TokenResultListener? = null

        var phoneLogin: PhoneLogin?=null

        private var mUIConfig: BaseUIConfig? = null
        /**
         * path and bundle are set by getLoginToken and cleared by clearPathBundle, and they are
         * read by the token callbacks and onTokenFailedStartActivity.
         */
        var path: String? = null
        var bundle: Bundle? = null
        /**
         * 6 makes a token post ONE_KEY_LOGIN, BaseUIConfig.PUSH_TO_BIND_WX makes it post
         * ONE_KEY_LOGIN_WX, and any other value posts nothing. It is also passed to
         * BaseUIConfig.init.
         */
        var type = 6
        /**
         * Set by the environment-check and prefetch results, and read by getLoginToken to decide
         * between requesting a token and routing directly.
         */
        var isAuthEnvEnable = false
        var preLoginSuccess = false
        var accelerateLoginPageTryCount = 0


        /**
         * 备注：当前初始化只是一个初始化的必要步骤，并不能保证预取号一定能成功。
         *
         * @param context
         */
        fun setOneKeyTokenResultListener(context: Context){

            try {
                //设置监听
                if (null == mTokenResultListener) {
                    mTokenResultListener = object : TokenResultListener {
                        override fun onTokenSuccess(s: String?) {
                            Log.i(TAG,"onTokenSuccess")
                            // The auth page is configured again on every success callback, before
                            // the code is read, so environment-check results rebuild it too.
                            mUIConfig = BaseUIConfig.init(type, context, mPhoneNumberAuthHelper!!, bundle)
                            mUIConfig?.configAuthPage()

                            try {
                                val tokenRet = TokenRet.fromJson(s)

                                //认证环境检查结果
                                when (tokenRet.code) {
                                    "600024" -> {
                                        // Only 600024 starts a prefetch, with a 5000 ms timeout,
                                        // and only 600025 clears the flag. Any other code leaves
                                        // the flag as it was.
                                        isAuthEnvEnable = true
                                        //5秒内预取号
                                        accelerateLoginPage(5000)
                                    }
                                    "600025" -> {
                                        isAuthEnvEnable = false
                                    }
                                }


                                //唤起授权页成功
                                if ("600001" == tokenRet.code) {
                                    Log.e(TAG,"唤起授权页成功：$s")
                                }

                                //获取token成功
                                if ("600000" == tokenRet.code) {

                                    mPhoneNumberAuthHelper?.hideLoginLoading()

                                    if (type == 6) {

                                        // A bundle made here is stored in the shared field, so a
                                        // later onTokenFailedStartActivity takes its with-bundle
                                        // branch and also gets the "token" entry.
                                        if (bundle == null) {
                                            bundle = Bundle()
                                        }
                                        bundle?.putString("token", tokenRet.token)
                                        //通知登录成功
                                        LiveEventBusUtil.post(
                                            EventMessage(
                                                EventCode.ONE_KEY_LOGIN, "成功", 0, 0, bundle
                                            )
                                        )
                                    } else if (type == BaseUIConfig.PUSH_TO_BIND_WX) {

                                        if (bundle == null) {
                                            bundle = Bundle()
                                        }
                                        bundle?.putString("token", tokenRet.token)
                                        //通知注册成功
                                        LiveEventBusUtil.post(
                                            EventMessage(
                                                EventCode.ONE_KEY_LOGIN_WX, "成功", 0, 0, bundle
                                            )
                                        )
                                    }

                                }
                            } catch (e: Exception) {
                                // A parse error or a UI-config failure closes the loading
                                // indicator and routes to path, the same as a token failure.
                                e.printStackTrace()
                                Log.e(TAG,"onTokenSuccess exception: " + e.message)
                                mPhoneNumberAuthHelper?.hideLoginLoading()
                                onTokenFailedStartActivity(context)
                            }


                        }

                        override fun onTokenFailed(s: String?) {

                            Log.e(TAG,"onTokenFailed $s")

                            mPhoneNumberAuthHelper?.hideLoginLoading()

                            val tokenRet = TokenRet.fromJson(s)
                            // 700000 removes the stored user and closes the auth page without
                            // routing. Every other code marks the environment unusable, closes the
                            // page and routes to path.
                            when (tokenRet.code) {
                                "700000" -> {
                                    //清除用户信息并退出授权页
                                    UserSPUtil.removeUser(context)

                                    mPhoneNumberAuthHelper?.quitLoginPage()
                                }
                                else -> {
                                    isAuthEnvEnable = false

                                    mPhoneNumberAuthHelper?.quitLoginPage()

                                    onTokenFailedStartActivity(context)
                                }
                            }

                        }

                    }
                }


                // The listener must exist before this call so the result of checkEnvAvailable
                // below reaches it. The call order is: get the helper, enable the reporter logger,
                // set the SDK info, then start the check.
                mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, mTokenResultListener)
                mPhoneNumberAuthHelper?.let {
                    it.reporter?.setLoggerEnable(true)
                }
                mPhoneNumberAuthHelper?.let {
                    it.setAuthSDKInfo("YOUR_AUTH_SDK_INFO")
                }

                mPhoneNumberAuthHelper?.let {
                    it.checkEnvAvailable(2)
                }

            }catch (e:Exception){
                e.printStackTrace()
                Log.e(TAG,"setResultListener==== ${e.message}")
            }
        }



        //请求登录 然后唤起登录页面
        fun getLoginToken(context: Context, path: String?, bundle: Bundle?) {
            // The arguments are stored before the SDK is called so the asynchronous callbacks can
            // route to this target or add the token to this bundle.
            this.path = path
            this.bundle = bundle
            if (isAuthEnvEnable) {
                // The helper is fetched again with the same stored listener, so results from this
                // token request go to the callbacks built in setOneKeyTokenResultListener.
                mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, mTokenResultListener)
                mPhoneNumberAuthHelper?.let {
                    it.getLoginToken(context, 5000)
                }
            } else {
                onTokenFailedStartActivity(context)
            }
        }

        //清除原先设置的路由参数
        fun clearPathBundle() {
            path = null
            bundle = null
        }

        /**
         * 加速拉起授权页（预取号），失败时重试，最多5次
         */
        fun accelerateLoginPage(second:Int) {

            // Skipped only when a prefetch has already succeeded and the environment is still
            // marked usable. Otherwise each call, retries included, starts a new prefetch.
            if (preLoginSuccess && isAuthEnvEnable) {
                return
            }

            mPhoneNumberAuthHelper?.let {
                it.accelerateLoginPage(
                    second, object : PreLoginResultListener {

                        override fun onTokenSuccess(vendor: String) {
                            Log.e(TAG, "预取号成功: $vendor")

                            // Success resets the retry count and broadcasts IS_AUTH_ENV_ENABLE
                            // with true, so listeners can show one-key login.
                            isAuthEnvEnable = true
                            preLoginSuccess = true
                            accelerateLoginPageTryCount = 0

                            LiveEventBusUtil.post(
                                EventMessage(
                                    EventCode.IS_AUTH_ENV_ENABLE,
                                    "",
                                    0,
                                    0,
                                    isAuthEnvEnable
                                )
                            )
                        }

                        override fun onTokenFailed(vendor: String, errorMsg: String) {
                            Log.e(
                                TAG,
                                "预取号失败：, $errorMsg"
                            )
                            // Each failure sets both flags to false before a retry, so the
                            // broadcast after the fifth failure carries false.
                            isAuthEnvEnable = false
                            preLoginSuccess = false
                            // With a limit of 5 there are five attempts in all: the first call
                            // plus four retries. The counter resets after giving up or on success.
                            accelerateLoginPageTryCount += 1
                            if(accelerateLoginPageTryCount < 5) {
                                accelerateLoginPage(5000)
                            }else{
                                accelerateLoginPageTryCount = 0
                                LiveEventBusUtil.post(
                                    EventMessage(
                                        EventCode.IS_AUTH_ENV_ENABLE,
                                        "",
                                        0,
                                        0,
                                        isAuthEnvEnable
                                    )
                                )
                            }
                        }

                    })
            }
        }


        /**
         * Routes only when path is non-null, always adding "interrupt_path" set to path. For
         * example, with path "/a" and bundle null it navigates to "/a" with a new bundle holding
         * only interrupt_path "/a". The shared bundle field stays null.
         */
        fun onTokenFailedStartActivity(context: Context){
            //判断是不是需要中断跳转，需要传递参数
            if (bundle != null) {
                if (path != null) {

                    // This writes into the stored bundle, which is the caller's object or the one
                    // made on a token success, so the entry stays in it after navigation.
                    bundle?.putString("interrupt_path", path)
                    // 需要带参数
                    YGRouterManager.getInstance(context)
                        .navigateUrl(path!!, bundle!!)
                }
            } else {
                if (path != null) {
                    // 不需要带参数
                    val bundle = Bundle()
                    bundle.putString("interrupt_path", path)
                    YGRouterManager.getInstance(context)
                        .navigateUrl(path!!, bundle)
                }
            }
        }
    }
}
