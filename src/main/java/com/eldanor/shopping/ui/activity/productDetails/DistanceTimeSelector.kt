/*
 * A selector of the same shape that returns a Personal's distancetime as the Comparable sort key.
 */
package com.eldanor.shopping.ui.activity.productDetails

import com.eldanor.shopping.bean.Personal

object DistanceTimeSelector : (Personal) -> Comparable<*> {
    override fun invoke(personal: Personal): Comparable<*> {
        return personal.distancetime
    }
}
