package com.eldanor.widget.bean

/**
 * shareType 分享方式，必传，分享别的用户传2，分享原链接传1
 * paramId 业务参数ID（分享内容传拼团ID）
 * contentType 分享内容类型 1-拼多多 2-小程序微商城 3-小程序拼团
 * */
data class ShareReqBean(
    val shareType: Int = 1,
    val contentType: Int = 1,
    val shareObjectNo: String? = null,
    val paramId: Int,
    val shareParams: Any? = null,
    val ext: Map<String, String>? = null,
    val sourceType: Int = 1 //分享贴如来源类型：1-商品列表；2-拼团详情
)
