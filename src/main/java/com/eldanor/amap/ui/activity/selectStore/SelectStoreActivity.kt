/*
 * Lets the user pick a pickup store from nearby stores, shown both as markers on an AMap map and
 * as a list inside a bottom sheet. initView sets up the map, the sheet and the list, and initData
 * reads the previously chosen store and asks for location permission; once permission is granted,
 * a one-shot location client is started. Every emission of the view model's stores list reorders
 * and flags items, then refreshes the list, the markers and the confirm button label. A marker tap
 * or list tap changes the selection, and the confirm button returns the checked store as this
 * activity's result. Request code 1 is used for the address search and request code 2 for the
 * system settings page.
 */
package com.eldanor.amap.ui.activity.selectStore

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MyLocationStyle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.eldanor.amap.R
import com.eldanor.amap.adapter.NearStoreAdapter
import com.eldanor.amap.ui.activity.selectCityFromPOI.SelectAddressFromPOIActivity
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.lib_util.model.MemberShopNearBy
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService

import com.eldanor.amap.databinding.ActivitySelectStoreBinding
import com.eldanor.lib_util.YGUtils
import com.eldanor.lib_util.dialog.PermissionDeniedDialog
import com.eldanor.lib_util.permission.PermissionCallback
import com.eldanor.lib_util.permission.PermissionHelper
import com.eldanor.widget.utils.SpaceItemDecoration
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlinx.android.synthetic.main.activity_select_store.*

