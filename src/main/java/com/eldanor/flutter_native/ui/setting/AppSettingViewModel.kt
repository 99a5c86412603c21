/*
 * Backs the settings screen: each public method sends one request through the shared service and
 * posts the reply into its paired LiveData field, which the screen observes. Requests with no
 * parameters send the body built from "{}", and the others build a map of parameters that getBody
 * turns into the body. Some calls go through launchOnlyResultDialog and others through
 * launchOnlyResult, both from BaseViewModel. Calls are independent: no method reads another's
 * state.
 */
package com.eldanor.flutter_native.ui.setting

import androidx.lifecycle.MutableLiveData

import com.eldanor.flutter_native.bean.FNAboutUsListBean
import com.eldanor.flutter_native.bean.FNAuthCodeBean
import com.eldanor.flutter_native.bean.FNCancelInfoBean
import com.eldanor.flutter_native.bean.FNCancelInfoStateBean
import com.eldanor.flutter_native.bean.FNSystemConfigBean
import com.eldanor.flutter_native.bean.FNUpgradeBean
import com.eldanor.flutter_native.okhttp.FNApiService
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient

//设置页面的viewModel
class AppSettingViewModel : BaseViewModel() {

  /**
   * Built on first use, then reused by every request in this view model.
   */
  private val service by lazy {
    RetrofitClient.createService(FNApiService::class.java)
  }

  //获取app版本号
  var upgradeBean = MutableLiveData<FNUpgradeBean>()

  fun getAppVersion() {
    launchOnlyResult(
      { service.getAppVersion() },
      { data ->
        if (data!!.data != null) {
          upgradeBean.value = data.data
        }
      })
  }

  //获取消息配置
  var systemConfigBean = MutableLiveData<FNSystemConfigBean>()

  fun getSystemConfig() {
    launchOnlyResult(
      { service.getSystemConfig(getBody("{}")) },
      { data ->
        systemConfigBean.value = data
      })
  }

  //设置系统配置
  var setSystemConfigBean = MutableLiveData<Any>()

  fun setSystemConfig(swVoice: Int, swShake: Int, swPurchase: Int, swSeckill: Int) {
    // The four switches are sent as given, e.g. setSystemConfig(1, 0, 1, 1) sends swVoice=1,
    // swShake=0, swPurchase=1, swSeckill=1.
    val map = hashMapOf(
      "swVoice" to swVoice,
      "swShake" to swShake,
      "swPurchase" to swPurchase,
      "swSeckill" to swSeckill,
    )
    launchOnlyResultDialog(
      { service.setSystemConfig(getBody(map)) },
      { data ->
        setSystemConfigBean.value = data
      })
  }

  //关于我们
  var aboutUsListBean = MutableLiveData<FNAboutUsListBean>()
  fun getAboutUs() {
    launchOnlyResult(
      { service.getAboutUs() },
      { data ->
        aboutUsListBean.value = data
      })
  }

  //更改登录密码的验证码
  var authCodeBean = MutableLiveData<FNAuthCodeBean>()

  fun getAuthCodePwd(phone: String?) {
    // toString() on a null phone yields the text "null", so the field is always a non-null string.
    val map = hashMapOf(
      "phoneNumber" to phone.toString(),
    )
    launchOnlyResultDialog({ service.getAuthCodePwd(getBody(map)) }, { data ->
      authCodeBean.value = data
    })
  }

  //更改登录密码
  var setPassword=MutableLiveData<Boolean>()
  fun setPassword(phone: String?, password: String?, authCode: String?) {
    val map = hashMapOf(
      "phoneNumber" to phone.toString(),
      "authCode" to authCode.toString(),
      "password" to password.toString(),
    )
    // Observers of setPassword get true on success and false through the error callback, so the screen
    // learns the outcome.
    launchOnlyResultDialog({ service.setPassword(getBody(map)) }, {
      setPassword.value=true
    }, error = {
      setPassword.value=false
    })
  }

  //获取注销服务协议
  var memberCancelInfoBean=MutableLiveData<FNCancelInfoBean>()
  /**
   * This and the next two cancellation queries send the same "{}" body and differ only in endpoint
   * and result type.
   */
  fun getMemberCancelInfo(){
    launchOnlyResultDialog({service.getMemberCancelInfo(getBody("{}"))},{
      memberCancelInfoBean.value=it
    })
  }

  //获取需要注意事项
  var cancelMessageBean=MutableLiveData<List<FNCancelInfoBean>>()
  fun getCancelMessage(){
    launchOnlyResultDialog({service.getCancelMessage(getBody("{}"))},{
      cancelMessageBean.value=it
    })
  }

  //注销账号前的条件判断
  var cancelMemberStatusBean=MutableLiveData<FNCancelInfoStateBean>()
  fun getCancelMemberStatus(){
    launchOnlyResultDialog({service.getCancelMemberStatus(getBody("{}"))},{
      cancelMemberStatusBean.value=it
    })
  }

  //注销账号
  var cancelMemberBean=MutableLiveData<Any>()
  fun cancelMember(banReason: String?){
    // Unlike the password methods, banReason is not converted with toString(), so a null value
    // reaches getBody unchanged.
    val map= hashMapOf(
      "banReason" to banReason,
    )
    launchOnlyResultDialog({service.cancelMember(getBody(map))},{
      cancelMemberBean.value=it
    })
  }

  //撤销账号注销的申请
  var cancelApplyBean=MutableLiveData<Any>()
  fun cancelApply(){
    launchOnlyResultDialog({service.cancelApply(getBody("{}"))},{
      cancelApplyBean.value=it
    })
  }
}
