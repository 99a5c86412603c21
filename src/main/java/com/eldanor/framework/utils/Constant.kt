/*
 * Holds string constants used as shared keys, grouped as environment host names, business fields,
 * settings entries, secondary category parameters, message keys and page data. Each value is the
 * key string itself, so code that writes and code that reads an entry must use the same constant,
 * and changing a value stops lookups from finding entries stored under the old string. In the code
 * here, ANDROID_ID is the key AppInfo uses when saving the Android ID through SPUtils.
 */
package com.eldanor.framework.utils

object Constant {
    /**
     * 线下环境/测试环境/预发布环境/正式环境
     */
    const val ENVIRONMENT_H5_HOST = "environment_h5_host"
    /**
     * Each environment constant holds a key name, not a host address.
     */
    const val ENVIRONMENT_API_HOST = "environment_api_host"
    const val ENVIRONMENT_OSS_HOST = "environment_oss_host"
    /**
     * The key string differs from the constant's name, so code reading this entry must use the
     * constant rather than retyping a string guessed from the name.
     */
    const val ENVIRONMENT_CDN_HOST = "environment_cds_host"
    const val ENVIRONMENT_COLLECTOR_HOST = "environment_collector_host"


    /**
     * 业务相关
     */
    const val MEMBER_ID = "memberId"
    const val MEMBER_INFO = "memberInfo"
    /**
     * Key strings mix camelCase and snake_case, so the exact spelling only stays consistent when
     * it comes through these constants.
     */
    const val AGREE_AGREEMENT = "agree_agreement"
    const val DEVICE_TOKEN = "deviceToken"
    const val INVITATION_CODE = "invitationCode"
    const val CATEGORY_ID = "category_id"
    const val PROVIDE = "provide"
    const val DEFAULT_ADDRESS = "default_address"
    const val WX_ICON = "wxIcon"
    const val WX_NICKNAME = "wxNickname"
    const val USER_ID = "userId"
    const val ACCESS_TOKEN = "accessToken"
    const val REFRESH_TOKEN = "refreshToken"
    const val IMEI = "IMEI"
    /**
     * AppInfo.readAndroidId saves the Android ID under this key.
     */
    const val ANDROID_ID = "androidId"

    const val WS_ID = "wsId"
    const val LATITUDE = " latitude"
    const val LONGITUDE = "longitude"
    const val LOGIN_TYPE = "loginType"
    const val LOGIN_NEXT = "login_next"
    const val WX_UID = "wxUId"
    const val WX_GENDER = "wxGender"
    const val URL = "url"
    const val TITLE = "title"
    const val IS_HIDE_TITLE = "isHideTitle"
    const val TYPE = "type"
    const val USER_NAME = "userName"
    const val ORDER_SN = "orderSn"
    const val STORE_NO = "storeNo"
    const val SHARE_STORE_NO = "shareStoreNo"
    const val STORE_NAME = "storeName"
    const val SKU_NUM = "skuNum"
    const val SKU_ID = "skuId"
    const val SPU_ID = "spuId"
    const val USER_INFO = "user_info"
    const val RY_TOKEN = "ryToken"
    const val TEST_CODE = "testCode"
    const val SP_RSA_ENCODE = "spRSAEncode"
    /**
     * SP_LONGITUDE and SP_LATITUDE use strings distinct from LONGITUDE and LATITUDE, so the two
     * pairs name separate entries.
     */
    const val SP_LONGITUDE = "sp_longitude"
    const val SP_LATITUDE = "sp_latitude"
    const val SP_HEALTH_STORE_NO = "spHealthStoreNo"
    const val IS_BOLD = "isTitleBold"
    const val IS_SHOW_SHARE = "isShowShare"
    const val ORDER_ID = "orderId"
    const val ID = "id"
    /*
     * 银行卡号
     */
    const val CARD_NO = "cardNo"
    /**
     * 优惠券剩余天数
     */
    const val COUPON_DAY = "couponDay"
    const val KEYWORD = "keyword"
    const val SUB_TYPE = "subType"
    const val DEADLINE_TIME = "deadlineTime"
    const val HEALTH_FOR_RENT_TIME = "healthForRentTime"
    //二级页面进入逻辑
    const val SOURCE = "source"
    //导航圈分类
    const val CIRCLE_NAME = "circle_name"
    const val STORE = "store"
    const val STORE_ADDRESS = "store_address"
    const val SUPPLIER_ID = "supplierId"
    const val INTENSIVE_TYPE = "intensiveType"
    const val SHOW_INTENSIVE_TYPE = "showIntensiveType"
    const val COUPON_AMOUNT = "couponAmount"
    const val APPLY_ID = "applyId"
    const val PAY_AMOUNT = "payAmount"
    const val CONTRACT_TYPE = "contractType"
    const val SOURCE_ID = "sourceId"
    /**
     * INVITE_CODE and INVITATION_CODE are different strings, so they never address the same entry.
     */
    const val INVITE_CODE = "inviteCode"
    const val INVITE_CODE_H5 = "inviteCodeH5"
    const val PAY_TYPE_NAME = "payTypeName"
    const val ACTIVITY_ID = "activityId"
    const val ACTIVITY_TYPE = "activityType"
    //活动预约时间
    const val APPOINTMENT_DAY = "appointmentDay"
    const val ORDER_TYPE = "orderType"
    const val PERSONALIZED_RECOMMENDATION = "personalizedRecommendation"
    const val DELIVERY_ADDRESS_INFO = "deliveryAddressInfo"
    const val FIRST_LAUNCH_OPEN_INSTALL = "first_launch_open_install"
    const val OBJECT_ID = "objectId"

