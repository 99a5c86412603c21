/*
 * Adds a "热门问题" panel entry that shows a SelectOrderPopup anchored to the chat extension. The
 * popup is built on the first click from the context stored by obtainDrawable and the extension's
 * target and conversation type, then reused on later clicks.
 */
package com.eldanor.module_im.plugin

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.eldanor.module_im.R
import com.eldanor.module_im.view.SelectOrderPopup
import io.rong.imkit.RongExtension
import io.rong.imkit.plugin.IPluginModule

class YGHotIssuePlugin :IPluginModule{
    var context:Context? = null
    var popup:SelectOrderPopup? = null
    override fun obtainDrawable(context: Context): Drawable? {
        this.context = context
        return ContextCompat.getDrawable(context,R.drawable.im_hot_issue)
    }

    override fun obtainTitle(context: Context?): String {
        return "热门问题"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onClick(currentFragment: Fragment?, extension: RongExtension) {
        // Because the popup is created only once, later clicks keep the target and conversation
        // type captured on the first click.
        if (popup == null){
            popup = SelectOrderPopup(context!!,extension.targetId,extension.conversationType)
        }
        if (popup != null){
            // The RongExtension itself is cast to View and used as the popup's anchor.
            popup?.showPopupWindow(extension as View)
        }
    }
}
