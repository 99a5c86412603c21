/*
 * Returns a new empty ArrayList of StoreGoodsInfosBean on each call.
 */
package com.eldanor.shopping.ui.activity.productDetails

import com.eldanor.widget.bean.StoreGoodsInfosBean

object EmptyStoreGoodsList : () -> List<StoreGoodsInfosBean> {
    override fun invoke(): List<StoreGoodsInfosBean> = ArrayList()
}
