/*
 * Lists the delivery types as numeric code and label pairs; key and value only return code and
 * msg.
 */
package com.eldanor.shopping.ui.activity.productDetails

object ProductHelper {

    enum class DeliveryType(val code:Int, val msg: String) {
        EXPRESS(1, "快递"),
        SELF(2, "自提"),
        MERCHANT(3, "商家配送"),
        STORE(100, "社区店集约商品"),

        ;

        val key: Int
            get() = code

        val value: String
            get() = msg
    }
}