@Route(path = "/amap/selectStore")
class SelectStoreActivity : BaseActivity<SelectStoreViewModel, ActivitySelectStoreBinding>(),
    View.OnClickListener, NearStoreAdapter.OnStoreSelectListener, AMap.OnMarkerClickListener {

    // Null until initView attaches it to the bottom sheet layout, so every use goes through safe
    // calls.
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    // Screen height in pixels, read once in initView and used to size both the bottom margin and
    // the peek height of the sheet.
    private var screenHeight = 0
    // Taken from mapView in initView; the stores observer and the marker handlers dereference it
    // with !!, so they rely on initView having run first.
    var aMap: AMap? = null
    private val nearStoreAdapter by lazy { NearStoreAdapter() }
    // Written only by onPositionSelected, holding the coordinates of the last store tapped in the
    // list; stays 0.0 until then.
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    // Filled from the address search result and sent back as extras on the next search, so the
    // search screen starts from the last chosen city and province.
    var cityName: String? = null
    var provinceName: String? = null

    // 当前选择的提货点
    private var currentStore:MemberShopNearBy? = null

    // 定位
    private var locationClient: AMapLocationClient? = null
    // Rebuilt on every permission grant together with a new location client.
    private var locationOption: AMapLocationClientOption? = null

    // Created on the first denial only; later denials show the same dialog again.
    private var permissionDialog: PermissionDeniedDialog? = null

    override fun initData() {
        mBinding?.run {
            this@SelectStoreActivity.viewModel
        }

        // 设置toolbar
        setToolBar("Title", true)
        setStatusBarIcon(true)
        mToolbar?.setMainTitle("选择自提点")
        mToolbar?.setMainTitleColor(getResources().getColor(R.color.color_333))

        // 获取当前所选自提点信息
        val extras = getIntent().extras
        // Null when the intent has no extras or no "data" entry; in that case the observer marks
        // the first store instead of moving a current one to the top.
        currentStore = extras?.getParcelable<MemberShopNearBy>("data")

        // Permission is requested before the observer is registered; the observer still receives
        // any value the view model already holds, because LiveData delivers it when observation
        // starts.
        checkLocationPermission()

        // 数据观察者
        viewModel.stores.observe(this) {
            // Replaces the grey background set in initView on every emission, including an empty
            // list.
            findViewById<TextView>(R.id.confirm_pic_up_point_bt).setBackgroundResource(R.drawable.shape_pick_up_bg)

            if(it.size > 0){
                // With no current store, the loop visits only index 0, flags it and breaks.
                // Otherwise it scans for a matching storeNo and moves that store to the front. For
                // example, with [A, B, C] and current store C: C is checked, removed from index 2
                // and inserted at 0, giving [C, A, B], and A becomes isFirst. If nothing matches,
                // no flags are set.
                for(index in 0 until it.size){
                    if(currentStore == null){
                        // 未选择过自提点时标记第一家
                        if(index == 0){
                            it[index].isFirst = true
                        }
                        break
                    }else{
                        if(currentStore?.storeNo ==  it[index].storeNo){

                            if(index == 0){
                                // 当选择的第一家为原来选择的自提点时
                                it[index].isChecked = true
                                it[index].isCurrentStore = true
                            }else{
                                // 把原来选择的自提点插入到第一家
                                val item = it[index]
                                item.isChecked = true
                                item.isCurrentStore = true

                                // Mutates the list held by the LiveData in place, so later reads
                                // of stores.value in onMarkerClick and onClick see the reordered
                                // list.
                                it.removeAt(index) // 删除原来的数据
                                it.add(0, item) // 插入到第一位
                            }
                            // After the current store is placed first, the next store carries the
                            // isFirst flag, provided there is one.
                            if(it.size >= 2){
                                it[1].isFirst = true
                            }
                            break
                        }
                    }
                }

                // A non-empty result also hides the location-failure layout that a previous denial
                // may have shown.
                if(findViewById<LinearLayout>(R.id.empty_layout).visibility == View.VISIBLE){
                    findViewById<LinearLayout>(R.id.empty_layout).visibility = View.GONE
                }
                if(findViewById<RecyclerView>(R.id.store_rv).visibility == View.GONE){
                    findViewById<RecyclerView>(R.id.store_rv).visibility = View.VISIBLE
                }
                findViewById<LinearLayout>(R.id.location_fail_layout).visibility = View.GONE


                // The adapter is given the same list object the view model holds, so flag changes
                // made elsewhere on that list show up after the next refresh.
                nearStoreAdapter.setNewInstance(it)
                viewModel.showStoreMarkers(this,aMap!!,it)

                // 按钮文字
                val textView:TextView = findViewById(R.id.confirm_pic_up_point_bt)
                // The label matches onClick: a non-empty list means confirm, and the empty branch
                // below sets the apply label.
                textView.text = "确认提货点"
            }else{
                findViewById<LinearLayout>(R.id.empty_layout).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.store_rv).visibility = View.GONE

                // 按钮文字
                val textView:TextView = findViewById(R.id.confirm_pic_up_point_bt)
                textView.text = "立即申请"
            }
        }
    }




    override fun initView(savedInstanceState: Bundle?) {
        // The MapView must receive onCreate with the saved state before its map is read on the
        // next line.
        mapView?.onCreate(savedInstanceState)
        aMap = mapView.map
        aMap?.setOnMarkerClickListener(this)

        // 按钮背景
        findViewById<TextView>(R.id.confirm_pic_up_point_bt).setBackgroundResource(R.drawable.shape_eee_r8)

        findViewById<LinearLayout>(R.id.search_layout).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.bottom_sheet_tips_layout).setOnClickListener(this)
        findViewById<TextView>(R.id.confirm_pic_up_point_bt).setOnClickListener(this)
        findViewById<TextView>(R.id.start_location).setOnClickListener(this)

        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        screenHeight = dm.heightPixels


        val bottomSheetLayout = findViewById<LinearLayout>(R.id.bottom_sheet_layout)
        val param = bottomSheetLayout.layoutParams as CoordinatorLayout.LayoutParams
        // Both the bottom margin and the peek height are 32.5% of the screen height; on a 2000 px
        // screen that is 650 px each.
        param.bottomMargin = (screenHeight * 0.325).toInt()
        findViewById<LinearLayout>(R.id.bottom_sheet_layout).setLayoutParams(param)

        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet_layout));
        bottomSheetBehavior?.peekHeight = (screenHeight * 0.325).toInt()

        // The callback's methods are empty, so registering it changes no behaviour.
        bottomSheetBehavior?.addBottomSheetCallback(BottomSheetCallback())
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

        // Adds a 12dp gap between store rows.
        findViewById<RecyclerView>(R.id.store_rv).addItemDecoration(
            SpaceItemDecoration(
                YGUtils.dp2px(this,12f),
                0
            )
        )
        findViewById<RecyclerView>(R.id.store_rv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.store_rv).adapter = nearStoreAdapter
        // List taps come back through onPositionSelected on this activity.
        nearStoreAdapter.storeSelectListener = this
        (findViewById<RecyclerView>(R.id.store_rv).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false


        // Bound to this activity's lifecycle, so the observer stops receiving events once the
        // activity is destroyed.
        LiveEventBus.get(EventMessage::class.java.name,EventMessage::class.java)
            .observe(this,EventMessageObserver(this))

    }

    override fun layoutId(): Int {
        return R.layout.activity_select_store
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the address search. getDoubleExtra cannot return null on a non-null
        // intent, so the coordinates are null only when data is null; missing extras become 0.0.
        // Request code 2 is the return from the settings page.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val lat: Double? = data?.getDoubleExtra("latitude", 0.0)
            val long: Double? = data?.getDoubleExtra("longitude", 0.0)
            cityName = data?.getStringExtra("city")
            provinceName = data?.getStringExtra("province")
            if (lat != null && long != null) {
                val latitudeAndLongitude =
                    LatLng(lat, long)
                aMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        latitudeAndLongitude,
                        15f
                    )
                )


                // The search coordinates go to the view model as strings to load nearby stores,
                // whose result arrives through the stores observer.
                viewModel.memberShopNearBy(lat.toString(),long.toString())
            }
        }else if(requestCode == 2){
            // 从设置页面返回后
            checkLocationPermission()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.search_layout -> {
                val intent = Intent(this, SelectAddressFromPOIActivity::class.java)
                val bundle = Bundle();
                bundle.putString("city_name",cityName)
                bundle.putString("province_name",provinceName)
                intent.putExtras(bundle)

                // Request code 1 routes the result to the first branch of onActivityResult.
                startActivityForResult(intent, 1)
            }
            R.id.bottom_sheet_tips_layout -> {
                // Tapping the tips area toggles between expanded and collapsed; any other state,
                // such as dragging, expands the sheet.
                if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                }else{
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            R.id.confirm_pic_up_point_bt -> {
                // If the list was never loaded, the button does nothing.
                val storeList:List<MemberShopNearBy>? = viewModel.stores.value
                if(storeList != null){
                    if(storeList.isNotEmpty()){
                        // 有提货点
                        viewModel.stores.value?.let {
                            for(item: MemberShopNearBy in it){

                                // Returns the first checked store and closes. If no store is
                                // checked, for example when there is no current store and nothing
                                // was tapped, nothing happens, because isFirst does not count as a
                                // selection.
                                if(item.isChecked){
                                    val intent = Intent()
                                    intent.putExtra("data",item)
                                    setResult(Activity.RESULT_OK,intent);

                                    finish()
                                    break
                                }
                            }
                        }
                    }else{
                        // 无提货点,立即申请
                        if (YGUserService.isLogin(this)) {
                            // With no stores, the button leads to the store application flow: the
                            // Flutter route with that entry point when logged in, otherwise the
                            // login page.
                            val bundle = Bundle()
                            bundle.putString("entryPoint", "/store/member/settled")
                            YGRouterManager.getInstance(this)
                                .navigateUrl("/YGFlutter/YGFlutterActivity", bundle)
                        } else {
                            YGRouterManager.getInstance(this).navigateUrl("/login/index")
                        }
                    }
                }

            }
            R.id.start_location -> {
                checkLocationPermission()

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The helper's shared dialog is dismissed and dropped so it does not outlive this activity.
        PermissionHelper.dialog?.dismiss()
        PermissionHelper.dialog = null

        // Forwards destroy to the MapView, then stops and releases the location client if one was
        // created.
        mapView.onDestroy()
        if (null != locationClient) {
            locationClient?.stopLocation()
            locationClient?.onDestroy()
        }
    }


    // Both methods are empty and only satisfy the required callback signature.
    class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    // Marks as checked every store whose parsed latitude and longitude exactly equal the tapped
    // marker's position and unchecks the rest, so stores sharing coordinates are all checked. A
    // null coordinate throws. The list and the markers are then redrawn from the same list.
    // Returning true reports the click as handled by this listener.
    override fun onMarkerClick(marker: Marker): Boolean {
        if(viewModel.stores.value != null){
            viewModel.stores.value?.let {
                for(store: MemberShopNearBy in it){
                    if(marker.options?.position?.latitude == store.latitude!!.toDouble() &&
                        marker.options?.position?.longitude == store.longitude!!.toDouble()){

                        store.isChecked = true
                    }else{
                        store.isChecked = false
                    }
                }
            }

            nearStoreAdapter.setList(viewModel.stores.value!!)
            viewModel.showStoreMarkers(this,aMap!!,viewModel.stores.value!!)
        }
        return true
    }

    override fun onPause() {
        super.onPause()
        // MapView needs its lifecycle calls forwarded by hand; onPause and onResume mirror the
        // activity.
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    // Called from initData, from the start-location button and after returning from the settings
    // page, so each retry reruns the whole grant or deny handling.
    fun checkLocationPermission() {
        val activity = this

        // 请求运行时权限
        PermissionHelper.request(
            activity,
            object : PermissionCallback {
                // On denial the store list and empty layout are hidden and the location-failure
                // layout is shown, followed by the dialog.
                override fun onDenied(permissions: List<String>) {
                    Log.e("onDenied", permissions.toString())

                    // 失败
                    activity.findViewById<LinearLayout>(R.id.empty_layout).visibility = View.GONE

                    activity.findViewById<LinearLayout>(R.id.location_fail_layout).visibility = View.VISIBLE
                    activity.findViewById<RecyclerView>(R.id.store_rv).visibility = View.GONE

                    if(activity.permissionDialog == null){
                        activity.permissionDialog = PermissionDeniedDialog(activity)

                        activity.permissionDialog?.titleTv?.setText("提示")
                        activity.permissionDialog?.contentTv?.setText("您暂未开启定位权限，请往前设置页面；权限->位置信息")
                        activity.permissionDialog?.confirmTv?.setText("前往")

                        activity.permissionDialog?.setOnConfirmListener(object : PermissionDeniedDialog.PermissionDialogListener {
                            override fun onConfirm() {
                                // Opens this app's system detail page; request code 2 makes
                                // onActivityResult check the permission again on return.
                                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                                    Uri.parse("package:" + activity.packageName))
                                activity.startActivityForResult(intent,2)
                            }
                        })
                    }

                    activity.permissionDialog?.show()
                }

                override fun onGranted() {
                    activity.isActivityReady()

                    // 地图类型
                    activity.aMap?.mapType = AMap.MAP_TYPE_NORMAL

                    // 定位蓝点
                    val myLocationStyle = MyLocationStyle() // 初始化定位蓝点样式类
                    myLocationStyle.myLocationType(0)
                    activity.aMap?.setMyLocationStyle(myLocationStyle)
                    activity.aMap?.uiSettings?.isMyLocationButtonEnabled = false // 设置默认定位按钮是否显示，非必需设置。
                    activity.aMap?.isMyLocationEnabled = true // 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。


                    val uiSettings = activity.aMap?.uiSettings
                    uiSettings?.isScaleControlsEnabled = false // 比例尺控件
                    uiSettings?.isMyLocationButtonEnabled = false // 定位按钮


                    // 初始化定位
                    activity.locationClient?.stopLocation()
                    // The previous client is stopped and destroyed before a new one is created, so
                    // repeated grants do not leave earlier clients running.
                    activity.locationClient?.onDestroy()
                    activity.locationClient = AMapLocationClient(activity)
                    // 设置定位参数
                    activity.locationOption = AMapLocationClientOption().apply {
                        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                        setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                    }

                    // Set after the options object is built and before it is passed to the client,
                    // so only a single fix is requested.
                    activity.locationOption?.isOnceLocation = true

                    // 设置定位参数
                    activity.locationClient?.setLocationOption(activity.locationOption)

                    // 启动定位
                    activity.locationClient?.startLocation()
                    // The listener receives this activity so that it can act on the location
                    // result.
                    activity.locationClient?.setLocationListener(StoreLocationListener(activity))
                }
            }
        )
    }

    private fun isActivityReady(): Boolean {
        return true
    }


    // Called by the adapter with a list position. It reads that store's coordinates, zooms the
    // camera to level 15 on them and redraws the markers from the current list. A null coordinate
    // or missing list throws.
    override fun onPositionSelected(position:Int) {
        if(viewModel.stores != null){
            latitude = viewModel.stores.value?.get(position)?.latitude!!.toDouble()
            longitude = viewModel.stores.value?.get(position)?.longitude!!.toDouble()

            val latitudeAndLongitude = LatLng(latitude,longitude)
            aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latitudeAndLongitude,15f))


            viewModel.showStoreMarkers(this,aMap!!,viewModel.stores.value!!)
        }


    }
}
