/*
 * Serializes the ShareReqBean with Gson, wraps it with the view model's getBody, and requests
 * getShareBean.
 */
package com.eldanor.web.ui.activity

import com.google.gson.Gson
import com.eldanor.widget.bean.ShareReqBean

class GetShareDataTask(val model: WebViewViewModel, val reqShareBean: ShareReqBean) {
    suspend fun load() =
        model.service.getShareBean(
            model.getBody(Gson().toJson(reqShareBean))
        )
}
