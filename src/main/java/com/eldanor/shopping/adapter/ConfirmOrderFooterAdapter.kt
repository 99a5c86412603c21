/*
 * Binds the price-summary rows of one store's confirm-order footer, one CalculatePrice per row,
 * and picks how each row is shown from its key. Price rows parse their value as an integer and
 * show it with NumberUtil.toPriceCny. The "remark" row is an editable field: a TextWatcher copies
 * its text into the adapter's remark field, so the text comes back when the row is bound again.
 * updateData copies new payment amounts from a CalculatePriceBean into the matching rows and
 * redraws the list. getRemark and clearFocus reach the remark field through the view at the last
 * adapter position.
 */
package com.eldanor.shopping.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.CalculatePrice
import com.eldanor.shopping.bean.CalculatePriceBean
import com.eldanor.shopping.databinding.ItemConfirmOrderStoreFooterChildBinding

class ConfirmOrderFooterAdapter :
    BaseQuickAdapter<CalculatePrice, BaseDataBindingHolder<ItemConfirmOrderStoreFooterChildBinding>>(R.layout.item_confirm_order_store_footer_child) {

    /**
     * Shared by all binds of the adapter, so typed text outlives view recycling; it stays null
     * until the user edits the remark.
     */
    private var remark: String? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemConfirmOrderStoreFooterChildBinding>,
        item: CalculatePrice
    ) {

        val etContent = holder.itemView.findViewById<EditText>(R.id.et_content)
        (etContent?.getTag(R.id.et_content) as? TextWatcher)?.let { etContent.removeTextChangedListener(it) }
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
        val tvValue = holder.itemView.findViewById<TextView>(R.id.tv_value)
        // The colour is reset on every bind because a recycled view may still carry the red set
        // for advancePayment.
        tvValue.setTextColor(ContextCompat.getColor(context, R.color.color_333))
        if (!YGUtils.isEmpty(item.key)) {
            when (item.key) {
                "remark" -> {
                    etContent?.let { et ->
                        remark?.let { et.setText(it) }
                        val watcher = object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                            override fun afterTextChanged(s: Editable?) {
                                remark = s?.toString()
                            }
                        }
                        et.addTextChangedListener(watcher)
                        // Stored so the next convert on this view can find and remove the watcher.
                        et.setTag(R.id.et_content, watcher)
                    }
                }
                "deliveryType" -> {
                    holder.itemView.findViewById<TextView>(R.id.tv_value).text= item.value
                }
                "storeFreight" -> {
                    // toInt throws for a value such as "12.5" or "abc"; the exception is printed
                    // and tv_value keeps what the data binding set.
                    try {
                        item.value?.let {
                            holder.itemView.findViewById<TextView>(R.id.tv_value).text =
                                NumberUtil.toPriceCny(it.toInt())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                "storeGoodSumPrice" -> {
                    try {
                        item.value?.let {
                            holder.itemView.findViewById<TextView>(R.id.tv_value).text =
                                NumberUtil.toPriceCny(it.toInt())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                "advancePayment" -> {
                    try {
                        item.value?.let {
                            holder.itemView.findViewById<TextView>(R.id.tv_value).text =
                                NumberUtil.toPriceCny(it.toInt())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // advancePayment is the only key drawn in the red colour.
                    tvValue.setTextColor(ContextCompat.getColor(context, R.color.color_e53))
                }
                "finalPayment", "totalPayment" -> {
                    try {
                        item.value?.let {
                            holder.itemView.findViewById<TextView>(R.id.tv_value).text =
                                NumberUtil.toPriceCny(it.toInt())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        }


    }

    fun updateData(it: CalculatePriceBean) {
        // Only rows whose key and value are both non-empty, and only the three payment keys, take
        // new values. For example, a totalPayment row with an empty value stays empty.
        data.forEach { price ->

            if (!YGUtils.isEmpty(price.key) && !YGUtils.isEmpty(price.value))
                when (price.key) {
                    "totalPayment" -> {
                        price.value = it.totalPayment.toString()
                    }
                    "finalPayment" -> {
                        price.value = it.finalPayment.toString()
                    }
                    "advancePayment" -> {
                        price.value = it.advancePayment.toString()
                    }
                }

        }
        // Every row is redrawn, since any of the three payment rows may have changed.
        notifyDataSetChanged()



    }

    /**
     * Returns the last typed remark when the remark field cannot be found, or "" when none is known.
     */
    fun getRemark(): String {
        try{
            val et_content = getEditText()?.text
            // Text in a laid-out remark field wins over the cached remark.
            return et_content?.toString() ?: remark ?: ""
        }catch (e:java.lang.Exception){

        }
        // Reached only when reading the field threw.
        return ""


    }

    private fun getEditText(): EditText? {
        try{
            if (data.size > 0) {
                // Returns null when the last row is not laid out; any exception on the way is
                // printed and also gives null.
                val view: View? = recyclerView.layoutManager?.findViewByPosition(data.size - 1)
                return view?.findViewById(R.id.et_content)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        return null
    }



    /**
     * Has an effect only while the last row is on screen.
     */
    fun clearFocus() {
        val editText = getEditText()
        editText?.clearFocus()
    }
}
