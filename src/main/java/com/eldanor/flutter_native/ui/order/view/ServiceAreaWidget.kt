/*
 * Fills a service-area block (title, contact, phone and address) from orderDetail.ext.serverArea,
 * and hides the whole view with GONE when ext or serverArea is null. The address joins the
 * province, city and district names with a fullAddr value parsed from serverArea's own JSON ext
 * string.
 */
package com.eldanor.flutter_native.ui.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.FNOrderDetailBean
import com.eldanor.flutter_native.databinding.IncludeOrderDetailServiceBinding
import com.eldanor.lib_util.JsonManager

class ServiceAreaWidget : LinearLayout {

    private val binding:IncludeOrderDetailServiceBinding

    constructor(context: Context):this(context, null)
    constructor(context: Context, attrs: AttributeSet?):this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr){
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.include_order_detail_service,
            this,
            true
        )
    }

    fun initView(orderDetail: FNOrderDetailBean){
        // flag becomes true only once the block is filled; if ext or serverArea is null it stays
        // false.
        var flag = false
        val orderExt = orderDetail.ext
        if (orderExt != null) {
            val serverArea = orderExt.serverArea
            if (serverArea != null) {
                binding.tvTitle.text = serverArea.title
                binding.tvName.text = serverArea.consignee
                binding.tvPhone.text = serverArea.phone
                // The JSON is read into a map, and fullAddr is kept only when it is a String; a
                // missing key, a non-string value or a null map leaves it empty.
                val ext = JsonManager.fromJson(serverArea.ext, HashMap::class.java)
                var fullAddr: String? = ""
                val fullAddrValue = ext?.get("fullAddr")
                if (fullAddrValue is String) {
                    fullAddr = fullAddrValue
                }
                if (fullAddr == null) {
                    fullAddr = ""
                }
                // For example, region names "A", "B" and "C" with fullAddr "D" give "ABC", a line
                // break, then "D".
                binding.tvAddress.text = serverArea.provinceName + serverArea.cityName + serverArea.districtName + "\n" + fullAddr
                flag = true
            }
        }

        if(!flag) {
            visibility = View.GONE
        }
    }

}
