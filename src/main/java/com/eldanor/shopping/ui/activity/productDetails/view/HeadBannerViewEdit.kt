/*
 * Shows a product's main images in a non-looping swipeable banner whose page counter and delete
 * button edit the caller's image list in place. addData binds the list to the banner and tracks
 * the current page in selectPos through the page listener. It also wires the delete button, which
 * removes the current image from that same list, refreshes the adapter and counter, and reports
 * the removed bean to OnItemListener. setEditStatus must be called before addData, because addData
 * reads editStatus only once to decide whether the delete button is shown.
 */
package com.eldanor.shopping.ui.activity.productDetails.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.WindowUtil
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.ImageListBean
import com.eldanor.shopping.databinding.ItemProductDetailBannerEditBinding
import com.eldanor.widget.ui.ImageShowActivity
import com.eldanor.widget.utils.GlideUtils
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener

/**
 * 商品详情 主图
 */
class HeadBannerViewEdit : ConstraintLayout {

    /**
     * Holds the inflated layout; it is null only until initView runs from either constructor.
     */
    var binding: ItemProductDetailBannerEditBinding? = null
    /**
     * The bean removed by the last delete click, passed to onDelete; null when nothing matched
     * selectPos.
     */
    private var selectBean: ImageListBean? = null
    /**
     * Zero-based index of the page last reported by onPageSelected; the delete button removes the
     * image at this index.
     */
    private var selectPos = 0
    /**
     * A value of 1 shows the delete button on the next addData; any other value hides it.
     */
    private var editStatus = 0
    /**
     * Reused URL list handed to ImageShowActivity; it is refilled on every banner click so that
     * deletions are reflected.
     */
    val list = ArrayList<String>()

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_product_detail_banner_edit,
            this,
            true
        )
        // Sets the banner height to the display width, matching the image load size used below;
        // this cast requires the view's context to be an Activity.
        val layoutParams: ViewGroup.LayoutParams =
            findViewById<Banner<*, *>>(R.id.banner).getLayoutParams()
        layoutParams.height =
            WindowUtil.getDisplay(context as Activity).width
    }


    fun addData(imageList: MutableList<ImageListBean>?) {
        if (imageList != null && imageList.size != 0) {
            // The counter starts on the first page, so three images give "1/3".
            findViewById<TextView>(R.id.tv_point).text = "1/${imageList.size}"
            // Styles the delete button from the starting list size, before any page change.
            setDeleteStatus(imageList)
            binding?.banner?.setAdapter(object : BannerImageAdapter<ImageListBean>(imageList) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: ImageListBean,
                    position: Int,
                    size: Int
                ) {
                    // Both target dimensions are the display width, so each image is requested as
                    // a square.
                    data.url.let { url ->
                        GlideUtils.loadImage(
                            holder.imageView.context,
                            url,
                            holder.imageView,
                            (this@HeadBannerViewEdit.context as Activity).let {
                                WindowUtil.getDisplay(
                                    it
                                )
                            }.width,
                            (this@HeadBannerViewEdit.context as Activity).let {
                                WindowUtil.getDisplay(
                                    it
                                )
                            }.width
                        )
                    }
                }
            })?.setOnBannerListener { data, position ->
                list.clear()
                // Copies URLs from the live list, which the delete button may have shrunk since
                // addData.
                imageList.forEach { image ->
                    list.add(image.url)
                }
                ImageShowActivity.startActivity(
                    context, list, position
                )
            }?.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Keeps selectPos and the counter in step with swiping; position is zero-based, so
                // the second of four pages shows "2/4".
                override fun onPageSelected(position: Int) {
                    selectPos = position
                    findViewById<TextView>(R.id.tv_point).text = "${position + 1}/${imageList.size}"
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })?.isAutoLoop(false)
        } else {
            // With a null or empty list no adapter is set, but the delete wiring below still runs.
            findViewById<TextView>(R.id.tv_point).visibility = View.GONE
        }

        if (editStatus == 1) {
            findViewById<TextView>(R.id.tv_delete).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_delete).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            // Refuses to delete the last image, so this button never empties the list.
            if (imageList?.size == 1) {
                YGToast.showToast(context, "至少保留一张图片哦")
                return@setOnClickListener
            }
            // getOrNull leaves selectBean null when selectPos is out of range; nothing is removed
            // then, but onDelete still fires with null.
            val selectBean = imageList?.getOrNull(selectPos)
            this.selectBean = selectBean
            if (selectBean != null) {
                imageList.remove(selectBean)
            }
            binding?.banner?.adapter?.notifyDataSetChanged()
            // The counter resets to the first page after a delete, so removing one of three images
            // gives "1/2".
            findViewById<TextView>(R.id.tv_point).text = "1/${imageList?.size}"
            // Switches the button to its greyed background once only one image remains.
            setDeleteStatus(imageList)
            onItemListener?.onDelete(this.selectBean)
        }
    }

    interface OnItemListener {
        /**
         * 删除图片
         */
        fun onDelete(deleteBean: ImageListBean?)
    }

    private var onItemListener: OnItemListener? = null
    fun setOnItemListener(onItemListener: OnItemListener) {
        this.onItemListener = onItemListener
    }

    fun setEditStatus(editStatus: Int) {
        this.editStatus = editStatus
    }

    private fun setDeleteStatus(list: MutableList<ImageListBean>?) {
        if (list?.size == 1) {
            findViewById<TextView>(R.id.tv_delete).setBackgroundResource(R.drawable.shape_order_bt_bg1_false)
        } else {
            findViewById<TextView>(R.id.tv_delete).setBackgroundResource(R.drawable.shape_order_bt_bg1)
        }
    }
}
