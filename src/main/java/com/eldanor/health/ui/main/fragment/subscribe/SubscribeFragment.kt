/*
 * Shows one store's bookable items as a header with store details, a horizontal strip of days and
 * a paged list of items for the chosen day. lazyLoadData restores the saved store and registers
 * three observers. getNetData asks for store info and days. The days observer picks the first day
 * and requests the item list. The item observer then replaces or appends rows, depending on the
 * shared cursor mNext. Picking a store comes back through onActivityResult, which saves the store
 * and posts event 200004; the onLiveBus observer answers that event by calling getNetData again.
 */
package com.eldanor.health.ui.main.fragment.subscribe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.SPUtils
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.health.R
import com.eldanor.health.adapter.SubscribeDeviceAdapter
import com.eldanor.health.adapter.SubscribeTimeAdapter
import com.eldanor.health.bean.Record
import com.eldanor.health.bean.WeekInfo
import com.eldanor.health.databinding.FragmentSubscribeBinding
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.lib_util.model.MemberShopNearBy
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.views.YGEmptyView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class SubscribeFragment : BaseRefreshMoreFragment<SubscribeViewModel, FragmentSubscribeBinding>(),
    View.OnClickListener, OnRefreshListener, SubscribeDeviceAdapter.OnSubscribeDeviceListener {
    /**
     * The chosen store, or null when none is chosen; while it is null, lazyLoadData and loadData
     * send no requests.
     */
    private var mStoreNear: MemberShopNearBy? = null

    /**
     * Paging cursor for the item list: "0" means the next result is a first page that replaces the
     * rows, and after each page it takes the response's next value; every path that starts a fresh
     * list sets it back to "0".
     */
    var  mNext = "0"
    /**
     * appointmentDay, week and day hold the selected day, taken from the first day returned or
     * from the tapped day; appointmentDay is also sent by onLoadMore and onSubscribeDetail.
     */
    var appointmentDay = ""
    var week = ""
    private var day = ""

    private val mWeekAdapter by lazy {
        SubscribeTimeAdapter()
    }

    private val mDeviceAdapter by lazy {
        SubscribeDeviceAdapter()
    }

    /**
     * Built lazily and attached to the item adapter only when a first page comes back empty and no
     * empty view is set yet.
     */
    val emptyView by lazy {
        YGEmptyView(mActivity)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_subscribe
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        requireView().findViewById<TextView>(R.id.txt_main_title).text = "预约"
        requireView().findViewById<ImageView>(R.id.left_title_img).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.store_layout).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.desc_layout).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.navigation_img).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.call_phone_img).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.selected_store_tv).setOnClickListener(this)

        // The header is status bar height plus 50dp tall, with top padding of the status bar
        // height so its content sits below the bar; for example, a 72px bar at density 3 gives a
        // height of 72 + 150 = 222px.
        val params = requireView().findViewById<LinearLayout>(R.id.header_layout).layoutParams as LinearLayout.LayoutParams
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(mActivity)
        params.height = statusBarHeight + WindowUtil.dip2px(mActivity, 50F)
        requireView().findViewById<LinearLayout>(R.id.header_layout).setPadding(0, statusBarHeight, 0, 0)

        //设置星期时间
        val linearLayoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.week_rv).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.week_rv).adapter = mWeekAdapter

        //设置服务项控件
        requireView().findViewById<RecyclerView>(R.id.device_rv).layoutManager = LinearLayoutManager(mActivity)
        requireView().findViewById<RecyclerView>(R.id.device_rv).adapter = mDeviceAdapter

        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener(this)

        // Tapping the day that is already selected (colorStatus 1) does nothing; any other tap
        // selects that day, resets the cursor and requests its first page of items.
        mWeekAdapter.setOnItemClickListener { adapter, view, position ->
            val element = adapter.getItem(position) as WeekInfo
            if (element.colorStatus == 1)
                return@setOnItemClickListener
            mNext = "0"
            for (i in adapter.data.indices) {
                val item = adapter.data[i] as WeekInfo
                if (i == position) {
                    item.colorStatus = 1
                    appointmentDay = item.appointmentDay
                    week = item.week
                    day = item.day
                } else {
                    // Only the previously selected day is set back to 0, so other colorStatus
                    // values stay as they are.
                    if (item.colorStatus == 1)
                        item.colorStatus = 0
                }
            }
            mWeekAdapter.notifyDataSetChanged()

            viewModel.getSubDeviceList(mStoreNear?.storeNo, element.appointmentDay, mNext)
        }
        mDeviceAdapter.setOnSubscribeDeviceListener(this)

        //注册监听器
        onLiveBus()
    }

    /**
     * The observers are registered here with the fragment as owner, after initStore has tried to
     * restore a store from preferences.
     */
    override fun lazyLoadData() {
        initStore()
        if (mStoreNear != null) {
            getNetData()
        }


        // When store info arrives, the content area is shown; an empty introduction falls back to
        // the "暂无介绍" text.
        viewModel.storeInfo.observe(this) {
            requireView().findViewById<LinearLayout>(R.id.empty_layout).visibility = View.GONE
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).visibility = View.VISIBLE
            Glide.with(mActivity).load(it.storeLogo).into(requireView().findViewById(R.id.store_logo_img))
            if (YGUtils.isNotEmpty(it.introduction)) {
                requireView().findViewById<TextView>(R.id.store_desc_tv).text = it.introduction
            } else {
                requireView().findViewById<TextView>(R.id.store_desc_tv).text = "暂无介绍"
            }
            requireView().findViewById<TextView>(R.id.store_address_tv).text = it.address
        }

        // New days replace the strip and the first one is selected automatically; mNext is still
        // "0" from getNetData, so the request fetches a first page, and an empty day list leaves
        // the old selection and fetches nothing.
        viewModel.subscribeTime.observe(this) {
            mWeekAdapter.setNewInstance(it.weekInfo?.toMutableList())
            if (it.weekInfo.size > 0) {
                appointmentDay = it.weekInfo[0].appointmentDay
                week = it.weekInfo[0].week
                day = it.weekInfo[0].day
                viewModel.getSubDeviceList(mStoreNear?.storeNo, appointmentDay, mNext)
            }
        }

        // showStatus 1 means items can be listed; any other value hides the list and shows the
        // empty layout, with a choose-a-store prompt for 2 and a no-items-here message otherwise.
        viewModel.subscribeDeviceList.observe(this) {
            if (it.showStatus == 1) {
                requireView().findViewById<LinearLayout>(R.id.empty_layout).visibility = View.GONE
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh).visibility = View.VISIBLE
                // A first page (cursor "0") replaces the rows, and later pages are appended.
                if (mNext == "0") {
                    if (it.records.size == 0 && !mDeviceAdapter.hasEmptyView()) {
                        emptyView.setDivider(0)
                        emptyView.setImageResource(R.mipmap.ic_empty_goods)
                        mDeviceAdapter.setEmptyView(emptyView)
                    }
                    mDeviceAdapter.setNewInstance(it.records?.toMutableList())
                } else
                    mDeviceAdapter.addData(it.records)
                // The cursor moves to the response's next value, and load-more stays enabled only
                // while hasNext is true.
                mNext = it.next
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(it.hasNext)
            } else {
                requireView().findViewById<LinearLayout>(R.id.empty_layout).visibility = View.VISIBLE
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh).visibility = View.GONE

                if (it.showStatus == 2) {
                    requireView().findViewById<TextView>(R.id.show_status_tv).text = "当前未选择店铺，请先选择店铺开始预约吧~ "
                    requireView().findViewById<ImageView>(R.id.show_status_img).setImageResource(R.mipmap.ic_empty_goods)
                } else {
                    requireView().findViewById<TextView>(R.id.show_status_tv).text = "当前店铺没有预约项目，请选择其他店铺开始预约吧~ "
                    requireView().findViewById<ImageView>(R.id.show_status_img).setImageResource(R.mipmap.ic_sub_empty)
                }
            }
        }
    }

    override fun loadData() {
        if (mStoreNear != null) {
            getNetData()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.left_title_img->{
                mActivity.finish()
            }
            // The store picker opens with request code 1, the code onActivityResult checks for,
            // and receives the current store under "data".
            R.id.store_layout,
            R.id.selected_store_tv->{
                val bundle = Bundle()
                bundle.putParcelable("data", mStoreNear)
                YGRouterManager(mActivity).navigateUrl("/amap/selectStore", 1, bundle)
            }
            // The store details, navigation and phone actions do nothing until storeInfo holds a
            // value.
            R.id.desc_layout->{
                if(viewModel.storeInfo.value != null) {
                    val bundle = Bundle()
                    bundle.putParcelable("data", viewModel.storeInfo.value)
                    YGRouterManager.getInstance(mActivity).navigateUrl("/health/store_info", bundle)
                }
            }
            R.id.navigation_img->{
                if(viewModel.storeInfo.value != null) {

                }
            }
            R.id.call_phone_img->{
                if(viewModel.storeInfo.value != null) {
                    YGUtils.callPhoneUI(mActivity, viewModel.storeInfo.value!!.storePhone)
                }
            }
        }
    }

    /**
     * Fetches the following page for the selected day, using the cursor left by the last result.
     */
    override fun onLoadMore() {
        viewModel.getSubDeviceList(mStoreNear?.storeNo, appointmentDay, mNext)
    }

    /**
     * finishRefresh runs right after the requests are sent, so the refresh indicator closes
     * without waiting for the responses.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mNext = "0"

        getNetData()
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
    }

    /**
     * Only store info and days are requested here; the item list follows from the days observer.
     */
    private fun getNetData() {
        mNext = "0"
        viewModel.getStoreInfo(mStoreNear?.storeNo)
        viewModel.getSubTime()
    }
    //接收选取的店铺
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a result for request code 1 with RESULT_OK is handled. The content area is revealed
        // only when a store is set for the first time, and the old rows are cleared before the
        // reload starts.
        if(requestCode == 1 && resultCode == Activity.RESULT_OK){
            mNext = "0"
            val store = data?.getParcelableExtra<MemberShopNearBy>("data")
            if(mStoreNear == null && store != null) {
                requireView().findViewById<LinearLayout>(R.id.empty_layout).visibility = View.GONE
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh).visibility = View.VISIBLE
            }
            mStoreNear = store
            mDeviceAdapter.data.clear()
            mDeviceAdapter.notifyDataSetChanged()
            switchStoreRefreshData()
        }
    }

    /**
     * Shows the new store's name and saves the store as JSON under "store", the key initStore
     * reads. It then posts event 200004, which the onLiveBus observer answers by calling
     * getNetData.
     */
    private fun switchStoreRefreshData() {
        requireView().findViewById<TextView>(R.id.store_name_tv).text = mStoreNear?.storeName

        SPUtils.setParam(mActivity, "store", Gson().toJson(mStoreNear))
        //发送事件
        LiveEventBusUtil.post(EventMessage(200004))
    }

    // 获取本地存储的门店
    private fun initStore() {
        // An empty string means no store was saved, so the empty layout is shown instead of the
        // list.
        val storeJson = SPUtils.getParam(requireContext(), "store", "") as String
        if (storeJson.isNotEmpty()) {
            mStoreNear = Gson().fromJson<MemberShopNearBy>(storeJson, MemberShopNearBy::class.java)
            requireView().findViewById<TextView>(R.id.store_name_tv).text = mStoreNear?.storeName
        } else {
            requireView().findViewById<LinearLayout>(R.id.empty_layout).visibility = View.VISIBLE
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).visibility = View.GONE
        }
    }

    /**
     * Opens the detail page with the record id, the store number and the currently selected
     * appointmentDay.
     */
    override fun onSubscribeDetail(item: Record) {
        val bundle = Bundle()
        bundle.putInt("id", item.id)
        bundle.putString("storeNo", mStoreNear?.storeNo)
        bundle.putString("appointmentDay", appointmentDay)
        YGRouterManager.getInstance(mActivity).navigateUrl("/health/detail", bundle)
    }

    /**
     * Registered once in initView; every event with code 200004, including the one
     * switchStoreRefreshData posts, reloads store info and days.
     */
    private fun onLiveBus() {
        LiveEventBus.get(EventMessage::class.java)
            .observe(this) {
                if (it.code == 200004) {
                    getNetData()
                }
            }
    }
}
