/*
 * Lets the user choose a province, city and district, then hands the choice back either to a
 * Flutter caller or to a native caller. initData seeds the fields from the intent extras and joins
 * the non-empty parts, together with "communityName", into mAddressDetail. Tapping the district
 * text shows a SelectedAddressPopup. Its selection updates the fields, resets the view model's
 * page to 1 and calls setResult. setResult picks its path by whether the launching intent carries
 * a non-empty "flutterId", and both paths end by finishing the activity.
 */
package com.eldanor.amap.ui.activity.selectLocation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.eldanor.amap.R
import com.eldanor.amap.databinding.ActivitySelectLocationBinding
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.router.models.FlutterCallBackEnum
import com.eldanor.router.models.FlutterCallBackModel
import com.eldanor.router.service.flutter.IFlutterService
import com.eldanor.widget.views.popup.SelectedAddressPopup

/**
 * 地图选址页
 */
class SelectAddressFromMapActivity2 :
    BaseRefreshMoreActivity<SelectAddressFromMapViewModel2, ActivitySelectLocationBinding>() {

    private var mSelectedAddressPopup: SelectedAddressPopup? = null
    private var mProvince: String = ""
    private var mCity: String = ""
    private var mArea: String = ""
    /**
     * The non-empty address parts joined with no separator; it stays "" when every part is empty.
     */
    private var mAddressDetail: String = ""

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

        mProvince = intent?.extras?.getString("provinceName") ?: ""
        mCity = intent?.extras?.getString("cityName") ?: ""
        mArea = intent?.extras?.getString("regionName") ?: ""
        val mAddressDtl = intent?.extras?.getString("communityName") ?: ""

        // Empty parts are skipped, so province "P", city "", region "R" and community "C" give
        // "PRC".
        val buffer = StringBuffer()
        if (!YGUtils.isEmpty(mProvince)) {
            buffer.append(mProvince)
        }
        if (!YGUtils.isEmpty(mCity)) {
            buffer.append(mCity)
        }
        if (!YGUtils.isEmpty(mArea)) {
            buffer.append(mArea)
        }
        if (!YGUtils.isEmpty(mAddressDtl)) {
            buffer.append(mAddressDtl)
        }
        // It is assigned only when something was appended, so an intent with no address extras
        // leaves the default "".
        if (buffer.isNotEmpty()) {
            mAddressDetail = buffer.toString()
        }
    }

    override fun onLoadMore() {
    }

    /**
     * This is the click handler for both the toolbar back image and the district text, each
     * registered with this activity as listener.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.left_title_img) {
            finish()
        } else if (v?.id == R.id.district_tv) {
            showAddressPopup()
        }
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
                // An empty district from the popup is replaced by the city, so the result always
                // carries a non-empty district whenever a city was chosen.
                mArea = if (area.isEmpty()) city else area
                viewModel.page = 1
                setResult()
            }
        })
    }

    private fun setResult() {
        // Reads the extras of the intent that launched this activity; the local Intent built in
        // the else branch shadows it only inside that branch.
        val bundle = intent.extras

        // A non-null, non-empty "flutterId" sends the result to Flutter; a null or empty one
        // returns a native activity result.
        if (!YGUtils.isEmpty(bundle?.getString("flutterId"))) {
            try {
                // If the service cannot be cast to IFlutterService, the exception is caught and
                // printed, no result is delivered, and the activity still finishes.
                val flutterService =
                    YGRouterManager.getInstance(this)
                        .getService("/service/flutter") as IFlutterService
                val map: MutableMap<Any, Any> = HashMap()
                map["provinceName"] = mProvince
                map["cityName"] = mCity
                map["regionName"] = mArea
                // Both "regionName" and "address" carry the district, title falls back to "." when
                // the district is empty, and the coordinates go out as the string "0".
                map["address"] = mArea
                map["title"] = if (YGUtils.isNotEmpty(mArea)) mArea else "."
                map["latitude"] = "0"
                map["longitude"] = "0"
                val flutterCallBackModel = FlutterCallBackModel(
                    map,
                    0L,
                    "success",
                    FlutterCallBackEnum.ROUTER
                )
                flutterService.callBackToFlutter(this, flutterCallBackModel)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            val intent = Intent()// 数据是使用Intent返回
            intent.putExtra("province", mProvince)// 把返回数据存入Intent
            intent.putExtra("city", mCity)
            intent.putExtra("district", mArea)
            intent.putExtra("district_detail", ".")
            intent.putExtra("latitude", 0.0)
            intent.putExtra("longitude", 0.0)
            intent.putExtra("title", ".")
            // Native callers receive result code 9 rather than RESULT_OK, with numeric zero
            // coordinates and "." as detail and title.
            setResult(9, intent) // 设置返回数据
        }

        // This runs on both paths, including after a failed Flutter callback.
        finish()// 关闭Activity
    }

    override fun onDestroy() {
        super.onDestroy()
        mSelectedAddressPopup?.dismiss()
        mSelectedAddressPopup = null
    }
}
