/*
 * Renders each SupplierDetailImageBean as a title plus image views built at bind time inside
 * image_container. The screen width is read once at construction. When an image URL carries
 * imgWidth and imgHeight parameters, its view is set to that width and its height is scaled to
 * keep the aspect ratio. Tapping an image opens ImageShowActivity at that image's index.
 */
package com.eldanor.shopping.adapter

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.parse.YGRouterParse
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.SupplierDetailImageBean
import com.eldanor.shopping.databinding.ItemSupplierImageListBinding
import com.eldanor.widget.ui.ImageShowActivity
import com.eldanor.widget.utils.GlideUtils

class SupplierImageListAdapter(context: Context)  : BaseQuickAdapter<SupplierDetailImageBean, BaseDataBindingHolder<ItemSupplierImageListBinding>>(R.layout.item_supplier_image_list) {

    /**
     * Stays 0 when the context is not an Activity, which turns off the aspect-ratio sizing below.
     */
    private var mWidth:Int = 0
    init {
        if (context is Activity){
            val mDisplayWith = WindowUtil.getDisplay(context)
            mWidth = mDisplayWith.width
        }
    }
    override fun convert(holder: BaseDataBindingHolder<ItemSupplierImageListBinding>, item: SupplierDetailImageBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.name
        // Holders are recycled, so image views from a previous item are cleared before this item's
        // views are added.
        holder.itemView.findViewById<LinearLayout>(R.id.image_container).removeAllViews()
        item.imgs?.forEachIndexed{i,it->
            val imgView = ImageView(context)
            imgView.adjustViewBounds = true
            // Adding the view first gives it LinearLayout's default layout params, which the
            // null-safe edits below and the later cast rely on.
            holder.itemView.findViewById<LinearLayout>(R.id.image_container).addView(imgView)
            val paramsMap = YGRouterParse.getParamMap(it)
            if (paramsMap != null && mWidth > 0){
                val width = paramsMap["imgWidth"]
                val height = paramsMap["imgHeight"]
                if (width != null && height != null){
                    try {
                        // For example, a 1080 px screen with imgWidth 540 and imgHeight 300 gives
                        // a scale of 2.0 and a height of 600. Non-numeric values throw; the
                        // exception is only logged and the view keeps its default size.
                        var scale = mWidth/width.toString().toInt().toFloat()
                        imgView.layoutParams?.apply {
                            this.width = mWidth
                        }
                        imgView.layoutParams?.apply {
                            this.height = (scale * height.toString().toInt()).toInt()
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
            GlideUtils.loadImage(context, it, imgView)
            (imgView.layoutParams as LinearLayout.LayoutParams).topMargin = YGUtils.dp2px(context,8f)
            // Passes the item's full URL list with index i, so the viewer opens at the tapped
            // image.
            imgView.setOnClickListener {
                ImageShowActivity.startActivity(context, item.imgs as ArrayList<String>?, i)
            }
        }
    }

}
