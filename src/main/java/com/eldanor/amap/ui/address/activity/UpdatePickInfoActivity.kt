/*
 * Edits the contact name and phone of an AddressListBean received as the "data" extra and returns
 * that same bean as the activity result. initData adjusts labels and visible rows from the "type"
 * extra, then fills the inputs from the bean. Tapping the location text opens a picker under
 * request code 10, and its reply writes region and coordinates into the bean and fills the address
 * box. Saving validates the inputs, copies them into the bean and finishes with RESULT_OK, so
 * anything picked earlier travels back with it.
 */
package com.eldanor.amap.ui.address.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.eldanor.amap.R
import com.eldanor.amap.databinding.AddressUpdatePickInfoBinding
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.bean.AddressListBean
import com.eldanor.widget.bean.EDeliveryType
import java.io.Serializable

/**
 * 编辑提货人地址
 * */
class UpdatePickInfoActivity : BaseActivity<MyAddressViewModel, AddressUpdatePickInfoBinding>(), View.OnClickListener  {
    /**
     * Shared by loading, the picker reply and save. It stays null if the "data" extra is absent or
     * of another type; then the inputs are not filled and save returns a null extra.
     */
    private var addressListBean: AddressListBean? = null
    /**
     * Delivery mode from the "type" extra. The default, SELF, keeps the layout as inflated, while
     * MERCHANT and STORE alter it here and change what save does.
     */
    var type: Int = EDeliveryType.SELF.getKey()
    var mLon: Double? = 0.0
    var mLat: Double? = 0.0
    override fun layoutId(): Int {
        return R.layout.address_update_pick_info
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("修改提货人信息")
        findViewById<Button>(R.id.bt_save).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_location).setOnClickListener(this)
    }

    override fun initData() {
        try {
            type = intent.getIntExtra("type", EDeliveryType.SELF.getKey())
            if (type == EDeliveryType.MERCHANT.getKey()) {
                setToolBar("添加商家配送地址")
                findViewById<LinearLayout>(R.id.ll_address).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.ll_full_address).setVisibility(View.VISIBLE)
            } else if (type == EDeliveryType.STORE.getKey()) {
                findViewById<TextView>(R.id.tv_name).setText("收货人");
                findViewById<TextView>(R.id.tv_tip).setVisibility(View.INVISIBLE);
                setToolBar("修改收货人信息")
            }
            // Read after the type-dependent layout changes, so those changes still apply when this
            // cast throws and the catch leaves the bean null.
            addressListBean = intent.getSerializableExtra("data") as AddressListBean

        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (addressListBean != null) {
            findViewById<EditText>(R.id.et_name).setText(addressListBean?.consignee)
            findViewById<EditText>(R.id.et_phone).setText(addressListBean?.phone)
            findViewById<EditText>(R.id.et_name).setSelection(findViewById<EditText>(R.id.et_name).text.length)
            findViewById<EditText>(R.id.et_phone).setSelection(findViewById<EditText>(R.id.et_phone).text.length)
            // Joins province, city, district and the bean's address with no separators.
            findViewById<TextView>(R.id.tv_address).setText("${addressListBean?.provinceName}${addressListBean?.cityName}${addressListBean?.districtName}${addressListBean?.address}")
            findViewById<EditText>(R.id.et_address).setText(addressListBean?.inputAddress)
            findViewById<EditText>(R.id.et_address).setSelection(findViewById<EditText>(R.id.et_address).text.length)
        }

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.bt_save -> {
                // Checks run in order and stop at the first failure. An empty field shows that
                // field's own hint as the toast text, and the phone format is judged on the
                // trimmed text.
                if (YGUtils.isEmpty(findViewById<EditText>(R.id.et_name).text.toString().trim())) {
                    YGToast.showToast(mActivity, findViewById<EditText>(R.id.et_name).hint.toString())
                    return
                }
                if (YGUtils.isEmpty(findViewById<EditText>(R.id.et_phone).text.toString().trim())) {
                    YGToast.showToast(mActivity, findViewById<EditText>(R.id.et_phone).hint.toString())
                    return
                }
                if (!YGUtils.phoneNumber(findViewById<EditText>(R.id.et_phone).text.toString().trim())) {
                    YGToast.showToast(BaseApplication.instance, "手机号格式错误")
                    return
                }
                // Only MERCHANT requires the detailed address and copies it into the bean. For
                // SELF and STORE the address box is not read on save.
                if (type == EDeliveryType.MERCHANT.getKey()) {
                    if (YGUtils.isEmpty(findViewById<EditText>(R.id.et_address).text.toString().trim())) {
                        YGToast.showToast(mActivity, findViewById<EditText>(R.id.et_address).hint.toString())
                        return
                    }else{
                        addressListBean?.inputAddress=findViewById<EditText>(R.id.et_address).text.toString()
                    }
                }else if(type == EDeliveryType.STORE.getKey()){
                    // STORE also passes the trimmed name and phone to the view model before the
                    // result is built.
                    viewModel.saveStoreInfo(findViewById<EditText>(R.id.et_name).text.toString().trim(),findViewById<EditText>(R.id.et_phone).text.toString().trim())
                }
                // The bean is changed in place, so with a null bean these writes are skipped and
                // the result carries a null "data" extra.
                addressListBean?.consignee =findViewById<EditText>(R.id.et_name).text.toString()
                addressListBean?.phone=findViewById<EditText>(R.id.et_phone).text.toString()
                val intent =  Intent()
                intent.putExtra( "data",addressListBean as Serializable?);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
            R.id.tv_location -> {
                // Request code 10 must match the check in onActivityResult.
                YGRouterManager(this).navigateUrl("/amap/selectLocation", 10);
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // data is null when the location picker is left without a choice
        if (requestCode == 10 && data != null) {
            val province = data?.getStringExtra("province")
            val city = data?.getStringExtra("city")
            val district = data?.getStringExtra("district")
            val district_detail = data?.getStringExtra("district_detail")
            // Missing coordinates read as 0.0, and that value is still stored and written into the
            // bean.
            val latitude = data?.getDoubleExtra("latitude",0.0)
            val longitude = data?.getDoubleExtra("longitude",0.0)
            val title = data?.getStringExtra("title")
            mLat = latitude
            mLon = longitude
            // The picked region and point go into the bean, which save returns.
            addressListBean?.apply {
                // A missing region extra keeps the bean's previous value, while the coordinates
                // always overwrite it.
                provinceName = province ?: provinceName
                cityName = city ?: cityName
                districtName = district ?: districtName
                this.latitude = latitude?.toString()
                this.longitude = longitude?.toString()
            }
            // Rebuilt from the three picked parts only, unlike the four-part text set in initData.
            findViewById<TextView>(R.id.tv_address).setText(province + city + district)
            // The box becomes detail plus title, or either one alone, and stays unchanged when
            // both are absent. For example, detail "No. 5" and title "Plaza" give "No. 5Plaza".
            // The title is tested with YGUtils.isEmpty.
            if (district_detail != null) {
                if (!YGUtils.isEmpty(title)) {
                    findViewById<EditText>(R.id.et_address).setText("${district_detail}${title}")
                }else{
                    findViewById<EditText>(R.id.et_address).setText("${district_detail}")
                }
            }else{
                if (!YGUtils.isEmpty(title)) {
                    findViewById<EditText>(R.id.et_address).setText("${title}")
                }
            }
            findViewById<EditText>(R.id.et_address).setSelection(findViewById<EditText>(R.id.et_address).length())
        }
    }
}
