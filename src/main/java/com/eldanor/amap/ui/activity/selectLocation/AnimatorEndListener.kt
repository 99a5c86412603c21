package com.eldanor.amap.ui.activity.selectLocation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.animation.BounceInterpolator
import kotlinx.android.synthetic.main.activity_select_location.*

/** When the pin has been lifted, it drops back onto the map with a bounce. */
class AnimatorEndListener(private val activity: SelectAddressFromMapActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (activity.bounceAnimator == null) {
            activity.bounceAnimator = ObjectAnimator.ofFloat(activity.ic_location, "translationY", -120f, 0f).apply {
                interpolator = BounceInterpolator()
                duration = 400
            }
        }
        activity.bounceAnimator?.start()
    }
}
