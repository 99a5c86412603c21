/*
 * Shows a bottom dialog with three linked wheels for picking a province, a city and an area from a
 * tree of FNAreaTreeBean nodes. setData fills the province names and selects the first entry at
 * each level. Choosing on a higher wheel rebuilds the lists below it by looking names up in the
 * tree, then resets those wheels to index 0. The three name lists are val fields handed to the
 * adapters in initData and are only cleared and refilled, never reassigned. getCodes and the OK
 * callback both read the currently selected names.
 */
package com.eldanor.flutter_native.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.FNAreaTreeBean
import com.eldanor.lib_util.LogUtil
import com.eldanor.widget.views.dialog.BaseDialog
import com.wen.widgets.wheelview.ArrayWheelAdapter
import com.wen.widgets.wheelview.WheelView

class BottomAreaWheelDialog(private val mContext: Context) {
    private var mDialog: BaseDialog? = null
    private var mTextView: TextView? = null

    private var provincePicker: WheelView? = null
    private var cityPicker: WheelView? = null
    private var areaPicker: WheelView? = null
    private val mProvinceList = mutableListOf<String>()
    private val mCityList = mutableListOf<String>()
    private val mAreaList = mutableListOf<String>()
    private var mProvinceName = ""
    private var mCityName = ""
    private var mAreaName = ""
    /**
     * Tree passed to setData. While it is null, every name lookup finds nothing, so the lists stay
     * empty and getCodes returns three empty strings.
     */
    private var mList: List<FNAreaTreeBean>? = null

    init {
        mDialog = BaseDialog.Builder(mContext)
                .setWidth(1f)
                .setGravityStyle(BaseDialog.GravityStyle.BOTTOM)
                .setLayout(R.layout.dialog_bottom_date_wheel)
                .build()
        // initViews must run after build(), because every wheel and button is found through
        // mDialog.getViewById.
        initViews()
    }

    fun show() {
        mDialog?.show()
    }

    fun dismiss() {
        mDialog?.dismiss()
    }

    private fun initViews() {
        provincePicker = mDialog?.getViewById(R.id.wheel_view)
        provincePicker?.isCyclic = false
        provincePicker?.setLineSpacingMultiplier(2.2f)
        provincePicker?.setTextSize(16f)
        provincePicker?.setDividerType(WheelView.DividerType.ROUND_RECT)
        provincePicker?.isAlphaGradient = true
        provincePicker?.setOnItemSelectedListener {
            // The callback index points into mProvinceList, so the guard avoids indexing into an
            // empty list before setData has run.
            if (mProvinceList.size > 0) {
                mProvinceName = mProvinceList[it]
                // Order matters: getCityList reads the new mProvinceName, and getAreaList then
                // needs mCityName reset to that province's first city (or cleared if it has none).
                getCityList()
                mCityName = mCityList.firstOrNull() ?: ""
                getAreaList()
                mAreaName = mAreaList.firstOrNull() ?: ""
                cityPicker?.currentItem = 0
                areaPicker?.currentItem = 0
            }
        }

        cityPicker = mDialog?.getViewById(R.id.wheel_view2)
        cityPicker?.isCyclic = false
        cityPicker?.setLineSpacingMultiplier(2.2f)
        cityPicker?.setTextSize(16f)
        cityPicker?.setDividerType(WheelView.DividerType.ROUND_RECT)
        cityPicker?.isAlphaGradient = true
        cityPicker?.setOnItemSelectedListener {
            if (mCityList.size > 0) {
                mCityName = mCityList[it]
            }
            // The area list is rebuilt even when there are no cities. In that case the province
            // has no matching child named mCityName, so getAreaList returns early and the area
            // wheel is left empty.
            getAreaList()
            if (mAreaList.size > 0) {
                mAreaName = mAreaList[0]
            } else {
                mAreaName = ""
            }
            areaPicker?.currentItem = 0
        }

        areaPicker = mDialog?.getViewById(R.id.wheel_view3)
        areaPicker?.isCyclic = false
        areaPicker?.setLineSpacingMultiplier(2.2f)
        areaPicker?.setTextSize(16f)
        areaPicker?.setDividerType(WheelView.DividerType.ROUND_RECT)
        areaPicker?.isAlphaGradient = true
        areaPicker?.setOnItemSelectedListener {
            if (mAreaList.size > 0) {
                mAreaName = mAreaList[it]
            }
        }

        mTextView = mDialog?.getViewById(R.id.tv_title)

        // A no-op listener is passed, so Cancel only dismisses the dialog.
        setOnCancelClickListener {}

        // Adapters are attached while the lists are still empty; setData fills them later.
        initData()
    }

