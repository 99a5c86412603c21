/*
 * Defines the app's page path strings as compile-time constants, grouped into nested objects by
 * area (tabs, web pages, home, login, community, IM, shopping, address, map, health, and a large
 * Flutter-side group). Most groups build their entries from one private prefix through string
 * templates, so editing a prefix moves every entry that uses it. The companion object differs: it
 * builds full web URLs at runtime by joining the environment's H5 host with paths from the Web
 * object, plus fixed query parameters. Nothing here holds mutable state; callers read the values
 * as RouterPath.Group.NAME.
 */
package com.eldanor.router.config

import com.eldanor.framework.utils.EnvironmentConfig

/**
 * The outer class has no instance members; it only namespaces the nested objects and the
 * companion, so callers write RouterPath.Tab.PAGER_TAB_HOME rather than creating an instance.
 */
class RouterPath {

    /**
     * Single-entry group; its path is a plain literal, not built from a prefix.
     */
    object Business {
        const val PAGER_BUSINESS_LOADING = "/business/loading"
    }

    object Ad {
        /**
         * The reward video and red packet paths share the "/ad/reward_video" root and differ only
         * in the "/red_packet" segment before "/page".
         */
        const val PAGER_AD_REWARD_VIDEO = "/ad/reward_video/page"
        const val PAGER_AD_REWARD_VIDEO_RED_PACKET = "/ad/reward_video/red_packet/page"
        const val PAGER_AD_DRAW = "/ad/draw_video/page"
        const val PAGER_AD_DRAW_FEED = "/ad/draw_feed_video/page"
    }

    // 用户
    object User {
        /**
         * Private so that only User's own entries can use the prefix; PAGER_USER_INFO expands to
         * "/user/info".
         */
        private const val USER = "/user"

        // 未登录用户信息
        const val PAGER_USER_INFO = "$USER/info"
    }

    // 底部导航
    object Tab {
        /**
         * Each Tab entry below is this prefix plus one segment, so PAGER_TAB_HOME becomes
         * "/tab/home".
         */
        private const val TAB = "/tab"

        const val PAGER_TAB_INDEX = "$TAB/index"

        const val PAGER_TAB_HOME = "$TAB/home"

        const val PAGER_TAB_COMMUNITY = "$TAB/community"

        const val PAGER_TAB_SHOPPING = "$TAB/shopping"

        const val PAGER_TAB_MINE = "$TAB/mine"

        /**
         * Sits under the tab prefix like the navigation entries, though its segment names an
         * invite code page rather than a tab.
         */
        const val PAGER_INVITE_CODE = "$TAB/inviteCode"
    }

    /**
     * These values are plain vals, not const, because they read
     * EnvironmentConfig.environment.h5Host, which is only known at runtime. They are evaluated
     * once, when the companion is first initialized, and then kept. If the environment is switched
     * after that, the strings keep the old host. ORDER_URL ends with "?id=", so callers append the
     * id: with host "H" and id 42 it becomes "H/web/service-page/order-detail?id=42".
     * WEB_GOODS_DETAIL has no query part, so a caller that adds parameters must begin them with
     * "?".
     */
    companion object {

        /**
         * 获取跳转订单详情的H5界面
         */

        val ORDER_URL = "${EnvironmentConfig.environment.h5Host}${Web.PAGER_WEB_ORDER_DETAIL}?id="

        /**
         * 商品详情H5
         */
        val WEB_GOODS_DETAIL =
            "${EnvironmentConfig.environment.h5Host}${Web.PAGER_WEB_GOODS_DETAIL}"

        /**
         * Same page path as USER_PRIVACY; only the index parameter differs (1 here, 0 there), so
         * the two URLs stay distinct only while that parameter is kept.
         */
        val USER_AGREEMENT =
            "${EnvironmentConfig.environment.h5Host}${Web.PAGER_WEB_AGREEMENT}?reg=user&index=1&_immersive=0"
        /**
         * Differs from USER_AGREEMENT only by index=0; changing Web.PAGER_WEB_AGREEMENT moves both
         * URLs and WEB_USER_AGREEMENT together.
         */
        val USER_PRIVACY =
            "${EnvironmentConfig.environment.h5Host}${Web.PAGER_WEB_AGREEMENT}?reg=user&index=0&_immersive=0"
        /**
         * This and the next three URLs follow one pattern: host, a Web constant, then
         * "?_immersive=0" as the only query parameter. Further parameters must be joined with "&".
         */
        val INVITE_FRIEND =
            "${EnvironmentConfig.environment.h5Host}${Web.PAGER_WEB_INVITE}?_immersive=0"
        val NEW_USER_EXCLUSIVE =
            "${EnvironmentConfig.environment.h5Host}${Web.PAGER_WEB_EXCLUSIVE_FOR_NOVICES}?_immersive=0"
        val SINCERELY_RECRUITING_OPERATORS =
            "${EnvironmentConfig.environment.h5Host}${Web.PAGER_WEB_SINCERELY_RECRUITING_OPERATORS}?_immersive=0"
        val WEB_STORE_IN =
            "${EnvironmentConfig.environment.h5Host}${Web.PAGER_WEB_STORE_IN}?_immersive=0"
        /**
         * Ends with "&orderId=", so the caller appends the order id directly, for example
         * "...general-draw-record?_immersive=0&orderId=" plus "7" gives a URL ending "orderId=7".
         */
        val WEB_LARGE_HEALTH_GET_RECORD_PAGE =
            "${EnvironmentConfig.environment.h5Host}${Web.PAGER_WEB_GENERAL_DRAW_RECORD}?_immersive=0&orderId="
        /**
         * The path here is a literal "/web/license" rather than a Web constant, so it does not
         * follow changes to the Web prefix.
         */
        val WEB_LICENSE =
            "${EnvironmentConfig.environment.h5Host}/web/license?_immersive=0"
        /**
         * Built from the same parts and query string as USER_AGREEMENT, so at runtime the two vals
         * hold equal strings.
         */
        val WEB_USER_AGREEMENT =
            "${EnvironmentConfig.environment.h5Host}${Web.PAGER_WEB_AGREEMENT}?reg=user&index=1&_immersive=0"
    }

