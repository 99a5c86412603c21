/*
 * Drives the login screens' server calls: requesting verification codes by phone, WeChat sign-in,
 * password sign-in, setting a password, and fetching the user's profile, which for user types 1
 * and 2 also includes a store number. Most public methods build a string map and send it through
 * the lazily created service using the base class's launch helpers. They report back either by
 * setting one of the LiveData fields for the screen to observe or by starting another activity.
 * Successful WeChat and password sign-ins both write tokens, user id, wxUId and member JSON to
 * SPUtils. Only WeChat sign-in then goes straight on to the private getUserCenter, which stores
 * user_info and posts LOGIN_SUCCESS; password sign-in leaves the next step to whoever observes
 * passwordLogin.
 */
package com.eldanor.login.ui.activity.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.bean.StoreData
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.framework.utils.AppInfo
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.SPUtils
import com.eldanor.framework.utils.UserSPUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.login.bean.ValidationCode
import com.eldanor.login.okhttp.ApiServiceLogin
import com.eldanor.login.ui.activity.loginCode.LoginCodeActivity
import com.eldanor.login.ui.activity.loginJointWx.LoginJointWxActivity
import com.eldanor.push.share.ShareService
import com.eldanor.router.models.PhoneLogin
import com.eldanor.router.oneKey.BaseUIConfig
import com.eldanor.router.oneKey.OneKeyUtil

class LoginViewModel : BaseViewModel() {

    //请求验证码
    var phoneNumber = MutableLiveData<String>()
    /**
     * Set to the response of either code request on success and to null on failure, so observers
     * must treat null as the failure signal.
     */
    var verificationCode = MutableLiveData<ValidationCode>()
    /**
     * Receives the full sign-in response only after passwordLogin has already saved its tokens to
     * SPUtils.
     */
    var passwordLogin = MutableLiveData<PhoneLogin>()

    /**
     * Holds the error code from a failed passwordLogin, passed on as received.
     */
    var loginFail = MutableLiveData<Int>()

    /**
     * True after setPassword succeeds and false after it fails; the method of the same name writes
     * it, since Kotlin lets a property and a function share a name.
     */
    val setPassword = MutableLiveData<Boolean>()

    /**
     * Set only by the public getUserCenter: the first store in the list, or null when the user
     * type is neither 1 nor 2 or the list is empty. It is left unchanged when the store request
     * fails.
     */
    var storeData = MutableLiveData<StoreData>()


    /**
     * Created on first use, so RetrofitClient is asked for the service only when a request is
     * made; every method here then reuses the same instance.
     */
    private val service: ApiServiceLogin by lazy {
        RetrofitClient.createService(
            ApiServiceLogin::class.java
        )
    }

    /**
     * @param context
     * @param phone 手机号码
     * 获取手机验证码
     */
     fun getVerificationCode(context: Context, phone: String?) {
        // Spaces are removed before sending, e.g. "12 34" becomes "1234", while the unchanged
        // phone value is what goes to LoginCodeActivity below.
        val map = hashMapOf("phoneNumber" to phone?.replace(" ", ""))
        launchOnlyResultDialog({ service.getVerCode(getBody(map)) }, {
            verificationCode.value = it
        }, {
            // Only error code 20102 opens LoginCodeActivity with the phone as the "phone" extra;
            // every failure, this one included, then clears verificationCode.
            if (it.code == 20102) {
                val intent = Intent(context, LoginCodeActivity::class.java)
                intent.putExtra("phone", phone)
                context.startActivity(intent)
            }
            verificationCode.value = null
        },
            isShowDialog = false
        )
    }

    /**
     * 微信登录
     * @param context
     */
     fun wxAuth(context: Context) {
        // Requires an Activity context; any other Context makes this cast throw.
        ShareService.wxLogin(context as Activity)
    }

