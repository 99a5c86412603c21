/*
 * Wraps Glide image loading for views and callbacks; most public loaders first return early when
 * the context or target is missing or the hosting Activity is finishing or destroyed, which is
 * what the later !! assertions rely on. Most ImageView loaders send any URL containing ".gif" to
 * loadGif, which loads the raw URL, and otherwise load the address OssImgUtil.getImgUrl returns
 * for the requested width and height, resized to that size. The shape variants differ only in the
 * transformation they apply: a circle crop, a bordered circle, or a center crop with optional
 * rounded corners. The callback variants pass results to a GlideRequestListener or a lambda, and
 * addSelectorFromNet chains two loads into one state-dependent drawable.
 */
package com.eldanor.widget.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.eldanor.framework.utils.OssImgUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.widgets.R

/**
 * Holds no state; every loader is in the companion object, so callers write
 * GlideUtils.loadImage(...) without creating an instance.
 */
class GlideUtils {

    companion object {

        // 加载普通图片
        fun loadNormalImage(context: Context?, url: String?, image: ImageView?) {
            // Loads url unchanged, with no resizing, placeholder or GIF check; checkIsNull also
            // skips an Activity that is finishing or destroyed.
            if (checkIsNull(context, image)) return
            // These repeat checks checkIsNull already made, so the compiler can smart-cast context
            // and image to non-null for the call below.
            if (context == null) return
            if (image == null) return
            Glide.with(context).load(url).into(image)
        }

        /**
         * 加载普通长方形图片（不设置默认图）
         */
        fun loadImage(
                context: Context?, url: String?,
                image: ImageView?,
                width: Int = image?.width ?: 500,
                height: Int = image?.height ?: 500
        ) {
            // Passing 0 as defaultIcon selects the branch below that sets no placeholder and no
            // error image. The width and height defaults fall back to 500 only when image is null;
            // otherwise they take the view's current size.
            loadImage(context, url, image, width, height, 0)
        }

        /**
         * 加载普通长方形图片
         */
        fun loadImage(
                context: Context?, url: String?,
                image: ImageView?,
                width: Int = image?.width ?: 500,
                height: Int = image?.height ?: 500,
                defaultIcon: Int = R.drawable.ic_default_square
        ) {
            // Returning here on a null context or image is what makes the later !! assertions
            // hold.
            if (checkIsNull(context, image)) return
            // isGif matches ".gif" anywhere in the URL, so "a.gif?x=1" also goes to loadGif, which
            // ignores width, height and defaultIcon.
            if (isGif(url)) {
                //动图，按 gif 加载
                loadGif(context!!, image, url)
                return
            }

            // A zero or negative defaultIcon means the request sets neither a placeholder nor an
            // error drawable.
            if (defaultIcon <= 0) {
                Glide.with(context!!).asDrawable()
                        .load(OssImgUtil.getImgUrl(url, width, height))
                        .override(width, height)
                        .into(image!!)
            } else {
                // The same request, but defaultIcon is shown while loading and again if the load
                // fails.
                Glide.with(context!!).asDrawable().load(OssImgUtil.getImgUrl(url, width, height))
                        .override(width, height)
                        .placeholder(defaultIcon)
                        .error(defaultIcon).into(image!!)
            }
        }

        /**
         * 加载圆形图片，如果传gif，则按gif加载
         */
        fun loadCircleImage(
                context: Context?, url: String?, image: ImageView?,
                width: Int = image?.width ?: 500,
                height: Int = image?.height ?: 500,
                defaultIcon: Int = R.mipmap.ic_default_circle
        ) {
            if (checkIsNull(context, image)) return

            if (isGif(url)) {
                //动图，按 gif 加载
                loadGif(context!!, image, url)
                return
            }
            // A zero or negative defaultIcon falls back to the circular default, so this loader
            // still sets a placeholder and error image.
            val _defaultIcon = if (defaultIcon <= 0) R.mipmap.ic_default_circle else defaultIcon
            // circleCropTransform cuts the decoded image to a circle whose diameter is its shorter
            // side.
            Glide.with(context!!)
                    .load(OssImgUtil.getImgUrl(url, width, height))
                    .placeholder(_defaultIcon)
                    .error(_defaultIcon)
                    .override(width, height)
                    .apply(RequestOptions.circleCropTransform())
                    .into(image!!)
        }

        /**
         * 加载带边框的圆形图片（GlideCircleWithBorder），如果传gif，则按gif加载
         */
        fun loadCircleImageBorder(
                context: Context?, url: String?, image: ImageView?, color: Int,
                widthBorder: Float = 1f,
                width: Int = image?.width ?: 500,
                height: Int = image?.height ?: 500,
                defaultIcon: Int = R.mipmap.ic_default_circle
        ) {
            if (checkIsNull(context, image)) return

            if (isGif(url)) {
                //动图，按 gif 加载
                loadGif(context!!, image, url)
                return
            }

            val _defaultIcon = if (defaultIcon <= 0) R.mipmap.ic_default_circle else defaultIcon
            // widthBorder goes through YGUtils.dp2px before it reaches GlideCircleWithBorder
            // together with color; dontAnimate stops the fade from the placeholder into the
            // result.
            Glide.with(context!!)
                    .load(OssImgUtil.getImgUrl(url, width, height))
                    .override(width, height)
                    .placeholder(_defaultIcon)
                    .error(_defaultIcon)
                    .transform(GlideCircleWithBorder(context, YGUtils.dp2px(context!!, widthBorder), color))
                    .dontAnimate()
                    .into(image!!)
        }

        /**
         * 加载圆角图片（宽高默认取控件的宽高）
         */
        fun loadRoundImageRadius(
                context: Context?, url: String?, image: ImageView?,
                cornerRadius: Int = 0,
                width: Int = image?.width ?: 500,
                height: Int = image?.height ?: 500,
                defaultIcon: Int = R.drawable.ic_default_rectangle,
                isLoadGif: Boolean = true
        ) {
            if (checkIsNull(context, image)) return

            // When isLoadGif is false the GIF branch is skipped, and the asBitmap request below
            // shows a GIF as a single still frame.
            if (isLoadGif && isGif(url)) {
                //动图，按 gif 加载
                loadGif(context!!, image, url)
                return
            }
            // CenterCrop runs before RoundedCorners, so the corners are rounded on the already
            // cropped image. For example, cornerRadius 8 gives
            // RoundedCorners(YGUtils.dp2px(context, 8f)), while 0 or a negative value gives plain
            // CenterCrop with square corners.
            val options = RequestOptions()
            if (cornerRadius > 0) {
                val dp2px = YGUtils.dp2px(context!!, cornerRadius.toFloat())
                options.transform(CenterCrop(), RoundedCorners(dp2px))
            } else {
                options.transform(CenterCrop())
            }
            Glide.with(context!!)
                    .asBitmap()
                    .load(OssImgUtil.getImgUrl(url, width, height))
                    .override(width, height)
                    .placeholder(defaultIcon)
                    .error(defaultIcon)
                    .apply(options)
                    .into(image!!)
        }

        /**
         * Glide加载背景图
         */
        fun loadImageBackground(
                context: Context?, url: String?,
                view: View?,
                width: Int = view?.width ?: 500,
                height: Int = view?.height ?: 500
        ) {

            if (context == null) return
            if (view == null) return

            // Skips an Activity that is gone, since Glide.with refuses to start a load for a
            // destroyed Activity.
            if (context is Activity) {
                val activity: Activity = context
                if (activity.isFinishing || activity.isDestroyed) {
                    // 页面已关闭，不再加载
                    return
                }
            }

            // CustomViewTarget binds the request to view, and the bitmap becomes its background,
            // wrapped with the context's resources so screen density applies. Because the cleared
            // and failed callbacks are empty, the existing background stays as it is in those
            // cases.
            Glide.with(context).asBitmap().load(OssImgUtil.getImgUrl(url, width, height)).override(width, height).into(
                    object : CustomViewTarget<View, Bitmap>(view) {

                        override fun onResourceCleared(placeholder: Drawable?) {
                            //空实现
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            //空实现
                        }

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            //赋值
                            view.background = BitmapDrawable(context.resources, resource)
                        }
                    })

        }

