/*
 * Runs an order-confirmation screen for one order request that arrives as JSON in the activity's
 * intent extras. loadData parses that request into mReq and the store address, then asks the view
 * model for the buyer's default address. When the address arrives, the headers are added and the
 * order list and delivery coverage are requested. When the list arrives, the adapter is filled,
 * the footer is added and the amount is requested; only the amount response makes the pay button
 * clickable again. Quantity, mode and coupon changes edit mReq or the coupon fields in place and
 * re-request list or amount. Paying runs a distance check for the current delivery mode, builds a
 * create-order request, and success routes to the cashier page.
 */
package com.eldanor.shopping.ui.activity.confirmOrder

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.framework.utils.DoubleClickUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.DistanceUtil
import com.eldanor.lib_util.JsonManager
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.amap.YGMapService
import com.eldanor.shopping.R
import com.eldanor.shopping.adapter.ConfirmOrderAdapter
import com.eldanor.shopping.bean.AddressInfo
import com.eldanor.shopping.bean.ConfirmOrderBean
import com.eldanor.shopping.bean.ReqCreateOrderBean
import com.eldanor.shopping.bean.ReqLateDeliveryBean
import com.eldanor.shopping.databinding.ItemConfirmOrderFooterBinding
import com.eldanor.shopping.databinding.ItemConfirmOrderHeadDeliverySelfBinding
import com.eldanor.shopping.databinding.ItemConfirmOrderHeadSelfPlaceBinding
import com.eldanor.shopping.databinding.ItemConfirmOrderHeadTimeBinding
import com.eldanor.shopping.databinding.OrderConfirmFragmentBinding
import com.eldanor.shopping.ui.dialog.DeliveryTimeDialog
import com.eldanor.shopping.ui.popup.OrderDiscountPopup
import com.eldanor.widget.bean.AddressListBean
import com.eldanor.widget.bean.ConfirmGoodsInfoBean
import com.eldanor.widget.bean.ConfirmStoreInfoBean
import com.eldanor.widget.bean.EDeliveryType
import com.eldanor.widget.bean.ReqConfirmOrderBean
import com.eldanor.widget.bean.ReqOrderAmountBean
import com.eldanor.widget.views.dialog.Common2Dialog
import com.eldanor.widget.views.dialog.SingleButtonDialog
import com.eldanor.widget.views.dialog.UpdateCartCountDialog

import java.util.HashMap

/**
 * Screen state lives in mutable fields that the LiveData observers and click handlers read and
 * write. The view model, binding and refresh list come from BaseRefreshMoreFragment. Refreshing
 * and loading more are switched off, so the list is a single static page.
 */
class ConfirmOrderIntensiveFragment : BaseRefreshMoreFragment<ConfirmOrderViewModel, OrderConfirmFragmentBinding>() {
    /**
     * Created on first use in showCountDialog and reused for every later item; onDestroy dismisses
     * it and drops the reference.
     */
    private var mUpdateCartCountDialog: UpdateCartCountDialog? = null

    private val mAdapter: ConfirmOrderAdapter by lazy {
        ConfirmOrderAdapter()
    }

    /**
     * currentStoreNo, currentSkuId and currentObjectId mark the goods line last touched through an
     * adapter callback; update() finds the line in mReq by matching all three.
     */
    private var currentStoreNo: String? = ""
    private var currentSkuId: String? = "0"
    private var currentObjectId: String? = ""
    /**
     * The update type the count dialog will apply: 1 add, 2 minus, 10 typed count. onCount sets 10
     * before opening the dialog.
     */
    private var currentUpdate: Int = 0
    /**
     * Set by update() to the matched line's quantity after the change.
     */
    private var currentCount = 0
    /**
     * The line's skuNum at the moment it was tapped; when the view model reports addGoodsFail,
     * update(11) writes this value back into mReq.
     */
    private var clickAfterCount = 0
    /**
     * Header and footer bindings are inflated once; null means that view has not been added to the
     * adapter yet, which keeps addHeader and addFooter from adding duplicates.
     */
    private var footerBinding: ItemConfirmOrderFooterBinding? = null
    private var timeHeadBinding: ItemConfirmOrderHeadTimeBinding? = null
    private var headIntensiveDeliverySelfBinding: ItemConfirmOrderHeadDeliverySelfBinding? = null
    private var headIntensiveSelfSpaceBinding: ItemConfirmOrderHeadSelfPlaceBinding? = null

    /**
     * Current delivery mode key. It starts as SELF, is replaced by the intent's "type" extra, and
     * is changed only through setStyle. It decides which time list is read, which pre-pay check
     * runs and which labels are shown.
     */
    private var sendType = EDeliveryType.SELF.getKey()
    /**
     * Parsed order request. Quantities, delivery mode and store notes are edited on this object in
     * place, and the same object feeds the list, amount, late-delivery, delivery-time and
     * create-order requests.
     */
    private var mReq: ReqConfirmOrderBean? = null
    /**
     * Latest list response. The amount observer overwrites its four amount fields, and gotoPay
     * takes the token and those amounts from it.
     */
    private var mConfirmOrderBean: ConfirmOrderBean? = null
    /**
     * Buyer's delivery address, from the default-address response or the address picker result;
     * null shows the add-address prompt and blocks gotoPay.
     */
    private var mAddressListBean: AddressListBean? = null

    /**店铺返回的地址*/
    private var mStoreAddressInfo: AddressListBean? = null
    /**
     * Store number to note text, kept here while the user types and copied into the matching mReq
     * stores only in gotoPay.
     */
    private var noteMap = HashMap<String, String>() //备注信息
    /**
     * Selected coupon, sent with every amount and create request. requestAmount resets both values
     * to the default coupon unless called with type 1.
     */
    var mCouponId = ""
    var mCouponAmount = ""

