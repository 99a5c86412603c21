/*
 * Holds a position and margin height, plus two optional bitmaps assignable after construction.
 */
package com.eldanor.push.bean

import android.graphics.Bitmap

data class Screenshot(val position: Int, val marginHeight: Int,
                      var bitmapMini: Bitmap? = null,
                      var bitmapH5Qr: Bitmap? = null)
