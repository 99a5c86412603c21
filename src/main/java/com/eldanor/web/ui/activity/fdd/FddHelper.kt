/*
 * Runs follow-up steps in a host activity once a signing flow reports a type. A service buyer
 * either leaves at once or is offered the chance to open a store. A partner type asks the view
 * model for a tip-dialog config and shows it as an image dialog. Callers chain setType and
 * setViewModel, then call build, which dispatches on the type and registers the tip observer
 * against the activity's lifecycle. Each path that finishes the activity posts an event-bus
 * message first.
 */
package com.eldanor.web.ui.activity.fdd

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.bean.MyTipsBean
import com.eldanor.widget.views.dialog.BaseImageDialog
import com.eldanor.widget.views.dialog.Common2Dialog

/**
 * 辅助类
 */
class FddHelper {

    companion object {
        //type:(1,激活，2：营长，3：经营设备，4：购买服务，6：大健康)
        const val TYPE_1 = "1"
        const val TYPE_2 = "2"
        const val TYPE_3 = "3"
        const val TYPE_4 = "4"
        const val TYPE_5 = "5"
        const val TYPE_6 = "6"
    }

    /**
     * A null type or an unmatched value selects no branch in build, so only the tip observer is
     * registered.
     */
    private var mType: String? = ""
    private var mActivity: AppCompatActivity
    private var mViewModel: FddWebViewModel? = null

    constructor(activity: AppCompatActivity) {
        this.mActivity = activity
    }

    fun setType(type: String?): FddHelper {
        this.mType = type
        return this
    }

    fun setViewModel(viewModel: FddWebViewModel): FddHelper {
        this.mViewModel = viewModel
        return this
    }

    fun build() {
        Log.i("FDDHelper", "====type: $mType")
        // toString turns a null type into the text null, which matches no constant. Types other
        // than 4 and 5 only reach the observer setup below.
        when (mType.toString()) {
            TYPE_4 -> {
                //购买服务
                setOperation()
            }
            TYPE_5 -> {
                //加盟弹窗
                requestDialogApi()
            }
        }
        //监听提示弹窗数据
        mViewModel?.mTipDialogBean?.observe(
            mActivity
        ) { data: MyTipsBean? ->
            if (null == data) return@observe
            // Only tips with msgType 2 open a dialog. Any other value arrives and is dropped.
            if (data.msgType == 2) {  //图片弹框页
                showImageDialog(data)
            }
        }
    }

    /**
     * 图片弹窗
     */
    private fun showImageDialog(data: MyTipsBean) {
        val dialog: BaseImageDialog = BaseImageDialog(mActivity).apply {
            show()
        }
        dialog.setImageUrl(data.img)
        dialog.setImageOnClick {
            YGRouterManager.getInstance(mActivity).navigateUrl(data.jumpto)
        }
        dialog.setCloseOnClick {

        }
        // Every dismissal of the image dialog posts the event with arg1 1 and then closes the host
        // activity.
        dialog.setOnDismissListener {
            LiveEventBusUtil.post(EventMessage(300023, arg1 = 1))
            finish()
        }
    }

    /**
     * 购买服务，成为渠道
     */
    private fun setOperation() {
        val user = YGUserService.getUser(mActivity)
        val userType = user?.userType
        // A null user, or a null or non-positive userType, counts as not yet a channel and opens
        // the store dialog. For example, userType 0 shows the dialog, while 1 posts and finishes
        // at once.
        if (userType != null && userType > 0) {
            LiveEventBusUtil.post(EventMessage(300023, arg1 = 1))
            //已经是渠道，返回首页
            finish()
        } else {
            showBecomeOwnerDialog()
        }
    }

    /**
     * 去开通店铺弹窗
     */
    private fun showBecomeOwnerDialog() {
        val dialog: Common2Dialog = Common2Dialog(mActivity)
        dialog.setTitle("提示")
        dialog.setContent("运营设备需要您先开通VIP店铺，系统检测到您还未开通店铺，是否立即前往开通？")
        // This back button posts a different event code, with no arg1, before finishing.
        dialog.setLeftButtonListener("返回首页") {
            dialog.dismiss()
            LiveEventBusUtil.post(EventMessage(10000039))
            finish()
        }
        // The store route is started while the activity is still alive, and only then is the event
        // posted and the activity finished.
        dialog.setRightButtonListener("立即前往") {
            dialog.dismiss()
            goInStore()
            LiveEventBusUtil.post(EventMessage(300023, arg1 = 1))
            //去开通店铺，返回首页
            finish()
        }
        dialog.show()
    }

    private fun goInStore() {
        var bundle = Bundle()
        // The Flutter activity route receives the store-settlement path under the entryPoint key.
        bundle.putString("entryPoint", "/store/member/settled")
        YGRouterManager.getInstance(mActivity).navigateUrl("/YGFlutter/YGFlutterActivity", bundle)
    }

    /**
     * 加盟弹窗接口请求
     */
    private fun requestDialogApi() {
        //请求渠道合作伙伴加盟弹窗配置信息
        mViewModel?.getTipDialogApi("shopPartner")
    }

    /**
     * This closes the whole host activity, not just a dialog, and every outcome above ends here.
     */
    private fun finish() {
        mActivity.finish()
    }

}
