/*
 * Supplier returning a new, empty mutable SkuReq list on each call.
 */
package com.eldanor.widget.views

import com.eldanor.widget.bean.SkuReq

object SkuReqInitializer : () -> MutableList<SkuReq> {
    override fun invoke(): MutableList<SkuReq> {
        return ArrayList()
    }
}
