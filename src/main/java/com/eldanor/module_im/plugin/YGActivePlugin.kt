/*
 * Adds an "活动" entry to the chat extension panel, showing the order-plugin drawable as its icon.
 * On click it uses YGRouterManager to open the "/im/subjectActivity" route with request code 0x0f.
 */
package com.eldanor.module_im.plugin

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.eldanor.module_im.R
import com.eldanor.router.YGRouterManager
import io.rong.imkit.RongExtension
import io.rong.imkit.plugin.IPluginModule

class YGActivePlugin  :IPluginModule{

    var context:Context? =null
    override fun obtainDrawable(context: Context): Drawable? {
        // Keeps the context passed in by the panel as a field.
        this.context = context
        return ContextCompat.getDrawable(context,R.drawable.im_order_plugin)
    }

    override fun obtainTitle(context: Context?): String {
        return "活动"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onClick(currentFragment: Fragment?, extension: RongExtension) {
        // A null fragment makes the click do nothing, and requireContext throws if a fragment is
        // passed while detached from its host.
        if (currentFragment != null) {
            val ygRouterManager =
                YGRouterManager(currentFragment.requireContext())
            ygRouterManager.navigateUrl("/im/subjectActivity", 0x0f)
        }
    }
}
