/*
 * Shows a bottom dialog with a province wheel and a city wheel, fed from a list of FNAreaAllBean
 * in which each entry has a title, a value and a list of cities with the same two fields. setData
 * copies the province titles, selects the first province and builds its city list, and the
 * province listener rebuilds the cities whenever the province changes. The current choice is kept
 * only as the two names mProvinceName and mCityName. OK hands those names to the caller, while
 * getCodes looks the names up again in the list to return the matching value fields.
 */
package com.eldanor.flutter_native.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.FNAreaAllBean
import com.eldanor.lib_util.LogUtil
import com.eldanor.widget.views.dialog.BaseDialog
import com.wen.widgets.wheelview.ArrayWheelAdapter
import com.wen.widgets.wheelview.WheelView

class BottomProvinceCityWheelDialog(context: Context) {

    private var mContext: Context? = null
    private var mDialog: BaseDialog? = null
    private var provincePicker: WheelView? = null
    private var cityPicker: WheelView? = null
    private var areaPicker: WheelView? = null

    private var mTextView: TextView? = null
    private val mProvinceList = mutableListOf<String>()
    private val mCityList = mutableListOf<String>()

    /**
     * 提供会回显的数据
     */
    private var mList: List<FNAreaAllBean>? = null
    /**
     * The selection is held as names, not indexes; getCodes and the OK callback both read these.
     */
    private var mProvinceName: String = ""
    private var mCityName: String = ""


    init {
        mContext = context
        // Reuses the date dialog's layout, which has three wheels; initViews hides the third one.
        mDialog = BaseDialog
                .Builder(context)
                .setWidth(1f)
                .setGravityStyle(BaseDialog.GravityStyle.BOTTOM)
                .setLayout(R.layout.dialog_bottom_date_wheel)
                .build()
        // 设置选择省份的view
        initViews()
    }

    fun show() {
        mDialog?.show()
    }

    fun dismiss() {
        mDialog?.dismiss()
    }

    private fun initViews() {
        provincePicker = mDialog?.getViewById(R.id.wheel_view) as WheelView?
        provincePicker?.isCyclic = false
        provincePicker?.setLineSpacingMultiplier(2.2f)
        provincePicker?.setTextSize(16f)
        provincePicker?.setDividerType(WheelView.DividerType.ROUND_RECT)
        provincePicker?.setAlphaGradient(true)
        // A new province rebuilds the city list from mList and moves the city wheel back to its
        // first entry. mCityName is reset to that first entry, or cleared if the province has none.
        provincePicker?.setOnItemSelectedListener { index ->
            if (mProvinceList.size > 0) {
                mProvinceName = mProvinceList[index]
                getCityList()
                mCityName = mCityList.firstOrNull() ?: ""
                cityPicker?.currentItem = 0
            }
        }

        cityPicker = mDialog?.getViewById(R.id.wheel_view2) as WheelView?
        cityPicker?.isCyclic = false
        cityPicker?.setLineSpacingMultiplier(2.2f)
        cityPicker?.setTextSize(16f)
        cityPicker?.setDividerType(WheelView.DividerType.ROUND_RECT)
        cityPicker?.setAlphaGradient(true)
        cityPicker?.setOnItemSelectedListener { index ->
            if (mCityList.size > 0) {
                mCityName = mCityList[index]
            }
        }
        areaPicker = mDialog?.getViewById(R.id.wheel_view3) as WheelView?

        mTextView = mDialog?.getViewById(R.id.tv_title) as TextView?

        setOnCancelClickListener {}

        // Attaches adapters to the province and city lists, which are still empty here and are
        // filled later by setData.
        initData()
        // Only two levels are used, so the third wheel is removed from the layout.
        setAreaPickerVisible(false)
    }

    private fun setAreaPickerVisible(visible: Boolean) {
        areaPicker?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun initData() {
        initProvince()
        initCity()
    }

    /**
     * 设置标题
     */
    fun setTitle(text: CharSequence?){
        mTextView?.text = text
    }

    private fun initProvince() {
        provincePicker?.adapter = ArrayWheelAdapter(mProvinceList)
    }

    private fun initCity() {
        cityPicker?.adapter = ArrayWheelAdapter(mCityList)
    }

    /**
     * 设置数据
     */
    fun setData(list: List<FNAreaAllBean>) {
        mList = list
        if (mList != null) {
            mProvinceList.clear()
            for (i in mList!!) {
                mProvinceList.add(i.title)
            }
            // Starts on the first province and its first city, or on empty names if the list or
            // that province's cities are empty.
            mProvinceName = mProvinceList.firstOrNull() ?: ""
            getCityList()
            mCityName = mCityList.firstOrNull() ?: ""
        }
    }

    /**
     * 返回省份id、城市id
     */
    fun getCodes(): Pair<String, String> {
        var provinceCode = ""
        var cityCode = ""

        // Without setData, both codes stay empty strings.
        if (mList != null) {
            // Matches by title, so when titles are duplicated the first entry wins.
            mList!!.firstOrNull { it.title == mProvinceName }?.let { cities ->
                cities.cities.firstOrNull { it.title == mCityName }?.let { it ->
                        cityCode = it.value
                    }
                // The province code is set even when no city matches, giving a pair of the
                // province value and "".
                provinceCode = cities.value
            }
        }

        return Pair(provinceCode, cityCode)
    }

    private fun getCityList() {
        mCityList.clear()
        if (mList != null) {
            // A province title that is not found in mList leaves the city list empty.
            mList!!.firstOrNull { it.title == mProvinceName }?.cities?.run {
                    forEach {
                        mCityList.add(it.title)
                    }
                }
        }
    }

    /**
     * 点击确定
     */
    fun setOnOkClickListener(listener: (String, String) -> Unit) {
        (mDialog?.getViewById(R.id.tv_ok) as TextView?)?.setOnClickListener {
            // The callback receives names only; codes come from getCodes, which reads the same two
            // names.
            listener(mProvinceName, mCityName)
            var result = "$mProvinceName$mCityName"
            // Logs the province and city names joined without a separator.
            LogUtil.i("====选择的地址是： $result")
            dismiss()
        }
    }

    /**
     * 取消选择
     */
    private fun setOnCancelClickListener(listener: () -> Unit) {
        (mDialog?.getViewById(R.id.tv_cancel) as TextView?)?.setOnClickListener {
            listener()
            dismiss()
        }
    }

}
