/*
 * Feeds a list of BannerBean images to the youth banner view, one ImageView page per entry. The
 * secondary constructor also stores a context. When that context is an Activity, images are loaded
 * at 70% of the display width by 300; otherwise they load at Glide's default size. setData
 * replaces the base adapter's list and redraws every page.
 */
package com.eldanor.home.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.home.R
import com.eldanor.lib_util.WindowUtil
import com.eldanor.widget.bean.BannerBean
import com.eldanor.widget.utils.GlideUtils
import com.youth.banner.adapter.BannerAdapter

class CommonBannerAdapter(data: List<BannerBean>) :
    BannerAdapter<BannerBean, CommonBannerAdapter.MViewHolder>(data) {

    /**
     * Set at construction; setData replaces the base adapter's mDatas, not this field.
     */
    var mList: List<BannerBean> = data
    /**
     * Null when the one-argument constructor is used, which selects the default-size load in
     * onBindView.
     */
    var mContext: Context? = null

    constructor(context: Context, list: List<BannerBean>) : this(list) {
        mList = list
        mContext = context
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        val inflate: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_common_banner, parent, false)
        return MViewHolder(inflate)
    }

    /**
     * The width is the display width times 0.7, truncated to an Int; for example, a 1080px display
     * gives 756 × 300.
     */
    override fun onBindView(holder: MViewHolder, data: BannerBean, position: Int, size: Int) {
        // 有Activity时按屏幕宽度的70%加载图片
        if (mContext is Activity) {
            GlideUtils.loadImage(
                holder.imageView.context,
                data.image,
                holder.imageView,
                (WindowUtil.getDisplay(mContext as Activity).width * 0.7f).toInt(),
                300
            )

        } else {
            GlideUtils.loadImage(holder.imageView.context, data.image, holder.imageView)
        }
    }

    fun setData(list: List<BannerBean>) {
        // mDatas is the list the base BannerAdapter reads, and notifyDataSetChanged rebinds all
        // pages.
        mDatas = list
        notifyDataSetChanged()
    }

    class MViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.iv_img)
    }

}
