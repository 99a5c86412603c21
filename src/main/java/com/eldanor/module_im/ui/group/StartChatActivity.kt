/*
 * Shows a screen of friends to start a chat with, plus a letter side bar, a search field and
 * entries for creating a group or picking an existing group. loadData asks the view model for
 * users, and the userList observer registered in initData fills the adapter, the side bar letters
 * and the empty view. Typing in the search field calls the view model's findUser on each change.
 * An optional message read from the intent is passed on to the group screens when present.
 */
package com.eldanor.module_im.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.module_im.R
import com.eldanor.module_im.adapter.MyFollowListAdapter
import com.eldanor.module_im.databinding.ActivityStartChatBinding
import com.eldanor.module_im.entity.Friend
import com.eldanor.module_im.model.IMChatViewMode
import com.eldanor.module_im.ui.contacts.ContactsEnum
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.views.YGEmptyView
import com.eldanor.widget.views.YGSideBar
import com.jeremyliao.liveeventbus.LiveEventBus

import io.rong.imlib.model.MessageContent

import java.util.ArrayList

class StartChatActivity : BaseActivity<IMChatViewMode, ActivityStartChatBinding>() {

    companion object {
        /**
         * Does not open this activity directly: it routes to the contacts-list path with the
         * forward-friend type, carrying a single message under "messageContent".
         */
        fun start(context: Context, msg: MessageContent) {
            val bundle = Bundle()
            bundle.putSerializable("type", ContactsEnum.FORWARD_IM_MESSAGE_FRIEND)
            bundle.putParcelable("messageContent",msg)
            YGRouterManager.getInstance(context).navigateUrl("/im/contactsList", bundle)
        }
        /**
         * Same route as the single-message variant, but the list goes in under
         * "messageContentList" and the business type defaults to 1 when not given.
         */
        fun start(context: Context, msgList: ArrayList<MessageContent>?,businessType:Int=1) {
            val bundle = Bundle()
            bundle.putSerializable("type", ContactsEnum.FORWARD_IM_MESSAGE_FRIEND)
            bundle.putSerializable("messageContentList", msgList)
            bundle.putInt("businessType", businessType)
            YGRouterManager.getInstance(context).navigateUrl("/im/contactsList", bundle)
        }
    }

    val adapter: MyFollowListAdapter by lazy { MyFollowListAdapter() }
    var msg: MessageContent? = null
    var list: MutableList<Friend>? = null
    override fun layoutId(): Int = R.layout.activity_start_chat

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        // When this extra is absent, msg stays null and the group buttons below start their
        // screens without a message.
        msg = intent.getParcelableExtra("msg")
        setToolBar("发起聊天")
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // The side bar gets viewModel.sideList rather than the emitted list, and the empty view
        // shows only when the emitted list has no entries.
        viewModel.userList.observe(this) {
            findViewById<YGSideBar>(R.id.sidebar).setList(viewModel.sideList)
            list = it
            adapter.setNewInstance(list)
            if (list!!.size > 0) findViewById<YGEmptyView>(R.id.emptyView).visibility = View.GONE
            else findViewById<YGEmptyView>(R.id.emptyView).visibility = View.VISIBLE
        }
        findViewById<YGSideBar>(R.id.sidebar).setTextView(findViewById<TextView>(R.id.text))
        setListener()
        YGBuriedPoint.setBuriedPoint(mActivity, "/im/startChat")
    }


    override fun loadData() {
        viewModel.getUserList()
    }

    private fun setListener() {
        // Scans the adapter data for the first friend whose title equals the touched letter. For
        // data [A, A, B], touching "B" gives i = 2. If no title matches, nothing happens, and the
        // break means only the first matching row is used.
        findViewById<YGSideBar>(R.id.sidebar).setOnTouchingLetterChangedListener { s ->
            for ((i, value) in adapter.data.withIndex()) {
                if (value.title == s) {
                    if (i != -1) {
                        //振动
                        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                        vibrator.vibrate(50)

                        // Scrolls the NestedScrollView to the row's top offset rather than
                        // scrolling the RecyclerView itself. If findViewByPosition returns null
                        // because the row has no laid-out view, no scroll happens.
                        val layoutManager = findViewById<RecyclerView>(R.id.recyclerView).layoutManager as LinearLayoutManager
                        //获取该字母对应位置的view
                        val topView = layoutManager.findViewByPosition(i)
                        topView?.let {
                            //  这行代码是将列表滚动到指定位置
                            findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, it.top)
                        }


                    }
                    break
                }
            }
        }
        findViewById<EditText>(R.id.findEt).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Reads the whole field text instead of using s, so clearing the field also calls
            // findUser, with an empty string.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = findViewById<EditText>(R.id.findEt).text.toString()
                viewModel.findUser(text)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        findViewById<TextView>(R.id.newGroup).setOnClickListener {
            if (msg != null) NewGroupActivity.start(this, msg!!)
            else startActivity(Intent(this, NewGroupActivity::class.java))
        }
        findViewById<TextView>(R.id.selectGroup).setOnClickListener {
            if (msg != null)MyGroupListActivity.start(this, msg!!)
            else startActivity(Intent(this, MyGroupListActivity::class.java))

        }
        // Bound to this activity's lifecycle. Only an EventMessage with code 200001 closes the
        // screen, and other codes are ignored.
        LiveEventBus.get(EventMessage::class.java).observe(this) {
            if (it.code == 200001) {
                finish()
            }
        }

    }


}