    // webView
    object Web {
        /**
         * The companion's URLs are assembled from constants built on this prefix, so changing it
         * changes both the in-app paths and those full H5 URLs.
         */
        private const val WEB = "/web"

        //首页添加页面
        const val PAGER_WEB_INDEX = "$WEB/index"

        // 内部跳转错误页面
        const val PAGER_WEB_ERROR = "$WEB/404"

        // 我的成就页面
        const val PAGER_WEB_ACTION_CENTER = "$WEB/action-center"

        //注销协议
        const val PAGER_WEB_AGREEMENT = "$WEB/agreement"

        //订单详情
        const val PAGER_WEB_ORDER_DETAIL = "$WEB/service-page/order-detail"

        //绑定失败
        const val PAGER_WEB_BIND_BOX = "$WEB/bind-box"

        //分享设置页
        const val PAGER_WEB_SHARE = "$WEB/share"

        //编辑页面
        const val PAGER_WEB_EDIT_POSTER = "$WEB/editPoster"

        //我的优惠券
        const val PAGER_WEB_COUPON = "$WEB/coupon"

        //实名认证接口
        const val PAGER_WEB_FDD = "$WEB/fddWeb"

        //商品详情
        const val PAGER_WEB_GOODS_DETAIL =
            "$WEB/service-page/good-detail"

        /**
         * Used by the companion's INVITE_FRIEND, which adds the host in front and "?_immersive=0"
         * after it.
         */
        const val PAGER_WEB_INVITE = "$WEB/invitation"

        //新人专享
        const val PAGER_WEB_EXCLUSIVE_FOR_NOVICES = "$WEB/exclusive-for-novices"

        //诚招运营商
        const val PAGER_WEB_SINCERELY_RECRUITING_OPERATORS = "$WEB/sincerely-recruiting-operators"

        // 收款流程
        const val PAGER_WEB_STORE_IN = "$WEB/store-in"

        /**
         * Expands to "/web/user-appointment"; no companion URL is built from it.
         */
        const val PAGER_WEB_USER_APPOINTMENT = "$WEB/user-appointment"

        //健康卡规则
        const val PAGER_WEB_HEALTH_CARD_RULE = "$WEB/health-card-rule"

        //每日福利
        const val PAGER_WEB_EVERY_DAY = "$WEB/every-day"

        //价格对比报告
        const val PAGER_WEB_PRICE_COMPARSION = "$WEB/price-comparsion"

        //拼团规则
        const val PAGER_WEB_GROUP_RULE = "$WEB/group-rule"

        //通用领取码记录
        const val PAGER_WEB_GENERAL_DRAW_RECORD = "$WEB/general-draw-record"
    }

    // 首页
    object Home {
        /**
         * Not every Home entry uses this prefix: PAGER_HOME_SECONDARY_CATEGORY is the literal
         * "/goods/category/level_three", so it lies outside "/home" and would not move with it.
         */
        private const val HOME = "/home"

        // home
        const val PAGER_HOME_INDEX = "$HOME/index"

        // 搜索 --> 统一
        const val PAGER_HOME_SEARCH = "$HOME/search"

        // 首页分类页
        const val PAGER_HOME_CATEGORY = "$HOME/category"

        //三级分类 首页 调整
        const val PAGER_HOME_SECONDARY_CATEGORY = "/goods/category/level_three"

        // 限时购
        const val PAGER_SPIKE_WEEK = "$HOME/spikeWeek"

        // 限时秒杀
        const val PAGER_SPIKE_GOODS = "$HOME/spikeGoods"

        // 爆款会员
        const val PAGER_HOME_VIP = "$HOME/vip"

        // 明星单品
        const val PAGER_STAR_SELECTION = "$HOME/starSelection"

        //健康生活馆
        const val PAGER_HEALTH_LIVING = "$HOME/healthLiving"
        /**
         * Shares the "healthLiving" stem with PAGER_HEALTH_LIVING but appends "List", so the
         * string "/home/healthLivingList" differs from "/home/healthLiving".
         */
        const val PAGER_HEALTH_LIVING_LIST = "$HOME/healthLivingList"
        /**
         * Like the list entry, it extends the "healthLiving" stem, here with "Search".
         */
        const val PAGER_HEALTH_LIVING_SEARCH = "$HOME/healthLivingSearch"

        /**
         * Expands to "/home/msgReming"; a route key must match this spelling exactly.
         */
        const val PAGER_MSG_REMING = "$HOME/msgReming"

        //鲜品集市
        const val PAGER_FRESH = "$HOME/freshShop"

        //养生爆品会员专项
        const val PAGER_INTENSIVE_INDEX = "$HOME/intensive"

    }

    // 登录
    object Login {
        // 登录
        private const val LOGIN = "/login"

        // 登录
        const val PAGE_LOGIN_INDEX = "$LOGIN/index"

        // 快速登录
        const val PAGE_LOGIN_QUICK = "$LOGIN/quick_login"

        // 密码登录
        const val PAGE_LOGIN_PASSWORD = "$LOGIN/password_login"

        // 忘记密码
        const val PAGE_LOGIN_FORGOT_PWD = "$LOGIN/forgot_pwd"

        // 绑定微信
        const val PAGE_LOGIN_BIND_WX = "$LOGIN/bindWx"

        // 验证码
        const val PAGE_LOGIN_CODE = "$LOGIN/code"

        //oneKey
        const val PAGE_LOGIN_ONE_KEY = "$LOGIN/oneKey"