    const val SOURCE_TYPE = "sourceType"
    const val SHARE_ID = "shareId"
    const val EXT = "ext"
    const val EXTRAS_FIELDS = "extrasFields"
    const val PROVINCE_NAME = "province_name"
    const val CITY_NAME = "city_name"
    const val DATA = "data"
    const val COUNT = "count"
    const val OPERATE_TYPE = "operateType"
    const val CIRCLE_ID = "circle_id"
    const val APPLY_ADD_FRIEND_COUNT = "apply_add_friend_count"
    const val IM_UNREAD_COUNT = "imUnReadCount"

    const val IM_QUIET_HOURS = "imQuietHours"
    const val IM_TOKEN_USER = "IM_TOKEN_USER"
    const val IM_TOKEN_TOURIST = "IM_TOKEN_TOURIST"
    const val ADDRESS = "address"
    const val ADDRESS_ID = "addressId"
    const val SHARE_MEMBER_ID = "shareMemberId"
    const val LAT_LON_POINT = "latLonPoint"


    const val STORE_MANAGE_GUIDE = "storeManageGuide"

    const val MAIN_STORE_APPLY_STATUS = "main_store_apply_status"

    const val WX_APP_BUY_NUM = "wxAppBuyNum"



    //***** 设置 **********************************************************************************************************************/

    const val SYSTEM_SHAKE = "swShake"
    /**
     * The settings keys all start with the prefix sw.
     */
    const val SYSTEM_VOICE = "swVoice"
    const val SYSTEM_SECKILL = "swSeckill"
    const val SYSTEM_REMIND = "swRemind"
    const val SYSTEM_PURCHASE = "swPurchase"


    /*******************************************************************************************************************************/
    // 二级分类页面传的参数
    const val SECONDARY_TITLE = "title"
    /**
     * SECONDARY_TITLE above has the same value as TITLE, so both constants address one entry
     * wherever they are used in the same map or bundle.
     */
    const val SECONDARY_GCID1= "gcId1"
    const val SECONDARY_GCID2= "gcId2"

    /*******************************************************************************************/

    //***** 融云MessageKey **********************************************************************************************************************/

    const val DYNAMIC_ID = "dynamic_id"
    const val CURRENT_TIME = "currentTime"
    const val MSG_PUSH_STATUS = "msgPushStatus"
    const val ORDER_CREATE_TIME = "orderCreateTime"
    const val JX_LAST_MESSAGE = "jxLastMessage"
    // 群组id
    const val GROUP_ID = "groupId"

    //***** 学习笔记 **********************************************************************************************************************/
    const val FRESH_B_DATA = "fresh_b_data"
    const val BEAN = "dataBean"
    const val POSITION = "position"
    const val EDITABLE = "editable"

    const val AD_SPLASH = "ad_splash" // 启动页广告
    const val MAIN_TAB_LIST = "mainTabList" // tab 列表

    const val IS_NEW_USER_COUPON_LINK = "isNewUserCouponLink"

    const val IS_NEW_USER_COUPON_TIME = "isNewUserCouponTime"

}
