package com.eldanor.lib_util.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Loads image urls into ImageViews through Glide: plain, with rounded corners (radius in px),
 * as a circle, or at a given size.
 */
object ImageLoader {
    fun loadImage(context: Context?, url: String?, view: ImageView?) {
        if (context == null || view == null) return
        Glide.with(context).load(url).into(view)
    }

    fun loadImage(context: Context?, url: String?, view: ImageView?, radius: Int) =
        loadRoundImage(context, url, view, radius)

    fun loadImage(context: Context?, url: String?, view: ImageView?, width: Int, height: Int) {
        if (context == null || view == null) return
        Glide.with(context).load(url).override(width, height).into(view)
    }

    fun loadRoundImage(context: Context?, url: String?, view: ImageView?, radius: Int) {
        if (context == null || view == null) return
        Glide.with(context).load(url).transform(CenterCrop(), RoundedCorners(maxOf(radius, 1))).into(view)
    }

    fun loadRoundImage(context: Context?, url: String?, view: ImageView?, radius: Int, width: Int, height: Int) {
        if (context == null || view == null) return
        Glide.with(context).load(url).override(width, height).transform(CenterCrop(), RoundedCorners(maxOf(radius, 1))).into(view)
    }

    fun loadImageWithCorner(context: Context?, url: String?, view: ImageView?, radius: Int) =
        loadRoundImage(context, url, view, radius)

    fun loadAvatar(context: Context?, url: String?, view: ImageView?) {
        if (context == null || view == null) return
        Glide.with(context).load(url).circleCrop().into(view)
    }
}
