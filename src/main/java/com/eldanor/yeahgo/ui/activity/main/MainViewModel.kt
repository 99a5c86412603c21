/*
 * Fetches the main screen's startup data from the server and posts each result into its own
 * LiveData field, which the UI observes. Each public method calls a request through the base
 * class's launch helpers, passing a request block, a success block and, in some cases, an error
 * block. Some results are also written to SharedPreferences or a local cache. The user-center call
 * chains into the IM token lookup and IM login. Tab lists are shown from the cache first and then
 * replaced by the network result.
 */
package com.eldanor.yeahgo.ui.activity.main

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.utils.AppInfo
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.SPUtils
import com.eldanor.health.bean.RewardDialogBean
import com.eldanor.health.okhttp.ApiServiceHealth
import com.eldanor.home.bean.CategoryShoppingCart
import com.eldanor.lib_util.DateFormatUtil
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.YGCacheUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.module_im.IMUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.router.models.PhoneLogin
import com.eldanor.widget.bean.ActivityDialogBean
import com.eldanor.widget.bean.MyStoreStatusBean
import com.eldanor.widget.bean.SystemDialogBean
import com.eldanor.widget.okhttp.CommonViewModel
import com.eldanor.widget.views.dialog.Common2Dialog
import com.eldanor.yeahgo.bean.ApplyVip
import com.eldanor.yeahgo.bean.HealthForRent
import com.eldanor.yeahgo.bean.MainTabListBean
import com.eldanor.yeahgo.bean.ShopApply
import com.eldanor.yeahgo.bean.SystemConfig
import com.eldanor.yeahgo.bean.UpgradeBean
import com.eldanor.yeahgo.okhttp.ApiServiceMain
import com.eldanor.yeahgo.version.DownUtil
import java.io.File
import java.util.Locale

/**
 * 主界面viewmodel
 */
class MainViewModel : CommonViewModel() {
    /**
     * Cart contents for the main screen; nothing in this class writes to it.
     */
    var cartList = MutableLiveData<List<CategoryShoppingCart>>()
    //活动领券和商家信息数据
    var systemActivity = MutableLiveData<List<ActivityDialogBean>>()
    var systemNotification = MutableLiveData<SystemDialogBean>() //系统公告
    var newUserCoupon = MutableLiveData<List<ActivityDialogBean>>()//新人优惠券
    val newUserCouponBean = MutableLiveData<ActivityDialogBean>()//新人优惠券

    val rewardDialogBean = MutableLiveData<RewardDialogBean>()//获奖弹窗数据

    var applyVip = MutableLiveData<ApplyVip>()//VIP申请信息
    var applySuccessVip = MutableLiveData<String>()//申请成为VIP

    var upgradeBean = MutableLiveData<UpgradeBean>() //升级包
    var adImage = MutableLiveData<ActivityDialogBean>() // 广告图
    var mainTabGif = MutableLiveData<String>() // 首页底部导航第三个GIF

    // 系统配置
    var systemConfig = MutableLiveData<SystemConfig>()

    //店铺申请信息
    var shopApply = MutableLiveData<ShopApply>()

    var mainTabList = MutableLiveData<List<MainTabListBean>>()
    //租赁健康生活馆/智能生活馆
    var healthForRent=MutableLiveData<List<HealthForRent>>()

    //要约仓申请的店铺状态
    val myStoreStatus = MutableLiveData<MyStoreStatusBean>()

    /**
     * Created by the given provider on first access, then reused for every later reward call.
     */
    private val serviceHealth: ApiServiceHealth by lazy(ApiServiceHealthProvider)

    /**
     * Created on first access by its provider; unlike the health service it is public.
     */
    val service: ApiServiceMain by lazy(ApiServiceMainProvider)

    /**
     * Counts failed IM token requests: failures 1 to 3 each trigger another attempt, and the
     * fourth failure resets it to 0 and stops, so there are four attempts at most in a row.
     */
    private var reTryCount = 0 // 重新请求IM token次数

