/*
 * Fetches and edits a member's profile over an HTTP API and publishes each response through its
 * own MutableLiveData for the UI to observe. Each public method builds a request body with
 * getBody. The fetches pass an empty JSON object, and the edits pass a map of their arguments. The
 * method then hands the service call and a result callback to a launch helper inherited from
 * BaseViewModel. The callback writes the result into the matching LiveData, so each LiveData holds
 * the latest response of exactly one call. No method reads state set by another, so the calls may
 * be made in any order.
 */
package com.eldanor.flutter_native.ui.user

import androidx.lifecycle.MutableLiveData
import com.eldanor.flutter_native.bean.FNAreaTreeBean
import com.eldanor.flutter_native.bean.FNMemberInfoMizBean
import com.eldanor.flutter_native.bean.FNMemberInfoOptBean
import com.eldanor.flutter_native.okhttp.FNApiService
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient

class MyInfoViewModel : BaseViewModel() {


    /**
     * The Retrofit service is created on first access and then reused by every request this
     * ViewModel makes.
     */
    private val service by lazy { RetrofitClient.createService(FNApiService::class.java) }

    var memberInfoMizBean = MutableLiveData<FNMemberInfoMizBean?>()
    fun getMemberInfoMiz() {

        // The parameterless fetches send an empty JSON object as the body. The modifying calls below use launchOnlyResultDialog instead.
        launchOnlyResult(
            { service.getMemberInfoMiz(getBody("{}")) },
            {
                memberInfoMizBean.value = it
            }
        )
    }

    /**
     * This has the same bean type as memberInfoMizBean, but it is filled from the
     * getMemberAuthInfo endpoint, so the two must not be confused when observing.
     */
    var memberInfoAuthBean = MutableLiveData<FNMemberInfoMizBean?>()
    fun getMemberAuthInfo() {

        launchOnlyResult(
            { service.getMemberAuthInfo(getBody("{}")) },
            {
                memberInfoAuthBean.value = it
            }
        )
    }

    var memberInfoOptBean = MutableLiveData<FNMemberInfoOptBean?>()
    fun getMemberInfoOpt() {

        launchOnlyResult(
            { service.getMemberInfoOpt(getBody("{}")) },
            {
                memberInfoOptBean.value = it
            }
        )
    }

    /**
     * Both the list and its elements are nullable, so observers must handle a null list as well as
     * null entries.
     */
    var areaTreeBean = MutableLiveData<List<FNAreaTreeBean?>?>()
    fun getAreaTree() {

        launchOnlyResult(
            { service.getAreaTree(getBody("{}")) },
            {
                areaTreeBean.value = it
            }
        )
    }


    var modifyMemberInfoBean = MutableLiveData<Any?>()
    /**
     * nickName and icon default to null, so a caller can pass just one of them. hashMapOf keeps
     * null values, so all three keys stay in the map, and how nulls are sent is up to getBody.
     */
    fun modifyMemberInfo(memberId: String?, nickName: String? = null, icon: String? = null) {

        val hashMap = hashMapOf<String, Any?>(
            "memberId" to memberId,
            "nickName" to nickName,
            "icon" to icon
        )

        launchOnlyResultDialog(
            { service.modifyMemberInfo(getBody(hashMap)) },
            {
                modifyMemberInfoBean.value = it
            }
        )
    }


    var authCodePhoneBean = MutableLiveData<Any?>()
    fun getAuthCodePhone(phoneNumber: String?, phoneType: String? = null) {

        val hashMap = hashMapOf<String, Any?>(
            "phoneNumber" to phoneNumber,
            "phoneType" to phoneType
        )

        // Unlike the other calls, this one passes a third callback that sets authCodePhoneBean
        // back to null.
        launchOnlyResultDialog(
            { service.getAuthCodePhone(getBody(hashMap)) },
            {
                authCodePhoneBean.value = it
            },
            { authCodePhoneBean.value = null }
        )
    }

