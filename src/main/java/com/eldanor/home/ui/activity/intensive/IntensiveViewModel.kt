/*
 * Fetches store, goods and category data through the home API service and publishes each result
 * into its own LiveData field for the UI to observe. Each method builds request parameters (a
 * string map, a JSON body wrapped by getBody, or plain arguments), passes a suspend call to
 * launchOnlyResult from CommonViewModel, and writes the success value into the matching field.
 * Several methods pick between two endpoints or parameter sets depending on the intensiveCategory
 * number passed in. No call order is required, but getFreshGoodsList and getSelfDeliveryGoodsList
 * both write freshGoods, so whichever success callback runs last sets the value.
 */
package com.eldanor.home.ui.activity.intensive

import androidx.lifecycle.MutableLiveData

import com.eldanor.framework.network.RetrofitClient
import com.eldanor.home.bean.ExpressDeliveryCategory
import com.eldanor.home.bean.ExpressDeliveryGoods
import com.eldanor.home.bean.FreshCategory
import com.eldanor.home.bean.FreshGoods
import com.eldanor.home.bean.FreshStore
import com.eldanor.home.bean.HStoreGoodsList
import com.eldanor.home.bean.HotGoodsBean
import com.eldanor.home.bean.IntensiveCategory
import com.eldanor.home.bean.IntensiveListBean
import com.eldanor.home.bean.StoreInSkuBean
import com.eldanor.home.okhttp.ApiServiceHome
import com.eldanor.lib_util.YGUtils
import com.eldanor.lib_util.model.MemberShopNearBy
import com.eldanor.widget.bean.MyStoreStatusBean
import com.eldanor.widget.okhttp.CommonViewModel

import org.json.JSONObject

class IntensiveViewModel : CommonViewModel() {
    val hotGoodsBean = MutableLiveData<HotGoodsBean>()
    val hotGoodsBeanWhole = MutableLiveData<HotGoodsBean>()
    val storeInSkuBean = MutableLiveData<StoreInSkuBean>()
    val remindStoreBuy = MutableLiveData<Boolean>()
    var intensiveNearbyGoods = MutableLiveData<List<IntensiveListBean>>()
    val storeStatus = MutableLiveData<MyStoreStatusBean>()
    val memberShopNearBy = MutableLiveData<List<MemberShopNearBy>>()
    val intensiveCategory = MutableLiveData<List<IntensiveCategory>>()
    /**
     * Created on the first request from any method and then shared by every later call.
     */
    private val service by lazy {
        RetrofitClient.createService(ApiServiceHome::class.java)
    }

    var freshCategory = MutableLiveData<FreshCategory>()
    var freshGoods = MutableLiveData<FreshGoods>()
    var freshStore = MutableLiveData<FreshStore>()

    var storeGoods = MutableLiveData<HStoreGoodsList>()

    var expressDeliveryCategory = MutableLiveData<ExpressDeliveryCategory>()

    var expressDeliveryGoods = MutableLiveData<ExpressDeliveryGoods>()

    fun getGoodsList(page: Int, pageSize: Int) {
        val map = HashMap<String, String>()
        map["page"] = page.toString()
        map["pageSize"] = pageSize.toString()
        // tagCode is fixed, so this method cannot ask for any other tag; callers only control
        // paging.
        map["tagCode"]="day_yeahgo"
        launchOnlyResult({ service.getGoodsList(map) }, {
            hotGoodsBean.value = it
        }, isShowDialog = false)
    }

    /**
     * When page is zero or negative, both page and size are left out, so a call with page = 0
     * sends only storeNo.
     */
    fun getGoodsListByWhole(storeNo:String,page:Int=1,size:Int=20) {
        val map = HashMap<String, String>()
        map["storeNo"]=storeNo
        if(page>0){
            map["page"]=page.toString()
            map["size"]=size.toString()
        }
        launchOnlyResult({ service.getGoodsListByWhole(map) }, {
            hotGoodsBeanWhole.value = it
        }, isShowDialog = false)
    }


    fun getBanner(storeNo: String? = "") {
        // Delegates to the inherited getBanner with the fixed first argument "2". Appending ""
        // turns storeNo into a non-null String, so a null argument is sent as the text "null".
        getBanner("2", storeNo = storeNo+"")
    }

    fun getViewPagerCategory(storeNo: String? = "") {
        // The map may hold a null storeNo; getBody turns it into the request body as it stands.
        val map = hashMapOf("storeNo" to storeNo)
        launchOnlyResult({
            service.getViewPagerCategory(
                    getBody(map)
            )
        }, {
            intensiveCategory.value = it
        })
    }

    fun getStoreInSkus(storeNo:String?,page: Int,size:Int,intensiveCategory:Int?){
        // An empty storeNo returns before any request, so storeInSkuBean keeps its previous value.
        if (YGUtils.isEmpty(storeNo))return

        val json=JSONObject()
        json.put("storeNo",storeNo)
        json.put("page",page)
        json.put("size",size)

        // Only category 7 uses getStoreInSkus; null or any other value (for example 3) uses
        // getNoticeSpuList. Both branches write storeInSkuBean, so observers cannot tell which
        // endpoint answered.
        if(intensiveCategory==null||intensiveCategory!=7){
            launchOnlyResult({ service.getNoticeSpuList(getBody(json.toString())) }, {
                storeInSkuBean.value=it
            })
        }else{
            launchOnlyResult({ service.getStoreInSkus(getBody(json.toString())) }, {
                storeInSkuBean.value=it
            })
        }

    }