        /**
         * Expands to "/login/auth", the last entry built on the private login prefix.
         */
        const val PAGE_LOGIN_AUTH = "$LOGIN/auth"
    }

    // 社区
    object Community {
        /**
         * The YGFlutter group also holds a "/community/report" literal that shares this root but
         * is not built from this constant, so editing the prefix here leaves that entry unchanged.
         */
        private const val COMMUNITY = "/community"

        // 生活圈首页
        const val PAGER_COMMUNITY_LIFE_CIRCLE = "$COMMUNITY/lifeCircleList"

        // 生活圈首页
        const val PAGER_COMMUNITY_LIFE_CIRCLE_DYNAMIC = "$COMMUNITY/lifeCircleDynamic"

        // 精选圈首页
        const val PAGER_COMMUNITY_SELECTED_LIFE_CIRCLE = "$COMMUNITY/selectedLifeCircle"

        // 精选首页
        const val PAGER_COMMUNITY_SELECTED_POSITION = "$COMMUNITY/selectedPosition"

        // 精选商品页
        const val PAGER_COMMUNITY_SELECTED_GOODS = "$COMMUNITY/selectedGoods"

        // 同城动态
        const val PAGER_COMMUNITY_NEAR_DYNAMIC = "$COMMUNITY/nearDynamic"

        // 动态详情
        const val PAGER_COMMUNITY_DETAIL = "$COMMUNITY/detail"

        // 关注列表
        const val PAGER_COMMUNITY_FOCUS_LIST = "$COMMUNITY/focusList"

        // 发表新动态
        const val PAGER_COMMUNITY_POST_DYNAMIC = "$COMMUNITY/postDynamic"

        // 转发新动态
        const val PAGER_COMMUNITY_FORWARD_DYNAMIC = "$COMMUNITY/forwardDynamic"

        // 评论列表
        const val PAGER_COMMUNITY_COMMENT_LIST = "$COMMUNITY/commentList"

        // 点赞列表
        const val PAGER_COMMUNITY_FAVOUR_LIST = "$COMMUNITY/favourList"

        // 我的主页
        const val PAGER_COMMUNITY_ACCOUNT = "$COMMUNITY/account"

        // 关注
        const val PAGER_COMMUNITY_ACCOUNT_FOCUS = "$COMMUNITY/accountFocus"

        // 粉丝
        const val PAGER_COMMUNITY_ACCOUNT_FANS = "$COMMUNITY/accountFans"

    }

    /**
     * The object name matches its private prefix constant; inside the object the unqualified IM in
     * templates refers to that string constant.
     */
    object IM {
        /**
         * Each entry below except CUSTOMER_SERVICE is this prefix plus one or more segments, for
         * example CONVERSATION is "/im/conversation".
         */
        private const val IM = "/im"

        //会话页面
        const val CONVERSATION = "$IM/conversation"

        //会话列表页面
        const val CONVERSATION_LIST = "$IM/conversationList"

        //通讯录列表页面
        const val CONTACTS_LIST = "$IM/contactsList"

        //通讯录列表页面
        const val CONTACTS_LIST_SELECTED = "$IM/contactsListSelected"

        //查找更多
        const val SEARCH_MORE_CONTACTS = "$IM/searchMoreContacts"

        //用户详情
        const val USER_INFO = "$IM/userInfo"

        //搜索联系人
        const val SEARCH_CONTACTS = "$IM/searchContacts"

        //通讯录
        const val ADDRESS_BOOK = "$IM/addressBooK"

        //申请添加好友
        const val APPLY_ADD_FRIEND = "$IM/applyAddFriend"

        //申请消息列表
        const val NEW_FRIEND = "$IM/newFriend"

        //群组信息
        const val GROUP_INFO = "$IM/groupInfo"

        //群成员列表
        const val CREATE_GROUP = "$IM/groupCreateMemebers"

        //群打扰模式设置
        const val GROUP_NOTICE = "$IM/groupNotice"

        //群管理界面
        const val GROUP_MANAGER = "$IM/groupManager"

        //消息搜索页面
        const val SEARCH_HISTORY_MESSAGE = "$IM/searchHistoryMessage"

        //好友备注页面
        const val SET_REMARK = "$IM/setRemark"

        //开启单聊
        const val START_CHAT = "$IM/startChat"


        //二维码信息详情页面
        const val QR_CODE_INFO = "$IM/qrCodeInfo"

        /**
         * Expands to "/im/subjectActivity".
         */
        const val SUBJECT_ACTIVITY = "$IM/subjectActivity"


        //邀请确认页面
        const val INVITE_CONFIRM = "$IM/inviteConfirm"

        //定位信息页面
        const val LOCATION_INFO = "$IM/locationInfo"


        /**
         * Expands to "/im/videoPlayer".
         */
        const val VIDEO_PLAYER = "$IM/videoPlayer"


        //附近人
        const val NEAR_BY_USER = "$IM/nearByUser"

        //扫码加入群组
        const val SCAN_JOIN_GROUP = "$IM/scanJoinGroup"

        //选择商品页面
        const val CHOOSE_GOODS = "$IM/chooseGoods"

        //物料商品相关内容详情页面
        const val MATERIAL_GOODS = "$IM/material/goods"

        //物料详情页面
        const val MATERIAL_INFO = "$IM/materialInfo"

        /**
         * Unlike the other IM entries, this value is not built from the IM prefix and carries no
         * leading slash, so it stays "customerService" whatever the prefix becomes.
         */
        const val CUSTOMER_SERVICE = "customerService"

    }

    /**
     * 这里声明的路由地址，最好跟原生保持一致
     */
    object YGFlutter {

