/*
 * Lets the user rename a group. start() passes the group id and current name as extras, and
 * initData() reads them, fills the edit box and wires the button to updateGroupName(). That method
 * checks the trimmed input and sends groupId and name through the view model. Each result from
 * updateGroupName then sends a group notification message, posts an EventMessage carrying the new
 * name and closes the screen.
 */
package com.eldanor.module_im.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.YGUtils
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ActivityGroupUpdateNameBinding
import com.eldanor.module_im.model.IMChatViewMode
import io.rong.imlib.model.Conversation

class GroupUpdateNameActivity : BaseActivity<IMChatViewMode, ActivityGroupUpdateNameBinding>() {

    companion object {
        fun start(context: Context, groupId: String, groupName: String) {
            val intent = Intent(context, GroupUpdateNameActivity::class.java)
            intent.putExtra("groupId", groupId)
            intent.putExtra("groupName", groupName)
            context.startActivity(intent)
        }
    }

    var groupId = ""
    var groupName = ""

    override fun layoutId() = R.layout.activity_group_update_name

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("修改群名称")
    }

    override fun initData() {
        try {
            // A missing extra makes !! throw, and the catch only logs it. If groupId is missing,
            // the throw also skips reading groupName, so both keep their empty start values.
            groupId = intent.getStringExtra("groupId")!!
            groupName = intent.getStringExtra("groupName")!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (YGUtils.isEmpty(groupId)) groupId = ""
        if (YGUtils.isEmpty(groupName)) groupName = ""
        findViewById<EditText>(R.id.et).setText(groupName)
        // Puts the cursor after the prefilled name, so typing appends to it.
        findViewById<EditText>(R.id.et).setSelection(findViewById<EditText>(R.id.et).text.length)
        findViewById<Button>(R.id.bt).setOnClickListener {
            updateGroupName()
        }
    }

    private fun updateGroupName() {
        val trim = findViewById<EditText>(R.id.et).text.toString().trim()
        if (TextUtils.isEmpty(trim)) {
            YGToast.showToast(this, "群名称不能为空")
            return
        }
        // The check runs on the trimmed text: "  a " becomes "a", of length 1, and is rejected.
        if (trim.length < 2) {
            YGToast.showToast(this, "群名称最少两个字符")
            return
        }
        val hashMap = HashMap<String, Any>()
        hashMap["groupId"] = groupId
        hashMap["name"] = trim
        viewModel.updateGroupName(viewModel.getBody(hashMap))
        // Without this, each tap would add another observer, and one result would send the
        // notification and the event once per tap.
        viewModel.updateGroupName.removeObservers(this)
        viewModel.updateGroupName.observe(this) {
            // The message quotes the current user's nickname and goes to the group conversation
            // with this groupId.
            IMUtils.sendNotificationMessage(
                "\"${IMUtils.getMyUserInfo().nickName}\"修改了群名称",
                Conversation.ConversationType.GROUP,
                groupId
            )
            LiveEventBusUtil.post(EventMessage(200003, trim))
            finish()
        }
    }
}
