/*
 * Reads screen sizes, density and view positions, and converts between dp and pixels. The
 * getDisplay overloads return a Display holder. They try the given Activity first, then
 * BaseApplication's top Activity, and otherwise return an all-zero Display. dpToPx gets its
 * density through getDisplay, while dip2px, px2dp and px2dpFloat read it straight from the
 * Context's resources.
 */
package com.eldanor.lib_util

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.View
import com.eldanor.framework.base.BaseApplication

class WindowUtil {

    companion object {

        /**
         * Mutable holder. A zero width, height and density means no Activity was available, and
         * getDisplayRealWH always leaves density at 0.
         */
        class Display(var width: Int, var height: Int, var density: Float)

        /**
         * 获取当前屏幕的宽高度
         *
         * @return 返回宽高
         */
        fun getDisplay(activity: Activity?): Display {
            if (activity != null) {
                val dm = DisplayMetrics()
                activity.windowManager.defaultDisplay.getMetrics(dm)
                val screenWidth = dm.widthPixels         // 屏幕宽度（像素）
                val screenHeight = dm.heightPixels       // 屏幕高度（像素）
                val density = dm.density                 // 屏幕密度（0.75 / 1.0 / 1.5）
                return Display(screenWidth,screenHeight,density)
            }
            return Display(0,0,0f)
        }

        fun getDisplay(context: Context?): Display{
            // The smart cast to Activity makes this call resolve to the Activity overload rather
            // than back to this one.
            if(context != null && context is Activity){
                return getDisplay(context)
            }else if(BaseApplication.getTopActivity() != null){
                return getDisplay(BaseApplication.getTopActivity())
            }
            return Display(0,0,0f)
        }

        fun getDisplayRealWH(activity:Activity?): Display{
            if(activity != null){
                val outPoint = Point()
                // getRealSize reports the whole display, including areas that the system bars
                // cover.
                activity.windowManager.defaultDisplay.getRealSize(outPoint)
                val realWidth: Int
                val realHeight: Int
                realWidth = outPoint.x
                realHeight = outPoint.y
                return Display(realWidth,realHeight,0F)
            }
            return Display(0,0,0F)
        }

        fun dpToPx(activity: Activity?,dp:Float): Int{
            // Adding 0.5 before toInt rounds positive results to the nearest integer: density 2.75
            // and 10dp give 27.5 + 0.5 = 28.0, so 28. With a null activity the density is 0 and
            // the result is 0.
            return (getDisplay(activity).density * dp + 0.5).toInt()
        }

        fun dip2px(context: Context?, dpValue: Float): Int {
            val scale = context?.resources?.displayMetrics?.density
            return if(scale != null){
                (dpValue * scale + 0.5f).toInt()
            }else{
                0
            }
        }

        fun px2dp(context: Context?, px: Int): Int {
            val scale = context?.resources?.displayMetrics?.density
            return if(scale != null){
                (px / scale + 0.5f).toInt()
            }else{
                0
            }
        }

        fun px2dpFloat(context: Context?, px: Float): Float {
            val scale = context?.resources?.displayMetrics?.density
            return if(scale != null){
                px / scale
            }else{
                0f
            }
        }

        //屏幕坐标x,y及测量宽高
        fun getLocation(v: View): IntArray {
            val l = IntArray(4)
            val location = IntArray(2)
            v.getLocationOnScreen(location)
            l[0] = location[0]
            l[1] = location[1]

            // Measuring with UNSPECIFIED specs gives the size the view wants with no limits, which
            // can differ from its laid-out size. It also overwrites the view's current measured
            // values.
            v.measure(
                View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED))
            l[2] = v.measuredWidth
            l[3] = v.measuredHeight
            return l
        }
    }
}
