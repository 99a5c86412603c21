/*
 * Carries the goods, price, coupon, QR and nickname values for a share poster, picked by type.
 */
package com.eldanor.widget.bean

/**
 * A plain class without generated equals or copy; every field is read-only and defaults to empty
 * text, zero or "0".
 */
class SharePosterBean(
    val type: Int = 0, //0-默认字段，1-开团活动海报，2-极速拼团海报,3-下单时海报,
    val orderType: String = "",//订单类型（1-极速拼团、2-小程序拼团、3-拼主题花、4-微信拼团、5-微信团购）
    val goodsName: String = "",
    val imageUrl: String = "",//商品首张图片
    val activityPrice: String = "",//活动价
    val marketPrice: String = "",//市场价
    val salePrice: String = "",//一口价
    val coupon: String = "0",//"最高优惠XXX元"
    val qrCode: String = "",//二维码地址（用户拼团/团购链接地址）
    val nickname: String = ""//分享用户的昵称
)
