package com.eldanor.shopping.bean

import com.eldanor.widget.bean.GoodsLikeChildBean
import com.eldanor.widget.bean.ShopDetailStoreBean
import com.eldanor.widget.bean.VirtualUserList

/**
 * 商品详情列表项, type 区分条目类型
 */
data class ProductDetailBean(
    val type: Int,
    val orderType: String? = null,
    val image: String? = null,
    var detailBean: ShopDetailBeanV2? = null,
    var goodsBean: GoodsLikeChildBean? = null,
    var banners: MutableList<String>? = null,
    var commentBean: MutableList<GoodsCommentBean>? = null,
    var virtualUserList: MutableList<VirtualUserList>? = null,
    var storeInfoBean: ShopDetailStoreBean? = null,
    var buyText: String? = null,
    var buyIsAble: Int = 0,
    var imagePosition: Int = 0,
    var qlfImgArr: MutableList<QlfImageBean>? = null,
    val couponDay: String? = null,
    val couponAmount: String? = null

)
