/*
 * Defines the integer codes that name app events, kept as Int constants in one object so that
 * senders and receivers compare the same numbers, such as the value of EventMessage.code. The
 * values fall in blocks: seven-digit 1000000–1000009, eight-digit 10000010–10000043, and six-digit
 * 200000–200039 and 300000–300041. The order of declaration does not follow numeric order. The
 * gaps 1000001–1000002 and 200008–200009 are unused. No two constants here share a value, so a new
 * code must take a number that is not yet used.
 */
package com.eldanor.framework.event

/**
 * Every member is a const val, so its number is inlined into each calling class when that class is
 * compiled. After a value changes, every module that uses it must be rebuilt, or its senders and
 * receivers will disagree.
 */
object EventCode {

    /**
     * 打点
     */
    const val BURIED_POINT = 1000000

    /**
     * 关闭登录视图
     */
    const val CLOSE_LOGIN_VIEW = 1000003

    // 微信登录
    const val WX_LOGIN_SUCCESS = 1000004

    /**
     * 去除对应店铺列表数据
     */
    const val REMOVE_SHOP_LIST = 1000006

    /**
     * 更新店铺列表数据
     */
    const val UPDATE_SHOP_LIST = 1000005

    /**
     * 预支付成功
     */
    const val PRE_PAY_SUCCESS = 1000009

    /**
     * 微信支付回调
     */
    const val WX_PAY_BACK = 1000007

    /**
     * 定位成功
     */
    const val LOCATION_SUCCESS = 1000008

    /**
     * This is an eight-digit code. It is easy to confuse with the seven-digit WX_LOGIN_SUCCESS,
     * 1000004, which is one digit shorter.
     */
    const val SINGLE_GROUP_SUCCESS = 10000041

    /**
     * FLUTTER_BUY_GO_BACK is 10000035 and FLUTTER_SERVICE_GO_BACK is 10000036, so a receiver has
     * to match each one on its own.
     */
    const val FLUTTER_BUY_GO_BACK = 10000035

    /**
     * This code is distinct from API_ERROR_DIALOG_1 (10000043), so a receiver that matches one of
     * them does not react to the other.
     */
    const val API_ERROR_DIALOG = 10000042

    const val API_ERROR_DIALOG_1 = 10000043

    /**
     * 关闭商品详情
     */
    const val CLOSE_GOODS_DETAIL = 10000040

    /**
     * GO_HOME, PAY_SUCCESS and CREATE_ORDER_SUCCESS run downward from 10000039 to 10000037 in the
     * order they are declared.
     */
    const val GO_HOME = 10000039

    const val PAY_SUCCESS = 10000038

    const val CREATE_ORDER_SUCCESS = 10000037

    /**
     * LOGIN_AGAIN (10000034) and RELOGIN (10000022) have separate values, so a listener must check
     * the one that its sender posts.
     */
    const val LOGIN_AGAIN = 10000034

    const val FLUTTER_SERVICE_GO_BACK = 10000036

    const val DYNAMIC_UPDATE_BY_SEND = 10000033

    const val STORE_CHAT = 10000032

    /**
     * Auth failure and success are two adjacent codes, 10000027 and 10000028, rather than one code
     * with a result field.
     */
    const val WX_AUTH_FAIL = 10000027

    const val WX_AUTH_SUCCESS = 10000028

    //微信登录
    const val WX_LOGIN = 10000030

    /**
     * This code is separate from WX_LOGIN_BY_ONE_KEY (300025) in the 300000 block, and the two
     * never match each other.
     */
    const val ONE_KEY_LOGIN_WX = 10000031

    /**
     * ONE_KEY_LOGIN is 10000029, just below the WX_LOGIN (10000030) and ONE_KEY_LOGIN_WX
     * (10000031) codes declared above it.
     */
    const val ONE_KEY_LOGIN = 10000029

    /**
     * 更新token
     */
    const val UPDATE_TOKEN = 10000024

    /**
     * 在线客服页面
     */
    const val SERVICE_CHAT = 10000023

    const val RELOGIN = 10000022

    /**
     * BAIL_PAY_SUCCESS is 10000021, the lowest code in this part of the eight-digit block; the
     * part below it, 10000010–10000015, is declared further down.
     */
    const val BAIL_PAY_SUCCESS = 10000021

    /**
     * 同步店铺信息
     */
    const val SYNCHRONIZA_STORE_INFO = 10000025

    //关注更新动态
    const val DYNAMIC_UPDATE_FOCUS = 10000020

    /**
     * This code directly follows SYNCHRONIZA_STORE_INFO (10000025), even though the two are
     * declared apart.
     */
    const val SYNCHRONIZA_STORE_RESULT = 10000026

