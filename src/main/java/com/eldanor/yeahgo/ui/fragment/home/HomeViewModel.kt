/*
 * Loads the home screen's page layout and its floors over the network and publishes each result
 * into its own LiveData for the views to observe. getHomeList fetches the layout, and
 * setHomeListBean walks its floors, handing each floor whose content has dataType 1 to
 * getFloorData. getFloorData appends the saved store number to the floor URL and picks a request
 * and target LiveData by floor type. Several floor types write each success to a local cache and
 * read it back when the request fails, so the last loaded data can still be shown. The remaining
 * methods are single requests for subcategories, nearby stores, store status and unread messages.
 */
package com.eldanor.yeahgo.ui.fragment.home

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.framework.utils.SPUtils
import com.eldanor.home.bean.SpikeBean
import com.eldanor.lib_util.YGCacheUtil
import com.eldanor.lib_util.model.MemberShopNearBy
import com.eldanor.widget.bean.MyStoreStatusBean
import com.eldanor.widget.okhttp.CommonViewModel
import com.eldanor.yeahgo.bean.Category
import com.eldanor.yeahgo.bean.Coupon
import com.eldanor.yeahgo.bean.HomeBean
import com.eldanor.yeahgo.bean.HomeData
import com.eldanor.yeahgo.bean.HomeFreshBean
import com.eldanor.yeahgo.bean.HomeSpecialFreshBean
import com.eldanor.yeahgo.bean.HotGoodsInfo
import com.eldanor.yeahgo.bean.Inexpensive
import com.eldanor.yeahgo.bean.ModeInfo
import com.eldanor.yeahgo.bean.SubCategory
import com.eldanor.yeahgo.bean.UnReadMsg
import com.eldanor.yeahgo.bean.VipData
import com.eldanor.yeahgo.okhttp.ApiServiceMain

/**
 * Holds one LiveData per floor or request, and the methods below fill them from a request result
 * or a cached copy.
 */
class HomeViewModel : CommonViewModel() {

    /**
     * Gets the layout from a successful request or from the cache, and is set to null if
     * setHomeListBean is handed null.
     */
    val homeBean = MutableLiveData<HomeBean>()
    val inexpensive = MutableLiveData<Inexpensive>()
    val coupon = MutableLiveData<Coupon>()
    val category = MutableLiveData<List<HomeData>>()
    val modeInfo = MutableLiveData<ModeInfo>()
    val hotGoodsInfo = MutableLiveData<HotGoodsInfo>()
    /**
     * Filled by the same getHomeBanner request as noticeInfo; only the floor type, 4 or 5, decides
     * which of the two receives the result.
     */
    val bannerInfo = MutableLiveData<List<HomeData>>()
    val noticeInfo = MutableLiveData<List<HomeData>>()
    val vipInfo = MutableLiveData<VipData>()
    val priceParity = MutableLiveData<List<HomeData>>()
    val firstCategoryList = MutableLiveData<List<HomeData>>()
    val spikeGoodsList = MutableLiveData<SpikeBean?>()
    val quickEntry = MutableLiveData<List<HomeData>?>()
    val category2 = MutableLiveData<Category?>()
    val subCategory = MutableLiveData<SubCategory?>()
    val memberShopNearBy = MutableLiveData<List<MemberShopNearBy>?>()
    val storeStatus = MutableLiveData<MyStoreStatusBean?>()
    var unReadMsg = MutableLiveData<UnReadMsg?>()
    val homeFreshBean = MutableLiveData<HomeFreshBean?>()
    val homeFreshSpecial = MutableLiveData<HomeSpecialFreshBean?>()

    /**
     * Built on first use, so no service proxy is created until a request is made.
     */
    private val service: ApiServiceMain by lazy {
        RetrofitClient.getInstance().create(ApiServiceMain::class.java)
    }

    /**
     * A successful layout is applied first and then cached under the fixed key "getHomeList". The
     * failure path replays that cached bean through setHomeListBean, so a cached layout still
     * starts live requests for its floors.
     */
    fun getHomeList(context: Context) {
        launchOnlyResult(
            {
                service.getHomeList(1)
            }, {
                setHomeListBean(context, it)
                YGCacheUtil.saveCache(context, "getHomeList", it)
            }, {
                // Fall back to the cached home page when the request fails
                YGCacheUtil.getCache(context, "getHomeList", HomeBean::class.java)?.let { cache ->
                    setHomeListBean(context, cache)
                }
            }
        )
    }

