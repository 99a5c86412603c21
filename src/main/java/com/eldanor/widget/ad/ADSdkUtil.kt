/*
 * Singleton that keeps a list of ad slot configs and decides whether a given slot may show an ad,
 * using per-code counters stored through SPUtils. A caller first looks up a config by code with
 * getAdConfigBeanById and then passes it to isShowAd. isShowAd also asks CommonViewModel for fresh
 * config when more than three minutes have passed since the last request. The init, banner and
 * destroy methods only forward their arguments to log.
 */
package com.eldanor.widget.ad

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import com.eldanor.framework.bean.AdConfigBean
import com.eldanor.framework.utils.SPUtils
import com.eldanor.widget.okhttp.CommonViewModel
import java.text.SimpleDateFormat
import java.util.Date

class ADSdkUtil private constructor() {
    private var mADConfigBeanList: List<AdConfigBean>? = null
    /**
     * Used only by requestConfigApi to fetch the ad config.
     */
    private var viewModel = CommonViewModel()
    /**
     * Set when the instance is created and reset after each config request, so the first refresh
     * comes at least 180 s after startup.
     */
    private var reloadApiTime = System.currentTimeMillis()
    /** 初始化SDK */
    fun initAdSdk(context: Context) {
        log("==init AdSDK $context")
    }

    fun loadBannerAd(activity: Activity, container: ViewGroup?, width: Float, height: Float,
                     position: String?, listener: Any? = null) {
        // Only forwards its arguments to log; it does not load or place a banner in the container.
        log("==loadBannerAd $activity $container $width $height $position $listener")
    }

    /**
     * 销毁广告
     * @param context
     */
    fun destroyBannerAd(context: Context?) {
        log("destroyBannerAd $context")
    }

    /**
     * 请求广告配置列表
     */
    private fun requestConfigApi() {
        // This only starts the request. Any change to mADConfigBeanList has to come through
        // setAdConfigBeanList.
        viewModel.getAdConfig()
    }

    fun setAdConfigBeanList(adConfigList: List<AdConfigBean>?) {
        // Replaces the whole list that getAdConfigBeanById searches; null is allowed and makes
        // every lookup return null.
        this.mADConfigBeanList = adConfigList
    }

    /**
     * 获取变现广告位信息
     * @param id adId
     */
    fun getAdConfigBeanById(id: String?): AdConfigBean? {
        // Scans the list in order and returns the first config whose code equals id, so if two
        // configs share a code the later one is never found. An empty or null id, or an empty or
        // null list, gives null.
        if (TextUtils.isEmpty(id)) return null
        if (mADConfigBeanList == null || mADConfigBeanList!!.size == 0) return null

        mADConfigBeanList!!.forEach {
            if (it.code == id) {
                return it
            }
        }

        return null
    }

    /**
     * 是否展示广告
     * @param context
     * @param adConfigBean 广告配置信息
     */
    @Suppress("UNCHECKED_CAST")
    fun isShowAd(context: Context, adConfigBean: AdConfigBean?): Boolean {
        // Integer division truncates, so 180.9 s gives 180 and does not refresh, but 181 s does.
        // The refresh happens before the null and switch checks, so even a call with a null config
        // can trigger it.
        if ((System.currentTimeMillis() - reloadApiTime)/1000 > 180) { // 时间间隔大于3分钟
            requestConfigApi()
            reloadApiTime = System.currentTimeMillis()
        }
        if (adConfigBean == null) return false
        // Only a switch value of exactly 1 enables the slot.
        if (adConfigBean.switch != 1) return false
        val adCount = adConfigBean.maxPerPersonPerDay // 允许展示的数量
        val timeInterval = adConfigBean.intervalDisplay   // 展示间隔，单位秒
        val currentCount = SPUtils.getParam(context, "adCount_${adConfigBean.code}", 0) as Int  // 当前已经展示的广告数量
        // The day, the count and the display time are kept per code.
        val day = SPUtils.getParam(context, "adCurrentDay_${adConfigBean.code}", "") as String  // 上次展示广告的日期

        val currentDay = currentDay()   // 当前的日期
        val currentTime = SPUtils.getParam(context, "adDisplayTime_${adConfigBean.code}", 0L) as Long
        log("====currentCount:${currentCount}   max:$adCount    day:$day   currentDay:$currentDay")
        log("====currentTime:${(System.currentTimeMillis() - currentTime)/1000}    timeInterval:$timeInterval")
        // Same day: the ad may show only while the count is below the daily maximum and the
        // interval has elapsed. For example, a count of 2, a maximum of 3, a last display 40 s ago
        // and an interval of 30 s returns true.
        if (day == currentDay) {
            if (currentCount < adCount
                    && (System.currentTimeMillis() - currentTime)/1000 > timeInterval) {
                return true
            }
        } else {
            // When the stored day differs from today, the day and count are reset and the ad shows
            // without checking the interval, as long as the daily maximum is positive. A maximum
            // of 0 always gives false.
            if (adCount > 0) {
                // This also writes an unsuffixed adCurrentDay key, which isShowAd itself never
                // reads.
                SPUtils.setParam(context, "adCurrentDay", currentDay)
                SPUtils.setParam(context, "adCurrentDay_${adConfigBean.code}", currentDay)
                SPUtils.setParam(context, "adCount_${adConfigBean.code}", 0)
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * The private constructor makes this the only instance; the instance is created on first
         * access, and the synchronized lazy mode keeps concurrent first accesses from creating
         * two.
         */
        val getInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ADSdkUtil() }
    }

    private fun currentDay(): String {
        @SuppressLint("SimpleDateFormat")
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(Date())
    }

    private fun log(msg: String) {
    }
}
