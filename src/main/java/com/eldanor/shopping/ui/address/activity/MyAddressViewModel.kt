/*
 * Address screen view model: each public method packs its arguments into a JSON object, passes the
 * string form through getBody to one ApiServiceAddress call, and runs that call through a
 * BaseViewModel launch helper. Results reach the UI only through the LiveData fields. The list
 * request fills addressList, adding fills addedAddress, and editing and deleting both write
 * operationResult with a different code. The service is built once, on first use, and shared by
 * all calls.
 */
package com.eldanor.shopping.ui.address.activity

import androidx.lifecycle.MutableLiveData
import com.eldanor.amap.ui.address.ApiServiceAddress
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.widget.bean.AddressListBean
import org.json.JSONArray
import org.json.JSONObject

class MyAddressViewModel : BaseViewModel() {

    /**
     * Replaced whole on each successful list request, so observers get the full new list rather
     * than changes.
     */
    val addressList = MutableLiveData<List<AddressListBean>>()
    val addedAddress = MutableLiveData<AddressListBean>()
    /**
     * Shared by edit and delete: 1 means an edit succeeded and 2 a delete, so an observer must
     * branch on the value to know which finished.
     */
    val operationResult = MutableLiveData<Int>()

    //Service延迟加载
    private val service: Lazy<ApiServiceAddress> = lazy {
        // Runs on the first read of getService, not when the view model is constructed.
        RetrofitClient.createService(ApiServiceAddress::class.java)
    }

    val getService: ApiServiceAddress by service

    /**
     * 查询用户地址列表
     */
    fun requestAddressList() {
        // An empty JSON object is sent as the request body, and the returned list is assigned as
        // is.
        launchOnlyResult(block = { getService.getAddressList(JSONObject().toString().getBody()) }, success = {
            addressList.value = it
        }, error = {
        })
    }

    fun editAddress(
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
        longitude: String
    ) {
        // Unlike the other requests this uses the dialog variant of the launcher; id picks which
        // stored address the body overwrites.
        launchOnlyResultDialog(block = {
            val jsonParams = JSONObject().apply {
                put("id", id)
                put("consignee", consignee)
                put("phone", phone)
                put("address", address)
                put("provinceName", provinceName)
                put("cityName", cityName)
                put("districtName", districtName)
                // isDefault goes in as a JSON boolean while latitude and longitude stay strings,
                // so the body keeps the caller's types.
                put("isDefault", isDefault)
                put("placeName", placeName)
                put("roomNo", roomNo)
                put("latitude", latitude)
                put("longitude", longitude)
            }
            getService.updateAddress(jsonParams.toString().getBody())
        },
            success = {
                operationResult.value = 1
            })
    }

    /**
     * 新增地址
     */
    fun addAddress(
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
        longitude: String
    ) {
        // Sends the same fields as editAddress minus id; the address the server returns is exposed
        // through addedAddress.
        launchOnlyResult(block = {
            val jsonParams = JSONObject().apply {
                put("consignee", consignee)
                put("phone", phone)
                put("address", address)
                put("provinceName", provinceName)
                put("cityName", cityName)
                put("districtName", districtName)
                put("isDefault", isDefault)
                put("placeName", placeName)
                put("roomNo", roomNo)
                put("latitude", latitude)
                put("longitude", longitude)
            }
            getService.addAddress(jsonParams.toString().getBody())
        },
            success = {
                addedAddress.value = it
            })
    }

    /**
     * 删除地址
     */
    fun deleteAddress(id: String) {
        launchOnlyResult(block = {
            val jsonParams = JSONObject().apply {
                // The single id is wrapped in a one-element array under ids, for example id "7"
                // gives {"ids":["7"]}.
                val jsonArray = JSONArray()
                jsonArray.put(id)
                put("ids", jsonArray)
            }
            getService.deleteAddress(jsonParams.toString().getBody())
        },
            success = {
                operationResult.value = 2
            })
    }

    /**
     * 编辑常用店铺地址
     */
    fun editStoreAddress(
        storeNo: String,
        linkman: String,
        phone: String
    ) {
        // Sends only store number, contact name and phone, and no LiveData is written when it
        // succeeds.
        launchOnlyResult(block = {
            val jsonParams = JSONObject().apply {
                put("storeNo", storeNo)
                put("linkman", linkman)
                put("phone", phone)
            }
            getService.editStoreAddress(jsonParams.toString().getBody())
        },
            success = {

            })
    }
}
