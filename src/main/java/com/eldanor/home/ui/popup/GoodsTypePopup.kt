/*
 * Offers a fixed choice between two goods types in a small drop-down list, with the first one
 * checked at start. The inner adapter colours the checked row and hides the divider under the last
 * row. Tapping a row moves the check mark to it, tells the selected listener, closes the popup and
 * redraws the list. Because the adapter is inner, it reads the popup's listener directly, so a
 * listener set after construction still receives taps.
 */
package com.eldanor.home.ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.home.R
import com.eldanor.home.bean.GoodsType
import com.eldanor.home.databinding.ItemGoodsTypeBinding
import com.eldanor.home.databinding.PopupGoodsTypeBinding
import com.eldanor.lib_util.YGUtils

class GoodsTypePopup(context: Context) : PopupWindow(context) {

    private var dataBindingView: PopupGoodsTypeBinding? = null
    private var onGoodsTypeItemSelected: OnGoodsTypeItemSelectedListener? = null
    private var mGoodsTypeRv: RecyclerView? = null

    /**
     * Created lazily with this popup so the adapter can dismiss it after a selection.
     */
    private val mGoodsTypeAdapter by lazy { GoodsTypeAdapter(this) }


    init {
        init(context)
    }

    private fun init(context: Context) {
        val inflater = LayoutInflater.from(context)

        dataBindingView = DataBindingUtil.inflate(
            inflater, R.layout.popup_goods_type, null, false)
        setContentView(dataBindingView?.root)
        mGoodsTypeRv = contentView?.findViewById<RecyclerView>(R.id.goods_type_rv) as RecyclerView
        isTouchable = true
        isFocusable = false
        isOutsideTouchable = true
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_transparent))
        // Uses the platform dialog animation, not a style from the app.
        animationStyle = android.R.style.Animation_Dialog
        initGoodsTypeLayoutManager(context)

        // Two fixed entries with ids 1 and 2; the first starts checked, so its title is drawn in
        // the highlight colour on the first bind.
        val list = arrayListOf(GoodsType(1, "商品", true), GoodsType(2, "店铺", false))
        mGoodsTypeAdapter.setNewInstance(list)
    }

    /**
     * Toggles: a second call while showing closes it; the offsets place it 60dp to the left of and
     * 10dp above the anchor's lower-left corner.
     */
    fun showPopupWindow(context: Context, parent: View) {
        if (!this.isShowing) {
            this.showAsDropDown(
                parent, YGUtils.dp2px(context, -60f),
                YGUtils.dp2px(context, -10f)
            )
        } else {
            this.dismiss()
        }
    }


    private fun initGoodsTypeLayoutManager(context: Context) {
        mGoodsTypeRv?.layoutManager = LinearLayoutManager(context)
        mGoodsTypeRv?.adapter = mGoodsTypeAdapter
    }

    /*商品类型*/
    inner class GoodsTypeAdapter(goodsTypePopup: GoodsTypePopup) :
        BaseQuickAdapter<GoodsType, BaseDataBindingHolder<ItemGoodsTypeBinding>>(R.layout.item_goods_type) {
        private var goodsTypePopup: GoodsTypePopup? = goodsTypePopup

        override fun convert(holder: BaseDataBindingHolder<ItemGoodsTypeBinding>, item: GoodsType) {
            holder.dataBinding?.item = item
            holder.dataBinding?.executePendingBindings()
            holder.itemView.setOnClickListener {
                // Only the tapped row keeps the check: tapping position 1 sets data[0].isCheck to
                // false and data[1].isCheck to true.
                for (i in 0 until data.size) {
                    data[i].isCheck = i == holder.adapterPosition
                }

                // The listener runs before the popup closes and before the list is redrawn.
                onGoodsTypeItemSelected?.onGoodsTypeItem(item)
                if (goodsTypePopup != null && goodsTypePopup?.isShowing!!) {
                    goodsTypePopup?.dismiss()
                }
                // Rebinds every row so the colour change follows the new check state.
                notifyDataSetChanged()
            }

            // Checked rows get the highlight colour and all others black; both branches are needed
            // because row views are recycled.
            if (item.isCheck == true) {
                holder.itemView.findViewById<TextView>(R.id.goods_type_title_tv)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_e53))
            } else {
                holder.itemView.findViewById<TextView>(R.id.goods_type_title_tv)
                    .setTextColor(ContextCompat.getColor(context, R.color.black))
            }

            // With the two entries, row 1 is last and hides its divider while row 0 shows one.
            if (holder.adapterPosition == data.size - 1) {
                holder.itemView.findViewById<View>(R.id.line_view).visibility = View.GONE
            } else {
                holder.itemView.findViewById<View>(R.id.line_view).visibility = View.VISIBLE

            }
        }

    }


    fun setOnGoodsTypeItemSelectedListener(onGoodsTypeItemSelected: OnGoodsTypeItemSelectedListener) {
        this.onGoodsTypeItemSelected = onGoodsTypeItemSelected
    }


    /**
     * Receives the whole GoodsType that was tapped, including its id and check state.
     */
    interface OnGoodsTypeItemSelectedListener {
        fun onGoodsTypeItem(goodsType: GoodsType)
    }
}
