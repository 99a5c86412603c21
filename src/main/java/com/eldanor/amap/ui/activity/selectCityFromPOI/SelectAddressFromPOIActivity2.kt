/*
 * Lets the user pick a province, city and district from a SelectedAddressPopup and returns them to
 * the caller as an activity result. initData seeds the three fields from the launching intent's
 * extras. Tapping the district text opens the popup, and its selection overwrites the fields and
 * calls setResult. setResult packs the fields into an Intent, returns RESULT_OK and finishes. The
 * popup is created once, reused on later taps, and dismissed in onDestroy.
 */
package com.eldanor.amap.ui.activity.selectCityFromPOI

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.eldanor.amap.R
import com.eldanor.amap.adapter.SearchLocationListAdapter
import com.eldanor.amap.databinding.ActivitySelectAddressFromPoiBinding
import com.eldanor.framework.base.BaseActivity
import com.eldanor.widget.views.popup.SelectedAddressPopup

class SelectAddressFromPOIActivity2 :
    BaseActivity<SelectAddressFromPOIViewModel2, ActivitySelectAddressFromPoiBinding>(),
    View.OnClickListener {

    /**
     * Created on the first tap of the district text, kept for later taps, and cleared in
     * onDestroy.
     */
    private var mSelectedAddressPopup: SelectedAddressPopup? = null
    private val mSearchLocationAdapter by lazy { SearchLocationListAdapter() }
    private var mProvince: String = ""
    private var mCity: String = ""
    private var mArea: String = ""

    override fun layoutId(): Int {
        return R.layout.activity_select_location_2
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.district_tv).setOnClickListener(this)
    }

    override fun initData() {
        setToolBar("所在地区")
        setStatusBarIcon(true)
        mToolbar?.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
        mToolbar?.setLeftTitleClickListener(this)
        mToolbar?.setMainTitleColor(ContextCompat.getColor(mActivity, R.color.color_333))

        // A missing extras bundle or a missing key falls back to an empty string, so the three
        // fields are never null.
        mProvince = intent?.extras?.getString("provinceName") ?: ""
        mCity = intent?.extras?.getString("cityName") ?: ""
        mArea = intent?.extras?.getString("regionName") ?: ""
    }

    private fun showAddressPopup() {
        if (mSelectedAddressPopup == null) {
            mSelectedAddressPopup = SelectedAddressPopup(this)
        }
        mSelectedAddressPopup?.show()

        mSelectedAddressPopup?.setOnCallListener(object : SelectedAddressPopup.OnCallListener {
            override fun onLocation() {
            }

            override fun onSelected(provinces: String, city: String, area: String) {
                mProvince = provinces
                mCity = city
                // When the popup reports no district, the city stands in for it; for example, a
                // pick of province "P", city "C" and district "" returns district "C".
                mArea = if (area.isEmpty()) city else area
                setResult()
            }
        })
    }

    override fun loadData() {

    }

    override fun onClick(v: View?) {
        // One listener serves both the toolbar back image (set in initData) and the district text
        // (set in initView).
        if (v?.id == R.id.left_title_img) {
            finish()
        } else if (v?.id == R.id.district_tv) {
            showAddressPopup()
        }
    }

    /**
     * The two-argument setResult call inside this method resolves to the framework Activity
     * method, not to this one.
     */
    private fun setResult() {
        try {
            val intent = Intent()// 数据是使用Intent返回
            intent.putExtra("province", mProvince)// 把返回数据存入Intent
            intent.putExtra("city", mCity)
            intent.putExtra("district", mArea)
            // District detail and title are always ".", and the coordinates are fixed values,
            // whatever the user picked.
            intent.putExtra("district_detail", ".")
            intent.putExtra("latitude", 22.672029)
            intent.putExtra("longitude", 113.838054)
            intent.putExtra("title", ".")
            setResult(Activity.RESULT_OK, intent)// 设置返回数据
            finish()// 关闭Activity
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dismisses the popup only if it was ever created, then drops the activity's reference to it.
     */
    override fun onDestroy() {
        super.onDestroy()
        mSelectedAddressPopup?.dismiss()
        mSelectedAddressPopup = null
    }
}