    /**
     * 获取用户登录信息
     */
    fun getUserCenter(
        context: Context,
        isSendLoginSuccess: Boolean = false,
        bundle: Bundle? = null
    ) {
        // The IM token lookup starts on every successful fetch, before the user-type branch.
        launchOnlyResult(
            { service.getUserCenter() },
            { user ->
                //获取成功后 存储用户信息
                getRyToken(context, user.id)
                // User types 1 and 2 need a second store-data request, and their follow-up work
                // goes to the store handler. Every other type is saved and reported here.
                if (user.userType == 1 ||
                    user.userType == 2
                ) {
                    launchOnlyResult(
                        { loadStoreData(this@MainViewModel, user) },
                        UserCenterStoreHandler(
                            user,
                            context,
                            isSendLoginSuccess,
                            bundle,
                            this
                        ),
                        UserCenterErrorHandler(context)
                    )
                } else {
                    // The whole user object is stored as JSON under "user_info" so other screens
                    // can read it without a network call.
                    SPUtils.setParam(
                        context,
                        "user_info",
                        Gson().toJson(user)
                    )
                    // LOGIN_SUCCESS is posted only when the caller asks for it. The bundle is
                    // forwarded when present so the receiver can carry on with the caller's extra
                    // data.
                    if (isSendLoginSuccess) {
                        if (bundle != null) {
                            LiveEventBusUtil.post(EventMessage(EventCode.LOGIN_SUCCESS, arg1 = 1, bundle = bundle))
                        } else {
                            LiveEventBusUtil.post(EventMessage(EventCode.LOGIN_SUCCESS, arg1 = 1))
                        }
                    }
                }
            })
    }

    /**
     * Uses the IM token stored under "IM_TOKEN_USER" if there is one. Otherwise it asks the server
     * for a token, and an empty userId stops the call before any request is sent.
     */
    fun getRyToken(context: Context, userId: String = "") {
        val imToken = SPUtils.getParam(context, "IM_TOKEN_USER", "") as String
        if (imToken.isEmpty()) {
            //重新获取
            val map = HashMap<String, String>()
            map["id"] = userId
            if (YGUtils.isEmpty(userId)) return
            launchOnlyResultDialog(
                { service.getRyToken(getBody(map)) },
                RyTokenHandler(context, this),
                {
                    // Retries recurse with the same context and userId; see reTryCount for the
                    // limit.
                    reTryCount++
                    if (reTryCount <= 3) getRyToken(context, userId) else reTryCount = 0
                    YGLog.w("${it.code}-${it.errMsg}", 2)
                }
            )
        } else {
            loginIM(imToken)
        }
    }

    /**
     * Any existing IM session is closed first, so logging in with a new token never overlaps an
     * old connection.
     */
    fun loginIM(token: String) {
        if (IMUtils.isLogin) {
            IMUtils.disconnect()
        }
        IMUtils.login(token)
    }

    //系统公告
    fun getSystemNotification_2() {
        launchOnlyResultDialog(
            { service.getSystemNotification() },
            { systemNotification.value = it },
            SystemNotificationErrorLogger
        )
    }

    /**
     * Type 2 selects the activity/merchant dialog entries posted to systemActivity.
     */
    fun publicAdImgs() {
        val map = HashMap<String, Int>()
        map["type"] = 2
        launchOnlyResultDialog(
            { service.getActivityDialog(getBody(map)) },
            { systemActivity.value = it },
            PublicAdImgsErrorLogger
        )
    }

    //新人优惠券弹窗
    fun newUserCoupon() {
        // Type 5 selects new-user coupons. Only the first entry is posted, and an empty list
        // leaves newUserCouponBean unchanged, so no dialog appears.
        val map = HashMap<String, Int>()
        map["type"] = 5
        launchOnlyResultDialog(
            { service.getNewUserCoupon(getBody(map)) },
            {
                if (it.size > 0)
                    newUserCouponBean.value = it[0]
            },
            NewUserCouponErrorLogger
        )
    }

    /**
     * 商城的获奖弹窗
     */
    fun getRewardDialog(memberId: String) {
        val map = HashMap<String, String>()
        map["memberId"] = memberId
        // The "sxReward" type is sent both here and when claiming in getReward.
        map["type"] = "sxReward"
        launchOnlyResult(
            { serviceHealth.getRewardDialog(getBody(map)) },
            {itData->
                val billAmount = itData.billAmount
                // The dialog is posted only for a positive amount. For example, a null or 0
                // billAmount posts nothing, while 12 posts the whole response.
                if (billAmount!=null){
                    if (billAmount>0)
                        rewardDialogBean.value=itData
                }
             },
            RewardDialogErrorLogger
        )
    }

    /**
     * 领取优惠券
     */
    fun getReward(memberId: String, id: String) {
        val map = HashMap<String, String>()
        map["memberId"] = memberId
        map["id"] = id
        map["type"] = "sxReward"
        // The success result is ignored; failures are only logged.
        launchOnlyResultDialog(
            { serviceHealth.getReward(getBody(map)) },
            RewardSuccessIgnorer,
            RewardErrorLogger
        )
    }

