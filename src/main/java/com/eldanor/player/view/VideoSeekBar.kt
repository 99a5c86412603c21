/*
 * A seek bar that ignores touch until setTouch(true) is called, so one widget can serve as either
 * a display-only progress bar or a draggable control. All three constructors run the same init and
 * listener hooks, so every inflation path sets it up the same way.
 */
package com.eldanor.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

class VideoSeekBar : androidx.appcompat.widget.AppCompatSeekBar {

    private var isTouch: Boolean = false

    constructor(context: Context) : super(context) {
        init()
        setListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
        setListener()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init()
        setListener()
    }

    //进度条是否可以触摸
    fun setTouch(isTouch: Boolean) {
        // The flag is read on each touch event, so a change applies from the next event onward.
        this.isTouch = isTouch
    }

    /**
     * super handles touches only when isTouch is true; otherwise events are not consumed.
     * isTouch starts false.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (isTouch) super.onTouchEvent(event) else false
    }

    private fun init() {
    }

    //设置监听
    private fun setListener() {

    }
}
