package com.eldanor.widget.views.imagewatcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Shows a list of images full screen, one page each, starting at a given one; the images come
 * through its [Loader] (Glide by default). Back closes the pictures first.
 */
class ImageWatcher @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface Loader {
        fun load(context: Context, uri: Uri, lc: LoadCallback)
    }

    interface LoadCallback {
        fun onResourceReady(resource: Drawable)
    }

    var loader: Loader = GlideSimpleLoader()
    private val pager = ViewPager(context)
    private var uris: List<Uri> = emptyList()
    private var detachAffirmative = false

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        visibility = View.GONE
    }

    val currentPosition: Int get() = pager.currentItem

    fun show(list: List<Uri>, position: Int) {
        uris = list
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = uris.size
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(context)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                container.addView(image)
                loader.load(context, uris[position], object : LoadCallback {
                    override fun onResourceReady(resource: Drawable) = image.setImageDrawable(resource)
                })
                return image
            }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        pager.currentItem = position
        visibility = View.VISIBLE
    }

    /** Leaves room for a translucent status bar of the given height. */
    fun setTranslucentStatus(statusBarHeight: Int) {
        setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
    }

    /** After the pictures are closed the watcher takes itself out of its parent. */
    fun setDetachAffirmative() {
        detachAffirmative = true
    }

    /**
     * Back pressed: closes the pictures when they show and answers false (the back press is used);
     * answers true when nothing shows, so the screen may close.
     */
    fun handleBackPressed(): Boolean {
        if (visibility != View.VISIBLE) return true
        visibility = View.GONE
        if (detachAffirmative) (parent as? ViewGroup)?.removeView(this)
        return false
    }
}
