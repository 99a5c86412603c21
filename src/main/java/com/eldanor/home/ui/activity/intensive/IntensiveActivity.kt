/*
 * Shows a discount-shopping screen with a banner carousel, an optional horizontal strip of one
 * store's wholesale goods and a paged vertical goods list. A refresh calls loadData, which resets
 * the page and runs requestData, and requestData asks the view model for the banner, the store
 * goods and the first page. The LiveData observers set up in initData then fill the adapters. The
 * page counter mPage is shared between the observer, which advances it, and onLoadMore, which
 * requests it.
 */
package com.eldanor.home.ui.activity.intensive

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.framework.utils.SPUtils
import com.eldanor.home.R
import com.eldanor.home.adapter.CommonBannerAdapter
import com.eldanor.home.adapter.IntensiveAdapter
import com.eldanor.home.adapter.IntensiveAdapterHor
import com.eldanor.home.bean.IntensiveListBean
import com.eldanor.home.databinding.IntensiveActivityBinding
import com.eldanor.lib_util.YGUtils
import com.eldanor.lib_util.model.MemberShopNearBy
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.bean.BannerBean
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.utils.SpaceItemDecoration
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils

class IntensiveActivity : BaseRefreshMoreActivity<IntensiveViewModel, IntensiveActivityBinding>(){

	/**
	 * Horizontal adapter for the store strip, filled only from hotGoodsBeanWhole.
	 */
	private val mAdapterHor by lazy { IntensiveAdapterHor() }
	private val mAdapter by lazy { IntensiveAdapter() }



	override fun layoutId(): Int = R.layout.intensive_activity
	override fun initView(savedInstanceState: Bundle?) {
		setToolBar("约着买更便宜")
		bindRefreshLayout(findViewById(R.id.refreshLayout))
		initRecycler()
		mRefresh.setEnableFooterFollowWhenNoMoreData(true)
		// Load-more stays off until the first page of goods arrives; the hotGoodsBean observer
		// turns it on.
		mRefresh.setEnableLoadMore(false)
	}

	override fun initData() {
		viewModel.hotGoodsBean.observe(this, Observer {
			it?.let {
				mRefresh.setEnableLoadMore(true)
				// Page 1 replaces the list, so a refresh drops old rows, while later pages are
				// appended.
				if (mPage == 1) {
					mAdapter.setNewInstance(it.records?.toMutableList())
				} else {
					if (it.records != null) {
						mAdapter.addData(it.records)
					}
				}
				// For example, with total 25, mPage 3 and mPageSize 10, 25 <= 30 and the footer
				// shows no more data.
				if (it.total <= (mPage * mPageSize)) {
					mRefresh.finishLoadMoreWithNoMoreData()
				}
				// The page advances only after a response, so the next onLoadMore asks for the
				// following page.
				mPage++
			}

		})

		viewModel.hotGoodsBeanWhole.observe(this, Observer {
			// A null or empty record list hides the whole store section instead of showing an
			// empty strip.
			if (it?.records != null && it.records.size > 0) {

				GlideUtils.loadImage(mActivity,it.wholesaleImageUrl,findViewById(R.id.intensive_img))
				mAdapterHor.setNewInstance(it.records?.toMutableList())
			} else {
				findViewById<LinearLayout>(R.id.ll_store).visibility = View.GONE
			}
		})

		viewModel.bannerList.observe(this, Observer {
			initBanner(it?.toMutableList())
		})
	}

	private fun requestData() {
		viewModel.getBanner()
		// The "store" preference holds a JSON MemberShopNearBy, and an empty value means no store
		// section.
		val sp = SPUtils.getParam(mActivity,"store","") as String
		if (!YGUtils.isEmpty(sp)){

			val memberShopNearBy = Gson().fromJson(sp, MemberShopNearBy::class.java)
			if (memberShopNearBy != null) {
				val storeId = "${memberShopNearBy.storeNo}"
				// The store number is passed to the view model as a string.
				viewModel.getGoodsListByWhole(storeId,-1,0)
				findViewById<LinearLayout>(R.id.ll_store).visibility = View.VISIBLE
			}

		}else{
			findViewById<LinearLayout>(R.id.ll_store).visibility = View.GONE
		}

		// The goods list is requested whether or not a store is saved.
		viewModel.getGoodsList(mPage, mPageSize)
	}

	private fun initRecycler() {
		findViewById<RecyclerView>(R.id.recyclerViewHor).addItemDecoration(
			SpaceItemDecoration(
				YGUtils.dp2px(mActivity, 8f),
				YGUtils.dp2px(mActivity, 6f),
				0
			)
		)
		findViewById<RecyclerView>(R.id.recyclerViewHor).layoutManager = LinearLayoutManager(mActivity,LinearLayoutManager.HORIZONTAL,false)
		findViewById<RecyclerView>(R.id.recyclerViewHor).adapter=mAdapterHor
		// Clicks go through ShopUtil, which ignores an empty actionUrl.
		mAdapterHor.setOnItemClickListener { adapter, view, position ->
			val item = mAdapterHor.data[position]
			ShopUtil.navigateShopDetail(mActivity,item.actionUrl)
		}

		findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(SpaceItemDecoration(YGUtils.dp2px(mActivity, 12f), 0))
		findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mActivity)
		findViewById<RecyclerView>(R.id.recyclerView).adapter=mAdapter
		mAdapter.setOnAddListener(object : IntensiveAdapter.OnAddListener {
			override fun onAdd(item: IntensiveListBean) {
				if (!YGUtils.isEmpty(item.skuId)){
					// Parsed only; the result is not used
					val itemId = item.skuId!!.toLong()
				}
			}

			override fun onMinus(item: IntensiveListBean) {
				if (!YGUtils.isEmpty(item.skuId)){
					// Parsed only; the result is not used
					val itemId = item.skuId!!.toLong()
				}
			}
		})

		mAdapter.setOnItemClickListener { adapter, view, position ->
			val item = mAdapter.data[position]
			ShopUtil.navigateShopDetail(mActivity,item.actionUrl)
		}
	}

	private fun initBanner(it: MutableList<BannerBean>?) {
		// A null or empty list returns early, leaving the banner without an adapter or indicator.
		if (it==null || it.size == 0) return
		val bannerAdapter = CommonBannerAdapter(it)
		findViewById<Banner<BannerBean, CommonBannerAdapter>>(R.id.banner).setAdapter(bannerAdapter)
		// Indicator dots are 6dp wide with 10dp between them, converted to pixels.
		val width = BannerUtils.dp2px(6.0F).toInt()
		val space = BannerUtils.dp2px(10.0F).toInt()
		findViewById<Banner<BannerBean, CommonBannerAdapter>>(R.id.banner).setOnBannerListener { data, position ->
			YGRouterManager.getInstance(mActivity).navigateUrl(data?.actionUrl)
		}
			.setIndicator(CircleIndicator(mActivity))
			.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
			.setIndicatorSelectedColor(Color.parseColor("#FFD7291D"))
			.setIndicatorNormalColor(Color.parseColor("#FFF5F5F5"))
			.setIndicatorWidth(width, width)
			.setIndicatorSpace(space)
			.isAutoLoop(true).start()
	}

	/**
	 * Resetting to page 1 makes the observer replace the list rather than append to it.
	 */
	protected override fun loadData() {
		mPage = 1
		requestData()
	}

	override fun onLoadMore() {
		// mPage was already advanced by the observer, so this fetches the next unseen page.
		viewModel.getGoodsList(mPage, mPageSize)
	}
}
