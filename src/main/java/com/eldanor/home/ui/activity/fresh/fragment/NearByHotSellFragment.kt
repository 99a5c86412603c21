/*
 * Shows a list of nearby goods for one store and category, loading it once per view, and only when
 * the view is ready and visible to the user. Loading needs coordinates. If there are none, the
 * code checks that GPS is on and location permission is granted, starts the map service's location
 * lookup, and then asks the view model for goods. The view model's LiveData result fills the
 * adapter. Settings dialogs send the user to system screens, and returning from them runs the
 * permission check again.
 */
package com.eldanor.home.ui.activity.fresh.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.framework.bean.YGLatLonBean
import com.eldanor.home.R
import com.eldanor.home.adapter.IntensiveNearByAdapter
import com.eldanor.home.databinding.FragmentNearByHotSellBinding
import com.eldanor.home.ui.activity.intensive.IntensiveViewModel
import com.eldanor.lib_util.GpsUtil
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.Permission
import com.eldanor.lib_util.dialog.SystemDialog
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.amap.IMapService
import com.eldanor.router.service.amap.LocationCallback
import com.eldanor.widget.views.YGEmptyView
import com.eldanor.widget.views.dialog.PermissionTipDialog
import com.tbruyelle.rxpermissions3.RxPermissions

class NearByHotSellFragment : BaseRefreshMoreFragment<IntensiveViewModel, FragmentNearByHotSellBinding>() {
    private var mStoreNo: String? = ""
    private var mLatLonBean: YGLatLonBean? = null
    private var mIntensiveCategory: Int? = 4
    private val mAdapter by lazy { IntensiveNearByAdapter() }

    override fun layoutId(): Int {
        return R.layout.fragment_near_by_hot_sell
    }

