/*
 * Pairs a list of HomeSpecialGoods with one actionUrl string; both fields are required and
 * non-null.
 */
package com.eldanor.yeahgo.bean

data class HomeSpecial(
    val list: List<HomeSpecialGoods>,
    val actionUrl: String
)
