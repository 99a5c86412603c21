/*
 * Slides a single reusable bottom bar into a container supplied by the caller, and back out again.
 * On the first show only, the popup is inflated. On every show, it and the container are sized to
 * 50 dp in pixels, the popup is added, and its translationY animates from that height to zero over
 * 300 ms. Hiding, whether from hideBottomPopup or the popup's close button, animates the popup
 * down by the container's height, then detaches it and hides the container. isShowing changes only
 * when each animation ends.
 */
package com.eldanor.flutter_native.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.eldanor.flutter_native.R

class BottomPopupUtil {

    /**
     * Popup height in dp, multiplied by screen density: 50 becomes 150 px at density 3.0.
     */
    private var defaultHeight = 50
    private var isShowing = false

    private lateinit var popupView: View
    private lateinit var rootView: ViewGroup

    fun showBottomPopup(
        context: Context,
        root: ViewGroup
    ) {
        // The parent check also refuses a second show during the 300 ms animation, while isShowing
        // is still false.
        if (isShowing || (::popupView.isInitialized && popupView.parent != null)) return
        this.rootView = root
        val heightPx = (defaultHeight * context.resources.displayMetrics.density).toInt()
        if (!::popupView.isInitialized) {
            popupView = LayoutInflater.from(context).inflate(R.layout.custom_bottom_popup, null)
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                heightPx
            )
            popupView.layoutParams = params
        }
        rootView.layoutParams.height = heightPx
        rootView.visibility = View.VISIBLE
        rootView.addView(popupView)
        popupView.translationY = heightPx.toFloat()
        ValueAnimator.ofFloat(heightPx.toFloat(), 0f).apply {
            duration = 300
            addUpdateListener { popupView.translationY = it.animatedValue as Float }
            start()
        }.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isShowing = true
            }
        })
        popupView.findViewById<Button>(R.id.btn_close).setOnClickListener { hideBottomPopup() }
    }

    fun hideBottomPopup() {
        if (!isShowing) return
        ValueAnimator.ofFloat(0f, rootView.height.toFloat()).apply {
            duration = 300
            addUpdateListener { popupView.translationY = it.animatedValue as Float }
            start()
        }.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                rootView.removeView(popupView)
                rootView.visibility = View.GONE
                isShowing = false
            }
        })
    }

    fun isShowing(): Boolean {
        return isShowing
    }

}