    fun getAppVersion() {
        launchOnlyResult(
            { service.getAppVersion() },
            {
                // An empty data field leaves upgradeBean untouched, so observers see no upgrade.
                if (it.data != null) {
                    upgradeBean.value = it.data
                }
            }
        )
    }

    //获取VIP申请信息
    fun getApplyVip_2() {
        launchOnlyResult(
            { service.getApplyVip() },
            { applyVip.value = it }
        )
    }

    //申请成为VIP
    fun applySuccessVip() {
        // Shows a loading dialog while the upgrade request runs.
        launchOnlyResultDialog(
            { service.upgradeToVip() },
            { applySuccessVip.value = it },
            isShowDialog = true)
    }

    /**
     * 快速登录
     */
    fun quickLogin(context: Context, token: String, phoneLogin: PhoneLogin? = null , bundle: Bundle? = null) {
        var map = HashMap<String, String>()
        map["accessToken"] = token
        map["sourceType"] = AppInfo.getInstance(context).getChannel()
        // The stored test code is always sent, even when it is empty.
        map["testCode"] = SPUtils.getParam(context, "testCode", "") as String

        // Third-party login details are added only when a PhoneLogin is given; each field must
        // already be filled in.
        if (phoneLogin != null) {
            map["wxUId"] = phoneLogin.wxUId!!
            map["icon"] = phoneLogin.memberInfo?.icon!!
            map["nickName"] = phoneLogin.memberInfo?.nickName!!
            map["gender"] = phoneLogin.memberInfo?.gender!!
        }

        val inviteCodeCheck = SPUtils.getParam(
            context,
            "inviteCodeH5", ""
        ) as String
        // The invite code saved under "inviteCodeH5" is sent only when it is not empty.
        if (inviteCodeCheck.isNotEmpty()) {
            map["inviteCode"] = SPUtils.getParam(
                context,
                "inviteCodeH5", ""
            ) as String
        }

        launchOnlyResult(
            { service.quickLogin(getBody(map)) },
            QuickLoginHandler(context, phoneLogin, bundle, this),
            QuickLoginErrorLogger
        )
    }

