/*
 * Drives the WeChat-plus-phone binding screen. Each public method builds a request, runs the
 * service call through launchOnlyResult with no dialog, and reports the outcome by setting one of
 * the LiveData fields the screen observes. Phone numbers have their spaces stripped before
 * sending. bindWxAndPhone saves tokens, user id, wxUId and the serialized member info through
 * SPUtils before publishing its result. getUserCenter reads the user centre and, for user types 1
 * and 2, chains a store lookup before it saves user_info and posts storeData.
 */
package com.eldanor.login.ui.activity.loginJointWx

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.bean.StoreData
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.framework.utils.AppInfo
import com.eldanor.framework.utils.SPUtils
import com.eldanor.framework.utils.UserSPUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.login.bean.CheckNumPhoneBlind
import com.eldanor.login.bean.ValidationCode
import com.eldanor.login.okhttp.ApiServiceLogin
import com.eldanor.router.models.PhoneLogin

class LoginJointWxViewModel : BaseViewModel() {

    var phone = MutableLiveData<String>()
    var code = MutableLiveData<String>()
    var verCodeSuccess = MutableLiveData<ValidationCode>()
    var verifyPhoneSuccess = MutableLiveData<CheckNumPhoneBlind>()
    var wxBindPhoneSuccess = MutableLiveData<PhoneLogin?>()
    var storeData = MutableLiveData<StoreData>()

    /**
     * Created on first use and then reused for every request this view model makes.
     */
    private val service by lazy {
        RetrofitClient.createService(ApiServiceLogin::class.java)
    }

    /**
     * 校验手机号
     */
    fun verifyPhoneNumber(phone: String) {
        val map = hashMapOf(
            "phoneNumber" to phone.replace(" ", "")
        )
        // The failure branch wraps the error's code and errMsg in a CheckNumPhoneBlind, so
        // observers get the same type on success and failure and must check its code to tell them
        // apart.
        launchOnlyResult(
            { service.verifyPhoneNumber(getBody(map)) },
            {
                verifyPhoneSuccess.value = it
            },
            {
                verifyPhoneSuccess.value = CheckNumPhoneBlind(it.code, it.errMsg)
            },
            isShowDialog = false)
    }

    /**
     * 获取验证码
     */
    fun getVerificationCode(phone: String) {
        val map = hashMapOf(
            "phoneNumber" to phone.replace(" ", "")
        )
        launchOnlyResult(
            { service.getVerCode(getBody(map)) },
            {
                verCodeSuccess.value = it
            },
            {
                // Observers get null on failure, so a null value means the code request did not
                // succeed.
                verCodeSuccess.value = null
            },
            isShowDialog = false)
    }

    /*
    * 绑定微信
    * */
    fun bindWxAndPhone(
        context: Context,
        phone: String,
        wxUId: String?,
        wxIcon: String?,
        wxNickname: String?,
        wxGender: String?,
        authCode: String?
    ) {
        // The WeChat fields may be null and go into the map as they are. testCode is read with an
        // empty-string default.
        val map = hashMapOf(
            "phoneNumber" to phone.replace(" ", ""),
            "wxUId" to wxUId,
            "icon" to wxIcon,//头像
            "nickName" to wxNickname,//昵称
            "gender" to wxGender,
            "authCode" to authCode,//微信授权code
            "sourceType" to AppInfo.getInstance(context).getChannel(),
            "testCode" to SPUtils.getParam(context, "testCode", "") as String,
        )


        // inviteCode is added only when a non-empty H5 invite code is stored. The success handler
        // clears it, so it is sent with one successful bind only.
        if ((SPUtils.getParam(context, "inviteCodeH5", "") as String).isNotEmpty()) {
            map["inviteCode"] = SPUtils.getParam(context, "inviteCodeH5", "") as String
        }

        // No failure handler is passed here, so wxBindPhoneSuccess changes only on success.
        launchOnlyResult(
            { service.bindWxAndPhone(getBody(map as Map<String, String>)) },
            {
                SPUtils.setParam(context, "inviteCodeH5", "")
                SPUtils.setParam(context, "accessToken", it.accessToken)
                SPUtils.setParam(context, "refreshToken", it.refreshToken)
                SPUtils.setParam(context, "userId", it.memberInfo?.id)
                // A missing wxUId or memberInfo is stored as an empty string, which overwrites any
                // value left from an earlier login under the same key.
                if (it.wxUId != null) {
                    SPUtils.setParam(context, "wxUId", it.wxUId)
                } else {
                    SPUtils.setParam(context, "wxUId", "")
                }
                if (it.memberInfo != null) {
                    SPUtils.setParam(
                        context,
                        "memberInfo",
                        Gson().toJson(it.memberInfo)
                    )
                } else {
                    SPUtils.setParam(context, "memberInfo", "")
                }
                wxBindPhoneSuccess.value = it

            },
            isShowDialog = false)
    }

    /**
     * 获取用户中心数据；用户类型为1或2时再拉取门店数据
     */
    fun getUserCenter(context: Context) {
        launchOnlyResult(
            { service.getUserCenter() },
            {
                // For types 1 and 2, a second request runs inside the first one's success handler,
                // so both responses are needed before storeData changes.
                when (it.userType) {
                    1, 2 ->
                        launchOnlyResult(
                            { service.getStoreData(it.userType) },
                            { stores ->
                                val store = stores.firstOrNull()
                                if (store != null) {
                                    // storeId is set before serializing, so the saved user_info
                                    // JSON carries the first store's number. If the list is empty,
                                    // storeId is left as it is and storeData becomes null.
                                    it.storeId = store.storeNo
                                }
                                SPUtils.setParam(
                                    context,
                                    "user_info",
                                    Gson().toJson(it)
                                )
                                storeData.value = store
                            },
                            {
                                // If the store lookup fails, the stored user is removed and a
                                // failure toast is shown. user_info is not written and storeData
                                // is not set.
                                UserSPUtil.removeUser(context)
                                YGToast.showToast(
                                    BaseApplication.getInstance(),
                                    "登录失败",
                                    Toast.LENGTH_SHORT,
                                    YGToast.ImgType.TYPE_FAIL
                                )

                            },
                            isShowDialog = false)
                    else -> {
                        SPUtils.setParam(
                            context,
                            "user_info",
                            Gson().toJson(it)
                        )

                        // Other user types save user_info without a store and post null, the same
                        // value observers get when types 1 or 2 return no stores.
                        storeData.value = null
                    }

                }


            },
            isShowDialog = false)
    }
}
