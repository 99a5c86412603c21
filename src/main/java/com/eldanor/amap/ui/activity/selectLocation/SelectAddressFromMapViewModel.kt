/*
 * Drives a map-based address picker: it centres an AMap on the device location, searches POIs
 * around wherever the camera settles, and also runs keyword searches in a city. initMap must run
 * first, because it creates the shared PoiSearch, starts location updates and installs the camera
 * listener that triggers nearby searches. Both flows share one PoiSearch and one result callback.
 * The keywordSearch flag decides whether onPoiSearched fills mapPoiItems or keywordPoiItems.
 * searchNextPage pages the map results with pageNum, which onPoiSearched advances after each map
 * result.
 */
package com.eldanor.amap.ui.activity.selectLocation

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.eldanor.framework.base.BaseViewModel

class SelectAddressFromMapViewModel : BaseViewModel(), PoiSearch.OnPoiSearchListener {

    var locationClient: AMapLocationClient? = null
    var locationOption: AMapLocationClientOption? = null
    var poiSearch: PoiSearch? = null
    /**
     * This is the nearby query built in initMap: empty keyword, type and city, with 20 items per
     * page. searchByKeyword only shadows it with a local query, so camera-driven searches and
     * searchNextPage always return to this one.
     */
    var query: PoiSearch.Query? = null
    /**
     * Decides which LiveData onPoiSearched fills. searchByKeyword sets it, and every finished
     * camera move except the one a keyword search makes clears it.
     */
    var keywordSearch: Boolean = false
    // Set before the camera move a keyword search makes, so that move leaves keywordSearch alone.
    private var keywordCameraMove = false

    //地理编码
    var geocodeSearch: GeocodeSearch? = null


    val city = MutableLiveData<String>()
    val keyword = MutableLiveData<String>()
    val mapPoiItems = MutableLiveData<MutableList<PoiItem>>()
    val keywordPoiItems = MutableLiveData<MutableList<PoiItem>>()


    /**
     * Stays true until the first finished camera move. That move zooms to 15 and searches with
     * whatever bound poiSearch holds; no bound has been set at that point.
     */
    var initialLocate = true
    /**
     * This is the next page of map results to request. It starts at 1, is reset to 1 by each later
     * camera move, and goes up by one with every map result.
     */
    var pageNum = 1

    /**
     * Keeps the bound from the last camera move and changes only the page. Setting the query also
     * replaces any keyword query left on poiSearch.
     */
    fun searchNextPage() {
        query?.pageNum = pageNum
        poiSearch?.query = query
        poiSearch?.searchPOIAsyn()
    }