        /**
         * 加载图片并回调加载结果
         */
        fun loadImageListener(
                context: Context?,
                url: String?,
                image: ImageView?,
                width: Int = image?.width ?: 500,
                height: Int = image?.height ?: 500,
                defaultIcon: Int = R.drawable.ic_default_square,
                listener: GlideRequestListener
        ) {

            if (checkIsNull(context, image)) return

            // In this GIF branch listener is never called.
            if (isGif(url)) {
                //动图，按 gif 加载
                loadGif(context!!, image, url)
                return
            }
            // The placeholder follows defaultIcon, but the error image is always
            // ic_default_square, whatever defaultIcon is.
            Glide.with(context!!)
                    .load(OssImgUtil.getImgUrl(url, width, height))
                    .placeholder(defaultIcon)
                    .error(R.drawable.ic_default_square)
                    .override(width, height)
                    .listener(object : RequestListener<Drawable> {
                        // Returning false lets Glide still show the error drawable in image after
                        // listener has been told.
                        override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                        ): Boolean {
                            listener.onLoadFailed()
                            return false
                        }

                        // Returning false lets Glide still set the drawable on image; listener
                        // learns only that the load finished, not what was loaded.
                        override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                        ): Boolean {
                            listener.onResourceReady()
                            return false
                        }
                    })
                    .into(image!!)
        }

        /**
         * Hands a decoded Bitmap to listener instead of a view. listener gets null when context is
         * null, when the Activity is finishing or destroyed, or when the load fails.
         */
        fun loadBitmapListener(
                context: Context?,
                url: String?,
                width: Int = 500,
                height: Int = 500,
                listener: ((bitmap: Bitmap?) -> Unit)
        ) {
            if (context == null) {
                listener.invoke(null)
                return
            }

            if (context is Activity) {
                val activity: Activity = context
                if (activity.isFinishing || activity.isDestroyed) {
                    // 页面已关闭，不再加载
                    listener.invoke(null)
                    return
                }
            }

            val imgUrl = OssImgUtil.getImgUrl(url, width, height)
            // A negative width or height skips the sized address and loads url.toString()
            // directly. For example, width -1 and height 300 loads the raw URL, while 300 x 300
            // loads imgUrl; imgUrl is computed in both cases.
            val glideUrl: String = if (width < 0 || height < 0) {
                url.toString()
            } else {
                imgUrl
            }
            // No override is set, and the no-argument CustomTarget asks Glide for the image at its
            // original size.
            Glide.with(context).asBitmap().load(glideUrl).into(
                    object : CustomTarget<Bitmap>() {

                        override fun onLoadCleared(placeholder: Drawable?) {
                            //空实现
                        }

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            //赋值
                            listener.invoke(resource)
                        }

                        // Failure is reported as null, the same as the early exits above.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            listener.invoke(null)
                        }
                    })
        }

        /**
         * Drawable counterpart of loadBitmapListener; it is told apart from the ImageView overload
         * by its lambda type. Unlike loadBitmapListener, it returns without calling listener when
         * context is null or the Activity is gone.
         */
        fun loadImageListener(
                context: Context?,
                url: String?,
                width: Int = 500,
                height: Int = 500,
                listener: ((bitmap: Drawable?) -> Unit)
        ) {
            if (context == null) {
                return
            }

            if (context is Activity) {
                val activity: Activity = context
                if (activity.isFinishing || activity.isDestroyed) {
                    // 页面已关闭，不再加载
                    return
                }
            }

            val imgUrl = OssImgUtil.getImgUrl(url, width, height)
            val glideUrl: String = if (width < 0 || height < 0) {
                url.toString()
            } else {
                imgUrl
            }
            Glide.with(context).asDrawable().load(glideUrl).into(
                    object : CustomTarget<Drawable>() {

                        override fun onLoadCleared(placeholder: Drawable?) {
                            //空实现
                        }

                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            //赋值
                            listener.invoke(resource)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            // On failure listener gets errorDrawable rather than a loaded image;
                            // this request sets no error or placeholder drawable, so the value can
                            // be null.
                            listener.invoke(errorDrawable)
                        }
                    })
        }

        /**
         * 加载gif
         */
        private fun loadGif(mContext: Context, imageView: ImageView?, url: String?) {
            // Any exception thrown while building or starting the request, including the one from
            // imageView!! when imageView is null, is caught and printed, so it never reaches the
            // caller.
            try {
                //Glide 加载 GIF
                val options = RequestOptions()
                options.placeholder(R.drawable.ic_default_square).error(R.drawable.ic_default_square)
                // The application context ties this request to the app rather than to the calling
                // Activity's lifecycle, and the URL is loaded without OssImgUtil sizing or
                // override.
                Glide.with(mContext.applicationContext)
                        .load(url)
                        .apply(options)
                        .into(imageView!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * 判断是否是gif
         */
        private fun isGif(url: String?): Boolean {
            // A case-sensitive substring test on the whole URL: "x.gif" and "x.gif?w=1" give true,
            // while "x.GIF" and null give false.
            return url?.contains(".gif") == true
        }

        // Glide加载网络图片，组成选中/未选中两种状态的图片
        fun addSelectorFromNet(context: Context?, normalUrl: String?, selectorUrl: String?, imageView: ImageView?) {
            // Nothing loads unless neither URL is empty by YGUtils.isEmpty and imageView exists;
            // unlike the other loaders, this one does no Activity state check.
            if (context == null || YGUtils.isEmpty(normalUrl) || YGUtils.isEmpty(selectorUrl)) return
            if (imageView == null) return
            // One StateListDrawable is filled by the two nested callbacks below; if either load
            // fails, imageView is never changed.
            val drawable = StateListDrawable()

            //先加载选中的图片selectorUrl，再加载未选中的图片normalUrl
            Glide.with(context)
                    .asBitmap().load(selectorUrl).into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // The selected-state bitmap is added first, and the normal image is
                            // requested only from inside this callback, so the two loads run one
                            // after the other, never in parallel.
                            drawable.addState(intArrayOf(android.R.attr.state_selected), BitmapDrawable(context.resources, resource))
                            Glide.with(context).asBitmap().load(normalUrl)
                                    .into(object : CustomTarget<Bitmap>() {
                                        override fun onLoadCleared(placeholder: Drawable?) {

                                        }

                                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                            val bitmapDrawable = BitmapDrawable(context.resources, resource)
                                            // The negative attribute matches when the view is not
                                            // selected, so together the two entries cover both
                                            // states.
                                            drawable.addState(intArrayOf(-android.R.attr.state_selected), bitmapDrawable)

                                            // The drawable is set only here, after the second
                                            // bitmap arrives, so the view never shows a selector
                                            // with only one state.
                                            imageView.setImageDrawable(drawable)
                                        }
                                    })
                        }
                    })

        }

        /**
         * Returns true when the caller should skip loading: a null context, a null view, or an
         * Activity that is finishing or destroyed.
         */
        private fun checkIsNull(context: Context?, view: View?): Boolean {
            if (context == null) return true
            if (view == null) return true

            if (context is Activity) {
                val activity: Activity = context
                if (activity.isFinishing || activity.isDestroyed) {
                    // 页面已关闭，不再加载
                    return true
                }
            }
            return false
        }
    }

    /**
     * 回调函数
     */
    interface GlideRequestListener {
        fun onLoadFailed()

        fun onResourceReady()
    }
}
