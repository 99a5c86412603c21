/*
 * Share targets with a display label and mipmap icon id; ALL carries 0 in place of an icon.
 */
package com.eldanor.widget.bean

import com.eldanor.widgets.R

enum class EShare(val content: String, val resId: Int) {
    ALL("全部", 0),
    WECHAT("微信好友", R.mipmap.share_wechat),
    WECHAT_CIRCLE("朋友圈", R.mipmap.share_wechat_circle),
    COMMUNITY("约购好友", R.mipmap.share_yg_friend),
    POSTER("微信海报", R.mipmap.share_poster),
    SHARE_TEXT("分享文案", R.mipmap.share_text)
}
