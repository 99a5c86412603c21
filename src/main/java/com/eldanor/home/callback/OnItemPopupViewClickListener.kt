/*
 * Callback for a clicked ShopCategory in a popup, with its position and flag.
 */
package com.eldanor.home.callback

import com.eldanor.home.bean.ShopCategory

interface OnItemPopupViewClickListener {
    fun onItemPopupViewClick(shopCategory: ShopCategory, position: Int, flag: Int)
}
