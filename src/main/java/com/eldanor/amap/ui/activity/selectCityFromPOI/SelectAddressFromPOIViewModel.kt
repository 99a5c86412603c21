/*
 * Runs a keyword POI search inside a city for an address picker and publishes the hits through
 * poiItems. searchPoi builds a fresh first-page query of up to 50 items and hands it to one reused
 * PoiSearch, which reports back asynchronously to onPoiSearched. If the requested city contains
 * the city already held in the city LiveData, it searches at once. Otherwise it first geocodes
 * province plus city and, on a hit, limits the search to a radius of 40000 around the first
 * geocoded point.
 */
package com.eldanor.amap.ui.activity.selectCityFromPOI

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.eldanor.framework.base.BaseViewModel

class SelectAddressFromPOIViewModel : BaseViewModel(), PoiSearch.OnPoiSearchListener {


    var locationClient: AMapLocationClient? = null
    var locationOption: AMapLocationClientOption? = null

    //地理编码
    var geocodeSearch: GeocodeSearch? = null

    //poi搜索
    var poiSearch: PoiSearch? = null
    var query: PoiSearch.Query? = null

    val city = MutableLiveData<String>()
    val keyword = MutableLiveData<String>()
    val poiItems = MutableLiveData<MutableList<PoiItem>>()

    /**
     * Each searchPoi call resets this to 1, and nothing here advances it, so every search asks for
     * the first page only.
     */
    var pageNum = 1

    fun searchPoi(context: Context, keyword: String?, province: String, city: String) {
        pageNum = 1
        //第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query = PoiSearch.Query(keyword, "", city)
        //设置每页最多返回多少条poiitem
        query!!.pageSize = 50
        query?.pageNum = pageNum
        // The PoiSearch is created once and kept. Later calls only swap in the new query, so the
        // listener is registered a single time.
        if (poiSearch == null) {
            poiSearch = PoiSearch(context, query)
            //设置poi监听
            poiSearch!!.setOnPoiSearchListener(this)
        }
        poiSearch?.query = query
        // Clearing changes the held list in place without setting the LiveData, so observers are
        // not notified until onPoiSearched sets new results.
        if (poiItems.value != null) {
            poiItems.value!!.clear()
        }
        // This is a substring match. The direct branch clears any bound an earlier geocode
        // set.
        if (this.city.value != null && city.contains(this.city.value!!)) {
            Log.e("searchAddressResult1", "$city,${this.city.value}")
            poiSearch?.bound = null
            poiSearch?.searchPOIAsyn()
        } else {
            // The GeocodeSearch is kept, but its listener is replaced on every call, so only the
            // latest call's callback handles a geocode result.
            if (geocodeSearch == null) geocodeSearch = GeocodeSearch(context)
            //地理编码结果监听
            geocodeSearch?.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onRegeocodeSearched(result: RegeocodeResult?, rcode: Int) {
                }

                override fun onGeocodeSearched(result: GeocodeResult?, rcode: Int) {
                    Log.e("searchAddressResult3", "${result?.geocodeAddressList?.size}")
                    // If the geocode fails or returns no addresses, no bound is set and no POI
                    // search starts, so poiItems stays as cleared.
                    if (result != null && (result.geocodeAddressList?.size ?: 0) > 0) {
                        //获取到当前搜索城市的经纬度,并设置到周边搜索边界内
                        //设置搜索边界
                        poiSearch?.bound = PoiSearch.SearchBound(
                            LatLonPoint(
                                result.geocodeAddressList[0].latLonPoint.latitude,
                                result.geocodeAddressList[0].latLonPoint.longitude
                            ), 40000
                        )
                        poiSearch?.searchPOIAsyn()//开始搜索
                    }
                }
            })
            // name表示地址，后面的address表示地址所在的城市
            val query = GeocodeQuery("中国$province$city", city)
            Log.e("searchAddressResult2", "中国" + province + city)
            geocodeSearch?.getFromLocationNameAsyn(query)
        }
    }

    override fun onPoiSearched(poiResult: PoiResult?, i: Int) {
        Log.e("searchAddressResult4", "${poiResult?.pois?.size}")
        // Results are published only while the keyword LiveData holds a non-empty string, not the
        // keyword parameter. Each result replaces the list rather than appending to it.
        if (keyword.value?.isNotEmpty() == true && poiResult?.pois != null)
            poiItems.value = poiResult.pois
    }

    override fun onPoiItemSearched(poiItem: PoiItem, i: Int) {}
}
