/*
 * Pairs each share content type code with a private params id and display text, read through
 * getParamId.
 */
package com.eldanor.widget.bean

/**
 * shareType：1商品分享,9优选好货定时秒杀,14特价生鲜,15一分钱生鲜, 21孝爱礼包(氢原子), 23健康礼包分享（服务站）,25体检项目(防癌早筛)
 */
enum class ESHareContentType(val contentType: Int,private val paramsId:Int,val text: String) {

    // 商品分享
    CONTENT_TYPE_1(1,1,"商品分享"),
    // 优选好货定时秒杀
    CONTENT_TYPE_9(9,11,"优选好货定时秒杀，每日零点准时开抢"),
    // 特价生鲜
    CONTENT_TYPE_14(14,15,"特价生鲜"),
    // 一分钱生鲜
    CONTENT_TYPE_15(15,16,"一分钱生鲜"),
    // 孝爱礼包(氢原子)
    CONTENT_TYPE_21(21,22,"孝爱礼包(氢原子)"),
    // 健康礼包分享（服务站）
    CONTENT_TYPE_23(23,24,"健康礼包分享（服务站）"),
    // 体检项目(防癌早筛)
    CONTENT_TYPE_25(25,25,"体检项目(防癌早筛)"),
    // 大健康供应链系统(报名健康检测)
    CONTENT_TYPE_26(26,26,"大健康供应链系统(报名健康检测)"),
    ;

    /**
     * The params id can differ from contentType: CONTENT_TYPE_9 gives 11, while CONTENT_TYPE_25
     * gives 25.
     */
    fun getParamId() = paramsId

}