    //发现更新动态通知最热
    const val DYNAMIC_UPDATE_HOT = 10000019

    //发现页面更新动态
    const val DYNAMIC_UPDATE = 10000018

    //HFTX支付取消
    const val HFTX_PAY_CANCEL = 10000016

    //HFTX支付成功
    const val HFTX_PAY_SUCCESS = 10000017

    //IM聊天界面关闭
    const val IM_CHAT_CLOSE = 200000

    //IM列表界面销毁
    const val IM_CLOSE = 200001

    //单个群组数据更新
    const val IM_UPDATE_GROUP = 200002

    //通知群组名称更新
    const val IM_UPDATE_GROUP_NAME = 200003

    //通知附近店铺有更新
    const val UPDATE_STORE_NEAR = 200004

    //通知我的优惠券有更新
    const val UPDATE_COUPON = 200005

    //Flutter中发起分享
    const val FLUTTER_SHARE = 200007

    //回到首页，并滚动到顶部
    const val HOME_SCROLL_TOP = 200006

    //跳转到发货页面
    const val FLUTTER_SEND_GOODS = 200015

    /**
     * 限时抢秒切换tab
     */
    const val SPIKE_WEEK_SCROLL_TOP = 200022

    /**
     * 限时抢秒，活动开始时
     */
    const val SPIKE_ING = 200017

    /**
     * 全局倒计时
     */
    const val APP_COUNT_DOWN = 200016

    /**
     * 秒杀tab预售，滚动到顶部
     */
    const val SPIKE_SCROLL_TOP = 200019

    /**
     * AppBarLayout偏移变化
     */
    const val APPBAR_LAYOUT_OFFSET_CHANGED = 200018

    // 准备闪验
    const val ONE_KEY_LOGIN_WAKE_UP = 200020

    /**
     * 关闭登录授权页
     */
    const val ONE_KEY_LOGIN_EXIT = 200021
    //jx收到新消息
    const val JX_NEW_MESSAGE_RECEIVER = 200039

    //接受im消息
    const val RECEIVE_IM_MSG = 200023

    //路由丢失
    const val ROUTE_LOST = 200024

    //更新群成员角色,刷新list
    const val UPDATE_GROUP_USER_ROLE = 200026

    //修改群名备注或者群名片后 通知群成员list刷新数据
    const val UPDATE_REMARK_SUCCESS = 200025

    //更新群成员是否被禁言数据
    const val UPDATE_GROUP_USER_BANNED_OBJECT = 200027

    //更新群成员是否被禁止加好友数据
    const val UPDATE_GROUP_USER_BAN_ADD_FRIEND_OBJECT = 200028
    //更新备注
    const val UPDATE_REMARK_FRIEND = 200029

    //同意添加对方为好友
    const val AGREE_ADD_FRIEND = 200030

    //申请添加好友成功
    const val APPLY_ADD_FRIEND_SUCCESS = 200032

    //接收到对方的好友申请消息
    const val RECEIVE_APPLY_FRIEND_MSG = 200031

    //接收到，对方同意加我为好友的消息
    const val RECEIVE_AGREE_FRIEND_MSG = 200034

    //对方删除好友
    const val RECEIVE_DELETE_ME_MSG = 200035

    //红点
    const val IM_UNREAD_COUNT = 200014

    //接收到商品消息
    const val RECEIVE_GOODS_MSG = 200037

    //更新备注
    const val UPDATE_REMARK_FRIEND_1 = 200033

    /**
     * 更新App
     */
    const val UPDATE_APP = 200036

    /**
     * 消息免打扰
     */
    const val MSG_DO_NOT_DISTURB = 200038

    // 首页浮窗设置数据
    const val HOME_FLOAT_SET_DATA = 200012

    // 首页列表滚动
    const val HOME_LIST_SCROLL = 200010

    // 首页列表已滚动
    const val HOME_LIST_SCROLLED = 200011

    // 首页更新背景图
    const val HOME_UPDATE_BG = 200013

    /**
     * This line opens the low end of the eight-digit block. The codes 10000010 to 10000015 are
     * declared here, after the six-digit codes, while the rest of the block sits near the top of
     * the object.
     */
    const val DISMISS_FLUTTER_ACTIVITY = 10000011

    /**
    退出登录
     **/
    const val LOGOUT = 10000010

    /**
    登录成功
     **/
    const val LOGIN_SUCCESS = 10000012

    /**
    微信支付
     **/
    const val WX_PAY = 10000013

    /**
    阿里支付
     **/
    const val ALI_PAY = 10000014

    /**
    切换底部选中view
     **/
    const val CHANGE_BOTTOM_BAR_INDEX = 10000015

