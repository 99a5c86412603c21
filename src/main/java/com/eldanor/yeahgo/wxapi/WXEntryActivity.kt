package com.eldanor.yeahgo.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.router.service.user.YGUserService
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat's answer to ShareService.wxLogin (and to shares). A granted authorisation hands its code
 * on: to the login screen (WX_LOGIN_SUCCESS) when nobody is logged in, else to the profile screen
 * that binds WeChat to the account (WX_AUTH_SUCCESS).
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            val code = if (YGUserService.isLogin(this)) EventCode.WX_AUTH_SUCCESS else EventCode.WX_LOGIN_SUCCESS
            LiveEventBusUtil.post(EventMessage(code, resp.code))
        }
        finish()
    }
}
