/*
 * Holds the screen's LiveData and fills it from ApiServiceHome calls made through
 * launchOnlyResult. Each list request sends next and size as strings and puts the result from the
 * success callback into its LiveData.
 */
package com.eldanor.home.ui.activity.vip

import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.home.bean.WholeSale
import com.eldanor.home.okhttp.ApiServiceHome
import com.eldanor.widget.bean.GoodsLikeBean
import com.eldanor.widget.okhttp.CommonViewModel

class VipViewModel:CommonViewModel() {

    /**
     * The Retrofit service is built on first use.
     */
    private val service by lazy {
        RetrofitClient.createService(ApiServiceHome::class.java)
    }

    var intensiveGoods: MutableLiveData<WholeSale> = MutableLiveData()


    var mStarGoodsList: MutableLiveData<GoodsLikeBean> = MutableLiveData()

    /**
     * Each call replaces intensiveGoods with one page, and the activity does the appending.
     */
    fun wholesale(next: String, size: Int = 20) {
        val map = HashMap<String, String>()
        map["next"] = next
        map["size"] =  size.toString()
        launchOnlyResult(
            { service.wholesale(map) },
            {
                intensiveGoods.value = it
            }
        )
    }
    fun getBanner(){
        // Always asks for banner type "4".
        getBanner("4")
    }
    fun getStarGoodsList(next:String,size:Int=20){
        val map = HashMap<String, String>()
        map["next"] = next
        map["size"] =  size.toString()
        // Unlike wholesale, this map is wrapped with getBody before sending.
        launchOnlyResult(
            { service.getStarGoodsList(getBody(map)) },
            {
                mStarGoodsList.value = it
            }
        )
    }
}
