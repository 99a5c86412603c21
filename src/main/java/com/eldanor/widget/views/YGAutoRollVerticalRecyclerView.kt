/*
 * Auto-scrolls a vertical RecyclerView by a fixed number of items each cycle using a
 * self-reposting AutoPollTask. start and restart can jump back to the top, stop any pending cycle
 * and post the first one after five seconds. Each cycle advances mPosition and waits five seconds
 * plus the layout manager's smooth-scroll time before the next. Touch down and up are swallowed,
 * so taps do not drive the list.
 */
package com.eldanor.widget.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import com.eldanor.widget.utils.ScrollSpeedLinearLayoutManger

import java.lang.ref.WeakReference

class YGAutoRollVerticalRecyclerView : RecyclerView {

    companion object {
        private const val TIME_AUTO_POLL: Long = 5000
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    var mScrollCount: Int = 0

    private var running = false
    private var canRun: Boolean = false

    /**
     * 自动轮询任务
     */
    var autoPollTask: AutoPollTask = AutoPollTask(this)

    var mPosition: Int = 0

    private var delayedTime = 0F

    /**
     * A scrollCount of zero or less is raised to 1, so each cycle moves at least one item.
     */
    fun start(scrollCount: Int = 1, isResetHeader: Boolean = true) {
        mScrollCount = scrollCount
        if (scrollCount <= 0) {
            mScrollCount = 1
        }
        if (isResetHeader) {
            this.scrollToPosition(0)
            mPosition = 0
        }
        if (running) {
            stop()
        }
        canRun = true
        running = true
        this.postDelayed(autoPollTask, TIME_AUTO_POLL)
    }

    fun restart() {
        if (mPosition > 0) {
            mPosition = 0;
            scrollToPosition(0)
        }
        if (running) {
            stop()
        }
        canRun = true
        running = true
        this.postDelayed(autoPollTask, TIME_AUTO_POLL)
    }


    fun stop() {
        running = false
        removeCallbacks(autoPollTask)
    }


    fun isRunning(): Boolean {
        return running
    }

    /**
     * Down and up return true without RecyclerView's own handling; other actions, such as moves,
     * still reach super.
     */
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        if (e != null) {
            if (e.action == MotionEvent.ACTION_DOWN) {
                return true
            }
            if (e.action == MotionEvent.ACTION_UP) {
                return true
            }
        }
        return super.onTouchEvent(e)
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return false
    }


    inner class AutoPollTask(reference: YGAutoRollVerticalRecyclerView) : Runnable {
        private val mReference: WeakReference<YGAutoRollVerticalRecyclerView> =
            WeakReference(reference)

        override fun run() {
            val recyclerView = mReference.get()
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                mPosition += mScrollCount
                recyclerView.smoothScrollToPosition(mPosition)
                if (recyclerView.layoutManager is ScrollSpeedLinearLayoutManger) {
                    delayedTime = (recyclerView.layoutManager as ScrollSpeedLinearLayoutManger).smoothScrollAnimTime
                }
                // For example, a smoothScrollAnimTime of 600 gives 5600 ms until the next cycle.
                // Without a ScrollSpeedLinearLayoutManger, the last stored value, initially 0, is
                // reused.
                recyclerView.postDelayed(autoPollTask, TIME_AUTO_POLL + delayedTime.toLong())
            }
        }
    }
}
