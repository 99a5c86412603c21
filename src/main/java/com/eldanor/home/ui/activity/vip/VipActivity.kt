/*
 * Shows a load-more list of wholesale goods under a banner image, backed by VipViewModel. loadData
 * asks for the first page and the banner, and onLoadMore asks for the next page using the cursor
 * of the page last received. The intensiveGoods observer fills the adapter on the first page,
 * appends later pages and counts them in mPage. The banner observer sizes and loads the image, and
 * a tap on it routes to the first banner's actionUrl.
 */
package com.eldanor.home.ui.activity.vip

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.home.R
import com.eldanor.home.adapter.IntensiveVipAdapter
import com.eldanor.home.databinding.ActivityVipBinding
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.utils.SpaceItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout

@Route(path = "/home/vip")
class VipActivity:BaseRefreshMoreActivity<VipViewModel,ActivityVipBinding>(),View.OnClickListener {
    private val mIntensiveVipAdapter by lazy { IntensiveVipAdapter() }

    override fun layoutId(): Int = R.layout.activity_vip

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("社区店约购专享")

        initIntensiveVipRvLayoutManager()
        // Pull-to-refresh is off, so the list only grows through load-more and mPage never goes
        // back to 1 here.
        mRefresh.setEnableRefresh(false)
        mRefresh.setEnableFooterFollowWhenNoMoreData(true)
        findViewById<ImageView>(R.id.ad_img).setOnClickListener(this)

    }

    override fun initData() {
        mBinding?.viewModel = viewModel

        // LiveData hands its current value to a new observer, so a page already held (for example
        // in a surviving ViewModel) is captured here and skipped by identity, which keeps its
        // records from being added twice.
        val retainedPage = viewModel.intensiveGoods.value
        viewModel.intensiveGoods.observe(this) {
            if (retainedPage != null && it === retainedPage) return@observe
            // Page 1 replaces the adapter's data and every later page is appended, so mPage must
            // rise after each delivered page.
            if (mPage == 1) {
                mIntensiveVipAdapter.setNewInstance(it.records?.toMutableList())
            } else {
                mIntensiveVipAdapter.addData(it.records)
            }
            mPage++
            if (!it.hasNext) {
                // No delay, success, and no more data, so the footer stays at the list's end with
                // the no-more-data state.
                mRefresh.finishLoadMore(0,true,true)
            }
        }
        viewModel.bannerList.observe(this){
            if (it!=null&&it.size>0){
                // The image gets its 150dp height only when at least one banner exists.
                findViewById<ImageView>(R.id.ad_img).layoutParams.height=
                    WindowUtil.dip2px(mActivity,150f)
                GlideUtils.loadImage(mActivity,it[0].image,findViewById<ImageView>(R.id.ad_img),WindowUtil.getDisplay(mActivity).width);
            }
        }
    }

    override fun loadData() {
        viewModel.wholesale("0")
        viewModel.getBanner()
    }


    private fun initIntensiveVipRvLayoutManager() {
        findViewById<RecyclerView>(R.id.intensive_rv)
            .addItemDecoration(SpaceItemDecoration(YGUtils.dp2px(this, 0f), 0))

        bindRecyclerView(findViewById<SmartRefreshLayout>(R.id.mRefreshLayout),findViewById<RecyclerView>(R.id.intensive_rv),LinearLayoutManager(this), mIntensiveVipAdapter)
    }


    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ad_img->{
                // Only the first banner is shown and navigated to.
                if (viewModel.bannerList.value!=null&&viewModel.bannerList.value?.size!!>0){
                    YGRouterManager.getInstance(mActivity).navigateUrl(viewModel.bannerList.value?.get(0)?.actionUrl!!)
                }
            }

        }
    }

    override fun onLoadMore() {
        // Before any page has arrived, the value is null and load-more requests nothing.
        viewModel.intensiveGoods.value?.let {
            viewModel.wholesale(it.next)
        }
    }


}
