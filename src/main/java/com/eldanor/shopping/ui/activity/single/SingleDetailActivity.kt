/*
 * Shows the detail page of a group-buy offer and lets the user join, start or share a group.
 * Intent extras are copied into id fields, `loadData` sends three view-model requests with them,
 * and observers in `initData` render the goods card, the group state and a grid of other group
 * goods. `setSinglePosterBean` sets the bottom button's label from the group state, and `onClick`
 * later reads that label to choose between sharing, joining and creating a group. Creating a group
 * comes back through the `createSingleBean` observer and goes into the same confirm-order path as
 * joining. The one countdown timer belongs to this activity and is cancelled in both `finish` and
 * `onDestroy`.
 */
package com.eldanor.shopping.ui.activity.single

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.DateFormatUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGCountDownTimer
import com.eldanor.lib_util.YGUtils
import com.eldanor.lib_util.helper.MyGridItemDecoration
import com.eldanor.push.share.ShareUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.shopping.R
import com.eldanor.shopping.adapter.GroupGoodsAdapter
import com.eldanor.shopping.adapter.ParticipateSingleDialogAdapter
import com.eldanor.shopping.bean.GroupGoodsList
import com.eldanor.shopping.bean.ShopDetailBeanV2
import com.eldanor.shopping.bean.SinglePosterBean
import com.eldanor.shopping.databinding.ActivitySingleDetailBinding
import com.eldanor.widget.bean.GoodsInfosBean
import com.eldanor.widget.bean.ReqConfirmOrderBean
import com.eldanor.widget.bean.StoreGoodsInfosBean
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.utils.SpaceItemDecoration
import kotlinx.android.synthetic.main.activity_single_detail.*

