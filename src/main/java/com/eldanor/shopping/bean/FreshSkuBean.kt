/*
 * Holds one purchasable SKU line. Goods, price, stock and limit data are fixed by the constructor.
 * Only buyNum, isRemark and remark can be changed in place by callers.
 */
package com.eldanor.shopping.bean

/**
 * As a data class, equals, hashCode and copy cover every constructor field, including the mutable
 * buyNum and remark. Changing either one alters the equality and hash of an instance already used
 * as a set element or map key.
 */
data class FreshSkuBean(val activityId:String,//活动id
                        val batchNumber:Int,//批次
                        var buyNum:Int,//购买数量
                        val fresh:Int,// 是否为鲜果
                        val goodsName: String,//商品名称
                        val imageUrl: String,//商品图片
                        val marketPrice:Int,//商品原价
                        val maxNum: Int,//最多购买
                        val minNum: Int,//最少购买
                        val objectId: String,
                        val orderType: Int,//订单类型
                        val saleNumStr: String,// 销售量
                        val salePrice: Int,//商品售价
                        val skuId: String,//商品id
                        val skuName: String,//商品sku名称
                        val skuSaleNum: Int,//商品已约数量
                        val spuId: String,//spu id
                        val stockNum: Int,//剩余库存
                        val unit: String,//标准单位
                        val wsUnit: String,//大单位
                        var isRemark:Int=0,
                        var remark:String?="",
                        val tips:String? = ""
                        )
