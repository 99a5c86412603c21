/*
 * Shows a product's detail images in a list. Each row is stretched to screen width, and its height
 * is scaled from size hints carried in the image address. When a view holder is created, the image
 * size declared in the layout is captured; convert restores that size before applying any hint, so
 * a recycled row never keeps an earlier image's size. setEditStatus switches the per-row delete
 * button, and taps on it reach the listener set with setOnDeleteListener.
 */
package com.eldanor.shopping.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.WindowUtil
import com.eldanor.router.parse.YGRouterParse
import com.eldanor.shopping.R
import com.eldanor.shopping.databinding.ItemProductDetailImageBinding
import com.eldanor.widget.ui.ImageShowActivity
import com.eldanor.widget.utils.GlideUtils

class ProDetailImageAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemProductDetailImageBinding>>(R.layout.item_product_detail_image) {


    /**
     * 0 hides the delete button on every row, and any other value shows it. Changing it does not
     * rebind rows by itself.
     */
    private var editStatus: Int = 0

    private var onItemListener: OnDeleteListener? = null

    /**
     * Filled lazily on the first bind, through the context cast to an Activity.
     */
    private var screenWidth = 0

    private var defaultImgWidth = 0

    private var defaultImgHeight = 0









    interface OnDeleteListener {
        fun onDelete(position: Int)
    }


    override fun onItemViewHolderCreated(viewHolder: BaseDataBindingHolder<ItemProductDetailImageBinding>, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Read before convert changes anything, so these are the sizes declared in the layout.
        val params = viewHolder.itemView.findViewById<ImageView>(R.id.product_ivImg).layoutParams
        defaultImgWidth = params.width
        defaultImgHeight = params.height
    }


    override fun convert(holder: BaseDataBindingHolder<ItemProductDetailImageBinding>, item: String) {
        if(screenWidth == 0) {
            screenWidth = WindowUtil.getDisplay(context as Activity).width
        }

        val imgView = holder.itemView.findViewById<ImageView>(R.id.product_ivImg)
        //从图片地址的参数中取出图片的宽高
        val paramsMap = YGRouterParse.getParamMap(item)
        imgView.layoutParams.width = defaultImgWidth
        imgView.layoutParams.height = defaultImgHeight
        paramsMap?.apply {
            val width = paramsMap["imgWidth"]
            val height = paramsMap["imgHeight"]
            if (width != null && height != null) {
                try {
                    // Example: a screen width of 1080 and an imgWidth of 540 give a ratio of 2.0,
                    // so an imgHeight of 300 becomes a height of 600. A non-numeric hint throws,
                    // the exception is caught, and the default size restored above stays.
                    val contentRatio = (screenWidth.toFloat() / width.toString().toInt())
                    imgView.layoutParams.width = screenWidth
                    imgView.layoutParams.height = (height.toString().toInt() * contentRatio).toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

        GlideUtils.loadImage(
            context,
            item,
            imgView
        )

        if (editStatus == 0) {
            holder.itemView.findViewById<ImageView>(R.id.iv_delete).visibility = View.GONE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_delete).visibility = View.VISIBLE
            // With only one image left, the button is still shown but dimmed.
            if(data.size == 1) {
                holder.itemView.findViewById<ImageView>(R.id.iv_delete).alpha = 0.35f
            }else{
                holder.itemView.findViewById<ImageView>(R.id.iv_delete).alpha = 1f
            }
        }

        // Subtracting the header count turns the layout position into an index into data, which
        // the viewer receives along with a copy of every address.
        holder.itemView.setOnClickListener { view: View? ->
            ImageShowActivity.startActivity(context, ArrayList(data), holder.layoutPosition - headerLayoutCount)
        }

        holder.itemView.findViewById<ImageView>(R.id.iv_delete).setOnClickListener {

            onItemListener?.onDelete(holder.adapterPosition)

        }
    }

    fun setEditStatus(editStatus: Int) {
        this.editStatus = editStatus
    }

    fun setOnDeleteListener(onItemListener: OnDeleteListener) {
        this.onItemListener = onItemListener
    }


}
