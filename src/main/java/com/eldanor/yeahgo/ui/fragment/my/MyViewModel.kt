/*
 * Backs a personal-centre screen: each public method sends one request through the shared
 * ApiServiceMain service, using launchOnlyResult or launchOnlyResultDialog from CommonViewModel,
 * and on success writes the decoded result into a matching MutableLiveData that the screen
 * observes. Every call passes isShowDialog = false. Failures are logged with YGLog, ignored, or
 * turned into a fallback value. getUserCenter chains a second request for store users, then saves
 * the user as JSON under "user_info" before publishing it. getMyServiceManager chooses between a
 * local cache and the network based on connectivity, and refreshes that cache after each
 * successful load.
 */
package com.eldanor.yeahgo.ui.fragment.my

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.bean.User
import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.framework.utils.NetWorkUtil
import com.eldanor.framework.utils.SPUtils
import com.eldanor.lib_util.YGCacheUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.bean.MyStoreStatusBean
import com.eldanor.widget.okhttp.CommonViewModel
import com.eldanor.yeahgo.bean.HotGoodsInfo
import com.eldanor.yeahgo.bean.Logistics
import com.eldanor.yeahgo.bean.MemberAmount
import com.eldanor.yeahgo.bean.MyEnterBean
import com.eldanor.yeahgo.bean.MyUnCommentCount
import com.eldanor.yeahgo.bean.RouteListBean
import com.eldanor.yeahgo.bean.ShopApply
import com.eldanor.yeahgo.bean.ShopOperationBean
import com.eldanor.yeahgo.bean.SignInfo
import com.eldanor.yeahgo.bean.StoreShop
import com.eldanor.yeahgo.bean.StoreShop2
import com.eldanor.yeahgo.bean.UnReadMsg
import com.eldanor.yeahgo.bean.UserOrderCount
import com.eldanor.yeahgo.okhttp.ApiServiceMain

class MyViewModel : CommonViewModel() {

    /**
     * These holders are assigned with value =, not postValue, so the launch callbacks that write
     * them are expected to run on the main thread.
     */
    var memberAmountInfo = MutableLiveData<MemberAmount>()
    var userOrderCount = MutableLiveData<UserOrderCount>()
    var storeShop = MutableLiveData<StoreShop>()
    var storeShopV2 = MutableLiveData<StoreShop2>()
    var unReadMsg = MutableLiveData<UnReadMsg>()
    var signInfo = MutableLiveData<SignInfo>()
    var user = MutableLiveData<User>()
    var shopApply = MutableLiveData<ShopApply>()
    var storeStatus = MutableLiveData<MyStoreStatusBean>()

    val hotGoodList = MutableLiveData<HotGoodsInfo>()

    val myUnCommentCount = MutableLiveData<Int>()

    val logisticsList = MutableLiveData<ArrayList<Logistics>>()

    val orderIconListBean = MutableLiveData<RouteListBean>()

    val storeDevices = MutableLiveData<Boolean>()

    val storeOperation = MutableLiveData<Boolean>()

    val myServiceEnterList = MutableLiveData<List<MyEnterBean>>()


    /**
     * On failure only the error code and message are logged, so memberAmountInfo keeps its
     * previous value.
     */
    fun getMemberAmountInfo_2() {
        launchOnlyResult(
            block = {
                service.getMemberAmountInfo()
            },
            success = { memberAmountInfo.value = it },
            error = { YGLog.w("${it.code}-${it.errMsg}", 2) },
            isShowDialog = false,
        )
    }

    fun userOrderCount() {
        launchOnlyResult(
            block = {
                service.userOrderCount()
            },
            success = { userOrderCount.value = it },
            error = { YGLog.w("${it.code}-${it.errMsg}", 2) },
            isShowDialog = false,
        )
    }

    /**
     * Delegates to the inherited getBanner with the fixed argument "3".
     */
    fun getBannerList_2() {
        getBanner("3")
    }

    fun storeShop(storeNo: String) {
        launchOnlyResult(
            block = {
                service.storeShop(storeNo)
            },
            success = { storeShop.value = it },
            error = { YGLog.w("${it.code}-${it.errMsg}", 2) },
            isShowDialog = false,
        )
    }

    fun detailedInfoV2() {
        launchOnlyResult(
            block = {
                service.detailedInfoV2()
            },
            success = { storeShopV2.value = it },
            error = { YGLog.w("${it.code}-${it.errMsg}", 2) },
            isShowDialog = false,
        )
    }

    /**
     * The request body is built by getBody from a single entry, toType = "1".
     */
    fun getUnreadMsg() {
        val map = HashMap<String, String>()
        map["toType"] = "1"
        launchOnlyResultDialog(
            block = {
                service.getUnreadMsg(getBody(map))
            },
            success = { unReadMsg.value = it },
            error = { YGLog.w("${it.code}-${it.errMsg}", 2) },
            isShowDialog = false,
        )
    }

    fun getSignInfo_2() {
        launchOnlyResultDialog(
            block = {
                service.getSignInfo()
            },
            success = { signInfo.value = it },
            error = { YGLog.w("${it.code}-${it.errMsg}", 2) },
            isShowDialog = false,
        )
    }

