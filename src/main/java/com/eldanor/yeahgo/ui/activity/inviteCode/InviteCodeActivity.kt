/*
 * Lets the user submit an invite code and leave once the server accepts it. A click on the submit
 * view passes the code held in the view model to postInviteCode. When invitationCode emits, the
 * screen stores the code in preferences, opens the "/tab/index" route and finishes itself.
 */
package com.eldanor.yeahgo.ui.activity.inviteCode

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.utils.SPUtils
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.router.config.RouterPath
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.databinding.ActivityInviteCodeBinding

@Deprecated(message = "")
@Route(path = RouterPath.Tab.PAGER_INVITE_CODE)
class InviteCodeActivity : BaseActivity<InviteCodeViewModel, ActivityInviteCodeBinding>(),
    View.OnClickListener {
    override fun layoutId(): Int {
        return R.layout.activity_invite_code
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.submit_tv).setOnClickListener(this)
    }

    override fun initData() {
        mBinding?.viewModel = viewModel
        setToolBar("邀请码", false)
        StatusBarUtil.setStatusBar(this)
        // Only the arrival of a value matters here; the Invite object itself is never read, so any
        // successful post triggers saving and leaving.
        viewModel.invitationCode.observe(this) {
            // The code is read again when the callback runs, so the value stored under "testCode"
            // is whatever the field holds at that moment.
            if (viewModel.code.value!=null) SPUtils.setParam(this, "testCode",viewModel.code.value)
            YGRouterManager.getInstance(mActivity).navigateUrl("/tab/index")
            finish()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.submit_tv -> {
                // A null or empty code sends nothing and shows no message.
                if (viewModel.code.value != null && viewModel.code.value!!.isNotEmpty()) {
                    viewModel.postInviteCode(viewModel.code.value!!)
                }
            }
        }
    }
}
