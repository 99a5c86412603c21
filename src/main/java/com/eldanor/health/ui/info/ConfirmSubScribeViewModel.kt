/*
 * Holds the two network calls behind the confirm screen and publishes their results through
 * LiveData. getConfirmInfo posts the server's confirmation bean to confirmSubInfo. createSubInfo
 * posts a CreateSubInfoBean whose status is 1 on success, or 0 for the single handled error code.
 * Both build a JSON body from their arguments and send it through the lazily created API service.
 */
package com.eldanor.health.ui.info

import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.health.bean.ConfirmSubInfoBean
import com.eldanor.health.bean.CreateSubInfoBean
import com.eldanor.health.okhttp.ApiServiceHealth
import org.json.JSONObject

class ConfirmSubScribeViewModel : BaseViewModel() {

    val confirmSubInfo = MutableLiveData<ConfirmSubInfoBean>()
    val createSubInfo = MutableLiveData<CreateSubInfoBean>()

    /**
     * Created on first use and then reused for every call from this view model.
     */
    private val service by lazy {
        RetrofitClient.createService(ApiServiceHealth::class.java)
    }

    fun getConfirmInfo(
        id: String?,
        storeNo: String?,
        appointmentDay: String?,
        startTime: String?,
        endTime: String?,
        num: String?
    ) {
        // JSONObject.put with a null value leaves the key out, so extras that were missing are
        // omitted from the body rather than sent as null.
        val json = JSONObject()
        json.put("id", id)
        json.put("storeNo", storeNo)
        json.put("appointmentDay", appointmentDay)
        json.put("startTime", startTime)
        json.put("endTime", endTime)
        json.put("num", num)
        launchOnlyResult(block = {
            service.getConfirmInfo(getBody(json.toString()))
        }, success = {
            confirmSubInfo.value = it
        })
    }

    fun createSubInfo(
        id: String?,
        storeNo: String?,
        appointmentDay: String?,
        startTime: String?,
        endTime: String?,
        num: String?,
        userName: String?,
        phone: String?,
        remarks: String?,
        week: String?
    ) {
        val json = JSONObject()
        json.put("id", id)
        json.put("storeNo", storeNo)
        json.put("appointmentDay", appointmentDay)
        json.put("startTime", startTime)
        json.put("endTime", endTime)
        json.put("num", num)
        json.put("userName", userName)
        json.put("phone", phone)
        json.put("remarks", remarks)
        json.put("week", week)
        // On success only the returned id is kept, paired with status 1 and an empty message.
        launchOnlyResultDialog(block = {
            service.createSubInfo(getBody(json.toString()))
        }, success = {
           val bean = CreateSubInfoBean(it.id, 1, "")
            createSubInfo.value = bean
        }, error = {
            if (it.code == 10111){
                // Only error code 10111 produces a failure bean carrying the server message. Any
                // other error posts nothing, so the activity's observer never fires and the
                // confirm screen stays open.
                val bean = CreateSubInfoBean("", 0, it.errMsg)
                createSubInfo.value = bean
            }
        })
    }

}
