/*
 * Shows the home page as a two-column RecyclerView of floors. It restores the last list cached
 * through SPUtils, then asks HomeViewModel for fresh data. The floors list is the shared state:
 * the homeBean observer replaces it wholesale, per-floor observers (inline ones and FloorObserver)
 * fill in one floor each, and the hot-goods observer appends one goods floor per record. Nearly
 * every change ends with saveFloors writing the whole list as JSON under home_data_list.
 * Pull-to-refresh prunes empty floors and refetches, load-more requests the next hot-goods page
 * with loadingMore and page tracking it, and scroll, cache, coupon and store events travel over
 * LiveEventBus.
 */
package com.eldanor.yeahgo.ui.fragment.home.data

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.eldanor.yeahgo.databinding.FragmentHomeIndexBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.eldanor.framework.base.BaseFragment
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.HomeData
import com.eldanor.yeahgo.bean.HomeFloor
import com.eldanor.yeahgo.ui.fragment.home.HomeViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.eldanor.framework.utils.SPUtils
import com.eldanor.lib_util.YGUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_home_index.*

class HomeDataFragment : BaseFragment<HomeViewModel, FragmentHomeIndexBinding>() {
    // The single list handed to the adapter; it is changed in place and never reassigned, and
    // FloorObserver and saveFloors read it too.
    val floors = arrayListOf<HomeFloor>()
    // Built on first access. If the fragment has no context at that moment it is null, and because
    // lazy keeps that result it stays null.
    val adapter by lazy { context?.let { HomeDataListAdapter(it, floors) } }
    override fun layoutId(): Int {
        return R.layout.fragment_home_index
    }

    // Position given to the next appended goods floor. It counts up across pages and is reset to 1
    // on refresh.
    var position = 1;

    // Next hot-goods page to request; it advances after each non-null hot-goods response and is
    // reset to 1 on refresh.
    var page = 1;
    // Substituted into the hot floor's dataUrl as the page size.
    private val pageSize = 20

    // True while a load-more request waits for its hot-goods response.
    private var loadingMore = false

    
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //添加recyclerView基本信息
        val gridLayoutManager = GridLayoutManager(context, 2)
        recyclerView.layoutManager =
            gridLayoutManager
        // The adapter may be null here when the lazy value found no context.
        recyclerView.adapter =
            adapter

