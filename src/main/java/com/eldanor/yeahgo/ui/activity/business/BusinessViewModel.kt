/*
 * Sends account, contract and store requests through ApiCommonService and publishes each result
 * into a LiveData field for observers. Each method builds its request, often a map of nullable
 * strings turned into a body by getBody. It then passes a request lambda, a success handler and a
 * failure handler to launchOnlyResultDialog from BaseViewModel. The personal and company variants
 * write to the same verifyUrlBean and contractUrlBean, so an observer cannot tell which call
 * produced a value.
 */
package com.eldanor.yeahgo.ui.activity.business

import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.widget.bean.FDDResultBean
import com.eldanor.widget.bean.MyStoreStatusBean
import com.eldanor.widget.bean.MyTipsBean
import com.eldanor.widget.bean.RealNameInfoBean
import com.eldanor.widget.okhttp.ApiCommonService

class BusinessViewModel : BaseViewModel() {

    /**
     * Created by RetrofitClient on first access and reused for every later request from this
     * instance.
     */
    val service by lazy { RetrofitClient.createService(ApiCommonService::class.java) }

    var realNameInfoBean = MutableLiveData<RealNameInfoBean?>()
    var isRealName = MutableLiveData<Boolean>()
    var verifyUrlBean = MutableLiveData<FDDResultBean>()
    var contractUrlBean = MutableLiveData<FDDResultBean>()
    /**
     * Every failure handler in this class writes 1 here, so the value signals that some request
     * failed but not which one.
     */
    var loadFailed = MutableLiveData<Int?>()
    var isVipStore = MutableLiveData<Boolean>()
    val tipsBean = MutableLiveData<MyTipsBean>()
    var isRealNameByCompany = MutableLiveData<Boolean>()


    fun getRealNameInfo() {
        launchOnlyResultDialog({ service.getRealNameInfo() }, {
            realNameInfoBean.value = it
        }, {
            // A failure with code -1 clears realNameInfoBean to null instead of setting
            // loadFailed. Any other code, such as 500, sets loadFailed to 1.
            if (it.code == -1)
                realNameInfoBean.value = null
            else
                loadFailed.value = 1
        })
    }

    fun checkRealName(businessId: String?, ext: String?) {
        val map = hashMapOf(
                "businessId" to businessId,
                "ext" to ext)
        launchOnlyResultDialog({ service.checkRealName(getBody(map)) }, {
            isRealName.value = it
        }, {
            loadFailed.value = 1
        })
    }

    /**
     * Omitted arguments default to "", but an explicit null stays null in the map. The image paths
     * are sent under the keys identFrontPath and identBackPath, not under the parameter names.
     */
    fun getVerifyUrl(personName: String? = "", idCard: String? = "", mobile: String? = "",
                     idFrontPath: String? = "", idBackPath: String? = "", businessId: String? = "", ext: String? = "") {
        val map = hashMapOf("personName" to personName,
                "idCard" to idCard,
                "mobile" to mobile,
                "identFrontPath" to idFrontPath,
                "identBackPath" to idBackPath,
                "businessId" to businessId,
                "ext" to ext)
        launchOnlyResultDialog({ service.getVerifyUrl(getBody(map)) }, {
            verifyUrlBean.value = it
        }, {
            loadFailed.value = 1
        })
    }

    fun getContract(businessId: String? = "", imeiNo: String? = "", orderType: String? = "", subType: String? = "", ext: String? = "") {
        val map = hashMapOf("businessId" to businessId,
                "imeiNo" to imeiNo,
                "orderType" to orderType,
                "subType" to subType,
                "ext" to ext)
        launchOnlyResultDialog({ service.getContract(getBody(map)) }, {
            contractUrlBean.value = it
        }, {
            loadFailed.value = 1
        })
    }

    fun checkRealNameByCompany(businessId: String?, ext: String?) {
        val map = hashMapOf(
                "businessId" to businessId,
                "ext" to ext)
        launchOnlyResultDialog({ service.checkRealNameByCompany(getBody(map)) }, {
            isRealNameByCompany.value = it
        }, {
            loadFailed.value = 1
        })
    }

    fun getVerifyUrlByCompany(businessId: String?, ext: String?) {
        val map = hashMapOf(
                "businessId" to businessId,
                "ext" to ext)
        launchOnlyResultDialog({ service.getVerifyUrlByCompany(getBody(map)) }, {
            verifyUrlBean.value = it
        }, {
            loadFailed.value = 1
        })
    }

    fun getContractUrlByCompany(businessId: String?, ext: String?) {
        val map = hashMapOf(
                "businessId" to businessId,
                "ext" to ext)
        launchOnlyResultDialog({ service.getContractByCompany(getBody(map)) }, {
            contractUrlBean.value = it
        }, {
            loadFailed.value = 1
        })
    }

    fun getStoreStatus(storeNo: String?) {
        // A null storeNo becomes the string "null" through toString rather than throwing.
        // isVipStore is true only when vip equals 1, so 0 or 2 give false.
        launchOnlyResultDialog({ service.getStoreStatus(storeNo.toString(), "normal_and_apply") }, {
            isVipStore.value = it.vip == 1
        }, {
            loadFailed.value = 1
        })
    }

    /**
     * Callers that pass no type request the tip under the default key.
     */
    fun getTips(type: String = "upgradeToVipForOdr42") {
        launchOnlyResultDialog({ service.getTipDialogApi(type) }, {
            tipsBean.value = it
        }, {
            loadFailed.value = 1
        })
    }
}
