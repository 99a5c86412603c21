/*
 * Lets the user edit a pickup contact's name and phone, plus a typed address line for merchant
 * delivery, and returns the edited AddressListBean as the activity result. initData reads the
 * delivery type and the bean from the Intent and adapts the layout to that type. On save, onClick
 * validates the fields, then either stores the typed address in a preferences JSON map keyed by
 * storeNo or asks the view model to edit the store address.
 */
package com.eldanor.shopping.ui.address.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.YGToast
import com.eldanor.shopping.R
import com.eldanor.shopping.ui.activity.productDetails.ProductHelper
import com.eldanor.widget.bean.AddressListBean

import com.eldanor.framework.utils.StringUtils
import com.eldanor.amap.databinding.AddressUpdatePickInfoBinding
import com.eldanor.framework.utils.SPUtils

import kotlinx.android.synthetic.main.address_update_pick_info.*

//修改提货信息
@Route(path = "/address/updatePickInfo")
class UpdatePickInfoActivity : BaseActivity<MyAddressViewModel, AddressUpdatePickInfoBinding>(),
		View.OnClickListener {

	// Stays null if the "data" extra is absent or fails the cast, since that exception is
	// swallowed; the form then starts empty.
	private var selectedAddress : AddressListBean? = null
	// Any type other than MERCHANT or STORE leaves the layout as inflated and saves only name and
	// phone.
	private var deliveryType = ProductHelper.DeliveryType.SELF.key


	override fun layoutId(): Int {
		return R.layout.address_update_pick_info
	}

	override fun initView(savedInstanceState: Bundle?) {
		setToolBar("修改提货人信息", true)
		bt_save.setOnClickListener(this)
	}

	override fun initData() {
		try {
			deliveryType = intent.getIntExtra("type", ProductHelper.DeliveryType.SELF.key)
			if (deliveryType == ProductHelper.DeliveryType.MERCHANT.key) {
				setToolBar("添加商家配送地址", true)
				ll_address.visibility = View.VISIBLE
				ll_full_address.visibility = View.VISIBLE
			}else if (deliveryType == ProductHelper.DeliveryType.STORE.key) {
				tv_name.text = "收货人"
				tv_tip.visibility = View.INVISIBLE
				setToolBar("修改收货人信息", true)
			}
			// Read after the type branches, so a failure here still leaves the type-specific
			// layout applied.
			selectedAddress = intent.getSerializableExtra("data") as AddressListBean
		}catch (e: Exception){}

		selectedAddress?.let {
			et_name.setText(it.consignee)
			et_phone.setText(it.phone)
			et_name.setSelection(et_name.text.length)
			et_phone.setSelection(et_phone.text.length)
			// Region names and street are joined without separators into a read-only line; only
			// inputAddress is editable.
			tv_address.text = "${it.provinceName}${it.cityName}${it.districtName}${it.address}"
			et_address.setText(it.inputAddress)
			et_address.setSelection(et_address.text.length)
		}
	}

	override fun onClick(v: View?) {
		super.onClick(v)

		v?.let {
			when (it.id) {
				R.id.bt_save -> {
					// Checks run in order and stop at the first failure, showing that field's hint
					// as the message.
					if (StringUtils.isEmpty(et_name.text.toString().trim())) {
						YGToast.showToast(mActivity, et_name.hint.toString(), Toast.LENGTH_SHORT)
						return
					}
					if (StringUtils.isEmpty(et_phone.text.toString().trim())) {
						YGToast.showToast(mActivity, et_phone.hint.toString(), Toast.LENGTH_SHORT)
						return
					}
					if ((StringUtils.isMobile(et_phone.text.toString().trim())).not()) {
						YGToast.showToast(BaseApplication.instance,"手机号格式错误",Toast.LENGTH_SHORT)
						return
					}
					if (deliveryType == ProductHelper.DeliveryType.MERCHANT.key) {
						if (StringUtils.isEmpty(et_address.text.toString().trim())) {
							YGToast.showToast(mActivity, et_address.hint.toString(), Toast.LENGTH_SHORT)
							return
						}
						// Set before the preference write, so the returned bean has the typed
						// address even if that write fails.
						selectedAddress?.inputAddress = et_address.text.toString()

						try {
							var json = SPUtils.getParam(this, "deliveryAddress", "") as String
							if (!StringUtils.isEmpty(json)) {
								// Merging into the stored map keeps other stores' entries, and a
								// repeat save for the same storeNo overwrites its address.
								var map : HashMap<String, String> = Gson().fromJson(json, HashMap<String,String>().javaClass)
								// A null storeNo throws here, the catch skips the write, and the
								// save still completes.
								map[selectedAddress?.storeNo!!] = et_address.text.toString()
								SPUtils.setParam(this, "deliveryAddress",Gson().toJson(map))
							} else {
								var map : HashMap<String, String> = HashMap()
								map[selectedAddress?.storeNo!!] = et_address.text.toString()
								SPUtils.setParam(this, "deliveryAddress",Gson().toJson(map))
							}
						}catch (e:Exception){}
					}else if (deliveryType == ProductHelper.DeliveryType.STORE.key) {
						// Without a storeNo no view model call is made, yet name and phone are
						// still returned.
						if (StringUtils.isEmpty(selectedAddress?.storeNo).not()) {
							viewModel.editStoreAddress(
								selectedAddress?.storeNo!!,
								et_name.text.toString(),
								et_phone.text.toString()
							)
						}
					}
					// Applied for every type, so the result always carries the entered text,
					// untrimmed.
					selectedAddress?.consignee = et_name.text.toString()
					selectedAddress?.phone = et_phone.text.toString()

					val intent = Intent()
					intent.putExtra("data", selectedAddress)
					this.setResult(Activity.RESULT_OK, intent)
					this.finish()
				}
			}
		}
	}
}
