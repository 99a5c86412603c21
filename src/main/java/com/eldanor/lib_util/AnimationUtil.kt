/*
 * Plays a fly-to-cart effect in two overloads. Each one places a temporary ImageView over the
 * source view inside containerView and moves it toward cartView. The move runs as a 500 ms
 * nineoldandroids AnimatorSet. When the set ends, the temporary view is removed, a YoYo RubberBand
 * bounce plays on cartView, and the optional callback runs. The first overload draws a resource
 * image on a curved path. The second reuses the source's drawable and shrinks it to 30% while it
 * flies. If any view argument is null, a call does nothing at all.
 */
package com.eldanor.lib_util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.nineoldandroids.animation.AnimatorSet
import com.nineoldandroids.animation.ObjectAnimator

object AnimationUtil {
    /**
     * 动画结束回调
     */
    fun interface OnAnimationFinish {
        /**
         * This is a single-method interface, so callers can pass a lambda.
         */
        fun onAnimationFinish()
    }


    /**
     * @param context        上下文
     * @param containerView  最底层的RootView
     * @param cartView       小红点在屏幕上的位置
     * @param itemView       动画的view在屏幕上的位置
     * @param redId          动画View的图片
     * @param onAnimationFinish   结束回调
     */
    fun addCartAnimation(
        context: Context,
        containerView: ViewGroup?,
        cartView: View?,
        itemView: View?,
        redId: Int,
        onAnimationFinish: OnAnimationFinish? = null
    ) {
        // No temporary view is added and the callback never fires when any view is missing.
        if (containerView == null || cartView == null || itemView == null) {
            return
        }


        //得到itemView的location
        val itemLocation = IntArray(2)
        // Both locations are window coordinates, so their difference is the offset from the item
        // to the cart.
        itemView.getLocationInWindow(itemLocation)

        //得到小红点的location
        val cartLocation = IntArray(2)
        cartView.getLocationInWindow(cartLocation)

        //新建一个ImageView用来做我们的动画
        val view = ImageView(context)
        view.setImageResource(redId)

        //LayoutParams
        var params = RelativeLayout.LayoutParams(itemView.width, itemView.height)
        params.leftMargin = itemLocation[0]
        params.topMargin = itemLocation[1]
        containerView.addView(view, params)

        //计算位移
        val x = cartLocation[0] - itemLocation[0] + itemView.width / 2
        val y = cartLocation[1] - itemLocation[1]

        //位移动画 需要使用 nineoldandroids 包
        val objectAnimatorX = ObjectAnimator.ofFloat(view, "translationX", x.toFloat())
        objectAnimatorX.repeatCount = 0
        val objectAnimatorY = ObjectAnimator.ofFloat(view, "translationY", y.toFloat())

        objectAnimatorY.repeatCount = 0

        objectAnimatorX.interpolator = LinearInterpolator()
        // X moves at a steady rate while Y speeds up, so the view follows a curve rather than a
        // straight line.
        objectAnimatorY.interpolator = AccelerateInterpolator()

        //组合动画
        val animatorSet = AnimatorSet()
        animatorSet.play(objectAnimatorX).with(objectAnimatorY)
        animatorSet.setDuration(500).start()

        animatorSet.addListener(object : com.nineoldandroids.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: com.nineoldandroids.animation.Animator) {

            }

            // In this overload the callback runs before the temporary view is removed and the
            // bounce starts.
            override fun onAnimationEnd(animation: com.nineoldandroids.animation.Animator) {
                onAnimationFinish?.onAnimationFinish()
                //动画结束后的一些操作
                containerView.removeView(view); //移除动画的view
                YoYo.with(Techniques.RubberBand).playOn(cartView)
            }

            override fun onAnimationCancel(animation: com.nineoldandroids.animation.Animator) {

            }

            override fun onAnimationRepeat(animation: com.nineoldandroids.animation.Animator) {

            }

        })
    }

    /**
     * @param context        上下文
     * @param containerView  最底层的RootView
     * @param cartView       小红点在屏幕上的位置
     * @param animatorView       动画的view
     * @param onAnimationFinish   结束回调
     */
    fun addCartAnimation(
        context: Context,
        containerView: ViewGroup?,
        cartView: View?,
        animatorView: ImageView?,
        onAnimationFinish: OnAnimationFinish? = null
    ) {
        if (containerView == null || cartView == null || animatorView == null) {
            return
        }

        //获取animatorView的location
        val itemLocation = IntArray(2)
        animatorView.getLocationInWindow(itemLocation)

        //获取小红点的location
        val cartLocation = IntArray(2)
        cartView.getLocationInWindow(cartLocation)

        //克隆一个ImageView用来做我们的动画
        val view = ImageView(context)
        // The source's own drawable object is handed over; no new resource is loaded.
        view.setImageDrawable(animatorView.drawable)

        //LayoutParams
        var params = RelativeLayout.LayoutParams(animatorView.width, animatorView.height)
        params.leftMargin = itemLocation[0]
        params.topMargin = itemLocation[1]
        containerView.addView(view, params)

        //计算位移
        val x = cartLocation[0] - itemLocation[0] - animatorView.width * 0.3
        val y = cartLocation[1] - itemLocation[1] - animatorView.height * 0.3

        //位移动画
        val objectAnimatorX = ObjectAnimator.ofFloat(view, "translationX", x.toFloat())
        objectAnimatorX.repeatCount = 0
        val objectAnimatorY = ObjectAnimator.ofFloat(view, "translationY", y.toFloat())
        objectAnimatorY.repeatCount = 0

        // Y gets no interpolator here, so it keeps the animator's default.
        objectAnimatorX.interpolator = LinearInterpolator()

        //缩放动画
        val objectAnimatorScaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.3f)
        val objectAnimatorScaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.3f)
        //组合动画
        val animatorSet = AnimatorSet()
        animatorSet.play(objectAnimatorX).with(objectAnimatorY).with(objectAnimatorScaleX)
            .with(objectAnimatorScaleY)
        animatorSet.setDuration(500).start()

        animatorSet.addListener(object : com.nineoldandroids.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: com.nineoldandroids.animation.Animator) {

            }

            // Here the callback runs last, after removal and the bounce start, the reverse of the
            // first overload.
            override fun onAnimationEnd(animation: com.nineoldandroids.animation.Animator) {
                //动画结束后的一些操作
                containerView.removeView(view); //移除动画的view
                YoYo.with(Techniques.RubberBand).playOn(cartView)
                onAnimationFinish?.onAnimationFinish()
            }

            override fun onAnimationCancel(animation: com.nineoldandroids.animation.Animator) {

            }

            override fun onAnimationRepeat(animation: com.nineoldandroids.animation.Animator) {

            }

        })
    }
}
