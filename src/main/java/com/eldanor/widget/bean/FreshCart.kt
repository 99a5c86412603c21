package com.eldanor.widget.bean

/**
 * Flags such as goodsState and isMultiSpec are the strings "0"/"1"; preSale and orderType default
 * to 2. The var fields feed equals and hashCode, so changing one alters hash-based lookups.
 */
data class FreshCart(
        val buyMaxNum: Int = 0,//商品限购数量
        var buyMinNum: Int = 0,//最小起订量
        val goodsName: String? = "",//商品名称
        var goodsState: String? = "0",//是否有货 1有 0无
        var isChecked: Boolean = false,//是否选中 默认不选中
        val marketPrice: Int? = 0,//原价
        var quantity:Int = 0,//小计数量 默认0
        val salePrice:Int? = 0,//售价
        val skuId:String = "",
        val skuName:String? = "",
        val spuId : String = "",
        val stockNum: Int = 0,//无货情况下的实际库存
        val storeNo : String? = "",//商店ID
        val objectId : String = "",//对象id
        val thumbnail : String? = "",//商品缩略图
        val orderType: Int = 2,//订单的类型(1:到馆自提;2:快递配送)
        val activityId: String? = "0",
        var batchNumber:Int = 1, //加减号数量
        var preSale:Int? = 2, //是否预售   1:是;2:否
        var orderLimit:Int = 0, //1:限制下单；0：不限制。（购物车）
        val isMultiSpec:String? = "0")  //是否多规格  0 无规格 1多规格
