/*
 * Drives phone-number login: it requests SMS codes, logs in by code or password, sets a password
 * and loads account and store data. Each request puts form fields in a map, wraps it with getBody
 * and runs it through launchOnlyResultDialog or launchOnlyResult from BaseViewModel. Results reach
 * the UI only through the MutableLiveData fields. Successful logins write tokens and member data
 * to SPUtils before posting, so observers can already read the stored values.
 */
package com.eldanor.login.ui.activity.loginCode

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.bean.StoreData
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.utils.AppInfo
import com.eldanor.framework.utils.SPUtils
import com.eldanor.framework.utils.UserSPUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.login.bean.ValidationCode
import com.eldanor.login.okhttp.ApiServiceLogin
import com.eldanor.router.models.PhoneLogin

/**
 * 登录
 */
open class LoginCodeViewModel : BaseViewModel() {
    //手机号码
    var phone: MutableLiveData<String> = MutableLiveData()
    //验证码
    var code: MutableLiveData<String> = MutableLiveData()
    //验证码余预留时间
    var vCodeLimitTime: MutableLiveData<Int> = MutableLiveData()

    /**
     * 验证码数据
     */
    var verificationCode = MutableLiveData<ValidationCode>()

    /**
     * 验证码登录 成功数据
     */
    var loginSuccess = MutableLiveData<PhoneLogin>()


    /**
     * 商户数据
     */
    var storeData = MutableLiveData<StoreData>()


    /**
     * 设置密码后回调
     */
    val setPassword: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * 密码登录 成功数据
     */
    var passwordLoginSuccess = MutableLiveData<PhoneLogin>()

    /**
     * Holds the failure's numeric code rather than its message, so the UI can branch on the code.
     */
    var passwordLoginFail = MutableLiveData<Int>()//登录失败，保存code

    /**
     * The service is created on the first request and shared by every method below.
     */
    private val service by lazy { RetrofitClient.createService(ApiServiceLogin::class.java) }

    /**
     * 请求验证码
     */
    fun getVerificationCode(phone: String?) {
        val map = hashMapOf<String, Any?>()
        // Spaces are stripped, e.g. "138 0000 0000" becomes "13800000000". A null phone stays null
        // in the map. login sends its phone as given.
        map["phoneNumber"] = phone?.replace(" ", "")
        launchOnlyResultDialog(
            {
                service.getVerCode(getBody(map))
            },
            { data ->
                verificationCode.value = data
            },
            {
                // A failure is only logged, so verificationCode keeps its old value and observers
                // see no change.
                YGLog.w("${it.code}-${it.errMsg}", 2)
            }
        )
    }

    /**
     * 验证码登录
     */
    fun login(context: Context, phone: String?, authCode: String) {
        //需要传testCode
        val testCode = SPUtils.getParam(context, "testCode", "") as String
        val map = hashMapOf<String, Any?>()
        map["phoneNumber"] = phone
        map["authCode"] = authCode
        map["sourceType"] = AppInfo.getInstance(context).getChannel()
        // testCode is sent on every code login, even when nothing was saved under that key.
        map["testCode"] = testCode
        val inviteCode = SPUtils.getParam(context, "inviteCodeH5", "") as String
        // The saved invite code is sent only when it is non-empty. Success clears it, so it is
        // used once.
        if (inviteCode.isNotEmpty()) {
            map["inviteCode"] = inviteCode
        }
        launchOnlyResultDialog(
            {
                service.login(getBody(map))
            },
            { bean ->
                SPUtils.setParam(context, "accessToken", bean.accessToken)
                SPUtils.setParam(context, "refreshToken", bean.refreshToken)
                SPUtils.setParam(context, "userId", bean.memberInfo?.id)
                SPUtils.setParam(context, "inviteCodeH5", "")
                // The key is overwritten with an empty value when absent, so a previous account's
                // value does not linger.
                if (null != bean.wxUId) {
                    SPUtils.setParam(context, "wxUId", bean.wxUId)
                } else {
                    SPUtils.setParam(context, "wxUId", "")
                }
                if (null != bean.memberInfo) {
                    // memberInfo is stored as a JSON string.
                    SPUtils.setParam(context, "memberInfo", Gson().toJson(bean.memberInfo))
                } else {
                    SPUtils.setParam(context, "memberInfo", "")
                }
                loginSuccess.setValue(bean)
            },
            {
                YGLog.w("${it.code}-${it.errMsg}", 2)
            }
        )
    }

