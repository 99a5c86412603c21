/*
 * Publishes a successful share-data response to the view model's shareResponse LiveData for
 * observers.
 */
package com.eldanor.web.ui.activity

import com.eldanor.widget.bean.ShareResponseBean

class ShareDataSuccessCallback(val model: WebViewViewModel) : (ShareResponseBean) -> Unit {
    override fun invoke(shareResponse: ShareResponseBean) {
        model.shareResponse.value = shareResponse
    }
}
