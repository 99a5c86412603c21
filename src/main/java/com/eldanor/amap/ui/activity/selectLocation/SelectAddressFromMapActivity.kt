/*
 * Shows an AMap map with a list of nearby places and a keyword search, and returns the place the
 * user taps. Once location permission is granted the view model sets up the map and fills observed
 * LiveData lists, which this activity puts into two adapters: a pageable nearby list and a
 * search-result list. The search field switches the screen between the map-and-list content and
 * the search results, and each keystroke starts a new search. Tapping a result either returns it
 * as the activity result or sends it to a Flutter caller, then closes the screen.
 */
package com.eldanor.amap.ui.activity.selectLocation

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMap
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.eldanor.amap.R
import com.eldanor.amap.adapter.LoactionListAdapter
import com.eldanor.amap.adapter.SearchLocationListAdapter
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.framework.utils.YGToast
import com.eldanor.router.YGRouterManager
import com.eldanor.router.models.FlutterCallBackEnum
import com.eldanor.router.models.FlutterCallBackModel
import com.eldanor.router.service.flutter.IFlutterService
import com.eldanor.widget.views.popup.SelectedAddressPopup
import kotlinx.android.synthetic.main.activity_select_location.*
import com.eldanor.amap.databinding.ActivitySelectLocationBinding
import com.eldanor.lib_util.YGUtils
import com.eldanor.lib_util.dialog.PermissionDeniedDialog
import com.eldanor.lib_util.dialog.PermissionDeniedDialog.PermissionDialogListener
import com.eldanor.lib_util.permission.PermissionCallback
import com.eldanor.lib_util.permission.PermissionHelper

/**
 * Reached through the router by this path; it also acts as the click, text and focus listener for
 * its own views.
 */
