/*
 * Lets the user pick a location from a map and nearby points of interest, or from a keyword
 * search, and returns it to the caller. Once location permission is granted, the view model's map
 * setup fills LiveData for nearby items, keyword results and the current city, and the observers
 * here push them into two adapters. Typing in the search field switches the screen to the search
 * list, and each change runs a keyword search filtered by the chosen province and city. Tapping an
 * item in either list takes a map screenshot, then finishes with the item and a Base64 JPEG of
 * that screenshot.
 */
package com.eldanor.module_im.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.maps.AMap
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.eldanor.amap.adapter.LoactionListAdapter
import com.eldanor.amap.adapter.SearchLocationListAdapter
import com.eldanor.amap.ui.activity.selectLocation.SelectAddressFromMapViewModel
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.framework.utils.YGToast
import com.eldanor.module_im.R
import com.eldanor.widget.views.popup.SelectedAddressPopup

import kotlinx.android.synthetic.main.activity_select_location_im.*

import com.eldanor.module_im.databinding.ActivitySelectLocationImBinding
import com.eldanor.lib_util.permission.PermissionHelper
import com.eldanor.lib_util.permission.PermissionCallback
import com.eldanor.framework.utils.ExtensionUtils

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 地址所在地区选择
 */
class SelectMapActivity : BaseRefreshMoreActivity<SelectAddressFromMapViewModel, ActivitySelectLocationImBinding>(),
    View.OnClickListener, TextWatcher, View.OnFocusChangeListener {
    /**
     * Pin lift animator, built on first use and reused after that; while it or the drop animator
     * is running, no new bounce starts.
     */
    private var objectAnimation1: ObjectAnimator? = null
    private var objectAnimation2: ObjectAnimator? = null
    /**
     * Stays null until initView reads it from the MapView, so searches and screenshots before that
     * get a null map.
     */
    var map: AMap? = null

    val mLocationAdapter: LoactionListAdapter by lazy {
        LoactionListAdapter()
    }
    val mSearchLocationAdapter: SearchLocationListAdapter by lazy {
        SearchLocationListAdapter()
    }

    private var mSelectedAddressPopup: SelectedAddressPopup? = null

    /**
     * Both start empty, so keyword searches carry no region filter until the city observer or the
     * address popup fills them.
     */
    private var mProvince = ""
    private var mCity = ""

    override fun layoutId(): Int {
        return R.layout.activity_select_location_im
    }

    override fun initView(savedInstanceState: Bundle?) {
        // MapView must receive the saved state in onCreate before its AMap is read below.
        mapView?.onCreate(savedInstanceState)
        search_edit.addTextChangedListener(this)
        search_edit.onFocusChangeListener = this
        clear_search_content_img.setOnClickListener(this)
        cancel_search_tv.setOnClickListener(this)
        city_tv.setOnClickListener(this)
        map = mapView.map

    }

    override fun initData() {
        mBinding?.setVm(viewModel)
        setToolBar("Title", true)
        setStatusBarIcon(true)
        mToolbar?.setBackgroundColor(resources.getColor(R.color.color_transparent))
        mToolbar?.setLeftTitleClickListener(this)
        mToolbar?.setMainTitle("所在地区")
        mToolbar?.setMainTitleColor(resources.getColor(R.color.color_333))

        initLocationLayoutManager()
        checkLocationPermission()
        city_tv.text = "正在定位..."
        // Page 1 replaces the list and bounces the pin; any later page is appended and ends the
        // load-more spinner, since onLoadMore asks for the next page.
        viewModel.mapPoiItems.observe(this) {
            if (viewModel.pageNum > 1) {
                mLocationAdapter.addData(it)
                refreshLayout.finishLoadMore()
            } else {
                mLocationAdapter.setNewInstance(it)
                setIconAnim()
            }
        }
        viewModel.keywordPoiItems.observe(this) {
            mSearchLocationAdapter.setKeyword(viewModel.keyword.value)
            mSearchLocationAdapter.setNewInstance(it)
        }
        // Keeps mCity in step with the located city, so keyword searches are scoped to it.
        viewModel.city.observe(this) {
            mCity = it
            setCityName(it)
        }

        mLocationAdapter.setOnItemClickListener { adapter, _, position ->
            getMapScreenShot(adapter, position)
        }
        // Starts the asynchronous screenshot first, then leaves search mode at once; the activity
        // finishes later, when the screenshot arrives. Any exception while resetting the views is
        // swallowed.
        mSearchLocationAdapter.setOnItemClickListener { adapter, _, position ->
            getMapScreenShot(adapter, position)
            try {
                search_edit.clearFocus()
                cancel_search_tv.visibility = View.GONE
                search_rv.visibility = View.GONE
                content_layout.visibility = View.VISIBLE
                val inputManager =
                    search_edit.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(search_edit.windowToken, 0)
            } catch (e: Exception) {
            }

        }
    }

    private fun initLocationLayoutManager() {
        // Pull-to-refresh is off, so only load-more paging works on the nearby list; the search
        // list has its own plain vertical manager and never pages.
        refreshLayout.setEnableRefresh(false)
        bindRecyclerView(
            refreshLayout,
            location_rv,
            LinearLayoutManager(this),
            mLocationAdapter
        )


        val lm = LinearLayoutManager(this)
        lm.orientation = LinearLayoutManager.VERTICAL
        search_rv.layoutManager = lm
        search_rv.adapter = mSearchLocationAdapter
    }

    private fun checkLocationPermission() {
        // Denial closes the screen, and the map layout stays hidden until a grant starts the map.
        PermissionHelper.request(this, object : PermissionCallback {
            override fun onDenied(invalidList: List<String>) {
                finish()
            }

            override fun onGranted() {
                map_layout.visibility = View.VISIBLE
                viewModel.initMap(this@SelectMapActivity, mapView)
            }
        })
    }

    /**
     * Rechecks the permission whenever any result returns, on the assumption that the user may
     * have come back from settings; without it, the screen shows a toast and finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (PermissionHelper.isGranted(this)) {
            map_layout.visibility = View.VISIBLE
            viewModel.initMap(this, mapView)
        } else {
            YGToast.showToast(BaseApplication.getInstance(), "请打开定位权限", 0)
            finish()
        }
    }

    /**
     * Bounces the pin on each fresh page 1: it rises 120 px over 400 ms, then an end listener
     * drops it back over 100 ms. Listeners are cleared before each new one is added, so only one
     * drop is queued.
     */
    private fun setIconAnim() {
        if (objectAnimation1 == null || !objectAnimation1!!.isRunning) {
            if (objectAnimation2 == null || !objectAnimation2!!.isRunning) {
                if (objectAnimation1 == null) {
                    objectAnimation1 = ObjectAnimator.ofFloat(
                        ic_location,
                        "translationY", 0f, -120f
                    )
                    objectAnimation1!!.interpolator = AccelerateDecelerateInterpolator()
                    objectAnimation1!!.duration = 400
                }
                objectAnimation1!!.start()
                objectAnimation1!!.removeAllListeners()
                objectAnimation1!!.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        if (objectAnimation2 == null) {
                            objectAnimation2 = ObjectAnimator.ofFloat(
                                ic_location,
                                "translationY", -120f, 0f
                            )
                            objectAnimation2!!.duration = 100
                        }
                        objectAnimation2!!.start()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        }
    }


    /**
     * Cancel clears the text, which also empties the result list through onTextChanged. It then
     * restores the content view and hides the keyboard.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel_search_tv -> {
                search_edit.setText("")
                search_edit.clearFocus()
                cancel_search_tv.visibility = View.GONE
                search_rv.visibility = View.GONE
                content_layout.visibility = View.VISIBLE
                val inputManager =
                    search_edit.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(search_edit.windowToken, 0)
            }
            R.id.city_tv -> {
                showAddressPopup()
            }
            R.id.left_title_img -> {
                finish()
            }
            R.id.clear_search_content_img -> {
                search_edit.setText("")
            }
        }
    }

    /**
     * The popup is built once and reused, but its listener is set again on every show, and each
     * time it replaces the previous one.
     */
    private fun showAddressPopup() {
        val inputManager =
            search_edit.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(search_edit.windowToken, 0)
        if (mSelectedAddressPopup == null) {
            mSelectedAddressPopup = SelectedAddressPopup(this)
        }
        mSelectedAddressPopup?.show()
        mSelectedAddressPopup?.setOnCallListener(object : SelectedAddressPopup.OnCallListener {
            // A new region only reruns the search when a keyword exists, and it restarts at page 1
            // so that old pages are not mixed in.
            override fun onSelected(province: String, city: String, district: String) {
            mProvince = province
            mCity = city
            setCityName(city)
            if (!viewModel.keyword.value.isNullOrEmpty()) {
                viewModel.pageNum = 1
                viewModel.searchByKeyword(this@SelectMapActivity, viewModel.keyword.value, mProvince, mCity, map)
            }
            }
            override fun onLocation() {}
        })
    }


    /**
     * Only gaining focus is handled here; the cancel button and search item clicks undo it.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            cancel_search_tv.visibility = View.VISIBLE
            search_rv.visibility = View.VISIBLE
            content_layout.visibility = View.GONE
        }
    }

    /**
     * An empty field clears the current result list in place and rebinds it; any other text
     * searches at once, using the current province and city.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.isNullOrEmpty()) {
            if (!viewModel.keywordPoiItems.value.isNullOrEmpty()) {
                viewModel.keywordPoiItems.value!!.clear()
                mSearchLocationAdapter.setNewInstance(viewModel.keywordPoiItems.value)
                mSearchLocationAdapter.notifyDataSetChanged()
            }
        } else {
            viewModel.searchByKeyword(this, s.toString(), mProvince, mCity, map)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * INVISIBLE rather than GONE keeps the clear icon's space, so the field width does not change.
     */
    override fun afterTextChanged(s: Editable?) {
        if (!s.isNullOrEmpty()) {
            clear_search_content_img.visibility = View.VISIBLE
        } else {
            clear_search_content_img.visibility = View.INVISIBLE
        }
    }


    override fun onLoadMore() {
        viewModel.searchNextPage()
    }

    /**
     * The item is read from the adapter's data when the screenshot arrives, not at click time. The
     * result code is 9, with extras "poiItem" and "img_url"; if map is still null, nothing happens
     * and the activity stays open.
     */
    fun getMapScreenShot(adapter: BaseQuickAdapter<*, *>, position: Int) {
        map?.getMapScreenShot(
            object : AMap.OnMapScreenShotListener {
                override fun onMapScreenShot(bitmap: Bitmap) {
                    val poiItem = adapter.data[position] as PoiItem
                    val intent = Intent()
                    intent.putExtra("poiItem", poiItem)
                    intent.putExtra("img_url", getBase64(bitmap))
                    setResult(9, intent)
                    finish()
                }

                // The overload with a status argument is ignored; all of the work happens in the
                // single-argument callback.
                override fun onMapScreenShot(bitmap: Bitmap, status: Int) {}
            }
        )
    }

    /**
     * Compresses to JPEG at quality 60 and encodes with Base64.DEFAULT, which wraps the output in
     * lines. An IOException gives an empty string. toByteArray still works after close, because
     * closing a ByteArrayOutputStream has no effect.
     */
    fun getBase64(bitmap: Bitmap): String {
        var baos: ByteArrayOutputStream? = null
        return try {
            baos = ByteArrayOutputStream()
            //压缩bitmap写入baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos)
            baos.flush()
            baos.close()
            val bitmapBytes = baos.toByteArray()
            Base64.encodeToString(bitmapBytes, Base64.DEFAULT)
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        } finally {
            if (baos != null) {
                try {
                    baos.flush()
                    baos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Releases the map view and the view model's location client along with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
        viewModel.locationClient?.onDestroy()
    }

    /**
     * Writes a JPEG at quality 80 named with the current milliseconds plus "img.jpg" under the
     * images folder in filesDir. It returns the folder path, not the file path, or an empty string
     * when that folder is unavailable. A write failure is swallowed, and the folder path is still
     * returned.
     */
    fun saveBitmap(bm: Bitmap, mContext: Context): String {
        val tempPath = mContext.filesDir
                .toString() + "/images/"
        if (ExtensionUtils.isDirectoryUnavailable(tempPath)) {
            return ""
        }
        val f = File(
            tempPath, System.currentTimeMillis().toString() + "img.jpg"
        )
        try {
            val out = FileOutputStream(f)
            bm.compress(Bitmap.CompressFormat.JPEG, 80, out)
            out.flush()
            out.close()
        } catch (e: IOException) {
        }
        return tempPath
    }

    /**
     * Drops one trailing 市 character for display, so a five-character name ending in it shows four
     * characters. Only the other branch stores the name in mCity; null or empty input leaves the
     * label unchanged.
     */
    fun setCityName(city: String?) {
        if (!city.isNullOrEmpty()) {
            if (city.endsWith("市")) {
                val tempCity = city.substring(0, city.length - 1)
                city_tv.text = tempCity
            } else {
                mCity = city
                city_tv.text = city
            }
        }
    }

}
