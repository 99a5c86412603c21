/*
 * Runs the order-confirmation screen. It reads a confirm-order request from the host activity's
 * intent extras and fetches a delivery address. It then asks the view model for the confirm-order
 * data and the order amount, and shows them as store rows in a list with header and footer views.
 * The request object mReq is shared mutable state: quantity changes edit it in place and
 * re-request the list, and both amount recalculation and submission read from it. Observers
 * registered in lazyLoadData cache each result, redraw the views and turn the pay button's
 * clickability on or off. Pressing pay checks the address, stock and in-hospital service data,
 * builds a ReqCreateOrderBean and, on success, routes to the cashier and finishes the activity.
 */
package com.eldanor.shopping.ui.activity.confirmOrder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.framework.config.YGAppConfig
import com.eldanor.framework.utils.DoubleClickUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.JsonManager
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.BR
import com.eldanor.shopping.R
import com.eldanor.shopping.adapter.ConfirmOrderAdapter
import com.eldanor.shopping.bean.AddressInfo
import com.eldanor.shopping.bean.ConfirmOrderBean
import com.eldanor.shopping.bean.ConfirmSuccessBean
import com.eldanor.shopping.bean.ReqCreateOrderBean
import com.eldanor.shopping.bean.ReqLateDeliveryBean
import com.eldanor.shopping.databinding.ItemConfirmOrderFooterBinding
import com.eldanor.shopping.databinding.ItemConfirmOrderHeadBinding
import com.eldanor.shopping.databinding.ItemConfirmOrderHeadHostingBinding
import com.eldanor.shopping.databinding.ItemConfirmOrderHeadOutpatientBinding
import com.eldanor.shopping.databinding.ItemConfirmOrderHeadTimeBinding
import com.eldanor.shopping.databinding.OrderConfirmFragmentBinding
import com.eldanor.shopping.ui.popup.OrderDiscountPopup
import com.eldanor.widget.bean.AddressListBean
import com.eldanor.widget.bean.ConfirmGoodsInfoBean
import com.eldanor.widget.bean.ConfirmStoreInfoBean
import com.eldanor.widget.bean.GoodsInfosBean
import com.eldanor.widget.bean.OrderAmountBean
import com.eldanor.widget.bean.OutpatientAddressBean
import com.eldanor.widget.bean.OutpatientAddressBeanExt
import com.eldanor.widget.bean.ReqConfirmOrderBean
import com.eldanor.widget.bean.ReqOrderAmountBean
import com.eldanor.widget.bean.StoreGoodsInfosBean
import com.eldanor.widget.views.dialog.BottomWheelDialog
import com.eldanor.widget.views.dialog.Common2Dialog
import com.eldanor.widget.views.dialog.UpdateCartCountDialog

import kotlinx.android.synthetic.main.order_confirm_fragment.*

open class ConfirmOrderFragment<VM, DB> : BaseRefreshMoreFragment<ConfirmOrderViewModel, OrderConfirmFragmentBinding>() {
    // Inflated once by addMyAddressHeader and reused on later calls; it stays null while the
    // hosting header is used instead.
    private var addressHeadBinding //收货地址栏
            : ItemConfirmOrderHeadBinding? = null
    // Inflated once by addFooter. The amount observer writes through it with safe calls, so an
    // amount result that arrives before the footer exists is shown only in the bottom pay text.
    private var footerBinding: ItemConfirmOrderFooterBinding? = null
    // Its data holds the store rows that gotoPay reads back when building the order, so the
    // quantities submitted are the ones merged in by bindListData.
    protected val mAdapter by lazy { ConfirmOrderAdapter() }


    /**
     * update count
     */
    private var mUpdateCartCountDialog: UpdateCartCountDialog? = null
    // currentStoreNo and currentSkuId pick the goods line that update() edits inside mReq. The
    // adapter callbacks set them before each update call, and the failure rollback reuses whatever
    // they last held.
    private var currentStoreNo = ""
    private var currentSkuId = "0"
    // Holds the item's skuNum as it was when tapped, so that type 11 can restore it. For example,
    // plus on a count of 3 with batch 1 sends 4; if addGoodsFail fires, the request line goes back
    // to 3.
    private var clickAfterCount = 0 //当前点击后的数量
    private var currentCount = 0 //当前数量
    // The count dialog's confirm callback reads this instead of a value captured with the item, so
    // it always applies the last type set by a tap.
    private var currentUpdate = 0  //当前操作：增加：1，减少：2，手动输入：10，失败还原：11
    // Overwritten from mReq.orderType in gotoPay just before submission. The default only remains
    // when mReq is null, and gotoPay has already returned in that case.
    private var mOrderType = 2 //订单类型：17 盲盒订单 18 圣诞红包订单 32 赠送包订单 34 服务站货物款订单
    // Delivery address used for the delivery-time tip, the amount request and the created order.
    // It is set by both address observers and by onActivityResult. While it is null, gotoPay stops
    // with a toast.
    private var mAddressListBean: AddressListBean? = null
    // Parsed from the "data" extra in loadData and then changed in place by update() and by the
    // marker reset in loadData.
    private var mReq: ReqConfirmOrderBean? = null
    // Latest confirm-order response. The amount observer overwrites its four amount fields, so
    // gotoPay submits the amounts from the last successful calculation.
    private var mConfirmOrderBean: ConfirmOrderBean? = null
    // In-hospital service address. It is seeded from the response's ext.serverArea, or replaced by
    // the area wheel, the outpatient page result or the app store info. gotoPay sends it as
    // serverArea whenever it is non-null.
    private var mOutpatientAddressBean: OutpatientAddressBean? = null //院内服务-地址
    private var timeHeadBinding: ItemConfirmOrderHeadTimeBinding? = null
    private var headHostingBinding: ItemConfirmOrderHeadHostingBinding? = null
    private var mOutpatientServiceHeader //院内服务头部（选择就诊人、合作区域等）
            : ItemConfirmOrderHeadOutpatientBinding? = null
    // Created once. Its option list is filled only while getData() returns null, so later calls
    // keep the first list they were given.
    private var mOutpatientAreaDialog: BottomWheelDialog? = null
    // mFirstSpuId and mFirstSkuId come from the first goods of the first store in each confirm
    // response. They are passed to getAppStoreInfo and written onto mOutpatientAddressBean.
    private var mFirstSpuId: String? = null
    private var mFirstSkuId: String? = null
    // Taken from each confirm response. 2004 forces the outpatient header, 2012 and 2013 copy the
    // delivery address into it, and 2001 allows the area wheel dialog.
    private var mSubType: Int? = 0 //院内检测子类型
    // A value of 100403 makes addHeader fetch app store info. A value of 100501 makes gotoPay
    // require the tip dialog to be confirmed first.
    private var mSkuType: Int? = 0 //商品类型（100501：筛查检测）
    // Set only by the tip dialog's confirm button and never reset, so the dialog appears at most
    // until it is accepted once.
    private var mPassBuy = false //体检商品已阅读购买
    // mCouponId and mCouponAmount are used by both the amount request and order creation. Every
    // requestAmount call with a type other than 1 resets them to the response's default coupon.
    var mCouponId = "" //优惠券ID
    var mCouponAmount = "" //优惠券金额


