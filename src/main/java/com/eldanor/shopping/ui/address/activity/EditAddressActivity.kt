/*
 * Screen for filling in an address (name, phone, region, detail, default switch) to either create
 * it or edit one passed in the launching intent. The province, city and district fields and the
 * coordinate strings are shared state filled from the passed address, the location picker result
 * or the region popup, and read back when saving. Save validates the form, then calls editAddress
 * or addAddress on the view model depending on whether an address was passed. Both view-model
 * results are observed in initData and end the screen with RESULT_OK.
 */
package com.eldanor.shopping.ui.address.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.YGToast
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.ui.address.view.EmojiEditText
import com.eldanor.widget.bean.AddressListBean
import com.eldanor.widget.views.popup.SelectedAddressPopup

import com.eldanor.framework.utils.StringUtils
import com.eldanor.amap.BR
import com.eldanor.amap.databinding.AddressEditActivityBinding
import com.eldanor.widget.views.dialog.ConfirmDialog

@Route(path = "/address/editAddress")
class EditAddressActivity : BaseActivity<MyAddressViewModel, AddressEditActivityBinding>(), View.OnClickListener {
    /**
     * Non-null only when the intent carried an address under "data"; this decides edit versus add
     * on save and whether the delete action is offered.
     */
    var editingAddress: AddressListBean? = null
    var addressPopup: SelectedAddressPopup? = null
    /**
     * Region parts joined without separators make the tv_address text, e.g. "A", "B", "C" shows
     * "ABC".
     */
    var provinceName = ""
    var cityName = ""
    var districtName = ""
    /**
     * Kept as strings and sent as-is on save; they stay empty unless the location picker returns,
     * since initData does not copy them from the edited address.
     */
    var latitude = ""
    var longitude = ""

    override fun initData() {
        // A missing extra leaves the screen in add mode; a present one is cast, so it must be an
        // AddressListBean.
        val data = intent.getSerializableExtra("data")
        if(null != data){
            editingAddress = data as AddressListBean
            setToolBar("编辑地址", true)
            // executePendingBindings applies the bound address to the views now rather than on the
            // next frame.
            mBinding?.setVariable(BR.address, editingAddress)
            mBinding?.executePendingBindings()
            mToolbar?.setRightTitleText("删除")
            // The right title's click reaches onClick under txt_right_title, which opens the
            // delete confirmation.
            mToolbar?.setRightTitleClickListener(this)
            findViewById<TextView>(R.id.tv_address).text = StringBuilder().append(data.provinceName).append(data.cityName).append(data.districtName).toString()
            data.cityName.also { cityName = it }
            data.provinceName.also { provinceName = it }
            data.districtName.also { districtName = it }
        }


        viewModel.addedAddress.observe(this) {
            val intent = Intent()
            intent.putExtra("data", it)
            // The added address goes back under "data".
            setResult(Activity.RESULT_OK, intent)
            finish()

        }

        // Fires after an edit or delete completes; the result carries no extras, unlike the add
        // path.
        viewModel.operationResult.observe(this) {
            val intent = Intent()
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //注册view
        findViewById<TextView>(R.id.tv_location).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_address).setOnClickListener(this)
        findViewById<TextView>(R.id.bt_save).setOnClickListener(this)

        setToolBar("新增地址", true)
        mToolbar?.setMainTitleColor(resources.getColor(R.color.color_333))
    }

    override fun layoutId(): Int {
        return R.layout.address_edit_activity
    }