        /**
         * Only YGFLUTTER_FRAGMENT and YGFLUTTER_ACTIVITY use this prefix. Every other entry in the
         * group is a full literal path under roots such as "/store", "/mine", "/comment" or
         * "/yeah", so those must be edited one by one.
         */
        private const val YGFLUTTER = "/YGFlutter"

        /**
         * Expands to "/YGFlutter/YGFlutterFragment", with the uppercase spelling of the prefix
         * kept.
         */
        const val YGFLUTTER_FRAGMENT = "$YGFLUTTER/YGFlutterFragment"

        /**
         * Shares the prefix with the fragment entry and differs only in the last segment.
         */
        const val YGFLUTTER_ACTIVITY = "$YGFLUTTER/YGFlutterActivity" //Flutter容器

        // 店铺主页
        const val MEMBER_STORE_INDEX_PATH = "/store/member/index"

        // 店铺主页
        const val AGENCY_STORE_INDEX_PATH = "/store/agency/index"

        //取货地址选择
        const val MEMBER_STORE_ADDRESS = "/store/member/address"
        //仓库地址
        const val AGENCY_STORE_ADDRESS = "/store/agency/address"

        //关闭设置
        const val MINE_OPEN_SETTING_PAGE = "/mine/open/setting/page"

        //店铺入驻-选择企业类型页面
        const val MEMBER_STORE_INFO = "/store/member/info"

        //代理店入驻
        const val AGENCY_STORE_INFO = "/store/agency/info"

        //编辑店铺名称
        const val MEMBER_STORE_EDIT_NAME = "/store/member/editName"

        /**
         * Agency counterpart of MEMBER_STORE_EDIT_NAME; the pair differ only in the "/member"
         * versus "/agency" segment, a pattern repeated across the store entries in this group.
         */
        const val AGENCY_STORE_EDIT_NAME = "/store/agency/editName"

        //店铺名字说明
        const val MEMBER_STORE_NAME_INSTRUCTIONS = "/store/member/name/instructions"

        /**
         * Agency counterpart of the member name instructions path, again differing only in that
         * second segment.
         */
        const val AGENCY_STORE_NAME_INSTRUCTIONS = "/store/agency/name/instructions"

        //任务
        const val MEMBER_STORE_COLLECTIVE_BUY_TASK = "/store/member/collective_buy/task"

        //任务
        const val AGENCY_STORE_COLLECTIVE_BUY_TASK = "/store/agency/collective_buy/task"

        //目标设置
        const val MEMBER_STORE_TARGET_SETTING = "/store/member/target/setting"

        //目标设置
        const val AGENCY_STORE_TARGET_SETTING = "/store/agency/target/setting"

        //店主数据
        const val MEMBER_STORE_DATA = "/store/member/data"

        //店主数据
        const val AGENCY_STORE_DATA = "/store/agency/data"

        //店铺认证信息
        // 已认证信息
        const val MEMBER_STORE_AUTH_INFO = "/store/member/auth/info"

        // 代理商已认证信息
        const val AGENCY_STORE_AUTH_INFO = "/store/agency/auth/info"

        // 店铺商品管理
        const val MEMBER_STORE_GOODS_MANAGER = "/store/member/goods_manager"

        //代理商商品管理
        const val AGENCY_STORE_GOODS_MANAGER = "/store/agency/goods_manager"

        // 代理商商品发布
        const val AGENCY_STORE_PUBLISH_CATEGORY = "/store/agency/publish/category"

        /**
         * Shares the "/store/agency/publish" root with AGENCY_STORE_PUBLISH_CATEGORY, and the root
         * is repeated in each literal rather than factored out.
         */
        const val AGENCY_STORE_PUBLISH_SELECTION_GOODS = "/store/agency/publish/selection_goods"

        /**
         * Third entry under "/store/agency/publish"; only agency paths exist for publishing here.
         */
        const val AGENCY_STORE_PUBLISH_UPDATE = "/store/agency/publish/update"

        // 店铺账户
        const val MEMBER_STORE_ACCOUNTS = "/store/member/accounts"

        /**
         * This and the following account entries all start with the MEMBER_STORE_ACCOUNTS literal
         * "/store/member/accounts", written out in each string rather than built from that
         * constant.
         */
        const val MEMBER_STORE_ACCOUNTS_ADD_BANK_CARD = "/store/member/accounts/add/bank/card"

        /**
         * Ends in "bankcard/manager" as joined words, while the add entry above splits
         * "bank/card"; a path must be used exactly as spelled.
         */
        const val MEMBER_STORE_ACCOUNTS_BANKCARD_MANAGER = "/store/member/accounts/bankcard/manager"

        /**
         * Shares "/store/member/accounts/bank" with the picker and verify code entries below.
         */
        const val MEMBER_STORE_ACCOUNTS_BANK_CARD_OCR = "/store/member/accounts/bank/card/ocr"

        /**
         * Expands under the same "accounts/bank" root as the OCR entry.
         */
        const val MEMBER_STORE_ACCOUNTS_BANK_PICKER = "/store/member/accounts/bank/picker"

        /**
         * Expands to "/store/member/accounts/deposit".
         */
        const val MEMBER_STORE_ACCOUNTS_DEPOSIT = "/store/member/accounts/deposit"

        /**
         * Uses "my/bankcard", another spelling variant of the bank card segment.
         */
        const val MEMBER_STORE_ACCOUNTS_MY_BANKCARD = "/store/member/accounts/my/bankcard"

        /**
         * Equals MEMBER_STORE_ACCOUNTS_SET_PAYMENT_PWD with "/manager" appended, so the two paths
         * nest one inside the other.
         */
        const val MEMBER_STORE_ACCOUNTS_PAYMENT_PWD_MANAGER =
            "/store/member/accounts/set/payment/password/manager"

        /**
         * Its path has no "/manager" ending despite the constant's name; lookups must use the
         * value, "/store/member/accounts/reset/payment/password".
         */
        const val MEMBER_STORE_ACCOUNTS_RESET_PAYMENT_PWD_MANAGER =
            "/store/member/accounts/reset/payment/password"

