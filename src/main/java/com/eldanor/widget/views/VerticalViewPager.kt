package com.eldanor.widget.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.viewpager.widget.ViewPager

class VerticalViewPager : ViewPager {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        // ViewPager draws pages in reverse order when this flag is true.
        setPageTransformer(true, VerticalPageTransformer())
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    private inner class VerticalPageTransformer : PageTransformer {
        override fun transformPage(view: View, position: Float) {
            when {
                position < -1.0f-> // [-Infinity,-1]
                    // This page is way off-screen to the left.
                    view.alpha = 0f
                position <= 1.0f ->  // [-1,1]
                {
                    view.alpha = 1f
                    // Counteract the default swipe
                    view.translationX = view.width * -position
                    // Move the page vertically instead
                    view.translationY = position * view.height
                }
                else ->  // (1,+Infinity]
                    // This page is way off-screen to the right.
                    view.alpha = 0f
            }
        }
    }

    private fun swapXY(ev: MotionEvent): MotionEvent {
        val width = width.toFloat()
        val height = height.toFloat()
        // For example, in a 1080×1920 view a touch at (270, 1440) becomes (810, 480), so a
        // vertical drag reaches the pager as a horizontal one.
        val newX = ev.y / height * width
        val newY = ev.x / width * height
        ev.setLocation(newX, newY)
        return ev
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The result of super is ignored. Every event is claimed here, so child views never
        // receive touches.
        super.onInterceptTouchEvent(swapXY(ev))
        swapXY(ev) // restore the original coordinates before the event is dispatched on
        return true
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return super.onTouchEvent(swapXY(ev))
    }
}
