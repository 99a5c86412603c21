/*
 * Runs the contact search screen. Each keystroke filters the friend and group lists already held
 * by the view model and shows up to three matches per section, with a "more" row when a fourth
 * match exists. Strangers are searched remotely only after typing pauses for 800 ms, through a
 * main-thread handler. Loading is chained: loadData fetches friends, and the friend observer then
 * fetches groups. The stranger observer decides the empty state by combining all three sections,
 * and the "more" rows open a fuller search page that receives the trimmed keyword.
 */
package com.eldanor.module_im.ui.search

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.lib_util.KeyBoardUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.adapter.SearchFriendAdapter
import com.eldanor.module_im.adapter.SearchGroupAdapter
import com.eldanor.module_im.adapter.SearchStrangerAdapter
import com.eldanor.module_im.databinding.ActivitySearchContactsBinding
import com.eldanor.module_im.entity.Friend
import com.eldanor.module_im.entity.GroupInfo
import com.eldanor.router.YGRouterManager

import io.rong.imlib.model.Conversation

import kotlinx.android.synthetic.main.activity_search_contacts.*

import java.lang.ref.WeakReference

/**
 * The router opens this screen through this path.
 */
@Route(path = "/im/searchContacts")
class SearchContactsActivity : BaseActivity<IMSearchModel, ActivitySearchContactsBinding>(), TextWatcher {

    /**
     * Set only from non-empty input in afterTextChanged. The delayed stranger search and the
     * no-result message both read it.
     */
    var mKeyword: String? = null

    private val mFriendAdapter by lazy { SearchFriendAdapter() }
    private val mGroupAdapter by lazy { SearchGroupAdapter() }
    private val mStrangerAdapter by lazy { SearchStrangerAdapter() }
    /**
     * Holds at most four friend matches. The fourth is never displayed; it only signals that the
     * "more" row should appear.
     */
    private val mFriendList = ArrayList<Friend>()
    private val mGroupList = ArrayList<GroupInfo>()

    /**
     * The message code for the delayed stranger search. Posting and removing it by this code is
     * what debounces typing.
     */
    private val MESSAGE_SEARCH = 1
    /**
     * The delay in milliseconds between the last text change and the remote stranger search.
     */
    private val INTERVAL = 800L
    private val mHandler = MyHandler(this)



    override fun layoutId(): Int = R.layout.activity_search_contacts

    /**
     * Refresh and load-more are both disabled, so the refresh layout serves only as a container.
     * This activity is both the text watcher and the click listener, and onClick dispatches by
     * view id.
     */
    override fun initView(savedInstanceState: Bundle?) {
        refresh.setEnableLoadMore(false)
        refresh.setEnableRefresh(false)
        et_search.hint = "搜索"
        et_search.addTextChangedListener(this)
        iv_delete.setOnClickListener(this)
        tv_cancel.setOnClickListener(this)
        more_friend_layout.setOnClickListener(this)
        more_group_layout.setOnClickListener(this)
        more_stranger_layout.setOnClickListener(this)

        friend_rv.layoutManager = LinearLayoutManager(this)
        friend_rv.adapter = mFriendAdapter
        group_rv.layoutManager = LinearLayoutManager(this)
        group_rv.adapter = mGroupAdapter
        stranger_rv.layoutManager = LinearLayoutManager(this)
        stranger_rv.adapter = mStrangerAdapter
    }

    override fun initData() {
        StatusBarUtil.setColorNoTranslucent(mActivity, ContextCompat.getColor(mActivity, R.color.color_ed))
        StatusBarUtil.setLightMode(mActivity)

        KeyBoardUtil.showSoftInput(this, et_search)
        // A friend list arriving starts the group fetch, so groups always load after friends.
        viewModel.friendList.observe(this) {
            //获取群聊列表
            viewModel.getMyGroupList()
        }

        // The stranger search asks for four records. When more than three come back, three are
        // shown and the "more" row appears.
        viewModel.searchStranger.observe(this) {
            if (!YGUtils.isEmpty(mKeyword)) {
                if (it.records != null) {
                    if (it.records.size > 0) {
                        stranger_layout.visibility = View.VISIBLE
                        if (it.records.size > 3) {
                            mStrangerAdapter.setList(it.records.subList(0, 3))
                            more_stranger_layout.visibility = View.VISIBLE
                        } else {
                            mStrangerAdapter.setList(it.records)
                            more_stranger_layout.visibility = View.GONE
                        }
                    } else {
                        stranger_layout.visibility = View.GONE
                    }
                    // The no-result text appears only when all three sections are empty. The
                    // friend and group counts are the ones left by the latest keystroke.
                    if (it.records.size + mFriendList.size + mGroupList.size == 0) {
                        setNoResult()
                    }
                } else {
                    // A null records list counts as zero strangers.
                    if (mFriendList.size + mGroupList.size == 0) {
                        setNoResult()
                    }
                }
            } else {
                // With no keyword, both the results and the empty text are hidden.
                refresh.visibility = View.GONE
                tv_empty.visibility = View.GONE
            }


        }
    }

    /**
     * Starts the friend, then group, load chain that local filtering depends on.
     */
    override fun loadData() {
        viewModel.getFriendList(false)
    }

