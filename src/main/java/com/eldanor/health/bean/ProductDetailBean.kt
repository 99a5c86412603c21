/*
 * Bundles the data for one product detail entry: an Int type plus nullable detail, goods, banner,
 * comment, user and store parts.
 */
package com.eldanor.health.bean

import android.widget.TextView
import com.eldanor.widget.bean.GoodsLikeChildBean
import com.eldanor.widget.bean.VirtualUserList

/**
 * Every field except type defaults to null, so callers pass only the parts they need; tvBuy stores
 * an Android TextView reference.
 */
data class ProductDetailBean(
    val type: Int,
    val orderType: String? = null,
    val image: String? = null,
    var detailBean: SubDetailBean? = null,
    var goodsBean: GoodsLikeChildBean? = null,
    var banners: List<String>? = null,
    var commentBean: List<GoodsCommentBean>? = null,
    var virtualUserList: List<VirtualUserList>? = null,
    var storeInfoBean: StoreInfo? = null,
    var tvBuy: TextView? = null
)
