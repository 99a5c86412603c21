/*
 * Search-screen view model that sends search requests through a lazily created ApiServiceHome and
 * publishes each reply into its own LiveData for the UI to observe. Each method builds a parameter
 * map, wraps it with getBody where the endpoint takes a body, and hands the call and a result
 * setter to launchOnlyResult or launchOnlyResultDialog. Only openSearchIndex passes a third
 * callback, which sets searchResult to null.
 */
package com.eldanor.home.ui.activity.search

import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.home.bean.SearchHistoryListBean
import com.eldanor.home.bean.SearchResultProduct
import com.eldanor.home.bean.SearchTopProduct
import com.eldanor.home.okhttp.ApiServiceHome
import com.eldanor.widget.okhttp.CommonViewModel

class SearchViewModel : CommonViewModel() {
    var searchHistoryProduct = MutableLiveData<SearchHistoryListBean?>()
    var searchTopProduct = MutableLiveData<List<SearchTopProduct>>()
    var clearUserKeyword = MutableLiveData<Any?>()
    var suggestResult = MutableLiveData<List<String>>()
    var searchResult = MutableLiveData<SearchResultProduct?>()

    /**
     * Page size and number are sent as strings; the defaults give size "10" and page "1".
     */
    fun getSearchHistoryProduct(size: Int = 10, page: Int = 1) {
        val map = HashMap<String, String>()
        map["size"] = size.toString()
        map["page"] = page.toString()
        launchOnlyResult(
            { service.getUserKeyword(getBody(map)) },
            { searchHistoryProduct.value = it })
    }

    fun getSearchTopProduct_2() {
        launchOnlyResult({ service.hotKeyword() }, { searchTopProduct.value = it })
    }

    fun clearUserKeyword(){
        // searchType is always sent as 0 for this clear request.
        val map = hashMapOf<String,Any>("searchType" to 0)
        launchOnlyResult({service.clearUserKeyword(getBody(map))},{clearUserKeyword.value = it})
    }

    fun getSuggest(keyword:String){
        val map = hashMapOf<String,Any>("keyword" to keyword,"openSuggestSummary" to false)
        launchOnlyResult({service.getSuggest(getBody(map))},{suggestResult.value = it})
    }

    /**
     * keyword may be null and is placed in the map as null.
     */
    fun openSearchIndex(keyword:String?,sort:String,goodsType:Int,page:Int = 1,size:Int = 20){
        val map = hashMapOf<String,Any?>(
            "keyword" to keyword,
            "sort" to sort,
            "goodsType" to goodsType,
            "openSummary" to false,
            "size" to size,
            "page" to page
        )
        // The third lambda sets searchResult to null, so observers see null rather than a stale
        // earlier result on that path.
        launchOnlyResultDialog({service.openSearchIndex(getBody(map))},{searchResult.value = it},{
            searchResult.value = null
        })
    }

    /**
     * Created on first access; after that, the same instance serves every request.
     */
    private val service: ApiServiceHome by lazy {
        RetrofitClient.createService(ApiServiceHome::class.java)
    }

}
