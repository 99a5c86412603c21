/*
 * Hands the share response to the invite dialog; if no dialog is set, the response is dropped.
 */
package com.eldanor.web.ui.activity

import com.eldanor.widget.bean.ShareResponseBean

class ShareParamCallback(private val model: WebViewViewModel) : (ShareResponseBean) -> Unit {
    override fun invoke(shareResponse: ShareResponseBean) {
        model.inviteFriendDialog?.shareResponseBean = shareResponse
    }
}
