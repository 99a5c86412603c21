/*
 * Screen for sending a friend request. initData reads the target userId from the intent, along
 * with an optional prefilled request message and remark. Tapping tv_ok submits the trimmed remark,
 * userId and message through IMUserViewModel.applyAddFriend. When the applyAddFriend LiveData then
 * reports true, the screen shows a toast, sends a friend-action IM message with code 0, posts
 * EventMessage 200032 on the event bus and closes.
 */
package com.eldanor.module_im.ui.user

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer

import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.YGUtils
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ActivityChatUserSetRemarkBinding

/**
 * 添加好友 - 申请添加朋友
 */
@Route(path = "/im/applyAddFriend")
class ApplyAddFriendActivity : BaseActivity<IMUserViewModel, ActivityChatUserSetRemarkBinding>(), View.OnClickListener {
    /**
     * Target of the request. It is filled in initData and read by onClick and by the success
     * observer.
     */
    var userId: String? = null

    override fun layoutId(): Int {
        return R.layout.activity_apply_add_friend
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("申请添加朋友")
        findViewById<TextView>(R.id.tv_ok).setOnClickListener(this)
    }


    override fun initData() {
        userId = intent.getStringExtra("userId")
        val applyMsg = intent.getStringExtra("applyMsg")
        val remark = intent.getStringExtra("remark")
        // A value that YGUtils.isEmpty reports as empty becomes an empty string, so onClick still
        // submits the request, with an empty id.
        if (YGUtils.isEmpty(userId)) {
            userId = ""
        }
        findViewById<EditText>(R.id.et_content).setText(applyMsg)
        // Moves the cursor to the end of the prefilled text so typing appends to it; the same is
        // done for the remark field below.
        findViewById<EditText>(R.id.et_content).setSelection(findViewById<EditText>(R.id.et_content).text.length)
        findViewById<EditText>(R.id.et_remark).setText(remark)
        findViewById<EditText>(R.id.et_remark).setSelection(findViewById<EditText>(R.id.et_remark).text.length)

        // Only a true result is acted on; false leaves the screen open so the user can try again.
        viewModel.applyAddFriend.observe(this, Observer {
            if (it) {
                YGToast.showToast(mActivity, "已发送")
                IMUtils.sendFriendActionMsg(userId.toString(), 0)
                LiveEventBusUtil.post(EventMessage(200032))
                finish()
            }
        })
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_ok) {
            if (null != userId) {
                viewModel.applyAddFriend(
                    findViewById<EditText>(R.id.et_remark).text.toString().trim(), userId.toString(),
                    findViewById<EditText>(R.id.et_content).text.toString().trim()
                )
            }
        }
    }
}
