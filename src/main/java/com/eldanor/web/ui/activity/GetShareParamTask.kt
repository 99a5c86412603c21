/*
 * Sends the same request as GetShareDataTask: the Gson-serialized ShareReqBean, wrapped by
 * getBody, to getShareBean.
 */
package com.eldanor.web.ui.activity

import com.google.gson.Gson
import com.eldanor.widget.bean.ShareReqBean

class GetShareParamTask(val model: WebViewViewModel, val reqShareBean: ShareReqBean) {
    suspend fun load() =
        model.service.getShareBean(
            model.getBody(Gson().toJson(reqShareBean))
        )
}