    /**
     * Chosen time slot and day for pickup or delivery. gotoPay refuses to proceed with an empty
     * date when isFresh is 1 or 2.
     */
    private var deliveryTimeStr = ""
    private var deliveryDateStr = ""
    /**
     * Created once and reused; showDeliveryTimeDialog re-sets its title, listener and data on each
     * call.
     */
    private var timeDialog: DeliveryTimeDialog? = null

    /**0显示派送+自提，1仅显示自提*/
    private var showIntensiveType = 0

    override fun layoutId(): Int {
        return R.layout.order_confirm_fragment
    }

    /**
     * SOFT_INPUT_ADJUST_PAN pans the window rather than resizing it when the keyboard opens.
     */
    override fun initView(savedInstanceState: Bundle?) {

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        bindRecyclerView(requireView().findViewById(R.id.smartRefreshLayout), requireView().findViewById(R.id.shopListRv), LinearLayoutManager(context), mAdapter)
        // Both gestures are off, so the empty onRefresh and onLoadMore are not driven by pull
        // gestures on this page.
        mRefresh.setEnableLoadMore(false)
        mRefresh.setEnableRefresh(false)
        requireView().findViewById<Button>(R.id.order_tvPay).setOnClickListener(this)
        // Stays unclickable until the orderAmountBean observer turns it back on.
        setPayButtonEnable(false)
    }

