/*
 * Adds a "商品" panel entry that opens the "/im/chooseGoods" route with request code 0x0e. The
 * bundle carries the target id for private chats or the group role for group chats, plus the
 * conversation type for every chat. The router is built from the context stored by obtainDrawable,
 * so the drawable must be obtained before any click, and that context must be an Activity.
 */
package com.eldanor.module_im.plugin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.eldanor.module_im.R
import com.eldanor.module_im.ui.YGConversationFragment
import com.eldanor.router.YGRouterManager
import io.rong.imkit.RongExtension
import io.rong.imkit.plugin.IPluginModule
import io.rong.imlib.model.Conversation

class YGGoodsPlugin  :IPluginModule{
    var context:Context? =null
    override fun obtainDrawable(context: Context): Drawable? {
        this.context = context
        return ContextCompat.getDrawable(context, R.drawable.im_goods_plugin)
    }


    override fun obtainTitle(context: Context?): String {
        return "商品"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onClick(currentFragment: Fragment?, extension: RongExtension?) {
        // This unchecked cast throws ClassCastException if the host fragment is not a
        // YGConversationFragment.
        val currentFragment = currentFragment as YGConversationFragment?
        if (currentFragment != null) {
            val bundle = Bundle()
            // Conversation types other than PRIVATE and GROUP get only the "type" extra.
            if (currentFragment.conversationType === Conversation.ConversationType.PRIVATE) {
                bundle.putString("targetId", currentFragment.targetId)
            } else if (currentFragment.conversationType === Conversation.ConversationType.GROUP) {
                bundle.putInt("groupRole", currentFragment.groupRole)
            }
            bundle.putSerializable("type", currentFragment.conversationType)
            val ygRouterManager =
                YGRouterManager(context as Activity)
            ygRouterManager.navigateUrl("/im/chooseGoods", 0x0e, bundle)
        }
    }
}
