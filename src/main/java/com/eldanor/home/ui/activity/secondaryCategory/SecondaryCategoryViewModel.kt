/*
 * Fetches one page of goods for a category pair through the Retrofit service and publishes it to
 * goodsList, which the activity observes. Failures are only logged, and goodsList keeps its old
 * value.
 */
package com.eldanor.home.ui.activity.secondaryCategory

import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.home.bean.SubCategoryThird
import com.eldanor.home.okhttp.ApiServiceHome

class SecondaryCategoryViewModel : BaseViewModel() {
    private val service by lazy { RetrofitClient.createService(ApiServiceHome::class.java) }
    var goodsList = MutableLiveData<SubCategoryThird>()
    /**
     * 三级分类列表
     */
    fun getHomeCategoryList(gcId1: Long?, gcId2: Long?, next: String?) {
        // Ids and cursor are sent as strings, and size is sent as 20. For example, gcId1 3, gcId2
        // 0 and next "" become "3", "0", 20 and "".
        val map = hashMapOf<String, Any>("gcId1" to "$gcId1", "gcId2" to "$gcId2","size" to 20,"next" to "$next")
        launchOnlyResult(
            { service.getHomeCategoryList(map) },
            {
                goodsList.value =it
            },
            {
                YGLog.w("${it.code}-${it.errMsg}", 2)
            })
    }

}
