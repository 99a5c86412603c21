/*
 * Lets the user pick friends as members of a new group whose name comes from the "groupName"
 * extra, with a search field that filters through viewModel.findUser. Each Friend's selectTag in
 * the adapter data holds its selection state. The toolbar's done button is enabled only while at
 * least one friend is selected. Tapping done disables the button and calls addGroup, which sends
 * the name and the selected users and observes the result. On success it sends a group notice,
 * forwards the optional msg into the new group, opens the chat, posts the event that closes
 * NewGroupActivity and then finishes.
 */
package com.eldanor.module_im.ui.group

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.adapter.AddGroupUserListAdapter
import com.eldanor.module_im.databinding.ActivityAddGroupUserBinding
import com.eldanor.module_im.entity.Friend
import com.eldanor.module_im.model.IMChatViewMode
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.widget.views.YGEmptyView
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

@Deprecated("")
class NewGroupAddUserActivity : BaseActivity<IMChatViewMode, ActivityAddGroupUserBinding>() {
    companion object {
        /**
         * The "msg" extra is written only when msg is non-null, so initData reads null in the
         * plain case.
         */
        fun start(context: Context, groupName: String, msg: MessageContent? = null) {
            val intent = Intent(context, NewGroupAddUserActivity::class.java)
            intent.putExtra("groupName", groupName)
            if (msg != null) {
                intent.putExtra("msg", msg)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Becomes true after the first create result has been handled. It stops the observers that
     * addGroup adds from acting again.
     */
    var handled = false;
    var msg: MessageContent? = null
    var groupName: String = ""
    override fun layoutId(): Int = R.layout.activity_add_group_user
    override fun initData() {
        msg = intent.getParcelableExtra("msg")
        // Concatenating with "" turns a missing extra into the string "null" instead of a null
        // value.
        groupName = "" + intent.getStringExtra("groupName")
        setToolBar("添加成员")
        val rightTitle = mToolbar?.rightTitle
        rightTitle?.text = "完成"
        // The done button starts grey and is disabled further down, until a friend is selected.
        rightTitle?.setTextColor(Color.parseColor("#cccccc"))
        val layoutParams = rightTitle?.layoutParams
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Converts 12 dp and 4 dp to pixels for the button's horizontal and vertical padding.
        val dp12 = WindowUtil.dip2px(mActivity, 12f)
        val dp4 = WindowUtil.dip2px(mActivity, 4f)
        rightTitle?.setPadding(dp12, dp4, dp12, dp4)
        rightTitle?.setBackgroundResource(R.drawable.addgroup_user_title_bg)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Each emission replaces the adapter's data. An empty list shows the empty view.
        viewModel.userList.observe(this) {
            adapter.setNewInstance(it)
            if (it.size > 0) {
                findViewById<YGEmptyView>(R.id.emptyView).visibility = View.GONE
            } else {
                findViewById<YGEmptyView>(R.id.emptyView).visibility = View.VISIBLE
            }
        }
        rightTitle?.isEnabled = false
        setListener(rightTitle)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun loadData() {
        viewModel.getUserList()
    }

    val adapter: AddGroupUserListAdapter by lazy { AddGroupUserListAdapter() }

    private fun setListener(rightTitle: TextView?) {
        // A tap flips selectTag: 0 becomes 1 and any other value becomes 0. Then every row is
        // redrawn and the done button's enabled state and style are recomputed. For example,
        // selecting one friend turns it white and enabled, and deselecting that only friend turns
        // it grey and disabled again.
        adapter.setOnClickListener(object : AddGroupUserListAdapter.OnClickListener {
            override fun onClick(user: Friend) {
                if (user.selectTag == 0) {
                    user.selectTag = 1
                } else {
                    user.selectTag = 0
                }
                adapter.notifyDataSetChanged()
                var isSelect = false
                adapter.data.forEach {
                    if (it.selectTag > 0) {
                        isSelect = true
                        // return@forEach ends only this item's lambda, so the scan still visits
                        // every item. isSelect stays true either way.
                        return@forEach
                    }
                }
                rightTitle?.isEnabled = isSelect
                if (isSelect) {
                    rightTitle?.setTextColor(Color.parseColor("#ffffff"))
                    rightTitle?.setBackgroundResource(R.drawable.addgroup_user_title_bg2)
                } else {
                    rightTitle?.setTextColor(Color.parseColor("#cccccc"))
                    rightTitle?.setBackgroundResource(R.drawable.addgroup_user_title_bg)
                }

            }

        })
        // Disables and greys the button before the request, so repeated taps cannot send several
        // creates while one is in flight.
        rightTitle?.setOnClickListener {
            rightTitle?.isEnabled = false
            rightTitle?.setTextColor(Color.parseColor("#cccccc"))
            rightTitle?.setBackgroundResource(R.drawable.addgroup_user_title_bg)
            addGroup()
        }
        findViewById<EditText>(R.id.findEt).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val key = findViewById<EditText>(R.id.findEt).text.toString()
                viewModel.findUser(key)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**调接口加群用户*/
    fun addGroup() {
        // Builds {name, users: [{name, portraitUri, userId}]}, with one entry for each friend
        // whose selectTag is above 0, in adapter order. For example, two selected friends give a
        // users list of size 2.
        val param = hashMapOf<String, Any?>()
        param["name"] = groupName
        val list = ArrayList<HashMap<String, Any?>>()
        adapter.data.forEach {
            if (it.selectTag > 0) {
                val user = hashMapOf<String, Any?>()
                user["name"] = it.nickName
                user["portraitUri"] = it.icon
                user["userId"] = it.userId
                list.add(user)
            }
        }
        param["users"] = list
        val body = viewModel.getBody(param)
        // The done button, turned off by the tap, comes back once the request has ended, so a
        // failed create can be sent again.
        viewModel.addGroup(body) {
            val rightTitle = mToolbar?.rightTitle
            rightTitle?.isEnabled = true
            rightTitle?.setTextColor(Color.parseColor("#ffffff"))
            rightTitle?.setBackgroundResource(R.drawable.addgroup_user_title_bg2)
        }
        // A new observer is added on every call. The handled flag makes only the first delivery act.
        // Steps run in order: tracking event, group notice, optional forwarded message, open chat,
        // close NewGroupActivity via event, then finish.
        viewModel.addGroup.observe(this) {
            if(handled)return@observe
            YGBuriedPoint.setBuriedPoint(
                mActivity,
                "im_create_group",
                mapOf("group_name" to it.name))
            //自定义群聊通知
            IMUtils.sendNotificationMessage("创建群成功，快邀请好友来群聊吧", Conversation.ConversationType.GROUP, it.groupId)
            //发送消息
            if (msg != null) {
                // Targets the new group's id as a GROUP conversation, so the forwarded content
                // arrives in the newly created group.
                val message: Message = Message.obtain(it.groupId, Conversation.ConversationType.GROUP, msg)
                //发送消息
                IMUtils.sendMsg(message)
            }
            IMUtils.startChat(this, Conversation.ConversationType.GROUP, it.groupId, it.name)
            // NewGroupActivity listens for this code and finishes, so Back does not return to the
            // name screen.
            LiveEventBusUtil.post(EventMessage(200001))
            finish()
            handled=true
        }
    }
}