    /**
     * Publishes the whole layout before starting any floor request. Floors with a null content or
     * a dataType other than 1 get no request here. A null bean only clears homeBean.
     */
    fun setHomeListBean(context: Context, it: HomeBean?) {
        homeBean.value = it
        it?.floors?.forEach { temp ->
            if (temp.content?.dataType == 1) {
                getFloorData(context, temp.floorType, temp.content.dataUrl)
            }
        }
    }

    /**
     * next is read only by floor type 8. Callers that omit it, such as setHomeListBean, leave it
     * null.
     */
    fun getFloorData(
        context: Context, floorType: Int, url: String, next: String? = null
    ) {
        // The store number comes from the "store" preference, stored as MemberShopNearBy JSON. If
        // the preference is empty or parses to null, storeNo stays empty and the URL still gets
        // the parameter with no value.
        var storeNo = ""
        var storeNoTemp = SPUtils.getParam(context, "store", "") as String
        if (storeNoTemp.isNotEmpty()) {
            val train = Gson().fromJson(storeNoTemp, MemberShopNearBy::class.java)
            train?.let {
                storeNoTemp = "${it.storeNo}"
                storeNo = storeNoTemp
            }
        }
        // Appends storeNo with the right separator, e.g. "/floor/list" becomes
        // "/floor/list?storeNo=12" and "/floor/list?a=1" becomes "/floor/list?a=1&storeNo=12".
        var mUrl = url
        mUrl = if (url.contains("?")) {
            "$url&storeNo=$storeNo"
        } else {
            "$url?storeNo=$storeNo"
        }
        // The cache key depends only on the floor type, e.g. type 4 gives "mUrl_floor4", so two
        // floors of the same type share one cache entry.
        var spKey = "mUrl_floor$floorType"
        // Floor types without a branch here, such as 10 or 15, start no request after the URL is
        // built.
        when (floorType) {
            /**特价爆品*/
            1 -> {
                // The success block publishes the result and caches it under spKey. The failure
                // block restores the cached copy if one exists and otherwise leaves the LiveData
                // unchanged.
                launchOnlyResult(
                    {
                        service.getInexpensiveFloorData(mUrl)
                    }, {
                        inexpensive.value = it
                        YGCacheUtil.saveCache(context, spKey, it)
                    }, {
                        YGCacheUtil.getCache(context, spKey, Inexpensive::class.java)?.let { cache ->
                            inexpensive.value = cache
                        }
                    }
                )
            }
            /***优惠专区*/
            2 -> {
                launchOnlyResult(
                    {
                        service.getCouponFloorData(mUrl)
                    }, {
                        coupon.value = it
                        YGCacheUtil.saveCache(context, spKey, it)
                    }, {
                        YGCacheUtil.getCache(context, spKey, Coupon::class.java)?.let { cache ->
                            coupon.value = cache
                        }
                    }
                )
            }
            /***模块分类切换*/
            3 -> {
                launchOnlyResult(
                    {
                        service.getCategoryFloorData(mUrl)
                    }, {
                        category.value = it
                        YGCacheUtil.saveCache(context, spKey, it)
                    }, {
                        // List results are read back with getCacheToList, which takes the element
                        // class rather than a list class.
                        YGCacheUtil.getCacheToList(context, spKey, HomeData::class.java)?.let { cache ->
                            category.value = cache
                        }
                    }
                )
            }
            /***banner*/
            4 -> {
                launchOnlyResult(
                    {
                        service.getHomeBanner(mUrl)
                    }, {
                        bannerInfo.value = it
                        YGCacheUtil.saveCache(context, spKey, it)
                    }, {
                        YGCacheUtil.getCacheToList(context, spKey, HomeData::class.java)?.let { cache ->
                            bannerInfo.value = cache
                        }
                    }
                )
            }
            /***公告*/
            5 -> {
                // No cache for notices; a failure publishes an empty list so observers still
                // receive a value.
                launchOnlyResult(
                    {
                        service.getHomeBanner(mUrl)
                    }, {
                        noticeInfo.value = it
                    }, {
                        noticeInfo.value = arrayListOf()
                    }
                )
            }
            /***模块列表*/
            6 -> {
                // Types 6, 7, 9 and 11 pass no failure block, so nothing in this class writes
                // their LiveData when the request fails.
                launchOnlyResult(
                    {
                        service.getModeInfoFloorData(mUrl)
                    }, {
                        modeInfo.value = it
                    }
                )
            }
            /***商城热卖*/
            8 -> {
                launchOnlyResult(
                    {
                        service.getHotGoodsInfoFloorData(mUrl)
                    }, {
                        hotGoodsInfo.value = it
                        // Saving needs both a URL containing "hot_sale" and next equal to "0".
                        // Restoring checks only next. With next null, as from setHomeListBean, a
                        // hot goods floor is neither cached nor restored.
                        if (mUrl.contains("hot_sale")){
                            if (next == "0") {
                                YGCacheUtil.saveCache(context, spKey, it)
                            }
                        }
                    }, {
                        // Only the first page is cached
                        if (next == "0") {
                            YGCacheUtil.getCache(context, spKey, HotGoodsInfo::class.java)?.let { cache ->
                                hotGoodsInfo.value = cache
                            }
                        }
                    }
                )
            }
            /***VIP*/
            7 -> {
                launchOnlyResult(
                    {
                        service.getVipFloorData(mUrl)
                    }, {
                        vipInfo.value = it
                    }
                )
            }

            /***YeahGo比价**/
            9 -> {
                launchOnlyResult(
                    {
                        service.getPriceParity(mUrl)
                    }, {
                        priceParity.value = it
                    }
                )
            }
            /***一级分类**/
            11 -> {
                launchOnlyResult({
                    service.getFirstCategory(mUrl)
                }, {
                    firstCategoryList.value = it
                })
            }
            /***快捷入口**/
            12 -> {
                launchOnlyResult({
                    service.getQuickEntry(mUrl)
                }, {
                    quickEntry.value = it
                    YGCacheUtil.saveCache(context, spKey, it)
                }, {
                    YGCacheUtil.getCacheToList(context, spKey, HomeData::class.java)?.let { cache ->
                        quickEntry.value = cache
                    }
                })
            }
            /***分类**/
            13 -> {
                // Type 13 adds parentId=0 after storeNo, e.g. "/cat?storeNo=12&parentId=0".
                mUrl = if (mUrl.contains("?")) {
                    "$mUrl&parentId=0"
                } else {
                    "$mUrl?parentId=0"
                }

                launchOnlyResult({
                    service.getCategory(mUrl)
                }, {
                    category2.value = it
                    YGCacheUtil.saveCache(context, spKey, it)
                }, {
                    YGCacheUtil.getCache(context, spKey, Category::class.java)?.let { cache ->
                        category2.value = cache
                    }
                })
            }
            /***秒杀**/
            14 -> {
                launchOnlyResult({
                    service.getSpikeData(mUrl)
                }, {
                    spikeGoodsList.value = it
                    YGCacheUtil.saveCache(context, spKey, it)
                }, {
                    YGCacheUtil.getCache(context, spKey, SpikeBean::class.java)?.let { cache ->
                        spikeGoodsList.value = cache
                    }
                })
            }
            // Types 16 and 17 are not cached, and a failure publishes null so observers can clear
            // the floor.
            16 -> {
                launchOnlyResult({
                    service.getFreshData(mUrl)
                }, {
                    homeFreshBean.value = it
                }, {
                    homeFreshBean.value = null
                })
            }
            17 -> {
                launchOnlyResult({
                    service.getFreshSpecialData(mUrl)
                }, {
                    homeFreshSpecial.value = it
                }, {
                    homeFreshSpecial.value = null
                })
            }
        }
    }

