/*
 * Shows avatar images, given as strings, as right-aligned circular thumbnails, at most three of
 * them. setData replaces the stored list and calls init, which rebuilds the children from scratch.
 * The view's context must be an Activity, because init casts it to one to convert dp sizes.
 */
package com.eldanor.widget.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.eldanor.lib_util.WindowUtil
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widgets.R

@Deprecated("")
class YGAnimView : RelativeLayout {


    private var list: ArrayList<String> = ArrayList()
    private var viewList: ArrayList<View> = ArrayList()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The caller's list is kept by reference; changing it later has no effect until setData or
     * init runs again.
     */
    fun setData(list: ArrayList<String>) {
        this.list = list

        init()
    }

    fun init() {
        gravity = Gravity.END
        // Views of an earlier call are removed, so each call shows only its own list.
        removeAllViews()
        viewList.clear()
        for (img in list) {
            var view = View.inflate(context, R.layout.yg_anim_view, null)
            // Each image is loaded into the inflated layout's head_img, with both dimensions sized
            // from 100 dp.
            GlideUtils.loadCircleImage(context, img, view.findViewById<ImageView>(R.id.head_img), WindowUtil.dpToPx(context as Activity, 100f), WindowUtil.dpToPx(context as Activity, 100f))
            viewList.add(view)
        }
        // With five strings, all five views are inflated and loaded, but only the first three are
        // attached; with two, both are attached.
        if(viewList.size > 3){
            addView(viewList[0])
            addView(viewList[1])
            addView(viewList[2])
        }else{
            for (view: View in viewList){
                addView(view)
            }
        }
    }
}
