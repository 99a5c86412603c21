/*
 * Searches contacts for a keyword passed in the launching intent, in one of three modes picked by
 * the optional conversation type. With no type it runs a paged remote search by nickname; with
 * PRIVATE or GROUP it filters the friend or group list loaded by the view model. loadData picks
 * the adapter and header and starts the first request, the view model's LiveData observers filter
 * or page the results into the list, and afterTextChanged reruns the search as the user edits the
 * box. Remote searches are delayed through a main-thread Handler, while friend and group filtering
 * runs at once on the last loaded list.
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
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.adapter.SearchFriendAdapter
import com.eldanor.module_im.adapter.SearchGroupAdapter
import com.eldanor.module_im.adapter.SearchStrangerAdapter
import com.eldanor.module_im.databinding.ActivitySearchMoreContactsBinding
import com.eldanor.module_im.entity.Friend
import com.eldanor.module_im.entity.GroupInfo
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import io.rong.imlib.model.Conversation

import java.lang.ref.WeakReference

/**
 * Callers supply the optional "keyword" and "conversationType" extras, which initData reads.
 */
@Route(path = "/im/searchMoreContacts")
class SearchMoreContactsActivity : BaseRefreshMoreActivity<IMSearchModel, ActivitySearchMoreContactsBinding>(),
    TextWatcher, View.OnClickListener {

    /**
     * One adapter per mode; loadData attaches only the one matching mConversationType to the
     * RecyclerView.
     */
    private val mFriendAdapter by lazy { SearchFriendAdapter() }
    private val mGroupAdapter by lazy { SearchGroupAdapter() }
    private val mStrangerAdapter by lazy { SearchStrangerAdapter() }
    /**
     * Null selects the remote stranger search, and PRIVATE or GROUP select local filtering;
     * loadData attaches no adapter for any other type.
     */
    private var mConversationType: Conversation.ConversationType? = null
    /**
     * Set from the intent extra and replaced on every non-empty edit, but left unchanged when the
     * box is cleared; the observers and the Handler read it when they run, not when they were
     * scheduled.
     */
    private var mKeyword: String? = null
    /**
     * Reused result buffers, emptied before each refilter and then handed to the matching adapter.
     */
    private val mFriendList = mutableListOf<Friend>()
    private val mGroupList = mutableListOf<GroupInfo>()

    private val MESSAGE_SEARCH = 0x1
    /**
     * Delay in milliseconds before a remote search: typing "a" and then "ab" 300 ms later drops
     * the first message, so one search for "ab" runs 800 ms after the last keystroke.
     */
    private val INTERVAL = 800L
    private val mHandler = MyHandler(this)

    override fun layoutId(): Int {
        return R.layout.activity_search_more_contacts
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pull-to-refresh stays off in every mode; only load-more paging, enabled in stranger
        // mode, uses the layout.
        findViewById<SmartRefreshLayout>(R.id.refresh).setEnableRefresh(false)
        findViewById<EditText>(R.id.et_search).hint = "搜索"
        findViewById<ImageView>(R.id.iv_delete).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)

    }


    override fun initData() {
        StatusBarUtil.setColorNoTranslucent(mActivity, ContextCompat.getColor(mActivity, R.color.color_ed))
        StatusBarUtil.setLightMode(mActivity)
        mKeyword = intent.extras?.getString("keyword")
        mConversationType = intent.extras?.getSerializable("conversationType") as Conversation.ConversationType?
        if (!YGUtils.isEmpty(mKeyword)) {
            findViewById<EditText>(R.id.et_search).setText(mKeyword)
        }
        // The listener is attached after setText, so filling in the passed keyword does not
        // run afterTextChanged or schedule a search.
        findViewById<EditText>(R.id.et_search).addTextChangedListener(this)

        // Refilters the whole friend list whenever it is delivered, replacing the previous results
        // rather than adding to them.
        viewModel.friendList.observe(this) { friendList ->
            if (mKeyword == null) {
                return@observe
            }
            if (mFriendList.size > 0) {
                mFriendList.clear()
            }

            // A friend matches if its name or its nickName contains the keyword (case-sensitive),
            // and is added at most once because the checks are chained with else.
            for (it in friendList) {
                if (!YGUtils.isEmpty(it.name)) {
                    if (it.name.contains(mKeyword!!)) {
                        mFriendList.add(it)
                    } else if (!YGUtils.isEmpty(it.nickName) && it.nickName.contains(mKeyword!!)) {
                        mFriendList.add(it)
                    }
                } else if (!YGUtils.isEmpty(it.nickName) && it.nickName.contains(mKeyword!!)) {
                    mFriendList.add(it)
                }
            }
            if (mFriendList.size > 0) {
                findViewById<SmartRefreshLayout>(R.id.refresh).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_empty).visibility = View.GONE
                mFriendAdapter.setList(mFriendList)
            } else {
                setNoResult()
            }
        }
        // Same flow as the friend observer, but only a non-empty group name is matched.
        viewModel.groupList.observe(this) { groupList ->
            if (mKeyword == null) {
                return@observe
            }
            if (mGroupList.size > 0) {
                mGroupList.clear()
            }
            for (it in groupList) {
                if (!YGUtils.isEmpty(it.name)) {
                    if (it.name.contains(mKeyword!!)) {
                        mGroupList.add(it)
                    }
                }
            }
            if (mGroupList.size > 0) {
                findViewById<SmartRefreshLayout>(R.id.refresh).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_empty).visibility = View.GONE
                mGroupAdapter.setList(mGroupList)
            } else {
                setNoResult()
            }
        }
        // Handles one page of remote results; mPage is the page expected next and advances only
        // after a non-empty page.
        viewModel.searchStranger.observe(this){
            if (!YGUtils.isEmpty(mKeyword)){
                if (it.records != null ){
                    if(it.records.size > 0){
                        findViewById<SmartRefreshLayout>(R.id.refresh).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_empty).visibility = View.GONE
                        mStrangerAdapter.setKeyword(mKeyword)
                        if (mPage == 1) {
                            mStrangerAdapter.setNewInstance(it.records)
                        } else {
                            mStrangerAdapter.addData(it.records)
                        }
                        // With totalPage 3, pages 1, 2 and 3 arrive in turn; after the third,
                        // load-more is turned off and mPage becomes 4.
                        if (mPage == it.totalPage) {
                            findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(false)
                        }
                        mPage++
                    }else{
                        // An empty first page, or an empty page when nothing was loaded earlier,
                        // shows the no-result text. Otherwise the rows already shown are kept.
                        if (mPage == 1 || mStrangerAdapter.data.size == 0){
                            setNoResult()
                        }
                    }
                }
            }else{
                // With no keyword, both the list and the empty text are hidden, so the screen
                // shows neither results nor the no-result line.
                findViewById<SmartRefreshLayout>(R.id.refresh).visibility = View.GONE
                findViewById<TextView>(R.id.tv_empty).visibility = View.GONE
            }
        }
    }


    override fun loadData() {
        // Chooses the mode once per load: adapter, header text, whether paging is on, and which
        // view model request starts the data flow.
        if (mConversationType == null) {

            findViewById<RecyclerView>(R.id.recyclerView).adapter = mStrangerAdapter
            findViewById<TextView>(R.id.header_tv).text = "其他联系人"
            findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(true)
            // Only stranger mode hands the refresh layout to the base class, so onLoadMore paging
            // applies to this mode alone.
            bindRefreshLayout(findViewById<SmartRefreshLayout>(R.id.refresh))
            viewModel.searchByNickName(mKeyword)
        } else if (mConversationType == Conversation.ConversationType.PRIVATE) {

            findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(false)
            findViewById<TextView>(R.id.header_tv).text = "我的好友"
            findViewById<RecyclerView>(R.id.recyclerView).adapter = mFriendAdapter
            mFriendAdapter.setKeyword(mKeyword)
            viewModel.getFriendList()
        } else if (mConversationType == Conversation.ConversationType.GROUP) {
            findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(false)
            findViewById<TextView>(R.id.header_tv).text = "我的群聊"
            findViewById<RecyclerView>(R.id.recyclerView).adapter = mGroupAdapter
            mGroupAdapter.setKeyword(mKeyword)
            viewModel.getMyGroupList()
        }

    }

    /**
     * Each caller runs this only after mKeyword has been set: the observers return early or hide
     * the views when it is empty or null, and afterTextChanged assigns it first. The prefix before
     * the keyword is five characters, so for keyword "ab" the text is 12 characters long and gets
     * spans 0–5, 5–7 and 7–12.
     */
    private fun setNoResult() {
        findViewById<SmartRefreshLayout>(R.id.refresh).visibility = View.GONE
        findViewById<TextView>(R.id.tv_empty).visibility = View.VISIBLE
        val already = "没有找到“$mKeyword”相关记录"
        findViewById<TextView>(R.id.tv_empty).text = already
        val builder = SpannableStringBuilder(already)

        // Highlight the keyword between the fixed prefix and suffix
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_333)),
            0,
            5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Covers exactly the keyword's characters, starting just past the fixed prefix.
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_e53)),
            5,
            5 + mKeyword!!.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_333)),
            5 + mKeyword!!.length,
            already.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        findViewById<TextView>(R.id.tv_empty).text = builder


    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Runs after every edit, including the clear from the delete icon, but not for the initial
     * setText in initData, which happens before the listener is added.
     */
    override fun afterTextChanged(s: Editable?) {
        Log.e("afterTextChanged", s.toString())
        if (s == null) {
            return
        }
        // Clearing the box cancels any pending remote search and hides the list, the delete icon
        // and the empty text; the old keyword and results stay in memory.
        if (s.toString().isEmpty()) {
            mHandler.removeMessages(MESSAGE_SEARCH)
            findViewById<SmartRefreshLayout>(R.id.refresh).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_delete).visibility = View.GONE
            findViewById<TextView>(R.id.tv_empty).visibility = View.GONE
        } else {
            findViewById<SmartRefreshLayout>(R.id.refresh).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_delete).visibility = View.VISIBLE
            mKeyword = s.toString()
            // A new keyword restarts paging at page 1 and turns load-more back on, because an
            // earlier search may have turned it off at its last page.
            if (mConversationType == null) {
                mPage = 1
                findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(true)
                // Debounce the remote search while the user is typing
                if (mHandler.hasMessages(MESSAGE_SEARCH)) {
                    mHandler.removeMessages(MESSAGE_SEARCH)
                }
                mHandler.sendEmptyMessageDelayed(MESSAGE_SEARCH, INTERVAL)

            } else if (mConversationType == Conversation.ConversationType.PRIVATE) {
                mFriendAdapter.setKeyword(mKeyword)
                if (mFriendList.size > 0) {
                    mFriendList.clear()
                }

                // If the friend list has not loaded yet, nothing matches and the no-result line
                // shows until the observer delivers the list and refilters it.
                if (viewModel.friendList.value != null) {
                    viewModel.friendList.value?.forEach {
                        if (!YGUtils.isEmpty(it.name)) {
                            if (it.name.contains(s)) {
                                mFriendList.add(it)
                            } else if (!YGUtils.isEmpty(it.nickName) && it.nickName.contains(s)) {
                                mFriendList.add(it)
                            }
                        } else if (!YGUtils.isEmpty(it.nickName) && it.nickName.contains(s)) {
                            mFriendList.add(it)
                        }
                    }
                }
                if (mFriendList.size > 0) {
                    findViewById<SmartRefreshLayout>(R.id.refresh).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_empty).visibility = View.GONE
                    mFriendAdapter.setList(mFriendList)
                } else {
                    setNoResult()
                }

            } else if (mConversationType == Conversation.ConversationType.GROUP) {
                mGroupAdapter.setKeyword(mKeyword)
                if (mGroupList.size > 0) {
                    mGroupList.clear()
                }
                if (viewModel.groupList.value != null) {
                    for (it in viewModel.groupList.value!!) {
                        // Like the observer path, every matching group is collected.
                        if (it.name.contains(s)) {
                            mGroupList.add(it)
                        }
                    }
                }
                if (mGroupList.size > 0) {
                    findViewById<SmartRefreshLayout>(R.id.refresh).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_empty).visibility = View.GONE
                    mGroupAdapter.setList(mGroupList)
                } else {
                    setNoResult()
                }
            }

        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                finish()
            }

            R.id.iv_delete -> {
                // Setting empty text goes through afterTextChanged, which does the hiding and
                // cancels any pending search.
                findViewById<EditText>(R.id.et_search).setText("")
            }
        }
    }

    /**
     * Requests the page after the last one shown, using mPage as advanced by the stranger
     * observer.
     */
    override fun onLoadMore() {
        viewModel.searchByNickName(mKeyword, page = mPage)
    }

    /**
     * Runs on the main looper, so searches it starts and the UI updates that follow stay on the
     * main thread.
     */
    inner class MyHandler(activity: SearchMoreContactsActivity) : Handler(Looper.getMainLooper()) {
        var mactivity: WeakReference<SearchMoreContactsActivity>
        init {
            mactivity = WeakReference(activity)
        }
        override fun handleMessage(msg: Message) {
            if (mactivity.get() == null) {
                return
            }
            if (msg.what == MESSAGE_SEARCH) {
                // Reads mKeyword when the message is delivered, so only the text present after the
                // last pause in typing is searched.
                viewModel.searchByNickName(mKeyword)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending delayed search so that no request starts after the activity is
        // destroyed.
        mHandler.removeMessages(MESSAGE_SEARCH)
    }
}
