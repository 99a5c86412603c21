/*
 * On share-data failure, sets shareResponse to null, so observers receive an empty result.
 */
package com.eldanor.web.ui.activity

import com.eldanor.framework.network.BaseResponseError

class ShareDataErrorCallback(val model: WebViewViewModel) : (BaseResponseError) -> Unit {
    override fun invoke(error: BaseResponseError) {
        model.shareResponse.value = null
    }
}
