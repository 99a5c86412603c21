/*
 * Keeps app-wide values in one companion object. It holds fixed constants for a quantity cap, ids,
 * a phone number and a flag, and mutable coordinates and store numbers that any caller can
 * overwrite.
 */
package com.eldanor.framework.config

class YGAppConfig {
    companion object {
        /**
         * As a const, this value is copied into each caller at compile time.
         */
        const val BUY_MAX_NUM = 99999

        /**
         * 托管地址id
         */
        const val HOSTING_ADDRESS_ID = "88888"

        /**
         * 客服电话
         */
        const val CUSTOMER_PHONE_NUMBER = "400-000-0000"

        /**
         * 审核版本的审核id
         */
        const val VERIFY_VERSION_ID = "1"

        /**
         * 是否使用JX客服
         */
        const val IS_USER_JX_CUSTOMER_SERVICE = false

        /**
         * JX客服id
         */
        const val JX_SERVICE_ID = "YOUR_JX_SERVICE_ID"

        /**
         * 当前纬度
         */
        var LATITUDE = 0.0

        /**
         * 当前经度
         */
        var LONGITUDE = 0.0

        /**
         * 用户选中的店铺
         */
        var GIFT_PACKAGE_STORE_NO:String = ""

        /**
         * 用户选中的店铺
         */
        var SERVICE_STATION_STORE_NO:String = ""

    }
}
