/*
 * Loads data for a health-living screen: category titles, a paged goods list, recommended goods,
 * and the user's search history with a way to clear it. Each public method builds a parameter map,
 * wraps it with getBody and runs the matching ApiServiceHome call through a BaseViewModel
 * launcher. The result is stored in one of the MutableLiveData fields. The methods share only the
 * lazily built service, so they can be called in any order.
 */
package com.eldanor.home.ui.activity.health_living

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.home.bean.FreshGoods
import com.eldanor.home.bean.HealthLivingCategory
import com.eldanor.home.bean.SearchHistoryListBean
import com.eldanor.home.okhttp.ApiServiceHome
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.service.user.YGUserService

class HealthLivingViewModel :BaseViewModel(){

    var shopkeeperRecommendCategory = MutableLiveData<HealthLivingCategory>()
    var goodsList = MutableLiveData<FreshGoods>()

    //搜索历史
    var historyList = MutableLiveData<SearchHistoryListBean>()

    //清空搜索历史
    var clearHistoryList = MutableLiveData<Any?>()

    //为你推荐的商品
    var recommendGoodsList = MutableLiveData<FreshGoods>()

    /**
     * The service is built on first use, so it is not created until a request is made.
     */
    private val service by lazy {
        RetrofitClient.createService(ApiServiceHome::class.java )
    }

    fun getHealthLivingTitle(){
        val map = HashMap<String,String>()
        launchOnlyResult({
            service.getHealthLivingTitle(getBody(map))
        },{
            shopkeeperRecommendCategory.value = it
        },{

        }, isShowDialog = false)
    }

    /**
     * Paging is cursor-based: next is passed through as given and size is fixed at 20. The value
     * of wsdId2 is sent under the key wscId2.
     */
    fun getSpuListByHealthLiving(next: String?,
                                 wscId:String? = "",
                                 wsdId2:String? ="",
                                 sortType:Int = 1,
                                 keyword: String = ""){
        val map = HashMap<String,Any?>()
        map["next"] = next
        map["size"] = 20
        map["wscId"] = wscId
        map["wscId2"] = wsdId2
        map["sortType"] = sortType
        // storeNo comes from the current user's storeId, and with no user the map holds null for
        // it.
        val user = YGUserService.getUser(BaseApplication.getInstance() as Context)
        map["storeNo"] =  user?.storeId
       if (YGUtils.isNotEmpty(keyword)){
           map["keyword"] = keyword
       }
        launchOnlyResultDialog({
            service.getSpuListByHealthLiving(getBody(map))
        },{
            goodsList.value = it
        },{
            // The third callback sets goodsList to null, so observers also receive a value in that
            // case.
            goodsList.value = null
        })
    }
    /**
     * 获取用户搜索历史
     * @param page 页码
     * @param size 大小
     */
    fun getHistoryList(
        page: Int = 1,
        size: Int = 10,
        searchType:Int = 3
    ) {
        val map = hashMapOf("page" to page, "size" to size,"searchType" to searchType) as HashMap<String, Int?>
        launchOnlyResult({ service.getUserKeyword(getBody(map)) }, {
            historyList.value = it
        })
    }

    fun clearHistoryList(){
        // searchType 3 matches getHistoryList's default, so the history cleared here is the one
        // that method loads by default.
        val map = hashMapOf("searchType" to 3) as HashMap<String, Int?>
        launchOnlyResult({ service.clearUserKeyword(getBody(map)) }, {
            clearHistoryList.value = it
        })
    }

    fun getRecommendListByHealthLiving(next: String="") {
        val user = YGUserService.getUser(BaseApplication.getInstance() as Context)
        val map = hashMapOf(
            "next" to next,
            "size" to 20,
            "storeNo" to user?.storeId
        ) as HashMap<String, Any?>
        launchOnlyResult({ service.getRecommendListByHealthLiving(getBody(map)) }, {
            recommendGoodsList.value = it
        })
    }
}