    /**
     * 微信登录
     * @param context
     * @param code  返回授权码
     */
    fun wxLogin(context: Context, code: String, bundle: Bundle?) {
        // The channel from AppInfo is sent as sourceType alongside the authorization code.
        val map = hashMapOf("code" to code, "sourceType" to AppInfo.getInstance(context).getChannel())
        launchOnlyResult({ service.wxLogin(getBody(map)) }, {
            // With no accessToken nothing is stored. The flow goes to binding instead: through
            // one-key login when OneKeyUtil reports its environment usable, otherwise straight to
            // LoginJointWxActivity.
            if (it.accessToken.isNullOrEmpty()) {

                //一键登录代码
                if (OneKeyUtil.isAuthEnvEnable) {
                    // The bind type and the whole response are stored on the shared OneKeyUtil
                    // object before getLoginToken is called with the "/login/bindWx" path and the
                    // caller's bundle.
                    OneKeyUtil.type = BaseUIConfig.PUSH_TO_BIND_WX
                    OneKeyUtil.phoneLogin = it
                    OneKeyUtil.getLoginToken(context, "/login/bindWx", bundle)
                } else {
                    // Both branches send the same four WeChat fields. A caller's bundle is written
                    // into, so its existing extras travel with them; a null bundle is replaced by
                    // a fresh one.
                    if (null != bundle) {
                        bundle.putString("wxUId", it.wxUId)
                        bundle.putString("wxIcon", it.memberInfo?.icon)
                        bundle.putString("wxNickname", it.memberInfo?.nickName)
                        bundle.putString("wxGender", it.memberInfo?.gender)
                        val intent = Intent(context, LoginJointWxActivity::class.java)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    } else {
                        val nbundle = Bundle()
                        nbundle.putString("wxUId", it.wxUId)
                        nbundle.putString("wxIcon", it.memberInfo?.icon)
                        nbundle.putString("wxNickname", it.memberInfo?.nickName)
                        nbundle.putString("wxGender", it.memberInfo?.gender)
                        val intent = Intent(context, LoginJointWxActivity::class.java)
                        intent.putExtras(nbundle)
                        context.startActivity(intent)
                    }
                }
            }
            //对token数据的处理
            else {
                // Written the same way as in passwordLogin. A missing wxUId or memberInfo is
                // stored as an empty string, which overwrites any earlier value.
                SPUtils.setParam(context, "accessToken", it.accessToken)
                SPUtils.setParam(context, "refreshToken", it.refreshToken)
                SPUtils.setParam(context, "userId", it.memberInfo?.id)
                if (it.wxUId != null) {
                    SPUtils.setParam(context, "wxUId", it.wxUId)
                } else {
                    SPUtils.setParam(context, "wxUId", "")
                }
                if (it.memberInfo != null) {
                    val memberInfo = Gson().toJson(it.memberInfo)
                    SPUtils.setParam(context, "memberInfo", memberInfo)
                } else {
                    SPUtils.setParam(context, "memberInfo", "")
                }
                // isShowToast keeps its default of true, so a WeChat sign-in ends with a success
                // toast and a LOGIN_SUCCESS event carrying the bundle, if one was given.
                getUserCenter(context, bundle = bundle)
            }
        }, isShowDialog = false)

    }

    /**
     * 获取用户信息
     * @param context
     * @param isShowToast 登录成功是否显示弹窗
     * @param bundle 页面传值
     */
    private fun getUserCenter(context: Context, isShowToast: Boolean = true, bundle: Bundle? = null) {
        // Fetches the profile and saves it as JSON under user_info. For user types 1 and 2 this
        // happens only after the store step.
        launchOnlyResult({ service.getUserCenter() }, {
            if (it.userType == 1||it.userType == 2) {
                // For user type 1 or 2, a second request fetches the store list. Only the first
                // entry is used, and its storeNo is copied into the profile before saving. If this
                // request fails, UserSPUtil removes the user, a failure toast shows and no
                // LOGIN_SUCCESS is posted.
                launchOnlyResult({ service.getStoreData(it.userType) }, { list ->
                    val store = list.firstOrNull()
                    if (store != null) {
                        it.storeId = store.storeNo
                    }
                    SPUtils.setParam(
                        context, "user_info",
                        Gson().toJson(it)
                    )
                    if (isShowToast)
                        YGToast.showToast(
                            BaseApplication.getInstance(),
                            "登录成功",
                            0,
                            YGToast.ImgType.TYPE_SUCCESS
                        )

                    //发送登录成功的通知
                    if (null != bundle) {
                        // Observers of LOGIN_SUCCESS receive the caller's bundle only when one was
                        // given.
                        LiveEventBusUtil.post(
                            EventMessage(
                                EventCode.LOGIN_SUCCESS, bundle = bundle
                            )
                        )
                    }else{
                        LiveEventBusUtil.post(
                            EventMessage(
                                EventCode.LOGIN_SUCCESS
                            )
                        )
                    }

                }, {
                    UserSPUtil.removeUser(context)
                    YGToast.showToast(
                        BaseApplication.getInstance(),
                        "登录失败",
                        0,
                        YGToast.ImgType.TYPE_FAIL
                    )
                }, isShowDialog = false)
            } else {
                // Other user types skip the store request and save the profile as returned, then
                // follow the same toast and event steps.
                SPUtils.setParam(
                    context, "user_info",
                    Gson().toJson(it)
                )
                if (isShowToast)
                    YGToast.showToast(
                        BaseApplication.getInstance(),
                        "登录成功",
                        0,
                        YGToast.ImgType.TYPE_SUCCESS
                    )

                //发送登录成功的通知
                if (null != bundle) {
                    LiveEventBusUtil.post(
                        EventMessage(
                            EventCode.LOGIN_SUCCESS, bundle = bundle
                        )
                    )
                }else{
                    LiveEventBusUtil.post(
                        EventMessage(
                            EventCode.LOGIN_SUCCESS
                        )
                    )
                }
            }
        }, isShowDialog = false)
    }

