/*
 * Loads an image for ImageWatcher through Glide and hands the finished Drawable to the
 * LoadCallback. Each request from the uri gets high priority, a center crop and a cross-fade
 * before the result reaches lc.
 */
package com.eldanor.widget.views.imagewatcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * ImageWatcher的Glide简单实现
 *
 */
internal class GlideSimpleLoader : ImageWatcher.Loader {

    override fun load(context: Context, uri: Uri, lc: ImageWatcher.LoadCallback) {
        val options = RequestOptions()
            .priority(Priority.HIGH)
            .centerCrop()
        // Binding Glide to the application context ties the request to the app's lifecycle rather
        // than to one screen, so the load is not cleared when an activity stops.
        Glide.with(context.applicationContext)
            .load(uri)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    lc.onResourceReady(resource)
                }

                // The target keeps no reference of its own to the drawable, so there is nothing to
                // drop here when Glide clears the load.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
}
