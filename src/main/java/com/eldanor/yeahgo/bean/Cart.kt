/*
 * Pairs the cart's Stores list with a separate list of expired Skus.
 */
package com.eldanor.yeahgo.bean

data class Cart(
    val stores: List<Stores>,
    val expireSkus: List<Skus>
)
