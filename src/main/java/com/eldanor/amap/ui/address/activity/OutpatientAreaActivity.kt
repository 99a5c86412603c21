/*
 * Lets the user fill in or confirm a contact name, phone and region, then returns the edited bean
 * to the caller as the "data" result extra. initData reads the "type" extra to pick one of two
 * modes, fills the fields from the passed bean and reshapes the layout. In the outpatient mode the
 * layout also depends on the bean's subType. submit checks the fields that are visible and writes
 * them into the same bean the region popup updates. It then finishes directly or waits on a
 * view-model LiveData observed in initData.
 */
package com.eldanor.amap.ui.address.activity

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldanor.amap.R
import com.eldanor.amap.databinding.AddressOutpatientAreaBinding
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.JsonManager
import com.eldanor.lib_util.KeyBoardUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.bean.AddressListBean
import com.eldanor.widget.bean.OutpatientAddressBean
import com.eldanor.widget.bean.OutpatientAddressBeanExt
import com.eldanor.widget.views.popup.SelectedAddressPopup
import java.io.Serializable

/**
 * 门诊地址
 */
@Route(path = "/address/outpatientArea")
class OutpatientAreaActivity : BaseActivity<MyAddressViewModel, AddressOutpatientAreaBinding>(), View.OnClickListener {
    /**
     * 选择地址弹窗
     */
    private var addressPopup: SelectedAddressPopup? = null
    /**
     * Bean passed as the "address" extra. It is used only when mType is 1, and its edited name and
     * phone are returned.
     */
    private var mAddressBean: AddressListBean? = null
    /**
     * Bean passed as the "data" extra in every other mode. initData creates an empty one if none
     * came, so the popup callbacks and submit always have a target.
     */
    private var mOutpatientAddressBean: OutpatientAddressBean? = null
    /**
     * Mode read from the "type" extra. Value 1 selects the AddressListBean path, and any other
     * value (default 0) selects the outpatient path.
     */
    private var mType = 0
    /**
     * Taken from the outpatient bean. It stays 0 when no bean is passed, so the when in initData
     * falls to its else branch.
     */
    private var mSubType: Int? = 0
    override fun layoutId(): Int {
        return R.layout.address_outpatient_area
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("选择地区")
        // Save and the region row are the only views routed to onClick.
        val button: Button = findViewById(R.id.bt_save) as Button
        button.setOnClickListener(this)
        val linearLayout: LinearLayout = findViewById(R.id.ll_address) as LinearLayout
        linearLayout.setOnClickListener(this)
    }

