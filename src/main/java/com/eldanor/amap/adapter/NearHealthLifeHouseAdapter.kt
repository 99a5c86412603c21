/*
 * Renders a mixed list of nearby stores from MemberShopNearBy items, each item's type choosing a
 * section header, a store card or an empty-state footer. Header text depends on both headerType
 * and the order type given through setOrderType, so that call should come before the list is
 * bound. The adapter starts with no data and the caller fills it later.
 */
package com.eldanor.amap.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.amap.R
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.lib_util.model.MemberShopNearBy
import com.eldanor.widget.utils.GlideUtils

class NearHealthLifeHouseAdapter : BaseMultiItemQuickAdapter<MemberShopNearBy, BaseViewHolder>(
    null
) {

    /**
     * Read only by setTitle; stays 0 until setOrderType is called, which selects the
     * hydrogen-provider titles.
     */
    private var mOrderType = 0

    /**
     * Maps each view-type constant to its layout; item types must equal these constants to get a
     * layout.
     */
    init {
        addItemType(TYPE_HEADER, R.layout.item_near_health_life_house_header)
        addItemType(TYPE_CONTENT, R.layout.item_near_health_life_house)
        addItemType(TYPE_FOOTER, R.layout.layout_empty)
    }

    override fun convert(helper: BaseViewHolder, item: MemberShopNearBy) {
        when (helper.itemViewType) {
            TYPE_HEADER -> {
                // headerType 0 marks the currently selected section and shows no left icon; any
                // other value shows the tips icon.
                if (item.headerType == 0) {
                    YGUtils.setCompoundDrawableByLeft(
                        context, helper.itemView.findViewById<TextView>(R.id.index_title_tv), 0
                    )
                } else {
                    YGUtils.setCompoundDrawableByLeft(
                        context, helper.itemView.findViewById<TextView>(R.id.index_title_tv), R.mipmap.ic_health_tips
                    )
                }
                val textView = helper.itemView.findViewById<TextView>(R.id.index_title_tv)
                setTitle(textView,item.headerType)
            }

            TYPE_FOOTER -> {
                // Gives the empty state a fixed height of 250dp, converted to pixels for the
                // screen density.
                val param = helper.getView<ViewGroup>(R.id.empty_root).layoutParams
                param.height = WindowUtil.dip2px(context, 250f)
                helper.getView<ImageView>(R.id.empty_iv).setImageResource(R.mipmap.ic_empty_store)
                helper.getView<TextView>(R.id.empty_tv).text = context.getString(R.string.str_empty_health)
            }

            TYPE_CONTENT -> {

                // isChecked drives both the card background and the check image's selected state,
                // so the two always agree.
                if (item.isChecked) {
                    helper.itemView.findViewById<LinearLayout>(R.id.item_layout)
                        .setBackgroundResource(R.drawable.shape_store_checked)
                } else {
                    helper.itemView.findViewById<LinearLayout>(R.id.item_layout)
                        .setBackgroundResource(R.drawable.shape_store_normal)
                }
                helper.itemView.findViewById<ImageView>(R.id.checked_img).isSelected = item.isChecked

                GlideUtils.loadImage(context, item.storeLogo, helper.itemView.findViewById(R.id.store_logo_img))

                helper.itemView.findViewById<TextView>(R.id.store_name_tv).setText(item.storeName)
                // Distance arrives already formatted in distanceUnit; no conversion happens here.
                helper.itemView.findViewById<TextView>(R.id.store_tv).setText("店铺编号："+item.shopMemberAccount + "     距离"+item.distanceUnit)
                helper.itemView.findViewById<TextView>(R.id.address_tv).setText("地址："+item.provinceName + item.cityName + item.regionName + item.address)
                helper.itemView.findViewById<TextView>(R.id.phone_tv).setText("电话："+item.phone)
                // Null or empty tags hide the busy label; otherwise it shows the first tag and is
                // visible only when selectable is 0.
                if (item.tags == null || item.tags?.size == 0) {
                    helper.itemView.findViewById<TextView>(R.id.store_tv_busy).visibility = View.GONE
                } else {
                    helper.itemView.findViewById<TextView>(R.id.store_tv_busy).visibility = if (item.selectable == 0)
                        View.VISIBLE
                    else
                        View.GONE
                    helper.itemView.findViewById<TextView>(R.id.store_tv_busy).setText(item.tags!![0] + "")
                }
            }
        }
    }

    /**
     * Picks one of four titles: order type 34 gives service-station wording and any other type
     * gives hydrogen-provider wording, while headerType 0 picks the selected variant and any other
     * value the nearby variant.
     */
    private fun setTitle(textView: TextView, headerType: Int) {
        // 订单类型为 34 时显示服务站标题
        if (mOrderType == 34) {
            if (headerType == 0) {
                textView.text = "当前选中的服务站"
            } else {
                textView.text = "定位附近其他服务站"
            }
        } else {
            if (headerType == 0) {
                textView.text = "当前选中支持吸氢的服务商"
            } else {
                textView.text = "定位附近支持吸氢的其他服务商"
            }
        }
    }

    fun setOrderType(orderType: Int) {
        mOrderType = orderType
    }

    companion object {

        const val TYPE_HEADER = 1
        const val TYPE_CONTENT = 0
        const val TYPE_FOOTER = 2
    }
}
