/*
 * The view model turns store-page requests into LiveData updates. Each public method builds a
 * string map with "storeNo" and, where needed, category, paging or sort values. It hands a service
 * call to launchOnlyResult or launchOnlyResultDialog from BaseViewModel, and the result is written
 * into one LiveData field. Some endpoints take the map directly, while others get it wrapped by
 * getBody. No method depends on another having run first.
 */
package com.eldanor.home.ui.activity.fresh

import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.home.bean.ExpressDeliveryCategory
import com.eldanor.home.bean.ExpressDeliveryGoods
import com.eldanor.home.bean.FreshCategory
import com.eldanor.home.bean.FreshGoods
import com.eldanor.home.bean.FreshStore
import com.eldanor.home.bean.HStoreGoodsList
import com.eldanor.home.bean.IntensiveCategory
import com.eldanor.home.okhttp.ApiServiceHome
import com.eldanor.lib_util.YGUtils

class FreshViewModel : BaseViewModel() {

    /**
     * Set by both getFreshCategoryList and getSelfDeliveryCategoryList, so whichever response
     * arrives last is what observers see.
     */
    var freshCategory = MutableLiveData<FreshCategory>()
    /**
     * Filled only by the wholesale methods, so it stays apart from the fresh fields.
     */
    var shopkeeperRecommendCategory = MutableLiveData<FreshCategory>()

    /**
     * Shared in the same way by getFreshGoodsList and getSelfDeliveryGoodsList.
     */
    var freshGoods = MutableLiveData<FreshGoods>()
    var shopkeeperRecommendGoods = MutableLiveData<FreshGoods>()

    var freshStore = MutableLiveData<FreshStore>()

    var storeGoods = MutableLiveData<HStoreGoodsList>()

    var expressDeliveryCategory = MutableLiveData<ExpressDeliveryCategory>()
    /*根据分类获取商品列表*/
    var expressDeliveryGoods = MutableLiveData<ExpressDeliveryGoods>()

    val intensiveCategory = MutableLiveData<List<IntensiveCategory>>()

    /**
     * Created on first use, so building the view model creates no service until a request runs.
     */
    private val service: ApiServiceHome by lazy {
        RetrofitClient.createService(ApiServiceHome::class.java)
    }


    /*获取店铺信息 鲜食*/
    fun getFreshShopInfo(storeNo: String?) {
        val map = HashMap<String, String?>()
        map["storeNo"] = storeNo
        // This is the only request here that asks for the loading dialog.
        launchOnlyResultDialog({ service.getFreshShopInfo(map) }, { freshStore.value = it }, isShowDialog = true)
    }


    fun getFreshCategoryList(storeNo: String?) {
        val map = HashMap<String, String?>()
        map["storeNo"] = storeNo
        launchOnlyResult({ service.getFreshCategoryList(map) }, { freshCategory.value = it })
    }

    /*获取商品列表 添加分页*/
    fun getFreshGoodsList(storeNo: String?, gcId1: Int, page: Int = 1, size: Int = 20) {
        // Every value is sent as a string. For example, gcId1 5 with default paging gives "5", "1"
        // and "20". A null storeNo is put in the map as it is.
        val map = HashMap<String, String?>()
        map["storeNo"] = storeNo
        map["gcId1"] = gcId1.toString()
        map["page"] = page.toString()
        map["size"] = size.toString()

        launchOnlyResult({ service.getFreshGoodsList(map) }, { freshGoods.value = it })
    }

    fun getSelfDeliveryCategoryList(storeNo: String?) {
        // Returns quietly when YGUtils reports storeNo empty, so no request is made and the
        // LiveData keeps its old value.
        if (YGUtils.isEmpty(storeNo))
            return
        val map = HashMap<String, String?>()
        map["storeNo"] = storeNo
        launchOnlyResult(
            { service.getSelfDeliveryCategoryList(map) },
            { freshCategory.value = it })
    }

    fun getSelfDeliveryGoodsList(storeNo: String?, gcId1: Int, page: Int = 1, size: Int = 20) {
        if (YGUtils.isEmpty(storeNo))
            return
        val map = HashMap<String, String?>()
        map["storeNo"] = storeNo
        map["gcId1"] = gcId1.toString()
        map["page"] = page.toString()
        map["size"] = size.toString()
        launchOnlyResult(
            { service.getSelfDeliveryGoodsList(map) },
            { freshGoods.value = it })
    }


    /*批发*/
    fun getWholesaleCategoryList(storeNo: String?) {
        if (YGUtils.isEmpty(storeNo))
            return
        val map = HashMap<String, String?>()
        map["storeNo"] = storeNo
        launchOnlyResult(
            { service.getWholesaleCategoryList(getBody(map)) },
            { shopkeeperRecommendCategory.value = it })
    }

    fun getShopIndexGoodList(storeNo: String?, gcId1: Int, page: Int = 1, size: Int = 20) {
        if (YGUtils.isEmpty(storeNo))
            return
        val map = HashMap<String, String?>()
        map["storeNo"] = storeNo
        map["gcId1"] = gcId1.toString()
        map["page"] = page.toString()
        map["size"] = size.toString()
        launchOnlyResult(
            { service.getShopIndexGoodList(getBody(map)) },
            { shopkeeperRecommendGoods.value = it })
    }

    fun getExpressDeliveryCategory(storeNo: String?) {
        if (YGUtils.isEmpty(storeNo))
            return
        val map = HashMap<String, String?>()
        map["storeNo"] = storeNo
        launchOnlyResult(
            { service.getExpressDeliveryCategory(getBody(map)) },
            { expressDeliveryCategory.value = it })
    }

    /*根据分类ID获取该分类下的商品*/
    fun getExpressDeliveryCategoryGoods(storeNo: String?, gcId2: Int, page: Int, size: Int = 20) {
        // This method has no page default, so the caller must give a page. The category key here
        // is gcId2, not gcId1.
        val map = HashMap<String, String?>()
        map["storeNo"] = storeNo
        map["gcId2"] = gcId2.toString()
        map["page"] = page.toString()
        map["size"] = size.toString()
        launchOnlyResult(
            { service.getExpressDeliveryCategoryGoods(getBody(map)) },
            { expressDeliveryGoods.value = it }
        )
    }

    fun getStoreSaleGoods(storeNo: String?, sorts: String, page: Int, size: Int = 20) {
        val map = HashMap<String, String?>()
        map["storeNo"] = storeNo
        // The sorts argument is sent under the key "sort".
        map["sort"] = sorts
        map["page"] = page.toString()
        map["size"] = size.toString()
        launchOnlyResult({ service.getStoreSaleGoods(map) }, { storeGoods.value = it })
    }

    //默认传空字符串
    fun getViewPagerCategory(storeNo: String? = "") {
        // With the default argument, the map holds "storeNo" to an empty string, but a null passed
        // on purpose is kept as null.
        val map = hashMapOf("storeNo" to storeNo)
        // Passes isShowDialog = false explicitly, so this request shows no dialog.
        launchOnlyResult(
            { service.getViewPagerCategory(getBody(map)) },
            { intensiveCategory.value = it },
            isShowDialog = false)
    }

}
