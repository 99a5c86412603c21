/*
 * Supplies ViewPager pages for a list of image URLs, one zoomable PhotoView per entry, loaded
 * through GlideUtils at 80% of the display's width and height. Taps and long presses on a page go
 * to the single optional listener set by setOnClickListener, and the object the pager tracks for
 * each page is the view itself.
 */
package com.eldanor.widget.ui

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.github.chrisbanes.photoview.PhotoView
import com.eldanor.lib_util.WindowUtil
import com.eldanor.widget.utils.GlideUtils

class PhotoPagerAdapter(
    private val context: Context,
    private var imgList: List<String>
) : PagerAdapter() {

    interface OnClickListener {
        fun onItem()
        fun onLongItem(position: String)
    }

    private var onClickListener: OnClickListener? = null

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    override fun getCount(): Int {
        return imgList.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val photoView = PhotoView(context)
        // Requires context to be an Activity, or this cast throws; for example, a 1080-pixel-wide
        // display gives a requested width of 864.
        val width: Int = (WindowUtil.getDisplay(context as Activity).width * 0.8).toInt()
        val height: Int = (WindowUtil.getDisplay(context).height * 0.8).toInt()
        GlideUtils.loadImage(context, imgList[position], photoView, width, height)
        container.addView(photoView)
        photoView.setOnClickListener {
            onClickListener?.onItem()
        }
        photoView.setOnLongClickListener {
            onClickListener?.onLongItem(imgList[position])
            // Returning false leaves the long press unconsumed.
            false
        }
        return photoView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as PhotoView)
    }


}
