/*
 * Lays out a settlement bill as a fixed-width table. Position 0 is a header row with fixed column
 * titles, the following rows are numbered line items, the three rows before the last merge two
 * columns, and the last row joins most columns into one cell. Column widths in dp are kept in
 * fields and converted to pixels on each bind, and every row's widths are reset before the branch
 * for its position may shrink some to zero.
 */
package com.eldanor.flutter_native.ui.financial.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.SettleBillDetail
import com.eldanor.lib_util.YGUtils
import com.eldanor.lib_util.WindowUtil

/**
 * 提现签署 查看 - Adapter2
 */
class WithdrawSignViewAdapter : BaseQuickAdapter<SettleBillDetail, BaseViewHolder>(R.layout.item_account_withdraw_sign_view) {
    /**
     * Column widths in dp; merged cells add these values together.
     */
    private val tv1W = 50f
    private val tv2W = 150f
    private val tv3W = 80f
    private val tv4W = 80f
    private val tv5W = 120f
    private val tv6W = 80f
    private val tv7W = 80f
    private val tv8W = 80f

    override fun convert(holder: BaseViewHolder, item: SettleBillDetail) {
        val root = holder.getView<LinearLayout>(R.id.root)
        val tv_1 = holder.getView<TextView>(R.id.tv_1)
        val tv_2 = holder.getView<TextView>(R.id.tv_2)
        val tv_3 = holder.getView<TextView>(R.id.tv_3)
        val tv_4 = holder.getView<TextView>(R.id.tv_4)
        val tv_5 = holder.getView<TextView>(R.id.tv_5)
        val tv_6 = holder.getView<TextView>(R.id.tv_6)
        val tv_7 = holder.getView<TextView>(R.id.tv_7)
        val tv_8 = holder.getView<TextView>(R.id.tv_8)


        // The header row is taller: 45dp, against 35dp for every other row.
        if (holder.layoutPosition == 0) {
            root.layoutParams.height = WindowUtil.dip2px(context, 45f)
        } else {
            root.layoutParams.height = WindowUtil.dip2px(context, 35f)
        }
        // Widths are reset on every bind because holders are recycled. A holder that last drew a
        // merged row would otherwise keep its zero-width columns.
        tv_2.layoutParams.width = WindowUtil.dip2px(context, tv2W)
        tv_3.layoutParams.width = WindowUtil.dip2px(context, tv3W)
        tv_4.layoutParams.width = WindowUtil.dip2px(context, tv4W)
        tv_5.layoutParams.width = WindowUtil.dip2px(context, tv5W)
        tv_6.layoutParams.width = WindowUtil.dip2px(context, tv6W)
        tv_7.layoutParams.width = WindowUtil.dip2px(context, tv7W)
        // Branches are tried in order, so position 0 stays the header even when a short list makes
        // it equal data.size minus two, three or four.
        when (holder.layoutPosition) {
            0 -> {
                tv_1.text = "序号"
                tv_2.text = "推广服务项目"
                tv_3.text = "规格"
                tv_4.text = "数量"
                tv_5.text = "推广服务费单价\n（元/单）"
                tv_6.text = "合计金额\n（元）"
                tv_7.text = "服务费金额\n（元）"
                tv_8.text = "税前收入\n（元）"
            }
            // In these three rows goodsName fills a cell 230dp wide (150 + 80), and tv_3 is hidden
            // at zero width; any missing value shows "/".
            data.size - 2, data.size - 3, data.size - 4 -> {
                tv_1.text = ""
                tv_2.text = if (YGUtils.isNotEmpty(item.goodsName)) item.goodsName else "/"
                tv_2.layoutParams.width = WindowUtil.dip2px(context, tv2W + tv3W)
                tv_3.layoutParams.width = 0

                tv_4.text = if (YGUtils.isNotEmpty(item.quantity)) item.quantity else "/"
                tv_5.text = if (YGUtils.isNotEmpty(item.price)) item.price else "/"
                tv_6.text = if (YGUtils.isNotEmpty(item.amount)) item.amount else "/"
                tv_7.text = if (YGUtils.isNotEmpty(item.fee)) item.fee else "/"
                tv_8.text = if (YGUtils.isNotEmpty(item.realAmount)) item.realAmount else "/"
            }
            data.size - 1 -> {
                tv_1.text = ""
                tv_2.text = if (YGUtils.isNotEmpty(item.goodsName)) item.goodsName else "/"

                tv_8.text = if (YGUtils.isNotEmpty(item.realAmount)) item.realAmount else "/"

                // In the last row tv_2 takes 590dp (150 + 80 + 80 + 120 + 80 + 80) while tv_3 to
                // tv_7 collapse, leaving only tv_1, this cell and tv_8.
                tv_2.layoutParams.width = WindowUtil.dip2px(context, tv2W + tv3W + tv4W + tv5W + tv6W + tv7W)
                tv_3.layoutParams.width = 0
                tv_4.layoutParams.width = 0
                tv_5.layoutParams.width = 0
                tv_6.layoutParams.width = 0
                tv_7.layoutParams.width = 0
            }
            else -> {
                // The row number is the layout position itself, so the first line item after the
                // header shows 1.
                tv_1.text = holder.layoutPosition.toString()
                tv_2.text = if (YGUtils.isNotEmpty(item.goodsName)) item.goodsName else "/"
                tv_3.text = if (YGUtils.isNotEmpty(item.skuName)) item.skuName else "/"
                tv_4.text = if (YGUtils.isNotEmpty(item.quantity)) item.quantity else "/"
                tv_5.text = if (YGUtils.isNotEmpty(item.price)) item.price else "/"
                tv_6.text = if (YGUtils.isNotEmpty(item.amount)) item.amount else "/"
                tv_7.text = if (YGUtils.isNotEmpty(item.fee)) item.fee else "/"
                tv_8.text = if (YGUtils.isNotEmpty(item.realAmount)) item.realAmount else "/"
            }
        }
    }

}