    /**
     * For userType 1 or 2, the user is saved and published only after getStoreData returns, with
     * storeId copied from the first store in that list. Neither request has an error callback, so
     * on failure nothing is saved and user is not updated.
     */
    fun getUserCenter(context: Context) {
        launchOnlyResult(
            block = {
                service.getUserCenter()
            },
            success = { itUser ->
                if (itUser.userType == 1 || itUser.userType == 2) {
                    // store users need their store number filled in before saving
                    launchOnlyResult(
                        block = {
                            service.getStoreData(itUser.userType)
                        },
                        success = {
                            itUser.storeId = it[0].storeNo
                            SPUtils.setParam(context, "user_info", Gson().toJson(itUser))
                            user.value = itUser
                        },
                        isShowDialog = false,
                    )
                } else {
                    // Any other userType skips the store lookup and is saved and published
                    // unchanged.
                    SPUtils.setParam(context, "user_info", Gson().toJson(itUser))
                    user.value = itUser
                }
            },
            isShowDialog = false,
        )
    }

    fun getShopApply_2() {
        launchOnlyResult(
            block = {
                service.getShopApply()
            },
            success = { shopApply.value = it },
            isShowDialog = false,
        )
    }


    /**
     * When storeNo is null or empty according to YGUtils.isNotEmpty, no request is sent and
     * storeStatus is not touched.
     */
    fun getStoreStatus(storeNo: String?) {
        if (YGUtils.isNotEmpty(storeNo)) {
            // The fixed second argument "normal_and_apply" goes with every status query.
            launchOnlyResult(
                block = {
                    service.getStoreStatus(storeNo.toString(), "normal_and_apply")
                },
                success = { storeStatus.value = it },
                isShowDialog = false,
            )

        }
    }

    /**
     * Built on first access by any request method and reused by all later calls, so declaring it
     * below the methods has no effect.
     */
    val service by lazy {
        RetrofitClient.createService(ApiServiceMain::class.java)
    }

    /**
     * With the defaults, getHotGoodList(1) asks for page 1 with 20 items tagged "hot_sale". Its
     * empty error callback drops failures silently.
     */
    fun getHotGoodList(page: Int, pageSize: Int = 20, tagCode: String = "hot_sale") {
        launchOnlyResultDialog(
            block = {
                service.getHotGoodsInfoFloorData(page, pageSize, tagCode)
            },
            success = {
                hotGoodList.value = it
            },
            error = {},
            isShowDialog = false,
        )
    }

    /**
     * Publishes the count as an Int and falls back to 0. An empty count gives 0, "12" gives 12,
     * and a non-numeric value such as "abc" prints the exception and still gives 0.
     */
    fun getMyUnreadCount() {
        launchOnlyResultDialog(
            block = {
                service.getMyUnreadCount()
            },
            success = {
                var data = 0
                if (!YGUtils.isEmpty(it.count))
                    try {
                        // Parsing is only attempted when the count is not empty, which is why the
                        // !! here sits behind that check.
                        data = it.count!!.toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                myUnCommentCount.value = data
            },
            isShowDialog = false,
        )
    }


    fun findFirstOrderLogistics() {
        launchOnlyResultDialog(
            block = {
                service.findFirstOrderLogistics()
            },
            success = {
                logisticsList.value = it
            },
            isShowDialog = false,
        )
    }

    fun getOrderStatus() {
        launchOnlyResultDialog(
            block = {
                service.getOrderStatus()
            },
            success = {
                orderIconListBean.value = it

            },
            isShowDialog = false,
        )
    }

    /**
     * A deviceTotal of 3 publishes true and 0 publishes false. The error callback also publishes
     * false, so observers receive a value whether or not the request succeeds.
     */
    fun getShopOperatorStatus() {
        launchOnlyResultDialog(
            block = {
                service.getShopOperatorStatus()
            },
            success = {
                storeOperation.value = it.deviceTotal > 0
            },
            error = {
                storeOperation.value = false
            },
            isShowDialog = false,
        )
    }

    /**
     * When offline, the list comes from the cache key "myServiceManager", which is written by the
     * online branch below.
     */
    fun getMyServiceManager() {
        if (!NetWorkUtil.isNetworkAvailable(BaseApplication.getInstance())) {
            val cacheToList = YGCacheUtil.getCacheToList(
                BaseApplication.getInstance(),
                "myServiceManager",
                MyEnterBean::class.java
            )
            // A missing or empty cache leaves myServiceEnterList unchanged rather than clearing
            // it.
            if (cacheToList != null && cacheToList.size > 0) {
                myServiceEnterList.value = cacheToList
            }
        } else {
            // The store number is read from the stored user. If no user is stored, storeId is null
            // and the map sends storeNo with a null value.
            val user = YGUserService.getUser(BaseApplication.getInstance())
            val map = hashMapOf("storeNo" to user?.storeId)
            // On success the list is published first and then saved under the same cache key, so a
            // later offline call shows this result.
            launchOnlyResultDialog(
                block = {
                    service.getMyServiceManager(getBody(map))
                },
                success = {
                    myServiceEnterList.value = it
                    YGCacheUtil.saveCache(
                        BaseApplication.getInstance(),
                        "myServiceManager",
                        it
                    )
                },
                isShowDialog = false,
            )
        }
    }

}
