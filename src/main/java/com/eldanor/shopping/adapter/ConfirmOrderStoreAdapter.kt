/*
 * Binds each store order row: the supplier name and logo, the first SKU's image and prices, the
 * purchase count with its minimum, and batch and unit hints. The adapter does not change counts on
 * click. The plus, minus and count controls pass the row and its current count to the
 * OnCallListener given to setOnCallListener, after a stock check that stops the click when maxNum
 * is below minNum. The chat button opens customer service through the router's IM service and
 * sends a goods message. updateData writes num from a CalculatePriceBean into the first row's
 * count and redraws all rows.
 */
package com.eldanor.shopping.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.CalculatePriceBean
import com.eldanor.shopping.bean.StoreConfirmOrder
import com.eldanor.shopping.databinding.ItemConfirmOrderStoreBinding
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.YGView

class ConfirmOrderStoreAdapter :
    BaseQuickAdapter<StoreConfirmOrder, BaseDataBindingHolder<ItemConfirmOrderStoreBinding>>(R.layout.item_confirm_order_store) {


    /**
     * Each callback receives the count as it was before any change; the adapter leaves any update
     * to the listener.
     */
    interface OnCallListener {
        fun onAdd(item: StoreConfirmOrder, count: Int)
        fun onMinus(item: StoreConfirmOrder, count: Int)
        fun onShow(item: StoreConfirmOrder, count: Int)
    }

    /**
     * Stays null until setOnCallListener is called; while null, the count controls only run the
     * stock check.
     */
    private var mOnCallListener: OnCallListener? = null


    override fun convert(
        holder: BaseDataBindingHolder<ItemConfirmOrderStoreBinding>,
        item: StoreConfirmOrder
    ) {
        // Any failure while binding is caught, and the row may then be only partly filled.
        try {
            holder.itemView.findViewById<TextView>(R.id.order_tvName).text =
                item.goodsSpu.supplierCompanyName
            GlideUtils.loadCircleImage(context,
                item.goodsSpu.supplierLogoImg,
                holder.itemView.findViewById(R.id.order_ivImg))

            // With no SKU the image is cleared, so a recycled row cannot keep another item's
            // picture.
            if (item.goodsSpu.goodsSku.isNotEmpty()) {
                GlideUtils.loadRoundImageRadius(context,
                    item.goodsSpu.goodsSku[0].skuImageUrl,
                    holder.itemView.findViewById(R.id.iv_logo),
                    8)
            } else {
                holder.itemView.findViewById<ImageView>(R.id.iv_logo).setImageDrawable(null)
            }
            holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.goodsSpu.goodsName
            // getOrNull leaves the text null instead of throwing when there is no SKU.
            holder.itemView.findViewById<TextView>(R.id.tv_saleNum).text =
                item.goodsSpu.goodsSku.getOrNull(0)?.saleNumDisplay
            holder.itemView.findViewById<TextView>(R.id.tv_price).text =
                "店主价 ${NumberUtil.toPriceCny(item.wholesal.price)}"
            holder.itemView.findViewById<TextView>(R.id.tv_market).text =
                if (item.goodsSpu.goodsSku.isNotEmpty()) NumberUtil.toPriceCny(item.goodsSpu.goodsSku[0].marketPrice) else ""

            YGUtils.setTextFlags(holder.itemView.findViewById(R.id.tv_market))
            // Writes into the item itself, so binding changes the data: count 0 with minNum 5
            // becomes 5, and a count equal to minNum stays as it is.
            if (item.wholesal.count <= item.wholesal.minNum) {
                item.wholesal.count = item.wholesal.minNum.toInt()
            }

            holder.itemView.findViewById<TextView>(R.id.tv_count).text= "${item.wholesal.count}"
            // Cleared first so a recycled row cannot keep an old total when the batch branch below
            // sets nothing.
            holder.itemView.findViewById<TextView>(R.id.tv_wsUnit).text = ""

            if (item.goodsSpu.goodsSku.isNotEmpty()) {
                val batchNumber = item.goodsSpu.goodsSku[0].batchNumber
                // A batch size above 1 adds a second line saying the count must be a multiple of
                // the batch size; otherwise only the minimum is shown.
                if (batchNumber > 1) {
                    holder.itemView.findViewById<TextView>(R.id.tv_num).text= "采购量必须大于${item.wholesal.minNum}；\n集采商品须按${batchNumber}个单位量进行加购。"
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_num).text= "采购量必须大于${item.wholesal.minNum}"
                }
                val wsUnit = item.goodsSpu.goodsSku[0].wsUnit
                // The check batchNumber > 0 keeps the division below from dividing by zero.
                if (!YGUtils.isEmpty(wsUnit) && batchNumber > 0) {
                    // Integer division gives the number of whole batches. For example, count 25
                    // with batchNumber 10 gives 2. When the result is 0, the text stays
                    // empty.
                    val i = item.wholesal.count / batchNumber

                    if (i > 0) {
                        holder.itemView.findViewById<TextView>(R.id.tv_wsUnit).text ="共${i}${wsUnit}"
                    }
                    val unit = item.goodsSpu.goodsSku[0].unit
                    // When the batch unit equals the plain unit, the total is hidden with
                    // INVISIBLE, which keeps its space in the layout.
                    if (!YGUtils.isEmpty(unit) && wsUnit == unit) {
                        holder.itemView.findViewById<TextView>(R.id.tv_wsUnit).visibility= View.INVISIBLE
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.tv_wsUnit).visibility= View.VISIBLE
                    }
                }


                val unitStr = item.goodsSpu.goodsSku[0].unitStr
                // An empty unitStr hides tv_unit with GONE, so it takes no space.
                if (!YGUtils.isEmpty(unitStr)) {
                    holder.itemView.findViewById<TextView>(R.id.tv_unit).text= unitStr
                    holder.itemView.findViewById<TextView>(R.id.tv_unit).visibility= View.VISIBLE
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_unit).visibility= View.GONE
                }

                if (!YGUtils.isEmpty(item.goodsSpu.goodsSku[0].unit)) {
                    // The column label shows the SKU unit in parentheses.
                    holder.itemView.findViewById<TextView>(R.id.tv_n).text= "数量(${item.goodsSpu.goodsSku[0].unit})"
                }
            }

            // Passes the current count and the max and min limits as Longs to style the plus and
            // minus buttons.
            YGView.setAddCountStyle(holder.itemView.findViewById<ImageView>(R.id.iv_add),
                holder.itemView.findViewById<ImageView>(R.id.iv_minus),
                item.wholesal.count.toLong(),
                item.wholesal.maxNum.toLong(),
                item.wholesal.minNum.toLong())

            holder.itemView.findViewById<ImageView>(R.id.iv_add).setOnClickListener {
                // A true result means stock is short: a toast has been shown, and the click stops
                // here.
                if (checkStock(item.wholesal.maxNum, item.wholesal.minNum)) {
                    return@setOnClickListener
                }
                if (mOnCallListener != null) {
                    // At 99999 or more a toast shows the cap with the SKU unit, and onAdd is not
                    // called.
                    if (item.wholesal.count >= 99999) {
                        YGToast.showToast(context, "最多只能买99999${item.goodsSpu.goodsSku[0].unit}哦")
                        return@setOnClickListener
                    }
                    mOnCallListener?.onAdd(item, item.wholesal.count)
                }
            }
            holder.itemView.findViewById<ImageView>(R.id.iv_minus).setOnClickListener {
                if (checkStock(item.wholesal.maxNum, item.wholesal.minNum)) {
                    return@setOnClickListener
                }
                if (mOnCallListener != null) {
                    mOnCallListener?.onMinus(item, item.wholesal.count)
                }
            }
            // Tapping the count itself calls onShow with the current count.
            holder.itemView.findViewById<TextView>(R.id.tv_count).setOnClickListener {
                if (checkStock(item.wholesal.maxNum, item.wholesal.minNum)) {
                    return@setOnClickListener
                }
                if (mOnCallListener != null) {
                    mOnCallListener?.onShow(item, item.wholesal.count)
                }
            }
            holder.itemView.findViewById<TextView>(R.id.tv_im).setOnClickListener {

                // Without an IM service from the router, the click does nothing.
                val imService = YGRouterManager.getInstance(context).getIMService()
                if (imService == null) {
                    return@setOnClickListener
                }
                // The chat opens before the goods message is built; a failure while building or
                // sending the message is printed, and the chat stays open.
                imService.startCustomerServiceChat(context, "")
                try {

                    // Uses the first goods image, or "" when the list is empty.
                    val s = if (item.goodsSpu.imageList.isNotEmpty()) {
                        item.goodsSpu.imageList[0]
                    } else {
                        ""
                    }
                    imService.sendGoodsMsg(item.goodsSpu.goodsName,
                        item.goodsSpu.goodsDesc,
                        s,
                        item.goodsSpu.spuId,
                        item.goodsSpu.goodsSku[0].marketPrice.toString(),
                        item.goodsSpu.goodsSku[0].salePrice.toString(),
                        "",
                        item.goodsSpu.goodsSku[0].skuId,
                        item.wholesal.wholesaleType.toString(),
                        "",
                        "",
                        3,
                        "agent1001")

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true when the stock is short. For example, max 3 and min 5 gives true with the
     * "商品库存不足" toast; max 5 and min 5 gives false.
     */
    private fun checkStock(max: Long = 0, min: Long = 0): Boolean {
        if (max < min) {
            YGToast.showToast(context, "商品库存不足")
            return true
        }
        return false
    }

    fun setOnCallListener(onCallListener: OnCallListener) {
        // Replaces any earlier listener; only one is kept.
        mOnCallListener = onCallListener

    }

    fun updateData(it: CalculatePriceBean) {
        // Requires at least one row, and only row 0 takes the new count, which is num converted
        // with toInt.
        data[0].wholesal.count = it.num.toInt()
        notifyDataSetChanged()
    }
}
