/*
 * Shows a full-width bottom dialog that lists the user's valid health cards one page at a time and
 * reports the card the user taps. The views are wired in the constructor. `show` fetches the first
 * page only while the list is empty, and load-more fetches go on from `mPage`. `setData` should
 * run before the first request so the store filter applies. `setOnSelectedListener` must be set
 * before any row is tapped, because the lateinit listener throws if it is read unset.
 */
package com.eldanor.health.view

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eldanor.health.R
import com.eldanor.health.adapter.ChangeHealthCardAdapter
import com.eldanor.health.bean.MyHealthCardItem
import com.eldanor.health.ui.device.HealthStartTipsViewModel
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.views.YGEmptyView
import com.eldanor.widget.views.dialog.BaseDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class ChangeHealthCardDialog(private var mContext: Context) {

    private val mDialog = BaseDialog.Builder(mContext)
        .setLayout(R.layout.dialog_change_health_card)
        .setWidth(1f)
        .setGravityStyle(BaseDialog.GravityStyle.BOTTOM)
        .build()

    private var mRefreshLayout: SmartRefreshLayout? = null
    private var mPage = 1
    private var mPageSize = 20
    /**
     * Reading this before `setOnSelectedListener` is called throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var mOnSelectedListener: (item: MyHealthCardItem) -> Unit
    private var mCurrentCardId: String = ""
    /**
     * Sent with every page request; it stays empty unless `setData` receives a store number.
     */
    private var mStoreNo = ""
    /**
     * Built directly on first use, so it lives only as long as this dialog object.
     */
    private val mViewModel: HealthStartTipsViewModel by lazy { HealthStartTipsViewModel() }
    private val mAdapter: ChangeHealthCardAdapter by lazy { ChangeHealthCardAdapter() }


    init {
        initViews()
    }

    fun show() {
        mDialog.show()
        // Rows are kept between shows, so only a dialog whose list is still empty asks for data
        // again.
        if (mAdapter.data.size == 0) {
            requestCartList()
        }
    }

    private fun requestCartList() {
        // A response with null records changes nothing, and `mPage` is not advanced, so the same
        // page is asked for next time.
        mViewModel.getMyValidCardList(mPage, mPageSize, mStoreNo) {
            if (it.records != null) {
                if (mPage == 1) {
                    if (it.records.size > 0) {
                        // The first card of a fresh first page starts selected.
                        it.records[0].isSelected = true
                    }
                    mAdapter.setNewInstance(it.records?.toMutableList())
                } else {
                    mAdapter.addData(it.records)
                }
                // The check runs before the increment. With totalPage 3, page 1 leaves load-more
                // on, and page 3 (3 < 3 is false) turns it off.
                mRefreshLayout?.setEnableLoadMore(mPage < it.totalPage)
                mPage++
            }
        }
    }


    private fun initViews() {
        val recyclerView = mDialog.getView(R.id.recyclerView) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = mAdapter
        mRefreshLayout = mDialog.getViewById(R.id.change_refresh) as SmartRefreshLayout?
        mRefreshLayout?.setEnableRefresh(false)

        val emptyView = YGEmptyView(mContext)
        mAdapter.setEmptyView(emptyView)

        if (mContext is Activity) {
            // The list height is 40% of the display height, so 2000 px gives 800; this is only
            // applied when the context is an Activity.
            mRefreshLayout?.layoutParams?.height = (WindowUtil.getDisplay(mContext as Activity).height * 0.4f).toInt()
        }

        mDialog.getView<View>(R.id.iv_close).setOnClickListener {
            mDialog.dismiss()
        }
        mRefreshLayout?.setOnRefreshListener { layout ->
            mPage = 1
            requestCartList()
            mRefreshLayout?.finishRefresh()
        }
        mRefreshLayout?.setOnLoadMoreListener { layout ->
            requestCartList()
            mRefreshLayout?.finishLoadMore()
        }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            for (i in adapter.data.indices) {
                val item = adapter.data[i] as MyHealthCardItem?
                item?.isSelected = false
                if (i == position) {
                    item?.isSelected = true
                    mCurrentCardId = item?.cardNo.toString()
                    if (item != null) {
                        mOnSelectedListener(item)
                    }
                }
            }
            // A full refresh is needed because any row's selection may have changed.
            adapter.notifyDataSetChanged()
        }
    }

    fun setData(cardId:String?,storeNo:String?){
        // Values that `YGUtils.isNotEmpty` rejects are ignored, so the previous ones stay in
        // place.
        if (YGUtils.isNotEmpty(cardId)){
            mCurrentCardId = cardId + ""
        }
        if (YGUtils.isNotEmpty(storeNo)){
            mStoreNo = storeNo + ""
        }
    }

    fun dismiss() {
        mDialog.dismiss()
    }

    fun setOnSelectedListener(onSelectedListener: (item: MyHealthCardItem) -> Unit) {
        mOnSelectedListener = onSelectedListener
    }

}
