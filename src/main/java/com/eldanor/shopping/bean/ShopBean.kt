/*
 * Holds a distance and goods pair as non-null values of any type.
 */
package com.eldanor.shopping.bean

data class ShopBean(
    val distance: Any,
    val goods: Any
)
