/*
 * Lets the user pick goods inside an IM conversation, with a search header above a TabLayout and
 * ViewPager of goods pages. loadData asks the ViewModel for the chat-tab config. When chatTabBean
 * arrives, it records whether the recommend page is allowed, then branches on conversation type. A
 * private chat fetches the peer's user info, and other types build the two-title tabs at once. The
 * userType and storeNo observers later rebuild the tabs with two or three titles. Search text is
 * kept in keyword, and setKeyWord pushes a search or a reset to every page of the current adapter.
 */
package com.eldanor.module_im.ui.chooseGoods

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.eldanor.framework.base.BaseActivity
import com.eldanor.lib_util.KeyBoardUtil
import com.eldanor.lib_util.LogUtil
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ActivityChooseGoodsBinding
import com.eldanor.module_im.databinding.ItemTabTitleBinding
import com.eldanor.module_im.ui.chooseGoods.fragment.HaveRecommendFragment
import com.eldanor.module_im.ui.chooseGoods.fragment.haveBought.HaveBoughtFragment
import com.eldanor.module_im.ui.chooseGoods.fragment.storeGoods.StoreGoodsFragment
import com.eldanor.widget.adapter.MyFragmentPagerAdapter
import com.eldanor.widget.views.SearchHeadView
import io.rong.imlib.model.Conversation

@Route(path = "/im/chooseGoods")
class ChooseGoodsActivity : BaseActivity<ChooseGoodsViewModel, ActivityChooseGoodsBinding>() {
    /**
     * Replaced by a new adapter on every initTabLayout call. While it is null, setKeyWord finds no
     * fragments and does nothing.
     */
    private var chooseGoodsPagerAdapter: MyFragmentPagerAdapter? = null
    /**
     * Read from the "type" extra in initData; it decides whether tabs are built immediately or
     * only after user info is requested.
     */
    var conversationType: Conversation.ConversationType? = null
    /**
     * Filled only in the private-chat branch, from the "targetId" extra, and passed to
     * getUserInfo.
     */
    var targetId: String? = null
    /**
     * Taken from the "groupRole" extra, defaulting to 0 when absent; this class only logs it.
     */
    var groupRole: Int = 0
    /**
     * Two titles: used for non-private chats and by the userType observer. Size 2 selects the
     * bought-plus-recommend branch of initTabLayout.
     */
    private val tabTitle1 = arrayListOf("已购买", "平台推荐")

    /**
     * Three titles with the store page first; any title list whose size is not 2 takes the store
     * branch of initTabLayout.
     */
    private val tabTitle2 = arrayListOf("店铺商品", "已购买", "平台推荐")

    override fun layoutId(): Int {
        return R.layout.activity_choose_goods
    }

    override fun initView(savedInstanceState: Bundle?) {
        initHeadSearch()
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        groupRole = intent.getIntExtra("groupRole", 0)
        LogUtil.i("===我的角色：$groupRole")
    }