    /**
     * loadData sends the default-address request before the observers below are registered.
     * LiveData hands its latest value to an observer that starts observing later, so a response
     * that arrives early is still delivered.
     */
    override fun lazyLoadData() {
        mBinding?.viewModel = viewModel

        loadData()

        // Every emission stores the address and runs the full chain again. addHeader only inflates
        // views that are still null, so repeated emissions re-request data but add no extra
        // headers.
        viewModel.defaultAddress.observe(this) {
            mAddressListBean = it
            addHeader()
            requestOrderList()
            requestDeliveryCoverage()
        }

        // A null result only leaves pay disabled. A non-null result is merged into the adapter,
        // the footer is ensured and requestAmount runs with type 0, which resets the coupon to the
        // default. The button is disabled here and re-enabled when the amount response arrives.
        viewModel.confirmOrderList.observe(this) {
            dismissLoadDialog()
            if (it != null) {
                sortList(it.storeGoodsInfos)
                addFooter()
                mConfirmOrderBean = it
                requestAmount()
            }
            setPayButtonEnable(false)
        }

        mAdapter.setOnCallListener(object : ConfirmOrderAdapter.OnCallListener {
            // Add and minus step by the item's batchNumber. For example, skuNum 3 with batchNumber
            // 2 becomes 5 after add and 1 after minus in mReq. The list is then fetched again for
            // the new quantities.
            override fun onAdd(storeNo: String?, item: ConfirmGoodsInfoBean) {
                currentStoreNo = storeNo
                currentSkuId = item.skuId
                currentObjectId = item.objectId.toString()
                currentUpdate = 1
                clickAfterCount = item.skuNum
                update(currentUpdate, batch = item.batchNumber)
                requestOrderList()
            }

            override fun onMinus(storeNo: String?, item: ConfirmGoodsInfoBean) {
                currentStoreNo = storeNo
                currentSkuId = item.skuId
                currentObjectId = item.objectId.toString()
                currentUpdate = 2
                clickAfterCount = item.skuNum
                update(currentUpdate, batch = item.batchNumber)
                requestOrderList()
            }

            // The typed count is applied later by the dialog's listener as update type 10.
            override fun onCount(storeNo: String?, item: ConfirmGoodsInfoBean) {
                currentStoreNo = storeNo
                currentSkuId = item.skuId
                currentObjectId = item.objectId.toString()
                clickAfterCount = item.skuNum
                currentUpdate = 10
                showCountDialog(item)
            }

            // Notes with a null store number are dropped; the rest wait in noteMap until gotoPay.
            override fun onSaveEdit(storeNo: String?, subOrderKey: String?, content: String) {
                if (storeNo != null) {
                    noteMap[storeNo] = content
                }
            }

        })
        // Rolls the last touched line back to its tapped quantity. Type 11 ignores the count
        // argument, and pay becomes clickable again.
        viewModel.addGoodsFail.observe(this) {
            dismissLoadDialog()
            update(11, 0)
            setPayButtonEnable(true)
        }

        // Fills the footer totals, shows the fee row only when deliveryFeeAmount is positive, and
        // copies the four amounts into mConfirmOrderBean so gotoPay sends what the user saw.
        viewModel.orderAmountBean.observe(this) {
            footerBinding?.orderFooterTvAmount?.text = NumberUtil.toPriceCny(it.totalAmount)
            footerBinding?.orderFooterTvDiscount?.text = "-" + NumberUtil.toPriceCny(it.reduceAmount)
            setDeliveryFeeVisible(it.deliveryFeeAmount)

            mConfirmOrderBean?.payAmount = it.payAmount
            mConfirmOrderBean?.shippingFeeAmount = it.shippingFeeAmount
            mConfirmOrderBean?.totalAmount = it.totalAmount
            mConfirmOrderBean?.reduceAmount = it.reduceAmount
            requireView().findViewById<TextView>(R.id.order_tvPayMoney).text = NumberUtil.formatMoney(it.payAmount)
            dismissLoadDialog()
            setPayButtonEnable(true)
        }

        // Routes to the cashier with the new order id and the ids of the first goods line of the
        // first store. The try lets navigation go ahead without those ids when that store has no
        // goods. The activity is finished even when mReq has no stores and no navigation happened.
        viewModel.createOrderSuccess.observe(this) {
            val list = mReq?.storeGoodsInfos
            if (list != null && list.size > 0) {
                val bundle = Bundle()
                bundle.putString("type", "0")
                bundle.putString("orderId", it.id.toString())
                try {
                    val bean = list[0].goodsInfos[0]
                    bundle.putString("spuId", bean.spuId)
                    bundle.putString("skuId", bean.skuId)
                    bundle.putString("objectId", bean.objectId)
                    bundle.putString("activityId", bean.activityId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                YGRouterManager.getInstance(mActivity).navigateUrl("/shopping/cashier", bundle)
            }
            mActivity.finish()

        }

        // The time tip header, which starts hidden, is shown only when the response carries a
        // non-empty description.
        viewModel.lateDeliveryBean.observe(this) {
            if (YGUtils.isEmpty(it?.lateDeliveryDesc)) {
                timeHeadBinding?.root?.visibility = View.GONE
            } else {
                timeHeadBinding?.root?.findViewById<TextView>(R.id.tv_tip)?.text = it?.lateDeliveryDesc
                timeHeadBinding?.root?.visibility = View.VISIBLE
            }
        }

        // Once coverage data exists, the buyer address is geocoded if it lacks coordinates, so
        // checkDelivery has positions to compare.
        viewModel.deliveryCoverage.observe(this) {
            addressToLatLon()
        }

        // Only responses with dateType 0 prefill the footer: the first receiveTime slot for self
        // pickup, or the first sendTime slot for delivery. The prefill runs only while the time
        // text is empty, so a slot the user already picked is kept. The dialog call that follows
        // passes isShow 0, so an open dialog gets the new data without being opened again.
        viewModel.deliveryTimeBean.observe(this) {
            if (sendType == EDeliveryType.SELF.getKey()) {
                if (it.dateType == 0) {
                    if (it.receiveTime != null && it.receiveTime.size > 0) {
                        if (YGUtils.isEmpty(footerBinding?.tvTime?.text.toString())) {
                            footerBinding?.tvTime?.text = it.receiveTime[0]
                            deliveryDateStr = it.dayList?.today.toString()
                            deliveryTimeStr = it.receiveTime[0]
                        }
                    }
                }
            } else if (sendType == EDeliveryType.MERCHANT.getKey()) {
                if (it.dateType == 0) {
                    if (it.sendTime != null && it.sendTime.size > 0) {
                        if (YGUtils.isEmpty(footerBinding?.tvTime?.text.toString())) {
                            footerBinding?.tvTime?.text = it.sendTime[0]
                            deliveryDateStr = it.dayList?.today.toString()
                            deliveryTimeStr = it.sendTime[0]
                        }
                    }

                }
            }
            showDeliveryTimeDialog()
        }
    }

    /**
     * Requests coverage only in delivery mode and only while no coverage value is cached, so
     * switching modes back and forth fetches it once. The store number comes from the store
     * address.
     */
    private fun requestDeliveryCoverage() {
        if (sendType == EDeliveryType.MERCHANT.getKey() && viewModel.deliveryCoverage.value == null) {
            viewModel.getDeliveryCoverage(mStoreAddressInfo?.storeNo)
        }
    }

    /**
     * A missing activity, intent or extras makes the safe-call chain null, and the elvis throw
     * jumps to the catch. Loading still continues afterwards with mReq left unset. If the "data"
     * JSON does not parse, the user gets a failure toast and the activity closes. A missing
     * "address" extra leaves the store address null.
     */
    override fun loadData() {
        try {
            val json = activity?.intent?.extras?.getString("data")
            val addressJson = activity?.intent?.extras?.getString("address")
            sendType = activity?.intent?.extras?.getInt("type", EDeliveryType.SELF.getKey()) ?: throw NullPointerException()
            showIntensiveType = activity?.intent?.extras?.getInt("showIntensiveType", 0) ?: throw NullPointerException()

            mReq = JsonManager.parseJson(json, ReqConfirmOrderBean::class.java)
            if (mReq == null) {
                YGToast.showToast(mActivity, getString(R.string.str_create_order_fail))
                mActivity.finish()
                return
            }
            mStoreAddressInfo = JsonManager.parseJson(addressJson, AddressListBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        showLoadDialog()
        viewModel.getDefaultAddress(1)
    }

    /**
     * The first call hands the list to the adapter as it is. Later calls keep the adapter's own
     * objects and copy into them only skuNum and the store amounts, taken from any new goods line
     * with the same skuId and objectId in any store. Lines missing from the new list keep their
     * old values, and new lines are not added.
     */
    private fun sortList(storeGoodsInfoList: MutableList<ConfirmStoreInfoBean>?) {
        try {
            if (mAdapter.data.size == 0) {
                mAdapter.setNewInstance(storeGoodsInfoList)
            } else {
                storeGoodsInfoList?.let {
                    for (adapterStore in mAdapter.data) {
                        adapterStore.goodsInfos?.let { goodsInfo ->
                            for (adapterGoods in goodsInfo) {
                                for (storeInfo in it) {
                                    storeInfo.goodsInfos?.let { goodsList ->
                                        for (goods in goodsList) {
                                            if (adapterGoods.skuId == goods.skuId && adapterGoods.objectId == goods.objectId) {
                                                adapterGoods.skuNum = goods.skuNum
                                                adapterStore.payAmount = storeInfo.payAmount
                                                adapterStore.shippingFeeAmount = storeInfo.shippingFeeAmount
                                                adapterStore.totalAmount = storeInfo.totalAmount
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Does nothing while mReq is null; the loading dialog shown here is closed by the list
     * observer.
     */
    private fun requestOrderList() {
        mReq?.let {
            showLoadDialog()
            viewModel.requestList(it)
        }
    }

    /**
     * Limits, unit, current count and batch are taken from the tapped item on every open. The sure
     * listener is replaced each time, and it applies currentUpdate to whatever line the current*
     * fields point at.
     */
    private fun showCountDialog(item: ConfirmGoodsInfoBean) {
        if (mUpdateCartCountDialog == null) {
            mUpdateCartCountDialog = UpdateCartCountDialog(mActivity)
        }
        mUpdateCartCountDialog?.setMinNum(item.buyMinNum)
        mUpdateCartCountDialog?.setMaxNum(item.buyMaxNum)
        mUpdateCartCountDialog?.setUnit(item.unit)
        mUpdateCartCountDialog?.setCount(item.skuNum.toLong())
        mUpdateCartCountDialog?.setBatch(item.batchNumber, 0)
        mUpdateCartCountDialog?.show()
        mUpdateCartCountDialog?.setOnSureListener(object : UpdateCartCountDialog.OnSureListener {
            override fun onSure(count: Int) {
                update(currentUpdate, count)
                requestOrderList()
            }
        })
    }

    /**@param type 1添加，2递减，10Dialog确定,11加入购物车失败 重置为点击之后的状态*/
    private fun update(type: Int, inputCount: Int = 0, batch: Int = 1) {
        // Finds the store whose number equals currentStoreNo, then the goods line matching
        // currentSkuId and currentObjectId, and changes only that line's skuNum. Searching stops
        // at the first matching store even when none of its lines match.
        try {
            // A batch below 1 becomes a step of 1; for example, batchNumber 0 still adds or
            // removes one unit.
            val mBatch = if (batch < 1) {
                1
            } else {
                batch
            }
            mReq?.let { req ->
                req.storeGoodsInfos?.let { order ->
                    for (whileStoreInfo in order) {
                        if (whileStoreInfo.storeNo == currentStoreNo) {
                            for (whileOrder in whileStoreInfo.goodsInfos) {
                                if (whileOrder.skuId == currentSkuId && whileOrder.objectId == currentObjectId) {
                                    // Example: skuNum 6 with batch 3 gives 9 for type 1, 3 for
                                    // type 2, the typed count for type 10 and clickAfterCount for
                                    // type 11. Any other type leaves the quantity as it was.
                                    when (type) {
                                        1 -> {
                                            whileOrder.skuNum = whileOrder.skuNum + mBatch
                                        }

                                        2 -> {
                                            whileOrder.skuNum = whileOrder.skuNum - mBatch
                                        }

                                        10 -> {
                                            whileOrder.skuNum = inputCount
                                        }
                                        11 -> {
                                            whileOrder.skuNum = clickAfterCount
                                        }
                                    }
                                    currentCount = whileStoreInfo.goodsInfos[whileStoreInfo.goodsInfos.indexOf(whileOrder)].skuNum
                                    break
                                }
                            }
                            break
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inserts up to three headers at fixed indices: 0 is the late-delivery tip, hidden until text
     * arrives; 1 is the delivery/self-pickup switch with the buyer address; 2 is the pickup store.
     * Each header is inflated only while its binding is null.
     */
    private fun addHeader() {
        if (timeHeadBinding == null) {
            timeHeadBinding =
                DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.item_confirm_order_head_time, requireView().findViewById<RecyclerView>(R.id.shopListRv), false)
            timeHeadBinding?.let {
                it.root.visibility = View.GONE
                mAdapter.addHeaderView(it.root, 0)
            }
        }

        if (headIntensiveDeliverySelfBinding == null) {
            // 配送/自提
            headIntensiveDeliverySelfBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_confirm_order_head_delivery_self,
                requireView().findViewById<RecyclerView>(R.id.shopListRv), false
            )
            // The switch and address rows route their taps to onClick.
            headIntensiveDeliverySelfBinding?.let {
                it.deliveryLayout.setOnClickListener(this)
                it.selfPlaceLayout.setOnClickListener(this)
                it.addressLayout.setOnClickListener(this)
                mAdapter.addHeaderView(it.root, 1)

                requireView().findViewById<RecyclerView>(R.id.shopListRv).scrollToPosition(0)
            }

            // Value 1 hides the mode switch; any value other than 0 or 1 leaves it as the layout
            // inflated it.
            if (showIntensiveType == 0) {
                headIntensiveDeliverySelfBinding?.deliveryTypeLayout?.isVisible = true
            } else if (showIntensiveType == 1) {
                headIntensiveDeliverySelfBinding?.deliveryTypeLayout?.isGone = true
            }

            // Applies the mode from the intent to the tab styling and footer, and shows the buyer
            // address, or the add-address prompt if there is none.
            setStyle(sendType)
            updateAddressUIState()
        }


        if (headIntensiveSelfSpaceBinding == null) {
            //自提地址
            headIntensiveSelfSpaceBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_confirm_order_head_self_place,
                requireView().findViewById<RecyclerView>(R.id.shopListRv), false
            )
            headIntensiveSelfSpaceBinding?.let {
                mAdapter.addHeaderView(it.root, 2)
            }
            // The store rows are filled only when the "address" extra parsed.
            if (mStoreAddressInfo != null) {
                headIntensiveSelfSpaceBinding?.selfPlaceTv?.text = "                " + mStoreAddressInfo?.storeName
                headIntensiveSelfSpaceBinding?.storeAddressTv?.text = mStoreAddressInfo?.fullAddress
                headIntensiveSelfSpaceBinding?.selfStoreNo?.text = mStoreAddressInfo?.shopMemberAccount
            }
        }
    }

    /**
     * With an address, it shows the full address and "consignee：phone". Without one, it shows the
     * add-address prompt and hides the name row.
     */
    private fun updateAddressUIState() {
        if (mAddressListBean != null) {
            headIntensiveDeliverySelfBinding?.addressTv?.text = mAddressListBean?.fullAddress
            headIntensiveDeliverySelfBinding?.namePhoneTv?.visibility = View.VISIBLE
            headIntensiveDeliverySelfBinding?.namePhoneTv?.text = "${mAddressListBean?.consignee}：${mAddressListBean?.phone}"
        } else {
            headIntensiveDeliverySelfBinding?.addressTv?.text = "添加收货地址"
            headIntensiveDeliverySelfBinding?.namePhoneTv?.visibility = View.GONE
        }
    }

    /**
     * Both routes use request code 12, which onActivityResult matches. With an address, the list
     * screen opens with the current id; without one, the editor opens. Both carry the store number
     * and intensiveType 1.
     */
    private fun startAddressUI() {
        if (mAddressListBean != null) {
            val bundle = Bundle()
            bundle.putString("type", "1")
            bundle.putString("addressId", mAddressListBean?.id)
            bundle.putString("storeNo", mStoreAddressInfo?.storeNo)
            bundle.putInt("intensiveType", 1)
            YGRouterManager(mActivity).navigateUrl("/address/myAddress", 12, bundle)
        } else {
            val bundle = Bundle()
            bundle.putString("type", "1")
            bundle.putString("storeNo", mStoreAddressInfo?.storeNo)
            bundle.putInt("intensiveType", 1)
            YGRouterManager(mActivity).navigateUrl("/address/editAddress", 12, bundle)
        }
    }

    /**
     * The footer is inflated once, and delivery times for day 0 of the first store are requested
     * then, only for isFresh 1 or 2. The fee, time and row-visibility setup below runs again on
     * every list response.
     */
    private fun addFooter() {
        if (footerBinding == null) {
            footerBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_confirm_order_footer, requireView().findViewById<RecyclerView>(R.id.shopListRv), false)
            footerBinding?.let {
                mAdapter.addFooterView(it.root)
            }
            if ((mReq?.isFresh == 1) || (mReq?.isFresh == 2)) {
                mReq?.let {
                    it.storeGoodsInfos?.let { goodsInfos ->
                        if (goodsInfos.size > 0) {
                            viewModel.getDeliveryTime(goodsInfos[0].storeNo, 0)
                        }
                    }
                }
            }
        }
        // The default fee of 0 hides the fee row until an amount response brings a positive fee.
        setDeliveryFeeVisible()
        deliveryTime()
        footerBinding?.orderFooterTv4?.isGone = true
        footerBinding?.orderFooterEt?.isGone = true
        footerBinding?.orderFooterTv2?.isGone = true
        footerBinding?.orderFooterTvFree?.isGone = true
        footerBinding?.orderFooterTvDiscount?.isGone = true

        footerBinding?.orderFooterDeliveryRoot?.visibility = View.VISIBLE
        // A coupon picked in the popup is kept, and requestAmount(1) recalculates without falling
        // back to the default coupon.
        footerBinding?.orderFooterTvDiscount?.setOnClickListener {
            val popup = OrderDiscountPopup(mActivity)
            popup.setData(mConfirmOrderBean)
            popup.show()
            popup.setOnBackListener(object : OrderDiscountPopup.OnBackListener {
                override fun onSelected(couponId: String?, couponAmount: String?) {
                    mCouponId = couponId ?: ""
                    mCouponAmount = couponAmount ?: ""
                    requestAmount(1)
                }
            })
        }
    }

    /**
     * The fee rows are shown only for a positive amount, and the amount text is written either
     * way. For example, 0 hides both rows, while 500 shows them with NumberUtil.toPriceCny(500).
     */
    private fun setDeliveryFeeVisible(deliveryFeeAmount: Int = 0) {
        //配送费
        if (deliveryFeeAmount <= 0) {
            footerBinding?.orderFooterTv3?.visibility = View.GONE
            footerBinding?.orderFooterTvFreight?.visibility = View.GONE
        } else {
            footerBinding?.orderFooterTv3?.visibility = View.VISIBLE
            footerBinding?.orderFooterTvFreight?.visibility = View.VISIBLE
        }
        footerBinding?.orderFooterTv3?.text = "配送费"
        footerBinding?.orderFooterTvFreight?.text = NumberUtil.toPriceCny(deliveryFeeAmount)
    }

    /**
     * The time row appears only when isFresh is 1 or 2, with its title and hint chosen by the
     * current mode. The mode label below is set even when the time row is hidden.
     */
    private fun deliveryTime() {
        val isFres = mReq?.isFresh == 1
        val isHall = mReq?.isFresh ?: 0 == 2
        if (isFres || isHall) {
            footerBinding?.llDeliveryTime?.visibility = View.VISIBLE
            if (sendType == EDeliveryType.MERCHANT.getKey()) {
                footerBinding?.tvDTitle?.text = "配送时间"
                footerBinding?.tvTime?.hint = "请选择配送时间"
            } else if (sendType == EDeliveryType.SELF.getKey()) {
                footerBinding?.tvDTitle?.text = "自提时间"
                footerBinding?.tvTime?.hint = "请选择自提时间"
            }
            footerBinding?.llDeliveryTime?.setOnClickListener {
                showDeliveryTimeDialog(1)
            }
        } else {
            footerBinding?.llDeliveryTime?.visibility = View.GONE
        }
        if (sendType == EDeliveryType.SELF.getKey()) {
            footerBinding?.orderFooterDeliveryMode?.text = EDeliveryType.SELF.getValue()
        } else if (sendType == EDeliveryType.MERCHANT.getKey()) {
            footerBinding?.orderFooterDeliveryMode?.text = EDeliveryType.MERCHANT.getValue()
        }
    }

    /**
     * With isShow 0, the dialog only gets a new title, listener and the latest deliveryTimeBean
     * value; with 1, it is also shown. The deliveryTimeBean observer uses 0, and the footer row
     * tap uses 1.
     */
    private fun showDeliveryTimeDialog(isShow: Int = 0) {
        if (timeDialog == null) {
            timeDialog = DeliveryTimeDialog(mActivity)
        }
        if (sendType == EDeliveryType.MERCHANT.getKey()) {
            timeDialog?.setTitle("选择配送时间")
        } else if (sendType == EDeliveryType.SELF.getKey()) {
            timeDialog?.setTitle("选择自提时间")
        }
        timeDialog?.setOnItemListener(object : DeliveryTimeDialog.OnItemListener {
            // Requests times for the tapped day position of the first store. The response comes
            // back through the deliveryTimeBean observer, which refreshes this dialog's data.
            override fun onLeft(position: Int) {
                mReq?.let {
                    it.storeGoodsInfos?.let { goodsInfos ->
                        if (goodsInfos.size > 0) {
                            viewModel.getDeliveryTime(goodsInfos[0].storeNo, position)
                        }
                    }
                }
            }

            // The date and time are kept for the create request, and the footer shows the slot
            // name.
            override fun onRightItem(date: String, time: String, name: String) {
                footerBinding?.tvTime?.text = name
                deliveryDateStr = date
                deliveryTimeStr = time
            }

            // Requests day position 1 for the first store.
            override fun onNoTodayListener() {
                mReq?.let {
                    it.storeGoodsInfos?.let { goodsInfos ->
                        if (goodsInfos.size > 0) {
                            viewModel.getDeliveryTime(goodsInfos[0].storeNo, 1)
                        }
                    }
                }
            }

        })
        timeDialog?.setData(sendType, viewModel.deliveryTimeBean.value)
        if (isShow == 1) {
            timeDialog?.show()
        }
    }

    /**@param type 为1时不重置已选优惠券*/
    fun requestAmount(type: Int = 0) {
        // The late-delivery text is requested only while none is cached, using the first store's
        // goods and the store's province, city and district ids. The amount request then carries
        // the current mode, store address, all stores' goods and the coupon.
        try {
            if (viewModel.lateDeliveryBean.value == null) {
                mReq?.let {
                    if (!(it.storeGoodsInfos.isNullOrEmpty())) {
                        val bean = ReqLateDeliveryBean(
                            it.storeGoodsInfos!![0].goodsInfos,
                            AddressInfo(
                                mStoreAddressInfo?.provinceId,
                                mStoreAddressInfo?.cityId,
                                mStoreAddressInfo?.districtId
                            )
                        )
                        viewModel.getLateDeliveryDesc(bean)
                    }
                }
            }

            val bean = ReqOrderAmountBean()
            bean.deliveryMode = sendType
            bean.deliveryInfo = mStoreAddressInfo
            bean.storeGoodsInfos = mReq?.storeGoodsInfos
            // For any type other than 1, the coupon is cleared and then set to the first
            // usefulCoupon with isDefault 1 from the latest list response. If there is no such
            // coupon, both coupon fields stay empty.
            if (type != 1) {
                mCouponId = ""
                mCouponAmount = ""
                val couponList = viewModel.confirmOrderList.value?.usefulCoupon
                couponList?.let {
                    val newCoupon = it.firstOrNull { coupon ->
                        coupon.isDefault == 1
                    }
                    if (newCoupon != null) {
                        mCouponId = newCoupon.memberCouponId
                        mCouponAmount = newCoupon.couponAmount
                    }
                }
            }
            bean.couponId = mCouponId
            bean.couponAmount = mCouponAmount
            bean.shareMemberId = mReq?.shareMemberId
            // source is copied only when YGUtils.isNumber accepts it; otherwise the amount request
            // leaves it unset.
            if (YGUtils.isNumber(mReq?.source)) {
                bean.source = mReq?.source
            }
            bean.ext = mReq?.ext
            viewModel.requestAmount(bean, type == 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The two checks have opposite meanings: checkDelivery returns true to let payment go ahead,
     * while checkDeliveryBySelf returns true to stop it. Any other mode goes straight to gotoPay.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.order_tvPay -> {
                if (sendType == EDeliveryType.MERCHANT.getKey()) {
                    if (!checkDelivery()) {
                        return
                    }
                } else if (sendType == EDeliveryType.SELF.getKey()) {
                    if (checkDeliveryBySelf()) {
                        return
                    }
                }
                gotoPay()
            }

            // Tapping the mode already in use does nothing. Switching to delivery updates mReq's
            // mode before the list reload, then fetches coverage if it is not cached.
            R.id.delivery_layout -> {
                if (sendType == EDeliveryType.MERCHANT.getKey()) {
                    return
                }
                setStyle(EDeliveryType.MERCHANT.getKey())
                requestOrderList()
                requestDeliveryCoverage()

            }

            // Returns early when self pickup is already selected.
            R.id.self_place_layout -> {
                if (sendType == EDeliveryType.SELF.getKey()) {
                    return
                }
                requestOrderList()
                setStyle(EDeliveryType.SELF.getKey())
            }

            R.id.address_layout -> {
                startAddressUI()
            }

            else -> {}
        }
    }

    /**
     * Writes the mode into both sendType and mReq and refreshes the footer labels. The selected
     * tab is drawn 52dp tall with 16dp text and the other tab 42dp tall with 14dp text.
     */
    private fun setStyle(type: Int) {
        sendType = type
        mReq?.deliveryMode = sendType
        deliveryTime()
        if (type == EDeliveryType.MERCHANT.getKey()) {
            //配送
            headIntensiveDeliverySelfBinding?.deliveryLayout?.layoutParams?.height = WindowUtil.dip2px(mActivity, 52F)
            headIntensiveDeliverySelfBinding?.deliveryLayout?.setBackgroundResource(R.drawable.shape_ff_r12_right)
            headIntensiveDeliverySelfBinding?.deliveryTv?.setBackgroundResource(R.drawable.shape_ff_r12)
            headIntensiveDeliverySelfBinding?.deliveryTv?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)

            headIntensiveDeliverySelfBinding?.selfPlaceLayout?.layoutParams?.height = WindowUtil.dip2px(mActivity, 42F)
            headIntensiveDeliverySelfBinding?.selfPlaceLayout?.setBackgroundResource(R.drawable.shape_ff_r12_right)
            headIntensiveDeliverySelfBinding?.selfPlaceTv?.setBackgroundResource(R.drawable.shape_ffe_r12_bl_tr)
            headIntensiveDeliverySelfBinding?.selfPlaceTv?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)

        } else if (type == EDeliveryType.SELF.getKey()) {
            headIntensiveDeliverySelfBinding?.deliveryLayout?.layoutParams?.height = WindowUtil.dip2px(mActivity, 42F)
            headIntensiveDeliverySelfBinding?.deliveryLayout?.setBackgroundResource(R.drawable.shape_ff_r12_left)
            headIntensiveDeliverySelfBinding?.deliveryTv?.setBackgroundResource(R.drawable.shape_ffe_r12_br_tl)
            headIntensiveDeliverySelfBinding?.deliveryTv?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)

            headIntensiveDeliverySelfBinding?.selfPlaceLayout?.layoutParams?.height = WindowUtil.dip2px(mActivity, 52F)
            headIntensiveDeliverySelfBinding?.selfPlaceLayout?.setBackgroundResource(R.drawable.shape_ff_r12_top)
            headIntensiveDeliverySelfBinding?.selfPlaceTv?.setBackgroundResource(R.drawable.shape_ff_r12)
            headIntensiveDeliverySelfBinding?.selfPlaceTv?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)

        }
    }

    /**
     * Checks run in this order: a second click within 1000 ms, a missing request or list response,
     * a missing buyer address, any goods line whose buyMaxNum is below buyMinNum (for example max
     * 2 with min 5 gives the stock-low toast), and a missing date for fresh or hall orders. Only
     * then are notes copied and the order created.
     */
    private fun gotoPay() {
        if (DoubleClickUtil.isFastClick(1000)) {
            return
        }
        val orderBean = mConfirmOrderBean
        if (mReq == null || orderBean == null) {
            YGToast.showToast(mActivity, getString(R.string.str_confirm_order_fail))
            return
        }

        if (mAddressListBean == null) {
            YGToast.showToast(BaseApplication.getInstance(), getString(R.string.str_please_set_self_address))
            return
        }

        try {
            orderBean.storeGoodsInfos?.let {
                for (stores in it) {
                    stores.goodsInfos?.let { goodies ->
                        for (good in goodies) {
                            if (good.buyMaxNum < good.buyMinNum) {
                                YGToast.showToast(context, getString(R.string.str_goods_stock_low))
                                return
                            }
                        }
                    }
                }
            }

            val isFres = mReq?.isFresh == 1
            val isHall = mReq?.isFresh ?: 0 == 2
            if (isFres || isHall) {
                if (YGUtils.isEmpty(deliveryDateStr)) {
                    // The footer's hint, which names the missing pickup or delivery time, doubles
                    // as the error message.
                    YGToast.showToast(mActivity, footerBinding?.tvTime?.hint)
                    return
                }
            }

            // Each store in mReq gets the note saved under its store number; stores without an
            // entry keep whatever note they already hold.
            if (noteMap.size > 0) {
                mReq?.let { orderList ->
                    orderList.storeGoodsInfos?.let { orderInfo ->
                        for (infos in orderInfo) {
                            for (key in noteMap.keys) {
                                if (key == infos.storeNo) {
                                    infos.note = noteMap[infos.storeNo].toString()
                                    break
                                }
                            }
                        }
                    }
                }
            }

            // Goods come from mReq, so the quantities are the ones just edited. The amounts and
            // token come from mConfirmOrderBean as last updated by the amount response. The order
            // type is always 15 here.
            val req = ReqCreateOrderBean()
            req.let {
                it.deliveryInfo = mAddressListBean
                it.storeDeliveryInfo = mStoreAddressInfo
                it.token = orderBean.token
                it.storeGoodsInfos = mReq?.storeGoodsInfos
                it.sourceId = mReq?.sourceId
                it.totalAmount = orderBean.totalAmount
                it.shippingFeeAmount = orderBean.shippingFeeAmount
                it.payAmount = orderBean.payAmount
                it.deliveryMode = sendType
                it.orderType = 15
                it.couponId = mCouponId
                it.couponAmount = mCouponAmount
                it.selfOrSendMonth = deliveryDateStr
                it.selfOrSendTime = deliveryTimeStr
            }
            viewModel.createOrder(req)
        } catch (e: Exception) {
            // Any exception while checking or building the request ends in the same failure toast.
            YGToast.showToast(mActivity, getString(R.string.str_confirm_order_fail))
        }
    }

    /**
     * Handles only request code 12 from startAddressUI when it returns data. A serializable
     * AddressListBean under "data" replaces the address and is geocoded if needed; any other
     * result clears the address and shows the prompt.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == 12) && data != null) {
            val bean = data.getSerializableExtra("data")
            if (bean != null && bean is AddressListBean) {
                mAddressListBean = bean
                updateAddressUIState()
                addressToLatLon()
            } else {
                mAddressListBean = null
                updateAddressUIState()
            }
        }
    }

    /**
     * Returns true to let payment go ahead. That happens when coverage is not loaded, the switch
     * setting lacks "on", either latitude is empty, the distance is within range, or an exception
     * occurs. The range is the store's deliveryCoverage, or the setting's default when that is 0
     * or less. For example, a store value of 0 with a default of 3000 and a distance of 3500
     * counts as out of range. With outOffForbidden 1, the user is sent to fix the address;
     * otherwise a confirm dialog calls gotoPay directly, without running this check again.
     */
    private fun checkDelivery(): Boolean {
        try {
            val deliveryCoverageBean = viewModel.deliveryCoverage.value
            if (deliveryCoverageBean != null) {
                if (deliveryCoverageBean.setting.switch.contains("on")) {
                    if ((!YGUtils.isEmpty(mAddressListBean?.latitude)) && (!YGUtils.isEmpty(mStoreAddressInfo?.latitude))) {
                        //判断距离是否配送
                        val long1 = YGUtils.parseDouble(mAddressListBean?.longitude)
                        val lat1 = YGUtils.parseDouble(mAddressListBean?.latitude)
                        val long2 = YGUtils.parseDouble(mStoreAddressInfo?.longitude)
                        val lat2 = YGUtils.parseDouble(mStoreAddressInfo?.latitude)
                        val meter = DistanceUtil.getDistance(long1, lat1, long2, lat2)
                        var store = deliveryCoverageBean.store.deliveryCoverage
                        if (store <= 0) {
                            store = deliveryCoverageBean.setting.defaultDeliveryCoverage
                        }
                        //是否允许超范围购买
                        val offForbidden = deliveryCoverageBean.setting.outOffForbidden
                        LogUtil.i("======经纬度距离：${meter}")
                        if (offForbidden == 1) {
                            //不允许
                            if (meter > store) {
                                SingleButtonDialog(mActivity)
                                    .setTitle("提示")
                                    .setContent("您的地址已超出该店铺配送区域，请重新填写地址。")
                                    .setButton("确定")
                                    .setOnSureListener(object : SingleButtonDialog.OnSureListener {
                                        override fun onSure() {
                                            startAddressUI()
                                        }
                                    })
                                    .show()
                                return false
                            }
                        } else {
                            //允许
                            if (meter > store) {
                                val dialog = Common2Dialog(mActivity)
                                dialog.setTitle("提示")
                                dialog.setContent("您的地址距离该社区店较远，是否继续下单？")

                                dialog.setLeftButtonListener("取消") {
                                    dialog.dismiss()
                                }
                                dialog.setRightButtonListener("确认") {
                                    dialog.dismiss()
                                    gotoPay()
                                }
                                dialog.show()
                                return false
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * Returns true to stop payment. It does so only when both addresses exist and their distance
     * exceeds 2000. The notice dialog's button then calls gotoPay, so the order continues after
     * the user acknowledges it. A missing address or an exception returns false.
     */
    private fun checkDeliveryBySelf(): Boolean {
        if (mAddressListBean != null && mStoreAddressInfo != null) {
            try {
                val meter = DistanceUtil.getDistance(
                    YGUtils.parseDouble(mAddressListBean?.longitude),
                    YGUtils.parseDouble(mAddressListBean?.latitude),
                    YGUtils.parseDouble(mStoreAddressInfo?.longitude),
                    YGUtils.parseDouble(mStoreAddressInfo?.latitude)
                )

                if (meter > 2000) {
                    SingleButtonDialog(mActivity)
                        .setTitle("提示")
                        .setContent("您的定位地址距离该自提点较远")
                        .setButton("知道了")
                        .setOnSureListener(object : SingleButtonDialog.OnSureListener {
                            override fun onSure() {
                                gotoPay()
                            }
                        })
                        .show()
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * Geocodes only when the buyer address has no latitude, writing the coordinates back as
     * strings. A null result leaves the latitude empty, and checkDelivery then skips the range
     * check.
     */
    private fun addressToLatLon() {
        if (YGUtils.isEmpty(mAddressListBean?.latitude)) {
            YGMapService.getAddressToLatLon(mActivity, mAddressListBean?.fullAddress) {
                if (it == null) return@getAddressToLatLon
                mAddressListBean?.longitude = it.longitude.toString()
                mAddressListBean?.latitude = it.latitude.toString()
            }
        }
    }

    override fun onLoadMore() {

    }

    override fun onRefresh() {

    }

    /**
     * Dismisses the count dialog before the fragment goes away, and clears the reference so a
     * later showCountDialog would build a new one.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mUpdateCartCountDialog != null) {
            mUpdateCartCountDialog?.dismiss()
            mUpdateCartCountDialog = null
        }
    }

    /**
     * Only the clickable flag changes. While it is false, touches on the button no longer reach
     * the click listener set in initView.
     */
    private fun setPayButtonEnable(enable: Boolean) {
        requireView().findViewById<Button>(R.id.order_tvPay).isClickable = enable
    }

}
