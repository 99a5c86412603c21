package com.eldanor.widget.okhttp

import com.eldanor.framework.network.BaseResponse
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.bean.DeliveryCoverage
import com.eldanor.widget.bean.GoodsSpecListBean
import java.util.HashMap

class CommonViewModel {
    /**
     * The service is created on first access and then reused for this view model.
     */
    val commonService: ApiCommonService by lazy(CommonServiceFactory)

    //region 商品规格列表
    /**
     *      1.spuId	商品spuId
     *      2.orderType	下单类型
     *      3.objectId	客户号
     *      4.activityId	活动id
     *      5.skuId	skuId
     *      6.storeNo	店铺id
     */
    suspend fun getGoodsSpecList(
        spuId: String?, orderType: String?, objectId: String?, activityId: String?, checkSpec: List<Int>?=null, skuId: String?=null,storeNo: String? = null
    ): BaseResponse<GoodsSpecListBean> {
        val map = HashMap<String, Any?>()
        // The spuId is sent under the key "id".
        map["id"] = spuId
        map["orderType"] = orderType
        map["objectId"] = objectId
        map["activityId"] = activityId
        // A non-empty checkSpec takes precedence; skuId is sent only when checkSpec is null or
        // empty.
        if (checkSpec != null && checkSpec.size > 0) {
            map["checkSpec"] = checkSpec
        }else if(!YGUtils.isEmpty(skuId)){
            map["skuId"] = skuId
        }
        // When storeNo is null its key is left out rather than sent as null.
        storeNo?.let {
            map["storeNo"] = it
        }
        return commonService.getGoodsSpecList(getBody(map))
    }

    /**
     * 查询店铺配送范围
     * @param storeNo 店铺编号
     */
    suspend fun getDeliveryCoverage(storeNo:String?): BaseResponse<DeliveryCoverage?> {
        // An empty storeNo, as judged by YGUtils.isEmpty, uses the overload that takes no map.
        return if(!YGUtils.isEmpty(storeNo)){
            val map = mapOf(Pair("storeNo",storeNo.toString()))
            commonService.getDeliveryCoverage(map)
        }else{
            commonService.getDeliveryCoverage()
        }
    }
    //endregion
}