        //刷新
        smartRefreshLayout.setOnRefreshListener(object :
            OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {

                page = 1;//恢复页面初始页
                loadingMore = false

                // Walks backwards so removeAt does not shift indices still to visit. With three
                // floors where index 1 has neither bottom nor content, index 2 is kept, index 1 is
                // removed, then index 0 is checked.
                for (i in floors.size - 1 downTo 0) {
                    Log.e("Log====", "list.size=" + floors.size + ",i=" + i)
                    val floor = floors[i]
                    if (floor.bottom == null && floor.content == null) {
                        floors.removeAt(i);
                    }
                }
                adapter?.notifyDataSetChanged()

                // Resets numbering so goods floors from the new first page start again at 1.
                position = 1;

                /*重新请求全部数据*/
                viewModel.getHomeList(mActivity)
                (refreshLayout as SmartRefreshLayout).finishRefresh()
            }
        })
        //加载更多
        smartRefreshLayout.setOnLoadMoreListener(object :
            OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreData(this@HomeDataFragment)
            }

        })

        //滚动监听
        recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Posts only if at least 1000 ms passed since the previous onScrolled call, and
                // the time is updated on every call. Steady scrolling with gaps under a second
                // therefore posts once at the start and again only after a pause.
                if (lastScrollTime <= System.currentTimeMillis() - 1000) {
                    LiveEventBus.get(
                        EventMessage::class.java.name,
                        EventMessage::class.java
                    ).post(EventMessage(EventCode.HOME_LIST_SCROLL))
                }
                lastScrollTime = System.currentTimeMillis();
            }

            // Posts on every scroll state change, with no throttling.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                LiveEventBus.get(
                    EventMessage::class.java.name,
                    EventMessage::class.java
                ).post(EventMessage(EventCode.HOME_LIST_SCROLLED))
            }
        })

    }

    // Starts at the time the fragment object is created, so a scroll within the first second posts
    // nothing.
    var lastScrollTime = System.currentTimeMillis()
    override fun lazyLoadData() {
        super.lazyLoadData()
        try {
            // Shows the cached list before the network answer, using the same key that saveFloors
            // writes and clearCache blanks.
            var result = SPUtils.getParam(requireContext(), "home_data_list", "").toString();
            if (!TextUtils.isEmpty(result)) {
                val type = object : TypeToken<List<HomeFloor?>?>() {}.type
                var parsed: Any? = null
                try {
                    if (!TextUtils.isEmpty(result)) {
                        parsed = Gson().fromJson(result, type)
                    }
                } catch (e: Exception) {
                    Log.e("ParseJsonEntity", "json解析出错：" + e.message + "\n原因是：" + e.cause)
                }
                // If parsing failed, parsed is still null, the !! below throws, and the outer
                // catch leaves floors unchanged.
                var floorList = parsed as ArrayList<HomeFloor>?
                floors.addAll(floorList!!)
                adapter?.notifyDataSetChanged();
            }
        } catch (e: Exception) {
        }

        /*获取首页页面*/
        viewModel.getHomeList(mActivity);


        // Replaces the whole list, dropping cached floors and appended goods floors; a response
        // without floors leaves the list as it is.
        viewModel.homeBean.observe(this, Observer {
            if (it?.floors != null) {

                /*首页第一层数组*/
                floors.clear()
                floors.addAll(it.floors)
                adapter?.notifyDataSetChanged()

                // Sends the floating banner data to other listeners as HOME_FLOAT_SET_DATA.
                if (it.bannerFloat != null) {
                    LiveEventBus.get(
                        EventMessage::class.java.name,
                        EventMessage::class.java
                    ).post(
                        EventMessage(EventCode.HOME_FLOAT_SET_DATA, "", 0, 0, it.bannerFloat)
                    )
                }

                /*保存列表*/
                saveFloors(this)
            }
        })

        /*获取超低价商品*/
        viewModel.inexpensive.observe(this, Observer {
            // A null goodsInfo keeps the floor's old data, but the list is still notified and
            // saved.
            for (floor: HomeFloor in floors) {
                var floorType = floor.floorType
                if (floorType == adapter?.typeInexpensive) {
                    if (it.goodsInfo != null) {
                        floor.content?.data = it.goodsInfo
                    }
                    break;
                }
            }
            adapter?.notifyDataSetChanged()

            /*保存列表*/
            saveFloors(this)
        })

        /*获取优惠券*/
        viewModel.coupon.observe(this, Observer {
            // Fills the coupon floor and removes it when isShow is 0. The break right after the
            // removal ends iteration before the changed list is read again. A floor with null
            // content is never removed, because isShow is then null, not 0.
            for (floor: HomeFloor in floors) {
                var floorType = floor.floorType
                if (floorType == adapter?.typeCoupon) {
                    floor.content?.data = it.couponInfo.records
                    floor.content?.status = it.status
                    floor.content?.isShow = it.isShow
                    if (floor.content?.isShow == 0) {
                        floors.remove(floor)
                    }
                    break;
                }
            }
            adapter?.notifyDataSetChanged()

            /*保存列表*/
            saveFloors(this)
        })

        // Kinds 1 to 3 select the category, notice and price parity floors inside FloorObserver.
        viewModel.category.observe(this, FloorObserver(1, this))

        viewModel.noticeInfo.observe(this, FloorObserver(2, this))

        viewModel.priceParity.observe(this, FloorObserver(3, this))

        /*获取楼层信息*/
        viewModel.modeInfo.observe(this, Observer {
            // Fills the spike floor with the records and keeps the whole modeInfo object for the
            // adapter.
            for (floor: HomeFloor in floors) {
                var floorType = floor.floorType
                if (floorType == adapter?.typeSpike) {
                    floor.content?.data = it.records
                    floor.content?.modeInfo = it
                    break;
                }
            }
            adapter?.notifyDataSetChanged()

            /*保存列表*/
            saveFloors(this)
        })

        /*获取Vip类型*/
        viewModel?.vipInfo?.observe(this, Observer {
            // Unlike the other observers, this one uses adapter!!, so it throws if the adapter was
            // never created.
            for (floor: HomeFloor in floors) {
                var floorType = floor.floorType
                if (floorType == adapter!!.typeVip) {
                    floor?.content?.vipData = it
                    break;
                }
            }
            adapter?.notifyDataSetChanged()

            /*保存列表*/
            saveFloors(this)
        })

        viewModel?.hotGoodsInfo?.observe(this, Observer {
            // Cleared first, even for a null response, so a later load-more can send a request
            // again.
            loadingMore = false

            if (it != null) {
                // Each non-null record becomes its own goods floor appended at the end. For
                // example, with position 1 and 20 records, the floors get positions 1 to 20 and
                // position ends at 21.
                for (data: HomeData? in it.records!!) {
                    if (data != null) {
                        val hotType = adapter!!.typeGoods
                        val hotFloor = HomeFloor(null, null, "", hotType, null, null)
                        hotFloor.homeData = data
                        hotFloor.position = position;
                        floors.add(hotFloor)
                        position++
                    }
                }
                adapter?.notifyDataSetChanged()

                /*保存列表*/
                saveFloors(this)

                /*加载完成*/
                if (it.totalPage > page) {
                    // More pages remain while totalPage exceeds page. With totalPage 3, page 2
                    // keeps load-more enabled, and page 3 turns it off before page becomes 4.
                    smartRefreshLayout.setNoMoreData(false);
                } else {
                    smartRefreshLayout.setNoMoreData(true);
                }

                // The page advances only after a non-null response, so the next load-more asks for
                // the following page.
                page++;
            }
        })


        //第一个楼层
        viewModel?.bannerInfo?.observe(this, FloorObserver(0, this))

        // Handles app-wide events while the fragment's lifecycle is active.
        LiveEventBus.get(
            EventMessage::class.java.name,
            EventMessage::class.java
        ).observe(this, Observer {

            // Searches the ViewModel's homeBean floors rather than the local list, and re-requests
            // only the first inexpensive floor whose content has dataType 1.
            if (it.code == EventCode.UPDATE_STORE_NEAR) {

                /*重新加载超低价楼层*/
                if (viewModel.homeBean.value?.floors != null) {
                    /*获取楼层信息*/
                    for (floor: HomeFloor in viewModel.homeBean.value?.floors!!) {
                        var floorType = floor.floorType
                        if (floorType == adapter?.typeInexpensive) {
                            if (floor?.content?.dataType == 1) {
                                viewModel.getFloorData(
                                    mActivity,
                                    adapter!!.typeInexpensive,
                                    floor.content!!.dataUrl
                                )
                                break
                            }
                        }
                    }
                }
            } else if (it.code == EventCode.UPDATE_COUPON) {

                /*移除优惠券楼层*/
                for (floor: HomeFloor in floors) {
                    // Removes the first coupon floor; the break right after the removal stops
                    // iteration on the changed list.
                    var floorType = floor.floorType
                    if (floorType == adapter?.typeCoupon) {
                        floors.remove(floor)
                        break;
                    }
                }
                adapter?.notifyDataSetChanged()

                /*保存列表*/
                saveFloors(this)
            } else if (it.code == EventCode.HOME_SCROLL_TOP) {

                /*滚动到顶部*/
                recyclerView.stopScroll()

                // stopScroll above halts any fling, so the jump to position 0 is not undone by
                // leftover motion.
                val layoutManager =
                    recyclerView.layoutManager;
                layoutManager?.scrollToPosition(0);

            } else if (it.code == 200009) {

                /*清除缓存*/
                clearCache(this)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Writes the whole list as JSON under home_data_list. An empty list writes nothing and
         * leaves the previous cache. If toJson throws, result stays null and is still passed to
         * setParam.
         */
        fun saveFloors(fragment: HomeDataFragment) {
            if (fragment.floors.size > 0) {
                var result: String? = null
                try {
                    val gson = Gson()
                    result = gson.toJson(fragment.floors)
                } catch (e: java.lang.Exception) {
                    val msg = "json转换错误：" + e.message + "\n原因是：" + e.cause
                    Log.e("ToJsonEntity", msg)
                }

                SPUtils.setParam(
                    fragment.requireContext(),
                    "home_data_list",
                    result
                )
            }
        }

        /**
         * Blanks the cache, which lazyLoadData's isEmpty check treats as no cache; the floors on
         * screen are kept, and the next saveFloors writes them back.
         */
        private fun clearCache(fragment: HomeDataFragment) {
            SPUtils.setParam(
                fragment.requireContext(),
                "home_data_list",
                ""
            )
        }

        /**
         * finishLoadMore runs first so the footer closes even when no request is sent. A pending
         * request, a missing homeBean or missing floors then return early.
         */
        private fun loadMoreData(fragment: HomeDataFragment) {

            fragment.smartRefreshLayout.finishLoadMore();

            /*获取楼层信息*/
            if (fragment.loadingMore) {
                return
            }
            if (fragment.viewModel.homeBean.value == null) {
                return
            }
            if (fragment.viewModel.homeBean.value?.floors == null) {
                return
            }
            // Only the first floor of typeHot that has dataType 1 and a dataUrl triggers a
            // request, using the current page.
            for (floor: HomeFloor in fragment.viewModel.homeBean.value?.floors!!) {
                var floorType = floor?.floorType
                //热销商品的floorType
                if (floorType == fragment.adapter?.typeHot) {
                    if (floor?.content?.dataType == 1 && floor?.content?.dataUrl != null) {
                        // Set before the request, so further pulls return early until the
                        // hot-goods observer clears it.
                        fragment.loadingMore = true
                        // The dataUrl's page and pageSize go through YGUtils.replace with the
                        // current page and 20; page itself advances only when the response
                        // arrives.
                        fragment.viewModel.getFloorData(
                            fragment.mActivity,
                            fragment.adapter!!.typeHot,
                            YGUtils.replace(YGUtils.replace(floor.content!!.dataUrl, "page", "${fragment.page}"), "pageSize", "${fragment.pageSize}")
                        )
                        break
                    }
                }
            }
        }
    }

}
