/*
 * Drives the confirm-order screen for store pickup of fresh goods. It parses a request from the
 * constructor JSON into mReq, asks the view model for the order list, and renders the stores, a
 * pickup-info header and a totals footer. Quantity changes from the adapter or the count dialog
 * are written back into mReq's skus, and the whole list is requested again. Each list result also
 * triggers a store commission request, whose total lands in the footer. Paying needs a consignee
 * in the pickup info; otherwise the pickup editor opens with request code 13, and its result
 * replaces the header data.
 */
package com.eldanor.shopping.ui.activity.confirmOrder

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.framework.utils.DoubleClickUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.JsonManager
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.shopping.BR
import com.eldanor.shopping.R
import com.eldanor.shopping.adapter.ConfirmOrderStoreFreshAdapter
import com.eldanor.shopping.bean.ConfirmOrderFreshList
import com.eldanor.shopping.bean.Delivery
import com.eldanor.shopping.bean.FreshSkuBean
import com.eldanor.shopping.bean.ReqStoreCommission
import com.eldanor.shopping.bean.ReqStoreSku
import com.eldanor.shopping.databinding.ItemConfirmOrderFooterFreshBinding
import com.eldanor.shopping.databinding.ItemConfirmOrderHeadBinding
import com.eldanor.shopping.databinding.OrderConfirmStoreFreshBinding
import com.eldanor.widget.bean.AddressListBean
import com.eldanor.widget.bean.EDeliveryType
import com.eldanor.widget.bean.ReqFreshOrderList
import com.eldanor.widget.views.FreshBottomStatisticsView
import com.eldanor.widget.views.dialog.UpdateCartCountDialog
import kotlinx.android.synthetic.main.order_confirm_store_fresh.*

/**
 * 确认订单-门店自提
 */
class ConfirmOrderFreshStoreFragment(jsonData: String?) : BaseRefreshMoreFragment<ConfirmOrderViewModel,OrderConfirmStoreFreshBinding>() {

    private lateinit var freshCartView: FreshBottomStatisticsView

    private val mAdapter by lazy { ConfirmOrderStoreFreshAdapter() }

    // Inflated once in addHeader; null means the header has not been added yet.
    private var headBinding: ItemConfirmOrderHeadBinding? = null

    //清单页获得的商品列表
    private var mReq: ReqFreshOrderList? = JsonManager.parseJson(jsonData, ReqFreshOrderList::class.java)

    // Inflated once in addFooter; the commission observer writes into it through safe calls, so
    // nothing is shown while it is null.
    private var footerBinding: ItemConfirmOrderFooterFreshBinding? = null

