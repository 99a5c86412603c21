/*
 * Binds POI search results into location rows, highlighting the keyword inside each title and
 * optionally showing the distance from a reference point. Callers set the keyword and distance
 * flag through setKeyword and the reference coordinates through setLaL, and convert reads these
 * fields on every bind. The first row is styled as the current location with the accent title and
 * location icon, while later rows hide the icon and colour any keyword match.
 */
package com.eldanor.amap.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.amap.R
import com.amap.api.services.core.PoiItem as MyPoiItem
import com.eldanor.amap.databinding.ItemAdapterMaplocationBinding
import com.eldanor.lib_util.DistanceUtil
import com.eldanor.lib_util.NumberUtil

class SearchLocationListAdapter:BaseQuickAdapter<MyPoiItem, BaseDataBindingHolder<ItemAdapterMaplocationBinding>>(R.layout.item_adapter_maplocation) {
    private var keyword:String?=""
    private  var mLatitude = 0.0
    private  var mLongitude = 0.0
    private var isShowDistance:Boolean =false
    /**
     * isShowDistance defaults to false, so passing only a keyword also hides the distance text.
     */
    fun setKeyword(text:String?,isShowDistance: Boolean = false){
        keyword=text
        this.isShowDistance = isShowDistance
    }
    /**
     * Reference point for distances; both values start at 0.0, which passes the non-negative check
     * in convert.
     */
    fun setLaL(latitude:Double,longitude:Double){
        mLatitude = latitude
        mLongitude = longitude
    }
    override fun convert(holder: BaseDataBindingHolder<ItemAdapterMaplocationBinding>, item: MyPoiItem) {
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()

        if (holder.adapterPosition==0){
            holder.itemView.findViewById<ImageView>(R.id.iv_selected).visibility=View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_location).setTextColor(ContextCompat.getColor(context, R.color.color_e53))
            Glide.with(context).load(R.drawable.ic_location_address).into(holder.itemView.findViewById<ImageView>(R.id.iv_selected))
            holder.itemView.findViewById<TextView>(R.id.tv_location).text = item.title
        }else{
            Glide.with(context).load(R.drawable.ic_default_address).into(holder.itemView.findViewById<ImageView>(R.id.iv_selected))
            holder.itemView.findViewById<ImageView>(R.id.iv_selected).visibility=View.GONE

            keyword?.let {
                // Only the first match is coloured. For example, title "Park Road" with keyword
                // "Road" gives index 5: dark span 0..5 and accent span 5..9, with no tail span
                // because 9 equals the title length.
                if (item.title.contains(it)){
                    var style=SpannableStringBuilder(item.title)
                    val index = item.title.indexOf(it)
                    // The leading dark span is skipped when the match starts the title, because a
                    // 0..0 span would be empty.
                    if (index!=0)
                        style.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333)),0,index,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // setSpan 的第二、三个参数表示开始和结束的位置，关键字部分高亮显示
                    val redSpan: ForegroundColorSpan =ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_e53))
                    style.setSpan(redSpan,index,index+it.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    if ((index+it.length)<item.title.length)
                        style.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333)),index+it.length,item.title.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    holder.itemView.findViewById<TextView>(R.id.tv_location).text = style
                }else{
                    // With no match, the whole title is shown in dark colour through setTextColor
                    // instead of spans.
                    holder.itemView.findViewById<TextView>(R.id.tv_location).setTextColor(ContextCompat.getColor(context, R.color.color_333))
                    holder.itemView.findViewById<TextView>(R.id.tv_location).text = item.title
                }
            }
        }
        if(isShowDistance){
            holder.itemView.findViewById<TextView>(R.id.distance_tv).visibility=View.VISIBLE
            // A negative coordinate on either point shows the unknown text without computing a
            // distance.
            if(mLatitude>=0&&mLongitude>=0&&item.latLonPoint.latitude>=0&&item.latLonPoint.longitude>=0){
                val distance = DistanceUtil.getDistance(mLongitude, mLatitude, item.latLonPoint.longitude, item.latLonPoint.latitude)
                // The result is treated as metres, and exactly 0 falls to the unknown text. For
                // example, 850.7 is truncated to 850米, while 2345 becomes 2.345 kilometres,
                // formatted by NumberUtil before the 千米 suffix is added.
                if(distance>0&&distance<1000){
                    holder.itemView.findViewById<TextView>(R.id.distance_tv).text= distance.toInt().toString() +"米"
                }else if(distance>=1000) {
                    val kilometres = distance / 1000
                    val textdata  = NumberUtil.getNoMoreThanTwoDigits(kilometres.toFloat(),1)
                    holder.itemView.findViewById<TextView>(R.id.distance_tv).text=  textdata+"千米"
                }else{
                    holder.itemView.findViewById<TextView>(R.id.distance_tv).text="未知"
                }
            }else{
                holder.itemView.findViewById<TextView>(R.id.distance_tv).text="未知"
            }
        }else{
            holder.itemView.findViewById<TextView>(R.id.distance_tv).visibility=View.GONE
        }
    }
}
