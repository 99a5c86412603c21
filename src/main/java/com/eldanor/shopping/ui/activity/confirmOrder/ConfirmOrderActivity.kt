/*
 * Hosts the order confirmation screen, choosing which confirm-order fragment to show from the
 * request JSON in the "data" intent extra. If that JSON doesn't parse, it falls back to the raw
 * "fresh_b_data" string. Every fragment is added under the tag "fragment", and onActivityResult
 * uses that tag to forward results. After the fragment is added, initData gathers the spuIds from
 * either source and, when a user id exists, asks the view model for requestFollowProcess. Each
 * finish posts an EventMessage through LiveEventBusUtil.
 */
package com.eldanor.shopping.ui.activity.confirmOrder

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.google.gson.Gson
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.JsonManager
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.router.service.user.YGUserService
import com.eldanor.shopping.R
import com.eldanor.shopping.databinding.OrderConfirmActivityBinding
import com.eldanor.widget.bean.ReqConfirmOrderBean
import com.eldanor.widget.bean.ReqFreshOrderList
import com.eldanor.widget.bean.SkuReq

/**
 * 确认订单
 */
@Route(path = "/shopping/confirmOrder")
class ConfirmOrderActivity : BaseActivity<ConfirmOrderViewModel, OrderConfirmActivityBinding>() {

    override fun layoutId(): Int = R.layout.order_confirm_activity

    /**
     * Does not call super, so no instance state, including the FragmentManager's fragment state,
     * is written to outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // 不保存状态
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pans the window instead of resizing it when the soft keyboard opens.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mBinding?.ivBack?.setOnClickListener(this)
        YGBuriedPoint.setBuriedPoint(mActivity, "/shopping/confirmOrder")
    }

    override fun initData() {
        setToolBar("确认订单", false)
        setStatusInvadeBar()

        // Sizes the layout's statusBar view to the system status bar height.
        val height = StatusBarUtil.getStatusBarHeight(this)
        mBinding?.statusBar?.layoutParams?.height = height
        val data = intent?.extras?.getString("data")
        // A null result here sends control to the ?: run branch, which reads fresh_b_data instead.
        val orderData = JsonManager.parseJson(data, ReqConfirmOrderBean::class.java)
        val freshBdata = intent?.extras?.getString("fresh_b_data")
        LogUtil.e("====确认订单： $data")
        orderData?.run {
            // orderType is matched as a string, so a null orderType becomes "null" and falls to
            // else; for example orderType 30 gives "30" and shows ConfirmOrderStoreNewFragment.
            when ("${orderType}") {
                "5", "6" -> {
                    // For types 5 and 6, isFresh 1 or 2 passes a flattened SKU JSON string, while
                    // any other value passes the whole bean.
                    if (this.isFresh == 1 || this.isFresh == 2){
                        val skusStr = Gson().toJson(getList(orderData))
                        val fragmentFresh = ConfirmOrderFreshStoreFragment(skusStr)
                        // Each branch uses the tag "fragment", which onActivityResult relies on to
                        // find the hosted fragment.
                        supportFragmentManager.beginTransaction().add(R.id.frameLayout,fragmentFresh,"fragment").commit()
                    }else{
                        val fragment = ConfirmOrderStoreFragment(orderData)
                        supportFragmentManager.beginTransaction().add(R.id.frameLayout,fragment,"fragment").commit()
                    }
                }
                "15", "16"-> {
                    val fragment = ConfirmOrderIntensiveFragment()
                    supportFragmentManager.beginTransaction().add(R.id.frameLayout,fragment,"fragment").commit()
                }
                "30" -> {
                    val skusStr = Gson().toJson(getList(orderData))
                    val fragmentFresh = ConfirmOrderStoreNewFragment(skusStr)
                    supportFragmentManager.beginTransaction().add(R.id.frameLayout,fragmentFresh,"fragment").commit()
                }
                "34" -> {
                    ConfirmOrderHealthCardFragment.getInstance(34).let {
                        supportFragmentManager.beginTransaction().add(R.id.frameLayout, it, "fragment").commit()
                    }
                }
                "32" -> {
                    ConfirmOrderHealthCardFragment.getInstance(32).let {
                        supportFragmentManager.beginTransaction().add(R.id.frameLayout, it, "fragment").commit()
                    }
                }
                else-> {
                    val fragment = ConfirmOrderFragment.getInstance()
                    supportFragmentManager.beginTransaction().add(R.id.frameLayout,fragment,"fragment").commit()
                }
            }
        } ?: run {
            // With neither source present, the screen shows a toast and closes, and the return
            // skips the follow request below.
            if (YGUtils.isEmpty(freshBdata)){
                YGToast.showToast(mActivity, "数据异常，请重试~")
                finish()
                return
            }
            val fragmentFresh = ConfirmOrderFreshStoreFragment(freshBdata)
            supportFragmentManager.beginTransaction().add(R.id.frameLayout, fragmentFresh, "fragment").commit()
        }

        // A missing user maps to "", which skips requestFollowProcess.
        val userId = YGUserService.getUser(mActivity)?.id ?: ""
        val spuIds = getSpuIdList(orderData, freshBdata)
        if (userId.isNotEmpty() && spuIds.isNotEmpty()){
            viewModel.requestFollowProcess(userId, spuIds)
        }
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards the result to the hosted fragment before the activity's own handling.
        val fragment = supportFragmentManager.findFragmentByTag("fragment")
        fragment?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Flattens every store's goodsInfos into SkuReq entries in store order, with an empty string
     * as the first argument; a null req returns null.
     */
    private fun getList(req: ReqConfirmOrderBean?): ReqFreshOrderList? {
        req?.let {
            val list = mutableListOf<SkuReq>()
            it.storeGoodsInfos?.run {
                for (store in this) {
                    if (store.goodsInfos.size > 0) {
                        for (goods in store.goodsInfos) {
                            list.add(SkuReq(goods.skuId, goods.orderType, goods.skuNum, goods.activityId, goods.objectId, goods.spuId))
                        }
                    }
                }
            }
            return ReqFreshOrderList("", list)
        }
        return null
    }

    // 获取spuId集合
    private fun getSpuIdList(req: ReqConfirmOrderBean?, freshBData: String?): MutableList<String>{
        // Collects non-empty spuIds without duplicates, keeping first-seen order.
        val spuIds: MutableList<String> = arrayListOf()
        req?.storeGoodsInfos?.run {
            for (store in this){
                for (goods in store.goodsInfos){
                    if (YGUtils.isNotEmpty(goods.spuId) && !spuIds.contains(goods.spuId)){
                        spuIds.add(goods.spuId)
                    }
                }
            }
        }

        // Parsing the fallback string can throw; the exception is only printed, so the method
        // returns whatever was collected, possibly an empty list.
        if (spuIds.isEmpty() && !YGUtils.isEmpty(freshBData)){  // 如果未取到spuId， 读取 新鲜下单的list
            try {
                val model = JsonManager.parseJson(freshBData, ReqFreshOrderList::class.java)
                model?.skus?.let {
                    for (sku in it){
                        if (YGUtils.isNotEmpty(sku.spuId) && !spuIds.contains(sku.spuId)){
                            spuIds.add(sku.spuId!!)
                        }
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
        return spuIds
    }

    override fun finish() {
        // Every finish posts this event, including the back button and the data-error path in
        // initData.
        super.finish()
        LiveEventBusUtil.post(EventMessage(300026))
    }
}
