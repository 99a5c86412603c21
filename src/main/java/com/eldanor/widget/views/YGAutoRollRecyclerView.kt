/*
 * Auto-scrolls a RecyclerView every five seconds using Runnables posted to the view itself.
 * resume, which start calls, schedules AutoPollTask only when a layout manager, an adapter and a
 * scroll callback are all set. Each run notifies scrollStart, smooth-scrolls to the next position,
 * schedules AutoPollScrollTask to report scrollEnd after an estimated animation time, and reposts
 * itself. The running and canRun flags gate both tasks, and stop removes their pending posts. The
 * host context must be an Activity, since both tasks cast it.
 */
package com.eldanor.widget.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.eldanor.lib_util.WindowUtil
import com.eldanor.widget.callback.RecyclerViewSmoothScrollListener
import com.eldanor.widget.utils.ScrollSpeedLinearLayoutManger

import java.lang.ref.WeakReference

class YGAutoRollRecyclerView : RecyclerView {

    companion object {
        private const val TIME_AUTO_POLL: Long = 5000
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    var mScrollCount: Int = 3

    private var running = false
    private var canRun: Boolean = false
    var mSmoothScrollCallBack: RecyclerViewSmoothScrollListener? = null

    /**
     * 自动轮询任务
     */
    private var autoPollTask: AutoPollTask = AutoPollTask(this)

    private var autoPollScrollTask: AutoPollScrollTask = AutoPollScrollTask(this)

    var position: Int = 0

    fun start(scrollCount: Int = 2, smoothScrollCallBack: RecyclerViewSmoothScrollListener? = null) {
        mScrollCount = scrollCount
        mSmoothScrollCallBack = smoothScrollCallBack
        resume()
    }

    fun stop() {
        if (layoutManager == null) return
        if (adapter == null) return

        running = false

        removeCallbacks(autoPollTask)
        removeCallbacks(autoPollScrollTask)
    }

    /**
     * If already running, stop clears the pending posts first, so a second resume does not start a
     * parallel polling chain.
     */
    fun resume() {
        if (layoutManager == null) return
        if (adapter == null) return

        if (mSmoothScrollCallBack != null) {
            if (running) {
                stop()
            }
            canRun = true
            running = true
            postDelayed(autoPollTask, TIME_AUTO_POLL)
        }
    }

    fun isRunning(): Boolean {
        return running
    }


    inner class AutoPollTask(reference: YGAutoRollRecyclerView) : Runnable {
        private val mReference: WeakReference<YGAutoRollRecyclerView> = WeakReference(reference)
        /**
         * Read once when the view is constructed, from mScrollCount's initial 3, so the first
         * target is position 3; the scrollCount passed to start does not change it.
         */
        private var scrollPosition: Int = mScrollCount
        private val firstScrollPosition: Int = scrollPosition

        override fun run() {
            val recyclerView = mReference.get()
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                var delayedTime: Float = 0F
                if (mSmoothScrollCallBack != null) {
                    var itemMargin = WindowUtil.dpToPx((context as Activity), 16F)
                    // Estimated scroll duration: the 16 dp margin from WindowUtil times
                    // MILLISECONDS_PER_INCH divided by density. For example, a margin of 48, a
                    // value of 300 and density 3 give 48 × 100 = 4800 ms. This requires the layout
                    // manager to be a ScrollSpeedLinearLayoutManger.
                    delayedTime =
                        (itemMargin * ((layoutManager as ScrollSpeedLinearLayoutManger).MILLISECONDS_PER_INCH / context.applicationContext.resources.displayMetrics.density))
                    (context as Activity).runOnUiThread {
                        mSmoothScrollCallBack?.scrollStart(scrollPosition)
                    }
                }
                recyclerView.smoothScrollToPosition(scrollPosition)
                if (mSmoothScrollCallBack != null) {
                    if (delayedTime > 0) {
                        // The very first scroll gets an extra 800 ms before scrollEnd is reported.
                        if (scrollPosition == firstScrollPosition) {
                            recyclerView.postDelayed(
                                recyclerView.autoPollScrollTask,
                                delayedTime.toLong() + 800
                            )
                        } else {
                            recyclerView.postDelayed(
                                recyclerView.autoPollScrollTask,
                                delayedTime.toLong()
                            )
                        }
                    }
                    scrollPosition++
                } else {
                    // Without a callback the target jumps by mScrollCount - 1, e.g. from 3 to 5
                    // with a count of 3.
                    scrollPosition += mScrollCount - 1
                }
                recyclerView.postDelayed(recyclerView.autoPollTask, TIME_AUTO_POLL)
            }
        }
    }

    inner class AutoPollScrollTask(reference: YGAutoRollRecyclerView) : Runnable {
        private val mReference: WeakReference<YGAutoRollRecyclerView> = WeakReference(reference)

        override fun run() {
            val recyclerView = mReference.get()
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                (context as Activity).runOnUiThread {
                    mSmoothScrollCallBack?.scrollEnd()
                }
            }
        }
    }
}
