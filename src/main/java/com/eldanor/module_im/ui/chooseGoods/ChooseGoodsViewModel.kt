/*
 * Fetches goods lists, the user's store number and two config entries from the IM API, and
 * publishes each result in its own MutableLiveData for observers. Each method builds a parameter
 * map, runs the request through launchOnlyResult, and assigns the result only in the success
 * callback. getUserInfo chains two requests, and the store lookup runs only after the user lookup
 * returns.
 */
package com.eldanor.module_im.ui.chooseGoods

import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.module_im.entity.BoughtGoods
import com.eldanor.module_im.entity.InviteUrl
import com.eldanor.module_im.entity.StoreGoods
import com.eldanor.module_im.model.IMApiService

class ChooseGoodsViewModel :  BaseViewModel(){
    /**
     * Set only to 0, when the looked-up user is neither type 1 nor type 2; otherwise storeNo
     * receives the result instead.
     */
    var userType = MutableLiveData<Int>()
    var storeNo = MutableLiveData<String>()
    var storeGoods = MutableLiveData<StoreGoods>()
    var boughtGoods = MutableLiveData<BoughtGoods>()
    var chatGoodsList = MutableLiveData<BoughtGoods>()
    var chatTabBean = MutableLiveData<InviteUrl>()
    var roleLimitBean = MutableLiveData<InviteUrl>()

     /**
      * Created on first use, so the service exists only once a request is made.
      */
     private val service by lazy {
         RetrofitClient.createService(IMApiService::class.java)
    }

    /**
     * 查询用户信息：用户类型为 1 或 2 时获取其店铺编号，否则 userType 置为 0
     * @param userId 用户id
     */
    fun getUserInfo(userId: String?){
        val map = hashMapOf("id" to userId)
        launchOnlyResult({
            val body = getBody(map)
            service.getOtherUserInfo(body)
        },{
            it.let {
                // Types 1 and 2 start a nested store request with the same userId; any other
                // value, null included, publishes 0.
                if (it.userType==1 || it.userType == 2){
                    launchOnlyResult({
                        service.getStoreData(userId ?: "",it.userType!!)
                    },{
                        // Only the first store's number from the returned list is published.
                        storeNo.value = it[0].storeNo
                    }, isShowDialog = false)
                }else{
                    userType.value = 0
                }
            }
        }, isShowDialog = false)
    }


    /**
     * 获取店铺售卖商品列表
     */
    fun getStoreSaleGoods(storeNo:String?, page:Int, size:Int = 20){
        // Every value becomes a String for this map; a null storeNo concatenated with an empty
        // string becomes the text "null".
        val map = hashMapOf("storeNo" to storeNo+"","page" to page.toString(),"size" to size.toString())
        launchOnlyResult({
            service.getStoreSaleGoods(map)
        },{
            storeGoods.value = it
        })
    }

    /**
     * 已买过 商品列表
     */
    fun getHaveBoughtGoods(next:String,goodsName:String = "",size: Int = 20){
        // Paging passes the caller's next value through, not a page number.
        val map = hashMapOf("next" to next,"size" to size,"goodsName" to goodsName)
        launchOnlyResult({
            val body = getBody(map)
            service.getHaveBoughtGoods(body)
        },{
            boughtGoods.value = it
        })
    }

    /**
     * 聊天可选商品列表
     */
    fun getChatGoodsList(page:Int,goodsName:String? = "",size: Int = 20){
        // goodsName may be null here, and the value goes into the body as is.
        val map = hashMapOf("page" to page,"size" to size,"goodsName" to goodsName)
        launchOnlyResult({
            val body = getBody(map)
            service.getChatGoodsList(body)
        },{
            chatGoodsList.value = it
        }, isShowDialog = false)
    }

    /**
     * 获取 chatTab 配置
     */
    fun getConfigByChatTab(){
        val map = hashMapOf("code" to "chatTab")
        launchOnlyResult({
            val body = getBody(map)
            service.getConfigByCode(body)
        },{
            chatTabBean.value = it
        }, isShowDialog = false)
    }

    /**
     * 获取 roleLimit 配置
     */
    fun getConfigByRoleLimit(){
        // Uses the same config endpoint as chatTab but stores the result separately, so the two
        // responses don't overwrite each other.
        val map = hashMapOf("code" to "roleLimit")
        launchOnlyResult({
            val body = getBody(map)
            service.getConfigByCode(body)
        },{
            roleLimitBean.value = it
        }, isShowDialog = false)
    }
}
