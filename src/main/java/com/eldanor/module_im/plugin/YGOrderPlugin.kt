/*
 * Order entry for the chat extension panel. obtainDrawable saves the context it receives, and
 * onClick uses that context to build a SelectOrderPopup for the extension's target id and
 * conversation type. The icon must therefore be requested before the first click, or context!!
 * throws.
 */
package com.eldanor.module_im.plugin

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.eldanor.module_im.R
import com.eldanor.module_im.view.SelectOrderPopup

import io.rong.imkit.RongExtension
import io.rong.imkit.plugin.IPluginModule

class YGOrderPlugin : IPluginModule {
    var context: Context? = null
    var popup: SelectOrderPopup? = null
    override fun obtainTitle(context: Context?): String {
        return "订单"
    }

    override fun obtainDrawable(context: Context): Drawable? {
        this.context = context
        return ContextCompat.getDrawable(context, R.drawable.im_order_plugin)
    }

    override fun onClick(fragment: Fragment?, extension: RongExtension) {
        // The popup is built only once, so later clicks reuse the target id and conversation type
        // from the first click.
        if (null == popup) {
            popup = SelectOrderPopup(
                context!!,
                extension.targetId,
                extension.conversationType
            )
        }
        popup?.showPopupWindow(extension)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