    fun searchByKeyword(context: Context, keyword: String?, province: String, city: String, aMap: AMap?) {
        /*模糊查询搜索*/
        keywordSearch = true
        // The keyword query is local and only installed on poiSearch. It uses 50 items per page,
        // compared with 20 for map results.
        val query = PoiSearch.Query(keyword, "", city)
        query.pageSize = 50
        query.pageNum = 1
        poiSearch?.query = query
        if (keywordPoiItems.value != null) {
            keywordPoiItems.value!!.clear()
        }
        // Without a location fix yet, the city is geocoded. poiSearch only exists
        // after initMap.
        if (this.city.value?.let { city.contains(it) } == true) {
            // This branch keeps whatever bound poiSearch already holds, such as the radius of
            // 40000 around the last settled camera target.
            poiSearch?.searchPOIAsyn()
        } else {
            // The GeocodeSearch is kept, but its listener is replaced on every call, so only the
            // latest call's callback moves the camera and searches.
            if (geocodeSearch == null) geocodeSearch = GeocodeSearch(context)
            //地理编码结果监听
            geocodeSearch?.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onRegeocodeSearched(result: RegeocodeResult?, rcode: Int) {

                }

                override fun onGeocodeSearched(result: GeocodeResult?, rcode: Int) {
                    if (result != null && !result.geocodeAddressList.isNullOrEmpty()) {
                        //获取到当前搜索城市的经纬度,并设置到周边搜索边界内
                        //设置搜索边界
                        val point = LatLng(
                            result.geocodeAddressList[0].latLonPoint.latitude,
                            result.geocodeAddressList[0].latLonPoint.longitude
                        )
                        // The flag is raised only when there really is a map to move. With a null
                        // aMap no move happens, so no leftover flag can swallow a later user move.
                        keywordCameraMove = aMap != null
                        aMap?.moveCamera(CameraUpdateFactory.changeLatLng(point))
                        // The finish callback for the move above returns early because of
                        // keywordCameraMove. It therefore neither overwrites this bound nor starts
                        // a nearby search that would clear keywordSearch.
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
            geocodeSearch?.getFromLocationNameAsyn(query)
        }
    }

    fun initMap(context: Context, mapView: TextureMapView) {
        //初始化poi结果监听
        query = PoiSearch.Query("", "", "")
        query!!.pageSize = 20
        query?.pageNum = pageNum
        poiSearch = PoiSearch(context, query).apply {
            setOnPoiSearchListener(this@SelectAddressFromMapViewModel)
        }
        val aMap = mapView.map
        aMap?.mapType = 1
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(0)
        aMap?.myLocationStyle = myLocationStyle
        //是否显示定位按钮(常驻地图左下显示回到个人位置的标记)
        aMap?.uiSettings?.isMyLocationButtonEnabled = true
        //是否显示地图定位图标(常驻地图中间的小蓝色箭头图标)
        aMap?.isMyLocationEnabled = true
        //ui调整
        aMap?.uiSettings?.isScaleControlsEnabled = false//不在地图左下显示比例尺
        aMap?.uiSettings?.isMyLocationButtonEnabled = false//不显示定位按钮(常驻地图左下显示回到个人位置的标记)

        //初始化定位
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = AMapLocationClient(context)
        locationOption = AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        }
        //设置定位器选项
        locationClient?.setLocationOption(locationOption)
        //启动定位
        locationClient?.startLocation()
        locationClient?.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(location: AMapLocation) {
                // Fixes that fail or carry no city are ignored and location keeps running. The
                // first good fix stores the city, recentres the map and stops updates, and that
                // camera move leads to onCameraChangeFinish.
                if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                    if (location.city.isNullOrEmpty().not()) {
                        Log.e("LOCATION_TYPE_LOCATE", location.toString())

                        //更新当前城市全局数据
                        city.value = location.city
                        //定位到当前位置、停止定位
                        aMap.moveCamera(
                            CameraUpdateFactory.changeLatLng(
                                LatLng(
                                    location.latitude,
                                    location.longitude
                                )
                            )
                        )
                        locationClient?.stopLocation()
                    }
                }
            }
        })

        aMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition?) {}
            // There are three cases: consume a keyword-driven move and return, handle the first
            // move after start-up, or search around the new centre.
            override fun onCameraChangeFinish(position: CameraPosition?) {
                if (keywordCameraMove) {
                    keywordCameraMove = false
                    return
                }
                keywordSearch = false
                if (initialLocate) {
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(15f))
                    initialLocate = false
                    poiSearch?.query = query
                    poiSearch?.searchPOIAsyn()
                } else {
                    // Moving the map restarts paging. For example, the request goes out for page
                    // 1, the result raises pageNum to 2, and searchNextPage then asks for page 2.
                    pageNum = 1
                    query?.pageNum = pageNum
                    poiSearch?.query = query
                    val target = position?.target
                    poiSearch?.bound = PoiSearch.SearchBound(
                        LatLonPoint(
                            target!!.latitude,
                            target.longitude
                        ), 40000
                    )
                    poiSearch?.searchPOIAsyn()
                }
            }
        })

    }


    override fun onPoiSearched(poiResult: PoiResult?, i: Int) {
        if (poiResult == null || poiResult.pois == null) return
        // All results share this callback, and the flag set by searchByKeyword or cleared by the
        // camera listener picks the target list.
        if (keywordSearch) {
            // Keyword hits are published only while the keyword LiveData is non-empty, and they
            // replace the earlier list.
            if (keyword.value?.isNotEmpty() == true) {
                keywordPoiItems.value = poiResult.pois
                Log.e("onPoi-s", "${poiResult.pois}")
            }
        } else {
            //解析result获取POI信息
            mapPoiItems.value = poiResult.pois
            // pageNum advances only for map results, so keyword searches do not disturb map
            // paging.
            pageNum++
            Log.e("onPoi-l", "${poiResult.pois}")
        }
    }

    override fun onPoiItemSearched(poiItem: PoiItem, i: Int) {}
}