        /**
         * The shorter base path that both the "/manager" and "/again" entries extend.
         */
        const val MEMBER_STORE_ACCOUNTS_SET_PAYMENT_PWD = "/store/member/accounts/set/payment/password"

        /**
         * The SET_PAYMENT_PWD path with "/again" appended.
         */
        const val MEMBER_STORE_ACCOUNTS_SET_PAYMENT_PWD_AGAIN =
            "/store/member/accounts/set/payment/password/again"

        /**
         * The trade detail and trade log entries share "/store/member/accounts/trade".
         */
        const val MEMBER_STORE_ACCOUNTS_TRADE_DETAIL = "/store/member/accounts/trade/detail"

        /**
         * Sibling of the trade detail entry under the same root.
         */
        const val MEMBER_STORE_ACCOUNTS_TRADE_LOG = "/store/member/accounts/trade/log"

        /**
         * Uses "unbind/bankcard", matching the joined spelling of the manager and my bank card
         * entries.
         */
        const val MEMBER_STORE_ACCOUNTS_UNBIND_BANKCARD = "/store/member/accounts/unbind/bankcard"

        /**
         * Expands to "/store/member/accounts/unsettle".
         */
        const val MEMBER_STORE_ACCOUNTS_UNSETTLE = "/store/member/accounts/unsettle"

        /**
         * Lies under "accounts/bank/verify", so it shares the "accounts/bank" root with the OCR
         * and picker entries.
         */
        const val MEMBER_STORE_ACCOUNTS_VERIFY_CODE = "/store/member/accounts/bank/verify/code"

        /**
         * Base path for the withdraw flow; the confirm, result and sign view entries each extend
         * it with one more segment.
         */
        const val MEMBER_STORE_ACCOUNTS_WITHDRAW = "/store/member/accounts/withdraw"

        /**
         * WITHDRAW path plus "/confirm".
         */
        const val MEMBER_STORE_ACCOUNTS_WITHDRAW_CONFIRM = "/store/member/accounts/withdraw/confirm"

        /**
         * WITHDRAW path plus "/result".
         */
        const val MEMBER_STORE_ACCOUNTS_WITHDRAW_RESULT = "/store/member/accounts/withdraw/result"

        /**
         * WITHDRAW path plus "/sign_view", using an underscore where its siblings use single
         * words.
         */
        const val MEMBER_STORE_ACCOUNTS_WITHDRAW_SIGN_VIEW = "/store/member/accounts/withdraw/sign_view"

        // 评价-评价中心
        const val COMMENT_GOODS_COMMENT_PAGE = "/comment/goods_comment/page"

        // 评价-我的评价 Tab 列表
        const val COMMENT_MY_COMMENT_TAB_LIST_PAGE = "/comment/my_comment/page"

        // 评价-发表评论列表
        const val COMMENT_DETAIL_PAGE = "/comment/comment_detail/page"

        // 申请-申请中心
        const val MINE_APPLY_OTHER_WITH_DRAW_PAGE = "/mine/apply_other_with_draw/page"

        // 申请-申请中心列表
        const val MINE_APPLY_OTHER_WITH_DRAW_RESULT_PAGE = "/mine/apply_other_with_draw/result/page"

        // 申请-申请结果列表
        const val MINE_APPLY_OTHER_WITH_DRAW_RESULT_LIST_PAGE =
            "/mine/apply_other_with_draw/result/list/page"

        // 反馈-投诉
        const val FEEDBACK_COMPLAINT_CENTER_PAGE = "/feedback/complaint_center/page"

        // 反馈-历史反馈列表
        const val FEEDBACK = "/mine/feedback"

        // 会员中心 -- 加盟
        const val MEMBER_STORE_SETTLED = "/store/member/settled"

        //设置登录密码
        const val MINE_SETTING_LOGIN_PWD_PAGE = "/mine/setting/setting_login_pwd/page"

        //健康卡认证记录
        const val MINE_HEALTH_CANCEL_AFTER_VERIFICATION_PAGE =
            "/mine/health/cancel_after_verification/page"

        // 大健康认证记录
        const val MINE_HEATH_RECORD_USER_PAGE = "/mine/health_record_user/page"

        // 门店核销-核销列表
        const val STORE_HEATH_CANCEL_VERIFY_PAGE = "/store/member/health/scan_cancel_verify/page"

        // 会员中心 -- 预约单
        const val MINE_HEALTH_RESERVATION_LIST_PAGE = "/mine/health/reservation/list/page"

        // 会员中心 -- 预约单详情【未使用】
        const val MINE_HEALTH_RESERVATION_DETAIL_PAGE = "/mine/health/reservation/detail/page"

        // 会员中心 -- 健康卡核销记录 -- 大健康
        const val MINE_HEALTH_HOSTING_PAGE = "/mine/health/hosting/page"

        // 会员中心 -- 健康卡核销记录 -- 送礼
        const val MINE_HEALTH_GIFT_ORDER_TAB_LIST_PAGE = "/mine/health/gift/order/tab/list/page"

        // 会员中心 -- 健康卡核销记录 -- 送礼 二次认证
        const val MINE_HEALTH_GIFT_ORDER_DETAIL_PAGE = "/mine/health/gift/order/detail/page"

        // 会员中心 -- 健康卡核销记录 -- 可中心
        const val MINE_HEALTH_OPERATING_PAGE = "/mine/health/operating/page"

        // 会员中心 -- 健康卡核销记录 -- 赠送
        const val MINE_HEALTH_SHARE_LIST_PAGE = "/mine/health/share/list/page"

        // 会员中心 -- 健康卡交易记录 -- 出多少
        const val MINE_HEALTH_CONSUME_LIST_PAGE = "/mine/health/consume/list/page"

