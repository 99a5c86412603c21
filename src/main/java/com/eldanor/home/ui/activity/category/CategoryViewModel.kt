/*
 * Loads three levels of shop categories from the home API and publishes each result to its own
 * LiveData, logging failures instead of posting them. The first and second levels come from the
 * same endpoint keyed by parent id. Goods for the third panel come from either a recommended query
 * or a first-plus-second-level query. Both are paged 20 at a time by a next cursor and published
 * to the same categoryThird.
 */
package com.eldanor.home.ui.activity.category

import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.home.bean.ShopCategory
import com.eldanor.home.bean.ShopCategoryMain
import com.eldanor.home.bean.ShopCategoryThird
import com.eldanor.home.okhttp.ApiServiceHome

class CategoryViewModel : BaseViewModel() {

    private val service: ApiServiceHome by lazy {
        RetrofitClient.createService(ApiServiceHome::class.java)
    }
    var categoryFirst: MutableLiveData<List<ShopCategory>> = MutableLiveData()
    var categorySecond: MutableLiveData<List<ShopCategory>> = MutableLiveData()
    var categoryThird: MutableLiveData<ShopCategoryThird> = MutableLiveData()

    fun getCategoryFirst(gcParentId: Long) {
        launchOnlyResult({ service.getShopCategory(gcParentId) }, {
            categoryFirst.value = it.records
        }, {
            YGLog.w("${it.code}-${it.errMsg}", 2)
        })
    }

    fun getCategorySecond(gcParentId: Long) {
        launchOnlyResult({ service.getShopCategory(gcParentId) }, {
            var sc: ShopCategory
            for (i in 0 until it.records.size) {
                sc = it.records[i]
                sc.isChecked = false
            }
            // Every fetched entry is unchecked first, so the inserted 推荐 entry, with id 0, is the
            // only checked one and sits at index 0.
            it.records.add(0, ShopCategory(0, "推荐", "", true))
            categorySecond.value = it.records
        }, {
            YGLog.w("${it.code}-${it.errMsg}", 2)
        })
    }

    /**
     * 分类列表--商品列表
     */
    fun getCategoryRecommended(gcId1: Long, next: String) {
        // Shares categoryThird with getCategoryThird, so observers cannot tell which query
        // produced a value.
        launchOnlyResult({ service.getCategroyRecommended(gcId1, 20, next) }, {
            categoryThird.value = it
        }, {
            YGLog.w("${it.code}-${it.errMsg}", 2)
        })
    }

    /**
     * 分类列表--商品列表
     */
    fun getCategoryThird(gcId1: Long, gcId2: Long, next: String) {
        launchOnlyResult({ service.getCategroyList(gcId1, gcId2, 20, next) }, {
            categoryThird.value = it
        }, {
            YGLog.w("${it.code}-${it.errMsg}", 2)
        })
    }

}