    override fun layoutId(): Int {
        return R.layout.order_confirm_fragment
    }

    // Stays empty because initView turns off both load-more and pull-to-refresh on the refresh
    // layout.
    override fun onLoadMore() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // With pan mode the window shifts so the focused input, such as a store note, stays
        // visible above the soft keyboard.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        bindRecyclerView(smartRefreshLayout, shopListRv, LinearLayoutManager(context), mAdapter)
        smartRefreshLayout.setEnableLoadMore(false) //是否启用上拉加载功能
        smartRefreshLayout.setEnableRefresh(false) //是否启用下拉刷新功能

        // setOnClickListener makes the view clickable, so the disable call below must come after
        // it to take effect.
        order_tvPay.setOnClickListener(this)
        // The button stays unclickable until an amount result or an add-goods failure turns it
        // back on.
        setPayButtonEnable(false)
    }

    override fun onRefresh() {

    }

    override fun lazyLoadData() {
        // Hands the view model to the data-bound layout before any data is requested.
        val binding: OrderConfirmFragmentBinding? = mBinding
        binding?.viewModel = viewModel


        // loadData starts asynchronous requests before the observers below are attached. LiveData
        // delivers its latest value to an observer when it becomes active, so a result posted in
        // between still arrives.
        loadData()
        // The list is requested even when no default address exists; a null address then shows the
        // "no address" panel in the header. requestOrderList reads only mReq, so storing the
        // address afterwards does not change that request.
        viewModel.defaultAddress
                .observe(
                        this,
                        Observer { mAddressListBean: AddressListBean? ->
                            requestOrderList() //请求确认订单数据
                            this.mAddressListBean = mAddressListBean
                        }
                )

        //获取托管地址信息
        viewModel.defaultHostingAddress
                .observe(
                        this,
                        Observer { mAddressListBean: AddressListBean? ->
                            if (mAddressListBean != null) {
                                this.mAddressListBean = mAddressListBean
                                requestOrderList() //请求确认订单数据
                            } else {
                                dismissLoadDialog()
                            }
                        }
                )

        viewModel.confirmOrderList
                .observe(
                        this,
                        Observer { mConfirmOrderBean ->
                            if (mConfirmOrderBean != null) {
                                this.mConfirmOrderBean = mConfirmOrderBean
                                mSubType = mConfirmOrderBean.subType
                                // An empty store or goods list throws inside this block and is
                                // caught, which leaves the first ids and sku type from the
                                // previous response in place.
                                try {
                                    val mStoreGoodsInfos = mConfirmOrderBean.storeGoodsInfos
                                    if (mStoreGoodsInfos != null && mStoreGoodsInfos.size > 0) {
                                        val mGoodsInfos = mStoreGoodsInfos[0].goodsInfos
                                        if (mGoodsInfos != null) {
                                            mFirstSpuId = mGoodsInfos[0]!!.spuId
                                            mFirstSkuId = mGoodsInfos[0]!!.skuId
                                            mSkuType = mGoodsInfos[0]!!.skuType
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                // Type 0 resets the coupon to the response's default coupon. false
                                // is passed as the view model's isLoading flag.
                                requestAmount(0, false)
                                // Rows are bound before addHeader and addFooter, so the header and
                                // footer views are added to an adapter that already holds data.
                                bindListData(mConfirmOrderBean.storeGoodsInfos)
                                addHeader() //添加地址栏
                                addFooter() //添加订单信息
                                setBottomPayText()
                            }
                            // The button stays disabled until the amount requested above comes
                            // back.
                            setPayButtonEnable(false)
                        }
                )

        viewModel.addGoodsFail.observe(
                this,
                Observer {
                    // update(11) writes clickAfterCount back to the line chosen by the last tapped
                    // store and sku.
                    dismissLoadDialog()
                    update(11, 0) //修改个数，还原
                    setPayButtonEnable(true) //付款按钮恢复
                }
        )

        viewModel.orderAmountBean.observe(
                this,
                Observer {
                    // Updates the per-row shipping first, so each row redraws before the footer
                    // totals change.
                    updateItemShipping(it)
                    footerBinding?.orderFooterTvAmount?.text = NumberUtil.toPriceCny(it.totalAmount)
                    footerBinding?.orderFooterTvDiscount?.text = "-" + NumberUtil.toPriceCny(it.reduceAmount) //优惠金额
                    // Unlike addFooter, which formats shippingFeeAmount, this shows the server's
                    // preformatted shipping string.
                    footerBinding?.orderFooterTvFreight?.text = it?.shipping //运费
                    //最后一次计算成功后的金额，在提交时使用,便于保持一致，不同的商品数量、优惠券、运费都会改变订单金额
                    mConfirmOrderBean?.payAmount = it.payAmount
                    mConfirmOrderBean?.shippingFeeAmount = it.shippingFeeAmount
                    mConfirmOrderBean?.totalAmount = it.totalAmount
                    mConfirmOrderBean?.reduceAmount = it.reduceAmount
                    // The bottom bar uses formatMoney, while the footer uses toPriceCny for the
                    // same amounts.
                    order_tvPayMoney.text = NumberUtil.formatMoney(it.payAmount)
                    dismissLoadDialog()
                    setPayButtonEnable(true) //付款按钮恢复
                }
        )

        viewModel.createOrderSuccess.observe( //创建订单成功
                this,
                Observer {
                    // goCashierUI finishes the activity, so no further observers on this screen
                    // matter after success.
                    goCashierUI(it)
                }
        )

        viewModel.createOrderFail.observe( //创建订单失败
                this,
                Observer {
                    dismissLoadDialog()
                }
        )

        viewModel.lateDeliveryBean.observe(
                this,
                Observer {
                    // The tip is shown only if the time header already exists. Otherwise, or when
                    // the description is empty, the header stays or becomes GONE.
                    if (!YGUtils.isEmpty(it?.lateDeliveryDesc)) {
                        if (timeHeadBinding != null) {
                            timeHeadBinding?.root?.findViewById<TextView>(R.id.tv_tip)?.text = it.lateDeliveryDesc
                            timeHeadBinding?.root?.visibility = View.VISIBLE
                        }
                    } else {
                        timeHeadBinding?.root?.visibility = View.GONE
                    }
                }
        )

        viewModel.appStoreInfoBean.observe( //获取体检中心地址回调
                this,
                Observer {
                    // Store info replaces the selected service address. The response's area
                    // consignee and serverAreas list are cleared, so a later header tap skips the
                    // area wheel and opens the outpatient page.
                    mOutpatientAddressBean = it
                    mConfirmOrderBean?.ext?.serverArea?.consignee = ""
                    mConfirmOrderBean?.ext?.serverAreas = null
                    mOutpatientServiceHeader?.ivArrow?.visibility = View.INVISIBLE
                    addOutpatientServiceHeader()
                }
        )

        // Plus and minus change the count in mReq by the item's batch step and re-request the
        // whole list. The count tap opens the input dialog, which re-requests the list only after
        // it is confirmed.
        mAdapter.setOnCallListener(object : ConfirmOrderAdapter.OnCallListener {
            //加号点击
            override fun onAdd(storeNo: String?, item: ConfirmGoodsInfoBean) {
                currentStoreNo = storeNo ?: ""
                currentSkuId = item.skuId
                currentUpdate = 1

                // Recorded before update() runs, so a failed add can restore this count.
                clickAfterCount = item.skuNum
                // A batchNumber below 1 is treated as 1 inside update().
                update(currentUpdate, 0, item.batchNumber)
                requestOrderList()
            }

            //减号点击
            override fun onMinus(storeNo: String?, item: ConfirmGoodsInfoBean) {
                currentStoreNo = storeNo ?: ""
                currentSkuId = item.skuId
                currentUpdate = 2

                clickAfterCount = item.skuNum
                update(currentUpdate, 0, item.batchNumber)
                requestOrderList()
            }

            //数量点击
            override fun onCount(storeNo: String?, item: ConfirmGoodsInfoBean) {
                currentStoreNo = storeNo ?: ""
                currentSkuId = item.skuId

                clickAfterCount = item.skuNum
                currentUpdate = 10
                showCountDialog(item)
            }

            /**
             * 保存备注内容
             */
            override fun onSaveEdit(storeNo: String?, subOrderKey: String?, content: String) {
                // Notes are keyed by subOrderKey when present and by storeNo otherwise, which
                // matches the lookup in gotoPay. If both are null, the note is dropped.
                if (subOrderKey != null) {
                    noteMap[subOrderKey] = content
                } else if (storeNo != null) {
                    noteMap[storeNo] = content
                }
            }
        })
    }

    // Matches each adapter row to the fee entries by equal, non-null subOrderKey and copies the
    // express name and shipping text. Rows without a key are left unchanged. A null
    // storeShippingFeeAmount throws and is caught. The adapter is redrawn in both cases.
    private fun updateItemShipping(it: OrderAmountBean?) {
        if (it != null && mConfirmOrderBean?.storeGoodsInfos != null) {
            try {
                for (bean in mAdapter.data) {
                    for (b in it.storeShippingFeeAmount!!) {
                        if (bean.subOrderKey != null && b.subOrderKey != null && bean.subOrderKey == b.subOrderKey) {
                            bean.expressShowName = b.expressShowName
                            bean.shippingStr = b.shipping
                        }

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            mAdapter.notifyDataSetChanged()

        }
    }

    override fun loadData() {
        try { //获取订单信息
            // The request arrives as a JSON string under the "data" extra. A missing or unparsable
            // value leaves mReq null, and the null branch then toasts and finishes.
            mReq = JsonManager.parseJson(activity?.intent?.extras?.getString("data"), ReqConfirmOrderBean::class.java)
            if (mReq == null) {
                YGToast.showToast(mActivity as Context, getString(R.string.str_create_order_fail))
                mActivity.finish()
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        showLoadDialog()
        // The marker value switches to an address lookup by id. The field is cleared first, so
        // later list requests and the cashier bundle carry null for extrasFields.
        if (mReq?.extrasFields != null && mReq?.extrasFields == "88888") { //extrasFields 为 88888 时，按 ID 获取地址
            mReq?.extrasFields = null
            viewModel.getAddressById()
        } else {
            try {
                // An objectId of "provide" on the first goods selects the hosting address request,
                // and addHeader later picks the hosting header because of that value. Empty lists
                // throw, and the fallback below loads the default address.
                if (mReq?.storeGoodsInfos!![0].goodsInfos[0]?.objectId == "provide") { //健康服务
                    viewModel.getAddressByHealth() //获取健康托管默认地址
                } else {
                    viewModel.getDefaultAddress() //获取默认地址
                }
            } catch (e: Exception) {
                e.printStackTrace()
                viewModel.getDefaultAddress() //获取默认地址
            }

        }
    }

    /**
     * 绑定商品列表数据
     *
     * @param storeGoodsInfoList
     */
    private fun bindListData(storeGoodsInfoList: List<ConfirmStoreInfoBean>?) {
        //绑定数据
        if (mAdapter.data.size == 0) {
            // The first bind hands the response list to the adapter as its data. Later binds keep
            // the existing row objects and copy only the counts and store amounts into them.
            mAdapter.setNewInstance(storeGoodsInfoList as MutableList<ConfirmStoreInfoBean>?)
        } else {
            //局部刷新
            if (storeGoodsInfoList != null) {
                try {
                    // Each existing goods line is matched against every new line by both skuId and
                    // objectId. For example, an old S1 with count 2 and a new S1 with count 3
                    // gives 3, and the row takes that store's pay, shipping and total amounts.
                    // Rows are neither added nor removed on this path.
                    for (bean in mAdapter.data) {
                        if (bean.goodsInfos != null) {
                            for (b in bean.goodsInfos!!) {
                                for (i in storeGoodsInfoList) {
                                    if (i.goodsInfos != null) {
                                        for (bg in i.goodsInfos!!) {
                                            if (b!!.skuId == bg!!.skuId && b.objectId == bg.objectId) {
                                                b.skuNum = bg.skuNum
                                                bean.payAmount = i.payAmount
                                                bean.shippingFeeAmount = i.shippingFeeAmount
                                                bean.totalAmount = i.totalAmount
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 请求确认订单数据
     */
    fun requestOrderList() {
        // Does nothing when mReq is null. The response reaches the confirmOrderList observer,
        // which also starts the amount calculation.
        if (mReq != null) {
            showLoadDialog()
            viewModel.requestList(mReq!!)
        }
    }

    /**
     * 重新计算金额
     *
     * @param type 为1时，表示手动执行盒数变化时，不重新计算优惠券
     */
    fun requestAmount(type: Int = 0, isLoading: Boolean = true) {
        try {
            // The delivery-time tip is requested only while lateDeliveryBean holds no value, using
            // the first store's goods and the current address ids. Any exception in this method
            // also skips the amount request below.
            if (viewModel.lateDeliveryBean.value == null) {
                val bean = ReqLateDeliveryBean(mReq?.storeGoodsInfos!![0].goodsInfos,
                        AddressInfo(mAddressListBean?.provinceId, mAddressListBean?.cityId, mAddressListBean?.districtId))
                viewModel.getLateDeliveryDesc(bean) //获取发货时间提示
            }
            val bean = ReqOrderAmountBean()
            // When the view model flags a missing consignee, the amount is calculated without
            // delivery info, so no freight is based on an address.
            if (viewModel.mNoDeliveryConsignee.value == true) { //为真表示没有收货人信息，置空，不计算运费
                bean.deliveryInfo = null
            } else {
                bean.deliveryInfo = mAddressListBean
            }
            bean.storeGoodsInfos = mReq?.storeGoodsInfos


            // In the shown code only the coupon popup passes 1, which keeps its chosen coupon.
            // Every other call picks the first usefulCoupon with isDefault 1. For example, with
            // [A:0, B:1, C:1] it picks B, and with none it leaves both fields empty.
            if (type != 1) { //不是手动更改盒数
                mCouponId = ""
                mCouponAmount = ""

                //如果用户为自动选择优惠券，此时用默认的优惠券进行优惠金额计算
                val mValue: ConfirmOrderBean? = viewModel.confirmOrderList.value

                if (mValue != null && mValue.usefulCoupon != null) {
                    for (mUserCoupon in mValue.usefulCoupon!!) {
                        if (mUserCoupon?.isDefault == 1) {
                            mCouponId = mUserCoupon.memberCouponId //优惠券ID
                            mCouponAmount = mUserCoupon.couponAmount //优惠券除数金额
                            break
                        }
                    }
                }
            }
            bean.couponId = mCouponId
            bean.couponAmount = mCouponAmount
            bean.shareMemberId = mReq?.shareMemberId
            // source is copied only when YGUtils.isNumber accepts it; otherwise that field of the
            // amount request is left unset.
            if (YGUtils.isNumber(mReq?.source)) {
                bean.source = mReq?.source
            }
            bean.ext = mReq?.ext
            viewModel.requestAmount(bean, isLoading) //计算订单金额
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 加减号弹框
     */
    private fun showCountDialog(item: ConfirmGoodsInfoBean) {
        // One dialog is reused. Each opening resets its min, max, unit, count and batch from the
        // tapped item.
        if (mUpdateCartCountDialog == null) {
            mUpdateCartCountDialog = UpdateCartCountDialog(mActivity as Context)
        }
        mUpdateCartCountDialog!!.setMinNum(item.buyMinNum)
        mUpdateCartCountDialog!!.setMaxNum(item.buyMaxNum)
        mUpdateCartCountDialog!!.setUnit(item.unit) //盒、件、瓶
        mUpdateCartCountDialog!!.setCount(item.skuNum.toLong())
        mUpdateCartCountDialog!!.setBatch(item.batchNumber, 0)
        mUpdateCartCountDialog!!.show()
        // The listener is set again on every opening and calls update with currentUpdate, which
        // onCount has just set to 10.
        mUpdateCartCountDialog!!.setOnSureListener(object : UpdateCartCountDialog.OnSureListener {
            override fun onSure(quantity: Int) {
                update(currentUpdate, quantity)
                requestOrderList()
            }
        })
    }

    /**
     * 数量变化
     * type：增加：1，减少：2，手动输入：10，失败还原：11
     */
    private fun update(type: Int, inputCount: Int, mBatch: Int = 1) {
        // Finds the first store whose storeNo matches and, inside it, the first goods with the
        // matching skuId, then stops. It stops even if that store lacks the sku. For example,
        // count 4 with batch 2 and type 2 gives 2. No lower or upper bound is applied here, and
        // exceptions are printed and swallowed.
        try {
            var batch = mBatch
            if (batch < 1) batch = 1 //最小拆箱为1
            if (mReq != null && mReq?.storeGoodsInfos != null) {
                for (sgi in mReq?.storeGoodsInfos!!) {
                    if (sgi?.storeNo == currentStoreNo) {
                        for (gi in sgi.goodsInfos) {
                            if (gi?.skuId == currentSkuId) {
                                when (type) {
                                    1 -> gi.skuNum = gi.skuNum + batch //增加数量
                                    2 -> gi.skuNum = gi.skuNum - batch //减少数量
                                    10 -> gi.skuNum = inputCount //手动输入
                                    11 -> gi.skuNum = clickAfterCount //修改失败，恢复原数量
                                }
                                currentCount = gi!!.skuNum
                                break
                            }
                        }
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 添加头部地址栏
     */
    fun addHeader() {
        // Headers are inflated once each, so the order of first calls fixes their order in the
        // list: time tip first, then the address header, then the outpatient header.
        addTimeTipHeader()
        // The hosting header is used whenever the hosting address LiveData holds a value;
        // otherwise the personal address header is used.
        if (viewModel.defaultHostingAddress.value != null) { //托管地址
            addHostingHeader()
        } else {//我的地址
            addMyAddressHeader()
        }
        // && binds tighter than ||: the outpatient header appears when the response has
        // ext.serverArea, or when subType is 2004.
        if (mConfirmOrderBean != null && mConfirmOrderBean!!.ext != null &&
                mConfirmOrderBean!!.ext!!.serverArea != null //院内服务
                || mSubType != null && mSubType == 2004
        ) {
            addOutpatientServiceHeader()
            if (mSkuType != null && mSkuType == 100403) {
                // This runs on every confirm response, so each quantity change fetches the store
                // info again.
                viewModel.getAppStoreInfo(mFirstSpuId, mFirstSkuId)
            }
        }
    }

    private fun addHostingHeader() {
        // Without an address the hosting header is neither created nor rebound.
        if (mAddressListBean != null) {
            if (headHostingBinding == null) {
                headHostingBinding = DataBindingUtil.inflate(LayoutInflater.from(this.mActivity), R.layout.item_confirm_order_head_hosting, shopListRv, false)
                mAdapter.addHeaderView(headHostingBinding!!.root)
            }
            headHostingBinding!!.setVariable(BR.item, mAddressListBean)
            headHostingBinding!!.executePendingBindings()
        }
    }

    /**
     * 显示时效提示名字
     */
    private fun addTimeTipHeader() {
        if (timeHeadBinding == null) {
            timeHeadBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.item_confirm_order_head_time, shopListRv, false)
            // Created hidden; the late-delivery observer reveals it once a tip text exists.
            timeHeadBinding?.root?.visibility = View.GONE
            mAdapter.addHeaderView(timeHeadBinding!!.root)
        }
    }

    /**
     * 显示用户名字
     */
    private fun addMyAddressHeader() {
        if (addressHeadBinding == null) {
            addressHeadBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_confirm_order_head, shopListRv, false)
            mAdapter.addHeaderView(addressHeadBinding!!.root)
            // Scrolls to the top after the header is added, so the newly added header is in view.
            shopListRv.scrollToPosition(0) //需要添加到最后，然后才能滚动
        }
        //有地址和无地址
        if (mAddressListBean == null) {
            // The no-address panel links to the add-address page and returns before binding, so
            // the address views keep their previous content while hidden.
            addressHeadBinding?.llNoAddress?.visibility = View.VISIBLE
            addressHeadBinding?.clAddress?.visibility = View.GONE
            addressHeadBinding?.llNoAddress?.setOnClickListener {
                goAddAddressUI()
            }
            return
        } else {
            addressHeadBinding?.llNoAddress?.visibility = View.GONE
            addressHeadBinding?.clAddress?.visibility = View.VISIBLE
        }

        addressHeadBinding?.setVariable(BR.item, mAddressListBean)
        addressHeadBinding?.executePendingBindings()

        // The name hint is shown only when the consignee or the phone is empty.
        if (YGUtils.isNotEmpty(mAddressListBean?.consignee) && YGUtils.isNotEmpty(mAddressListBean?.phone)) {
            addressHeadBinding?.orderTvName?.hint = null
        } else {
            addressHeadBinding?.orderTvName?.hint = getString(R.string.str_please_set_consignee)
        }
        addressHeadBinding?.clAddress?.setOnClickListener {  //地址跳转
            // An address with switch 1 opens the medicine selection page; otherwise the address
            // list opens with the current id.
            if (mAddressListBean != null && mAddressListBean?.switch == 1) {
                gotoMedicineUI()
            } else {
                goMyAddressListUI()
            }
        }
    }

    private fun addOutpatientServiceHeader() {
        // Seeding happens only on first inflation. Later calls keep whichever bean the wheel, a
        // page result or the store info put in place.
        if (mOutpatientServiceHeader == null) {
            mOutpatientServiceHeader = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.item_confirm_order_head_outpatient, shopListRv, false)
            mAdapter.addHeaderView(mOutpatientServiceHeader!!.root)

            mOutpatientAddressBean = mConfirmOrderBean?.ext?.serverArea //院内服务地址回显
            if (mOutpatientAddressBean == null) { //默认为空对象
                mOutpatientAddressBean = OutpatientAddressBean()
            }
            // For subType 2012 and 2013, the chosen delivery address is copied into the service
            // address, which requires a non-empty provinceId. The consignee is set to a single
            // space, and the ext JSON is built from the full address.
            if (mSubType == 2012 || mSubType == 2013) { //将所选的地址转化给院内服务对象
                if (mAddressListBean != null && YGUtils.isNotEmpty(mAddressListBean!!.provinceId)) {
                    mOutpatientAddressBean?.provinceId = mAddressListBean!!.provinceId
                    mOutpatientAddressBean?.provinceName = mAddressListBean!!.provinceName
                    mOutpatientAddressBean?.cityId = mAddressListBean!!.cityId
                    mOutpatientAddressBean?.cityName = mAddressListBean!!.cityName
                    mOutpatientAddressBean?.districtId = mAddressListBean!!.districtId
                    mOutpatientAddressBean?.districtName = mAddressListBean!!.districtName
                    mOutpatientAddressBean?.fullAddr = mAddressListBean!!.address
                    mOutpatientAddressBean?.consignee = " "
                    val ext = OutpatientAddressBeanExt("", "", mOutpatientAddressBean?.fullAddr)
                    mOutpatientAddressBean?.ext = JsonManager.toJson(ext)
                }
            }
        }

        // Runs on every call, so a bean taken from the area list or a page result also gets the
        // current subType and first ids.
        mOutpatientAddressBean?.subType = mSubType
        mOutpatientAddressBean?.spuId = mFirstSpuId
        mOutpatientAddressBean?.skuId = mFirstSkuId

        if (mOutpatientServiceHeader != null) {
            // An empty consignee shows the "请选择" tip. The detail fields become INVISIBLE rather
            // than GONE, so they still take up layout space.
            if (mOutpatientAddressBean == null || YGUtils.isEmpty(mOutpatientAddressBean?.consignee)) {
                mOutpatientServiceHeader?.tvEmptyTip?.visibility = View.VISIBLE
                mOutpatientServiceHeader?.tvPhone?.visibility = View.INVISIBLE
                mOutpatientServiceHeader?.tvName?.visibility = View.INVISIBLE
                mOutpatientServiceHeader?.tvAddress?.visibility = View.INVISIBLE
            } else {
                mOutpatientServiceHeader?.tvEmptyTip?.visibility = View.GONE
                mOutpatientServiceHeader?.tvPhone?.visibility = View.VISIBLE
                mOutpatientServiceHeader?.tvName?.visibility = View.VISIBLE
                mOutpatientServiceHeader?.tvAddress?.visibility = View.VISIBLE
            }

            mOutpatientServiceHeader?.tvTitle?.text = mConfirmOrderBean?.ext?.serverArea?.title //标题
            mOutpatientServiceHeader?.tvEmptyTip?.text = "请选择" //未选择时的提示
            mOutpatientServiceHeader?.tvName?.text = mOutpatientAddressBean?.consignee
            mOutpatientServiceHeader?.tvPhone?.text = mOutpatientAddressBean?.phone
            var address = mOutpatientAddressBean?.provinceName + mOutpatientAddressBean?.cityName + mOutpatientAddressBean?.districtName
            if (YGUtils.isNotEmpty(mOutpatientAddressBean?.fullAddr)) {
                address += mOutpatientAddressBean?.fullAddr
            }
            mOutpatientServiceHeader?.tvAddress?.text = address
            // The area wheel opens only for subType 2001 when the first area has both a consignee
            // and a phone. Every other case, including a null serverAreas, opens the outpatient
            // page.
            mOutpatientServiceHeader?.root?.setOnClickListener {
                var flag = false
                if (mConfirmOrderBean != null &&
                        mConfirmOrderBean!!.ext != null &&
                        mConfirmOrderBean!!.ext!!.serverAreas != null) {
                    flag = true
                    if (mSubType != null && mSubType == 2001 &&
                            mConfirmOrderBean?.ext?.serverAreas!!.size > 0 &&
                            YGUtils.isNotEmpty(mConfirmOrderBean?.ext?.serverAreas!![0].consignee) &&
                            YGUtils.isNotEmpty(mConfirmOrderBean?.ext?.serverAreas!![0].phone)
                    ) {
                        showAreaSelectorDialog(mConfirmOrderBean?.ext?.serverAreas)
                    } else {
                        gotoOutpatientUI()
                    }
                }
                if (!flag) { //无区域信息
                    gotoOutpatientUI()
                }
            }
        }
    }

    // Runs after every confirm response. It refills the totals from the cached response and then
    // adapts the discount row to the order type. Type 17 hides the discount, type 18 shows fixed
    // text with no arrow, and other types open the coupon popup unless the response sets
    // selectCoupon to 0.
    open fun addFooter() {
        if (footerBinding == null) {
            footerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_confirm_order_footer, shopListRv, false)
            mAdapter.addFooterView(footerBinding!!.root)
        }
        footerBinding?.orderFooterTv4?.visibility = View.GONE
        footerBinding?.orderFooterEt?.visibility = View.GONE
        if (mConfirmOrderBean != null) {
            footerBinding?.orderFooterTvAmount?.text = NumberUtil.toPriceCny(mConfirmOrderBean!!.totalAmount)
            footerBinding?.orderFooterTvDiscount?.text = "-" + NumberUtil.toPriceCny(mConfirmOrderBean!!.reduceAmount) //优惠金额
            footerBinding?.orderFooterTvFreight?.text = NumberUtil.toPriceCny(mConfirmOrderBean!!.shippingFeeAmount) //运费
            if (YGUtils.isNotEmpty(mConfirmOrderBean!!.reduceName)) {
                // reduceName replaces the discount label only when it is non-empty; otherwise the
                // label is left as it was.
                footerBinding?.orderFooterTv2?.text = mConfirmOrderBean!!.reduceName //优惠描述文案
            }
            order_tvPayMoney.text = NumberUtil.formatMoney(mConfirmOrderBean!!.payAmount) //实付金额
        }
        if (mReq != null) {
            if (mReq!!.orderType == 17) { //盲盒订单
                footerBinding?.orderFooterTvFree?.visibility = View.VISIBLE
                footerBinding?.orderFooterTvFree?.text = getString(R.string.str_box_all)
                footerBinding?.orderFooterTvDiscount?.visibility = View.GONE

            } else if (mReq!!.orderType == 18) { //圣诞红包订单
                footerBinding?.orderFooterTvFree?.visibility = View.VISIBLE
                footerBinding?.orderFooterTvFree?.text = getString(R.string.str_sign_red)
                footerBinding?.orderFooterTvDiscount?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null) //红包不能选，显示不出箭头
            } else {
                if (mConfirmOrderBean == null || mConfirmOrderBean!!.selectCoupon != 0) {
                    footerBinding?.orderFooterTvDiscount?.setOnClickListener {
                        val discountPopup = OrderDiscountPopup(mActivity as Context)
                        discountPopup.setData(mConfirmOrderBean)
                        discountPopup.show()
                        discountPopup.setOnBackListener(object : OrderDiscountPopup.OnBackListener {
                            override fun onSelected(couponId: String?, couponAmount: String?) {
                                mCouponId = couponId ?: ""
                                mCouponAmount = couponAmount ?: ""
                                // Passing 1 keeps the coupon just picked instead of resetting it
                                // to the default one.
                                requestAmount(1) //手动选择优惠券后重新计算金额
                            }
                        })
                    }
                } else { //不让选优惠券，隐藏图标
                    footerBinding?.orderFooterTvDiscount?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
        }
    }

    private fun setBottomPayText() {
        // The pay button label comes from ext.toPay when present; otherwise it keeps its current
        // text.
        val text = mConfirmOrderBean?.ext?.toPay
        if (text != null) {
            order_tvPay.text = text
        }
    }

    /**
     * 跳转到添加地址页
     */
    private fun goAddAddressUI() {
        val bundle = Bundle()
        // The address pages return through MY_ADDRESS_REQUEST_CODE_, which onActivityResult
        // handles by redrawing the header and recalculating.
        bundle.putString("type", "1") //区分是我的地址，还是收货地址选择
        YGRouterManager(mActivity as Context).navigateUrl("/address/editAddress", MY_ADDRESS_REQUEST_CODE_, bundle)
    }

    /**
     * 跳转到我的地址列表页
     */
    private fun goMyAddressListUI() {
        val bundle = Bundle()
        bundle.putString("type", "1") //区分是我的地址，还是收货地址选择
        bundle.putString("addressId", mAddressListBean?.id)
        YGRouterManager(mActivity as Context).navigateUrl("/address/myAddress", MY_ADDRESS_REQUEST_CODE_, bundle)
    }

    /**
     * 医院服务地址填写
     */
    private fun gotoOutpatientUI() {
        val bundle = Bundle()
        // The outpatient and medicine flows share one route. The type value and the request code
        // tell them apart, and the result handling depends on the code.
        bundle.putInt("type", 0)
        bundle.putSerializable("data", mOutpatientAddressBean)
        YGRouterManager(mActivity as Context).navigateUrl("/address/outpatientArea", OUTPATIENT_REQUEST_CODE_, bundle)
    }

    /**
     * 精准就医，选择地址
     */
    private fun gotoMedicineUI() {
        val bundle = Bundle()
        bundle.putInt("type", 1)
        bundle.putSerializable("address", mAddressListBean)
        YGRouterManager(mActivity as Context).navigateUrl("/address/outpatientArea", MEDICINE_REQUEST_CODE_, bundle)
    }

    /**
     * 显示收货人选择弹框
     */
    private fun showAreaSelectorDialog(list: List<OutpatientAddressBean?>?) {
        // Each label joins the province, city and district names. A list that arrives after the
        // first opening does not replace the stored labels.
        if (list == null) return
        if (mOutpatientAreaDialog == null) {
            mOutpatientAreaDialog = BottomWheelDialog(mActivity as Context)
        }
        if (mOutpatientAreaDialog!!.getData() == null) {
            val strList: MutableList<String> = ArrayList()
            for (bean in list) {
                strList.add("" + bean?.provinceName + bean?.cityName + bean?.districtName)
            }
            mOutpatientAreaDialog!!.setData(strList)
        }
        mOutpatientAreaDialog!!.setTitle("选择合作区域")
        mOutpatientAreaDialog!!.show()
        mOutpatientAreaDialog!!.setOnOkClickListener { index ->
            mOutpatientAddressBean = list[index]
            addOutpatientServiceHeader()
        }
    }

    /**
     * 创建订单返回信息跳转到收银台，并告知订单ID
     */
    private fun goCashierUI(it: ConfirmSuccessBean) {
        // The order id comes from the success result, and the goods ids come from the first line
        // of the request. Missing lines are caught and those keys are simply left out.
        if (mReq != null && mReq!!.storeGoodsInfos != null) {
            val bundle = Bundle()
            bundle.putString("type", "0") //默认购物订单
            bundle.putString("orderId", it.id.toString()) //订单ID
            try {
                val goodsInfo = mReq!!.storeGoodsInfos!![0].goodsInfos[0]
                bundle.putString("spuId", goodsInfo?.spuId) //商品ID
                bundle.putString("skuId", goodsInfo?.skuId) //商品ID
                bundle.putString("objectId", goodsInfo?.objectId) //万能ID
                bundle.putString("activityId", goodsInfo?.activityId) //活动ID
            } catch (e: Exception) {
                e.printStackTrace()
            }
            bundle.putString("extrasFields", mReq?.extrasFields) //额外参数
            YGRouterManager.getInstance(mActivity as Context).navigateUrl("/shopping/cashier", bundle)
        }
        // The activity finishes in every case, including when no cashier navigation happened.
        mActivity.finish()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.order_tvPay -> {
                // Taps that isFastClick(1000) reports as too soon after the previous one are
                // ignored.
                if (DoubleClickUtil.isFastClick(1000)) return
                gotoPay() //立即支付
            }
        }
    }

    /**
     * 立即支付
     */
    protected fun gotoPay() {
        // Checks run in this order: address present, consignee and phone present, request and
        // response present, stock, service address, and screening confirmation. Each failing check
        // shows a toast or dialog and returns before the loading dialog.
        if (mAddressListBean == null) { //无地址时，提示选择地址
            YGToast.showToast(mActivity as Context, getString(R.string.str_please_set_address))
            return
        }
        if ((YGUtils.isEmpty(mAddressListBean?.consignee) //无收货人时，提示先设置
                        || YGUtils.isEmpty(mAddressListBean?.phone))) {
            YGToast.showToast(mActivity as Context, getString(R.string.str_please_set_consignee))
            return
        }
        if (mReq == null || mConfirmOrderBean == null) {
            YGToast.showToast(mActivity as Context, getString(R.string.str_confirm_order_fail))
            return
        }
        try {
            if (mConfirmOrderBean?.storeGoodsInfos != null) { //不为空，但无法上传（库存不足）
                for (s in mConfirmOrderBean!!.storeGoodsInfos!!) {
                    if (s?.goodsInfos != null) {
                        for (b in s.goodsInfos!!) {
                            // A line whose buyMaxNum is below its buyMinNum blocks payment. For
                            // example, min 5 and max 3 shows the low-stock toast.
                            if (b?.buyMaxNum!! < b.buyMinNum) {
                                YGToast.showToast(context, getString(R.string.str_goods_stock_low))
                                return
                            }
                        }
                    }
                }
            }
            // The service address is required only while its header exists and is visible; an
            // empty consignee counts as not filled in.
            if (mOutpatientServiceHeader != null &&
                    mOutpatientServiceHeader!!.root.visibility == View.VISIBLE && //院内服务
                    (mOutpatientAddressBean == null || YGUtils.isEmpty(mOutpatientAddressBean!!.consignee))) { //院内服务未填写地址
                YGToast.showToast(mActivity as Context, "请选择" + mConfirmOrderBean?.ext?.serverArea?.title)
                return
            }
            if (mSkuType != null && mSkuType == 100501 && !mPassBuy) { //筛查检测，先弹出提示框
                // The tip dialog's confirm button sets mPassBuy and calls gotoPay again, and that
                // second call passes this check.
                showTipDialog()
                return
            }
            showLoadDialog()

            //分享商品提交参数
            val shareStoreNo: String =
                    try {
                        // The share store number from the first goods line of the request is
                        // applied to every goods line in the order. If it is missing or lookup
                        // fails, an empty string is sent.
                        if (mReq?.storeGoodsInfos != null &&
                                YGUtils.isNotEmpty(mReq?.storeGoodsInfos!![0]?.goodsInfos!![0]?.shareStoreNo)) {
                            mReq?.storeGoodsInfos!![0]?.goodsInfos!![0]?.shareStoreNo.toString()
                        } else {
                            ""
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }


            val newPostList1: MutableList<StoreGoodsInfosBean> = ArrayList()
            // The order is built from the adapter rows rather than mReq, using the counts that
            // bindListData merged from the last response.
            for (sgi in mAdapter.data) {
                val goodsInfoList: MutableList<GoodsInfosBean> = ArrayList()
                for (gi in sgi!!.goodsInfos!!) {
                    val bean = GoodsInfosBean(
                            gi!!.spuId
                            , gi.skuId
                            , gi.skuNum
                            , gi.orderType, gi.objectId.toString() + ""
                            , gi.activityId
                            , shareStoreNo
                    )
                    goodsInfoList.add(bean)
                }
                // Notes are looked up by subOrderKey, or by storeNo when there is no subOrderKey. A
                // store with no saved note sends an empty string.
                val note = (if (sgi.subOrderKey != null) noteMap[sgi.subOrderKey] else noteMap[sgi.storeNo]) ?: ""
                newPostList1.add(StoreGoodsInfosBean(sgi.storeNo.toString() + "", goodsInfoList, note))
            }
            if (mReq != null) {
                mOrderType = mReq!!.orderType //订单类型
            }
            //======================= 公共参数和特殊参数添加 ========================
            val bean = ReqCreateOrderBean()
            bean.deliveryInfo = mAddressListBean
            bean.token = mConfirmOrderBean?.token
            bean.storeGoodsInfos = newPostList1
            bean.sourceId = mReq?.sourceId
            // The amounts come from the cached response, which the amount observer updates after
            // each successful calculation.
            bean.totalAmount = mConfirmOrderBean?.totalAmount //付款总金额
            bean.shippingFeeAmount = mConfirmOrderBean?.shippingFeeAmount //运费
            bean.payAmount = mConfirmOrderBean?.payAmount
            bean.deliveryMode = 1
            bean.orderType = mOrderType
            bean.couponAmount = mCouponAmount
            bean.couponId = mCouponId
            if (!YGUtils.isEmpty(mReq?.buyerStoreNo)) {
                bean.buyerStoreNo = mReq?.buyerStoreNo
            }
            // Order types 32 and 34 each add a fixed store number from YGAppConfig.
            if (mOrderType == 32) { //赠送包订单
                bean.giftPackageStoreNo = YGAppConfig.GIFT_PACKAGE_STORE_NO
            }
            if (mOrderType == 34) { //服务站货物款订单
                bean.giftPackageStoreNo = YGAppConfig.SERVICE_STATION_STORE_NO
            }
            if (mOutpatientAddressBean != null) { //院内服务，填写服务信息
                bean.serverArea = mOutpatientAddressBean
            }
            bean.shareMemberId = mReq?.shareMemberId
            if (YGUtils.isNumber(mReq?.source)) {
                bean.source = mReq?.source
            }
            bean.ext = mReq?.ext
            viewModel.createOrder(bean) //请求创建订单
        } catch (e: Exception) {
            YGToast.showToast(mActivity as Context, getString(R.string.str_confirm_order_fail))
            dismissLoadDialog()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The address result is applied for any non-null intent, whatever the resultCode, and
            // a missing extra sets the address to null. Amounts are recalculated only when an
            // address came back.
            MY_ADDRESS_REQUEST_CODE_ -> if (data != null) {
                this.mAddressListBean = data.getSerializableExtra("data") as AddressListBean?
                addMyAddressHeader()
                if (mAddressListBean != null) { //地址选择返回
                    requestAmount() //重新计算金额
                }
            }
            // Only RESULT_OK is handled. The header is redrawn even when no data came back, so it
            // keeps the current service address.
            OUTPATIENT_REQUEST_CODE_ -> if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    mOutpatientAddressBean = data.getSerializableExtra("data") as OutpatientAddressBean?
                }
                addOutpatientServiceHeader()
            }
            MEDICINE_REQUEST_CODE_ -> if (data != null) {
                val bean: AddressListBean? = data.getSerializableExtra("data") as AddressListBean?
                if (bean != null) {
                    // A chosen address from this page clears the missing-consignee flag, so the
                    // next amount request includes the delivery info.
                    viewModel.mNoDeliveryConsignee.value = false //有发货地址
                    mAddressListBean = bean
                    addMyAddressHeader()
                    requestAmount() //重新计算金额
                }
            }
        }
    }

    // One map holds notes keyed by either subOrderKey or storeNo. It lives only as long as the
    // fragment and is read when the order is submitted.
    private val noteMap = HashMap<String, String>()

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses and drops both dialogs and the loading dialog, so none of them remain showing
        // after the fragment is destroyed.
        if (mUpdateCartCountDialog != null) {
            mUpdateCartCountDialog!!.dismiss()
        }
        mUpdateCartCountDialog = null
        if (mOutpatientAreaDialog != null) {
            mOutpatientAreaDialog!!.dismiss()
        }
        mOutpatientAreaDialog = null
        dismissLoadDialog()

    }


    private fun setPayButtonEnable(enable: Boolean) {
        // Only clickability changes. While false, taps are not delivered to the listener set in
        // initView, and the button's look is left as it is.
        order_tvPay.isClickable = enable //按钮
    }

    /**
     * 显示提示框
     */
    private fun showTipDialog() {
        val mDialog = Common2Dialog(mActivity as Context)
        mDialog.setTitle("温馨提示")
        // Touching outside or dismissing without the right button leaves mPassBuy false, so the
        // next pay press shows the dialog again.
        mDialog.setCanceledOnTouchOutside(true)
        mDialog.setContent("感谢您选择本项检测服务项目，本项服务必须在下单后6个月内完成检测。")
        mDialog.setCheckBoxLayoutVisible(true)
        mDialog.setCheckBoxTextView("确认在6个月内完成检测服务")
        mDialog.setRightButtonListener("确定") { v: View? ->
            mPassBuy = true //即使关闭弹框，也可以直接购买了
            mDialog.dismiss()
            gotoPay()
        }
        mDialog.setLeftButtonVisibility(View.GONE)
        mDialog.show()
    }

    companion object {
        /**
         * The request codes route each returning page to its branch in onActivityResult.
         */
        private const val MY_ADDRESS_REQUEST_CODE_ = 12 //我的地址,携带地址ID，返回时，更改默认地址
        private const val OUTPATIENT_REQUEST_CODE_ = 13 //院内服务地址填写
        private const val MEDICINE_REQUEST_CODE_ = 14 //精准就医，选择，直接返回到提交页面
        /**
         * Builds a fresh fragment with both of the class's own type arguments set to Any.
         */
        fun getInstance(): ConfirmOrderFragment<*, *> {
            return ConfirmOrderFragment<Any, Any>()
        }
    }
}
