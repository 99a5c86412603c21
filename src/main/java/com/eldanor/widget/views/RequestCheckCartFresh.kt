package com.eldanor.widget.views

import com.eldanor.framework.network.BaseResponse
import com.eldanor.widget.bean.CartBean

//选择商品服务
internal suspend fun FreshBottomStatisticsView.requestCheckCartFresh(map: HashMap<String, Any>): BaseResponse<CartBean> =
    service.checkCartFreshC(mViewModel!!.getBody(map))
