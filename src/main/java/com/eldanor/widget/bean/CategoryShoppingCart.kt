package com.eldanor.widget.bean

/**
 * 购物车
 * @param quantity 商品数量
 * @param storeNo 组织
 * @param spuId 商品Id
 * @param skuId   SKU id
 * @param goodsName 商品名称
 * @param skuName 商品属性名称
 * @param marketPrice 市场价
 * @param salePrice 销售价
 * @param thumbnail 封面图
 * @param buyMinNum 起购量
 * @param buyMaxNum 限购量
 * @param isChecked 是否选择
 * @param orderType 商品类型 常规商品或U盾商品
 * @param objectId 新闻Id
 * @param createTime 添加时间
 * @param updateTime 更新时间
 * @param isLow 是否低于起购量
 */
data class CategoryShoppingCart(
        val storeNo: String,
        val spuId: String,
        val skuId: String,
        val goodsName: String,
        val skuName: String,
        val marketPrice: String?,
        val salePrice: String?,
        val quantity: Int =0,
        val buyMinNum: Int = 0,
        val buyMaxNum: Int = 0,
        var thumbnail: String,
        var isChecked: Boolean,
        var orderType: String?,
        var objectId: String?,
        var activityId: String?,
        val createTime: String,
        val isLow: Boolean,
        val stockNum:Int,
        val updateTime: String
)