    /**
     * 获取账户信息
     */
    fun getUserCenter(context: Context) {
        launchOnlyResult(
            {
                service.getUserCenter()
            },
            { itUser ->
                if (itUser.userType != 1 && itUser.userType != 2) {
                    SPUtils.setParam(context, "user_info", Gson().toJson(itUser))
                    storeData.setValue(null)
                } else {
                    launchOnlyResult(
                        {
                            service.getStoreData(itUser?.userType!!)
                        },
                        { list ->
                            val store = list.firstOrNull()
                            if (store != null) {
                                itUser.storeId = store.storeNo
                            }
                            SPUtils.setParam(context, "user_info", Gson().toJson(itUser))
                            storeData.setValue(store)
                        },
                        {
                            // On a store failure the saved user is removed and a toast is shown;
                            // storeData is not posted.
                            UserSPUtil.removeUser(context)
                            YGToast.showToast(BaseApplication.getInstance(), "登录失败", Toast.LENGTH_SHORT, YGToast.ImgType.TYPE_FAIL)
                        }
                    )
                }
            }
        )
    }

    /**
     * Requests a code for setting a password. The result shares verificationCode with
     * getVerificationCode, and failures are ignored.
     */
    fun getAuthCodePwd(phone: String?) {
        val map = hashMapOf<String, Any>()
        // A null phone becomes the text "null" through toString().
        map["phoneNumber"] = phone.toString()
        launchOnlyResultDialog(
            {
                service.getAuthCodePwd(getBody(map))
            },
            { data ->
                verificationCode.value = data
            },
            {

            }
        )
    }

    /**
     * Posts true on success and false on failure; the response body is not used.
     */
    fun setPassword(phone: String?, password: String?, authCode: String?) {
        val map = hashMapOf<String, Any>()
        map["phoneNumber"] = phone.toString()//手机号
        map["authCode"] = authCode.toString()//验证码
        map["password"] = password.toString()//密码
        launchOnlyResultDialog(
            {
                service.setPassword(getBody(map))
            },
            { data ->
                setPassword.value = true
            },
            {
                setPassword.value = false
            }
        )
    }

    fun passwordLogin(context: Context, phone: String?, pwd: String?, inviteCode: String?) {
        val map = hashMapOf<String, Any>()
        // The channel is read through the application instance, not the passed context.
        map["sourceType"] = AppInfo.getInstance(BaseApplication.getInstance()).getChannel()
        map["phoneNumber"] = phone.toString()
        map["password"] = pwd.toString()
        // A non-null invite code is sent even when empty, unlike login's emptiness check.
        if (inviteCode != null) {
            map["inviteCode"] = inviteCode
        }
        launchOnlyResultDialog(
            {
                service.passwordLogin(getBody(map))
            },
            { bean ->
                SPUtils.setParam(context, "inviteCodeH5", "")
                SPUtils.setParam(context, "accessToken", bean.accessToken)
                SPUtils.setParam(context, "refreshToken", bean.refreshToken)
                SPUtils.setParam(context, "userId", bean.memberInfo?.id)
                if (null != bean.wxUId) {
                    SPUtils.setParam(context, "wxUId", bean.wxUId)
                } else {
                    SPUtils.setParam(context, "wxUId", "")
                }
                if (null != bean.memberInfo) {
                    SPUtils.setParam(context, "memberInfo", Gson().toJson(bean.memberInfo))
                } else {
                    SPUtils.setParam(context, "memberInfo", "")
                }
                passwordLoginSuccess.value = bean
            },
            {
                // Only the error code is posted; nothing is written to SPUtils on failure.
                passwordLoginFail.value = it.code
            }
        )
    }
}
