/*
 * Builds the agreement text for the login and registration screens as one SpannableStringBuilder.
 * Each title's bracketed part becomes a colored link that opens its URL through YGRouterManager.
 * One overload builds fixed agreement and privacy entries and applies the result to a TextView.
 * The other accepts any list of entries and returns the text, or null.
 */
package com.eldanor.login.ui.activity.login

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.eldanor.lib_util.YGUtils
import com.eldanor.login.R
import com.eldanor.login.bean.LoginAgreementBean
import com.eldanor.router.YGRouterManager
import com.eldanor.router.config.RouterPath
import com.eldanor.widget.utils.YGLinkClickSpannable

/**
 * 注册/登录协议样式处理
 */
class AgreementUtil {
    companion object {
        /**
         * 协议样式
         */
        fun setAgreementStyle(context: Context?, agreement_tv: TextView?) {
            // Exits quietly when the view or context is missing, leaving the TextView untouched.
            if (context == null || agreement_tv == null) {
                return
            }
            val url_agreement = RouterPath.USER_AGREEMENT
            val url_privacy = RouterPath.USER_PRIVACY

            // Entries are appended in list order with no separator, so the first entry ends with
            // its joining word and the second ends with a line break.
            val list_agreement = arrayListOf(
                    LoginAgreementBean("登录/注册即表示您已阅读并同意${context.resources.getString(R.string.login_service_agreement)}和", url_agreement),
                    LoginAgreementBean("${context.resources.getString(R.string.login_privacy_policy)}\n", url_privacy)
            )
            try {
                val spannable = SpannableStringBuilder()
                list_agreement.forEach { loginAgreementBean ->
                    val text = loginAgreementBean.title
                    if (text != null && YGUtils.isNotEmpty(text)) {
                        // For a title "ab《cd》e", startIndex is 2 and endIndex is 6, so the link
                        // range covers "《cd》" including both brackets.
                        val startIndex = text.indexOf("《")//起点
                        val endIndex = text.indexOf("》") + 1//终点
                        // The click lambda captures this entry's url, so each link opens its own
                        // page.
                        spannable.append(YGLinkClickSpannable(context, text, startIndex, endIndex, R.color.color_4288d6, false) {
                            YGRouterManager.getInstance(context).navigateUrl(loginAgreementBean.url)
                        })
                    }
                }
                agreement_tv.text = spannable
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs even when building the text failed; without LinkMovementMethod, taps on the
            // spans would not reach their click handlers.
            agreement_tv.movementMethod = LinkMovementMethod.getInstance()
        }


        /**
         * 协议
         */
        fun setAgreementStyle(context: Context?, list_agreement: MutableList<LoginAgreementBean>?=null): SpannableStringBuilder? {
            // Returns null when the context or list is missing, or when building throws. An empty
            // list yields an empty builder, and titles that are null or empty are skipped.
            if (context == null ||  list_agreement == null) {
                return null
            }
            try {
                val spannable = SpannableStringBuilder()
                list_agreement.forEach { loginAgreementBean ->
                    val text = loginAgreementBean.title
                    if (text != null && YGUtils.isNotEmpty(text)) {
                        val startIndex = text.indexOf("《")//起点
                        val endIndex = text.indexOf("》") + 1//终点
                        spannable.append(YGLinkClickSpannable(context, text, startIndex, endIndex, R.color.color_4288d6, false) {
                            YGRouterManager.getInstance(context).navigateUrl(loginAgreementBean.url)
                        })
                    }
                }
                return spannable
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }
}
