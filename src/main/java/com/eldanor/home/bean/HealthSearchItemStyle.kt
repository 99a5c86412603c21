/*
 * Enumerates search result row kinds, each with its own distinct integer type.
 */
package com.eldanor.home.bean

enum class HealthSearchItemStyle(val type: Int,val desc:String){
    TYPE_EMPTY(1, "1"), TYPE_GOODS(2, ""),TYPE_RECOMMEND(3, ""),TYPE_HISTORY(4, ""),
    TYPE_GOODS_ROUND_TOP(5,""),TYPE_GOODS_ROUND_BOTTOM(6,"")
}
