/*
 * Lets the user pick a place from map POI search results and returns the chosen point to the
 * caller as activity result extras. Typing in search_edit starts a search in the view model,
 * scoped by the province and city taken from the intent or later set from the view model's city
 * LiveData. The view model's poiItems LiveData fills or extends the list. Location permission
 * gates both the city picker and the set-up of the view model's PoiSearch and location client.
 * initView must run before initData, because initData checks the cityName read from the extras.
 */
package com.eldanor.amap.ui.activity.selectCityFromPOI

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiSearch
import com.eldanor.amap.R
import com.eldanor.amap.adapter.SearchLocationListAdapter
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.framework.utils.YGToast
import com.eldanor.widget.views.popup.SelectedAddressPopup

import com.eldanor.amap.databinding.ActivitySelectAddressFromPoiBinding
import com.eldanor.lib_util.dialog.PermissionDeniedDialog
import com.eldanor.lib_util.permission.PermissionCallback
import com.eldanor.lib_util.permission.PermissionHelper

import kotlinx.android.synthetic.main.activity_select_address_from_poi.*

@Route(path = "/amap/selectAddress")
class SelectAddressFromPOIActivity :BaseRefreshMoreActivity<SelectAddressFromPOIViewModel, ActivitySelectAddressFromPoiBinding>(),View.OnClickListener,
    TextWatcher {
    // Built on the first denial only, then shown again on each later denial.
    private var permissionDialog: PermissionDeniedDialog? = null
    val mSearchLocationAdapter: SearchLocationListAdapter by lazy { SearchLocationListAdapter() }
    private var addressPopup: SelectedAddressPopup? = null
    // Both names default to empty, are passed to searchPoi as the search scope, and cityName is
    // also overwritten whenever the view model publishes a city.
    var provinceName = ""
    var cityName = ""
    override fun layoutId(): Int {
        return R.layout.activity_select_address_from_poi
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("选择自提点", true)
        setStatusBarIcon(true)
        mToolbar?.setBackgroundColor(resources.getColor(R.color.color_transparent))
        mToolbar?.setLeftTitleClickListener(this)
        // A missing extras bundle or key leaves the name empty, which makes initData ask for
        // location permission.
        provinceName = intent.extras?.getString("province_name", "") ?: ""
        cityName = intent.extras?.getString("city_name", "") ?: ""
        if(cityName.isNotEmpty()){
            city_tv.text = cityName
        }
        // Only load-more paging is used on this list; pull-to-refresh stays off.
        refreshLayout.setEnableRefresh(false)
        bindRecyclerView(refreshLayout,location_rv,LinearLayoutManager(this),mSearchLocationAdapter)
        city_tv.setOnClickListener(this)
        start_location.setOnClickListener(this)
        search_edit.addTextChangedListener(this)

        // Runs the keyboard runnable on the edit field's message queue 500 ms after set-up.
        search_edit.postDelayed(KeyboardShowRunnable(search_edit,this), 500)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.left_title_img ->{
                finish()
            }
            R.id.city_tv ->{
                // The city picker opens only when PermissionHelper reports the permission as
                // granted; otherwise a toast is shown.
                if(PermissionHelper.isGranted(this)){
                    // Hide the soft keyboard before showing the city picker
                    val inputMethodManager = search_edit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(search_edit.windowToken, 0)
                    // One popup is kept and reused, and its listener is set again on every show.
                    if(addressPopup == null){
                        addressPopup = SelectedAddressPopup(this)
                    }
                    addressPopup?.show()
                    addressPopup?.setOnCallListener(AddressSelectListener(this))
                }else{
                    YGToast.showToast(this,"请先开启权限", 0)
                }

            }
            R.id.start_location ->{
                checkLocationPermission()
            }

        }
    }
    // Called from initData when no city was passed in, from the start_location button, and again
    // when the settings screen returns with request code 1.
    fun checkLocationPermission(){
        PermissionHelper.request(this, object :
            PermissionCallback {
            override fun onDenied(permissions: List<String>) {
                // On denial the failure layout replaces both the empty view and the result list.
                empty_layout.visibility = View.GONE
                location_fail_layout.visibility = View.VISIBLE
                refreshLayout.visibility = View.GONE
                if (null == permissionDialog) {
                    permissionDialog =
                        PermissionDeniedDialog(this@SelectAddressFromPOIActivity)
                    permissionDialog?.titleTv?.text = "提示"
                    permissionDialog?.contentTv?.text = "您暂未开启定位权限，请往前设置页面；权限->位置信息"
                    permissionDialog?.confirmTv?.text = "前往"
                    permissionDialog?.setOnConfirmListener(object :
                        PermissionDeniedDialog.PermissionDialogListener {
                        override fun onConfirm() {
                            val packageURI =
                                Uri.parse("package:" + "com.eldanor.yeahgo")
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                packageURI
                            )
                            // Request code 1 is the value onActivityResult matches to run the
                            // permission check again once the user comes back.
                            startActivityForResult(intent, 1)
                        }

                    })
                }
                permissionDialog?.show()
            }

            override fun onGranted() {
                empty_layout.visibility = View.GONE
                location_fail_layout.visibility = View.GONE
                refreshLayout.visibility = View.VISIBLE
                // Set up POI search and start a high-accuracy location request
                val model = viewModel
                val context = this@SelectAddressFromPOIActivity
                model.poiSearch = PoiSearch(context, model.query).apply {
                    setOnPoiSearchListener(model)
                }
                // Any earlier client is stopped and destroyed before it is replaced, so granting
                // twice does not leave two clients running.
                model.locationClient?.stopLocation()
                model.locationClient?.onDestroy()
                model.locationClient = AMapLocationClient(context)
                model.locationOption = AMapLocationClientOption().apply {
                    locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                }
                model.locationClient?.setLocationOption(model.locationOption)
                model.locationClient?.startLocation()
                model.locationClient?.setLocationListener(LocationCallback(model))
            }

        })
    }
    // The location client is released here because it lives on the view model, which may outlast
    // this activity.
    override fun onDestroy() {
        viewModel.locationClient?.stopLocation()
        viewModel.locationClient?.onDestroy()
        viewModel.locationClient = null
        super.onDestroy()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 1){
            checkLocationPermission()
        }
    }
    override fun initData() {
        // Keeps the view model's keyword in step with the text, and the poiItems observer passes
        // it to the adapter.
        search_edit.doAfterTextChanged { viewModel.keyword.value = it?.toString() }
        if(cityName.isEmpty()){
            checkLocationPermission()
        }
        viewModel.city.observe(this, Observer{
            cityName = it
            setCityName(cityName)
        })
        // A non-empty page enables load-more and an empty one disables it. When pageNum is above 1
        // the items are appended: after one onLoadMore pageNum is 2, so page two is added and the
        // load-more spinner is finished. Otherwise the list is replaced.
        viewModel.poiItems.observe(this, Observer {
            if (it.size > 0) {
                empty_layout.visibility = View.GONE
                if (refreshLayout.visibility == View.GONE){

                }
                refreshLayout.setEnableLoadMore(true)
            }else{
                refreshLayout.setEnableLoadMore(false)
            }
            mSearchLocationAdapter.setKeyword(viewModel.keyword.value)
            if (viewModel.pageNum > 1) {
                mSearchLocationAdapter.addData(it)
                refreshLayout.finishLoadMore()
            } else {
                mSearchLocationAdapter.setNewInstance(it)
            }
        })
        mSearchLocationAdapter.setOnItemClickListener { adapter, view, position ->
            try{
                // The chosen PoiItem is returned both as separate fields and as a whole under
                // "poiItem", and then the activity closes.
                var poiItem = adapter.data[position] as PoiItem
                val intent = Intent()
                intent.putExtra("province",poiItem.provinceName)
                intent.putExtra("city",poiItem.cityName)
                intent.putExtra("district",poiItem.adName)
                intent.putExtra("district_detail",poiItem.snippet)
                intent.putExtra("latitude",poiItem.latLonPoint?.latitude)
                intent.putExtra("longitude",poiItem.latLonPoint?.longitude)
                intent.putExtra("title",poiItem.title)
                intent.putExtra("poiItem",poiItem)
                setResult(RESULT_OK,intent)
                finish()
            }catch (e: Exception){

            }
        }
    }
    // beforeTextChanged and onTextChanged do nothing; TextWatcher requires both, and all the work
    // happens in afterTextChanged.
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    // Clearing the text empties the shared poiItems list in place, resets the no-more-data flag
    // and turns off load-more. Any other text starts a new search.
    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty()) {
            refreshLayout.setNoMoreData(false)
            stopRefresh()
            refreshLayout.setEnableLoadMore(false)
            if (viewModel.poiItems.value!= null) {
                viewModel.poiItems.value!!.clear()
                mSearchLocationAdapter.setNewInstance(viewModel.poiItems.value)
                mSearchLocationAdapter.notifyDataSetChanged()
            }
        } else {
            viewModel.searchPoi(this,s.toString(),provinceName,cityName)
        }
    }

    // Advances the shared page counter, for example from 1 to 2, writes it into the shared query
    // and hands that query back to the existing PoiSearch before the asynchronous search. Because
    // pageNum is then above 1, the poiItems observer appends the results.
    override fun onLoadMore() {
        viewModel.pageNum = viewModel.pageNum +1
        val currentPage = viewModel.pageNum
        if (viewModel.query != null) {
            viewModel.query!!.pageNum = currentPage
        }
        if (viewModel.poiSearch != null) {
            viewModel.poiSearch!!.query = viewModel.query
        }
        viewModel.poiSearch?.searchPOIAsyn()
    }
    // JvmName is needed because the cityName property already generates a JVM setter
    // setCityName(String), which has the same signature.
    @JvmName("showCityName") fun setCityName(city: String?) {
        if (city != null && city.isNotEmpty()) {
            // A name containing that character loses its last character for display only. A
            // three-character name shows two characters, and cityName keeps the full value.
            if (city.contains("市")) {
                val cityStr = city.substring(0, city.length - 1)
                city_tv.text = cityStr
            } else {
                cityName = city
                city_tv.text = city
            }
        }
    }
}
