package com.eldanor.community.ui.activity.releaseDynamic

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.eldanor.community.R
import com.lzy.imagepicker.loader.ImageLoader

/** Shows the image picker's pictures (local paths) through Glide. */
class GlideImageLoader : ImageLoader {
    override fun displayImage(activity: Activity, path: String?, imageView: ImageView, width: Int, height: Int) {
        Glide.with(activity).load(path).placeholder(R.drawable.ic_default_square).into(imageView)
    }
}