    /**
     * 密码登录
     * @param context
     * @param phone  手机号
     * @param pwd  密码
     * @param inviteCode   邀请码
     */
    fun passwordLogin(context: Context, phone: String?, pwd: String?, inviteCode: String?) {
        // The channel is read with the application context rather than the passed context.
        val map = hashMapOf(
            "sourceType" to AppInfo.getInstance(
                BaseApplication.getInstance()
            ).getChannel(), "phoneNumber" to phone.toString(), "password" to pwd.toString(),"inviteCode" to inviteCode.toString()
        )
        launchOnlyResultDialog({ service.passwordLogin(getBody(map)) }, {
            // On success, inviteCodeH5 is cleared first and the tokens are saved next.
            // passwordLogin is set last, so observers find the stored values already in place.
            SPUtils.setParam(
                context, "inviteCodeH5", ""
            )
            SPUtils.setParam(context, "accessToken", it.accessToken)
            SPUtils.setParam(context, "refreshToken", it.refreshToken)
            SPUtils.setParam(context, "userId", it.memberInfo?.id)
            if (it.wxUId != null) {
                SPUtils.setParam(context, "wxUId", it.wxUId)
            } else {
                SPUtils.setParam(context, "wxUId", "")
            }
            if (it.memberInfo != null) {
                val memberInfo = Gson().toJson(it.memberInfo)
                SPUtils.setParam(context, "memberInfo", memberInfo)
            } else {
                SPUtils.setParam(context, "memberInfo", "")
            }
            passwordLogin.value = it
        }, {
            // Only the failure's code is exposed. This is the one request here launched with
            // isShowDialog true.
            loginFail.value = it.code
        }, isShowDialog = true)
    }

    /**
     * 获取重置密码的验证码
     * @param phone  手机号码
     */
    fun getAuthCodePwd(phone: String?) {
        // Shares verificationCode with getVerificationCode, so one observer sees the results of
        // both. Unlike that method, the number is sent without removing spaces.
        val map = hashMapOf("phoneNumber" to phone.toString())
        launchOnlyResultDialog({ service.getAuthCodePwd(getBody(map)) }, {
            verificationCode.value = it
        }, {
            verificationCode.value = null
        }, isShowDialog = false)
    }

    /**
     * 设置密码
     * @param phone 手机号
     * @param password  密码
     * @param authCode 验证码
     */
    fun setPassword(phone: String?, password: String?, authCode: String?) {
        val map = hashMapOf(
            "phoneNumber" to phone.toString(), "authCode" to authCode.toString(), "password" to password.toString()
        )
        // Every failure sets false, so observers see both outcomes, but no error code is passed
        // on.
        launchOnlyResultDialog({ service.setPassword(getBody(map)) }, {
            setPassword.value = true
        }, {
            setPassword.value = false
        }, isShowDialog = false)
    }

    /**
     * 管理的获取用户信息的接口
     */
    fun getUserCenter(context: Context) {
        // Same profile and store steps as the private overload, but with no toast or LOGIN_SUCCESS
        // event on success. The result goes out through storeData, which is null for other user
        // types.
        launchOnlyResult({ service.getUserCenter() }, {
            if (it.userType == 1 || it.userType == 2) {
                launchOnlyResult({ service.getStoreData(it.userType) }, { list ->
                    val store = list.firstOrNull()
                    if (store != null) {
                        it.storeId = store.storeNo
                    }
                    SPUtils.setParam(context, "user_info", Gson().toJson(it))
                    storeData.value = store
                }, {
                    // A failed store request still removes the user and shows the failure toast,
                    // leaving storeData unchanged.
                    UserSPUtil.removeUser(context)
                    YGToast.showToast(
                        BaseApplication.getInstance(),
                        "登录失败",
                        0,
                        YGToast.ImgType.TYPE_FAIL
                    )
                }, isShowDialog = false)
            } else {
                SPUtils.setParam(context, "user_info", Gson().toJson(it))
                storeData.value = null
            }
        }, isShowDialog = false)
    }


}