    /**
     * Only selection matters here: the selected position is handed to updateTabLayout to restyle
     * every tab.
     */
    private fun addOnTabSelectedListener() {
        //设置TabLayout的监听事件
        findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                //选中Tab的时候的操作
                tab?.position?.let { updateTabLayout(it) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                //没有选中Tab的时候的操作
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                //选中一个选中过的Tab的时候的操作
            }
        })
    }

    /**
     * Readable from outside but written only by the search header callbacks below. setKeyWord
     * sends its current value to the pages.
     */
    var keyword = ""
        private set

    /**
     * Configures the search header and its callbacks. Clearing the edit text's focus keeps the
     * page from starting with the input focused.
     */
    private fun initHeadSearch() {
        findViewById<SearchHeadView>(R.id.searchHead).setHint("搜索想要的商品")
        findViewById<SearchHeadView>(R.id.searchHead).setCancel("搜索",
            16,
            R.color.color_333)
        findViewById<SearchHeadView>(R.id.searchHead).setMargin(0)
        findViewById<SearchHeadView>(R.id.searchHead).setLineVisible(View.GONE)
        findViewById<SearchHeadView>(R.id.searchHead).setSearchAction()
        findViewById<SearchHeadView>(R.id.searchHead).setInterval(0)
        //初始化焦点，放到最开始进入页面
        findViewById<SearchHeadView>(R.id.searchHead).editText.clearFocus()
        findViewById<SearchHeadView>(R.id.searchHead).setOnSearchBackListener(object :
            SearchHeadView.OnSearchBackListener {
            // Stores the submitted text, runs the search on every page (operation 1), then hides
            // the keyboard.
            override fun searchAction(content: String) {
                keyword = content
                setKeyWord(1)
                closeKey()
            }

            // Reads the text straight from the header view rather than from a parameter, then
            // searches and hides the keyboard like searchAction.
            override fun onRightText() {
                //在搜索的点击时，更新keyWord
                keyword = findViewById<SearchHeadView>(R.id.searchHead).content
                setKeyWord(1)
                closeKey()
            }

            // Only stores the text. A non-empty value starts no search, and an empty value resets
            // every page through operation 2.
            override fun search(content: String) {
                keyword = content
                //输入框无文字时，重置各页面
                if (keyword.isEmpty()) {
                    setKeyWord(2)
                }
            }
        })
    }

    private fun closeKey() {
        //关闭键盘
        KeyBoardUtil.hideSoftInput(findViewById<SearchHeadView>(R.id.searchHead).editText)
    }

    //operation为1时各页面按keyword搜索，否则重置
    fun setKeyWord(operation: Int) {
        // Each page is dispatched by its concrete type. Operation 1 searches with keyword, and any
        // other value resets, e.g. 2 from an emptied box. Fragments of other types are skipped.
        val fragments = chooseGoodsPagerAdapter?.getFragments()
        fragments?.let {
            for (fragment in it) {
                if (fragment is StoreGoodsFragment) {
                    if (operation == 1) fragment.searchGoods(keyword) else fragment.reset()

                } else if (fragment is HaveBoughtFragment) {
                    if (operation == 1) fragment.searchGoods(keyword) else fragment.reset()

                } else if (fragment is HaveRecommendFragment) {
                    if (operation == 1) fragment.searchGoods(keyword) else fragment.reset()
                }
            }
        }
    }

    override fun initData() {
        setToolBar("选择商品（IM）", false)
        mToolbar?.setLineVisible(View.VISIBLE)
        // The cast allows null, so a missing "type" extra yields null. The null branch below then
        // builds no tabs from this observer.
        conversationType = intent.extras?.getSerializable("type") as Conversation.ConversationType?
        viewModel.userType.observe(this) {
                initTabLayout(tabTitle1)
        }

        // Builds the three-title layout. initTabLayout reads storeNo.value, which is the value
        // just emitted, to create the store page.
        viewModel.storeNo.observe(this) {
                initTabLayout(tabTitle2)

        }
        viewModel.chatTabBean.observe(this) {
            // Must be set before any tab build that should honor it, because initTabLayout reads
            // it when deciding whether to add the recommend page.
            showRecommendTab = it.switch == 1
            when (conversationType) {
                null -> {
                }
                Conversation.ConversationType.PRIVATE -> {
                    // No tabs are built in this branch; in this class they come only from the
                    // userType or storeNo observers.
                    targetId = intent.extras?.getString("targetId")
                    viewModel.getUserInfo(targetId)
                }
                else -> {
                    //非单聊只有已购买、平台推荐
                    initTabLayout(tabTitle1)
                }
            }
        }
    }

    /**
     * Starts the chain. Only the chatTabBean observer reacts to this request, and tab building
     * follows from there.
     */
    override fun loadData() {
        viewModel.getConfigByChatTab()
    }

    /**
     * Defaults to true, so the recommend page is added if tabs are built before chatTabBean
     * arrives.
     */
    private var showRecommendTab = true
    /**
     * Builds fresh fragments, a new adapter and custom tab views for the given titles. For
     * example, tabTitle2 with switch == 1 gives store, bought and recommend pages, in that order.
     * Each call also adds another tab listener.
     */
    private fun initTabLayout(title1: ArrayList<String>) {
        val fragments = arrayListOf<Fragment>()
        if (title1.size == 2) {
            fragments.add(HaveBoughtFragment())
            if (showRecommendTab) fragments.add(HaveRecommendFragment())
        } else {
            val storeNo = viewModel.storeNo.value
            fragments.add(StoreGoodsFragment(storeNo))
            fragments.add(HaveBoughtFragment())
            if (showRecommendTab) fragments.add(HaveRecommendFragment())
        }
        chooseGoodsPagerAdapter = MyFragmentPagerAdapter(supportFragmentManager,
            fragments,
            title1)
        findViewById<ViewPager>(R.id.viewpager).adapter = chooseGoodsPagerAdapter
        // setupWithViewPager recreates the tabs from the adapter, so the custom views must be
        // attached after this line or they would be discarded.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewpager))

        // ---------- 创建并设置Tab布局 ----------
        repeat(title1.size) { i ->
            val tabView2 = DataBindingUtil.inflate<ItemTabTitleBinding>(layoutInflater,
                R.layout.item_tab_title,
                null,
                false)
            tabView2.categoryTitleTv.text = title1[i]
            // A tab that does not exist for an index is skipped by the safe call instead of
            // failing.
            findViewById<TabLayout>(R.id.tabLayout).getTabAt(i)?.customView =
                tabView2.root
        }
        addOnTabSelectedListener()
        // Highlights the first tab, matching the pager's starting page after the adapter is set.
        updateTabLayout(0)
    }

    /**
     * 更新Tab选择状态
     */
    fun updateTabLayout(currentPosition: Int) {
        // Each tab gets 16dp text. The selected one gets bold color_ff3 text and the indicator
        // image, and every other tab gets normal color_333 text and a transparent indicator. Safe
        // calls skip tabs without a custom view.
        repeat(findViewById<TabLayout>(R.id.tabLayout).tabCount) { tabIndex ->
            if (tabIndex == currentPosition) {
                val tabTextView =
                    findViewById<TabLayout>(R.id.tabLayout).getTabAt(tabIndex)?.customView?.findViewById<TextView>(
                        R.id.category_title_tv)
                val currentTabIndicator =
                    findViewById<TabLayout>(R.id.tabLayout).getTabAt(tabIndex)?.customView?.findViewById<View>(
                        R.id.indicator_view)
                currentTabIndicator?.setBackgroundResource(R.mipmap.ic_home_viewpager_indicator)
                tabTextView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                tabTextView?.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
                tabTextView?.setTextColor(ContextCompat.getColor(mActivity as Context,
                    R.color.color_ff3))
            } else {
                val tabTextView =
                    findViewById<TabLayout>(R.id.tabLayout).getTabAt(tabIndex)?.customView?.findViewById<TextView>(
                        R.id.category_title_tv)
                val currentTabIndicator =
                    findViewById<TabLayout>(R.id.tabLayout).getTabAt(tabIndex)?.customView?.findViewById<View>(
                        R.id.indicator_view)
                tabTextView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                tabTextView?.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
                tabTextView?.setTextColor(ContextCompat.getColor(mActivity as Context,
                    R.color.color_333))
                currentTabIndicator?.setBackgroundColor(ContextCompat.getColor(mActivity as Context,
                    R.color.transparent))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen leaves the foreground, including when it is
        // left while the search box is still being typed in.
        KeyBoardUtil.hideSoftInput(findViewById<SearchHeadView>(R.id.searchHead).editText)
    }
}