    override fun initData() {
        val intent = intent
        mType = intent.getIntExtra("type", 0)
        var mAreaTitle: String? = null
        if (mType == 1) {
            // Mode 1 shows the stored name, phone, region and detail address. It locks the region
            // row and the detail field, so only name and phone can be edited.
            mAddressBean = intent.getSerializableExtra("address") as AddressListBean?
            if (mAddressBean != null) {
                /**
                 * 展示用户数据
                 */
                findViewById<EditText>(R.id.et_name)?.setText(mAddressBean!!.consignee)
                findViewById<EditText>(R.id.et_phone)?.setText(mAddressBean!!.phone)
                if (!mAddressBean!!.provinceName.isNullOrEmpty()) {
                    // Region text is the plain concatenation of the three names, e.g. "A", "B",
                    // "C" shows "ABC". It is set only when a province name exists.
                    findViewById<TextView>(R.id.tv_address)?.setText(mAddressBean!!.provinceName + mAddressBean!!.cityName + mAddressBean!!.districtName)
                }
                mToolbar?.setMainTitle("收货人信息")
                // Moves the cursor to the end of the prefilled name.
                findViewById<EditText>(R.id.et_name)?.setSelection(findViewById<EditText>(R.id.et_name).text.length)
                findViewById<TextView>(R.id.tv_name)?.text = "收货人"
                findViewById<TextView>(R.id.tv_address_title)?.text = "所在地区"
                findViewById<TextView>(R.id.tv_full_address_title)?.text = "详细地址"
                findViewById<EditText>(R.id.et_full_address)?.setText(mAddressBean!!.address)
                findViewById<EditText>(R.id.et_full_address)?.isEnabled = false
                findViewById<ImageView>(R.id.iv_address_arrow)?.visibility = View.INVISIBLE
                // Disabling the row stops it from opening the region popup in this mode.
                findViewById<LinearLayout>(R.id.ll_address)?.isEnabled = false
                findViewById<ConstraintLayout>(R.id.full_address_layout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_tip)?.text = mAddressBean!!.tip
                // INVISIBLE keeps the tip's space in the layout even when the tip is empty.
                findViewById<TextView>(R.id.tv_tip)?.visibility = if (YGUtils.isNotEmpty(mAddressBean!!.tip)) View.VISIBLE else View.INVISIBLE
            }
        } else {
            mOutpatientAddressBean = intent.getSerializableExtra("data") as OutpatientAddressBean?
            if (mOutpatientAddressBean != null) {
                /**
                 * 展示用户数据
                 */
                mSubType = mOutpatientAddressBean!!.subType
                findViewById<EditText>(R.id.et_name)?.setText(mOutpatientAddressBean!!.consignee)
                findViewById<EditText>(R.id.et_phone)?.setText(mOutpatientAddressBean!!.phone)
                if (!mOutpatientAddressBean!!.provinceName.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tv_address)?.setText(mOutpatientAddressBean!!.provinceName + mOutpatientAddressBean!!.cityName + mOutpatientAddressBean!!.districtName)
                }

                // ext holds a JSON OutpatientAddressBeanExt. A non-empty fullAddr overwrites the
                // shopAddr already put into the detail field.
                val bean: OutpatientAddressBeanExt? = JsonManager.fromJson(mOutpatientAddressBean!!.ext, OutpatientAddressBeanExt::class.java)
                if (bean != null) {
                    findViewById<EditText>(R.id.et_store_name)?.setText(bean.shopName)
                    findViewById<EditText>(R.id.et_full_address)?.setText(bean.shopAddr)
                    if (YGUtils.isNotEmpty(bean.fullAddr)) {
                        findViewById<EditText>(R.id.et_full_address)?.setText(bean.fullAddr)
                    }
                }
            }
            // The fallback is created before the title lookup, so later reads of the bean never
            // see null.
            if (mOutpatientAddressBean == null) {
                mOutpatientAddressBean = OutpatientAddressBean()
            }
            if (YGUtils.isNotEmpty(mOutpatientAddressBean?.title)) {
                findViewById<TextView>(R.id.tv_address_title)?.text = mOutpatientAddressBean?.title
            }
            // The area label is read after the optional override, so it is either the bean's title
            // or the layout's own text.
            mAreaTitle = findViewById<TextView>(R.id.tv_address_title)?.text?.toString()
            // A null subType matches no case and also takes the else branch.
            when (mSubType) {
                // These two values keep the layout as inflated. Whether the detail field is
                // checked in submit then depends on its default visibility.
                2001, 2004 -> {
                    // 保持当前布局不变
                }
                // This value shows the welcome, store and detail sections, so submit can require
                // the store name and address.
                2002 -> {
                    setToolBar("门店信息")
                    findViewById<TextView>(R.id.tv_tip)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_welcome_phone)?.text = "咨询电话 400-000-0000"
                    findViewById<ConstraintLayout>(R.id.welcome_layout).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.store_layout).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.full_address_layout).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_name)?.text = "门店联系人"
                }
                // Example: with an empty title the toolbar reads "产品展示牌使用地址" and the hint reads
                // "请输入产品展示牌使用地址". The name and phone rows are hidden, so submit skips their
                // checks. The label is then reset to "所在地区" after it has been used for the hint.
                2012, 2013 -> {
                    if (YGUtils.isEmpty(mAreaTitle)) {
                        mAreaTitle = "产品展示牌使用地址"
                    }
                    setToolBar(mAreaTitle.orEmpty())
                    findViewById<ConstraintLayout>(R.id.full_address_layout).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_full_address_title).text = "详细地址"
                    findViewById<EditText>(R.id.et_full_address).hint = "请输入$mAreaTitle"
                    findViewById<LinearLayout>(R.id.ll_name).visibility = View.GONE
                    findViewById<View>(R.id.name_line).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_phone).visibility = View.GONE
                    findViewById<View>(R.id.phone_line).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_address_title).text = "所在地区"
                }
                else -> {
                    // Same as the branch above, but with "所在地区" as the default label.
                    if (YGUtils.isEmpty(mAreaTitle)) {
                        mAreaTitle = "所在地区"
                    }
                    setToolBar(mAreaTitle.orEmpty())
                    findViewById<ConstraintLayout>(R.id.full_address_layout).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_full_address_title).text = "详细地址"
                    findViewById<EditText>(R.id.et_full_address).hint = "请输入$mAreaTitle"
                    findViewById<LinearLayout>(R.id.ll_name).visibility = View.GONE
                    findViewById<View>(R.id.name_line).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_phone).visibility = View.GONE
                    findViewById<View>(R.id.phone_line).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_address_title).text = "所在地区"
                }
            }
        }
        // Only a response with code 0 finishes the screen. Any other code leaves it open with the
        // entered data.
        viewModel.isCheckOutpatientProvider
                .observe(this) { bean ->
                    if (bean.code == 0) {
                        setResultFinish()
                    }
                }
        // Any emission finishes the screen. Mode 1 reaches this after saveDeliveryInfo.
        viewModel.saveDeliveryInfo.observe(this) {
            setResultFinish()
        }
    }

    /**
     * Hides the keyboard, then returns the bean for the current mode under "data" with RESULT_OK.
     */
    private fun setResultFinish() {
        KeyBoardUtil.hideSoftInput(findViewById<EditText>(R.id.et_name))
        val intetn = Intent()
        if (mType == 1) {
            intetn.putExtra("data", mAddressBean as Serializable?)
        } else {
            intetn.putExtra("data", mOutpatientAddressBean as Serializable?)
        }
        setResult(RESULT_OK, intetn)
        finish()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.bt_save -> submit()
            R.id.ll_address -> showAddressPopup() // 选择地址
            else -> {}
        }
    }

    /**
     * Name and phone checks depend on whether their rows are visible, so layouts that hide those
     * rows skip them. Each failed check shows a toast, often the field's hint, and returns without
     * saving.
     */
    private fun submit() {
        val mName = findViewById<EditText>(R.id.et_name).text.toString().trim()
        val mPhone = findViewById<EditText>(R.id.et_phone).text.toString().trim()
        if (findViewById<LinearLayout>(R.id.ll_name).visibility == View.VISIBLE && mName.isEmpty()) {
            YGToast.showToast(mActivity, findViewById<EditText>(R.id.et_name).hint)
            return
        }
        if (findViewById<LinearLayout>(R.id.ll_phone).visibility == View.VISIBLE) {
            if (mPhone.isEmpty()) {
                YGToast.showToast(mActivity, findViewById<EditText>(R.id.et_phone).hint)
                return
            }
            // Runs only after the empty check, so an empty phone gets the hint toast, not the
            // format message.
            if (!YGUtils.phoneNumber(mPhone)) {
                YGToast.showToast(mActivity, "手机号格式错误")
                return
            }
        }
        // Mode 1 only updates name and phone and waits for the saveDeliveryInfo observer to
        // finish.
        if (mType == 1) {
            mAddressBean?.consignee = mName
            mAddressBean?.phone = mPhone
            viewModel.saveDeliveryInfo(mName, mPhone)
        } else {
            val mShopName = findViewById<EditText>(R.id.et_store_name).text.toString().trim()
            if (mSubType == 2002 && mShopName.isEmpty()) {
                YGToast.showToast(mActivity, findViewById<EditText>(R.id.et_store_name).hint)
                return
            }
            // A region counts as chosen only when provinceName is set, either from the passed bean
            // or from the popup.
            val mAddress = mOutpatientAddressBean?.provinceName
            if (mAddress.isNullOrEmpty()) {
                YGToast.showToast(mActivity, "请选择${findViewById<TextView>(R.id.tv_address_title).text}")
                return
            }
            // For the 2012/2013 branch and the fallback branch these values are replaced below,
            // and the consignee becomes a single space.
            mOutpatientAddressBean?.consignee = mName
            mOutpatientAddressBean?.phone = mPhone
            /** 详细地址 */
            val mShopAddress: String = findViewById<EditText>(R.id.et_full_address).text.toString().trim()
            if (mSubType == 2002) {
                if (mShopAddress.isEmpty()) {
                    YGToast.showToast(mActivity, findViewById<EditText>(R.id.et_full_address).hint)
                    return
                }
                // The store name and detail address are serialized into ext in a fixed order.
                val ext = OutpatientAddressBeanExt(mShopName, mShopAddress)
                mOutpatientAddressBean?.ext = JsonManager.toJson(ext)
            } else if (mSubType == 2012 || mSubType == 2013) {
                // 补充详细地址必填
                if (mShopAddress.isEmpty()) {
                    YGToast.showToast(mActivity, findViewById<EditText>(R.id.et_full_address).hint)
                    return
                }
                val bean = OutpatientAddressBeanExt(fullAddr = mShopAddress)
                mOutpatientAddressBean?.ext = JsonManager.toJson(bean)
                // fullAddr is stored both inside ext and on the bean itself.
                mOutpatientAddressBean?.fullAddr = mShopAddress
                mOutpatientAddressBean?.consignee = " "
            } else { // 校验全地址
                // When the detail section is hidden, the bean's ext and fullAddr stay unchanged.
                if (findViewById<ConstraintLayout>(R.id.full_address_layout).visibility == View.VISIBLE) {
                    if (mShopAddress.isEmpty()) {
                        YGToast.showToast(mActivity, findViewById<EditText>(R.id.et_full_address).hint)
                        return
                    }
                    val ext = OutpatientAddressBeanExt(fullAddr = mShopAddress)
                    mOutpatientAddressBean?.ext = JsonManager.toJson(ext)
                    mOutpatientAddressBean?.fullAddr = mShopAddress
                    mOutpatientAddressBean?.consignee = " "
                }
            }
            // Only these two subtypes wait on the server check, which finishes through the
            // isCheckOutpatientProvider observer. All other subtypes finish at once.
            if (mSubType == 2001 || mSubType == 2002) {
                viewModel.checkOutpatientProvider(
                        mOutpatientAddressBean?.provinceName,
                        mOutpatientAddressBean?.cityName,
                        mOutpatientAddressBean?.districtName,
                        mOutpatientAddressBean?.spuId,
                        mOutpatientAddressBean?.skuId)
            } else {
                setResultFinish()
            }
        }
    }

    /**
     * 选择地址弹层
     */
    private fun showAddressPopup() {
        // Hides the keyboard so it does not cover the popup.
        KeyBoardUtil.hideSoftInput(findViewById<EditText>(R.id.et_name))
        // The popup is created once and reused, but its listener is set again on every show.
        if (addressPopup == null) {
            addressPopup = SelectedAddressPopup(this@OutpatientAreaActivity)
        }
        addressPopup?.show()
        addressPopup?.setOnCallListener(object : SelectedAddressPopup.OnCallListener {
            override fun onSelected(provinces: String, city: String, area: String) {
                // With no outpatient bean (mode 1) these safe calls do nothing, while the
                // displayed text would still change.
                mOutpatientAddressBean?.provinceName = provinces
                mOutpatientAddressBean?.cityName = city
                mOutpatientAddressBean?.districtName = area
                findViewById<TextView>(R.id.tv_address).text = provinces + city + area
            }

            // The ids are stored apart from the names. The names, which submit checks, come from
            // onSelected.
            override fun onSelectedById(provincesId: String, cityId: String, areaId: String) {
                super.onSelectedById(provincesId, cityId, areaId)
                mOutpatientAddressBean?.provinceId = provincesId
                mOutpatientAddressBean?.cityId = cityId
                mOutpatientAddressBean?.districtId = areaId
            }

            override fun onLocation() {

            }
        })
    }
}
