package com.eldanor.widget.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that scrolls itself on, a few pixels a frame, between start() and stop().
 */
class AutoRollRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private var running = false
    private val roll = object : Runnable {
        override fun run() {
            if (running) {
                scrollBy(2, 2)
                postDelayed(this, 16)
            }
        }
    }

    /** Starts rolling, first jumping to [position] when one is given. */
    fun start(position: Int? = null) {
        stop()
        position?.let { scrollToPosition(it) }
        running = true
        postDelayed(roll, 16)
    }

    fun stop() {
        running = false
        removeCallbacks(roll)
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }
}
