/*
 * Returns a new, empty, mutable list of ReqSkuFresh each time it is invoked.
 */
package com.eldanor.widget.views

import com.eldanor.widget.bean.ReqSkuFresh

internal object ReqSkuFreshListInit : () -> List<ReqSkuFresh> {
    override fun invoke(): List<ReqSkuFresh> {
        return ArrayList<ReqSkuFresh>()
    }
}
