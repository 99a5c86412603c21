/*
 * Decides whether the signed-in user may act as a community store owner, showing a blocking dialog
 * that leads to a Flutter route when not. getCommStoreApply loads the apply status through
 * CommonViewModel, caches it in LiveData, then runs its verify code through checkShopMaster before
 * calling back. checkShopMaster checks user type first, then the code, so at most one dialog
 * appears per check. getMyStoreStatus separately maps a store's status to 1 or 0.
 */
package com.eldanor.widget.cart

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.bean.CommStoreApplyStatus
import com.eldanor.widget.okhttp.ApiCommonService
import com.eldanor.widget.okhttp.CommonViewModel
import com.eldanor.widget.views.dialog.Common2Dialog
import com.eldanor.widget.views.dialog.SingleButtonDialog
import com.eldanor.widgets.R

class ShopMaterHelp(private val mContext: Context) {
    private val viewModel = CommonViewModel()
    private val commStoreApplyStatus = MutableLiveData<CommStoreApplyStatus>()
    private val service: ApiCommonService by lazy {
        RetrofitClient.createService(ApiCommonService::class.java)
    }
    /**
     * @param callBack Boolean true 通过验证
     */
     fun getCommStoreApply(callBack: (Boolean) -> Unit) {
        viewModel.launchOnlyResult(
            {
                service.getStoreApply()
            },
            {
                commStoreApplyStatus.value = it
               // A null verifyStatus passes a null code, which checkApplyStatus treats as passing.
               callBack(checkShopMaster(it.verifyStatus?.code))
            },
            isShowDialog = false
        )
    }

    /**
     * 我的店铺认证状态
     *  状态码为2或3时回调1，否则回调0
     */
    fun getMyStoreStatus(storeNo: String?,callBack: (Int) -> Unit ) {
        // With an empty storeNo nothing is launched and callBack is never invoked, so callers
        // cannot rely on a reply.
        if (YGUtils.isNotEmpty(storeNo)) {
            viewModel.launchOnlyResult(
                {
                    service.getStoreStatus(storeNo.toString(), "normal_and_apply")
                },
                {
                    val status = it.status
                    if (status?.code == 2 || status?.code == 3) {
                        callBack(1)
                    } else callBack(0)
                },
                {
                    // A failed request reports 0, the same as a status that is neither 2 nor 3.
                    callBack(0)
                },
                isShowDialog = false
            )
        }
    }
    fun checkShopMaster(code: Int?): Boolean {
        // Because the user check runs first, a non-owner sees only the apply dialog and never the
        // verification one.
        if (!isShopMaster()) {
            return false
        }
        if (!checkApplyStatus(code)) {
            return false
        }
        return true
    }

    private fun isShopMaster(): Boolean {
        val user = YGUserService.getUser(mContext)
        // A null user or any userType other than 1 falls through to the dialog and returns false.
        if (user != null && user.userType == 1) return true
        val dialog = SingleButtonDialog(mContext)
        dialog.setTitle(mContext.getString(R.string.str_tip))
        dialog.setContent("您目前还不是社区店主，申请成为社区店主后，集约更优惠！")
        dialog.show()
        dialog.setOnSureListener(object : SingleButtonDialog.OnSureListener {
            override fun onSure() {
                YGRouterManager.getInstance(mContext).navigateFlutter("/store/member/settled")
            }
        })
        return false
    }

    /**
     * An empty tips string is replaced by the default message.
     */
    private fun showTipDialog(tips: String){
        val dialog = SingleButtonDialog(mContext)
        dialog.setTitle("提示")
        dialog.setContent(if(YGUtils.isEmpty(tips)) "您的店铺已被关闭，有疑问请联系客服。" else tips)
        dialog.setButton("确定")
        dialog.setOnSureListener(object :SingleButtonDialog.OnSureListener{
            override fun onSure() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * Code 1 passes; 0, 2, 4, 5 and 6 open dialog type 1; 3 opens type 0; null or any other code,
     * such as 7, passes without a dialog.
     */
    private fun checkApplyStatus(code:Int?): Boolean {
       if(code==1)  return true
       else if (code==0||
           code==2||
           code==4||
           code==5||
           code==6
       ){
           showApplyDialog(1)
           return false
       }
       else if (code==3){
           showApplyDialog(0)
           return false
       }
        return  true
    }


    fun showApplyDialog(type: Int = 0) {
        val dialog = Common2Dialog(mContext)
        dialog.setTitle("提示")
        dialog.setContent("您的社区店铺账号状态不符合《网络安全法》要求，请先补充相关资料。")
        dialog.show()
        dialog.setLeftButtonListener("关闭") {
            dialog.dismiss()
        }
        dialog.setRightButtonListener("马上认证") {
            dialog.dismiss()
            // The type picks the route; any value other than 0 or 1 only closes the dialog.
            when (type) {
                0->{
                    YGRouterManager.getInstance(mContext).navigateFlutter("/store/member/settled/auth")
                    dialog.dismiss()
                }
                1 -> {
                    YGRouterManager.getInstance(mContext).navigateFlutter("/store/member/auth/info")
                }
            }
        }
    }
}