    fun setAreaPickerVisible(visible: Boolean) {
        // GONE only hides the wheel. mAreaName is still set, and it is still passed to the OK
        // callback and used by getCodes.
        areaPicker?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun initData() {
        initProvince()
        initCity()
        initArea()
    }

    fun setTitle(text: CharSequence?) {
        mTextView?.text = text
    }

    private fun initProvince() {
        val arrayWheelAdapter = ArrayWheelAdapter(mProvinceList)
        provincePicker?.adapter = arrayWheelAdapter
    }

    private fun initCity() {
        val arrayWheelAdapter = ArrayWheelAdapter(mCityList)
        cityPicker?.adapter = arrayWheelAdapter
    }

    private fun initArea() {
        val arrayWheelAdapter = ArrayWheelAdapter(mAreaList)
        areaPicker?.adapter = arrayWheelAdapter
    }

    /**
     * Example: a single province A with city B and areas C and D leaves the selection at A, B, C.
     * Each level falls back to empty when it has no children.
     */
    fun setData(list: List<FNAreaTreeBean>) {
        mList = list
        if (mList != null) {
            mList?.forEach {
                mProvinceList.add(it.name)
            }
            if (mProvinceList.size > 0) {
                mProvinceName = mProvinceList[0]
            }

            getCityList()
            if (mCityList.size > 0) {
                mCityName = mCityList[0]
            }

            getAreaList()
            if (mAreaList.size > 0) {
                mAreaName = mAreaList[0]
            }
        }
    }

    /**
     * Maps the selected names back to ids, taking the first node whose name matches at each level.
     * cityCode and areaCode are filled only when the city is found. areaCode stays "" when the
     * city exists but mAreaName matches none of its children.
     */
    fun getCodes(): Triple<String, String, String> {
        var provinceCode = ""
        var cityCode = ""
        var areaCode = ""
        val province = mList?.firstOrNull { it.name == mProvinceName }
        provinceCode = province?.id ?: ""
        val city = province?.children?.firstOrNull { it.name == mCityName }
        if (city != null) {
            val area = city.children?.firstOrNull { it.name == mAreaName }
            areaCode = area?.id ?: ""
            cityCode = city.id
        }
        return Triple<String, String, String>(provinceCode, cityCode, areaCode)
    }


    private fun getCityList() {
        mCityList.clear()
        val province = mList?.firstOrNull { it.name == mProvinceName }
        province?.children?.forEach {
            mCityList.add(it.name)
        }
    }

    /**
     * The early returns leave the area list empty when the selected province or city name is not
     * found in the tree.
     */
    private fun getAreaList() {
        mAreaList.clear()
        val province = mList?.firstOrNull { it.name == mProvinceName }
                ?: return
        val city = province.children?.firstOrNull { it.name == mCityName }
                ?: return
        city.children?.forEach {
            mAreaList.add(it.name)
        }
    }

    /**
     * The callback receives names, not ids; call getCodes for the ids. Calling this again replaces
     * the previous click listener on the OK view. The dialog closes after the callback returns.
     */
    fun setOnOkClickListener(listener: (provinceName: String, cityName: String, areaName: String) -> Unit) {
        val textView: TextView? = mDialog?.getViewById(R.id.tv_ok)
        textView?.setOnClickListener {
            listener(mProvinceName, mCityName, mAreaName)
            LogUtil.i("====选择的地址是： ${mProvinceName + mCityName + mAreaName}")
            dismiss()
        }
    }

    private fun setOnCancelClickListener(listener: () -> Unit) {
        val textView: TextView? = mDialog?.getViewById(R.id.tv_cancel)
        textView?.setOnClickListener {
            listener()
            dismiss()
        }
    }
}