    /**
     * Only request code 10, the one used for /amap/selectLocation, is handled; other codes fall
     * through to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result of the location picker opened with request code 10
        if(requestCode == 10){
            val province =data?.getStringExtra("province")
            val city =data?.getStringExtra("city")
            val district =data?.getStringExtra("district")
            val address =data?.getStringExtra("district_detail")
            // With data present, missing coordinates default to 0.0, so latitude becomes "0.0";
            // only a null data leaves the old values.
            val latitude1 =data?.getDoubleExtra("latitude",0.0)
            val longitude1 =data?.getDoubleExtra("longitude",0.0)
            val title = data?.getStringExtra("title")
            // Each region part is replaced only when returned, so an absent district keeps the
            // previous one in the joined text.
            if (null !=province) provinceName = province
            if (null !=city) this.cityName = city
            if (null !=district) this.districtName = district
            if(null !=latitude1)  latitude = "$latitude1"
            if(null !=longitude1)  longitude = "$longitude1"
            findViewById<TextView>(R.id.tv_address).text = StringBuilder().append(provinceName).append(cityName).append(districtName).toString()

            // Detail text is address followed by title, e.g. "Road 5" and "Tower" give "Road
            // 5Tower"; with neither present the field is left unchanged.
            if (null != address){
                if(!StringUtils.isEmpty(title)){
                    findViewById<EditText>(R.id.et_address).setText("$address$title")
                }else{
                    findViewById<EditText>(R.id.et_address).setText(address)
                }
            }else{
                if(!StringUtils.isEmpty(title)){
                    findViewById<EditText>(R.id.et_address).setText(title)
                }
            }
            // Moves the cursor to the end of whatever text the field now holds.
            findViewById<EditText>(R.id.et_address).setSelection(findViewById<EditText>(R.id.et_address).length())

        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.txt_right_title -> {
                ConfirmDialog(this).apply {
                    tvMsg?.text = "您确认要删除地址吗？"
                    cancelTv?.text = "取消"
                    delTv?.text = "删除"
                    show()
                    // The listener receives this activity; the dialog is created anew on every
                    // tap.
                    setOnConfirmListener(DeleteListener(this@EditAddressActivity))
                }
            }
            R.id.tv_address -> {
                // 隐藏软键盘
                (findViewById<EditText>(R.id.et_address)).let {
                    it.context.getSystemService(INPUT_METHOD_SERVICE)
                        .let { it as InputMethodManager }
                        .hideSoftInputFromWindow(it.windowToken, 0)
                }
                // The popup is built once and reused, so a previous selection state can persist
                // between opens.
                if (null == addressPopup) {
                    addressPopup = SelectedAddressPopup(this)
                }
                addressPopup?.show()
                // The call listener is set again after every show with a new listener holding this
                // activity.
                addressPopup?.setOnCallListener(AddressPopupListener(this))
            }
            R.id.tv_location -> {
                val router = YGRouterManager(this)
                // Request code 10 matches the branch in onActivityResult that reads the picked
                // location.
                router.navigateUrl("/amap/selectLocation",10)
            }

            R.id.bt_save -> {
                // Checks run in order and stop at the first failure: empty name shows the field
                // hint, then a trimmed name under 2 characters, e.g. " A " fails, then empty
                // phone, phone format, empty region, empty detail.
                if (findViewById<EmojiEditText>(R.id.et_name)?.text?.trim()?.toString() == "") {
                    YGToast.showToast(BaseApplication.instance, findViewById<EditText>(R.id.et_name).hint, Toast.LENGTH_SHORT)
                    return
                } else if (findViewById<EmojiEditText>(R.id.et_name)?.text.toString().trim().length < 2) {
                    YGToast.showToast(mActivity, "姓名长度不能小于2位", Toast.LENGTH_SHORT);
                    return
                } else if (findViewById<EditText>(R.id.et_phone)?.text?.trim()?.toString() == "") {
                    YGToast.showToast(BaseApplication.instance, findViewById<EditText>(R.id.et_phone).hint, Toast.LENGTH_SHORT)
                    return
                } else if (!StringUtils.isPhoneNumber(findViewById<EditText>(R.id.et_phone).text.toString().trim())) {
                    YGToast.showToast(BaseApplication.instance, "手机号格式错误", Toast.LENGTH_SHORT)
                    return
                } else if (findViewById<TextView>(R.id.tv_address)?.text?.trim()?.toString() == "") {
                    YGToast.showToast(BaseApplication.instance, "请选择所在地区", Toast.LENGTH_SHORT)
                    return
                } else if (findViewById<EditText>(R.id.et_address)?.text?.trim()?.toString() == "") {
                    YGToast.showToast(BaseApplication.instance, "请输入详细地址", Toast.LENGTH_SHORT)
                    return
                }

                // Edit mode sends the existing id; field text is sent untrimmed, though validation
                // used trimmed values.
                if (null != editingAddress) {
                    viewModel.editAddress(
                        id = editingAddress!!.id,
                        consignee = findViewById<EmojiEditText>(R.id.et_name)?.text.toString(), phone = findViewById<EditText>(
                            R.id.et_phone
                        )?.text.toString(),
                        address = findViewById<EditText>(R.id.et_address)?.text.toString(), provinceName = provinceName,
                        cityName = cityName, districtName = districtName, isDefault = findViewById<SwitchCompat>(R.id.sw_default).isChecked,
                        placeName = "", roomNo = "",
                        latitude = latitude, longitude = longitude
                    )
                } else {
                    // Arguments are positional; the two empty strings sit where editAddress takes
                    // placeName and roomNo.
                    viewModel.addAddress(
                        findViewById<EmojiEditText>(R.id.et_name)?.text.toString(),
                        findViewById<EditText>(R.id.et_phone)?.text.toString(),
                        findViewById<EditText>(R.id.et_address)?.text.toString(),
                        provinceName, cityName, districtName,
                        findViewById<SwitchCompat>(R.id.sw_default).isChecked,
                        "", "",
                        latitude, longitude
                    )
                }
            }
        }
    }
}
