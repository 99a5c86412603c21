/*
 * Holds the entered code and posts it to the server. A successful response goes into
 * invitationCode, which the activity observes to finish the flow.
 */
package com.eldanor.yeahgo.ui.activity.inviteCode

import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.yeahgo.bean.Invite
import com.eldanor.yeahgo.okhttp.ApiServiceMain

@Deprecated(message = "")
class InviteCodeViewModel : BaseViewModel() {
    var code = MutableLiveData<String>()
    var invitationCode = MutableLiveData<Invite>()
    /**
     * Built on the first postInviteCode call, not when the view model is created.
     */
    private val service: ApiServiceMain by lazy {
        RetrofitClient.createService(ApiServiceMain::class.java);
    }


    /**
     * Sends a one-entry map whose key is "code". No failure callback is passed.
     */
    fun postInviteCode(code: String){
        var map = HashMap<String,String>()
        map["code"] = code
        launchOnlyResultDialog(
            block = { service.postInvitaCode(getBody(map)) }, success = {
                invitationCode.value = it
            }
        )
    }
}
