/*
 * Lets the user pick friends to add to an existing group. The group id, group name and current
 * members arrive as intent extras. The friend list comes from the view model's userList LiveData.
 * Current members are locked with selectTag 2, and rows toggle between 0 and 1. The "完成" button
 * stays disabled until at least one row is at 1. Pressing it sends the selected users with the
 * group id through viewModel.addGroupUser. When that result is observed, the screen posts an
 * invitation notice to the group, opens the group chat and closes itself.
 */
package com.eldanor.module_im.ui.group

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.framework.base.BaseActivity
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ActivityGroupAddUserBinding
import com.eldanor.module_im.databinding.AddgroupUserListItemBinding
import com.eldanor.module_im.entity.Friend
import com.eldanor.module_im.entity.GroupUserListItem
import com.eldanor.module_im.model.IMChatViewMode
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.YGEmptyView
import io.rong.imlib.model.Conversation
import java.io.Serializable
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@Deprecated("")
class GroupAddUserActivity : BaseActivity<IMChatViewMode, ActivityGroupAddUserBinding>() {

    // Guards against handling the add result more than once
    var handled = false

    companion object {
        /**
         * The extra keys here must match the ones initData reads back. The member list is passed
         * as a Serializable ArrayList.
         */
        fun start(context: Context, groupId: String, groupName:String, userList: ArrayList<GroupUserListItem>) {
            context.startActivity(
                Intent(
                    context,
                    GroupAddUserActivity::class.java
                ).putExtra("groupId", groupId)
                    .putExtra("userList", userList as Serializable)
                    .putExtra("groupName", groupName)
            )
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_group_add_user
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("添加成员", true)
    }

    override fun initData() {
        try {
            // A missing extra makes !! throw, and the catch only logs it. Because groupName is
            // read first, its absence also skips groupId and userList, leaving "" and null.
            groupName = intent.getStringExtra("groupName")!!
            groupId = intent.getStringExtra("groupId")!!
            userList =  intent.getSerializableExtra("userList") as ArrayList<GroupUserListItem>
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val rightTitle = mToolbar?.rightTitle
        rightTitle?.text = "完成"
        // The button starts grey and is disabled further down. It only turns active from the row
        // click handler in setListener.
        rightTitle?.setTextColor(Color.parseColor("#cccccc"))
        rightTitle?.setPadding(24, 8, 24, 8)
        rightTitle?.setBackgroundResource(R.drawable.addgroup_user_title_bg)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        viewModel.userList.observe(this) {
            // runBlocking around launch means the whole block completes before the observer
            // returns, all on the observing thread.
            runBlocking {
                launch {
                    // Friends already in the group are marked with select tag 2
                    if (userList != null)
                    for (friend in it.records) {
                        for (item in userList!!) {
                            if (friend.userId == item.userId){
                                friend.selectTag = 2
                            }
                        }
                    }
                    adapter.setNewInstance(it.records)
                    // The empty view is shown only when the delivered list has no records.
                    if (it.records.size > 0) {
                        findViewById<YGEmptyView>(R.id.emptyView).visibility = View.GONE
                    } else {
                        findViewById<YGEmptyView>(R.id.emptyView).visibility = View.VISIBLE
                    }
                }
            }
        }
        rightTitle?.isEnabled = false
        setListener(rightTitle)
    }

    override fun loadData() {
        // This only starts the fetch; the result is handled by the userList observer set up in
        // initData.
        viewModel.getUserList()
    }

    val adapter: Adapter by lazy {
        Adapter()
    }
    var userList: ArrayList<GroupUserListItem>? = null
    var groupId = ""
    var groupName = ""
    private fun setListener(rightTitle: TextView?) {
        adapter.setOnClickListener(object : OnClickListener {
            override fun onClick(user: Friend) {
                if (user.selectTag == 0) {
                    user.selectTag = 1
                } else if (user.selectTag == 1) {
                    user.selectTag = 0
                }
                // notifyDataSetChanged rebinds every row, so the tapped row's icon updates along
                // with the rest.
                adapter.notifyDataSetChanged()
                // The button is enabled if any row has selectTag 1. If all rows are 0 or 2, it
                // goes back to grey and disabled.
                var enAble = false
                for (user in adapter.data) {
                    if (user.selectTag == 1) enAble = true
                }
                rightTitle?.isEnabled = enAble
                if (enAble) {
                    rightTitle?.setTextColor(Color.parseColor("#ffffff"))
                    rightTitle?.setBackgroundResource(R.drawable.addgroup_user_title_bg2)
                } else {
                    rightTitle?.setTextColor(Color.parseColor("#cccccc"))
                    rightTitle?.setBackgroundResource(R.drawable.addgroup_user_title_bg)
                }
            }
        })
        rightTitle?.setOnClickListener {
            addGroupUser()
        }
        findViewById<EditText>(R.id.findEt).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every text change sends the full current text of findEt to viewModel.findUser, read
            // from the view rather than from s.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var text = findViewById<EditText>(R.id.findEt).text.toString()
                viewModel.findUser(text)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * Builds two things from the rows with selectTag 1: the request body and the notice text. In
     * the notice, each picked nickname is followed by "、", after the inviter's quoted nickname and
     * "邀请", and "进入群聊" is appended last.
     */
    private fun addGroupUser() {
        val string = StringBuffer("")
        string.append("“" + IMUtils.getMyUserInfo().nickName + "”邀请")
        val map = HashMap<String, Any?>()
        map["groupId"] = groupId
        val users = ArrayList<HashMap<String, Any?>>()
        for (user in adapter.data) {
            if (user.selectTag == 1) {
                // This per-user map shadows the outer request map. It carries name, userId and
                // portraitUri, with portraitUri taken from the friend's icon.
                val map = HashMap<String, Any?>()
                map["name"] = user.nickName
                map["portraitUri"] = user.icon
                map["userId"] = user.userId
                users.add(map)
                string.append(user.nickName)
                string.append("、")
            }
        }
        map["users"] = users
        string.append("进入群聊")
        // The request is sent before the observer is attached. The outcome is read from the
        // addGroupUser LiveData, not from a return value.
        viewModel.addGroupUser(viewModel.getBody(map))
        // Each tap on the button registers another observer. handled limits the notification, chat
        // launch and finish to the first result.
        viewModel.addGroupUser.observe(this) {
            if (!handled){
                IMUtils.sendNotificationMessage(string.toString(),Conversation.ConversationType.GROUP, groupId)
                IMUtils.startChat(this, Conversation.ConversationType.GROUP, groupId, groupName)
                finish()
                handled = true
            }

        }
    }

    /**
     * Binds Friend rows. If tag is 0, the title shows and the divider line is hidden; otherwise it
     * is the other way round. The check image is unchecked for 0, a check circle for 2, and
     * checked for any other value.
     */
    inner class Adapter :
        BaseQuickAdapter<Friend, BaseDataBindingHolder<AddgroupUserListItemBinding>>(
            R.layout.addgroup_user_list_item
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<AddgroupUserListItemBinding>,
            item: Friend
        ) {
            var binding = holder.dataBinding
            binding?.executePendingBindings()
            holder.itemView.findViewById<TextView>(R.id.nickName).text = item.nickName
            holder.itemView.findViewById<TextView>(R.id.title).text = item.title
            GlideUtils.loadCircleImage(context, item.icon, holder.itemView.findViewById(R.id.icon))
            if (item.tag == 0) {
                holder.itemView.findViewById<TextView>(R.id.title).visibility = View.VISIBLE
                holder.itemView.findViewById<View>(R.id.price_parity_line).visibility = View.GONE
            } else {
                holder.itemView.findViewById<TextView>(R.id.title).visibility = View.GONE
                holder.itemView.findViewById<View>(R.id.price_parity_line).visibility = View.VISIBLE
            }
            if (item.selectTag == 0) {
                holder.itemView.findViewById<ImageView>(R.id.checkImg)
                    .setImageResource(R.drawable.ico_check_f)
            } else if (item.selectTag == 2) {
                holder.itemView.findViewById<ImageView>(R.id.checkImg)
                    .setImageResource(R.drawable.ic_baseline_check_circle_24)
            } else {
                holder.itemView.findViewById<ImageView>(R.id.checkImg)
                    .setImageResource(R.drawable.ico_check_t)
            }
            // Taps on the row's content layout go to the registered listener. If none is set, the
            // tap does nothing.
            holder.itemView.findViewById<LinearLayout>(R.id.content_layout)
                .setOnClickListener {
                    onClick?.onClick(item)
                }
        }

        var onClick: OnClickListener? = null
        fun setOnClickListener(onClick: GroupAddUserActivity.OnClickListener) {
            this.onClick = onClick
        }
    }

    /**
     * The callback that the adapter uses to hand a tapped Friend back to the activity.
     */
    interface OnClickListener {
        fun onClick(user: Friend)
    }
}
