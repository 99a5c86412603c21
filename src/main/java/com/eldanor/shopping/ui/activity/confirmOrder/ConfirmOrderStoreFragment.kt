/*
 * Shows a store (wholesale) order confirmation for one goods item and submits it. lazyLoadData
 * takes the ids of the first goods of the first store from the request bean and asks the view
 * model for confirmation data. The storeConfirmOrder observer fills the list, the headers, the
 * footer, the countdown and the tips, and starts the late-delivery lookup. Quantity changes go
 * through requestAmount, and the calculatePriceBean observer applies the result. The pay button
 * builds a create-order request, and the submitStoreOrder observer opens the cashier. The quantity
 * limits, the address bean and the header and footer bindings are shared state written by these
 * callbacks.
 */
package com.eldanor.shopping.ui.activity.confirmOrder

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.framework.utils.DoubleClickUtil
import com.eldanor.framework.utils.YGHandlerUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.DateFormatUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.BR
import com.eldanor.shopping.R
import com.eldanor.shopping.adapter.ConfirmOrderFooterAdapter
import com.eldanor.shopping.adapter.ConfirmOrderStoreAdapter
import com.eldanor.shopping.bean.AddressInfo
import com.eldanor.shopping.bean.CalculatePrice
import com.eldanor.shopping.bean.CalculatePriceBean
import com.eldanor.shopping.bean.Delivery
import com.eldanor.shopping.bean.ReqCreateOrderByStore
import com.eldanor.shopping.bean.ReqLateDeliveryBean
import com.eldanor.shopping.bean.Sku
import com.eldanor.shopping.bean.StoreConfirmOrder
import com.eldanor.shopping.bean.StoreOrderPayBean
import com.eldanor.shopping.databinding.ItemConfirmOrderHeadBinding
import com.eldanor.shopping.databinding.ItemConfirmOrderHeadTimeBinding
import com.eldanor.shopping.databinding.ItemConfirmOrderStoreFooterBinding
import com.eldanor.shopping.databinding.OrderConfirmStoreFragmentBinding
import com.eldanor.widget.bean.AddressListBean
import com.eldanor.widget.bean.EDeliveryType
import com.eldanor.widget.bean.GoodsInfosBean
import com.eldanor.widget.bean.ReqConfirmOrderBean
import com.eldanor.widget.bean.ReqConfirmOrderStoreBean
import com.eldanor.widget.views.dialog.UpdateCartCountDialog

/**
 * The constructor request is kept in the nullable mReq and is read again when building the cashier
 * bundle and the order source id.
 */