    /**
     * The URL is used exactly as passed, with no storeNo added; a failure publishes null.
     */
    fun getSubCategory(url: String) {
        launchOnlyResult({
            service.getSubCategory(url)
        }, {
            subCategory.value = it
        }, {
            subCategory.value = null
        })
    }

    /**
     * By default it asks for at most 20 stores within 50 km of the given coordinates, which are
     * passed through as strings.
     */
    fun memberShopNearBy(
        latitude: String,
        longitude: String,
        radius: Int = 50,
        unit: String = "km",
        limit: Int = 20
    ) {
        launchOnlyResult({
            service.memberShopNearBy(latitude, longitude, radius, unit, limit)
        }, {
            memberShopNearBy.value = it
        })
    }

    /**
     * A failure clears the status only when the error's code is positive; for any other code the
     * previous status stays published.
     */
    fun getStoreStatus(storeNo: String) {
        launchOnlyResult({
            service.getStoreStatus(storeNo)
        }, {
            storeStatus.value = it
        }, {
            if (it.code > 0) {
                storeStatus.value = null
            }
        })
    }

    /**
     * The request body is built by getBody from a one-entry map with toType "1". An empty failure
     * block means a failed request changes nothing here.
     */
    fun getUnreadMsg() {
        val map = HashMap<String, String>()
        map["toType"] = "1"
        launchOnlyResultDialog({
            service.getUnreadMsg(getBody(map))
        }, {
            unReadMsg.value = it
        }, {
        })
    }
}
