/*
 * Declares one flat value type whose constructor properties all have defaults, so an instance can
 * be built from any subset of named fields, and only the var fields can change after construction.
 */
package com.eldanor.yeahgo.bean

import com.eldanor.widget.bean.IconBean

/**
 * As a data class, its equals, hashCode, toString and copy use every constructor property,
 * including the var ones such as isSelected and currentTime, so changing one after the instance is
 * stored as a hash key alters its hash. Only avatorList and goodsSaleNumStr can be null. Other
 * fields default to empty strings, zero or false, except orderType, which defaults to 2.
 */
data class HomeData(val marketPrice:Int=0,val salePrice:Int=0,
                    var jumpUrl:String="",val activityId: String ="" , val objectId: String = "",
                    val orderType:Int=2,val skuId:String="",val wsId:String="",val virtualBuyNum:Long=0L,
                    var currentTime:Long=0L,val deadlineTime:Long =0L,val stockNum:Long=0L,
                    val goodsTag:String="",val avatorList:List<IconBean>?=null,val id:String = "",
                    val usefulAmount:Int= 0,val freeAmount:Int=0,val lqStatus:Int=0,
                    val title:String="",val image: String="",var actionUrl:String="",val flag:Int=0,
                    val countDownTime:Long=0L,val spuId:String="",val subtitle:String="",
                    val saleNum:String="",var saleNumDisplay: String ="",
                    val goodsSaleNumStr: String? = null, val goodsContestRate: Int = 0,
                    val averagePrice: Int = 0, val gcId1: String = "",val name: String ="",
                    val showTip:String ="", val actionCGUrl:String ="",
                    var isSelected: Boolean = false, val gcName: String = "", val gcIcon: String = "",
                    val gcParentId: Int = 0,val gcParentName: String = "", val homeSort: Int = 0,
                    var couponDesc: String ="",var couponFinalPrice: Int = 0,var couponFinalPriceShow: Int=0) {
}