class ConfirmOrderStoreFragment(mReqC: ReqConfirmOrderBean) :
    BaseRefreshMoreFragment<ConfirmOrderViewModel, OrderConfirmStoreFragmentBinding>() {
    private val mAdapter by lazy {
        ConfirmOrderStoreAdapter()
    }
    /**
     * These header and footer bindings are inflated once, on the first confirmation response, and
     * stay null until then.
     */
    private var timeHeadBinding: ItemConfirmOrderHeadTimeBinding? = null
    private var footerBinding: ItemConfirmOrderStoreFooterBinding? = null
    private var headBinding: ItemConfirmOrderHeadBinding? = null
    private val mFooterAdapter by lazy {
        ConfirmOrderFooterAdapter()
    }
    private var mUpdateCartCountDialog: UpdateCartCountDialog? = null
    /**
     * Kept so that the previous countdown listener can be unregistered before a new one is
     * registered, and again in onDestroy.
     */
    private var mTimeListener: YGHandlerUtil.OnReceiveMessageListener? = null
    private var mReq: ReqConfirmOrderBean? = mReqC
    private var mReqStore: ReqConfirmOrderStoreBean? = null
    /**
     * Overwritten with wholesaleType on every confirmation response.
     */
    private var orderType: Int = 2

    private var mAddressListBean: AddressListBean? = null

    /**
     * Quantity state. The confirmation response resets all three values (mCount starts at minNum),
     * and each price recalculation replaces mCount with the server's num.
     */
    private var mCount: Long = 1
    private var mMinNum: Long = 1
    private var mMaxNum: Long = 1
    /**
     * These ids come from the first goods of the first store and stay empty strings when the
     * request carries none. loadData sends them as they are.
     */
    private var mSkuId = ""
    private var mSpuId = ""
    private var mStoreNo = ""
    private var mObjectId: String? = ""


    override fun layoutId(): Int {
        return R.layout.order_confirm_store_fragment
    }

    /**
     * The RecyclerView and the pay button are looked up through view!!, so this needs the
     * fragment's view to exist.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        view!!.findViewById<Button>(R.id.order_tvPay).setOnClickListener(this)
        // This must come after setOnClickListener, because setting a click listener makes the view
        // clickable again. Paying stays blocked until the first response arrives.
        setPayButtonEnable(false)


    }


    /**
     * The observers are registered after loadData is called. A LiveData observer still receives
     * the latest value once it is attached.
     */
    override fun lazyLoadData() {
        mBinding?.viewModel = viewModel
        if (mReq == null) {
            return
        }
        // When the request has no stores or no goods, the ids stay empty and the confirmation
        // request is still sent.
        if (null != mReq?.storeGoodsInfos && mReq!!.storeGoodsInfos!!.size > 0) {
            val bean = mReq?.storeGoodsInfos?.get(0)
            if (bean != null && bean.goodsInfos.size > 0) {
                mSpuId = bean.goodsInfos[0].spuId
                mSkuId = bean.goodsInfos[0].skuId
                mStoreNo = bean.storeNo
                mObjectId = bean.goodsInfos[0].objectId
            }
        }

        loadData()


        // The pay button is re-enabled even when the response is null. This lets the user retry
        // after a failed load.
        viewModel.storeConfirmOrder.observe(this, { item: StoreConfirmOrder? ->
            if (item != null) {
                // The count starts at the wholesale minimum. For example, minNum 10 and maxNum 50
                // give mCount 10, with the allowed range 10 to 50.
                mCount = item.wholesal.minNum
                mMinNum = item.wholesal.minNum
                mMaxNum = item.wholesal.maxNum
                orderType = item.wholesal.wholesaleType
                mAdapter.setNewInstance(mutableListOf(item))
                // addHeader must run before lateDelivery, because it builds mAddressListBean,
                // whose region ids lateDelivery sends.
                addHeader(item.delivery)
                // The footer may append a remark row to this same list on its first call.
                addFooter(item.calculatePrice as MutableList<CalculatePrice>)
                // Remaining milliseconds. For example, a deadlineTime of 1,000,000 and a
                // currentTime of 400,000 start the countdown at 600,000 ms.
                setTime(item.wholesal.deadlineTime - item.wholesal.currentTime)
                setBottomTips(item.wholesal.nextSubsidyDesc)
                lateDelivery(item)
            }
            setPayButtonEnable(true)
        })
        // The recalculated price updates the goods row and the footer, and it makes the server's
        // num the new current count.
        viewModel.calculatePriceBean.observe(this, { bean: CalculatePriceBean? ->
            if (bean != null) {
                mAdapter.updateData(bean)
                updateFooter(bean)
                mCount = bean.num
            }

            setPayButtonEnable(true)
        })

        mAdapter.setOnCallListener(object : ConfirmOrderStoreAdapter.OnCallListener {
            override fun onAdd(item: StoreConfirmOrder, count: Int) {
                // The quantity steps by the SKU's batchNumber and must stay within both mMaxNum
                // and stockNum. For example, mCount 10, batch 5 and mMaxNum 20 request 15. With
                // mCount 18 the sum is 23, so a toast is shown instead.
                if (mCount >= mMaxNum) {
                    return
                }
                // If the SKU lookup throws, the step falls back to 1 and the stock to 1.
                var wuNum = 1
                var maxNum = 1L
                try {
                    val skuItem = item.goodsSpu.goodsSku[0]
                    maxNum = skuItem.stockNum
                    wuNum = skuItem.batchNumber
                } catch (e: Exception) {
                }
                val num = (mCount + wuNum).toInt()
                if (num <= mMaxNum && num <= maxNum) {
                    requestAmount(item, num)
                } else {
                    YGToast.showToast(mActivity, "最多只能买$mCount${item.goodsSpu.goodsSku[0].unit}哦")
                }
            }

            override fun onMinus(item: StoreConfirmOrder, count: Int) {
                // This mirrors onAdd. For example, mCount 15, batch 5 and mMinNum 10 request 10.
                // With mCount 12 the result is 7, which is below the minimum, so a toast is shown.
                if (mCount <= mMinNum) {
                    return
                }
                var wuNum = 1
                var maxNum = 1L
                try {
                    val skuItem = item.goodsSpu.goodsSku[0]
                    maxNum = skuItem.stockNum
                    wuNum = skuItem.batchNumber
                } catch (e: Exception) {
                }
                val num = (mCount - wuNum).toInt()
                if (num >= mMinNum && num <= maxNum) {
                    requestAmount(item, num)
                } else {
                    YGToast.showToast(mActivity, "最少购买${mCount}${item.goodsSpu.goodsSku[0].unit}哦")
                }
            }

            // This opens the manual-entry dialog, using the SKU's batchNumber as its step. The
            // step falls back to 1 when the lookup throws.
            override fun onShow(item: StoreConfirmOrder, count: Int) {
                var num = 1
                try {
                    num = item.goodsSpu.goodsSku[0].batchNumber
                } catch (e: Exception) {
                }
                showCountDialog(item, num)


            }
        })

        // On success, the cashier route gets type "1", the order and store numbers, and the ids of
        // the first goods. The activity is finished even when the request had no goods and no
        // navigation happened.
        viewModel.submitStoreOrder.observe(this, { bean: StoreOrderPayBean? ->
            if (bean != null) {
                if (mReq?.storeGoodsInfos != null && mReq!!.storeGoodsInfos!!.size > 0) {
                    val bundle = Bundle()
                    bundle.putString("type", "1")
                    bundle.putString("orderId", "${bean.orderId}")
                    bundle.putString("storeNo", "${bean.storeNo}")
                    // If goodsInfos is empty, the id extras are left out and the bundle is still
                    // sent.
                    try {
                        val goodsInfo = mReq?.storeGoodsInfos!![0].goodsInfos[0]
                        bundle.putString("spuId", goodsInfo.spuId)
                        bundle.putString("skuId", goodsInfo.skuId)
                        bundle.putString("objectId", goodsInfo.objectId)
                        bundle.putString("activityId", goodsInfo.activityId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    YGRouterManager.getInstance(mActivity).navigateUrl("/shopping/cashier", bundle)
                }
                mActivity.finish()
            }
        })
        // The late-delivery text is shown in the time header and hidden when it is empty. Nothing
        // happens if the header has not been inflated yet.
        viewModel.lateDeliveryBean.observe(this, { lateBean: ReqLateDeliveryBean? ->
            if (!YGUtils.isEmpty(lateBean?.lateDeliveryDesc)) {
                if (timeHeadBinding != null) {
                    timeHeadBinding!!.root.findViewById<TextView>(R.id.tv_tip).text = lateBean?.lateDeliveryDesc
                    timeHeadBinding!!.root.visibility = View.VISIBLE
                }
            } else {
                if (timeHeadBinding != null) {
                    timeHeadBinding!!.root.visibility = View.GONE
                }
            }
        })
        // A failed order creation reloads the confirmation data. Through the observer, this also
        // resets the quantity to minNum.
        viewModel.createOrderFail.observe(this, {
            loadData()
        })

    }

    /**
     * Concatenating each id with an empty string turns it into a non-null String before the
     * request. Exceptions are printed and not rethrown.
     */
    override fun loadData() {
        try {
            viewModel.requestConfirmOrderStore(mSpuId + "", mSkuId + "", mObjectId + "", mStoreNo + "")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each message delivered by YGHandlerUtil subtracts 1000 ms from the remaining time captured
     * here. The previous listener is unregistered first, so that repeated responses do not run
     * several countdowns at once.
     */
    fun setTime(times: Long) {
        var time = times

        YGHandlerUtil.getInstance().unRegister(mTimeListener)
        mTimeListener = YGHandlerUtil.OnReceiveMessageListener {
            try {
                // Any failure inside a tick, such as view being null after the fragment is torn
                // down, is caught and printed.
                if (view!!.findViewById<TextView>(R.id.time_tv) != null) {
                    time -= 1000
                    if (time > 0) {
                        // The array elements 0 to 3 are read as days, hours, minutes and seconds,
                        // as the displayed text uses them. The text starts from the largest
                        // non-zero unit. For example, [0, 2, 5, 9] takes the hour branch and shows
                        // 2, 5 and 9.
                        val date = DateFormatUtil.onTickByArray(time)
                        if (date[0] > 0) {

                            // When more than 10 days remain, the countdown text is hidden
                            // altogether.
                            if (date[0] > 10) {
                                view!!.findViewById<TextView>(R.id.time_tv).visibility = View.GONE
                            } else {
                                view!!.findViewById<TextView>(R.id.time_tv).text =
                                    "活动仅剩" + date[0] + "天" + date[1] + "时" + date[2] + "分" + date[3] + "秒，请尽快下单"
                                view!!.findViewById<TextView>(R.id.time_tv).visibility = View.VISIBLE
                            }
                        } else if (date[1] > 0) {  //小时
                            view!!.findViewById<TextView>(R.id.time_tv).text =
                                "活动仅剩" + date[1] + "时" + date[2] + "分" + date[3] + "秒，请尽快下单"
                            view!!.findViewById<TextView>(R.id.time_tv).visibility = View.VISIBLE
                        } else if (date[2] > 0) { //分钟
                            view!!.findViewById<TextView>(R.id.time_tv).text =
                                "活动仅剩" + date[2] + "分" + date[3] + "秒，请尽快下单"
                            view!!.findViewById<TextView>(R.id.time_tv).visibility = View.VISIBLE
                        } else {
                            view!!.findViewById<TextView>(R.id.time_tv).text =
                                "活动仅剩" + date[3] + "秒，请尽快下单"
                            view!!.findViewById<TextView>(R.id.time_tv).visibility = View.VISIBLE
                        }


                    } else {
                        // Once the remaining time reaches zero or below, a fixed ended message is
                        // shown on every later tick.
                        view!!.findViewById<TextView>(R.id.time_tv).text = "活动已结束"
                        view!!.findViewById<TextView>(R.id.time_tv).visibility = View.VISIBLE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        YGHandlerUtil.getInstance().register(mTimeListener)
    }


    /**
     * Shows the next-subsidy description under the list, or hides the view when the text is empty.
     */
    private fun setBottomTips(tips: String?) {
        if (!YGUtils.isEmpty(tips)) {
            view!!.findViewById<TextView>(R.id.tv_bottomTip).text = tips
            view!!.findViewById<TextView>(R.id.tv_bottomTip).visibility = View.VISIBLE
        } else {
            view!!.findViewById<TextView>(R.id.tv_bottomTip).visibility = View.GONE
        }
    }

    /**
     * Both headers are inflated only once. Later responses do not refresh the address shown here.
     * The time header is placed at position 0, hidden until a late-delivery text arrives. The
     * address header is placed at position 1.
     */
    private fun addHeader(bean: Delivery) {

        if (timeHeadBinding == null) {
            timeHeadBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mActivity),
                R.layout.item_confirm_order_head_time,
                view!!.findViewById(R.id.recyclerView),
                false
            )
            timeHeadBinding!!.root.visibility = View.GONE
            mAdapter.addHeaderView(timeHeadBinding!!.root, 0)
        }
        if (headBinding == null) {
            headBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_confirm_order_head,
                view!!.findViewById(R.id.recyclerView),
                false
            )
            headBinding?.llNoAddress?.visibility = View.GONE
            headBinding?.clAddress?.visibility = View.VISIBLE
            // The address bean starts from the delivery data in the response. gotoPay requires it
            // to be non-null and to have a consignee.
            mAddressListBean = AddressListBean().apply {
                phone = bean.deliveryPhone
            }
            mAddressListBean?.consignee = bean.deliveryUser
            mAddressListBean?.fullAddress = bean.deliveryAddress
            // The store number is read from the view model's current confirmation value. If
            // goodsSpu or storeNo is null, the string template yields the text null.
            try {
                mAddressListBean?.storeNo =
                    "${viewModel.storeConfirmOrder.value?.goodsSpu?.storeNo}"

            } catch (e: Exception) {
                e.printStackTrace()
            }

            mAddressListBean?.cityId = bean.city.toString() + ""
            mAddressListBean?.provinceId = bean.province.toString() + ""
            mAddressListBean?.districtId = bean.area.toString() + ""
            headBinding?.setVariable(BR.item, mAddressListBean)
            headBinding?.executePendingBindings()
            headBinding?.orderIvArrow?.visibility = View.VISIBLE
            mAdapter.addHeaderView(headBinding?.root!!, 1)
            headBinding!!.root.setOnClickListener { startPickInfo() }


        }
    }


    /**
     * Request code 13 is the one that onActivityResult checks to take back the edited pickup info.
     */
    private fun startPickInfo() {
        val bundle = Bundle()
        bundle.putSerializable("data", mAddressListBean)
        bundle.putInt("type", EDeliveryType.STORE.getKey())
        YGRouterManager(mActivity).navigateUrl("/address/updatePickInfo", 13, bundle)
    }


    /**
     * An empty price list adds nothing. On the first call, the footer is inflated, a remark row is
     * appended, and the list is handed to the footer adapter. Each call then sets the pay amount
     * from the advancePayment entry.
     */
    private fun addFooter(calculatePrice: MutableList<CalculatePrice>) {
        if (calculatePrice.size == 0) {
            return
        }
        if (footerBinding == null) {
            footerBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_confirm_order_store_footer,
                view!!.findViewById(R.id.recyclerView),
                false
            )
            mAdapter.addFooterView(footerBinding?.root!!)
            footerBinding?.recyclerView?.layoutManager = LinearLayoutManager(context)
            footerBinding?.recyclerView?.adapter = mFooterAdapter
            calculatePrice.add(CalculatePrice("", "备注", "", 1))

            mFooterAdapter.setNewInstance(calculatePrice)
        }
        calculatePrice.forEach {
            if (!YGUtils.isEmpty(it.key)) {
                if (it.key == "advancePayment") {
                    if (!YGUtils.isEmpty(it.value)) {
                        try {
                            val value = it.value
                            if (value != null) {
                                // The value must parse as an Int. If parsing fails, the exception
                                // is printed and the previous amount text stays.
                                view!!.findViewById<TextView>(R.id.order_tvPayMoney).text =
                                    NumberUtil.toPriceCny(value.toInt())
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Because forEach is inline, this return exits addFooter itself and stops
                        // at the first advancePayment entry that has a value.
                        return
                    }
                }
            }
        }


    }

    /**
     * Applies a recalculated price to the footer rows and shows its advancePayment as the amount
     * to pay.
     */
    private fun updateFooter(bean: CalculatePriceBean?) {
        if (bean != null) {
            mFooterAdapter.updateData(bean)
            view!!.findViewById<TextView>(R.id.order_tvPayMoney).text =
                NumberUtil.toPriceCny(bean.advancePayment)
        }
    }

    /**
     * 手动输入商品数量
     */
    private fun showCountDialog(item: StoreConfirmOrder, num: Int = 1) {
        // The dialog is created once and reused. Its limits, current count, unit and batch step
        // are set again on every show, so they reflect the latest state.
        if (mUpdateCartCountDialog == null) {
            mUpdateCartCountDialog = UpdateCartCountDialog(mActivity)
        }
        mUpdateCartCountDialog?.setMinNum(mMinNum)
        mUpdateCartCountDialog?.setMaxNum(mMaxNum)
        mUpdateCartCountDialog?.setCount(mCount)
        mUpdateCartCountDialog?.setUnit("${item.goodsSpu.goodsSku[0].unit}")
        mUpdateCartCountDialog?.setBatch(num, 1)
        mUpdateCartCountDialog?.show()
        // The sure listener is replaced on each show, so it always refers to the item that was
        // passed last. The entered quantity goes straight to requestAmount.
        mUpdateCartCountDialog?.setOnSureListener(object : UpdateCartCountDialog.OnSureListener {
            override fun onSure(quantity: Int) {
                requestAmount(item, quantity)
            }
        })

    }


    /**
     * The result arrives through the calculatePriceBean observer. Any exception thrown while
     * making the request is printed and ignored.
     */
    private fun requestAmount(item: StoreConfirmOrder, num: Int) {

        try {
            viewModel.requestCalculatePrice(item.wholesal.wholesaleSkuId, num)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The lookup is sent only while lateDeliveryBean has no value, so later confirmation responses
     * do not repeat it. It uses the region ids that addHeader placed in mAddressListBean.
     */
    private fun lateDelivery(item: StoreConfirmOrder?) {
        try {
            if (viewModel.lateDeliveryBean.value == null) {
                if (item != null) {
                    val bean = ReqLateDeliveryBean(
                        mutableListOf(
                            GoodsInfosBean(
                                item.wholesal.spuId,
                                item.wholesal.skuId,
                                0,
                                item.wholesal.wholesaleType
                            )
                        ),
                        AddressInfo(
                            mAddressListBean?.provinceId,
                            mAddressListBean?.cityId,
                            mAddressListBean?.districtId
                        )
                    )
                    viewModel.getLateDeliveryDesc(bean)
                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The superclass handles the click first, and then the pay button starts order submission.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.order_tvPay -> {
                gotoPay()
            }
        }
    }

    /**
     * 提交订单
     */
    private fun gotoPay() {
        // Clicks closer together than 1000 ms are ignored. Submission also requires a loaded
        // confirmation and an address bean.
        if (DoubleClickUtil.isFastClick(1000)) {
            return
        }
        if (viewModel.storeConfirmOrder.value == null || mAddressListBean == null) {
            return
        }
        try {
            val item = viewModel.storeConfirmOrder.value!!
            // A maximum below the minimum means no quantity is valid, so a stock toast is shown
            // instead of submitting.
            if (item.wholesal.maxNum < item.wholesal.minNum) {
                YGToast.showToast(context, "商品库存不足")
                return
            }
            val remark = mFooterAdapter.getRemark()
            val addressListBean = mAddressListBean
            // Without a consignee, a toast is shown and the pickup-info editor is opened. The user
            // must submit again after returning.
            if (YGUtils.isEmpty(addressListBean?.consignee)) {
                YGToast.showToast(mActivity, getString(R.string.str_please_set_consignee))
                startPickInfo()
                return
            }
            val accessToken = item.wholesal.accessToken
            // The region and address come from the response's delivery data. The phone and the
            // consignee come from mAddressListBean, which may have been edited in the picker.
            val area = item.delivery.area
            val city = item.delivery.city
            val province = item.delivery.province
            val deliveryAddress = item.delivery.deliveryAddress
            val deliveryPhone = mAddressListBean!!.phone
            val deliveryUser = mAddressListBean!!.consignee
            // The SKU quantity is taken from wholesal.count in the confirmation response.
            val sku =
                Sku(item.goodsSpu.spuId, item.goodsSpu.goodsSku[0].skuId, item.wholesal.count)
            val storeNo = item.goodsSpu.storeNo
            val wholesaleType = item.wholesal.wholesaleType
            val wsId = item.wholesal.wsId
            val bean = ReqCreateOrderByStore(
                accessToken,
                area,
                city,
                province,
                deliveryAddress,
                deliveryPhone,
                deliveryUser,
                remark,
                sku,
                storeNo,
                wholesaleType,
                wsId,
                mReq?.sourceId
            )

            // Success arrives through the submitStoreOrder observer, and failure arrives through
            // createOrderFail. Any exception thrown while building the request shows a failure
            // toast.
            viewModel.requestSubmitOrder(bean)
        } catch (e: Exception) {
            YGToast.showToast(mActivity, getString(R.string.str_confirm_order_fail))
        }
    }


    override fun onRefresh() {

    }

    override fun onLoadMore() {

    }

    /**
     * Clears focus held in the footer list when the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        mFooterAdapter.clearFocus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code is accepted when the request code is 13 and data is present. The edited
        // bean replaces the whole address and is rebound to the header.
        if (requestCode == 13 && data != null) {
            val result = data.getSerializableExtra("data")
            if (result != null && result is AddressListBean) {
                mAddressListBean = result
                headBinding?.setVariable(BR.item, mAddressListBean)
                headBinding?.executePendingBindings()
            }
        }
    }

    /**
     * Unregistering stops countdown ticks after the fragment is destroyed. The dialog is dismissed
     * and dropped so that it is not shown again.
     */
    override fun onDestroy() {
        super.onDestroy()
        YGHandlerUtil.getInstance().unRegister(mTimeListener)
        if (mUpdateCartCountDialog != null) {
            mUpdateCartCountDialog?.dismiss()
            mUpdateCartCountDialog = null
        }
    }

    /**
     * Only isClickable changes here, so the button keeps its enabled state and appearance.
     */
    private fun setPayButtonEnable(enable: Boolean) {
        view!!.findViewById<Button>(R.id.order_tvPay).isClickable = enable
    }
}
