/*
 * Shows the order-confirmation list for store fresh goods and places the order. The constructor
 * JSON is parsed into a request holding the SKUs and their quantities. Each reload sends that
 * request through the view model, and each result refills the adapter, a delivery-address header,
 * a totals footer and a late-delivery tip. Quantity changes from the list or the count dialog are
 * written back into the request before reloading, so the request is where the quantities live.
 * Notes go into a map keyed by skuId, which feeds both the adapter and order creation.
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
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.JsonManager
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.BR
import com.eldanor.shopping.R
import com.eldanor.shopping.adapter.ConfirmOrderStoreFreshAdapter
import com.eldanor.shopping.bean.AddressInfo
import com.eldanor.shopping.bean.ConfirmOrderFreshList
import com.eldanor.shopping.bean.Delivery
import com.eldanor.shopping.bean.FreshSkuBean
import com.eldanor.shopping.bean.ReqLateDeliveryBean
import com.eldanor.shopping.databinding.ItemConfirmOrderFooterFreshBinding
import com.eldanor.shopping.databinding.ItemConfirmOrderHeadBinding
import com.eldanor.shopping.databinding.ItemConfirmOrderHeadTimeBinding
import com.eldanor.shopping.databinding.OrderConfirmStoreFreshBinding
import com.eldanor.widget.bean.AddressListBean
import com.eldanor.widget.bean.EDeliveryType
import com.eldanor.widget.bean.GoodsInfosBean
import com.eldanor.widget.bean.ReqFreshOrderList
import com.eldanor.widget.views.dialog.UpdateCartCountDialog

class ConfirmOrderStoreNewFragment(jsonData: String) : BaseRefreshMoreFragment<ConfirmOrderViewModel, OrderConfirmStoreFreshBinding>() {
    private val mAdapter by lazy { ConfirmOrderStoreFreshAdapter() }
    private var headBinding: ItemConfirmOrderHeadBinding? = null
    private var footerBinding: ItemConfirmOrderFooterFreshBinding? = null
    private var mUpdateCartCountDialog: UpdateCartCountDialog? = null
    private var mAddressListBean: AddressListBean? = null
    private var timeHeadBinding: ItemConfirmOrderHeadTimeBinding? = null
    /**
     * Maps skuId to the remark typed for it. It is handed to the adapter on every list result, so
     * notes survive reloads, and it is sent unchanged when the order is created.
     */
    private val noteMap = HashMap<String, String>()
    /**
     * If parsing yields null or no skus, the add, minus and dialog callbacks change nothing and do
     * not reload, while loadData still sends the null request.
     */
    private  var mReq: ReqFreshOrderList? = null

    init {
        mReq = JsonManager.parseJson(jsonData, ReqFreshOrderList::class.java)
    }
    override fun layoutId(): Int {
        return R.layout.order_confirm_store_fresh
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        requireView().findViewById<Button>(R.id.order_tvPay).setOnClickListener(this)

        // Must follow setOnClickListener, because setting a listener makes the view clickable
        // again. The button stays unclickable until the first list result arrives.
        setPayButtonEnable(false)
        // 监听商品数量变更与备注编辑
        mAdapter.setOnCallListener(object : ConfirmOrderStoreFreshAdapter.OnCallListener {
            // Copies the adapter's new buyNum onto the first request sku with the same skuId, then
            // reloads. For example, tapping plus on sku "A" at 2 gives buyNum 3 in the request,
            // and the server's answer is redrawn.
            override fun onAdd(item: FreshSkuBean) {
                if (mReq?.skus != null) {
                    for (sku in mReq!!.skus!!) {
                        if (sku.skuId == item.skuId) {
                            sku.buyNum = item.buyNum
                            break
                        }
                    }
                    requestOrderList()
                }
            }

            // Same write-back as onAdd; the adapter has already lowered item.buyNum.
            override fun onMinus(item: FreshSkuBean) {
                if (mReq?.skus != null) {
                    for (sku in mReq!!.skus!!) {
                        if (sku.skuId == item.skuId) {
                            sku.buyNum = item.buyNum
                            break
                        }
                    }
                    requestOrderList()
                }
            }

            override fun onCount(item: FreshSkuBean) {
                showCountDialog(item)
            }

            // Only records the remark; no reload is made, and the note shows on the next list
            // render.
            override fun onSaveEdit(item: FreshSkuBean,remark:String) {
                noteMap[item.skuId] = remark
            }
        })

        // 监听数据变化
        viewModel.confirmOrderListFresh.observe(this){
            // Notes are set before the new data so rows bound from this result already see the
            // current remarks.
            mAdapter.setNote(noteMap)
            mAdapter.setNewInstance(it.storeList)
            // 基本信息，如地址 id完善情况
            addHeader(it.delivery)

            addFooter(it)

            // Runs after addHeader because it reads the region ids that addHeader fills into
            // mAddressListBean.
            lateDelivery(it)

            //可以再次点击
            setPayButtonEnable(true)
        }

        // With an orderId, opens the cashier route with type "6" plus the order id and type; the
        // activity is finished whether or not an orderId came back.
        viewModel.createStoreOrderNew.observe(this){
            if(it?.orderId!=null){
                try {
                    val bundle = Bundle()
                    bundle.putString("type", "6")
                    bundle.putString("orderId", "${it.orderId}")
                    bundle.putString("orderType", "${it.orderType}")
                    YGRouterManager.getInstance(mActivity).navigateUrl("/shopping/cashier",bundle)
                }catch (e:java.lang.Exception){
                    e.printStackTrace()
                }
            }
            mActivity.finish()
        }

        // Reloading also re-enables the pay button once the new list arrives.
        viewModel.createOrderFail.observe(this){
            requestOrderList() // 下单失败后重新请求订单数据
        }
        // The tip header shows only for a non-empty description. If the time header has not been
        // built yet, the result is not shown.
        viewModel.lateDeliveryBean.observe(this){
            if(!YGUtils.isEmpty(it?.lateDeliveryDesc)){
                if(timeHeadBinding != null){
                    timeHeadBinding!!.root.findViewById<TextView>(R.id.tv_tip).text = it?.lateDeliveryDesc
                    timeHeadBinding!!.root.visibility = View.VISIBLE
                }
            }else{
                if(timeHeadBinding != null){
                    timeHeadBinding!!.root.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Asks for the late-delivery text once, while the view model holds no value yet. It uses only
     * the first SKU of the first store and the province, city and district ids. Any exception,
     * such as a null buyNum hitting the non-null assertions, is printed and the request is
     * skipped.
     */
    private fun lateDelivery(item: ConfirmOrderFreshList?) {
        try {
            if (viewModel.lateDeliveryBean.value == null) {
                if (item?.storeList != null && item.storeList.size > 0 && item.storeList[0].localSkuList != null && item.storeList[0].localSkuList!!.size > 0) {
                    val goods = GoodsInfosBean(
                        item.storeList[0].localSkuList?.get(0)?.spuId.toString(),
                        item.storeList[0].localSkuList?.get(0)?.skuId.toString(),
                        item.storeList[0].localSkuList?.get(0)?.buyNum!!,
                        item.storeList[0].localSkuList?.get(0)?.orderType!!
                    )
                    val list = mutableListOf<GoodsInfosBean>(goods)
                    val info = AddressInfo(
                        mAddressListBean?.provinceId,
                        mAddressListBean?.cityId,
                        mAddressListBean?.districtId
                    )
                    val bean = ReqLateDeliveryBean(list, info)
                    viewModel.getLateDeliveryDesc(bean)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun lazyLoadData() {
        loadData()
    }

    /**
     * The list is not paged, so load-more does nothing.
     */
    override fun onLoadMore() {

    }

    override fun loadData() {
        requestOrderList()
    }

    /**
     * One dialog is reused. Its bounds, count, unit and batch are reset from the tapped item on
     * every open.
     */
    private fun showCountDialog(data: FreshSkuBean) {
        if(mUpdateCartCountDialog == null) {
            mUpdateCartCountDialog = UpdateCartCountDialog(mActivity)
        }
        mUpdateCartCountDialog?.setMinNum(data.minNum.toLong())
        mUpdateCartCountDialog?.setMaxNum(data.maxNum.toLong())
        mUpdateCartCountDialog?.setCount(data.buyNum.toLong())
        mUpdateCartCountDialog?.setUnit(data.unit)
        mUpdateCartCountDialog?.setBatch(data.batchNumber, 0)

        // 显示dialog
        mUpdateCartCountDialog?.show()
        // 设置回调
        mUpdateCartCountDialog?.setOnSureListener(object : UpdateCartCountDialog.OnSureListener {
            // Writes the chosen quantity into both the request sku and the displayed item, then
            // reloads.
            override fun onSure(quantity: Int) {
                if (mReq?.skus != null) {
                    for (sku in mReq!!.skus!!) {
                        if (sku.skuId == data.skuId) {
                            sku.buyNum = quantity
                            data.buyNum = quantity
                            break
                        }
                    }
                    requestOrderList()
                }
            }
        })
    }

    /**
     * Every reload goes through here with the shared mutable request.
     */
    private fun requestOrderList() {
        viewModel.getConfirmFreshList(mReq,1)
    }

    private fun addHeader(bean: Delivery?) {

        // The hidden time-tip header goes in at position 0 and the address header at 1, so the tip
        // sits above the address.
        if(timeHeadBinding == null){
            timeHeadBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),R.layout.item_confirm_order_head_time, requireView().findViewById<RecyclerView>(R.id.recyclerView), false)
            timeHeadBinding!!.root.visibility = View.GONE
            mAdapter.addHeaderView(timeHeadBinding!!.root, 0)
        }

        if (headBinding == null) {
            headBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_confirm_order_head, requireView().findViewById<RecyclerView>(R.id.recyclerView), false)
            mAdapter.addHeaderView(headBinding!!.root, 1)
            headBinding!!.llNoAddress.visibility = View.GONE
            headBinding!!.clAddress.visibility = View.VISIBLE

            // A fresh address bean is built from the delivery block, with missing phone, name and
            // address defaulting to empty strings. This bean is what gotoPay checks and what the
            // pick screen receives.
            mAddressListBean = AddressListBean()
            mAddressListBean?.phone = bean?.deliveryPhone ?: ""
            mAddressListBean?.consignee = bean?.deliveryUser ?: ""
            mAddressListBean?.fullAddress = bean?.deliveryAddress ?: ""
            mAddressListBean?.provinceId = "" + bean?.province
            mAddressListBean?.cityId = "" + bean?.city
            mAddressListBean?.districtId = "" + bean?.regionId

            headBinding!!.setVariable(BR.item, mAddressListBean)
            headBinding!!.executePendingBindings()
            // Tapping the address header opens the pick-info screen, as gotoPay does when the
            // consignee is empty.
            headBinding!!.root.setOnClickListener {
                startPickInfo()
            }
        }
    }

    /**
     * The footer is inflated once with both commission views hidden. Totals are refreshed on every
     * result that carries sumOrderData, and the payable amount goes to the fragment's own bottom
     * bar rather than the footer.
     */
    private fun addFooter(item: ConfirmOrderFreshList?) {
        if (footerBinding == null) {
            footerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_confirm_order_footer_fresh, requireView().findViewById<RecyclerView>(R.id.recyclerView), false)
            mAdapter.addFooterView(footerBinding!!.root)

            footerBinding!!.tvYongjin.visibility = View.GONE
            footerBinding!!.tvBrokerage.visibility = View.GONE
        }
        if (item?.sumOrderData != null) {
            //运费
            footerBinding!!.tvYunfei.text = item.sumOrderData.sumOrderTotalFreightStr
            //商品总价
            footerBinding!!.tvAmount.text = NumberUtil.toPriceCny(item.sumOrderData.sumOrderTotalMoney)
            //实付
            requireView().findViewById<TextView>(R.id.order_tvPayMoney).text = NumberUtil.toPriceCny(item.sumOrderData.sumOrderTotalAmount)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            R.id.order_tvPay -> gotoPay()
        }
    }

    private fun gotoPay() {
        // A second tap within 1000 ms is ignored.
        if (DoubleClickUtil.isFastClick(1000L)) { // 阻止快速点击，第二次点击时不会有响应
            return
        }
        // Before the first list result the address bean is null and a tap does nothing. An empty
        // consignee shows a toast and opens the picker instead of ordering.
        if (mAddressListBean != null) {
            if (YGUtils.isEmpty(mAddressListBean!!.consignee)) {
                YGToast.showToast(mActivity, getString(R.string.str_please_set_consignee))
                startPickInfo()
            }else {
                viewModel.createStoreOrderNew(mActivity,noteMap)
            }
        }
    }

    private fun startPickInfo() {
        val bundle = Bundle()
        bundle.putSerializable("data", mAddressListBean)
        bundle.putInt("type",EDeliveryType.STORE.getKey())
        // Request code 13 is the one onActivityResult listens for.
        YGRouterManager(mActivity).navigateUrl("/address/updatePickInfo",13, bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an AddressListBean extra is accepted. It replaces the bean used by gotoPay and
        // rebinds the header, but does not reload the list or request the late-delivery text
        // again.
        if (requestCode == 13 && data != null) {
            val bean = data.getSerializableExtra("data")
            if (bean != null && bean is AddressListBean) {
                mAddressListBean = bean
                headBinding?.setVariable(BR.item, bean)
                headBinding?.executePendingBindings()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the dialog if it is still up and drops the reference along with the fragment.
        if(mUpdateCartCountDialog != null){
            mUpdateCartCountDialog!!.dismiss()
            mUpdateCartCountDialog = null
        }
    }

    private fun setPayButtonEnable(enable: Boolean) {
        // Changes only clickability, not the enabled state, so the button's appearance does not
        // change.
        requireView().findViewById<Button>(R.id.order_tvPay).isClickable=enable
    }
}
