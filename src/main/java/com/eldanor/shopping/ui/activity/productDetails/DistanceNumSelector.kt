/*
 * Returns a Personal's distanceNum unchanged as a Comparable, the shape a compareBy-style sort
 * selector takes.
 */
package com.eldanor.shopping.ui.activity.productDetails

import com.eldanor.shopping.bean.Personal

object DistanceNumSelector : (Personal) -> Comparable<*> {
    override fun invoke(personal: Personal): Comparable<*> {
        var result = personal.distanceNum
        return result
    }
}
