/*
 * Boolean result callback that, only when given true, serializes the stored order request to JSON
 * with Gson, puts it in a Bundle under the key data and routes to /shopping/confirmOrder using the
 * view's context; false does nothing.
 */
package com.eldanor.widget.views

import android.os.Bundle

import com.google.gson.Gson
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.bean.ReqConfirmOrderBean

internal class GoToConfirmOrderResult(
    val reqConfirmOrderBean: ReqConfirmOrderBean,
    val view: FreshBottomStatisticsView
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            val bundle = Bundle()
            bundle.putString("data", Gson().toJson(reqConfirmOrderBean))
            YGRouterManager.getInstance(view.context).navigateUrl("/shopping/confirmOrder", bundle)
        }
    }
}
