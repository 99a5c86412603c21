/*
 * Lists a group's members, taken from a serialized list passed in by start(). A search box filters
 * the list by name, and a side bar scrolls to the first row whose title matches the touched
 * letter. The toolbar button and the row taps share managerGroupStatus as a small state machine: 0
 * is idle, 1 is selecting with nothing marked, and 2 means at least one member is marked. Tapping
 * the button in state 2 sends the marked ids through the view model and finishes once the result
 * arrives. In mention mode the button is hidden, and a row tap mentions that member instead and
 * closes the screen.
 */
package com.eldanor.module_im.ui.group

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ActivityGroupUserListBinding
import com.eldanor.module_im.databinding.GroupUserListItemBinding
import com.eldanor.module_im.entity.GroupUserListItem
import com.eldanor.module_im.model.IMChatViewMode
import com.eldanor.widget.views.YGSideBar
import io.rong.imkit.mention.RongMentionManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.UserInfo
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@Deprecated("")
class GroupUserListActivity : BaseActivity<IMChatViewMode, ActivityGroupUserListBinding>() {

    companion object {
        fun start(context: Context,
                  groupId: String,
                  userList: ArrayList<GroupUserListItem>,
                  isIMentioned: Boolean = false) {
            val intent = Intent(context, GroupUserListActivity::class.java)
            intent.putExtra("groupId", groupId)
            intent.putExtra("userList", userList)
            intent.putExtra("isIMentioned", isIMentioned)
            context.startActivity(intent)
        }
    }

    override fun layoutId() = R.layout.activity_group_user_list