    /**
     * Must be called with a non-null mKeyword. The span ranges depend on the fixed five-character
     * prefix. For keyword "ab" the text has 12 chars, and the spans cover 0–5 (grey), 5–7
     * (highlight) and 7–12 (grey).
     */
    private fun setNoResult() {
        refresh.visibility = View.GONE
        tv_empty.visibility = View.VISIBLE
        val emptyText: String? = "没有找到“" + mKeyword + "”相关记录"
        tv_empty.text = emptyText
        val spanStringBuilder = SpannableStringBuilder(emptyText)
        spanStringBuilder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color_333
                )
            ), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanStringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_e53)),
            5,
            5 + mKeyword!!.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanStringBuilder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color_333
                )
            ),
            5 + mKeyword!!.length,
            emptyText!!.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv_empty.text = spanStringBuilder
    }


    /**
     * Empty input hides every section and cancels the pending stranger search. Other input stores
     * the keyword, refilters friends and groups locally, and re-arms the delayed stranger search.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        if (s.isEmpty()) {
            friend_layout.visibility = View.GONE
            group_layout.visibility = View.GONE
            stranger_layout.visibility = View.GONE
            iv_delete.visibility = View.GONE
            tv_empty.visibility = View.GONE
            // Removing the pending message keeps a cleared box from firing a stale stranger
            // search.
            mHandler.removeMessages(MESSAGE_SEARCH)
            return
        } else {
            refresh.visibility = View.VISIBLE
            tv_empty.visibility = View.GONE
            iv_delete.visibility = View.VISIBLE
            mKeyword = s.toString()
            // Each adapter receives the new keyword before its list is replaced.
            mFriendAdapter.setKeyword(mKeyword)
            mGroupAdapter.setKeyword(mKeyword)
            mStrangerAdapter.setKeyword(mKeyword)

            //搜好朋友
            if (mFriendList.size > 0) mFriendList.clear()
            // If the friend list has not loaded yet, the value is null and no friends match. A
            // friend matches when its name, nickName or phoneNumber contains the typed text, and
            // the search stops at the fourth match.
            viewModel.friendList.value?.let { friends ->
                for (friend in friends) {
                    if ((!YGUtils.isEmpty(friend.name) && friend.name.contains(s))
                        || (!YGUtils.isEmpty(friend.nickName) && friend.nickName.contains(s))
                        || (!YGUtils.isEmpty(friend.phoneNumber) && friend.phoneNumber!!.contains(s))) {
                        mFriendList.add(friend)
                        if (mFriendList.size == 4) {
                            break
                        }
                    }
                }
            }
            if (mFriendList.size > 0) {
                friend_layout.visibility = View.VISIBLE
                // For example, four matches show the first three and reveal the "more" row. Two
                // matches show both and hide it.
                if (mFriendList.size > 3) {
                    mFriendAdapter.setList(mFriendList.subList(0, 3))
                    more_friend_layout.visibility = View.VISIBLE
                } else {
                    mFriendAdapter.setList(mFriendList)
                    more_friend_layout.visibility = View.GONE
                }
            } else {
                friend_layout.visibility = View.GONE
            }

            //搜群聊
            if (mGroupList.size > 0) mGroupList.clear()
            viewModel.groupList.value?.let { groups ->
                for (group in groups) {
                    // Groups match on name only, and the scan also stops at four.
                    if (group.name.contains(s)) {
                        mGroupList.add(group)
                        if (mGroupList.size == 4) {
                            break
                        }
                    }
                }
            }
            mGroupList.forEach {
                Log.e("group" , it.toString())
            }
            if (mGroupList.size > 0) {
                group_layout.visibility = View.VISIBLE
                if (mGroupList.size > 3) {
                    mGroupAdapter.setList(mGroupList.subList(0, 3))
                    more_group_layout.visibility = View.VISIBLE
                } else {
                    mGroupAdapter.setList(mGroupList)
                    more_group_layout.visibility = View.GONE
                }
            } else {
                group_layout.visibility = View.GONE
            }


            //延迟搜索陌生人
            if (mHandler.hasMessages(MESSAGE_SEARCH)) {
                mHandler.removeMessages(MESSAGE_SEARCH)
            }
            mHandler.sendEmptyMessageDelayed(MESSAGE_SEARCH, INTERVAL)

        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * All three "more" rows open the same route. The friend and group rows pass PRIVATE or GROUP
     * to pick the conversation type; the stranger row passes only the keyword.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_delete -> {
                et_search.setText("")
            }
            R.id.tv_cancel -> {
                finish()
            }
            R.id.more_friend_layout -> {
                val bundle = Bundle()
                // Reads the box text again and trims it, so this value can differ from mKeyword by
                // surrounding spaces.
                bundle.putString("keyword", et_search.text.toString().trim())
                bundle.putSerializable("conversationType", Conversation.ConversationType.PRIVATE)
                YGRouterManager.getInstance(this).navigateUrl("/im/searchMoreContacts", bundle)

            }
            R.id.more_group_layout -> {
                val bundle = Bundle()
                bundle.putString("keyword", et_search.text.toString().trim())
                bundle.putSerializable("conversationType", Conversation.ConversationType.GROUP)
                YGRouterManager.getInstance(this).navigateUrl("/im/searchMoreContacts",bundle)
            }
            R.id.more_stranger_layout -> {
                val bundle = Bundle()
                bundle.putString("keyword", et_search.text.toString().trim())
                YGRouterManager.getInstance(this).navigateUrl("/im/searchMoreContacts",bundle)

            }
        }
    }

    /**
     * Clearing the pending message stops a delayed search from reaching the view model after
     * destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeMessages(MESSAGE_SEARCH)
    }

    /**
     * Delivers the debounced search on the main looper. If the weak activity reference has been
     * cleared, the message is dropped.
     */
    inner class MyHandler(activity: SearchContactsActivity) : Handler(Looper.getMainLooper()) {
        var mactivity: WeakReference<SearchContactsActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            if (mactivity.get() == null) {
                return
            }
            when (msg.what) {
                MESSAGE_SEARCH -> {
                    // Reads mKeyword when the message fires, so the search uses the latest text,
                    // not the text present when it was posted.
                    viewModel.searchByNickName(mKeyword, size = 4)
                }
            }
        }
    }


}
