/*
 * Forwards login and user queries to the IUserService found at "/login/user", and runs a two-stage
 * store sync. First the user info is fetched and saved under "user_info", then the store list for
 * that user type is fetched and its first store number is written into the saved user. Both stages
 * share the isSynchronise flag and the reTry counter, retry on timers, and end by posting
 * SYNCHRONIZA_STORE_RESULT with arg1 0 for success or 1 for failure.
 */
package com.eldanor.router.service.user

import android.content.Context
import com.google.gson.Gson
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.bean.User
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.router.okhttp.ApiServiceRouter
import java.util.Timer
import kotlin.concurrent.schedule

object YGUserService {

    val service by lazy { RetrofitClient.createService(ApiServiceRouter::class.java) }

    /**
     * Set to true when either request starts, and cleared on success or once retries run out.
     */
    private var isSynchronise: Boolean = false

    fun isSynchronise(): Boolean {
        return isSynchronise
    }

    fun setSynchronise(synchronise: Boolean) {
        isSynchronise = synchronise
    }

    /**
     * Counts failures across both stages; it is reset to 0 when user info arrives with a valid
     * type.
     */
    internal var reTry = 0
    internal val maxReTryCount = 3

    fun getRefreshToken(context: Context): String? {
        return (YGRouterManager.getInstance(context)
            .getService("/login/user") as IUserService).getRefreshToken(context)
    }

    fun isLogin(context: Context): Boolean {
        return (YGRouterManager.getInstance(context)
            .getService("/login/user") as IUserService).isLogin(context)
    }

    /**
     * When not logged in, opens "/login/index" as a side effect and returns false.
     */
    fun isLoginGotoLogin(context: Context): Boolean {
        return if (isLogin(context)) {
            return true
        } else {
            YGRouterManager.getInstance(context).navigateUrl("/login/index")
            false
        }
    }

    fun getUser(context: Context): User? {
        return (YGRouterManager.getInstance(context)
            .getService("/login/user") as IUserService).getUser(context)
    }

    fun getUserInfoById(context: Context) {
        isSynchronise = true
        BaseViewModel().launchOnlyResult({
            service.getUserInfoById()
        }, { it ->
            SPUtils.setParam(context, "user_info", Gson().toJson(it))
            // Only user types 1 and 2 move on to the store request; any other type counts as a
            // failure.
            if (it.userType == 1 || it.userType == 2) {
                reTry = 0
                getStoreData(context, it.userType)
            } else {
                reTry(context)
            }
        }, {
            reTry(context)
        }, isShowDialog = false)
    }

    internal fun reTry(context: Context) {
        reTry++
        if (reTry <= maxReTryCount) //失败3次，弹出失败提示
            // The delay is reTry+1 seconds, so the waits are 2s, 3s and 4s, and the fourth failure
            // gives up.
            Timer().schedule((reTry + 1) * 1000L) {
                getUserInfoById(context)
            }
        else {
            reTry = 0
            isSynchronise = false
            LiveEventBusUtil.post(EventMessage(EventCode.SYNCHRONIZA_STORE_RESULT, arg1 = 1))
        }
    }

    internal fun getStoreData(context: Context, userType: Int) {
        isSynchronise = true
        BaseViewModel().launchOnlyResult({
            service.getStoreData(userType)
        }, {
            isSynchronise = false
            // Reloads the saved user and overwrites "user_info" with it after adding the first
            // store's number.
            var user = getUser(context) as User
            user.storeId = it[0].storeNo
            SPUtils.setParam(context, "user_info", Gson().toJson(user))
            LiveEventBusUtil.post(EventMessage(EventCode.SYNCHRONIZA_STORE_RESULT, arg1 = 0))
        }, {
            reTry++
            if (reTry <= maxReTryCount) //失败3次，弹出失败提示
                // This stage waits reTry seconds, giving 1s, 2s and 3s, one second less than the
                // user-info retries.
                Timer().schedule((reTry) * 1000L) {
                    getStoreData(context, userType)
                }
            else {
                reTry = 0
                isSynchronise = false
                LiveEventBusUtil.post(EventMessage(EventCode.SYNCHRONIZA_STORE_RESULT, arg1 = 1))
            }
        }, {}, false)
    }
}
