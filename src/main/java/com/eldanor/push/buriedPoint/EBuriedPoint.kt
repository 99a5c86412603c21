package com.eldanor.push.buriedPoint

/**
 * 功    能：埋点枚举
 */
enum class EBuriedPoint(private val eventName: String, private val eventDesc: String) {
    /**
     * 首页活动icon点击
     */
    ACTIVITY_ICON_CLICK("activityIconClick", "首页活动icon点击"),

    /**
     * 首页帮扶爆品点击
     */
    HOT_CLICK("HotClick", "首页帮扶爆品点击"),

    /**
     * 底部icon点击
     */
    NAV_ICON_CLICK("NavIconClick", "底部icon点击"),

    /**
     * 弹窗点击
     */
    POPUP_CLICK("PopupClick", "弹窗点击"),

    /**
     * 点击搜索按钮
     */
    SEARCH_BUTTON_CLICK("SearchButtonClick", "点击搜索按钮"),

    /**
     * 点击实际搜索栏
     */
    SEARCH_COLUM_CLICK("SearchColumClick", "点击实际搜索栏"),

    /**
     * 点击搜索结果
     */
    SEARCH_RESULT_CLICK("SearchResultClick", "点击搜索结果"),

    /**
     * 邀请好友页点击分享
     */
    SHARE_CLICK_ACTIVITY("ShareClick_activity", "邀请好友页点击分享"),

    /**
     * 邀请好友页选择分享方式
     */
    SHARE_METHOD_ACTIVITY("ShareMethod_activity", "邀请好友页选择分享方式"),

    /**
     * 运营位点击
     */
    BANNER_CLICK("BannerClick", "运营位点击"),

    /**
     * 浏览商品详情页
     */
    COMMODITY_DETAIL("CommodityDetail", "浏览商品详情页"),

    /**
     * 立即购买
     */
    BUY_NOW("buyNow", "立即购买"),

    /**
     * 联系客服
     */
    CONTACT("Contact", "联系客服"),

    /**
     * 商品详情点击分享
     */
    SHARE_CLICK("ShareClick", "商品详情点击分享"),

    /**
     * 商品详情选择分享方式
     */
    SHARE_METHOD("ShareMethod", "商品详情选择分享方式"),

    /**
     * Push通知送达
     */
    PUSH_RECEIVED("PushReceived", "Push通知送达"),

    /**
     * Push点击
     */
    PUSH_CLICK("PushClick", "Push点击"),

    /**
     * App启动
     */
    APP_START("AppStart", "App启动")
}
