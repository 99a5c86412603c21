/*
 * Creates a shipping address, or edits or deletes an existing one. initData reads the intent
 * extras and, when an address bean is passed in, fills the form from it. The region comes either
 * from a popup or from a map picker opened with request code 10, and the picker's result also
 * supplies the coordinates. Saving validates the form, runs a delivery range check when
 * intensiveType is 1, and calls the view model's edit or add method. Observers on the add, update
 * and delete LiveData return RESULT_OK to the caller and finish the activity.
 */
package com.eldanor.amap.ui.address.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.eldanor.amap.BR
import com.eldanor.amap.R
import com.eldanor.amap.databinding.AddressEditActivityBinding
import com.eldanor.shopping.ui.address.view.EmojiEditText
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.DistanceUtil
import com.eldanor.lib_util.KeyBoardUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.bean.AddressListBean
import com.eldanor.widget.views.dialog.Common2Dialog
import com.eldanor.widget.views.popup.SelectedAddressPopup
import kotlinx.android.synthetic.main.address_edit_activity.*

class EditAddressActivity :
    BaseActivity<MyAddressViewModel, AddressEditActivityBinding>(),
    View.OnClickListener {
    // Null means create mode. When set, saving calls editAddress with its id and the toolbar's
    // delete action has a target.
    var data:AddressListBean? = null
    // A value of 1 shows the room field, locks the detail address, routes region picking to the
    // map, and turns on the store distance check. The value is also forwarded to the view model on
    // save.
    private var intensiveType = 0
    // The region and coordinate strings are sent on save. They are filled from the edited bean,
    // the popup or the map result, whichever came last.
    private var provincesStr: String = ""
    private var cityStr: String = ""
    private var areaStr: String = ""
    private var latStr: String = ""
    private var longStr: String = ""
    private var roomName: String = ""
    private var mStoreNo = ""
    // Created on first use and reused, so later openings keep the same popup instance.
    var popup: SelectedAddressPopup? = null

    override fun layoutId(): Int {
        return R.layout.address_edit_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        tv_location.setOnClickListener(this)
        tv_address.setOnClickListener(this)
        bt_save.setOnClickListener(this)
        setToolBar("新增地址")
        mToolbar?.setMainTitleColor(ContextCompat.getColor(mActivity, R.color.color_333))
        // 地址 -> 编辑地址页面
        YGBuriedPoint.setBuriedPoint(mActivity, "/address/editAddress")
    }

    override fun initData() {

        val data = intent.getSerializableExtra("data")
        intensiveType = intent.getIntExtra("intensiveType", 0)
        // Concatenating with an empty string makes the extra a non-null String for
        // getDeliveryCoverage.
        mStoreNo = "" + intent.getStringExtra("storeNo")
        if (data != null) {
            this.data = data as AddressListBean
            setToolBar("编辑地址")
            // The layout's data binding fills the name, phone and other bound fields from the
            // bean. executePendingBindings applies them now, so the cursor placement below sees
            // the name text.
            mBinding?.setVariable(BR.address, this.data)
            mBinding?.executePendingBindings()
            mToolbar?.setRightTitleText("删除")
            mToolbar?.setRightTitleClickListener(this)
            // The region label is shown as province, city and district joined with no separators,
            // the same format that onSelected and onActivityResult produce.
            tv_address.text = "${this.data!!.provinceName}${this.data!!.cityName}${this.data!!.districtName}"
            cityStr = this.data!!.cityName
            areaStr = this.data!!.districtName
            provincesStr = this.data!!.provinceName
            longStr = "" + this.data!!.longitude
            latStr = "" + this.data!!.latitude
            roomName = "" + this.data!!.roomNo
            et_name.setSelection(et_name.text?.length ?: 0)
        }
        // This runs after the edit prefill, so roomName already holds the bean's room number when
        // it is copied into the room field.
        if (intensiveType == 1) {
            ll_house_layout.visibility = View.VISIBLE
            house_line.visibility = View.VISIBLE
            et_house_name.setText(roomName)
            et_address.isEnabled = false
            // The coverage request is asynchronous. checkDelivery reads whatever value the
            // LiveData holds when save is pressed.
            viewModel.getDeliveryCoverage(mStoreNo)
        }
        // Add and update both hand the returned bean back through setResult. Each of the three
        // observers ends the activity.
        viewModel.addAddress.observe(this@EditAddressActivity, Observer {
            setResult(it)
        })

        viewModel.updateAddress.observe(this@EditAddressActivity, Observer {
            setResult(it)
        })
        viewModel.deleteAddress.observe(this@EditAddressActivity, Observer {
            // A delete sends back a null data extra, so the caller gets RESULT_OK with no bean.
            setResult(null)
        })

    }

    // Overloads the framework setResult. Callers read the bean from the "data" extra.
    private fun setResult(it:AddressListBean?) {
        val intent = Intent()
        intent.putExtra("data", it)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_location -> {
                // Request code 10 is the only code that onActivityResult handles.
                YGRouterManager(this).navigateUrl("/amap/selectLocation",10)
            }
            // This is the toolbar's right title. The listener is only registered in edit mode, so
            // delete is reachable only when data is set.
            R.id.txt_right_title -> {
                deleteDialog()
            }

            R.id.tv_address -> {
                // In intensive mode, tapping the region also opens the map, so a coordinate is
                // always picked for the distance check.
                if (intensiveType == 1) {
                    tv_location?.performClick()
                } else {
                    showAddressPopup()
                }
            }

            R.id.bt_save -> {
                checkData()
            }

        }
    }


    private fun deleteDialog() {
        val dialog = Common2Dialog(this)
        dialog.setContent("您确认要删除地址吗？")
        dialog.setLeftButtonText("取消")
        dialog.setRightButtonText("删除")
        dialog.show()
        dialog.setOnSureListener(object : Common2Dialog.OnSureListener {
            override fun onSure() {
                if (data != null) {
                    viewModel.deleteAddress(data!!.id)
                }
            }

        })
    }

    // The checks run in order, and the first failure shows a toast and stops. For example, a
    // trimmed name of "A" passes the empty check but fails the two-character minimum.
    private fun checkData() {
        if (et_name?.text.toString().trim() == "") {
            YGToast.showToast(BaseApplication.instance, et_name.hint)
            return
        }
        if (et_name?.text.toString().trim().length<2){
            YGToast.showToast(mActivity, "姓名长度不能小于2位")
            return
        }

        if (EmojiEditText.containsEmoji(et_name?.text.toString())) {
            YGToast.showToast(mActivity, "收货人不能包含特殊字符")
            return
        }
        if (et_phone?.text.toString().trim() == "") {
            YGToast.showToast(BaseApplication.instance, et_phone.hint)
            return
        }
        if (!YGUtils.phoneNumber(et_phone.text.toString().trim())) {
            YGToast.showToast(BaseApplication.instance, "手机号格式错误")
            return
        }
        if (tv_address?.text.toString().trim() == "") {
            YGToast.showToast(BaseApplication.instance, "请选择所在地区")
            return
        }
        if (et_address?.text.toString().trim() == "") {
            YGToast.showToast(BaseApplication.instance, "请输入详细地址")
            return
        }
        val inputAddress = et_address?.text.toString().trim()
        // The room name is read even when the room row is hidden. In that case it is sent as
        // whatever the field holds.
        roomName = et_house_name?.text.toString().trim()
        if (intensiveType == 1) {
            // The distance check only applies in intensive mode. A false result cancels the save.
            if (!checkDelivery()) {
                return
            }
        }
        checkLocation(inputAddress)

    }

    private fun checkLocation(inputAddress: String) {
        if (data != null) {
            data?.apply {
                viewModel.editAddress(this.id,
                    et_name?.text.toString(),
                    et_phone?.text.toString(),
                    inputAddress,
                    provincesStr,
                    cityStr,
                    areaStr,
                    sw_default.isChecked,
                    "",
                    roomName,
                    latStr,
                    longStr,
                    intensiveType
                )
            }

        } else {
            viewModel.addAddress(et_name?.text.toString(),
                et_phone?.text.toString(),
                inputAddress,
                provincesStr,
                cityStr,
                areaStr,
                sw_default.isChecked,
                "",
                roomName,
                latStr,
                longStr,
                intensiveType
            )
        }
    }

    private fun showAddressPopup() {
        KeyBoardUtil.hideSoftInput(
            et_address
        )
        if (popup == null) {
            popup = SelectedAddressPopup(this@EditAddressActivity)
        }
        popup?.show()
        // The listener is set again on each show. It replaces the previous one, which captured the
        // same activity.
        popup?.setOnCallListener(object : SelectedAddressPopup.OnCallListener {
            override fun onSelectedById(
                provinceId: String,
                cityId: String,
                areaId: String
            ) {
                super.onSelectedById(provinceId,
                    cityId,
                    areaId)
            }

            override fun onSelected(
                provinces: String,
                city: String,
                area: String
            ) {
                provincesStr = provinces
                cityStr = city
                areaStr = area
                // The popup supplies names only, so the coordinates are cleared rather than left
                // over from an earlier map pick or from the edited bean.
                longStr = ""
                latStr = ""
                tv_address.text = provinces + city + area

            }

            override fun onLocation() {
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked. With a null intent, every extra is null, so the fields keep
        // their values and only the region label is redrawn.
        if (requestCode == 10) {
            val provinces = data?.getStringExtra("province")
            val city = data?.getStringExtra("city")
            val district = data?.getStringExtra("district")
            val address_detail = data?.getStringExtra("district_detail")
            // When the intent is non-null, getDoubleExtra falls back to 0.0, so the null checks
            // below only skip when the intent itself is null.
            val latitude = data?.getDoubleExtra("latitude",0.0)
            val longitude = data?.getDoubleExtra("longitude",0.0)
            val title = data?.getStringExtra("title")
            if (provinces != null) {
                provincesStr = provinces
            }
            if (city != null) {
                cityStr = city
            }
            if (district != null) {
                areaStr = district
            }
            if (latitude != null) {
                latStr = latitude.toString()
            }
            if (longitude != null) {
                longStr = longitude.toString()
            }

            tv_address.text = provincesStr + cityStr + areaStr
            // The title is appended to the detail with no separator. For example, detail "D" and
            // title "T" give "DT". Without a detail, a non-empty title alone fills the field.
            if (address_detail != null) {
                if (!YGUtils.isEmpty(title)) {
                    et_address?.setText(address_detail + title)
                } else {
                    et_address?.setText(address_detail)
                }
            } else {
                if (!YGUtils.isEmpty(title)) {
                    et_address?.setText(title)
                }
            }
            et_address?.setSelection(et_address.length())

        }
    }

    // Returns false only when the coverage data is loaded, a longitude is set, forbidding is on
    // (outOffForbidden 1) and the distance exceeds the radius. Every other case lets the save
    // proceed.
    private fun checkDelivery(): Boolean {
        var flag = true
        val value = viewModel.deliveryCoverage.value
        if(value != null){
            try {
                // An empty longitude, as after a popup pick, skips the distance check entirely.
                if(!YGUtils.isEmpty(longStr)){
                    val distance =
                        DistanceUtil.getDistance(value.store.longitude.toDouble(),
                            value.store.latitude.toDouble(),
                            longStr.toDouble(),
                            latStr.toDouble()
                        )
                    var deliveryCoverage = value.store.deliveryCoverage
                    // A store radius of zero or less falls back to the default from the settings.
                    // For example, a store value of 0 with a default of 3 gives a limit of 3, so a
                    // distance of 4 is rejected.
                    if (deliveryCoverage <=0.0f) {
                        deliveryCoverage = value.setting.defaultDeliveryCoverage
                    }
                    if (value.setting.outOffForbidden == 1 && distance > deliveryCoverage) {
                        YGToast.showToast(mActivity, "此地址已超出该店铺的配送范围")
                        flag =  false
                    }
                }

            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        return flag
    }

}