    var checkAuthCodePhoneBean = MutableLiveData<Any?>()
    /**
     * This sends the same phoneNumber/code body shape as modifyPhoneNumber, but to a different
     * endpoint.
     */
    fun checkAuthCodePhone(phoneNumber: String?, code: String? = null) {

        val hashMap = hashMapOf<String, Any?>(
            "phoneNumber" to phoneNumber,
            "code" to code
        )

        launchOnlyResultDialog(
            { service.checkAuthCodePhone(getBody(hashMap)) },
            {
                checkAuthCodePhoneBean.value = it
            }
        )
    }

    var modifyPhoneNumberBean = MutableLiveData<Any?>()
    /**
     * The code defaults to null, yet the "code" key is still put in the map.
     */
    fun modifyPhoneNumber(phoneNumber: String?, code: String? = null) {

        val hashMap = hashMapOf<String, Any?>(
            "phoneNumber" to phoneNumber,
            "code" to code
        )

        launchOnlyResultDialog(
            { service.modifyPhoneNumber(getBody(hashMap)) },
            {
                modifyPhoneNumberBean.value = it
            }
        )
    }

    /**
     * 解绑
     */
    var unBindWXAuthBean = MutableLiveData<Any?>()
    /**
     * This calls the same service method as bindWXAuth. It differs only in the fixed code entry
     * and in publishing to unBindWXAuthBean instead of bindWXAuthBean.
     */
    fun unBindWXAuth(phoneNumber: String?) {

        val hashMap = hashMapOf<String, Any?>(
            "phoneNumber" to phoneNumber,
            "code" to ""
        )

        launchOnlyResultDialog(
            { service.bindWXAuth(getBody(hashMap)) },
            {
                unBindWXAuthBean.value = it
            }
        )
    }


    /**
     * 绑定
     */
    var bindWXAuthBean = MutableLiveData<Any?>()
    fun bindWXAuth(phoneNumber: String?, code: String?) {

        val hashMap = hashMapOf<String, Any?>(
            "phoneNumber" to phoneNumber,
            "code" to code
        )

        launchOnlyResultDialog(
            { service.bindWXAuth(getBody(hashMap)) },
            {
                bindWXAuthBean.value = it
            }
        )
    }


    /**
     * 个人信息修改
     */
    var updateMemberExpandInfoBean = MutableLiveData<Any?>()

    /**
     * All nine arguments go into the body as separate keys, even when null. For example, a call
     * changing only gender still sends the other eight keys with whatever values the caller
     * passes.
     */
    fun updateMemberExpandInfo(
        birthday: String?,
        provinceName: String?,
        cityName: String?,
        districtName: String?,
        areaId: String?,
        education: String?,
        incomes: String?,
        job: String?,
        gender: String?
    ) {

        val hashMap = hashMapOf<String, Any?>(
            "birthday" to birthday,
            "provinceName" to provinceName,
            "cityName" to cityName,
            "districtName" to districtName,
            "areaId" to areaId,
            "education" to education,
            "incomes" to incomes,
            "job" to job,
            "gender" to gender
        )

        launchOnlyResultDialog(
            { service.updateMemberExpandInfo(getBody(hashMap)) },
            {
                updateMemberExpandInfoBean.value = it
            }
        )
    }


    /**
     * 个人实名信息修改
     */
    var insertOrUpdateMemberRealBean = MutableLiveData<Any?>()

    fun insertOrUpdateMemberReal(
        memberId: String?,
        realName: String?,
        idcard: String?,
        idcardFrontUrl: String?,
        idCardBackImageUrl: String?
    ) {

        // The keys are sent exactly as spelled here, including the mixed "idcard" and
        // "idCardBackImageUrl" casing, so renaming any of them changes the request body.
        val hashMap = hashMapOf<String, Any?>(
            "idcardFrontUrl" to idcardFrontUrl,
            "idCardBackImageUrl" to idCardBackImageUrl,
            "memberId" to memberId,
            "idcard" to idcard,
            "realName" to realName
        )

        launchOnlyResultDialog(
            { service.insertOrUpdateMemberReal(getBody(hashMap)) },
            {
                insertOrUpdateMemberRealBean.value = it
            }
        )
    }
}
