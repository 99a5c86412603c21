/*
 * Binds the order-confirmation list of stores, where each store row shows its logo, name and
 * subtotal and hosts a nested list of its SKUs. Each SKU row shows prices, a batch hint, stock
 * tips, plus and minus buttons and, when the SKU needs one, a note field. Taps change buyNum on
 * the shared FreshSkuBean before OnCallListener is told. Note edits go out through a TextSwitcher
 * watcher, and saved notes come back through the map given to setNote.
 */
package com.eldanor.shopping.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.framework.utils.DoubleClickUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.FreshSkuBean
import com.eldanor.shopping.bean.StoreListBean
import com.eldanor.shopping.databinding.ItemConfirmOrderFreshChildBinding
import com.eldanor.shopping.databinding.ItemConfirmOrderStoreFreshBinding
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.YGView

import kotlin.math.min

class ConfirmOrderStoreFreshAdapter :
    BaseQuickAdapter<StoreListBean, BaseDataBindingHolder<ItemConfirmOrderStoreFreshBinding>>
        (R.layout.item_confirm_order_store_fresh) {

    /**
     * Notes keyed by skuId. They are read only when a SKU row with isRemark == 1 is bound, and
     * setNote does not rebind rows already on screen.
     */
    private var noteMap: HashMap<String, String>? = null
    fun setNote(map: HashMap<String, String>?) {
        noteMap = map
    }

    override fun convert(holder: BaseDataBindingHolder<ItemConfirmOrderStoreFreshBinding>, item: StoreListBean) {

        holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.storeName

        GlideUtils.loadCircleImage(context, item.storeLogo, holder.itemView.findViewById<ImageView>(R.id.iv_img), 100, 100)
        holder.itemView.findViewById<TextView>(R.id.tv_storePrice).text = NumberUtil.toPriceCny(item.storeSubOrderAmount)

        // Every store bind creates a new layout manager and child adapter, so a recycled row never
        // keeps the previous store's SKU list.
        holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        var mChildAdapter = ConfirmOrderChildAdapter()
        // Turning nested scrolling off keeps the inner list from joining the outer list's
        // scrolling.
        holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false
        holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).adapter = mChildAdapter

        // The child adapter holds the same FreshSkuBean objects as localSkuList, so clicks that
        // change buyNum also change the store's data.
        mChildAdapter.setNewInstance(item.localSkuList)

    }

    /**
     * Returns true and shows a low-stock toast when maxNum is below minNum. For example, max 2 and
     * min 5 make every plus, minus and count tap stop here.
     */
    private fun checkStock(max: Long = 0, min: Long = 0): Boolean {
        return if (max < min) {
            YGToast.showToast(context, "商品库存不足")
            true
        } else {
            false
        }
    }

    var mOnCallListener: OnCallListener? = null

    /**
     * onAdd and onMinus come after buyNum has already been changed. onCount passes the item
     * unchanged. onSaveEdit gets the trimmed note text.
     */
    interface OnCallListener {
        fun onAdd(item: FreshSkuBean)
        fun onMinus(item: FreshSkuBean)
        fun onCount(item: FreshSkuBean)
        fun onSaveEdit(item: FreshSkuBean, remark: String)
    }

    fun setOnCallListener(onCallListener: OnCallListener) {
        mOnCallListener = onCallListener
    }

    /**
     * It is an inner class so it can reach noteMap, mOnCallListener and checkStock of the outer
     * adapter.
     */
    inner class ConfirmOrderChildAdapter :
        BaseQuickAdapter<FreshSkuBean, BaseDataBindingHolder<ItemConfirmOrderFreshChildBinding>>
            (R.layout.item_confirm_order_fresh_child) {

        override fun convert(holder: BaseDataBindingHolder<ItemConfirmOrderFreshChildBinding>, item: FreshSkuBean) {

            GlideUtils.loadRoundImageRadius(context, item.imageUrl, holder.itemView.findViewById(R.id.order_ivImg), 8, 200, 200)
            holder.itemView.findViewById<TextView>(R.id.order_tvName).text = item.goodsName
            holder.itemView.findViewById<TextView>(R.id.order_tvDesc).text = item.skuName

            holder.itemView.findViewById<TextView>(R.id.order_tvPriceChild).text = NumberUtil.toPriceCny(item.marketPrice)
            YGUtils.setTextFlags(holder.itemView.findViewById(R.id.order_tvPriceChild))

            holder.itemView.findViewById<TextView>(R.id.order_tvMoney).text = NumberUtil.toPriceCny(item.salePrice)

            // 按批次加购提示
            if (item.batchNumber > 1)
                // A batchNumber of 6 shows the hint with 6 in it. Otherwise the text is cleared,
                // so a recycled row drops an old hint.
                holder.itemView.findViewById<TextView>(R.id.tv_batch).text = "${"商品须按"}${item.batchNumber}${"个单位进行加购"}"
            else
                holder.itemView.findViewById<TextView>(R.id.tv_batch).text = ""

            //判断是否需要填写备注
            if (item.isRemark == 1) {
                holder.itemView.findViewById<LinearLayout>(R.id.remark_layout).visibility = View.VISIBLE
                // 移除旧的监听器，防止重复添加
                if (holder.itemView.findViewById<EditText>(R.id.et_note).getTag(R.id.et_note) is TextWatcher) {
                    holder.itemView.findViewById<EditText>(R.id.et_note)
                        .removeTextChangedListener(holder.itemView.findViewById<EditText>(R.id.et_note).getTag(R.id.et_note) as TextWatcher)
                }
                val textWatcher = TextSwitcher(item, holder.itemView.findViewById(R.id.et_note))
                holder.itemView.findViewById<EditText>(R.id.et_note).addTextChangedListener(textWatcher)
                holder.itemView.findViewById<EditText>(R.id.et_note).setTag(R.id.et_note, textWatcher)
                if (noteMap != null) {
                    // The new watcher is already attached when setText runs, so restoring a note
                    // also calls onSaveEdit with that text. A skuId with no entry gives null,
                    // which shows an empty field.
                    holder.itemView.findViewById<EditText>(R.id.et_note).setText(noteMap!![item.skuId])
                    holder.itemView.findViewById<EditText>(R.id.et_note).setSelection(holder.itemView.findViewById<EditText>(R.id.et_note).getText().length)
                }
            } else {
                // Hiding the layout leaves any earlier watcher attached to the hidden EditText.
                holder.itemView.findViewById<LinearLayout>(R.id.remark_layout).visibility = View.GONE
            }

            holder.itemView.findViewById<TextView>(R.id.tv_count).text = item.buyNum.toString()
            // Passes buyNum, maxNum and minNum as Long so YGView can style the two buttons.
            YGView.setAddCountStyle(holder.itemView.findViewById<ImageView>(R.id.iv_add), holder.itemView.findViewById<ImageView>(R.id.iv_minus), item.buyNum.toLong(), item.maxNum.toLong(), item.minNum.toLong())

            // Value at bind time. The click handlers below re-read item.buyNum when tapped.
            val num = item.buyNum

            //商品状态显示
            if (YGUtils.isNotEmpty(item.tips)) {
                holder.itemView.findViewById<TextView>(R.id.tv_extend).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_extend).text = item.tips
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_extend).visibility = View.GONE
            }

            // With batch 3 and min 3, a count of 9 drops to 6. A count of 5 stops at the batch
            // check, because 5 − 3 = 2 < 3, and the toast shows the current 5.
            holder.itemView.findViewById<ImageView>(R.id.iv_minus).setOnClickListener {
                val num = item.buyNum
                if (DoubleClickUtil.isFastClick(200L)) {
                    return@setOnClickListener
                }
                if (checkStock(item.maxNum.toLong(), item.minNum.toLong())) {
                    return@setOnClickListener
                }
                if (item.batchNumber > 1 && num - item.batchNumber < item.minNum) {
                    YGToast.showToast(context, "最少购买${num}${item.unit}哦")
                    return@setOnClickListener
                }
                // Without batches, the count stops at minNum. A count of 4 with min 4 shows the
                // minimum and stays unchanged.
                if (num <= item.minNum) {
                    YGToast.showToast(context, "最少购买${item.minNum}${item.unit}哦")
                    return@setOnClickListener
                }
                if (num > item.minNum) {
                    if (item.batchNumber > 1) {
                        item.buyNum = num - item.batchNumber
                    } else {
                        item.buyNum = num - 1
                    }
                    mOnCallListener?.onMinus(item)
                }
            }

            // With batch 3, max 10 and min 3, a count of 6 rises to 9. A further tap fails because
            // 9 + 3 = 12 > 10, and the toast shows 9.
            holder.itemView.findViewById<ImageView>(R.id.iv_add).setOnClickListener {
                val num = item.buyNum
                if (DoubleClickUtil.isFastClick(200L)) {
                    return@setOnClickListener
                }
                if (checkStock(item.maxNum.toLong(), item.minNum.toLong())) {
                    return@setOnClickListener
                }
                if (item.batchNumber > 1 && num + item.batchNumber > item.maxNum) {
                    YGToast.showToast(context, "最多只能买${num}${item.unit}哦")
                    return@setOnClickListener
                }
                // The ceiling is maxNum held to 99999, so a maxNum of 200000 still stops adding at
                // 99999.
                val result = min(item.maxNum.toInt(), 99999)
                if (num >= result) {
                    YGToast.showToast(context, "最多只能买${result}${item.unit}哦")
                    return@setOnClickListener
                }
                // A count below minNum makes no change and sends no callback.
                if (num >= item.minNum) {
                    if (item.batchNumber > 1) {
                        item.buyNum = num + item.batchNumber
                    } else {
                        item.buyNum = num + 1
                    }
                    mOnCallListener?.onAdd(item)
                }
            }

            // Tapping the count only checks stock and hands the item to onCount, so any count
            // editing is left to the listener.
            holder.itemView.findViewById<TextView>(R.id.tv_count).setOnClickListener {
                if (checkStock(item.maxNum.toLong(), item.minNum.toLong())) {
                    return@setOnClickListener
                }
                mOnCallListener?.onCount(item)
            }

        }

    }

    /**
     * Ties one EditText's edits to one FreshSkuBean and reports them to the outer adapter's
     * listener.
     */
    inner class TextSwitcher(item: FreshSkuBean, et: EditText) : TextWatcher {

        private var storeNo: FreshSkuBean = item
        private var et: EditText = et

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Runs after every change, typed or set by code, and sends the trimmed text along with the
         * bound item.
         */
        override fun afterTextChanged(s: Editable) {
            mOnCallListener?.onSaveEdit(storeNo, s.trim().toString())
        }
    }
}
