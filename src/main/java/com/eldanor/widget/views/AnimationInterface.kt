/*
 * Contract for objects that render themselves onto a supplied Canvas.
 */
package com.eldanor.widget.views

import android.graphics.Canvas

/**
 * animation interface
 */
interface AnimationInterface {

    fun doDraw(canvas: Canvas)
}
