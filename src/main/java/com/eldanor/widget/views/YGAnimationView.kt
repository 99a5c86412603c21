/*
 * Plays a list of drawable resource ids as a frame animation on a SurfaceView. setImageRes starts
 * an AnimationThread that, about every 25 ms, locks the holder's canvas, has the view draw the
 * next frame through doDraw and posts it. The view and the thread share imgRes and currentFrame.
 * The loop stops when the frames run out, when a new list is set, or when the surface is
 * destroyed.
 */
package com.eldanor.widget.views

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView

class YGAnimationView : SurfaceView, SurfaceHolder.Callback, AnimationInterface {
    var imgRes: ArrayList<Int> = arrayListOf();
    var currentFrame = 0;
    var worldThread: AnimationThread? = null
    constructor(context: Activity) : super(context) {
        holder.addCallback(this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        holder.addCallback(this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        holder.addCallback(this)
    }

    /**
     * Stops any previous thread before starting a new one, so at most one loop draws on this
     * holder at a time.
     */
    fun setImageRes(imgRes: ArrayList<Int>) {
        this.imgRes = imgRes;
        worldThread?.stopP()
        worldThread = AnimationThread(this, holder)
        worldThread!!.start()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {

    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        worldThread?.stopP();
    }


    /**
     * Runs on the draw thread with a locked canvas. With three ids, calls one to three draw frames
     * 0, 1 and 2 at (0, 200) over white. The fourth call finds currentFrame equal to the size and
     * stops the loop, leaving a white frame posted.
     */
    override fun doDraw(canvas: Canvas) {
        canvas.drawColor(Color.WHITE)
        if(imgRes.size>0 && currentFrame < imgRes.size){
            var paint = Paint();
            val imgId = imgRes[currentFrame++];
            canvas.drawBitmap(BitmapFactory.decodeResource(resources, imgId), 0f, 200f, paint)
        }else{
            worldThread?.stopP();
        }
    }


    inner class AnimationThread(
        worldInterface: AnimationInterface,
        holder: SurfaceHolder
    ) : Thread() {
        var worldInterface: AnimationInterface? = worldInterface
        var holder: SurfaceHolder? = holder
        var is_run = true;
        override fun run() {
            super.run()
            while (is_run) {
                var canvas: Canvas? = null;
                try {
                    // lockCanvas returns null while the surface is unavailable; that tick then
                    // draws nothing, but the loop keeps going.
                    canvas = holder?.lockCanvas();
                    synchronized(holder!!) {
                        if (canvas != null) {
                            worldInterface?.doDraw(canvas);
                        }
                    }
                } finally {
                    if (canvas != null) {
                        holder?.unlockCanvasAndPost(canvas);
                    }
                }
                sleep(25)
            }
        }

        fun stopP() {
            this.is_run = false;
            // stopP is also called from doDraw on this thread; joining itself would never return
            if (Thread.currentThread() !== this) {
                join();
            }
        }
    }


}