    override fun layoutId(): Int {
        return R.layout.order_confirm_store_fresh
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter

        // Clicks are handled by the onClick override below.
        order_tvPay.setOnClickListener(this)

        // Stays unclickable until the first confirmOrderListFresh result arrives.
        setPayButtonEnable(false)
        mAdapter.setOnCallListener(object : ConfirmOrderStoreFreshAdapter.OnCallListener {
            // Copies the adapter's new buyNum onto the first sku in mReq with the same skuId, then
            // reloads so the server recomputes. If skus is null, nothing is copied and no request
            // is made.
            override fun onAdd(item: FreshSkuBean) {
                mReq?.apply {
                    if (skus != null) {
                        for (x in skus!!) {
                            if (x.skuId == item.skuId) {
                                x.buyNum = item.buyNum
                                break
                            }
                        }
                        requestOrderList()
                    }
                }
            }

            // Same write-back and reload as onAdd, for a decrease.
            override fun onMinus(item: FreshSkuBean) {
                mReq?.apply {
                    if (skus != null) {
                        for (x in skus!!) {
                            if (x.skuId == item.skuId) {
                                x.buyNum = item.buyNum
                                break
                            }
                        }
                        requestOrderList()
                    }
                }
            }

            override fun onCount(item: FreshSkuBean) {
                showCountDialog(item)
            }

            override fun onSaveEdit(item: FreshSkuBean, remark: String) {
                // Remarks are keyed by skuId; a later edit for the same sku overwrites the earlier
                // one.
                noteMap[item.skuId] = remark
            }


        })
        // Notes are handed to the adapter before the new rows, so rebound rows show their remarks.
        // The header is built only on the first result, while the footer totals and commission
        // refresh on every result.
        viewModel.confirmOrderListFresh.observe(this){list->
            mAdapter.setNote(noteMap)
            mAdapter.setNewInstance(list.storeList)
            addHeader(list.delivery)
            addFooter(list)
            requestStoreCommission(list)
            setPayButtonEnable(true)
        }
        // When orderId is present, opens the cashier with type "4" and the id. The activity
        // finishes whether or not navigation happened.
        viewModel.createFreshOrder.observe(this){
            if (it?.orderId != null){
                try {
                    val orderId = it.orderId.toString()
                    val b = Bundle()
                    b.putString("type", "4")
                    b.putString("orderId", orderId)
                    YGRouterManager.getInstance(mActivity).navigateUrl("/shopping/cashier", b)
                } catch (e:Exception) {
                    e.printStackTrace()
                }
            }
            mActivity.finish()
        }
        // After a failed create, the list is reloaded so the screen reflects the server's current
        // state.
        viewModel.createOrderFail.observe(this){
            requestOrderList()
        }
        viewModel.storeCommission.observe(this){
            // totalCommission must parse as a whole number. A text such as "1.5" throws in toInt
            // and is caught, which leaves the previous footer text in place.
            if(!YGUtils.isEmpty(it?.totalCommission)){
                try {
                    footerBinding?.tvBrokerage?.text = NumberUtil.toPriceCny(it!!.totalCommission.toInt())
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    //计算门店佣金
    private fun requestStoreCommission(freshList: ConfirmOrderFreshList?){
        // Without a logged-in user or a storeId, or with a null storeList, no commission request
        // is sent.
        val user = YGUserService.getUser(mActivity)
        val storeId:String? = user?.storeId

        if(freshList?.storeList != null && storeId != null){
            val commission = ReqStoreCommission()
            val storeSku = ArrayList<ReqStoreSku>()
            // Flattens every store's localSkuList into one list, tagging each entry with the
            // user's storeId. For example, stores with 2 and 3 skus give 5 entries, and a store
            // with a null list adds none.
            for(x in freshList.storeList){
                if(x.localSkuList != null){
                    for(y in x.localSkuList!!){
                        storeSku.add(ReqStoreSku(y.activityId,y.buyNum,y.objectId,y.orderType,y.skuId,storeId))
                    }
                }
            }
            commission.skusinfo = storeSku
            viewModel.getStoreCommission(commission)
        }
    }

    override fun lazyLoadData() {
        loadData()
    }

    // Nothing to page; the whole order list comes in one request.
    override fun onLoadMore() {}

    override fun loadData() {
        requestOrderList()
    }

    // One dialog is reused for all items. Its min, max, count, unit and batch are reset from the
    // tapped item before it is shown.
    private fun showCountDialog(item: FreshSkuBean) {
        if (mUpdateCartCountDialog == null) {
            mUpdateCartCountDialog = UpdateCartCountDialog(mActivity)
        }
        mUpdateCartCountDialog?.setMinNum(item.minNum.toLong())
        mUpdateCartCountDialog?.setMaxNum(item.maxNum.toLong())
        mUpdateCartCountDialog?.setCount(item.buyNum.toLong())
        mUpdateCartCountDialog?.setUnit(item.unit)
        mUpdateCartCountDialog?.setBatch(item.batchNumber,0)
        mUpdateCartCountDialog?.show()
        // The listener is replaced on each call, so it always refers to the item the dialog was
        // opened for.
        mUpdateCartCountDialog?.setOnSureListener(object : UpdateCartCountDialog.OnSureListener { override fun onSure(it: Int) {
            mReq?.apply {
                if (skus != null) {
                    for (x in skus!!) {
                        if (x.skuId == item.skuId) {
                            // Both the request sku and the adapter item take the chosen count, so
                            // the row matches before the reload returns.
                            x.buyNum = it
                            item.buyNum = it
                            break
                        }
                    }
                    requestOrderList()
                }
            }
        } })
    }

    private var mUpdateCartCountDialog: UpdateCartCountDialog? = null

    /**
     * 获取数据
     */
    private fun requestOrderList() {
        // mReq is nullable and is passed on unchanged.
        viewModel.getConfirmFreshList(mReq)
    }

    private var mAddressListBean: AddressListBean? = null

    private fun addHeader(bean: Delivery?) {
        // Runs only while no header exists. Later results do not reapply their delivery data, so
        // an edited pickup info survives reloads.
        headBinding?:run {
            headBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_confirm_order_head,
                recyclerView,
                false
            )
            mAdapter.addHeaderView(headBinding?.root!!,1)
            headBinding?.llNoAddress?.visibility = View.GONE
            headBinding?.clAddress?.visibility = View.VISIBLE

            //设置自提信息
            mAddressListBean = AddressListBean()
            mAddressListBean?.apply {
                phone = bean?.deliveryPhone ?: ""
                consignee = bean?.deliveryUser ?: ""
                fullAddress = bean?.deliveryAddress ?: ""
            }
            headBinding?.setVariable(BR.item, mAddressListBean)
            headBinding?.executePendingBindings()
            // Tapping the header opens the pickup-info editor.
            headBinding?.root?.setOnClickListener {
                startPickInfo()
            }
        }
    }

    private fun addFooter(freshList: ConfirmOrderFreshList?) {
        footerBinding?:run {
            footerBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_confirm_order_footer_fresh,

                recyclerView,
                false
            )
            mAdapter.addFooterView(footerBinding?.root!!)
        }
        // Freight and goods total go into the footer; the payable amount goes into the bottom bar
        // outside the list.
        freshList?.sumOrderData?.apply {
            footerBinding?.tvYunfei?.text = NumberUtil.toPriceCny(sumOrderTotalFreight)
            footerBinding?.tvAmount?.text = NumberUtil.toPriceCny(sumOrderTotalMoney)
            order_tvPayMoney.text = NumberUtil.toPriceCny(sumOrderTotalAmount)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v?.id == R.id.order_tvPay){
            gotoPay()
        }
    }

    private var noteMap:HashMap<String,String> = HashMap()

    private fun gotoPay(){
        // Ignores taps that come within 1000 ms of the previous one.
        if (DoubleClickUtil.isFastClick(1000)) return
        // Null until the header has been built from the first list result.
        if (mAddressListBean == null) return
        if (YGUtils.isEmpty(mAddressListBean?.consignee)) {
            YGToast.showToast(mActivity,getString(com.eldanor.shopping.R.string.str_please_set_consignee))
            startPickInfo()
            return
        }
        // The collected remarks go with the create request.
        viewModel.createFreshOrder(mActivity,noteMap)
    }

    private fun startPickInfo(){
        val bundle = Bundle()
        // Request code 13 must match the check in onActivityResult.
        bundle.putSerializable("data",mAddressListBean)
        bundle.putInt("type", EDeliveryType.STORE.getKey())
        YGRouterManager(mActivity).navigateUrl("/address/updatePickInfo",13,bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 13){
            data?.apply {
                val serializableExtra = data.getSerializableExtra("data")
                // Only an AddressListBean result is accepted. It replaces the bean that gotoPay
                // checks and rebinds the header.
                if (serializableExtra != null && serializableExtra is AddressListBean){
                    mAddressListBean = serializableExtra
                    headBinding?.setVariable(BR.item, mAddressListBean)
                    headBinding?.executePendingBindings()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed and cleared so that showCountDialog builds a fresh dialog if it is called
        // again.
        mUpdateCartCountDialog?.dismiss()
        mUpdateCartCountDialog = null
    }

    private fun setPayButtonEnable(b: Boolean) {
        // Only clickability is toggled; the button's look is not changed here.
        order_tvPay.isClickable = b
    }

}
