/*
 * Lets the user pick a nearby place and returns it to the caller. initData adds header rows and
 * checks location permission; once permission is granted, requestLocation takes one AMap fix,
 * builds a PoiSearch query from the city, district and address, and starts it. onPoiSearched
 * either replaces or appends to the adapter and advances mPage. Refresh, load-more and the search
 * box all reuse the shared query and poiSearch fields, and tapping a result returns it as
 * "dataBean" with RESULT_OK.
 */
package com.eldanor.community.ui.activity.selectedPosition

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.community.databinding.ActivitySelectedPositionBinding
import com.eldanor.lib_util.permission.PermissionHelper
import com.eldanor.framework.utils.StringUtils
import com.eldanor.lib_util.dialog.PermissionDeniedDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.eldanor.community.R
import com.eldanor.community.adapter.SelectPositionListAdapter
import com.eldanor.community.view.SearchHeadView
import com.eldanor.framework.base.BaseRefreshMoreActivity

@Route(path = "/community/selectedPosition")
class SelectedPositionActivity :
    BaseRefreshMoreActivity<SelectedPositionViewModel, ActivitySelectedPositionBinding>(),
    PoiSearch.OnPoiSearchListener {


    private val mAdapter: SelectPositionListAdapter by lazy {
        SelectPositionListAdapter()
    }
    /**
     * This is created only in the location callback, so searches before a successful fix reach a
     * null poiSearch and do nothing through the safe calls.
     */
    private var poiSearch: PoiSearch? = null
    private var query: PoiSearch.Query? = null

    /**
     * Holds the city from the last successful fix and stays empty until then; it is the city bound
     * for every PoiSearch.Query.
     */
    var city = ""

    var locationClient: AMapLocationClient? = null
    /**
     * Holds the city, district and address text of the fix; onSearch falls back to it when the
     * search box is empty.
     */
    var locationText = ""

    override fun initData() {
        val headView = LayoutInflater.from(mActivity).inflate(R.layout.item_select_goods_head, null, false)
        val tvName: TextView = headView.findViewById(R.id.tv_name)
        val ivSelector: ImageView = headView.findViewById(R.id.iv_selector)
        tvName.text = "不显示位置"
        mAdapter.addHeaderView(headView)

        // A PoiItem passed in under "dataBean" marks the current selection, so it gets its own
        // header row with the check mark and the "不显示位置" row loses its mark.
        val point = intent.getParcelableExtra<PoiItem>("dataBean")
        if (point != null) {
            ivSelector.setImageResource(0)
            val locationHeadView = LayoutInflater.from(mActivity).inflate(R.layout.item_select_position_list, null, false)
            val tvName = locationHeadView.findViewById<TextView>(R.id.tv_name)
            val tvDesc = locationHeadView.findViewById<TextView>(R.id.tv_desc)
            val ivSelector = locationHeadView.findViewById<ImageView>(R.id.iv_selector)
            tvName.text = point.title
            tvDesc.text = point.cityName + point.adName + point.snippet
            ivSelector.setImageResource(R.mipmap.community_gou)
            mAdapter.addHeaderView(locationHeadView)

            locationHeadView.setOnClickListener(
                PositionClickListener(
                    this, point
                )
            )
        } else {
            ivSelector.setImageResource(R.mipmap.community_gou)
        }

        headView.setOnClickListener(
            HeadClickListener(this)
        )

        // If permission is already granted, location starts at once; otherwise the request's
        // outcome is handed to PermissionCallback.
        val hasPermissionLocation = PermissionHelper.isGranted(this)
        if (hasPermissionLocation) {
            showLoadDialog()
            requestLocation()
        } else {
            PermissionHelper.request(
                this, PermissionCallback(this)
            )
        }

        Log.i("Log====", "====检测权限： $hasPermissionLocation")

    }


    private var helper: PermissionDeniedDialog? = null
    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("", false)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mActivity)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        bindRefreshLayout(findViewById(R.id.refresh))

        findViewById<SearchHeadView>(R.id.searchHead).setHint("搜索地点")
        findViewById<SearchHeadView>(R.id.searchHead).setOnSearchBackListener(
            object : SearchHeadView.OnSearchBackListener {
                override fun onCancel() {
                    finish()
                }

                override fun onSearch(content: String) {
                    showLoadDialog()
                    // Resetting mPage to 1 makes onPoiSearched replace the list, and an empty
                    // query falls back to the located place text.
                    mPage = 1
                    val text = if (StringUtils.isEmpty(content)) locationText else content
                    // Replacing query here means later refresh and load-more calls page through
                    // this search instead of the location one.
                    query = PoiSearch.Query(text, "", city)
                    poiSearch?.query = query
                    poiSearch?.searchPOIAsyn()
                }

            }
        )


        // The tapped PoiItem goes back to the caller under the same "dataBean" key that initData
        // reads.
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.data[position]
            val intent = Intent()
            intent.putExtra("dataBean", data)
            setResult(RESULT_OK, intent)
            finish()
        }

    }

    override fun layoutId(): Int {
        return R.layout.activity_selected_position
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result with request code 1 triggers a fresh permission request through the same
        // callback.
        if (requestCode == 1) {
            //再次检测权限
            PermissionHelper.request(
                this, PermissionCallback(this)
            )
        }

    }


    override fun onClick(view: View?) {
        super.onClick(view)
    }

    override fun onDestroy() {
        // The client is stopped and destroyed before super so it no longer delivers fixes to this
        // Activity.
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
        super.onDestroy()
    }

    /**
     * 定位
     */
    fun requestLocation() {

        // The client is built once in high-accuracy mode and reused on later calls, such as after
        // permission is requested again.
        if (locationClient == null) {
            val client = AMapLocationClient(mActivity)
            val locationOption = AMapLocationClientOption()
            locationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            client.setLocationOption(locationOption)
            locationClient = client
        }

        locationClient?.startLocation()

        locationClient?.setLocationListener { location ->
            if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                showLoadDialog()
                // Only successful fixes with a non-empty city go on, and stopping the client here
                // makes this a single-shot lookup.
                if (!StringUtils.isEmpty(location.city)) {
                    locationClient?.stopLocation()
                    // The address prefers the AOI name, then the POI name, then the full address,
                    // taking the first one that is non-empty.
                    var address = location.aoiName
                    if (StringUtils.isEmpty(address)) {
                        address = location.poiName
                        if (StringUtils.isEmpty(address)) {
                            address = location.address
                        }
                    }
                    city = location.city
                    locationText = location.city + location.district  + address
                    query = PoiSearch.Query(location.city + location.district + address, "", city)
                    // Paging starts at mPage with mPageSize results per page; onPoiSearched
                    // advances mPage.
                    query?.pageSize = mPageSize
                    query?.pageNum = mPage
                    poiSearch = PoiSearch(mActivity, query)
                    poiSearch?.setOnPoiSearchListener(this)
                    poiSearch?.searchPOIAsyn()
                }
            }
        }


    }


    //搜索回调
    override fun onPoiSearched(result: PoiResult?, rCode: Int) {

        // A null result or a null pois list still closes the dialog and the refresh indicators,
        // but leaves the list and mPage unchanged.
        val poiList = result?.pois
        dismissLoadDialog()
        mRefresh.finishRefresh()
        mRefresh.finishLoadMore()

        if (poiList != null) {
            // Page 1 replaces the data and later pages append. For example, after a refresh mPage
            // is 1, so the list is reset and mPage becomes 2 for the next load-more.
            if (mPage == 1) {
                mAdapter.setNewInstance(poiList)
            } else {
                mAdapter.addData(poiList)
            }
            mPage += 1

        }

    }

    override fun onPoiItemSearched(result: PoiItem?, rCode: Int) {}

    //加载更多
    override fun onLoadMore() {
        searchPoi()
    }

    //下拉刷新
    override fun onRefresh() {
        super.onRefresh()
        mPage = 1
        searchPoi()

    }

    fun searchPoi() {
        query?.pageNum = mPage
        poiSearch?.query = query
        poiSearch?.searchPOIAsyn()
    }

}