@Route(path = "/amap/selectLocation")
class SelectAddressFromMapActivity : BaseRefreshMoreActivity<SelectAddressFromMapViewModel, ActivitySelectLocationBinding>(), View.OnClickListener, TextWatcher,
        View.OnFocusChangeListener {
    /**
     * Built on the first city tap and reused after that.
     */
    var addressPopup: SelectedAddressPopup? = null
    /**
     * Set in initView from the map view, after the map view's onCreate.
     */
    lateinit var aMap: AMap
    private val mLocationAdapter: LoactionListAdapter by lazy { LoactionListAdapter() }
    private val mSearchLocationAdapter: SearchLocationListAdapter by lazy { SearchLocationListAdapter() }
    var permissionDialog: PermissionDeniedDialog? = null
    /**
     * Made once by the first nearby-list load and restarted on later first-page loads.
     */
    var locationAnimator: ObjectAnimator? = null
    var bounceAnimator: ObjectAnimator? = null

    /**
     * Nothing shown here sets this, so searches pass the empty start value.
     */
    var cityCode = ""
    /**
     * Set by the city observer, so searches use the last city the view model reported.
     */
    @JvmField
    var cityName = ""
    override fun layoutId(): Int {

        return R.layout.activity_select_location

    }


    override fun initView(savedInstanceState: Bundle?) {
        // The map view must get onCreate before mapView.map is read.
        mapView?.onCreate(savedInstanceState)

        search_edit.addTextChangedListener(this)
        search_edit.onFocusChangeListener = this
        clear_search_content_img.setOnClickListener(this)
        cancel_search_tv.setOnClickListener(this)
        city_tv.setOnClickListener(this)
        start_location.setOnClickListener(this)


        aMap = mapView.map


    }

    override fun initData() {
        mBinding?.setViewModel(viewModel)

        setToolBar("Title", true)


        setStatusBarIcon(true)
        mToolbar?.run {

            setBackgroundColor(resources.getColor(R.color.color_transparent))
            setLeftTitleClickListener(this@SelectAddressFromMapActivity)
            setMainTitle("所在地区")
            setMainTitleColor(resources.getColor(R.color.color_333))
        }
        // Only load-more stays active, and it goes to onLoadMore for the next page.
        refreshLayout.setEnableRefresh(false)


        bindRecyclerView(refreshLayout, location_rv, LinearLayoutManager(this), mLocationAdapter)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        search_rv.layoutManager = linearLayoutManager
        search_rv.adapter = mSearchLocationAdapter

        // Nothing loads until permission is granted, because the map is set up in the granted
        // callback.
        checkLocationPermission()



        viewModel.mapPoiItems.observe(this, Observer {
            // A page number above 1 means a load-more result, so it is appended and the footer is
            // closed; page 1 replaces the whole list.
            if (viewModel.pageNum > 1) {
                mLocationAdapter.addData(it)
                refreshLayout.finishLoadMore()

            } else {

                mLocationAdapter.setNewInstance(it)

                // While either animator is running, a new first page updates the list but does not
                // restart the animation.
                if (locationAnimator?.isRunning == true) return@Observer
                if (bounceAnimator?.isRunning == true) return@Observer
                if (locationAnimator == null) {
                    // Lifts the location icon 120 pixels up over 400 ms; the end listener gets
                    // this activity.
                    locationAnimator = ObjectAnimator.ofFloat(ic_location, "translationY", 0f, -120f)
                    locationAnimator?.interpolator = AccelerateDecelerateInterpolator()
                    locationAnimator?.duration = 400
                    locationAnimator?.addListener(AnimatorEndListener(this))
                }
                locationAnimator?.start()
            }
        })
        viewModel.keywordPoiItems.observe(this, Observer {
            // The keyword goes in before the items, so the adapter already has it when it draws
            // the new rows.
            mSearchLocationAdapter.setKeyword(viewModel.keyword.value)
            mSearchLocationAdapter.setNewInstance(it)
        })

        viewModel.city.observe(this, Observer {
            cityName = it
            // Both the field and the label are set; a name ending in 市 shows without that last
            // character, but the field keeps the full name.
            setCityName(it)

        })

        mLocationAdapter.setOnItemClickListener { adapter, view, position ->
            onPoiItemClick(adapter, position)
        }


        mSearchLocationAdapter.setOnItemClickListener { adapter, view, position ->
            onPoiItemClick(adapter, position)
        }

    }

    /**
     * Used by both the first check and each later recheck, so each result resets the screen's
     * visibility.
     */
    val permissionCallback = object : PermissionCallback {
        override fun onGranted() {

            content_layout.visibility = View.VISIBLE
            location_fail_layout.visibility = View.GONE
            search_edit.isEnabled = true
            // The map and location are only set up here, so without permission the lists stay
            // empty.
            viewModel.initMap(this@SelectAddressFromMapActivity, mapView)
        }

        override fun onDenied(permission: List<String>) {
            content_layout.visibility = View.GONE
            location_fail_layout.visibility = View.VISIBLE
            search_edit.isEnabled = false

            // The dialog is built once and shown again on each later denial.
            if (permissionDialog == null) {
                permissionDialog = PermissionDeniedDialog(this@SelectAddressFromMapActivity)
                permissionDialog?.run {
                    titleTv?.text = "提示"
                    contentTv?.text = "您暂未开启定位权限，请往前设置页面；权限->位置信息"
                    confirmTv?.text = "前往"
                    setOnConfirmListener(object : PermissionDialogListener {
                        override fun onConfirm() {
                            val uri = Uri.parse("package:" + this@SelectAddressFromMapActivity.packageName)
                            //注意就是"package",不用改成自己的包名
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                            // Request code 1 is checked in onActivityResult, which asks for
                            // permission again when the user comes back from settings.
                            startActivityForResult(intent, 1)
                        }
                    })
                }
            }
            permissionDialog?.show()

        }

    }

    fun checkLocationPermission() {
        PermissionHelper.request(this, permissionCallback)
    }


    override fun afterTextChanged(s: Editable?) {
        // INVISIBLE keeps the clear icon's space so the field does not move as text comes and
        // goes.
        if (s != null && s.isNotEmpty()) {
            clear_search_content_img.visibility = View.VISIBLE
        } else
            clear_search_content_img.visibility = View.INVISIBLE
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    // Hands the picked place back to the Flutter caller, or as the activity result otherwise
    fun onPoiItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // Both adapters hold PoiItem rows, so the same cast serves either list.
        val data = adapter.data[position] as PoiItem
        val extras = intent.extras
        // With no flutterId extra the place goes back through setResult with code 9 and the full
        // PoiItem attached.
        if (YGUtils.isEmpty(extras?.getString("flutterId"))) {
            val intent = Intent()
            intent.putExtra("province", data.provinceName)
            intent.putExtra("city", data.cityName)
            intent.putExtra("district", data.adName)
            intent.putExtra("district_detail", data.snippet)
            intent.putExtra("latitude", data.latLonPoint?.latitude)
            intent.putExtra("longitude", data.latLonPoint?.longitude)
            intent.putExtra("title", data.title)
            intent.putExtra("poiItem", data)
            setResult(9, intent)
        } else
            try {
                val iFlutterService = YGRouterManager.getInstance(this).getService("/service/flutter") as IFlutterService
                val hashMap = HashMap<Any, Any>()


                hashMap["provinceName"] = data.provinceName
                hashMap["cityName"] = data.cityName
                hashMap["regionName"] = data.adName
                hashMap["address"] = data.snippet
                hashMap["title"] = data.title
                // Coordinates go to Flutter as text; with no point the safe call gives null, so
                // the value is the text null.
                hashMap["latitude"] = data.latLonPoint?.latitude.toString()
                hashMap["longitude"] = data.latLonPoint?.longitude.toString()
                // Any exception from the service lookup or the call is ignored, and the screen
                // still closes below.
                iFlutterService.callBackToFlutter(this, FlutterCallBackModel(hashMap, 0, "success", FlutterCallBackEnum.ROUTER))
            } catch (e: Exception) {

            }


        // Runs on both paths, so a tap always ends the screen.
        finish()

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Clearing the field empties the search list in place rather than starting a search with
        // no keyword.
        if (s.isNullOrEmpty()) {
            if (!viewModel.keywordPoiItems.value.isNullOrEmpty()) {
                viewModel.keywordPoiItems.value!!.clear()
                mSearchLocationAdapter.setNewInstance(viewModel.keywordPoiItems.value)
                mSearchLocationAdapter.notifyDataSetChanged()
            }
        } else {
            // Each change in the text starts a new search with the current city.
            viewModel.searchByKeyword(this, s.toString(), cityCode, cityName, aMap)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.city_tv -> {
                // The city picker only opens when location permission is granted.
                if (PermissionHelper.isGranted(this)) {

                    val inputMethodManager = search_edit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(search_edit.windowToken, 0)


                    if (addressPopup == null) {
                        addressPopup = SelectedAddressPopup(this)
                    }

                    addressPopup?.show()
                    // The listener is set again after each show, which replaces the one set on the
                    // tap before.
                    addressPopup?.setOnCallListener(PopupSelectListener(this))
                } else {
                    YGToast.showToast(this, "请先开启权限", 0)
                }


            }
            R.id.start_location -> {
                checkLocationPermission()

            }
            R.id.clear_search_content_img ->
                search_edit.setText("")
            // Leaves search mode: clears the text, hides the results and brings the map content
            // back.
            R.id.cancel_search_tv -> {
                search_edit.setText("")
                search_edit.clearFocus()
                cancel_search_tv.visibility = View.GONE
                search_rv.visibility = View.GONE
                content_layout.visibility = View.VISIBLE
                val inputMethodManager = search_edit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(search_edit.windowToken, 0)
            }
            // The toolbar's left title uses this activity as its click listener.
            R.id.left_title_img -> {
                finish()
            }

        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Only gaining focus opens search mode; losing focus changes nothing, so going back needs
        // the cancel button.
        if (PermissionHelper.isGranted(this)) {
            if (hasFocus) {
                cancel_search_tv.visibility = View.VISIBLE
                search_rv.visibility = View.VISIBLE
                content_layout.visibility = View.GONE
            }
        } else {
            // Without permission, focusing the field shows the failure layout instead.
            content_layout.visibility = View.GONE
            location_fail_layout.visibility = View.VISIBLE
        }
    }

    fun setCityName(cityName: String) {

        // An empty name leaves the label as it was.
        if (cityName.isNotEmpty())
            if (cityName.endsWith("市")) {
                // For example, a name of three characters ending in 市 shows only the first two.
                val substring = cityName.substring(0, cityName.length - 1)
                city_tv.text = substring
            } else {
                this.cityName = cityName
                city_tv.text = cityName
            }
    }


    override fun onLoadMore() {
        // The view model moves to the next page, and its result comes back through the mapPoiItems
        // observer as an append.
        viewModel.searchNextPage()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            checkLocationPermission()
        }
    }


    override fun onResume() {
        super.onResume()
        // The map view needs the activity's lifecycle calls passed on to it.
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
        // The location client may not exist if permission was never granted, hence the safe call.
        viewModel.locationClient?.onDestroy()
    }
}
