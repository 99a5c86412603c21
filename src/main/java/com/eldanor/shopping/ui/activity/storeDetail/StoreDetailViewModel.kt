/*
 * Builds request parameters for supplier and store lookups, sends them through one lazily created
 * shop service, and publishes each response into the LiveData field for that lookup so screens can
 * observe it. The fetches do not depend on each other. Each success overwrites the previous value
 * of its field. Supplier calls wrap their map with getBody, while the two store calls pass plain
 * string maps straight to the service.
 */
package com.eldanor.shopping.ui.activity.storeDetail

import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.lib_util.YGUtils
import com.eldanor.shopping.bean.QlfImageBean
import com.eldanor.shopping.bean.StoreDetail
import com.eldanor.shopping.bean.StoreGoods
import com.eldanor.shopping.bean.SupplierDetailBean
import com.eldanor.shopping.bean.SupplierProductListBean
import com.eldanor.shopping.okhttp.ApiServiceShop

class StoreDetailViewModel : BaseViewModel() {

    //供应商在售商品
    var supplierProductListBean: MutableLiveData<SupplierProductListBean> = MutableLiveData()

    //身份验证二维码
    val codeBase64Url = MutableLiveData<String>()

    //供应商资质
    var supplierAptitudeDetail: MutableLiveData<SupplierDetailBean> = MutableLiveData()

    //供应商资质信息列表
    val certificationListBean = MutableLiveData<List<QlfImageBean>>()

    //获取供应商主营信息
    val saleInfoStr = MutableLiveData<String>()

    /**
     * The service is created on the first request only, and every later fetch reuses that
     * instance.
     */
    private val service by lazy {
        RetrofitClient.createService(ApiServiceShop::class.java)
    }

    //获取供应商在售商品
    fun getSupplierProductList(supplierId: String?, page: Int = 1, goodsName: String? = null, topSale: Int? = null, topPrice: Int? = null) {
        // Page size is fixed at 20, and an unset filter is left out of the map instead of sent as
        // null. For example, topSale = 1 with topPrice = null gives supplierId, size, page and
        // topSale.
        val map = HashMap<String, Any?>()
        map["supplierId"] = supplierId
        map["size"] = 20
        map["page"] = page
        if (YGUtils.isNotEmpty(goodsName)) {
            map["goodsName"] = goodsName
        }

        if (topSale != null) {
            map["topSale"] = topSale
        }
        if (topPrice != null) {
            map["topPrice"] = topPrice
        }

        launchOnlyResult(
            { service.getSupplierProductList(getBody(map)) },
            { supplierProductListBean.value = it }
        )
    }

    /**
     * 获取供应商资质信息
     */
    fun getSupplierAptitude(supplierId: String?, verifyCode: String = "", uniCode: String = "") {
        // verifyCode and uniCode default to empty strings, so both keys are always present in the
        // request.
        val map = HashMap<String, Any?>()
        map["supplierId"] = supplierId
        map["verifyCode"] = verifyCode
        map["uniCode"] = uniCode

        launchOnlyResultDialog(
            { service.getSupplierAptitude(getBody(map)) },
            { supplierAptitudeDetail.value = it }
        )
    }

    /**
     * 获取认证二维码
     */
    fun getSupplierAuthCode(uniCode: String?, type: Int = 0) {
        val map = HashMap<String, Any?>()
        // Both values are sent as text: a null uniCode becomes the string "null", and type 0
        // becomes "0".
        map["uniCode"] = uniCode.toString()
        map["type"] = type.toString()
        launchOnlyResult(
            { service.getSupplierAuthCode(getBody(map)) },
            { codeBase64Url.value = it.url }
        )
    }

    /**
     * 供应商资质信息查看
     */
    fun getSupplierQlfFile(supplierId: String?, spuId: String?) {
        val map = HashMap<String, Any?>()
        map["supplierId"] = supplierId
        map["spuId"] = spuId
        launchOnlyResult(
            { service.getSupplierQlfFile(getBody(map)) },
            { certificationListBean.value = it.qlfFileArr }
        )
    }

    //获取供应商主营业务信息
    fun getProductSaleInfo(supplierId: String?) {
        val map = HashMap<String, Any?>()
        map["supplierId"] = supplierId

        // Unlike getSupplierAptitude, this call passes isShowDialog = false instead of using the
        // default.
        launchOnlyResultDialog(
            { service.getProductSaleInfo(getBody(map)) },
            { saleInfoStr.value = it },
            isShowDialog = false
        )
    }

    // 店铺首页：店铺信息
    val storeDetail = MutableLiveData<StoreDetail>()

    // 店铺首页：在售商品（按 sortOrder 排序，每页 20）
    val storeGoods = MutableLiveData<StoreGoods>()

    fun getStoreDetail(storeNo: String?) {
        // A null storeNo is sent as the text "null", because toString is called on the nullable
        // value.
        launchOnlyResult({ service.getStoreDetail(mapOf("storeNo" to storeNo.toString())) }, { storeDetail.value = it })
    }

    fun getStoreGoods(storeNo: String?, sortOrder: String, page: Int) {
        // Every value is sent as a string; for example page 2 with sortOrder "1" gives page "2",
        // sortOrder "1" and size "20".
        val map = mapOf("storeNo" to storeNo.toString(), "sortOrder" to sortOrder, "page" to page.toString(), "size" to "20")
        launchOnlyResult({ service.getStoreSaleGoods(map) }, { storeGoods.value = it }, isShowDialog = false)
    }
}