    // 获取广告图片
    fun getAdImg() {
        launchOnlyResultDialog(
            { service.getAdImg() },
            {
                try {
                    // The stored splash entry is cleared before anything else, so an empty image
                    // or a failed download leaves no old splash entry behind.
                    SPUtils.setParam(BaseApplication.getInstance(), "ad_splash", "")
                    if (YGUtils.isEmpty(it.img)) {
                        return@launchOnlyResultDialog
                    }
                    val downUtil = DownUtil(
                        BaseApplication.getInstance()
                    )
                    // The extension check ignores case. For example, "x.GIF" goes to splashAd.gif,
                    // while "x.png" or "x.jpg" go to splashAd.jpg.
                    val file = if (it.img.toLowerCase(Locale.getDefault()).endsWith(".gif")) {
                        File(DownUtil.getRootPath(BaseApplication.getInstance()), "splashAd.gif")
                    } else {
                        File(DownUtil.getRootPath(BaseApplication.getInstance()), "splashAd.jpg")
                    }
                    // Any old file at the target path is removed before the new download writes to
                    // it.
                    if (file.exists()) {
                        file.delete()
                    }
                    // The listener receives the response, so the splash entry can be saved once
                    // the file is on disk.
                    downUtil.downFile(it.img, file, AdImgDownloadListener(it, this))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, {
                // A failed request also clears the splash entry.
                SPUtils.setParam(BaseApplication.getInstance(), "ad_splash", "")
            }
        )
    }

    fun getShopApply_2() {
        //获取店铺申请状态
        launchOnlyResult({
            service.getShopApply()
        }, {
            // Only a status whose code is not 1 is posted, and a null status posts nothing.
            if (it.verifyStatus != null && it.verifyStatus.code != 1) {
                val preTime =
                    SPUtils.getParam(BaseApplication.getInstance(), "main_store_apply_status", 0L) as Long
                // With no saved time, the default 0L is used as the earlier value.
                val pre = DateFormatUtil.onDateArray(preTime)
                val now = System.currentTimeMillis()
                val current = DateFormatUtil.onDateArray(now)
                LogUtil.i("====shopApply:    " + now + "   " + preTime)
                // The arrays are compared from index 0 onward, and the first position that differs
                // decides. For example, pre [x, 5, 9] and current [x, 5, 10] count as later, so
                // the new time is saved and the apply status is posted. Equal arrays post nothing.
                if (current[0] > pre[0] || (current[0] == pre[0] && current[1] > pre[1]) ||
                    (current[0] == pre[0] && current[1] == pre[1] && current[2] > pre[2])
                ) {
                    SPUtils.setParam(BaseApplication.getInstance(), "main_store_apply_status", now)
                    shopApply.value = it
                }
            }
        })
    }

    // 上传地理位置
    fun updateLocationInfo(lat: String?, lon: String?, province: String?, city: String?, district: String?) {
        // Latitude, longitude and city are required; province and district are sent only when
        // present.
        if (!YGUtils.isEmpty(lat) && !YGUtils.isEmpty(lon) && !YGUtils.isEmpty(city)) {
            val params = HashMap<String, String?>()
            params["lat"] = lat.toString()
            params["lon"] = lon.toString()
            params["cityName"] = city.toString()
            if (!YGUtils.isEmpty(province)) {
                params["provinceName"] = province.toString()
            }
            if (!YGUtils.isEmpty(district)) {
                params["districtName"] = district.toString()
            }
            // The upload's result and errors are both ignored.
            launchOnlyResult(
                { service.updateLocationInfo(getBody(params)) },
                LocationUpdateSuccessIgnorer,
                LocationUpdateErrorIgnorer
            )
        }
    }

    fun getMainTabList_2() {
        // Cached tabs are shown right away and are then replaced when the network list arrives.
        val mainTabListCache = YGCacheUtil.getCacheToList(
            BaseApplication.getInstance(),
            "mainTabList",
            MainTabListBean::class.java
        )
        if (mainTabListCache != null) {
            setMainTabData(mainTabListCache, spKey = "mainTabList")
        }
        launchOnlyResult(
            { service.getMainTabList() },
            { setMainTabData(it, true, "mainTabList") }
        )
    }

    private fun setMainTabData(
        it: List<MainTabListBean>?,
        isCache: Boolean = false,
        spKey: String
    ) {
        // Lists with 4 or fewer entries are ignored: they are neither shown nor cached. Only
        // network data is saved to the cache.
        if (it != null && it.size > 4) {
            val list = ArrayList<MainTabListBean>()
            for (bean in it) {
                // Type-3 entries are taken out of the tab list and their normal image goes to
                // mainTabGif. For example, 5 entries with one of type 3 give 4 tabs plus the GIF.
                // If there are several, the last one's image wins.
                if (bean.type == 3) {
                    mainTabGif.value = bean.style?.normalImage
                } else {
                    list.add(bean)
                }
            }
            mainTabList.value = list
            if (isCache) {
                YGCacheUtil.saveCache(BaseApplication.getInstance(), spKey, it)
            }
        }
    }

    fun getSystemConfig_2() {
        launchOnlyResultDialog(
            { service.getSystemConfig() },
            {
                systemConfig.value = it
                // The reminder, shake, voice, purchase and seckill switches are saved so they can
                // be read without this LiveData.
                SPUtils.setParam(
                    BaseApplication.getInstance(),
                    "swRemind",
                    it.swRemind
                )
                SPUtils.setParam(
                    BaseApplication.getInstance(),
                    "swShake",
                    it.swShake
                )
                SPUtils.setParam(
                    BaseApplication.getInstance(),
                    "swVoice",
                    it.swVoice
                )
                SPUtils.setParam(
                    BaseApplication.getInstance(),
                    "swPurchase",
                    it.swPurchase
                )
                //闪购
                SPUtils.setParam(
                    BaseApplication.getInstance(),
                    "swSeckill",
                    it.swSeckill
                )
            }
        )
    }

    //要约仓 租赁店铺，智能店铺
    fun getHealthOperatingForRent(context: Context){
        // The response goes to the handler along with the context and this view model.
        launchOnlyResultDialog(
            { service.getHealthOperatingForRent()},
            HealthForRentHandler(context, this)
        )
    }

    /**
     * Shown only when a top activity exists. The renew button closes the dialog before opening the
     * Flutter renewal page.
     */
    private fun showLifeHouseDialog() {
        BaseApplication.getTopActivity()?.let { mActivity ->
            val dialog = Common2Dialog(mActivity)
            dialog.setTitle("提示")
            dialog.setContent("您的健康生活馆即将到期，为了不影响您的店铺权益，请尽快续期~")
            dialog.setLeftButtonListener("关闭") {
                dialog.dismiss()
            }
            dialog.setRightButtonListener("立即续期") {
                dialog.dismiss()
                YGRouterManager.getInstance(mActivity).navigateFlutter("/store/member/life/hall/recharge/page")
            }
            dialog.show()
        }
    }

    //店铺状态
    fun getMyStoreStatus_2() {
    }
}
