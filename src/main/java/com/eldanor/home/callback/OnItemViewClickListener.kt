/*
 * Callback for a clicked ShopCategory item, passing its position and flag.
 */
package com.eldanor.home.callback

import com.eldanor.home.bean.ShopCategory

interface OnItemViewClickListener {
    fun onItemViewClick(shopCategory: ShopCategory, position: Int, flag: Int)
}
