package com.eldanor.shopping.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.eldanor.widget.bean.EDeliveryType
import com.eldanor.widget.bean.FreshCart

/**
 * 购物车商品多布局bean类
 */
data class CartListMultiBean(
    val goods: FreshCart? = null,//商品信息 仅商品类型为goods的赋值
    override val itemType: Int,//1 商品 2 footer（新增商品的头部）
    val failGoodsCount: Int = 0,//失效商品数量商品 仅商品类型为footer的时候使用
    var deliveryMode: EDeliveryType = EDeliveryType.SELF,//配送方式 默认自提
    val storeNo: String? = "",//门店编号
    var storeNoStr: String? = "",//配送区域字符串
    val isShowStoreView: Boolean = false//是否显示购物车流通菜市场布局
) : MultiItemEntity
