/*
 * Lets the user pick one goods item from a paged hot-goods list, or pick none, and returns the
 * choice to the caller as an activity result. Refresh and load-more events call loadHotGoods with
 * the current page. The hotGoodsListData observer writes each page into the adapter, stops paging
 * once the total is reached and advances mPage, so mPage names the next page to request. The
 * header row and the list rows both finish with RESULT_OK: the header with no extras, a row with
 * the chosen bean under "dataBean".
 */
package com.eldanor.community.ui.activity.selectedGoods

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.community.R
import com.eldanor.community.adapter.SelectGoodsAdapter
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.widget.bean.HotGoodsListBeanChild
import com.eldanor.community.databinding.ActivitySelectedGoodsBinding
import com.eldanor.framework.utils.StringUtils
import kotlinx.android.synthetic.main.activity_selected_goods.*

@Route(path = "/community/selectedGoods")
class SelectedGoodsActivity : BaseRefreshMoreActivity<SelectedGoodsViewModel, ActivitySelectedGoodsBinding>(), View.OnClickListener {

    private val mAdapter: SelectGoodsAdapter by lazy {
        SelectGoodsAdapter()
    }

    override fun layoutId() = R.layout.activity_selected_goods

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("选择商品", true)
        mToolbar?.setLineVisible(View.VISIBLE)
        bindRefreshLayout(refresh)
    }

    override fun initData() {
        mBinding?.let {
            viewModel
        }
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.adapter = mAdapter
        // Load-more stays off until the first page arrives, so no next-page request can go out
        // before page 1 has filled the list.
        mRefresh.setEnableLoadMore(false)
        onRefresh()
        viewModel.hotGoodsListData.observe(this, Observer {
            it?.let {
                if (mPage == 1) {
                    mRefresh.setEnableLoadMore(true)
                    mAdapter.setNewInstance(it.records.toMutableList())
                } else {
                    mAdapter.addData(it.records)
                }
                // With a page size of 10 and a total of 25, pages 1 and 2 leave loading on (25 >
                // 10, 25 > 20), and page 3 ends it because 25 <= 30.
                if (it.total <= mPageSize * mPage) {
                    mRefresh.finishLoadMoreWithNoMoreData()
                }
                // The page advances only after a response arrives, so the next onLoadMore asks for
                // the following page.
                mPage++
            }
            // Mark the goods passed in as "id" as the selected one
            val id = intent.getStringExtra("id")
            // This runs on every emission, so the mark is applied again after each page, and the
            // adapter highlights a row only once that id appears among the loaded rows.
            if (!StringUtils.isEmpty(id)) {
                if (mAdapter.data != null && mAdapter.data.size > 0) {
                    for (bean in mAdapter.data) {
                        if (bean.spuId == id) {
                            val adapter = mAdapter
                            adapter.selectedSpuId = id
                            adapter.notifyDataSetChanged()
                            break
                        }
                    }
                }
            }
        })
        // Header row for choosing no goods
        val headView = LayoutInflater.from(mActivity).inflate(R.layout.item_select_goods_head, null, false)
        val tvName = headView.findViewById<TextView>(R.id.tv_name)
        val ivSelector = headView.findViewById<ImageView>(R.id.iv_selector)
        tvName.text = "不选择商品"
        mAdapter.addHeaderView(headView)

        headView.setOnClickListener {
            val intent = Intent()
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // The header shows the check mark only when the caller passed no id; otherwise resource 0
        // clears the image.
        if (StringUtils.isEmpty(intent.getStringExtra("id"))) {
            ivSelector.setImageResource(R.mipmap.community_gou)
        } else {
            ivSelector.setImageResource(0)
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as HotGoodsListBeanChild

            val intent = Intent()
            intent.putExtra("dataBean", bean)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }

    override fun onRefresh() {
        super.onRefresh()
        // Resetting to 1 makes the observer replace the list rather than append to it.
        mPage = 1
        viewModel.loadHotGoods(mPage, mPageSize)
        mRefresh.finishRefresh()
    }

    override fun onLoadMore() {
        viewModel.loadHotGoods(mPage, mPageSize)
        mRefresh.finishLoadMore()
    }
}
