/*
 * Renders contacts in two sections, phone contacts (friendType 0) and nearby people (friendType
 * 1). The item whose own position field is 0 carries its section's header. Nearby rows also show a
 * distance label and may offer a "更多" link that calls OnNearByUserMoreListener. Every row shows an
 * avatar, a role label and a display name that prefers a non-empty remark over the nickname. When
 * a keyword is set, setKeyWordHighlighted repaints that name so the first match is coloured
 * color_e53 and the rest color_333.
 */
package com.eldanor.module_im.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.View.OnClickListener
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.NumberUtil
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ItemAddressBookBinding
import com.eldanor.module_im.entity.ServicePhoneFriend
import com.eldanor.widget.utils.GlideUtils

/**
 * 通讯录，好友adapter
 */
class AddressBookAdapter :
    BaseQuickAdapter<ServicePhoneFriend, BaseDataBindingHolder<ItemAddressBookBinding>>(R.layout.item_address_book) {
    /**
     * null turns highlighting off. A new keyword only affects rows bound after it is set, so rows
     * already on screen must be rebound before the change shows.
     */
    var mKeyword: String? = null
    fun setKeyWord(keyword: String?) {
        this.mKeyword = keyword
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemAddressBookBinding>,
        item: ServicePhoneFriend
    ) {
        // Only types 0 and 1 touch the header and distance views; for any other friendType those
        // views keep whatever they last showed.
        if (item.friendType == 0) { //我的通讯录
            Log.e("friendType==0", item.toString())
            // position here is a field of the item, not the adapter position; 0 marks the first
            // entry of a section, which shows the header.
            if (item.position == 0) {
                holder.itemView.findViewById<LinearLayout>(R.id.group_layout).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.group_title_tv).text = "我的通讯录～"
                // The phone section never offers the more link.
                holder.itemView.findViewById<TextView>(R.id.group_more_tv).visibility = View.GONE
            } else {
                holder.itemView.findViewById<LinearLayout>(R.id.group_layout).visibility = View.GONE
            }
            holder.itemView.findViewById<TextView>(R.id.yeah_go_name).visibility = View.GONE
        } else if (item.friendType == 1) { //附近的人
            Log.e("friendType==1", item.toString())
            if (item.position == 0) {
                holder.itemView.findViewById<LinearLayout>(R.id.group_layout).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.group_title_tv).text = "附近的人～"

                // isShowMore 0 shows the more link and any other value hides it. The listener is
                // looked up at tap time, so if none is set the tap does nothing.
                if (item.isShowMore == 0) {
                    holder.itemView.findViewById<TextView>(R.id.group_more_tv).visibility = View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.group_more_tv).text = "更多"
                    holder.itemView.findViewById<TextView>(R.id.group_more_tv)
                        .setOnClickListener(OnClickListener {
                            onNearByUserMoreListener?.onNearByUserMore()
                        })
                } else {
                    holder.itemView.findViewById<TextView>(R.id.group_more_tv).visibility = View.GONE
                }
                // Giving the header a click listener makes it clickable, so it takes the taps that
                // land on it.
                holder.itemView.findViewById<LinearLayout>(R.id.group_layout)
                    .setOnClickListener(OnClickListener { })
            } else {
                holder.itemView.findViewById<LinearLayout>(R.id.group_layout).visibility = View.GONE
            }
            holder.itemView.findViewById<TextView>(R.id.yeah_go_name).visibility = View.VISIBLE
            // Distance is in metres. Values from 0 to 999 are shown as is, for example 350 becomes
            // "350m以内". A negative distance sets no text on the label.
            if (item.distance >= 0 && item.distance < 1000) {
                holder.itemView.findViewById<TextView>(R.id.yeah_go_name)
                    .setText("${item.distance}m以内")
            } else if (item.distance >= 1000) {
                // Float division keeps the fraction: 2345 becomes 2.345 before
                // NumberUtil.getNoMoreThanTwoDigits formats it with the argument 1 and "km以内" is
                // appended.
                val distanceT = NumberUtil.getNoMoreThanTwoDigits(item.distance / 1000f, 1)
                holder.itemView.findViewById<TextView>(R.id.yeah_go_name).setText("${distanceT}km以内")

            }
        }
        // Only a null icon falls back to ic_default_circle; any non-null value is handed to Glide.
        if (item.icon != null) {
            GlideUtils.loadCircleImage(context, item.icon, holder.itemView.findViewById<ImageView>(R.id.head_img))
        } else {
            holder.itemView.findViewById<ImageView>(R.id.head_img)
                .setImageResource(R.mipmap.ic_default_circle)
        }
        // A remark wins only when it is non-empty; a null or empty remark falls back to the
        // nickname.
        val remarkName: String? = item.remarkName
        if (remarkName != null) {
            if (remarkName.length > 0) {
                holder.itemView.findViewById<TextView>(R.id.displayName_tv).text = remarkName
            } else {
                holder.itemView.findViewById<TextView>(R.id.displayName_tv).text = item.nickName
            }
        } else {
            holder.itemView.findViewById<TextView>(R.id.displayName_tv).text = item.nickName
        }
        // May replace the plain name set just above with a coloured one, using the same
        // remark-over-nickname preference.
        setKeyWordHighlighted(item, holder.itemView.findViewById<TextView>(R.id.displayName_tv))
        // userType 0 shows "用户"; any other value shows "店长".
        if (item.userType == 0) {
            holder.itemView.findViewById<TextView>(R.id.role_tv).text = "用户"
        } else {
            holder.itemView.findViewById<TextView>(R.id.role_tv).text = "店长"
        }
    }

    /**
     * Set through setOnNearByUserMoreListener and read only when the more link is tapped.
     */
    private var onNearByUserMoreListener: OnNearByUserMoreListener? = null

    interface OnNearByUserMoreListener {
        fun onNearByUserMore()
    }

    fun setOnNearByUserMoreListener(onNearByUserMoreListener: OnNearByUserMoreListener) {
        this.onNearByUserMoreListener = onNearByUserMoreListener
    }

    /**
     * Does nothing without a keyword. indexOf finds only the first match, and contains is
     * case-sensitive. For example, remark "张小明" with keyword "小" gives indexOf 1: characters 0..1
     * are coloured color_333, 1..2 color_e53 and 2..3 color_333.
     */
    private fun setKeyWordHighlighted(item: ServicePhoneFriend, displayName_tv: TextView) {
        val keyword: String = mKeyword ?: return
        val remarkName: String? = item.remarkName
        if (remarkName != null && remarkName.length > 0) {
            if (remarkName.contains(keyword)) {
                val builder: SpannableStringBuilder = SpannableStringBuilder(remarkName)
                val indexOf: Int = remarkName.indexOf(keyword)
                //关键字之前的文字
                if (indexOf != 0) {
                    builder.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.color_333
                            )
                        ), 0, indexOf, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                //keyword处理
                builder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.color_e53
                        )
                    ), indexOf, indexOf + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The trailing span is added only when text continues after the match.
                if (indexOf + keyword.length < remarkName.length) {
                    builder.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.color_333
                            )
                        ), indexOf + keyword.length, remarkName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                displayName_tv.text = builder
            } else {
                //关键字不包含在此备注中
                displayName_tv.setTextColor(ContextCompat.getColor(context, R.color.color_333))
                displayName_tv.text = remarkName
            }
        } else {
            if (item.nickName != null && item.nickName!!.length > 0) {
                val nickName: String = item.nickName!!
                // If the nickname does not contain the keyword, the text set in convert is left
                // unchanged.
                if (nickName.contains(keyword)) {
                    val builder: SpannableStringBuilder = SpannableStringBuilder(nickName)
                    val indexOf: Int = nickName.indexOf(keyword)
                    //关键字之前的文字
                    if (indexOf != 0) {
                        builder.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_333
                                )
                            ), 0, indexOf, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    //keyword处理
                    builder.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.color_e53
                            )
                        ), indexOf, indexOf + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    if (indexOf + keyword.length < nickName.length) {
                        builder.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_333
                                )
                            ), indexOf + keyword.length, nickName.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    displayName_tv.text = builder
                }
            } else { //备注和昵称均为空
                // Reached when the remark is empty and the nickname is null or empty.
                displayName_tv.setTextColor(ContextCompat.getColor(context, R.color.color_333))
                displayName_tv.text = item.nickName
            }
        }
    }
}
