/*
 * Returns a new, empty, mutable list of GoodsInfosBean each time it is invoked.
 */
package com.eldanor.widget.views

import com.eldanor.widget.bean.GoodsInfosBean

internal object GoodsInfoBeanInit : () -> List<GoodsInfosBean> {
    override fun invoke(): List<GoodsInfosBean> {
        return ArrayList<GoodsInfosBean>()
    }
}
