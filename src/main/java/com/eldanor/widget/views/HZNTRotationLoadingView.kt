package com.eldanor.widget.views

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView

/**
 * A spinner: its image turns while a request is in flight; mIsAnimation tells whether it turns.
 */
class HZNTRotationLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    var mIsAnimation = false

    fun startRotationAnimation() {
        val rotation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotation.duration = 1000
        rotation.repeatCount = Animation.INFINITE
        rotation.interpolator = LinearInterpolator()
        startAnimation(rotation)
        mIsAnimation = true
    }

    fun stopRotationAnimation() {
        clearAnimation()
        mIsAnimation = false
    }
}