        // 会员中心 -- 健康卡交易记录 -- 出多少 详情【未用】
        const val MINE_HEALTH_CONSUME_DETAIL_PAGE = "/mine/health/consume/detail/page"

        // 邀请人列表
        const val MEMBER_INVITE_LIST = "/mine/member_list/page"

        // 创建新号
        const val MINE_ACCOUNT_SECURITY_SET_PAYMENT_PASSWORD_AGAIN =
            "/mine/account/security/set/password/again"

        // 设置新号
        const val MINE_ACCOUNT_SECURITY_SET_PAYMENT_PASSWORD =
            "/mine/account/security/set/password"

        //重置支付密码 - 验证
        const val MINE_ACCOUNT_SECURITY_VERIFY_PAYMENT_PASSWORD =
            "/mine/account/security/verify/password"

        //重置支付密码
        const val MINE_ACCOUNT_SECURITY_RESET =
            "/mine/account/security/reset"

        //品友PID申请
        const val CONTEST_PRICE = "/contest/price"

        //会员中心提交优惠券
        const val MINE_COUPON_LIST = "/mine/coupon/list"

        // 修改手机号
        const val MINE_MODIFY_MOBILE_PAGE = "/mine/modify/mobile/page"

        // 输入原手机号 - 验证码
        const val MINE_MODIFY_MOBILE_INPUT_OLD_MOBILE_VERIFY_CODE_PAGE = "/mine/modify/mobile/input/ole/mobile/verify/code/page"

        //获取领取码/送礼/寄存
        const val MINE_DONATE_GIFT_DETAIL_PAGE = "/mine/donate/gift/detail/page"

        //审核结果
        const val MINE_AUTH_RESULT_PAGE = "/mine/auth_result/page"

        //用户实名认证
        const val MINE_AUTH_PAGE = "/mine/auth/page"

        // 支付宝提现结算
        const val YEAH_CARD_BILL_PATH = "/yeah/card/bill"

        // 支付宝提现详情
        const val YEAH_CARD_BILL_DETAIL_PATH = "/yeah/card/bill/detail"

        // 提现规则
        const val YEAH_CARD_RULES_PATH = "/yeah/card/rules"

        // 核销记录
        const val MINE_HEALTH_TRADE_RECORD_PAGE = "/mine/health/trade_record/page"

        /**
         * Uses "trade_home" where MINE_HEALTH_TRADE_RECORD_PAGE uses "trade_record"; both sit
         * under "/mine/health".
         */
        const val MINE_HEALTH_TRADE_HOME_RECORD_PAGE = "/mine/health/trade_home/page"

        /******************************************** 以下是会员路由path ******************************************/

        //取货地址列表
        const val MINE_ADDRESSS_PATH = "/mine/address"

        // 编辑地址
        const val MINE_ADDRESSS_EDIT_PATH = "/mine/address/edit"

        //用户消息列表界面
        const val MINE_NOTICE_LIST_PATH = "/mine/notice/list"

        //用户消息详情界面
        const val MINE_NOTICE_DETAIL_PATH = "/mine/notice/detail"

        /**
         * Though named as a mine entry, its path lies under "/store/business_school", the same
         * root as the STORE_BUSINESS_SCHOOL article and video entries.
         */
        const val MINE_STUDY_COMMUNITY = "/store/business_school/community/list"

        // 门店提货和寄存订单 - 首页
        const val MINE_HEALTH_RECORD_PAGE = "/mine/health_record/page"

        // 用户中心-首页
        const val MINE_INDEX_PATH = "/mine/index"

        // 会员中心 - 我的商品首页
        const val MINE_ORDER_LIST_PATH = "/mine/order/list"

        // 会员中心 - 我的商品详情首页
        const val MINE_ORDER_DETAIL_PATH = "/mine/order/detail"

        // 会员中心 - 我的商品售后首页
        const val MINE_AFTER_SALES_PATH = "/mine/after_sales"

        // 会员中心 - 我的商品售后详情首页
        const val MINE_AFTER_SALES_DETAIL_PATH = "/mine/after_sales/detail"

        // 会员中心 - 我的商品售后申请类型
        const val MINE_AFTER_SALES_APPLY_TYPE_PATH = "/mine/after_sales/apply/type"

        // 会员中心 - 我的商品售后历史记录
        const val MINE_AFTER_SALES_HISTORY_PATH = "/mine/after_sales/history"

        // 会员中心 - 我的商品售后申请提交
        const val MINE_AFTER_SALES_APPLY_SUBMIT_PATH = "/mine/after_sales/apply/submit"

        // 会员中心 - 我的商品售后发货
        const val MINE_AFTER_SALES_DELIVER_GOODS_PATH = "/mine/after_sales/deliver_goods"

        // 会员中心 - 我的商品售后提交至平台介入页面
        const val MINE_AFTER_SALES_PLATFORM_INTERVENE =
            "/mine/after_sales/platform/intervene"

        // 会员中心 - 账户与安全
        const val MINE_ACCOUNT_SECURITY = "/mine/account/security"

        // 会员中心 - 认证审核详情
        const val MINE_ACCOUNT_SECURITY_IDENTITY_AUTHENTICATION_DETAIL =
            "/mine/account/security/identity_authentication/detail"

        // 会员中心 - 认证审核修改
        const val MINE_ACCOUNT_SECURITY_IDENTITY_AUTHENTICATION_UPDATE =
            "/mine/account/security/identity_authentication/update"

        // 会员中心 - 实名认证提交
        const val MINE_ACCOUNT_SECURITY_IDENTITY_AUTHENTICATION_SUBMIT =
            "/mine/account/security/identity_authentication/submit"

        // 会员中心 - 闲置爆品
        const val MINE_SEC_KILLING_NEW = "/home/secKilling"

