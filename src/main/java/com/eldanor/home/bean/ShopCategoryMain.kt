/*
 * Wraps a mutable, non-null list of ShopCategory records.
 */
package com.eldanor.home.bean

data class ShopCategoryMain(
    val records: MutableList<ShopCategory>
)
