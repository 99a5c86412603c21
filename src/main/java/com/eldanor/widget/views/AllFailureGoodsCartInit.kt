/*
 * Returns a new, empty, mutable list of FreshCart each time it is invoked.
 */
package com.eldanor.widget.views

import com.eldanor.widget.bean.FreshCart

internal object AllFailureGoodsCartInit : () -> List<FreshCart> {
    override fun invoke(): List<FreshCart> {
        return ArrayList<FreshCart>()
    }
}
