/*
 * Shows the home feed as a two-column grid of floors. It first fills the list from a JSON cache in
 * shared preferences, then replaces it with the view model's home data. Per-floor LiveData results
 * patch the matching floor in place, and each update rewrites the cache. Hot-goods pages are
 * appended as separate goods items. The HandlerUtil timer ticks the countdowns of the inexpensive
 * and spike floors. lazyLoadData registers every observer and the tick callback, and onDestroy
 * stops the timer and drops that callback.
 */
package com.eldanor.yeahgo.ui.fragment.home

import android.app.Activity
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.eldanor.framework.base.BaseFragment
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.HomeData
import com.eldanor.yeahgo.bean.HomeFloor
import com.eldanor.yeahgo.ui.fragment.home.data.HomeDataListAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_home_new.*
import com.eldanor.yeahgo.databinding.FragmentHomeNewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.eldanor.framework.utils.SPUtils
import com.eldanor.lib_util.YGUtils

class HomeNewFragment : BaseFragment<HomeViewModel, FragmentHomeNewBinding>() {
    /**
     * The list handed to the adapter when it is created; the code here mutates it and then calls a
     * notify method so the grid matches.
     */
    private val floors: ArrayList<HomeFloor> = arrayListOf()
    /**
     * Position stamped on each appended hot-goods item; it counts up from 1 and is reset to 1 on
     * refresh.
     */
    private var nextPosition = 1
    /**
     * Page that loadNextPage asks for next; the hot-goods observer increments it after each
     * result, and refresh resets it to 1.
     */
    private var page = 1
    private val pageSize = 20
    /**
     * Time of the most recent onScrolled call, used to throttle HOME_LIST_SCROLL posts.
     */
    private var lastScrollTime: Long = System.currentTimeMillis()

    companion object {
        fun getHostActivity(f: HomeNewFragment): Activity {
            return f.mActivity
        }

        fun getFragmentViewModel(f: HomeNewFragment): HomeViewModel {
            return f.viewModel
        }

        // Writes an empty string under the key lazyLoadData reads, so the next cache restore is
        // skipped.
        fun clearCache(fragment: HomeNewFragment) {
            SPUtils.setParam(fragment.requireContext(), "home_data_list", "")
        }

        // Does nothing for an empty list, so an empty list never overwrites the saved cache; if
        // serialising throws, json is null and is passed to setParam as is.
        fun saveFloors(fragment: HomeNewFragment) {
            if (fragment.floors.size > 0) {
                val json: String? = try {
                    Gson().toJson(fragment.floors)
                } catch (e: Exception) {
                    Log.e("ToJsonEntity", "json转换错误：" + e.message + "\n原因是：" + e.cause)
                    null
                }
                SPUtils.setParam(fragment.requireContext(), "home_data_list", json)
            }
        }

        // Stops the load-more indicator before the request is even made. It then uses the first
        // hot floor with dataType 1 and a dataUrl, filling in the current page and pageSize, e.g.
        // "2" and "20".
        fun loadNextPage(fragment: HomeNewFragment) {
            fragment.smartRefreshLayout.finishLoadMore()
            // Returns when there is no home data or it has no floor list.
            if (fragment.viewModel.homeBean.value == null || fragment.viewModel.homeBean.value == null || fragment.viewModel.homeBean.value!!.floors == null) {
                return
            }
            fragment.viewModel.homeBean.value!!.floors!!.forEach {
                if (it.floorType == fragment.adapter.typeHot && it.content?.dataType == 1 && it.content?.dataUrl != null) {
                    fragment.viewModel.getFloorData(fragment.mActivity, fragment.adapter
                            .typeHot, YGUtils.replace(YGUtils.replace(it.content!!.dataUrl, "page", "${fragment.page}"), "pageSize", "${fragment.pageSize}"))
                    // Leaves loadNextPage after the first matching floor, so only one page request
                    // is made.
                    return
                }
            }
        }
    }

    /**
     * Created lazily on first access in initView, which is after the host activity is available.
     */
    private val adapter by lazy {
        HomeDataListAdapter(getHostActivity(this), floors)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_home_new
    }