        /**
         * Sits under "/mine", while MINE_SEC_KILLING_NEW above sits under "/home", so the two
         * resolve to different pages despite the shared name stem.
         */
        const val MINE_SEC_KILLING = "/mine/secKilling"

        // 会员中心 - 已开设备赚取
        const val MINE_LARGE_HEALTH_PAGE = "/large/health/supply/goods/list/page"

        // 会员中心 - 签到和优惠券券
        const val MINE_SIGN_IN_PATH = "/mine/sign_in/detail"

        // 会员中心 - 签到优惠券
        const val MINE_SIGN_IN_COUPON_GOODS = "/mine/sign_in/coupon_goods"

        // 会员中心 - 积分记录
        const val MINE_INTEGRAL_RECORD_PAGE = "/mine/integral_record/page"

        // 会员中心 - 昵称页面
        const val MINE_NICKNAME_EDIT = "/mine/nickname/edit"

        // 会员中心 - 用户信息页面
        const val MINE_USER_INFO = "/mine/user/info"

        // 会员中心 - 设置
        const val MINE_SETTING_PATH = "/mine/settting"

        // 会员中心 - 设置
        const val MINE_SETTING_MAS_REMIND = "/mine/settting/msg/remind"

        // 会员中心 - 设置
        const val MINE_SETTING_ABOUT_YEAH_GO = "/mine/settting/about_yeahgo"

        // 升级会员
        const val MINE_UPGRADE_VIP_PAGE = "/store/member/setting/upgrade_vip/page"

        // 扫一扫
        const val SCAN_PAGE = "/scan/scan_page"

        // 文章列表
        const val STORE_BUSINESS_SCHOOL_ARTICLE_LIST = "/store/business_school/article/list"

        // 视频列表
        const val STORE_BUSINESS_SCHOOL_VIDEO_LIST = "/store/business_school/video/list"

        // 文章详情
        const val STORE_BUSINESS_SCHOOL_ARTICLE_DETAIL = "/store/business_school/article/detail"

        // 视频详情
        const val STORE_BUSINESS_SCHOOL_VIDEO_DETAIL = "/store/business_school/video/detail"

        // 取消账号页面
        const val MINE_SETTING_CANCEL_ACCOUNT_PAGE = "/mine/setting/cancel/cancel_account_page"

        // 取消账号页面
        const val MINE_SETTING_CANCEL_ACCOUNT_RESULT_PAGE =
            "/mine/setting/cancel/cancel_account_result_page"

        // 第三方卡充值
        const val YEAH_CARD_RECHARGE_PATH = "/yeah/card/recharge"

        // 第三方卡结果
        const val YEAH_CARD_RECHARGE_RESULT_PATH = "/yeah/card/recharge/result"

        /**
         * Member form of the payment detail path; the agency form below differs only in its second
         * segment.
         */
        const val MEMBER_STORE_PAYMENT_DETAIL_PATH = "/store/member/payment/detail"

        /**
         * Agency counterpart of MEMBER_STORE_PAYMENT_DETAIL_PATH.
         */
        const val AGENCY_STORE_PAYMENT_DETAIL_PATH = "/store/agency/payment/detail"

        //采购订单列表页面
        const val MEMBER_STORE_PURCHASE_LIST_PATH = "/store/member/purchase/list"

        //代理商采购订单列表页面
        const val AGENCY_STORE_PURCHASE_LIST_PATH = "/store/agency/purchase/list"

        //采购订单详情页面
        const val MEMBER_STORE_PURCHASE_DETAIL_PATH = "/store/member/purchase/detail"

        //代理商采购订单详情页面
        const val AGENCY_STORE_PURCHASE_DETAIL_PATH = "/store/agency/purchase/detail"


        //采购订单详情页面2.0
        const val MEMBER_STORE_PURCHASE_DETAIL_NEW_PATH =
            "/store/member/purchase/new_detail/page"

        //销售订单列表页面
        const val MEMBER_STORE_SALES_ORDER_LIST_PATH = "/store/member/order/sales/list"

        //代理商销售订单列表页面
        const val AGENCY_STORE_SALES_ORDER_LIST_PATH = "/store/agency/order/sales/list"

        //销售订单详情页面
        const val MEMBER_STORE_SALES_ORDER_DETAIL_PATH = "/store/member/sales_order/detail"

        //代理商销售订单详情页面
        const val AGENCY_STORE_SALES_ORDER_DETAIL_PATH = "/store/agency/sales_order/detail"

        //销售订单取货提交页面
        const val MEMBER_STORE_SALES_ORDER_TAKE_DELIVERY_PATH =
            "/store/member/sales_order/take_delivery"

        //代理商销售订单取货提交页面
        const val AGENCY_STORE_SALES_ORDER_TAKE_DELIVERY_PATH =
            "/store/agency/sales_order/take_delivery"

        //已签约页面
        const val MEMBER_STORE_SETTLED_RESULT = "/store/member/settled_result"

        // 店主身份认证
        const val MEMBER_STORE_SETTLED_AUTH = "/store/member/settled/auth"

        //物流追踪
        const val COMMON_EXPRESS_DETAIL_PATH = "/common/express/detail"

        //扫描身份证
        const val COMMON_TOOLS_IDENTITY_AUTHENTICATION_OCR =
            "/common/tools/identity_authentication_orc"

        //图片预览
        const val COMMON_TOOLS_IMAGE_PREVIEW = "/common/tools/image_preview"

        //快递选择
        const val COMMON_TOOLS_EXPRESS_PICKER = "/common/tools/express_picker"

        /**
         * Kept in this group but shares the "/community" root with the Community object, without
         * being built from that object's private prefix.
         */
        const val COMMUNITY_REPORT = "/community/report"