@Route(path = "/shopping/singleDetail")
class SingleDetailActivity :
    BaseActivity<SingleDetailViewModel, ActivitySingleDetailBinding>() {
    private var activityId: String? = null
    private var objectId: String? = null
    private var orderType: String? = null
    // Created by the first poster that still has time left, then reused by every later render; set
    // back to null once it is cancelled.
    private var timer: YGCountDownTimer? = null
    override fun layoutId(): Int {
        return R.layout.activity_single_detail
    }

    // Horizontal strip filled from the poster data by `initHeadAdapter`.
    private val headAdapter: ParticipateSingleDialogAdapter by lazy {
        ParticipateSingleDialogAdapter()
    }
    // Adapter for the other group goods, shown in the two-column staggered grid of
    // `recyclerView1`.
    private val mAdapter: GroupGoodsAdapter by lazy {
        GroupGoodsAdapter()
    }

    // Pull-to-refresh and load-more are both off, so the page is filled only by `loadData` and the
    // observers. The four click listeners all lead into this activity's `onClick`.
    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("参团详情")
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(false)
        recyclerView1.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // 设置间距
        val gap = WindowUtil.dip2px(mActivity, 12f)
        // The decoration is given the adapter along with the 12dp gap.
        recyclerView1.addItemDecoration(MyGridItemDecoration(gap.toFloat(), false, mAdapter))
        recyclerView1.adapter = mAdapter
        tv_go_home.setOnClickListener(this)
        tv_role.setOnClickListener(this)
        tv_go.setOnClickListener(this)
        goods_layout.setOnClickListener(this)
        emptyView.setEmptyText("该商品已下架，去看看其它商品吧~")
        emptyView.setImageResource(R.mipmap.ic_empty_goods)
        // Tapping a grid item opens that item's `actionUrl` through the router.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as GroupGoodsList
            YGRouterManager.getInstance(mActivity).navigateUrl(data.actionUrl)
        }
    }
    // Starts at "0", but `setParams` overwrites it with the intent extra and puts "0" back only
    // when that extra is empty.
    private var spuId: String? = "0"
    private var skuId: String? = "0"
    override fun initData() {
        // Runs before any observer is registered, so the id fields hold their intent values before
        // the handlers below read them.
        setParams()
        //商品详情
        viewModel.productDetailV2.observe(this) { data ->
            setData(data)
        }
        //数据回显
        viewModel.singlePosterBean.observe(this) { data ->
            setSinglePosterBean(data)
        }
        // A null result leaves the grid's current list as it is.
        viewModel.groupListBean.observe(this) { data ->
            if (data != null)
                mAdapter.setNewInstance(data.records.toMutableList())
        }
        viewModel.shareResponseBean.observe(this){ data->
            if (data!=null){
                // Serializes the LiveData's current value, not the `data` parameter, and hands the
                // JSON to the share popup.
                ShareUtil.showSharePopup(mActivity as Activity,Gson().toJson(viewModel.shareResponseBean.value))
            }
        }
        // Receives the result of `createSingle`. Only a non-empty `groupId` moves on, and it goes
        // straight into the confirm-order flow for the new group.
        viewModel.createSingleBean.observe(this){ data->
            if (!YGUtils.isEmpty(data.groupId)){
                goBuy(data.groupId)
            }
        }
    }

    // Reads the fields `setParams` fills in, so it relies on `initData` having run first. The
    // goods list is always page 1 with 20 items, since load-more is off.
    override fun loadData() {
        viewModel.getGoodsInfo(
            spuId.toString(), skuId.toString(), orderType.toString(),
            objectId.toString(), activityId.toString()
        )
        viewModel.getPersonalInfo(objectId.toString())
        viewModel.getGroupGoodsList(1, 20)
    }

    /**
     * 参团
     */
    private fun goBuy(groupId: String) {
        // Returns early when the login check fails, and nothing is built.
        if (!YGUserService.isLoginGotoLogin(mActivity)) return
        if (viewModel.productDetailV2.value != null) {
            // The quantity ordered is the product's minimum purchase count, `buyMinNum`.
            val callBack = getReqConfirmOrderBean(
                viewModel.productDetailV2.value!!.buyMinNum,
                groupId
            )

            val bundle = Bundle()
            // The confirm-order page gets the request as a JSON string under the key "data".
            bundle.putString("data", Gson().toJson(callBack))
            YGRouterManager.getInstance(mActivity)
                .navigateUrl("/shopping/confirmOrder", bundle)
        }
    }
    // One list reused across builds and cleared each time, so repeated taps do not pile up store
    // entries.
    private val mStoreGoodsList: MutableList<StoreGoodsInfosBean> by lazy {
        mutableListOf()
    }
    // Builds a request with one store holding one goods entry. `orderType` must parse as an
    // integer, for example "3" becomes 3, and the product detail must be non-null. If either
    // fails, the exception is caught and an empty `ReqConfirmOrderBean` is returned.
    private fun getReqConfirmOrderBean(skuNum: Int = 1, groupId: String = ""): ReqConfirmOrderBean {
        return try {
            val shopGoods = viewModel.productDetailV2.value
            mStoreGoodsList.clear()
            val goodsInfosBeanList: MutableList<GoodsInfosBean> = mutableListOf()
            val storeGoodsInfosBean: StoreGoodsInfosBean
            val goodsInfosBean = GoodsInfosBean(spuId.toString(),
                skuId.toString(),
                skuNum,
                orderType.toString().toInt(),
                groupId,
                activityId.toString()
            )
            goodsInfosBeanList.add(goodsInfosBean)
            storeGoodsInfosBean = StoreGoodsInfosBean(
                shopGoods!!.storeNo.toString(),
                goodsInfosBeanList
            )
            mStoreGoodsList.add(storeGoodsInfosBean)

             // Positional arguments: order type, store list and the product's `fresh` value carry
             // data, and the other slots are null or empty strings.
             ReqConfirmOrderBean(
                orderType.toString().toInt(),
                mStoreGoodsList,
                 null,
                 "",
                 "",
                 shopGoods.fresh,
                 "")

        } catch (e: Exception) {
            e.printStackTrace()
            ReqConfirmOrderBean()
        }
    }
    // Fills the ids from intent extras. An empty extra falls back to "0", and an empty order type
    // falls back to "3".
    private fun setParams() {
        spuId=intent.getStringExtra("spuId")
        skuId=intent.getStringExtra("skuId")
        objectId=intent.getStringExtra("objectId")
        activityId=intent.getStringExtra("activityId")
        orderType=intent.getStringExtra("orderType")
        if (YGUtils.isEmpty(spuId))spuId="0"
        if (YGUtils.isEmpty(skuId))skuId="0"
        if (YGUtils.isEmpty(objectId))objectId="0"
        if (YGUtils.isEmpty(activityId))activityId="0"
        if (YGUtils.isEmpty(orderType))orderType="3"
    }

    // `type` 0 is a normal render and also builds the participant strip. The timer's finish
    // callback re-renders with `type` 1, which skips the strip so its item decoration is not added
    // a second time.
    private fun setSinglePosterBean(data: SinglePosterBean?, type: Int = 0) {
        if (data != null) {
            if (!YGUtils.isEmpty(data.failStr))
                tv_fail.text = data.failStr
            // States 0 to 2 count as an open group and 3 or 4 as failed. Any other state changes
            // only the fail text, if one is present.
            when (data.groupState) {
                0, 1, 2 ->
                    if (data.distanceNum > 0) {
                        if (data.distancetime > 0) {
                            val str = "仅差<font color ='#FF0000'>" + data.distanceNum +
                                    "</font>人成团,时间仅剩"
                            tv_count.text = Html.fromHtml(str)
                            // Only the first poster with time left creates the timer. Later calls
                            // start the existing one again.
                            if (timer == null) timer = YGCountDownTimer(data.distancetime * 1000)
                            timer?.let { it.start() }
                            timer?.let {
                                // The listener is set again on every render and always refers to
                                // the latest `data`.
                                it.setOnCallListener(object : YGCountDownTimer.OnTimeCallListener {
                                    // Sets the time left to zero and re-renders, so the same group
                                    // falls into the "发起拼团" branch with the fail text shown.
                                    override fun onFinish() {
                                        timer?.cancel()
                                        data.distancetime=0
                                        setSinglePosterBean(data,1)
                                    }

                                    override fun onTime(
                                        d: Int,
                                        h: Int,
                                        m: Int,
                                        s: Int,
                                        ms: Int
                                    ) {
                                        val hours = DateFormatUtil.formatZero(h)
                                        val minute = DateFormatUtil.formatZero(m)
                                        val second = DateFormatUtil.formatZero(s)
                                        // The day field is shown only when at least one full day
                                        // remains.
                                        if (d > 0) {
                                            tv_day.text = "$d"
                                            tv_day.visibility = View.VISIBLE
                                        } else {
                                            tv_day.visibility = View.GONE
                                        }
                                        tv_hours.text = "$hours"
                                        tv_minute.text = "$minute"
                                        tv_second.text = "$second"
                                    }
                                })
                            }
                            tv_count.visibility = View.VISIBLE
                            ll_time.visibility = View.VISIBLE
                            tv_fail.visibility = View.GONE
                            tv_go.text = "立即参团"
                            // When the user has already joined, the label becomes "邀请好友", which
                            // `onClick` matches on "邀请" to start sharing.
                            if (data.groupJoined == 1) {
                                tv_go.text = "邀请好友"
                            }
                        } else {
                            tv_count.visibility = View.GONE
                            ll_time.visibility = View.GONE
                            tv_fail.visibility = View.VISIBLE
                            tv_go.text = "发起拼团"
                        }
                    } else {
                        // No one is missing, so the group is full and the user is offered to open
                        // a new one.
                        tv_count.text = "该商品已拼团成功，您可重新发起！"
                        tv_count.visibility = View.VISIBLE
                        ll_time.visibility = View.GONE
                        tv_fail.visibility = View.GONE
                        tv_go.text = "我也要开团"
                    }
                3,4 ->{
                    tv_count.visibility = View.GONE
                    ll_time.visibility = View.GONE
                    tv_fail.visibility = View.VISIBLE
                    tv_go.text = "发起拼团"
                }

            }
            if (type==0) initHeadAdapter(data)
        } else {
            // With no poster data at all, the page falls back to the failed-group view.
            tv_count.visibility = View.GONE
            ll_time.visibility = View.GONE
            tv_fail.visibility = View.VISIBLE
            tv_go.text = "发起拼团"
        }
    }

    /**
     * 初始化参团列表
     * @param data SinglePosterBean
     */
    private fun initHeadAdapter(data: SinglePosterBean) {
        // Adds another decoration on every call, which is why callers invoke this only on the
        // first render.
        recyclerView.addItemDecoration(
            SpaceItemDecoration(
                YGUtils.dp2px(mActivity, 6f),
                0
            )
        )
        val layoutManager: LinearLayoutManager = LinearLayoutManager(mActivity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = headAdapter
        headAdapter.setDataFormat(data)
    }

    // If the main image URL is empty, the first gallery image is used instead and written back
    // into the bean. A null detail hides the goods and group cards and shows the empty view.
    private fun setData(shop: ShopDetailBeanV2?) {
        if (shop != null) {
            var imageUrl = shop.imageUrl
            if (YGUtils.isEmpty(imageUrl)
                && shop.imageList.size>0
            ) imageUrl = shop.imageList.get(0)
            shop.imageUrl = imageUrl
            GlideUtils.loadRoundImageRadius(mActivity, shop.imageUrl, iv_img, 8)
            tv_name.text = shop.goodsName
            tv_saleStr.text = shop.goodsSaleNumStr
            tv_price.text = NumberUtil.toPriceCny(shop.activityPrice)
            tv_market.text = NumberUtil.toPriceCny(shop.marketPrice)
            YGUtils.setTextFlags(tv_market)
            // `memberType` 1 marks a new-user-only group, and `onClick` refuses to join it.
            if (shop.memberType == 1) {
                iv_logo.setImageResource(R.mipmap.ic_invite_new_group)
            }
            tv_role.text = shop.groupAppTips
        } else {
            goods_layout.visibility = View.GONE
            group_layout.visibility = View.GONE
            empty_layout.visibility = View.VISIBLE
        }
    }

    // The action for `tv_go` is picked from its label text, so the labels set in
    // `setSinglePosterBean` serve as the state. For example, "立即参团" joins using `objectId` as the
    // group id, while "我也要开团" or "发起拼团" calls `createSingle`, whose observer then calls `goBuy`.
    override fun onClick(view: View?) {
        super.onClick(view)
        when (view) {
            tv_go -> {
                var shopDetailBeanV2 = viewModel.productDetailV2.value
                if (tv_go.text.toString().contains("邀请")) {
                    // Asks for share data with type 3. The popup opens from the
                    // `shareResponseBean` observer.
                    viewModel.getShareData(spuId,skuId,orderType,objectId,activityId,3)
                } else if (shopDetailBeanV2 != null) {
                    if (shopDetailBeanV2.memberType == 1) {
                        YGToast.showToast(mActivity, "该团仅限新人参与")
                        return
                    }
                    val isSucceed = singleActivityOrder(shopDetailBeanV2)
                    if (isSucceed) { //立即参团
                        if (tv_go.text.toString().contains("立即参团")) {
                            goBuy(objectId.toString())
                        } else { //我也要开团
                            viewModel.createSingle(spuId, skuId, activityId)
                        }
                    }
                }
            }
            tv_go_home -> { //返回首页
                // Posts an event message before closing this page.
                LiveEventBusUtil.post(EventMessage(10000039))
                finish()
            }
            tv_role -> {
                if (viewModel.productDetailV2.value != null) {
                    YGRouterManager.getInstance(mActivity).navigateUrl(
                        viewModel.productDetailV2.value?.ruleActionUrl
                    )
                }

            }
            goods_layout ->{
                if (viewModel.productDetailV2.value != null) {
                    YGRouterManager.getInstance(mActivity).navigateUrl(
                        viewModel.productDetailV2.value?.actionUrl
                    )
                }
            }
        }
    }

    /**
     * 下单
     */
    private fun singleActivityOrder(shopDetailBean: ShopDetailBeanV2?): Boolean {
        if (shopDetailBean != null) {
            if (shopDetailBean.goodsState == 0) {
                YGToast.showToast(mActivity, "商品已下架")
            } else if (shopDetailBean.stockNum < shopDetailBean.buyMinNum) {
                YGToast.showToast(mActivity, "库存不足")
            } else
                when (shopDetailBean.activityStatus) {
                    1 -> YGToast.showToast(mActivity, "活动待开始")
                    2 -> return true
                    3 -> YGToast.showToast(mActivity, "活动已结束")
                    4 -> YGToast.showToast(mActivity, "活动已终止")
                }
        }
        return false
    }

    // Cancels the countdown before the page closes, so its callbacks stop writing to this
    // activity's views.
    override fun finish() {
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
        super.finish()
    }

    override fun onDestroy() {
        // Also cancels here, because the activity can be destroyed without `finish` being called.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }
}
