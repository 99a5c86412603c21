/*
 * A purchase screen for opening operation devices. On load it asks the view model for device info
 * and binds prices, text, quantity limits and an optional list of lease packages. The user changes
 * the quantity between the given minimum and maximum and picks one package. calculate() keeps the
 * shown subtotal, the shown total and mPayAmount in step with these mutable fields. Submitting
 * needs the agreement checkbox to be ticked. When the order result arrives, the screen opens the
 * cashier route and closes itself.
 */
package com.eldanor.health.ui.device

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.utils.DoubleClickUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.health.R
import com.eldanor.health.adapter.OperationListAdapter
import com.eldanor.health.bean.LeasePackageListBean
import com.eldanor.health.bean.OperationDeviceInfoBean
import com.eldanor.health.databinding.ActivityOperationDeviceBinding
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.YGLinkClickSpannable
import com.eldanor.widget.views.YGView

@Route(path = "/health/openMachinesBusiness")
class OperationDeviceActivity : BaseActivity<OperationDeviceViewModel,ActivityOperationDeviceBinding>(){
    /**
     * The chosen lease package, whose periodAmount is added to each unit's price. It stays null
     * until a list item has isRecommend == 1 or the user taps one.
     */
    private var mListBean : LeasePackageListBean ?= null
    /**
     * The total from the last calculate() run. submit() sends this value without recomputing it,
     * so every change to the count or the package must be followed by calculate().
     */
    private var mPayAmount = 0
    private var mUnitPrice = 0
    /**
     * These defaults apply only until bindData() copies in the server's num, minNum and maxNum.
     */
    private var mCurrentCount = 1
    private var mMinCount = 1
    private var mMaxCount = 1
    private val mAdapter by lazy {
        OperationListAdapter()
    }

