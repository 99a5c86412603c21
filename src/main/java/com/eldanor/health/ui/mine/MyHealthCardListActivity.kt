/*
 * Lists the user's health cards with pull-to-refresh and paging, filtered by a status chosen from
 * a drop-down in the toolbar. mCardStatus is shared by the toolbar title, the adapter and every
 * list request. Refresh and a new filter both reset mPage to 1. The LiveData observer replaces the
 * list on page 1, appends on later pages, and then advances mPage. Tapping a card opens the detail
 * screen and passes that card's cardNo.
 */
package com.eldanor.health.ui.mine

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.health.R
import com.eldanor.health.adapter.MyHealthCardListAdapter
import com.eldanor.health.bean.CardTypeBean
import com.eldanor.health.databinding.ActivityMyHealthCardListBinding
import com.eldanor.router.YGRouterManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 我的健康卡
 */
@Route(path = "/health/myHealthCard")
class MyHealthCardListActivity(): BaseRefreshMoreActivity<MyHealthCardViewModel, ActivityMyHealthCardListBinding>() {

    private val mMyHealthCardListAdapter by lazy { MyHealthCardListAdapter() }
    /**
     * Status code sent to the server. It starts at 1, which matches the default 生效中 title set in
     * initView.
     */
    private var mCardStatus = 1
    private var mPopup: CardTypePopup? = null

    override fun layoutId(): Int = R.layout.activity_my_health_card_list

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("我的健康卡")
        setStatusBarIcon(true)
        setRightNavigation("生效中","#999999")
        setRightNavigationImg(R.mipmap.arrow_bottom)
        mToolbar?.setRightTitleClickListener {
            showRightDialog(it)
        }
        // The adapter gets the status before binding, so the first rows are drawn for the initial
        // filter.
        mMyHealthCardListAdapter.setCardStatus(mCardStatus)
        bindRecyclerView(
            findViewById<SmartRefreshLayout>(R.id.refreshLayout),
            findViewById<RecyclerView>(R.id.recyclerView),
            LinearLayoutManager(mActivity),
            mMyHealthCardListAdapter
        )
    }

    override fun initData() {
        mMyHealthCardListAdapter.setOnItemClickListener { adapter, view, position ->
            //跳转到健康卡详情
            val bundle = Bundle()
            bundle.putString("cardNo", mMyHealthCardListAdapter.data[position].cardNo)
            YGRouterManager.getInstance(mActivity).navigateUrl("/health/myHealthCardDetail", bundle)
        }
        viewModel.myHealthCarList.observe(this) {
            // Page 1 replaces the list and later pages append to it.
            if (mPage == 1) mMyHealthCardListAdapter.setNewInstance(it.records?.toMutableList())
            else it.records?.let { list -> mMyHealthCardListAdapter.addData(list) }
            // mPage advances after each delivered result, so once page 1 has loaded mPage is 2 and
            // onLoadMore asks for page 2.
            mPage++
        }
    }

    override fun loadData() {
        // Refresh always restarts at page 1 so that the observer replaces the list instead of
        // appending to it.
        mPage =  1
        viewModel.getMyHealthCardList(mPage, cardStatus = mCardStatus)
        mRefresh.finishRefresh()
    }

    override fun onLoadMore() {
        // Requests the page that the observer last advanced to, using the current filter.
        viewModel.getMyHealthCardList(mPage, cardStatus = mCardStatus)
    }

    private fun showRightDialog(view: View) {
        //PopupWindow为空时创建
        if (mPopup == null) {
            // The popup is built once and reused; later calls only toggle whether it is shown.
            mPopup = CardTypePopup(BaseApplication.getInstance())
            mPopup?.setData(getPopupWindowList())
            mPopup?.setOnCallListener(object : CardTypePopup.OnCallListener{
                override fun onItemClick(startChat: CardTypeBean) {
                    // Maps the menu type to a status code: type 0 gives 1, type 1 gives 3, type 2
                    // gives 2. Picking the status already in use returns early, so no reload
                    // happens.
                    when(startChat.type){
                        0 -> {
                            if (mCardStatus != 1) {
                                mCardStatus = 1
                                setRightNavigation("生效中","#999999")
                            } else return
                        }
                        1 -> {
                            if (mCardStatus != 3) {
                                mCardStatus = 3
                                setRightNavigation("待生效","#999999")
                            } else return
                        }
                        2 -> {
                            if (mCardStatus != 2) {
                                mCardStatus = 2
                                setRightNavigation("已失效","#999999")
                            } else return
                        }
                    }
                    // Resetting to page 1 makes the observer replace the list with the newly
                    // filtered results instead of appending them.
                    mPage = 1
                    mMyHealthCardListAdapter.setCardStatus(mCardStatus)
                    viewModel.getMyHealthCardList(mPage, cardStatus = mCardStatus)
                }
            })
        }
        mPopup?.showPopupWindow(view)
    }

    /**
     * All three entries have res 0, so the popup draws them as indented text rows with no icon.
     */
    private fun getPopupWindowList(): List<CardTypeBean>{
        val list: MutableList<CardTypeBean> = ArrayList()
        var bean = CardTypeBean()
        bean.name = "生效中"
        bean.res = 0
        bean.type = 0
        list.add(bean)

        bean = CardTypeBean()
        bean.name = "待生效"
        bean.res = 0
        bean.type = 1
        list.add(bean)

        bean = CardTypeBean()
        bean.name = "已失效"
        bean.res = 0
        bean.type = 2
        list.add(bean)

        return list
    }
}