    override fun initView(mRootView: Bundle?) {
        super.initView(mRootView)
        recyclerView.layoutManager =
            GridLayoutManager(context, 2)
        recyclerView.adapter = adapter
        // The tick callback calls notifyItemChanged every second, so zero durations and no change
        // animations let rows redraw in place.
        recyclerView.itemAnimator?.addDuration = 0

        recyclerView.itemAnimator?.changeDuration =
            0

        recyclerView.itemAnimator?.moveDuration = 0
        recyclerView.itemAnimator?.removeDuration =
            0
        // 关闭item改变时的动画
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // Refresh drops items that have neither bottom nor content, resets paging and refetches
        // the home list. The spinner is closed at once, without waiting for the data.
        smartRefreshLayout.setOnRefreshListener(
                OnRefreshListener { refreshLayout ->
                    page = 1
                    // Walks backwards so each removeAt does not shift indices still to be visited.
                    for (i in floors.size - 1 downTo 0) {
                        val item = floors.get(i)
                        if (item.bottom == null && null == item.content) {
                            floors.removeAt(i)
                        }
                    }
                    adapter.notifyDataSetChanged()
                    nextPosition = 1
                    viewModel.getHomeList(mActivity)
                    (refreshLayout as SmartRefreshLayout).finishRefresh() // 结束刷新
                })
        smartRefreshLayout
            .setOnLoadMoreListener(OnLoadMoreListener {
                loadNextPage(this)
            })

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Posts HOME_LIST_SCROLLED on every scroll-state change, without throttling.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                LiveEventBus.get(EventMessage::class.java.name, EventMessage::class.java)
                        .post(EventMessage(EventCode.HOME_LIST_SCROLLED))
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Posts only when the previous onScrolled was at least 1000 ms ago. With the last
                // call at 5000 and now 5400, the check 5000 <= 4400 fails. After a pause, now 6200
                // gives 5000 <= 5200, so it posts.
                if (lastScrollTime <= System.currentTimeMillis() - 1000) {
                    LiveEventBus.get(EventMessage::class.java.name, EventMessage::class.java)
                            .post(EventMessage(EventCode.HOME_LIST_SCROLL))
                }

                lastScrollTime = System.currentTimeMillis()
            }
        })
    }

    /**
     * Restores cached floors before the network request, so the list has content while it loads.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()

        // 加载缓存
        try {
            // 获取缓存中的json
            var sJson = SPUtils.getParam(requireContext(), "home_data_list", "").toString()
            // An empty value means nothing was saved yet or clearCache ran.
            if (!TextUtils.isEmpty(sJson)) {
                val type = object : TypeToken<List<HomeFloor?>?>() {}.type
                val result: Any? = try {
                    if (!TextUtils.isEmpty(sJson)) {
                        Gson().fromJson<Any>(sJson, type)
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    Log.e("ParseJsonEntity", "json解析出错：" + e.message + "\n原因是：" + e.cause)
                    null
                }
                // If parsing failed, result is null and the !! below throws; the outer catch
                // swallows it, so a bad cache is just skipped.
                val homeFloors = result as ArrayList<HomeFloor>?
                floors.addAll(homeFloors!!)
                adapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Observers are registered after the request; LiveData still delivers the latest value
        // when observe is called.
        viewModel.getHomeList(mActivity)
        viewModel.homeBean.observe(this, Observer {
            if (it != null) {
                try {
                    if (it.floors != null) {

                        // Replaces the whole list, including any hot-goods items appended earlier,
                        // with the server's floors.
                        floors.clear()
                        floors.addAll(it.floors)
                        adapter.notifyDataSetChanged()

                        // The float banner is only posted when floors is non-null; the background
                        // is posted regardless of floors.
                        if (it.bannerFloat != null) {
                            LiveEventBus.get(EventMessage::class.java.name, EventMessage::class.java)
                                    .post(EventMessage(EventCode.HOME_FLOAT_SET_DATA, "", 0, 0, it.bannerFloat))
                        }
                        // 保存数据
                        saveFloors(this)
                    }
                    if (it.backgroundData != null) {
                        LiveEventBus.get(EventMessage::class.java.name, EventMessage::class.java)
                                .post(EventMessage(EventCode.HOME_UPDATE_BG, obj = it.backgroundData))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // Copies the server's currentTime onto every goods item so all countdowns start from one
        // baseline. Only the first inexpensive floor is updated.
        viewModel.inexpensive.observe(this, Observer {
            val currentTime = it.currentTime
            for (index in floors.indices) {
                val homeFloor = floors[index]
                if (homeFloor.floorType == adapter.typeInexpensive) {
                    if (it.goodsInfo != null) {
                        it.goodsInfo.forEach {
                            it.currentTime = currentTime
                        }

                        homeFloor.content?.data = it.goodsInfo

                        if (it.goodsInfo.size > 0) {
                            // Starts the shared timer if the first item has orderType 15 or 16 or
                            // its deadline is still ahead. For example, deadline 10000 and
                            // currentTime 4000 starts it.
                            if (it.goodsInfo.get(0).orderType == 15 || it.goodsInfo.get(
                                    0
                                ).orderType == 16 || it.goodsInfo.get(0).deadlineTime > it.goodsInfo.get(
                                    0
                                ).currentTime
                            ) {
                                if (!HandlerUtil.isStarted) {
                                    HandlerUtil.Holder.instance.startTimer(1000)
                                }
                            }
                        }

                        adapter.notifyItemChanged(index)
                        break
                    }
                }
            }

            // 保存数据
            saveFloors(this@HomeNewFragment)
        })
        // Writes coupon records and flags into the first coupon floor. isShow 0 removes that floor
        // and reports a removal; any other value reports a change.
        viewModel.coupon.observe(this, Observer {
            for (index in floors.indices) {
                val homeFloor = floors[index]
                if (homeFloor.floorType == adapter.typeCoupon) {

                    homeFloor.content?.data = it.couponInfo.records
                    homeFloor.content?.status = it.status
                    homeFloor.content?.isShow = it.isShow

                    if (homeFloor.content?.isShow == 0) {
                        floors.remove(homeFloor)
                        adapter.notifyItemRemoved(index)
                    } else adapter.notifyItemChanged(index)
                    // Breaking right after remove keeps the loop from reading indices that have
                    // shifted.
                    break
                }
            }

            // 保存数据
            saveFloors(this@HomeNewFragment)
        })
        // Kinds 1, 2, 3, and 0 below select category, notice, price-parity and banner floors in
        // FloorDataObserver.
        viewModel.category.observe(this, FloorDataObserver(1, this))
        viewModel.noticeInfo.observe(this, FloorDataObserver(2, this))
        viewModel.priceParity.observe(this, FloorDataObserver(3, this))
        // The spike floor gets the records plus the whole info object, which the tick callback
        // counts down; the timer starts whenever such a floor exists.
        viewModel.modeInfo.observe(this, Observer {
            for (index in floors.indices) {
                val homeFloor = floors[index]
                if (homeFloor.floorType == adapter.typeSpike) {
                    homeFloor.content?.data = it.records
                    homeFloor.content?.modeInfo = it
                    adapter.notifyItemChanged(index)
                    if (!HandlerUtil.isStarted) {
                        HandlerUtil.Holder.instance.startTimer(1000)
                    }
                    break
                }
            }

            // 保存数据
            saveFloors(this@HomeNewFragment)
        })
        // Stores vip data on the first vip floor; saveFloors runs whether or not a floor matched.
        viewModel.vipInfo.observe(this, Observer {
            for (index in floors.indices) {
                val homeFloor = floors[index]
                if (homeFloor.floorType == adapter.typeVip) {
                    homeFloor.content?.vipData = it
                    adapter.notifyItemChanged(index)
                    break
                }
            }

            // 保存数据
            saveFloors(this@HomeNewFragment)
        })
        // Appends each non-null record as a goods item with a rising position; null records are
        // skipped and nextPosition does not advance for them.
        viewModel.hotGoodsInfo.observe(this, Observer {
            if (it?.records != null) {
                it.records?.forEach { data ->
                    if (data != null) {
                        val floor = HomeFloor(null, null, "", adapter.typeGoods, null, null)
                        floor.homeData = data
                        floor.position = nextPosition
                        floors.add(floor)
                        nextPosition++
                    }
                }
                adapter.notifyDataSetChanged()

                // 保存数据
                saveFloors(this)
                // With totalPage 3 and page 3, no more data is set and page becomes 4; with page
                // 2, load more stays enabled.
                if (it.totalPage > page) {
                    smartRefreshLayout.setNoMoreData(false)
                } else {
                    smartRefreshLayout.setNoMoreData(true)
                }
                page++
            }
        })
        viewModel.bannerInfo.observe(this, FloorDataObserver(0, this))
        LiveEventBus.get(EventMessage::class.java.name, EventMessage::class.java)
                .observe(this, Observer {
                    // On UPDATE_STORE_NEAR, refetches the first inexpensive floor with dataType 1
                    // from its dataUrl.
                    if (it.code == EventCode.UPDATE_STORE_NEAR) {
                        if (null == getFragmentViewModel(this@HomeNewFragment).homeBean.value) {
                            return@Observer
                        }
                        // This local floors shadows the field and reads the view model's home
                        // data, not the adapter's list.
                        val floors = getFragmentViewModel(this@HomeNewFragment).homeBean.value!!.floors
                        if (null != floors) {
                            floors.forEach {
                                if (it.floorType == adapter.typeInexpensive && it.content?.dataType == 1) {
                                    getFragmentViewModel(this@HomeNewFragment).getFloorData(mActivity, adapter.typeInexpensive, it.content!!.dataUrl)
                                    return@Observer
                                }
                            }
                        }
                    } else if (it.code == EventCode.UPDATE_COUPON) {
                        // Removes the first coupon floor. The break right after removal ends the
                        // for-each before its iterator can see the change.
                        for (floor in floors) {
                            if (floor.floorType == adapter.typeCoupon) {
                                floors.remove(floor)
                                break
                            }
                        }
                        adapter.notifyDataSetChanged()

                        // 保存数据
                        saveFloors(this@HomeNewFragment)
                    } else if (it.code == EventCode.HOME_SCROLL_TOP) {
                        // Stopping the fling first keeps momentum from carrying the list away from
                        // position 0.
                        recyclerView.stopScroll()
                        recyclerView.layoutManager?.scrollToPosition(
                            0
                        )
                    } else if (it.code == 200009) {
                        // 清除缓存
                        clearCache(this@HomeNewFragment)
                    }
                })

        // The handler and timer flag live in HandlerUtil and are shared, while the callback is
        // replaced on each call here.
        val handlerUtil = HandlerUtil.Holder.instance
        // 定时器每次回调时，倒计时的当前时间加1秒并刷新对应楼层
        val tickCallback = object : HandlerUtil.TickCallback {
            override fun onTick(message: Message?) {
                // 商品倒计时
                if (getFragmentViewModel(this@HomeNewFragment).inexpensive.value != null) {
                    var isChanged = false
                    val goodsInfo = getFragmentViewModel(this@HomeNewFragment).inexpensive.value!!.goodsInfo
                    if (goodsInfo != null) {
                        for (data in goodsInfo) {
                            // Advances each item by 1000 until the first item that is orderType 2
                            // or past its deadline; items after it are not advanced. With items
                            // [running, orderType 2, running], only the first moves.
                            if (data.orderType != 2 && data.deadlineTime >= data.currentTime) {
                                data.currentTime = data.currentTime + 1000
                                isChanged = true
                            } else {
                                break
                            }
                        }
                    }

                    // 刷新
                    if (isChanged) {
                        // Only the first inexpensive floor is refreshed, matching the single floor
                        // the observer fills.
                        for (index in floors.indices) {
                            if (floors.get(index).floorType == adapter.typeInexpensive) {
                                adapter.notifyItemChanged(index)
                                break
                            }
                        }
                    }
                }

                // ModeInfo倒计时
                if (getFragmentViewModel(this@HomeNewFragment).modeInfo.value != null && getFragmentViewModel(
                        this@HomeNewFragment
                    ).modeInfo.value!!.currentTime - getFragmentViewModel(this@HomeNewFragment).modeInfo.value!!.deadlineTime <= 0L
                ) {
                    // Advances while currentTime is at or before deadlineTime. With current 9000
                    // and deadline 10000 it becomes 10000, then 11000 on the next tick, then
                    // stops.
                    val info = getFragmentViewModel(this@HomeNewFragment).modeInfo.value!!
                    info.currentTime = info.currentTime + 1000

                    // 刷新
                    for (index in floors.indices) {
                        if (floors.get(index).floorType == adapter.typeSpike) {
                            adapter.notifyItemChanged(index)
                            break
                        }
                    }
                }
            }
        }
        // A new callback replaces any earlier one, while the handler is created only once and then
        // reused.
        HandlerUtil.callback = tickCallback
        if (HandlerUtil.handler == null) {
            HandlerUtil.handler = TimerHandler(handlerUtil)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The clock stops with the tab and lets go of its callback, which holds this fragment; the
        // next home tab sets its own callback and starts the clock again when its floors arrive.
        HandlerUtil.handler?.removeCallbacksAndMessages(null)
        HandlerUtil.isStarted = false
        HandlerUtil.callback = null
    }

    /**
     * Writes a list result into the first floor of the type chosen by kind. Kinds 0 to 3 are
     * mapped; any other kind throws NullPointerException as soon as a value arrives.
     */
    public class FloorDataObserver<T>(kind_: Int, f: HomeNewFragment) : Observer<T> {
        private val kind: Int = kind_
        private val fragment: HomeNewFragment = f

        override fun onChanged(it: T) {
            val type: Int = when (kind) {
                0 -> {
                    fragment.adapter.typeBanner
                }
                1 -> {
                    fragment.adapter.typeCategory
                }
                2 -> {
                    fragment.adapter.typeNotice
                }
                3 -> {
                    fragment.adapter.typePriceParity
                }
                else -> {
                    null!!
                }
            }
            // Unchecked cast; a null value with a matching floor throws at the !! below.
            val list = it as List<HomeData>?

            for (index in fragment.floors.indices) {
                val homeFloor = fragment.floors[index]
                // Only the first floor of the type is updated, and the cache is saved even when
                // none matched.
                if (homeFloor.floorType == type) {
                    homeFloor.content?.data = list!!
                    fragment.adapter.notifyItemChanged(index)
                    break
                }
            }

            // 保存数据
            saveFloors(fragment)
        }
    }
}
