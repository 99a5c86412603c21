package com.eldanor.home.bean

/**
 * 精品活动的单个实体bean
 */
data class FreshGoodsBean(
    val actionUrl: String? = "",
    val activityEndTime: Int = 0,
    val activityId: String? = "",
    val buyMaxNum: Int = 0,
    val buyMinNum: Int = 0,
    val goodsName: String? = "",
    val goodsDesc: String? = "",
    val goodsSaleNumStr: String? = "",
    val saleNumStr: String? = "",
    val imageUrl: String? = "",
    val marketPrice: Int = 0,
    val objectId: String? = "",
    val orderType: Int = 0,
    val salePrice: Int = 0,
    val skuId: String = "0",
    val skuName: String? = "",
    val spuId: String = "0",
    val spuSaleNum: Int = 0,
    val stockNum: Int = 0,
    val totalNum: Int = 0,
    val isMultiSpec: Int = 0,
    val unit: String? = "",
    var isCartShow: Int = 0,            //是否可以显示加减按钮
    var count: Int = 0,                 //产品有多少被选购
    var goodsState: String? = "",       //购物车物品状态
    val buyMinNumStr: String? = "",
    val batchNumber: Int = 1,           // 订货收藏单次加购数量（1是不变，n是以n的倍数增加，如果单次加购的数量必须是整数，则设置值为1）
    val inRefuseArea: Int = 0,          // 产品是否在拒绝区域内(0不在1在)
    val inRefuseAreaTips: String? = "此商品暂不支持配送至您的店铺",
    val orderLimit: Int = 0,             // app加购,1:刷下订单提示用户不能购买。0:不管
)
