/*
 * Hosts the message tab: a ViewPager whose first page is the IM conversation list and whose second
 * page, a live list, is added only once the server's live config enables it. initView sets up the
 * views and a pager holding only the conversation page, then subscribes to the app event bus and
 * to view-model data. loadData asks for like data and, when the live module is initialized, for
 * the live config. A live config that turns the list on appends the live page. Page and tab
 * selection restyle the header and status bar and decide which icons show. Flags shared across
 * lifecycle callbacks, bus events and config results decide when to refresh the live list, show
 * the unread badge and pair analytics page start/end calls.
 */
package com.eldanor.yeahgo.ui.fragment.msg

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.melsavo.live.HNLiveConfig
import com.melsavo.live.bean.HNLiveInfoBean
import com.melsavo.live.event.HNEventBusUtil
import com.melsavo.live.event.HNEventMessage
import com.melsavo.live.uikit.player.HNListPlayerActivity
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.base.BaseFragment
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.SPUtils
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.lib_util.JsonManager
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.entity.StartChat
import com.eldanor.module_im.ui.YGConversationListFragment
import com.eldanor.module_im.ui.contacts.ContactsEnum
import com.eldanor.module_im.view.StartChatPopup
import com.eldanor.router.YGRouterManager
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.databinding.FragmentMsgBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import io.rong.imlib.model.Conversation
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MsgFragment : BaseFragment<MsgViewModel, FragmentMsgBinding>(), View.OnClickListener {

    /**
     * Looked up first by getConversationListFragment, which falls back to
     * mConversationListFragment when no child fragment carries this tag.
     */
    private val conversationListFragmentTag = "MyConversationListFragment"

    /**
     * Shared by reference with MsgFragmentPagerAdapter, so adding to this list and calling
     * notifyDataSetChanged changes the pager's page count.
     */
    private var mFragmentList = ArrayList<Fragment>()
    /**
     * Holds two titles, but the adapter's count follows mFragmentList, so only the first title
     * shows until the live page is appended.
     */
    private var mTitleList = arrayListOf("消息", "直播")
    private var isAdd = false
    /**
     * Mirrors the last onHiddenChanged value; onResume and onPause skip refreshes and analytics
     * while the fragment is hidden.
     */
    private var mHidden = false
    /**
     * Number of pending friend applications; setPageSelected reads it to restore the badge when
     * returning to page 0.
     */
    private var mUnreadCount = 0
    private var mConversationListFragment: YGConversationListFragment? = null
    private var mStartChatPopup: StartChatPopup? = null
    private var mFragmentPagerAdapter: MsgFragmentPagerAdapter? = null
    private var mLiveFragment: LiveFragment? = null
    /**
     * True only when the live system is on and createRoomAuthority is 1; it decides whether add_iv
     * shows on the live page.
     */
    private var isEnableLiveEntry = false
    private var isEnableLiveList = false
    /**
     * Set by a LOGIN_SUCCESS bus event and cleared by updateLiveData, so the live list refreshes
     * once on the next resume or show.
     */
    private var mLoginSuccess = false

    override fun layoutId(): Int {
        return R.layout.fragment_msg
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Order matters: initTabLayout needs the views from initViews, and isAdd must be set
        // before any onHiddenChanged call for the one-time setEmpty.
        super.initView(savedInstanceState)
        initViews()
        initTabLayout()
        isAdd = true
        onLiveBus()
        onObserve()
    }

    private fun onObserve() {
        viewModel.goodsLikeBean.observe(this, {
            mConversationListFragment?.setUserLikeData(it)
        })
        // A null config still runs the code after the let block, which then uses whatever switch
        // values earlier configs left behind.
        viewModel.mHNLiveConfigBean.observe(this, {
            it?.let {
                HNLiveConfig.getInstance().configBean = it
                isEnableLiveList = it.liveSysSwitch == "on"
                isEnableLiveEntry = isEnableLiveList
                if (isEnableLiveList) {
                    //是否开放开启直播权限
                    isEnableLiveEntry = it.createRoomAuthority == 1
                }
                // The config is stored in the HNLiveConfig singleton before this post, so
                // receivers of the event can read the new config.
                HNEventBusUtil.post(HNEventMessage(16))
            }
            if (isEnableLiveList) {
                initLiveFragment()
            }
            setLiveEntryIconVisible()
        })
    }

    /**
     * Adds the live page at most once: the size check passes only while the conversation page is
     * the only page, so repeated configs do not add it again.
     */
    private fun initLiveFragment() {
        if (mLiveFragment == null) {
            mLiveFragment = LiveFragment.getInstance()
        }
        mLiveFragment?.let { fragment ->
            if (!fragment.isAdded()) {
                if (mFragmentList.size == 1) {
                    mFragmentList.add(fragment)
                    mFragmentPagerAdapter?.notifyDataSetChanged()
                    // 再次点击直播标签时刷新直播列表
                    requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)?.view?.setOnClickListener {
                        if (requireView().findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition == 1) {
                            mLiveFragment?.refreshData()
                        }
                    }
                }
            }
        }
    }

    private fun initViews() {
        setStatusBarTheme()

        requireView().findViewById<ImageView>(R.id.add_iv).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.contacts_img).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.search_iv).setOnClickListener(this)

        // When the reported height is zero or less, the layout stays as inflated; otherwise the
        // status bar spacer takes that height and the pager is pushed down by the same amount.
        val statusBarHeight = getStatusBarHeight()
        if (statusBarHeight > 0) {
            val layoutParams =
                requireView().findViewById<View>(R.id.statusBar).layoutParams as LinearLayout.LayoutParams?
            layoutParams?.let {
                it.height = statusBarHeight
            }
            val layoutParams1 =
                requireView().findViewById<ViewPager>(R.id.view_pager).layoutParams as RelativeLayout.LayoutParams?
            layoutParams1?.let {
                it.topMargin = statusBarHeight
            }
        }
    }

    private fun initConversationListFragment() {
        val fragment = YGConversationListFragment()
        val uri: Uri = Uri.parse("rong://${BaseApplication.getInstance().packageName}").buildUpon()
            .appendPath("conversationlist")
            .appendQueryParameter(
                Conversation.ConversationType.PRIVATE.getName(),
                "false"
            ) //私聊会话，false 为非聚合显示
            .appendQueryParameter(
                Conversation.ConversationType.GROUP.getName(),
                "false"
            ) //群组会话，false 为非聚合显示
            .appendQueryParameter(
                Conversation.ConversationType.CUSTOMER_SERVICE.getName(), "false"
            ) //客服会话，false 为非聚合显示
            .build()
        fragment.uri = uri
        mConversationListFragment = fragment
    }

    override fun lazyLoadData() {
        loadData()
    }

    override fun loadData() {
        // The argument values are passed unchanged to the view model; their result arrives through
        // goodsLikeBean, observed in onObserve.
        viewModel.getGoodsLike(0, 0, 1)
        requestLiveConfig()
    }

    /**
     * Without the live module, no config is requested, so the live page is never added and the
     * one-tab style from initTabLayout stays.
     */
    private fun requestLiveConfig() {
        if (BaseApplication.isInitLiveModel)
            viewModel.getLiveConfig()
    }

    /**
     * The popup is built once, on the first call, with the application context and the four items
     * from popupWindowList; later calls reuse it. A null anchor view shows nothing.
     */
    private fun startChat(view: View?) {
        if (mStartChatPopup == null) {
            mStartChatPopup = StartChatPopup(BaseApplication.getInstance())
            mStartChatPopup?.setData(popupWindowList)
            mStartChatPopup?.setOnCallListener(object : StartChatPopup.OnCallListener {
                override fun onItemClick(chat: StartChat) {
                    // These type values are the ones assigned in popupWindowList; a type with no
                    // branch here does nothing.
                    when (chat.type) {
                        0 -> {
                            //发起群聊
                            val bundle = Bundle().apply {
                                putSerializable("type", ContactsEnum.CREATE_GROUP_CHAT)
                            }
                            YGRouterManager.getInstance(mActivity)
                                .navigateUrl("/im/contactsList", bundle)
                        }
                        1 -> {
                            YGRouterManager.getInstance(mActivity)
                                .navigateUrl("/im/searchContacts")
                        }
                        2 -> {
                            val bundle = Bundle().apply {
                                putSerializable("type", ContactsEnum.QUERY_MY_GROUP)
                            }
                            YGRouterManager.getInstance(mActivity)
                                .navigateUrl("/im/contactsList", bundle)
                        }
                        3 -> {
                            val bundle = Bundle()
                            bundle.putString("entryPoint", "/scan/scan_page")
                            YGRouterManager.getInstance(mActivity)
                                .navigateUrl("/YGFlutter/YGFlutterActivity", bundle)
                        }
                    }
                }
            })
        }
        view?.let { mStartChatPopup?.showPopupWindow(it) }
    }

    override fun onResume() {
        super.onResume()
        // Work done while the fragment is hidden is skipped here; onHiddenChanged does the same
        // work when the fragment is shown again.
        if (!mHidden) {
            setNewFriendUnreadMsg()
            MobclickAgent.onPageStart("/tab/imchat")
            checkHeaderNetView()
            updateLiveData()
        }
    }

    private fun updateLiveData() {
        // Clearing the flag before the call makes one login trigger a single live refresh, even if
        // onResume and onHiddenChanged both run afterward.
        if (isAdded && mLoginSuccess) {
            mLoginSuccess = false
            mLiveFragment?.updateLiveData()
        }
    }

    override fun onPause() {
        super.onPause()
        // Matches the onPageStart in onResume, so a hidden fragment records no page end it never
        // started.
        if (!mHidden)
            MobclickAgent.onPageEnd("/tab/imchat")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mHidden = hidden

        if (!hidden) {
            setNewFriendUnreadMsg()
            setStatusBarTheme()
            updateLiveData()
        }

        // isAdd is true only between initView and the first time the fragment is shown. This means
        // setEmpty runs once per view creation.
        if (!hidden && isAdd) {
            getConversationListFragment()?.setEmpty()
            isAdd = false
            MobclickAgent.onPageStart("/tab/imchat")
        } else if (!hidden) {
            MobclickAgent.onPageStart("/tab/imchat")
        } else {
            MobclickAgent.onPageEnd("/tab/imchat")
        }
        checkHeaderNetView()

        // The live page is told the outer fragment's visibility so it can react when the whole tab
        // is hidden.
        mLiveFragment?.setHiddenChanged(hidden)
    }

    private fun getConversationListFragment(): YGConversationListFragment? {
        val fragment = childFragmentManager.findFragmentByTag(conversationListFragmentTag)
            ?: mConversationListFragment
        // A fragment that exists but is not attached yields null, so callers never touch a
        // conversation list whose views may be absent.
        if (fragment != null && fragment is YGConversationListFragment && fragment.isAdded) {
            return fragment
        }
        return null
    }

    /**
     * If the conversation list shows its network-error header, IM is asked to reconnect; with no
     * attached list or no header, nothing happens.
     */
    private fun checkHeaderNetView() {
        var isEnable = false
        getConversationListFragment()?.let { fragment ->
            val view = fragment.headerNetWorkView
            if (view != null) {
                if (view.visibility == View.VISIBLE) {
                    isEnable = true
                }
            }
        }
        if (isEnable) {
            IMUtils.reConnect(mActivity)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.add_iv -> {
                // The same add button starts a chat on page 0 and opens the anchor live page on
                // any other page.
                if (requireView().findViewById<ViewPager>(R.id.view_pager).currentItem == 0) {
                    startChat(v)
                } else {
                    openLivePage()
                }
            }
            R.id.contacts_img -> {
                //通讯录
                YGRouterManager.getInstance(mActivity).navigateUrl("/im/addressBooK")
            }
            R.id.search_iv -> {
                //搜索联系人
                YGRouterManager.getInstance(mActivity).navigateUrl("/im/searchContacts")
            }
        }
    }

    /**
     * Builds a new list on each access; only the first startChat call reads it, because the popup
     * is then cached.
     */
    private val popupWindowList: MutableList<StartChat>
        get() {
            val list: MutableList<StartChat> = ArrayList()
            var chat = StartChat()
            chat.name = "发起群聊"
            chat.res = R.mipmap.ic_im_start_chat
            chat.type = 0
            list.add(chat)
            chat = StartChat()
            chat.name = "添加朋友"
            chat.res = R.mipmap.ic_im_add_friend
            chat.type = 1
            list.add(chat)
            chat = StartChat()
            chat.name = "我的群聊"
            chat.res = R.mipmap.ic_im_my_group
            chat.type = 2
            list.add(chat)
            chat = StartChat()
            chat.name = "扫一扫"
            chat.res = R.mipmap.ic_im_scan
            chat.type = 3
            list.add(chat)
            return list
        }

    private fun setNewFriendUnreadMsg() {
        // The preference is read off the main thread; the view work runs on Main, and the
        // null-view check covers a view that was destroyed while the read was in progress.
        GlobalScope.launch(Dispatchers.IO) {
            val countStr = SPUtils.getParam(
                mActivity,
                "apply_add_friend_count", ""
            ) as String
            launch(Dispatchers.Main) {
                // The count is the number of comma-separated parts minus one. For example, "a,b,"
                // splits into three parts, giving 2. A string of one character or less gives 0.
                mUnreadCount = if (countStr.length > 1) countStr.split(",").size - 1 else 0
                if (view == null) return@launch
                // The badge shows only when the string has a comma, which matches mUnreadCount
                // being above zero.
                if (requireView().findViewById<View?>(R.id.unread_view) != null) {
                    if (countStr.length > 1) {
                        val msgs = countStr.split(",")
                        if (msgs.size > 1) {
                            requireView().findViewById<View>(R.id.unread_view).visibility = View.VISIBLE
                        } else {
                            requireView().findViewById<View>(R.id.unread_view).visibility =
                                View.INVISIBLE
                        }
                    } else {
                        requireView().findViewById<View>(R.id.unread_view).visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    fun onLiveBus() {
        // The observer is bound to this fragment's lifecycle, so events are delivered only while
        // it is active and the subscription ends with it.
        LiveEventBus.get<EventMessage>(EventMessage::class.java).observe(this, {
            when (it.code) {
                EventCode.RECEIVE_APPLY_FRIEND_MSG -> {
                    setNewFriendUnreadMsg()
                }
                EventCode.LOGIN_SUCCESS -> {
                    mConversationListFragment?.onLoad()
                    // After login the live config is fetched again, so the live switches and the
                    // live page follow the new account.
                    requestLiveConfig()
                    mLoginSuccess = true
                }
                EventCode.LOGOUT, EventCode.RELOGIN -> {
                    mConversationListFragment?.clearMessage()
                    // After logout or relogin, the first tab is selected again, which through the
                    // page listener restores the message-page header.
                    if (requireView().findViewById<TabLayout?>(R.id.tabLayout) != null) {
                        if (requireView().findViewById<TabLayout>(R.id.tabLayout).tabCount > 0) {
                            requireView().findViewById<TabLayout>(R.id.tabLayout)
                                .getTabAt(0)
                                ?.select()
                        }
                    }
                }
                EventCode.LIVE_MSG_CLICK -> {
                    // A null result from parsing the event's msg means no player is opened.
                    val bean =
                        JsonManager.fromJson<HNLiveInfoBean>(it.msg, HNLiveInfoBean::class.java)
                    bean?.let {
                        val intent = Intent(context, HNListPlayerActivity::class.java)
                        intent.putExtra("data", it as Serializable)
                        intent.putExtra("type", 1)
                        startActivityForResult(intent, 100)
                    }
                }
                EventCode.LIVE_SELECT_FRIEND_BACK -> {
                    // The event's obj is passed unchanged to the live module's own bus.
                    HNEventBusUtil.post(HNEventMessage(12, it.obj))
                }
            }
        })
    }

    private fun setStatusBarTheme() {
        val pager = requireView().findViewById<ViewPager>(R.id.view_pager)
        if (pager != null) {
            // Page 0 uses the normal status bar and any other page uses a transparent one,
            // matching the styling in setPageSelected.
            if (pager.currentItem == 0) {
                StatusBarUtil.setStatusBar(mActivity)
            } else {
                StatusBarUtil.setStatusBarTrans(mActivity)
            }
        }
    }

    private fun initTabLayout() {
        // Clearing the list and removing the pager's views lets a recreated view start with only
        // the new conversation page.
        mFragmentList.clear()
        requireView().findViewById<ViewPager>(R.id.view_pager).removeAllViews()
        initConversationListFragment()
        val fragment = mConversationListFragment
        if (fragment != null) {
            mFragmentList.add(fragment)
        }
        // Without the live module there is only ever one tab, so it is styled to look like a plain
        // title.
        if (!BaseApplication.isInitLiveModel) {
            setOneTabStyle()
        }
        mFragmentPagerAdapter =
            MsgFragmentPagerAdapter(childFragmentManager, mFragmentList, mTitleList)
        requireView().findViewById<ViewPager>(R.id.view_pager).adapter = mFragmentPagerAdapter
        // Because the selection listener is added after setupWithViewPager, the first tab's
        // initial selection never reaches handlerTabLayout, so the last line of this method bolds
        // it by hand.
        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.view_pager))
        requireView().findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                setPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                handlerTabLayout(tab, true)
                // The live page is marked hidden whenever tab 0 is selected and visible on any
                // other tab.
                mLiveFragment?.setHiddenChanged(tab.position == 0)
                if (tab.position == 1) {
                    checkLiveFragment()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                handlerTabLayout(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        // 再次点击直播标签时刷新直播列表
        requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)?.view?.setOnClickListener {
            if (requireView().findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition == 1) {
                mLiveFragment?.refreshData()
            }
        }
        if (requireView().findViewById<TabLayout>(R.id.tabLayout).tabCount > 0)
            handlerTabLayout(requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0), true)
    }

    /**
     * Selected and unselected text use the same color and the indicator is removed, so the single
     * tab cannot be told apart from a title.
     */
    private fun setOneTabStyle() {
        requireView().findViewById<TabLayout>(R.id.tabLayout).setTabTextColors(
            ContextCompat.getColor(mActivity, R.color.color_333),
            ContextCompat.getColor(mActivity, R.color.color_333)
        )
        //指示器颜色
        requireView().findViewById<TabLayout>(R.id.tabLayout).setSelectedTabIndicator(null)
    }

    /**
     * Switches the header between a white theme for the message page and a dark, transparent theme
     * for the live page. The badge follows mUnreadCount on page 0 and is always hidden on the live
     * page.
     */
    private fun setPageSelected(position: Int) {
        if (position == 0) {
            StatusBarUtil.setStatusBar(mActivity)
            requireView().findViewById<LinearLayout>(R.id.title_layout)
                .setBackgroundResource(R.color.white)
            //文字颜色选择
            requireView().findViewById<TabLayout>(R.id.tabLayout).setTabTextColors(
                ContextCompat.getColor(mActivity, R.color.color_333),
                ContextCompat.getColor(mActivity, R.color.color_ff0)
            )
            requireView().findViewById<View>(R.id.statusBar)
                .setBackgroundResource(R.color.white)
            //指示器颜色
            requireView().findViewById<TabLayout>(R.id.tabLayout).setSelectedTabIndicatorColor(
                ContextCompat.getColor(mActivity, R.color.color_ff0)
            )
            requireView().findViewById<ImageView>(R.id.contacts_img).visibility = View.VISIBLE
            if (mUnreadCount > 0) {
                requireView().findViewById<View>(R.id.unread_view).visibility = View.VISIBLE
            } else {
                requireView().findViewById<View>(R.id.unread_view).visibility = View.INVISIBLE
            }
            requireView().findViewById<ImageView?>(R.id.search_iv)?.visibility = View.VISIBLE
            requireView().findViewById<ImageView?>(R.id.add_iv)?.setImageResource(R.drawable.ic_add_1)
            requireView().findViewById<ImageView?>(R.id.add_iv)?.visibility = View.VISIBLE
        } else {
            StatusBarUtil.setStatusBarTrans(mActivity)
            requireView().findViewById<LinearLayout>(R.id.title_layout)
                .setBackgroundResource(R.color.transparent)
            requireView().findViewById<TabLayout>(R.id.tabLayout)
                .setTabTextColors(
                    ContextCompat.getColor(mActivity, R.color.color_ccc),
                    ContextCompat.getColor(mActivity, R.color.white)
                )
            requireView().findViewById<View>(R.id.statusBar)
                .setBackgroundResource(R.color.black)
            //指示器颜色
            requireView().findViewById<TabLayout>(R.id.tabLayout)
                .setSelectedTabIndicatorColor(
                    ContextCompat.getColor(mActivity, R.color.white)
                )
            requireView().findViewById<ImageView>(R.id.contacts_img).visibility = View.INVISIBLE
            requireView().findViewById<View>(R.id.unread_view).visibility = View.INVISIBLE

            requireView().findViewById<ImageView?>(R.id.search_iv)?.visibility = View.INVISIBLE
            // setLiveEntryIconVisible then decides whether add_iv shows, based on the create-room
            // permission.
            requireView().findViewById<ImageView?>(R.id.add_iv)?.setImageResource(R.mipmap.ic_live_send)
            setLiveEntryIconVisible()
        }
    }

    /**
     * 直播权限
     */
    private fun setLiveEntryIconVisible() {
        // Has effect only while the live page exists and is the current item; on page 0, add_iv
        // keeps the visibility set by setPageSelected.
        if (mLiveFragment != null) {
            val
                    isLiveSelect = requireView().findViewById<ViewPager>(R.id.view_pager)?.currentItem == 1
            if (isLiveSelect) {
                if (isEnableLiveEntry) {
                    requireView().findViewById<ImageView?>(R.id.add_iv)?.visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ImageView?>(R.id.add_iv)?.visibility = View.INVISIBLE
                }
            }
        }
    }

    private fun checkLiveFragment() {
        mLiveFragment?.let { fragment ->
            fragment.checkLive()
        }
    }

    /**
     * Replaces the tab's text with a span over the whole trimmed text. For example, " 直播 " becomes
     * "直播" in bold when selected and in normal weight when unselected.
     */
    private fun handlerTabLayout(tab: TabLayout.Tab?, isBold: Boolean) {
        if (tab?.text != null) {
            val content = tab.text.toString().trim()
            val tabText = SpannableString(content)
            var styleSpan = StyleSpan(Typeface.NORMAL)
            if (isBold) {
                styleSpan = StyleSpan(Typeface.BOLD)
            }
            tabText.setSpan(styleSpan, 0, content.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            tab.text = tabText
        }
    }

    /**
     * 调启直播
     */
    private fun openLivePage() {
        HNLiveConfig.getInstance().startAnchorLivePage(mActivity, null)
    }

    @Synchronized
    fun reconnect() {
        // If like data never arrived, the whole first load is repeated; otherwise only the
        // conversation list is asked to reconnect.
        if (isAdded) {
            if (viewModel.goodsLikeBean.value == null) {
                loadData()
            } else {
                mConversationListFragment?.reconnect()
            }
        }
    }

    /**
     * Returns the same fragment instances held in the shared list. titles must have at least as
     * many entries as fragments, or getPageTitle goes out of range.
     */
    class MsgFragmentPagerAdapter(
        fragmentManager: FragmentManager,
        private val fragments: ArrayList<Fragment>,
        private val titles: ArrayList<String>
    ) :
        FragmentPagerAdapter(fragmentManager) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }
}