    override fun layoutId()= R.layout.activity_operation_device
    /**
     * The activity is the click listener, so taps on these three views all arrive in onClick().
     */
    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("开通运营设备")
        findViewById<ImageView>(R.id.goods_add_img).setOnClickListener(this)
        findViewById<ImageView>(R.id.goods_minus_img).setOnClickListener(this)
        findViewById<Button>(R.id.bt_ok).setOnClickListener(this)

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
    }

    override fun initData() {
        viewModel.operationDeviceInfoBean.observe(this){
            bindData(it)
        }
        // Passes type "6" with the order's type and id to the cashier route, then finishes so that
        // Back does not return to this order form.
        viewModel.createOrderBean.observe(this){
            val bundle = Bundle()
            bundle.putString("type","6")
            bundle.putString("orderType",it.orderType)
            bundle.putString("orderId",it.orderId)
            YGRouterManager.getInstance(mActivity).navigateUrl("/shopping/cashier", bundle)
            finish()
        }
    }

    override fun loadData() {
        viewModel.getOperationDeviceInfo()
    }

    private fun setList(data : OperationDeviceInfoBean){
        // The list is shown only when it has items. The first item flagged isRecommend == 1 is
        // preselected; if no item is flagged, mListBean keeps its current value.
        if(data.leasePackage?.items != null && data.leasePackage.items.size > 0){
            findViewById<TextView>(R.id.operation_tv_date).text = data.leasePackage.title
            mAdapter.setNewInstance(data.leasePackage.items)
            findViewById<LinearLayout>(R.id.operation_list_layout).visibility = View.VISIBLE

            for (index in mAdapter.data.indices) {
                val item = mAdapter.data[index]
                if(item.isRecommend == 1){
                    mListBean = item
                    break
                }
            }
        }else{
            findViewById<LinearLayout>(R.id.operation_list_layout).visibility = View.GONE
        }
        // Runs even when the list is hidden, so the totals reflect the unit price alone.
        calculate()
        // isRecommend doubles as the selection flag: the tapped row is set to 1 and all other rows
        // to 0. The whole list is redrawn and the totals are recomputed.
        mAdapter.setOnItemClickListener { _, _, position ->
            for (index in mAdapter.data.indices) {
                val item = mAdapter.data[index]
                if(index == position){
                    item.isRecommend = 1
                    mListBean = item
                }else{
                    item.isRecommend = 0
                }
            }
            mAdapter.notifyDataSetChanged()
            calculate()
        }
    }

    /**
     * The subtotal is the price of one unit plus its package; the total multiplies that by the
     * count. For example, unit 1000, periodAmount 200 and count 3 show 1200 and 3600. Any
     * exception is printed and swallowed, which leaves the previous mPayAmount in place.
     */
    private fun calculate(){
        try {
            if(mListBean != null){
                findViewById<TextView>(R.id.tv_sub_total).text = NumberUtil.formatMoneyM(mUnitPrice + mListBean!!.periodAmount,18,14)
                mPayAmount = (mUnitPrice + mListBean!!.periodAmount) * mCurrentCount
            }else{
                findViewById<TextView>(R.id.tv_sub_total).text = NumberUtil.formatMoneyM(mUnitPrice,18,14)
                mPayAmount = mUnitPrice * mCurrentCount
            }
            findViewById<TextView>(R.id.tv_pay_amount).text = NumberUtil.formatMoneyM(mPayAmount,18,14)
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * The counts and unit price are stored before setList(), because setList() ends by calling
     * calculate(), which reads them.
     */
    private fun bindData(data : OperationDeviceInfoBean){
        mMinCount = data.minNum
        mMaxCount = data.maxNum
        mCurrentCount = data.num
        mUnitPrice = data.unitPrice
        setCurrentCount()
        setCalculateEnable()
        setList(data)

        mToolbar?.setMainTitle(data.title)
        findViewById<TextView>(R.id.tv_operation).text = data.title

        findViewById<TextView>(R.id.tv_original).text = data.originalTitle
        findViewById<TextView>(R.id.tv_original_price).text = data.originalPriceStr
        // Applies YGUtils.setTextFlags to the original price, setting it apart from the current
        // unit price.
        YGUtils.setTextFlags(findViewById<TextView>(R.id.tv_original_price))

        findViewById<TextView>(R.id.tv_now).text = data.unitTitle
        findViewById<TextView>(R.id.tv_now_desc).text = data.unitSubTitle
        findViewById<TextView>(R.id.tv_now_price).text = data.unitPriceStr

        findViewById<TextView>(R.id.tv_year_desc).text = data.priceTips

        data.agreement?.let {
            val text = it.title

            val indexLeft = text.indexOf("《")    //左
            // The +1 makes the end index point just past 》, so the linked span covers the whole
            // 《…》 title, brackets included.
            val indexRight = text.indexOf("》") +1   //右

            val spannableString =
                YGLinkClickSpannable(mActivity, text, indexLeft, indexRight) {
                    YGRouterManager.getInstance(mActivity).navigateUrl(data.agreement.link)
                }

            findViewById<TextView>(R.id.tv_agreement).text = spannableString
            // LinkMovementMethod is what makes the clickable span respond to taps.
            findViewById<TextView>(R.id.tv_agreement).movementMethod =
                LinkMovementMethod.getInstance()
        }

        findViewById<TextView>(R.id.tv_max_tip).text = data.numTips


    }





    /**
     * The count is only ever changed by one here. It stays within minNum..maxNum because
     * setCalculateEnable() disables each button once its limit is reached.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.goods_minus_img -> {
                mCurrentCount--
                setCalculateEnable()
                calculate()
            }

            R.id.goods_add_img -> {
                mCurrentCount++
                setCalculateEnable()
                calculate()
            }
            R.id.bt_ok -> {
                // Quick repeat taps are ignored so that one press does not create two orders.
                if (DoubleClickUtil.isFastClick()) return
                submit()
            }
        }
    }

    private fun submit(){
        val cb_agreement = findViewById<CheckBox>(R.id.cb_agreement)
        if(!cb_agreement.isChecked){
            YGToast.showToast(mActivity, "请先阅读并同意协议")
            return
        }
        // The amount sent is the value computed on the client by the last calculate(). The order
        // type comes from the latest info loaded into the view model.
        viewModel.createOperatorOrder(mCurrentCount,mPayAmount,viewModel.operationDeviceInfoBean.value?.orderType,mListBean?.leasePackageId)
    }

    /**
     * Each button is enabled only strictly inside the limits: with min 1, max 5 and count 1, minus
     * is disabled and add is enabled. The count label is refreshed as well.
     */
    private fun setCalculateEnable() {
        //是否可增加或减小

        findViewById<ImageView>(R.id.goods_minus_img).isEnabled = mCurrentCount > mMinCount
        findViewById<ImageView>(R.id.goods_add_img).isEnabled = mCurrentCount < mMaxCount

        //设置加减按钮样式
        YGView.setAddCountStyle(
            findViewById<ImageView>(R.id.goods_add_img),
            findViewById<ImageView>(R.id.goods_minus_img),
            mCurrentCount.toLong(),
            mMaxCount.toLong(),
            mMinCount.toLong()
        )

        setCurrentCount()
    }

    private fun setCurrentCount() {
        findViewById<TextView>(R.id.goods_count_tv)?.text = mCurrentCount.toString()
    }
}
