/*
 * Supplier returning a new empty ArrayList, exposed to callers only as a read-only List.
 */
package com.eldanor.widget.views

import com.eldanor.widget.bean.StoreGoodsInfosBean

object StoreGoodsInfoInitializer : () -> List<StoreGoodsInfosBean> {
    override fun invoke(): List<StoreGoodsInfosBean> {
        return ArrayList()
    }
}
