/*
 * Sends address and store-contact requests through a Retrofit service and publishes the results
 * into LiveData fields for observers. Each method builds a request body, either as a string map or
 * as a JSONObject serialized to a string, and wraps it with getBody. It then passes the service
 * call to launchOnlyResult or launchOnlyResultDialog from CommonViewModel, together with success
 * and error callbacks. Each method stands alone and needs no call order, and the store-contact
 * methods leave their outcome unpublished.
 */
package com.eldanor.amap.ui.address.activity

import androidx.lifecycle.MutableLiveData
import com.eldanor.amap.ui.address.ApiServiceAddress
import com.eldanor.framework.bean.YGErrorInfoBean
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.widget.bean.AddressListBean
import com.eldanor.widget.okhttp.CommonViewModel
import org.json.JSONArray
import org.json.JSONObject

open class MyAddressViewModel : CommonViewModel() {
    /**
     * The service is created on first access, not at construction, and subclasses may override it.
     */
    open val service: ApiServiceAddress by lazy {
        RetrofitClient.createService(ApiServiceAddress::class.java)
    }
    /**
     * Holds the most recent address list from requestAddressList, and may hold null.
     */
    var list: MutableLiveData<List<AddressListBean>?> = MutableLiveData()
    var updateAddress: MutableLiveData<AddressListBean?> = MutableLiveData()
    var addAddress: MutableLiveData<AddressListBean?> = MutableLiveData()
    /**
     * Set to the constant 1 after a successful delete, not to anything returned by the server.
     */
    var deleteAddress: MutableLiveData<Any?> = MutableLiveData()
    /**
     * Observers get code 0 on success, or the server's error code and message on failure.
     */
    var isCheckOutpatientProvider: MutableLiveData<YGErrorInfoBean> = MutableLiveData()
    var saveDeliveryInfo: MutableLiveData<Any> = MutableLiveData()

    /**
     * The type is sent as a string, so type 2 becomes "2". The error callback is empty, so on
     * failure list keeps its previous value.
     */
    open fun requestAddressList(type: Int) {
        val params= HashMap<String, String>()
        params["type"]=type.toString()
        launchOnlyResult(
            block = {
                service.getAddressList(getBody(params))
            },
            success = {
                list.value = it
            }, error = {

            })
    }


    open fun addAddress(
        consignee: String,
        phone: String,
        address: String,
        provinceName: String,
        cityName: String,
        districtName: String,
        isDefault: Boolean,
        placeName: String,
        roomNo: String,
        latitude: String,
        longitude: String,
        type:Int=0
    ) {
        // The JSON is built inside the block. isDefault goes out as a JSON boolean and type as a
        // number, while every other field goes out as a string.
        launchOnlyResultDialog(block = {
            val params = JSONObject()
            params.put("consignee", consignee)
            params.put("phone", phone)
            params.put("address", address)
            params.put("provinceName", provinceName)
            params.put("cityName", cityName)
            params.put("districtName", districtName)
            params.put("isDefault", isDefault)
            params.put("placeName", placeName)
            params.put("roomNo", roomNo)
            params.put("latitude", latitude)
            params.put("longitude", longitude)
            params.put("type", type)
            service.addAddress(getBody(params.toString()))
        }, success = {
            addAddress.value = it
        })
    }

    open fun editAddress(
        id: String,
        consignee: String,
        phone: String,
        address: String,
        provinceName: String,
        cityName: String,
        districtName: String,
        isDefault: Boolean,
        placeName: String,
        roomNo: String,
        latitude: String,
        longitude: String,
        type:Int=0
    ) {

        // Sends the same fields as addAddress plus id, and the result goes to updateAddress
        // instead of addAddress.
        launchOnlyResultDialog(block = {
            val params = JSONObject()
            params.put("id", id)
            params.put("consignee", consignee)
            params.put("phone", phone)
            params.put("address", address)
            params.put("provinceName", provinceName)
            params.put("cityName", cityName)
            params.put("districtName", districtName)
            params.put("isDefault", isDefault)
            params.put("placeName", placeName)
            params.put("roomNo", roomNo)
            params.put("latitude", latitude)
            params.put("longitude", longitude)
            params.put("type", type)
            service.updateAddress(getBody(params.toString()))
        }, success = {
            updateAddress.value = it
        })
    }

    open fun deleteAddress(id: String) {
        // The single id is wrapped in an array under "ids", so id "7" is sent as {"ids":["7"]}.
        launchOnlyResultDialog(block = {
            val params = JSONObject()
            val ids = JSONArray()
            ids.put(id)
            params.put("ids", ids)
            service.deleteAddress(getBody(params.toString()))
        }, success = {
            deleteAddress.value = 1
        })
    }

    /**
     * 修改店铺地址信息
     * @param storeNo 店铺ID
     * @param linkman 收货人
     * @param phone 手机号
     */
    open fun editStoreAddress(
        storeNo: String,
        linkman:String,
        phone:String
    ){
        // The arguments are positional: the first lambda is the request block and the second is an
        // empty success callback, so callers get no result here.
        launchOnlyResultDialog({
            val params = JSONObject()
            params.put("storeNo", storeNo)
            params.put("linkman", linkman)
            params.put("phone", phone)
            service.editStoreAddress(getBody(params.toString()))
        },{

        })
    }

    /**
     * 保存店铺地址信息
     * @param linkman 收货人
     * @param phone 手机号
     */
    fun saveStoreInfo(
        linkman:String?,
        phone:String?
    ){
        // The params are built before launching. org.json drops a key whose value is null, so a
        // null linkman or phone is left out of the body.
        val params = JSONObject()
        params.put("linkman", linkman)
        params.put("phone", phone)
        launchOnlyResultDialog(block = {
            service.saveStoreInfo(getBody(params.toString()))
        },success = {

        })
    }

    fun checkOutpatientProvider(
        provinceName: String?,
        cityName: String?,
        districtName: String?,
        spuId: String?,
        skuId: String?
    ){
        // The nullable values go unchanged into the map overload of getBody.
        val params = mutableMapOf(
            "provinceName" to provinceName,
            "cityName" to cityName,
            "districtName" to districtName,
            "spuId" to spuId,
            "skuId" to skuId
        )
        // Both outcomes write to the same field, so one observer can tell success from failure by
        // the code.
        launchOnlyResultDialog(block = {
            service.checkOutpatientProvider(getBody(params))
        }, success = {
            isCheckOutpatientProvider.value = YGErrorInfoBean(0, "成功")
        }, error = {
            isCheckOutpatientProvider.value = YGErrorInfoBean(it.code, it.errMsg)
        })
    }

    /**
     * 保存收货人信息
     * @param consignee 收货人
     * @param phone 手机号
     */
    fun saveDeliveryInfo(
        consignee:String?,
        phone:String?
    ){
        val params = mutableMapOf(
            "consignee" to consignee,
            "phone" to phone
        )
        // The success result goes into saveDeliveryInfo, whose value type is a non-null Any.
        launchOnlyResultDialog(block = {
            service.saveDeliveryInfo(getBody(params))
        },success = {
            saveDeliveryInfo.value = it
        })
    }
}
