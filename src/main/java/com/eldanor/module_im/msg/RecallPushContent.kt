package com.eldanor.module_im.msg

import android.content.Context
import com.eldanor.module_im.R
import io.rong.imkit.model.UIMessage
import io.rong.imkit.userInfoCache.RongUserInfoManager

/**
 * The push text of a recalled message, with its sender's name (empty when unknown), as
 * YGWithdrawClickActions words it.
 */
internal fun getPushContent(context: Context?, message: UIMessage?): String {
    val name = RongUserInfoManager.getInstance().getUserInfo(message?.senderUserId)?.name ?: ""
    return context!!.getString(R.string.rc_user_recalled_message, name)
}