        // 会员 - 健康flutter认证套餐
        const val MIE_HEALTH_HYDROGEN_CARD_PAGE = "/mine/health/hydrogen_card/page"

        // 门店到期证书认证
        const val STORE_MEMBER_LIFE_HALL_RECHARGE_PAGE = "/store/member/life/hall/recharge/page"

        // 结算上传证书
        const val MINE_CERTIFICATION_FORM_PAGE = "/mine/order/certification_form/page"

        // 结算证书到期
        const val MINE_CERTIFICATION_FORM_EXPIRE_PAGE =
            "/mine/order/certification_form_expire/page"

        // 证书上传
        const val MINE_CERTIFICATION_FORM_UPLOAD_PAGE =
            "/mine/order/certification_form_upload/page"
    }

    /**
     * Several groups of entries inside this object are all built from the SHOP prefix.
     */
    object Shopping {

        /**
         * Each Shopping entry expands from this prefix, so PAGER_SHOP_CASHIER becomes
         * "/shopping/cashier" and the cashier loading and result pages extend the same stem.
         */
        private const val SHOP = "/shopping"

        // 商品详情
        const val PAGER_SHOP_DETAIL = "$SHOP/detail"

        // 大健康二级页面（店铺商品）
        const val PAGER_SHOP_DETAIL_UNDERTAKES_STORE = "$SHOP/detail_undertakes_store"

        /**
         * Expands to "/shopping/shuaiBoCode"; the path segment is what must match, not the
         * constant name.
         */
        const val SHUAIB0_CODE = "$SHOP/shuaiBoCode"

        // 证书列表
        const val PAGER_CERTIFICATION_LIST = "$SHOP/certificationList"

        // 购物车
        const val PAGER_SHOP_CART_LIST = "$SHOP/shopCartList"

        // 供应商详情
        const val PAGER_SUPPLIER_DETAIL = "$SHOP/supplierDetail"

        // 供应商资质
        const val PAGER_SUPPLIER_APTITUDE = "$SHOP/supplierAptitude"

        //探店
        const val PAGER_STORE_DETAIL = "$SHOP/storeDetail"

        // 商品确认
        const val PAGER_SHOP_CONFIRM = "$SHOP/confirmOrder"

        // 收银台
        const val PAGER_SHOP_CASHIER = "$SHOP/cashier"

        // 收银台加载
        const val PAGER_SHOP_CASHIER_LOADING = "$SHOP/cashierLoading"

        // 收银台结果
        const val PAGER_SHOP_CASHIER_RESULT = "$SHOP/cashierResult"

        /******************************************** 以下是供应商路由path ******************************************/
        // 供应商搜索商品
        const val PAGER_SUPPLIER_SEARCH_GOODS = "$SHOP/supplierSearchGoods"

        // 分享文本
        const val PAGER_SHARE_TEXT = "$SHOP/shareText"

        //公对公转账
        const val PAGER_PUBLIC_TRANSFER = "$SHOP/payInterCompany"

        //单独商品列表 （代替搜索）
        const val PAGER_SINGLE_DETAIL = "$SHOP/singleDetail"

    }

    // 地址
    object Address {
        // 地址
        private const val ADDRESS = "/address"

        // 地址列表
        const val PAGER_MY_ADDRESS = "$ADDRESS/myAddress"

        // 编辑地址
        const val PAGER_EDIT_ADDRESS = "$ADDRESS/editAddress"

        // 更新取货点
        const val PAGER_UPDATE_PICK = "$ADDRESS/updatePickInfo"

        // 门诊地区
        const val PAGER_OUTPATIENT_AREA = "$ADDRESS/outpatientArea"
    }

    // 随享 amap
    object Amap {
        // 随享
        private const val AMAP = "/amap"

        // 健康生活馆
        const val PAGER_HEALTH_LIFE_HOUSE = "$AMAP/HealthLifeHouse"

        // 选择地址
        const val PAGER_SELECT_ADDRESS = "$AMAP/selectAddress"

        // 位置信息
        const val PAGER_SELECT_LOCATION = "$AMAP/selectLocation"

        //配送范围设置页面
        const val PAGER_SCOPE_DELIVERY = "$AMAP/scopeDelivery"

        //门店选择
        const val PAGER_SELECT_STORE = "$AMAP/selectStore"
    }

    // 门店跳转路由
    object Health {
        // 路由前缀
        private const val Health = "/health"

        // 健康首页
        const val PAGER_MAIN = "$Health/index"

        // 健康品列表
        const val PAGER_LIST = "$Health/produceService"

        // 档位选择
        const val PAGER_DETAIL = "$Health/detail"

        // 健康品搜索
        const val PAGER_SEARCH = "$Health/produceSearch"

        // 预约商品确认页面
        const val PAGER_CONFIRM_SUBSCRIBE = "$Health/confirm_subscribe"

        // 预约商品成功页面
        const val PAGER_SUBSCRIBE_RESULT = "$Health/subscribe_result"

        //健康卡列表
        const val PAGER_MY_HEALTH_CARD_LIST = "$Health/myHealthCard"

        //购买健康卡列表
        const val PAGER_BUY_HEALTH_CARD_LIST = "$Health/buyHealthCard"

        //健康卡详情
        const val PAGER_MY_HEALTH_CARD_DETAIL = "$Health/myHealthCardDetail"

        /**
         * Uses "store_info" with an underscore while most Health segments are camelCase; a lookup
         * must use this exact spelling.
         */
        const val PAGER_STORE_INFO = "$Health/store_info"

        //管理器
        const val PAGER_MANAGER = "$Health/manager"

        // 开启入门提示页面
        const val PAGER_START_TIPS = "$Health/startTips"

        /**
         * The last Health entry, expanding to "/health/openMachinesBusiness".
         */
        const val PAGER_OPEN_MACHINES_BUSINESS = "$Health/openMachinesBusiness"

    }

}