    private var hasLoadData = false
    private var isViewPrepared = false // 标识fragment视图已经初始化完毕

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mStoreNo = arguments?.getString("storeNo")
        mLatLonBean = arguments?.getParcelable("latLonPoint")
        // getInt returns 0 when the "id" key is absent and gives null only when there are no
        // arguments, so the default of 4 is replaced in both cases.
        mIntensiveCategory = arguments?.getInt("id")

        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mActivity)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        // The lazy adapter is a fragment field and outlives onDestroyView, so this check keeps a
        // recreated view from adding a second empty view.
        if (!mAdapter.hasEmptyView()) {
            mAdapter.setEmptyView(YGEmptyView(mActivity).apply {
                setEmptyStyle(YGEmptyView.EmptyStyle.EMPTY_NO_GOODS)
            })
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position).run {
                // Each item carries its own actionUrl, which the router opens.
                YGRouterManager.getInstance(mActivity).navigateUrl(actionUrl)
            }
        }


        onLiveBus()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Visibility may be reported before the view exists, so lazyLoad is tried here as well as
        // in setUserVisibleHint.
        isViewPrepared = true
        lazyLoad()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            lazyLoad()
        }
    }


    private fun lazyLoad() {
        // Loading goes ahead only when all three conditions pass. For example, a visible fragment
        // whose view is not yet prepared returns here, and it loads later from onActivityCreated.
        if (!userVisibleHint || !isViewPrepared || hasLoadData) {
            return
        }

        // Setting the flag before the request means repeated visibility changes cannot start a
        // second load or register a second observer for the same view.
        hasLoadData = true

        getNearbyGoods()

        // The observer is bound to viewLifecycleOwner, so it is removed with the view. Because
        // onDestroyView clears hasLoadData, each new view registers exactly one observer.
        viewModel.intensiveNearbyGoods.observe(viewLifecycleOwner) {

            mAdapter.setNewInstance(it?.toMutableList())
        }
    }

    override fun onLoadMore() {

    }


    private fun onLiveBus() {

    }


    private fun getAddressInfo() {
        val mMapService = YGRouterManager.getInstance(context).getService("/map/service") as IMapService
        mMapService.startLocation(object : LocationCallback {
            override fun onSuccess(location: YGLatLonBean?) {
                LogUtil.d("定位成功->地址信息：" + location?.city)
                // A null location ends the callback here, and mLatLonBean keeps its previous
                // value.
                if (location == null) return
                mLatLonBean = location
                // A latitude or longitude at or below 0.0 stops the request.
                if (mLatLonBean == null || mLatLonBean?.latitude!! <= 0.0 || mLatLonBean?.longitude!! <= 0.0) {
                    return
                }
                // mLatLonBean is non-null at this point, so getNearbyGoods calls the view model
                // directly and does not loop back into the permission check.
                getNearbyGoods()
            }

            override fun onError(msg: String) {

            }

        })
    }

    private fun getNearbyGoods() {
        if (mLatLonBean != null) {
            viewModel.getNearbyGoods(mStoreNo, mLatLonBean!!.latitude.toString(), mLatLonBean!!.longitude.toString(), mIntensiveCategory)

        } else {
            // Without coordinates, goods are fetched only after permission and location succeed,
            // through getAddressInfo.
            checkLocationPermission()

        }
    }

    private val mRxPermissions: RxPermissions by lazy {
        RxPermissions(this)
    }
    private var mGpsDialog: SystemDialog? = null
    private var mNoDisplayDialog: SystemDialog? = null

    /**
     * 检测定位权限
     */
    private fun checkLocationPermission() {
        if (GpsUtil.isOPen(mActivity)) {
            var permissionTipDialog: PermissionTipDialog? = null
            // The explanatory tip appears only while permission is missing. The subscriber
            // dismisses it once the user answers.
            if (!mRxPermissions.isGranted(Permission.ps[2])) {
                permissionTipDialog = PermissionTipDialog(mActivity)
                permissionTipDialog.setContentEnum(PermissionTipDialog.EContent.LOCATION)
                permissionTipDialog.show()
            }
            // requestEachCombined emits one combined result for the requested permission.
            mRxPermissions.requestEachCombined(Permission.ps[2]).subscribe { permission ->
                if (permission.granted) {
                    // 用户已经同意该权限
                    getAddressInfo()

                } else if (permission.shouldShowRequestPermissionRationale) {
                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                    Log.e("ACCESS_FINE_LOCATION", "没有权限")
                } else {
                    // 用户拒绝了该权限，并且选中『不再询问』
                    Log.e("ACCESS_FINE_LOCATION", "禁止不再询问")
                    // After a permanent denial the system prompt no longer appears, so the user is
                    // offered the app settings screen instead.
                    shouldShowRequestPermissionRationale()
                }
                permissionTipDialog?.dismiss()
            }
        } else {
            showGpsDialog()
        }
    }

    /**
     * 定位未打开
     */
    private fun showGpsDialog() {
        // The dialog is created once and reused, and its text and sure listener are set again on
        // every show.
        if (mGpsDialog == null) {
            mGpsDialog = SystemDialog(mActivity)
        }
        mGpsDialog!!.setTitleSize(0.01f)
        mGpsDialog!!.setTitle("提示")
        mGpsDialog!!.setContent("位置信息未开启")
        mGpsDialog!!.setRightButtonText("开启")
        mGpsDialog!!.setLeftButtonText("取消")
        mGpsDialog!!.show()
        mGpsDialog!!.setOnSureListener(object : SystemDialog.OnSureListener {
            override fun onSure() {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // Request code 103 marks a return from the location source settings, which
                // onActivityResult handles.
                startActivityForResult(intent, 103)
            }
        })
    }

    /**
     * 没有开启定位权限--禁止不再询问
     */
    private fun shouldShowRequestPermissionRationale() {
        if (mNoDisplayDialog == null) {
            mNoDisplayDialog = SystemDialog(mActivity)
        }
        mNoDisplayDialog!!.setTitleSize(0.01f)
        mNoDisplayDialog!!.setTitle("")
        mNoDisplayDialog!!.setContent("请开启定位权限")
        mNoDisplayDialog!!.setRightButtonText("去授权")
        mNoDisplayDialog!!.setLeftButtonText("取消")
        mNoDisplayDialog!!.show()
        mNoDisplayDialog!!.setOnSureListener(object : SystemDialog.OnSureListener {
            override fun onSure() {
                val last = Intent()
                last.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                last.data = Uri.parse("package:" + mActivity.packageName)
                // Request code 102 marks a return from this app's details settings.
                startActivityForResult(last, 102)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The check runs again whatever the resultCode, so enabling GPS or granting permission in
        // settings continues the load.
        if (requestCode == 102 || requestCode == 103) {
            checkLocationPermission()
        }
    }

    /**
     * Replaces the store and coordinates and fetches right away, without consulting hasLoadData.
     * Passing null coordinates leads into the permission and location path.
     */
    fun refresh(storeNo: String?, latLonPoint: YGLatLonBean?) {
        mStoreNo = storeNo
        mLatLonBean = latLonPoint
        getNearbyGoods()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both flags are reset so that a recreated view loads again through lazyLoad.
        hasLoadData = false
        isViewPrepared = false
    }

    override fun onDestroy() {
        super.onDestroy()

    }

}
