/*
 * Base for the one-key phone-number auth page setups. Each subclass holds an app context, a shared
 * PhoneNumberAuthHelper and an optional bundle, and implements configAuthPage. The companion's
 * init chooses the subclass from a type code.
 */
package com.eldanor.router.oneKey

import android.content.Context
import android.os.Bundle
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

abstract class BaseUIConfig {
    var mContext: Context? = null
    var mBundle: Bundle? = null
    abstract fun configAuthPage()
    fun onResume() {}
    var mAuthHelper: PhoneNumberAuthHelper?

    constructor(
        context: Context,
        authHelper: PhoneNumberAuthHelper?,
        bundle: Bundle?
    ) {
        // Keeps the application context rather than the context passed in, so this object does not
        // hold on to an Activity.
        mContext = context.applicationContext
        mAuthHelper = authHelper
        mBundle = bundle
    }

    companion object {
        const val PUSH_TO_BIND_WX = 7

        fun init(
            type: Int,
            activity: Context,
            authHelper: PhoneNumberAuthHelper?,
            bundle: Bundle?
        ): BaseUIConfig  = when (type) {
            // Type 7 yields the bind-WeChat page. Any other value, including an unknown code,
            // falls back to CustomXmlConfig.
            PUSH_TO_BIND_WX -> CustomXmlBindWxConfig(activity, authHelper, bundle)
           else-> CustomXmlConfig(activity, authHelper, bundle)
        }
    }
}
