/*
 * Finishes login after the store query. It sets the user's storeId from the first store and saves
 * the user as JSON under "user_info". It may then post a LOGIN_SUCCESS event, and it always calls
 * getShopApply_2. With an empty list the user is still saved, keeping whatever storeId it already
 * had.
 */
package com.eldanor.yeahgo.ui.activity.main

import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import com.eldanor.framework.bean.StoreData
import com.eldanor.framework.bean.User
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.SPUtils

/**
 * 用户中心店铺成功回调处理：设置 storeId、发送登录成功事件、查询店铺申请
 */
class UserCenterStoreHandler(
    private val user: User,
    private val context: Context,
    private val isSendLoginSuccess: Boolean,
    private val bundle: Bundle?,
    private val viewModel: MainViewModel
) : ((List<StoreData>) -> Unit) {
    override fun invoke(storeDataList: List<StoreData>) {
        // Only the first store's number, when there is one, becomes storeId.
        storeDataList.firstOrNull()?.let { user.storeId = it.storeNo }
        SPUtils.setParam(context, "user_info", Gson().toJson(user))
        if (isSendLoginSuccess) {
            // The bundle is attached to the event only when one was supplied.
            if (bundle != null) {
                LiveEventBusUtil.post(EventMessage(EventCode.LOGIN_SUCCESS, arg1 = 1, bundle = bundle))
            } else {
                LiveEventBusUtil.post(EventMessage(EventCode.LOGIN_SUCCESS, arg1 = 1))
            }
        }
        viewModel.getShopApply_2()
    }
}
