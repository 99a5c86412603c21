package com.eldanor.yeahgo.ui.activity.main

import com.eldanor.framework.bean.StoreData
import com.eldanor.framework.bean.User
import com.eldanor.framework.network.BaseResponse

/**
 * 店铺数据加载挂起函数，委托 ApiServiceMain 查询店铺信息
 */
suspend fun loadStoreData(
    viewModel: MainViewModel,
    user: User
): BaseResponse<List<StoreData>> = viewModel.service.getStoreData(user.userType)