    fun remindStoreBuy(storeNo: String, spuId: String, skuId: String,wsId:String,intensiveCategory:Int?) {
        val json = JSONObject()
        json.put("storeNo", storeNo)
        json.put("spuId", spuId)
        json.put("skuId", skuId)
        json.put("wsId", wsId)
        // Same rule as getStoreInSkus: category 7 uses remindStoreBuy, null or anything else uses
        // remindStoreBuyNotice.
        if(intensiveCategory==null||intensiveCategory!=7){
            launchOnlyResult({ service.remindStoreBuyNotice(getBody(json.toString())) }, {
                // The value is posted only when the result is a Boolean; any other result is
                // dropped and remindStoreBuy keeps its last value.
                if(it is Boolean)remindStoreBuy.value = it
            }, isShowDialog = false)
        }else{
            launchOnlyResult({ service.remindStoreBuy(getBody(json.toString())) }, {
                if(it is Boolean) remindStoreBuy.value = it
            }, isShowDialog = false)

        }
    }

    fun getNearbyGoods(storeNo:String?,latitude:String?,longitude:String?,intensiveCategory: Int?) {
        // An empty storeNo returns before any request; latitude and longitude may still be null
        // and are put into the map as null.
        if (YGUtils.isEmpty(storeNo))return
        val map = HashMap<String, String?>()
        map["storeNo"] = storeNo
        map["latitude"] = latitude
        map["longitude"] = longitude
        // Both branches call the same endpoint; the only difference is that any category other
        // than 6, including null, adds orderType "30", while category 6 sends no orderType.
        if(intensiveCategory==null||intensiveCategory!=6){
            map["orderType"]="30"
            launchOnlyResult({ service.getNearbyGoods(map) }, {
                intensiveNearbyGoods?.value = it
            })
        }else{
            launchOnlyResult({ service.getNearbyGoods(map) }, {
                intensiveNearbyGoods?.value = it
            })
        }
    }

    fun getStoreStatus(storeNo: String) {
        launchOnlyResult({ service.getStoreStatus(storeNo) }, {
            storeStatus.value = it
        }, {
            // The third lambda receives a value with a code. A positive code clears storeStatus to
            // null so observers drop the old status; zero or negative codes leave the last value
            // in place.
            if(it.code>0){
                storeStatus.value = null
            }
        }, isShowDialog = false)
    }

    /**
     * With the defaults the search covers 50 km and returns at most 20 shops.
     */
    fun memberShopNearBy(latitude: String, longitude: String, radius: Int = 50, unit: String = "km", limit: Int = 20) {
        launchOnlyResult({ service.memberShopNearBy(latitude, longitude, radius, unit, limit) }, {
            memberShopNearBy.value = it
        })
    }

    fun getFreshShopInfo(storeNo: String?) {
        val map = HashMap<String, String?>()
        map["storeNo"] = storeNo
        launchOnlyResult({ service.getFreshShopInfo(map) }, {
            freshStore.value = it
        })
    }

    fun getFreshCategoryList(storeNo: String?) {
        val map = HashMap<String, String?>()
        map["storeNo"] = storeNo
        launchOnlyResult({ service.getFreshCategoryList(map) }, {
            freshCategory.value = it
        })
    }

    /**
     * Writes freshGoods, the same field as getSelfDeliveryGoodsList, with the same parameter set
     * sent to a different endpoint.
     */
    fun getFreshGoodsList(storeNo: String?, gcId1: Int, page: Int = 1, size: Int = 20) {
        val map = HashMap<String, String?>()
        map["storeNo"] = storeNo
        map["gcId1"] = gcId1.toString()
        map["page"] = page.toString()
        map["size"] = size.toString()
        launchOnlyResult({ service.getFreshGoodsList(map) }, {
            freshGoods.value = it
        })
    }

    fun getSelfDeliveryGoodsList(storeNo: String?, gcId1: Int, page: Int = 1, size: Int = 20) {
        val map = HashMap<String, String?>()
        map["storeNo"] = storeNo
        map["gcId1"] = gcId1.toString()
        map["page"] = page.toString()
        map["size"] = size.toString()
        launchOnlyResult({ service.getSelfDeliveryGoodsList(map) }, {
            freshGoods.value = it
        })
    }

    fun getExpressDeliveryCategory(storeNo: String?){
        val map = HashMap<String, String?>()
        map["storeNo"] = storeNo
        launchOnlyResult({service.getExpressDeliveryCategory(getBody(map))},{
            expressDeliveryCategory.value = it
        })
    }

    /**
     * Unlike the other paged calls, page has no default here and must be given; size defaults to
     * 20.
     */
    fun getExpressDeliveryCategoryGoods(storeNo: String?,gcId2:Int,page:Int,size:Int=20){
        val map = HashMap<String, String?>()
        map["storeNo"] = storeNo
        map["gcId2"]=gcId2.toString()
        map["page"]=page.toString()
        map["size"]=size.toString()
        launchOnlyResult({service.getExpressDeliveryCategoryGoods(getBody(map))},{
            expressDeliveryGoods.value = it
        })
    }

    fun getStoreSaleGoods(storeNo: String?, sorts: String,page: Int,size: Int=20) {
        val map = HashMap<String, String?>()
        map["storeNo"] = storeNo
        // The sorts argument is sent under the key "sort".
        map["sort"] = sorts
        map["page"] = page.toString()
        map["size"] = size.toString()
        launchOnlyResult({ service.getStoreSaleGoods(map) }, {
            storeGoods.value = it
        })
    }
}
