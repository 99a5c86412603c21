/*
 * Maps delivery methods to numeric codes and display labels; getKey and getValue return those same
 * fields.
 */
package com.eldanor.widget.bean

//1 - 快递 2 - 站点自提 3 - 商家配送 100 -社区店集约商品
enum class EDeliveryType(val code: Int, val msg: String) {
    EXPRESS (1, "快递"),
    SELF ( 2, "站点自提"),
    MERCHANT (3, "商家配送"),
    STORE (100, "社区店集约商品")
    ;

    fun getValue(): String {
        return msg
    }
    fun getKey(): Int{
        return code
    }

}