    /**
     * 添加群：传有群的信息
     */
    const val ADD_GROUP_SUCCESS = 300001

    //更新群公告
    const val UPDATE_GROUP_NOTICE = 300000

    //群禁言
    const val BANNED_GROUP = 300004

    //接受到群公告信息
    const val RECEIVE_GROUP_NOTICE = 300003

    /**
     * The 300000 block runs without gaps from 300000 to 300041, so the next free number after it
     * is 300042.
     */
    const val DELETE_GROUP_USER = 300002

    /**
     * LOGIN_SUCCESS_TOAST (300005) is a different code from LOGIN_SUCCESS (10000012).
     */
    const val LOGIN_SUCCESS_TOAST = 300005

    const val HOME_ACTIVITY_DIALOG = 300006

    const val HOME_NEW_USER_DIALOG = 300007

    //当保存海报成功的时候，存储完成后发出的通知
    const val SHARE_POSTER_SAVE = 300008

    //分享弹窗
    const val SHARE_DIALOG = 300009

    //认证环境是否可用
    const val IS_AUTH_ENV_ENABLE = 300010

    /**
     * IM消息转发发送成功
     */
    const val IM_MESSAGE_FORWARD_SUCCESS = 300011

    /**
     * CANCEL_STORE takes 300012, between the forward-success code at 300011 and the dialog-cancel
     * code at 300013.
     */
    const val CANCEL_STORE = 300012

    //前端取消首页活动弹窗
    const val CANCEL_HOME_ACTIVITY_DIALOG = 300013

    //转让群主
    const val TRANSFER_GROUP_OWNER = 300014

    //清除购物车数量
    const val CLEAR_FRESH_CART = 300016

    /**
     * The fresh-cart codes take 300015 to 300018, with CLEAR_FRESH_CART declared first even though
     * it has the higher value, 300016.
     */
    const val UPDATE_FRESH_CART_COUNT = 300015

    const val DELETE_FRESH_CART = 300017

    const val ADD_FRESH_CART = 300018

    const val FRESH_DELIVERY_TYPE = 300019

    /**
     * EDIT_POSTER (300020) is separate from SHARE_POSTER_SAVE (300008).
     */
    const val EDIT_POSTER = 300020

    /**
     * SINGLE_GROUP_INVITE and SINGLE_GROUP_JOIN are 300021 and 300022, while SINGLE_GROUP_SUCCESS
     * sits in the eight-digit block at 10000041.
     */
    const val SINGLE_GROUP_INVITE = 300021

    const val SINGLE_GROUP_JOIN = 300022

    /**
     * SIGN_CONTRACT_SUCCESS (300023) is separate from WITHDRAW_SIGN_SUCCESS (300040).
     */
    const val SIGN_CONTRACT_SUCCESS = 300023

    /**
     * 退出实名认证
     */
    const val OUT_REAL_NAME = 300024

    /**
     * 一键登录中的微信登录
     */
    const val WX_LOGIN_BY_ONE_KEY = 300025

    /**
     * 精品购物车跳转购买页面
     */
    const val CART_TO_BUY = 300028

    /**
     * 切换大健康生命
     */
    const val SWITCH_HEALTH_LIFE = 300029

    /**
     * 精品购物车刷新数据
     */
    const val REFRESH_INTENSIVE_CART = 300026

    /**
     * 主题馆活动结束
     */
    const val THEMATIC_ACTIVITY_END = 300027

    /**
     * The two LIVE codes, 300030 and 300031, sit between SWITCH_HEALTH_LIFE (300029) and
     * APP_BACKGROUND (300032).
     */
    const val LIVE_MSG_CLICK = 300030

    const val LIVE_SELECT_FRIEND_BACK = 300031

    /**
     * 进入后台
     */
    const val APP_BACKGROUND = 300032

    /**
     * 进入前台
     */
    const val APP_FOREGROUND = 300033

    /**
     * 绑定银行卡
     */
    const val BIND_BANK_SUCCESS = 300034

    /**
     * 解绑银行卡
     */
    const val UN_BIND_BANK_SUCCESS = 300035

    /**
     * 设置支付密码
     */
    const val SET_PAYMENT_PWD_SUCCESS = 300036

    /**
     * 新增站点
     */
    const val ADD_WITHDRAW_APPLY_OTHER = 300037

    /**
     * 站点切换为自营
     */
    const val WITHDRAW_SWITCH_TO_SELF = 300038

    /**
     * 快递公司选择
     */
    const val SELECT_EXPRESS_COMPANY = 300039

    /**
     * 提款协议签署成功
     */
    const val WITHDRAW_SIGN_SUCCESS = 300040

    /**
     * 提款申请成功
     */
    const val WITHDRAW_APPLY_SUCCESS = 300041
}