    var isIMentioned = false
    var isManager = false
    var managerGroupStatus = 0 // 0 管理, 1 移除, 2 删除成员
    var userList: ArrayList<GroupUserListItem>? = null
    var groupId = ""
    val header = HashMap<String, Any>()
    val sideList = ArrayList<String>()
    val adapter by lazy { Adapter() }
    override fun initData() {
        try {
            groupId = intent.getStringExtra("groupId")!!
            // If groupId is missing, the throw also skips userList and isIMentioned, so the list
            // stays null and mention mode stays off.
            userList = intent.getSerializableExtra("userList") as ArrayList<GroupUserListItem>
            isIMentioned = intent.getBooleanExtra("isIMentioned", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The owner (role 1) and the managers (role 2) of the group manage its members.
        isManager = userList?.any { it.userId == RongIMClient.getInstance().currentUserId && (it.role == 1 || it.role == 2) } == true
        setToolBar("群成员(${userList?.size})")
        val rightTitle = mToolbar?.rightTitle
        rightTitle?.text = "管理"
        rightTitle?.setTextColor(Color.parseColor("#333333"))
        rightTitle?.setPadding(24, 8, 24, 8)
        rightTitle?.setBackgroundResource(R.drawable.addgroup_user_title_bg)
        findViewById<YGSideBar>(R.id.sidebar).setTextView(findViewById<TextView>(R.id.text))
        setAdapter()
        setListener(rightTitle)
        // isManager is false when userList is null, so a missing list also hides the button.
        if (isManager && !isIMentioned) {
            rightTitle?.visibility = View.VISIBLE
        } else {
            rightTitle?.visibility = View.GONE
        }
    }

    private fun deleteUser() {
        val hashMap = HashMap<String, Any>()
        hashMap["groupId"] = groupId
        val deleteUserId = ArrayList<String>()
        // The marks live on the member objects held in userList, and filtered results hold the
        // same objects, so a mark set while searching is still collected here.
        userList?.forEach { if (it.checkedStatus == 1) deleteUserId.add(it.userId) }
        hashMap["userIds"] = deleteUserId
        viewModel.deleteGroupUser(viewModel.getBody(hashMap))
        // When the deletion result arrives, the screen shows a toast, posts EventMessage 200002
        // and closes.
        viewModel.deleteGroupUser.observe(this) {
            YGToast.showToast(this@GroupUserListActivity, "删除成功")
            LiveEventBusUtil.post(EventMessage(200002))
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setListener(rightTitle: TextView?) {
        rightTitle?.setOnClickListener {
            // The state moves 0 to 1 to 0 on each tap. State 1 only holds while no member is
            // marked, so going back to 0 leaves no stale marks. In state 2 the tap submits the
            // deletion and the state stays 2.
            when (managerGroupStatus) {
                0 -> {
                    managerGroupStatus = 1
                    rightTitle.text = "移除"
                    rightTitle.setTextColor(Color.parseColor("#333333"))
                }
                1 -> {
                    managerGroupStatus = 0
                    rightTitle.text = "管理"
                    rightTitle.setTextColor(Color.parseColor("#333333"))
                }
                2 -> {
                    deleteUser()
                }
            }
            // Redraws every row after each button tap, whichever branch ran.
            adapter.notifyDataSetChanged()
        }

        // The scan runs over adapter.data, the list on screen, which may be the filtered one. It
        // stops at the first row whose title matches. With rows titled A, A, B, touching B scrolls
        // to index 2.
        findViewById<YGSideBar>(R.id.sidebar).setOnTouchingLetterChangedListener {
            val data = adapter.data
            for (i in data.indices) {
                if (data[i].title == it) {
                    if (i != -1) {
                        val vibrator =
                            getSystemService(VIBRATOR_SERVICE) as Vibrator
                        // Gives a 50 ms buzz as feedback before the jump.
                        vibrator.vibrate(50)
                        findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(i)
                    }
                    break
                }
            }
        }

        adapter.setOnClickListener(object : OnClickListener {
            override fun onClick(user: GroupUserListItem) {
                if (isIMentioned)
                {
                    // The mention uses the member's id and nickname. An empty or null portrait
                    // string becomes a null Uri rather than a parsed empty one.
                    val mentionMember = UserInfo(
                        user.userId,
                        user.nickName,
                        if (user.portraitUri.isNullOrEmpty()) null else Uri.parse(user.portraitUri)
                    )
                    RongMentionManager.getInstance().mentionMember(mentionMember)
                    finish()
                    return
                }
                // While managing, a tap marks or unmarks the member; with any member marked the
                // title button submits the deletion (state 2), with none it goes back to state 1.
                if (managerGroupStatus != 0) {
                    // Each tap flips the mark between 1 and 0.
                    user.checkedStatus = if (user.checkedStatus == 1) 0 else 1
                    // The state is recomputed over the whole userList, not just the rows on
                    // screen. Marking one member gives 2, and unmarking that same member gives 1.
                    managerGroupStatus = if (userList?.any { it.checkedStatus == 1 } == true) 2 else 1
                    adapter.notifyDataSetChanged()
                }
            }
        })

        findViewById<EditText>(R.id.findEt).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The text is read back from the field. Empty text restores the full userList.
                // Otherwise String.contains does a case-sensitive substring match on name: "ab"
                // matches "xaby" but not "AB". With a null userList, non-empty text leaves the
                // adapter as it was.
                val trim = findViewById<EditText>(R.id.findEt).text.toString()
                if (TextUtils.isEmpty(trim)) {
                    adapter.setNewInstance(userList)
                    return
                } else {
                    val list = ArrayList<GroupUserListItem>()
                    if (userList != null) {
                        userList?.forEach {
                            if (it.name.contains(trim)) {
                                list.add(it)
                            }
                        }
                        adapter.setNewInstance(list)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun setAdapter() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter.setNewInstance(userList)
        runBlocking {
            launch {

            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * Row binding only attaches a click handler, which passes the row's item to onClick. With no
     * listener set, the tap is ignored.
     */
    inner class Adapter : BaseQuickAdapter<GroupUserListItem, BaseDataBindingHolder<GroupUserListItemBinding>>(
        R.layout.group_user_list_item
    ) {
        var onClick: OnClickListener? = null
        override fun convert(
            holder: BaseDataBindingHolder<GroupUserListItemBinding>,
            item: GroupUserListItem
        ) {
            holder.itemView.setOnClickListener { onClick?.onClick(item) }
        }

        fun setOnClickListener(onClick: OnClickListener) {
            this.onClick = onClick
        }
    }

    /**
     * The callback the adapter uses to hand a tapped member back to the activity.
     */
    interface OnClickListener {
        fun onClick(user: GroupUserListItem)
    }
}
