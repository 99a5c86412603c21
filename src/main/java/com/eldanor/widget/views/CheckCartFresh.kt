/*
 * A suspending extension that turns the request map into a body through the view model and sends
 * it to checkCartFreshB.
 */
package com.eldanor.widget.views

import com.eldanor.framework.network.BaseResponse
import com.eldanor.widget.bean.CartBean

internal suspend fun FreshBottomStatisticsView.checkCartFresh(map: HashMap<String, Any>): BaseResponse<CartBean> {
    // Throws if mViewModel is null, because of the non-null assertion.
    return service.checkCartFreshB(mViewModel!!.getBody(map))
}
