/*
 * Shows a wholesale product's detail to a store buyer and lets them buy it or open a
 * customer-service chat about it. lazyLoadData reads the product ids from the host activity's
 * intent and asks the view model for the detail, the store application status and, for some
 * logged-in users, user-center data. Observers on the view model's LiveData then fill the banner
 * and title views. The buy button checks user type and application status and then routes to the
 * confirm-order page with the detail's wholesale ids. onResume and onPause start and stop the
 * banner, and onDestroy cancels the title countdown.
 */
package com.eldanor.shopping.ui.activity.productDetails

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.eldanor.framework.base.BaseFragment
import com.eldanor.framework.bean.User
import com.eldanor.framework.utils.StringUtils
import com.eldanor.framework.utils.YGToast
import com.eldanor.module_im.IMUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.shopping.R
import com.eldanor.shopping.ShoppingApplication
import com.eldanor.shopping.adapter.ProDetailImageAdapter
import com.eldanor.shopping.bean.ShopDetailStoreBean
import com.eldanor.shopping.databinding.ProductDetailStoreBinding
import com.eldanor.shopping.ui.activity.productDetails.helper.ExtraHelper
import com.eldanor.shopping.ui.activity.productDetails.view.HeadBannerView
import com.eldanor.shopping.ui.activity.productDetails.view.HeadTitleViewStore
import com.eldanor.widget.bean.ReqConfirmOrderBean
import com.eldanor.widget.bean.ReqConfirmOrderStoreBean
import com.eldanor.widget.dialog.PermissionDeniedDialog
import com.eldanor.widget.dialog.SingleButtonDialog

import io.rong.imlib.model.Conversation

import kotlinx.android.synthetic.main.product_detail_store.*

class ProductDetailFragmentStore : BaseFragment<ProductDetailsStoreViewModel, ProductDetailStoreBinding>() {
    // Created on first access; initView attaches it to the RecyclerView as its only adapter.
    val mAdapter: ProDetailImageAdapter by lazy {
            ProDetailImageAdapter()
    }
    // One shared instance, created on first use, that the buy path shows to users whose type is
    // not 1.
    private val mSingleButtonDialog: SingleButtonDialog by lazy {
            SingleButtonDialog(mActivity)
    }
    // Latest detail delivered by DetailObserver; while it is null, the buy button does nothing.
    private var shopDetail: ShopDetailStoreBean? = null
    private var headBannerView: HeadBannerView? = null
    private var headTitleView: HeadTitleViewStore? = null
    private var extraHelper: ExtraHelper? = null
    // Each id is passed to requestDetail as "0" when the intent has no value for it; the chat card
    // reuses wsId.
    private var spuId: String = ""
    private var skuId: String = ""
    private var wsId: String = ""


    override fun layoutId(): Int {
        return R.layout.product_detail_store
    }

    // Ids must be resolved before requestDetail runs, so the fallback to "0" comes first.
    // Observers are registered after the requests; LiveData still delivers a value that arrived
    // earlier.
    override fun lazyLoadData() {
        super.lazyLoadData()
        mBinding?.viewModel = viewModel
        try {
            // An absent extra leaves its id empty, which the checks below turn into "0".
            spuId = activity?.intent?.extras?.getString("spuId") ?: ""
            skuId = activity?.intent?.extras?.getString("skuId") ?: ""
            wsId = activity?.intent?.extras?.getString("wsId") ?: ""
        } catch (error: Exception) {
            Log.e("Log====", "====productDetail Store空指针异常")
        }
        if (StringUtils.isEmpty(spuId)) {
            spuId = "0"
        }
        if (StringUtils.isEmpty(skuId)) {
            skuId = "0"
        }
        if (StringUtils.isEmpty(wsId)) {
            wsId = "0"
        }
        // 请求详情
        viewModel.requestDetail(spuId, skuId, wsId)
        viewModel.storeDetail.observe(this, DetailObserver(this))
        // 请求审核状态
        viewModel.getStoreApply()
        // The user is read once here and captured by UserObserver, so later login changes do not
        // reach that observer.
        val user = YGUserService.getUser(mActivity)
        // 判断是否登陆
        if (YGUserService.isLogin(mActivity) && user != null) {
            // Only logged-in users whose type is not 1 trigger getUserCenter; type-1 users and
            // guests skip it.
            if (user.userType != 1) {
                viewModel.getUserCenter()
            }
        }
        //是否登录观察者
        viewModel.user.observe(this, UserObserver(user))
    }

    override fun initView(savedInstanceState: Bundle?) {
        smartRefreshLayout.s(false)
        smartRefreshLayout.A = false
        // 主页面滑动监听
        var afTopDistence = 600f
        // Running total of vertical scroll. Divided by 600 it gives the title alpha: 300 px
        // scrolled passes 0.5, and 900 px passes 1.5, because no clamp is applied here.
        var rvScollY = 0
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                rvScollY += dy
                headTitleView?.changeAlpha(rvScollY / afTopDistence)
            }
        })
        bt_buy.setOnClickListener(this)
        tv_chat.setOnClickListener(this)
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.adapter = mAdapter
    }

    // Runs each time storeDetail emits. It keeps the model for the buy and chat paths and pushes
    // it into the header views.
    inner class DetailObserver(private val fragmentstore: ProductDetailFragmentStore) : Observer<ShopDetailStoreBean> {
        override fun onChanged(model: ShopDetailStoreBean) {
            shopDetail = model
            // The banner view is built on the first detail only. Before that, onResume and onPause
            // have no banner to act on. It is initialised only when the fragment has a context.
            if (headBannerView == null) {
                headBannerView = HeadBannerView(fragmentstore)
                context?.let { headBannerView!!.initViewWithContext(it) }
            }
            // Every emission refreshes the banner, including the first one.
            headBannerView!!.updateXBanner(model)
            headTitleView?.updateTitleBasic(model)
            headTitleView?.updateNoSaleCounter(model)
        }

    }

    // Ignores the emitted value and tests the user captured at load time. changReal runs only when
    // that user is logged in and has type 1.
    private inner class UserObserver(private val user: User?) : Observer<Any> {
        override fun onChanged(resource: Any?) {
            if (YGUserService.isLogin(mActivity) && user != null) {
                // 当前用户已登陆
                if (user.userType == 1) {
                    headTitleView?.changReal()
                }
            }
        }
    }

    // Routes the buy and chat clicks. When ShoppingApplication.canClick returns false, the click
    // is dropped before any branch runs.
    override fun onClick(v: View?) {
        super.onClick(v)
        if (!ShoppingApplication.canClick(mActivity))
            return
        when (v?.id) {
            R.id.bt_buy -> {
                try {
                    // The buy flow needs a loaded detail with a goodsSpu. Otherwise the click has
                    // no effect.
                    if (j0.a.q.a.c0(mActivity) && shopDetail != null && shopDetail?.goodsSpu != null) {
                        val user = YGUserService.getUser(mActivity)
                        // Only user type 1 may go on. Any other user, or no user, sees
                        // mSingleButtonDialog, and its sure listener is set again on every press.
                        var isAuthIdentity = true
                        if (user != null && user.userType == 1) {
                            isAuthIdentity = true
                        } else {
                            mSingleButtonDialog.show()
                            mSingleButtonDialog.setOnSureListener(AuthDialogListener())
                            isAuthIdentity = false
                        }
                        if (isAuthIdentity) {
                            // A null application status lets the purchase go on. The listed codes
                            // stop it with an auth dialog, and any other code also lets it go on.
                            if (viewModel.storeApplyStatus.value != null) {
                                // Codes 0, 2, 4, 5 and 6 open the dialog in mode 1. Code 3 opens
                                // mode 0, which leads to the settled-auth entry point.
                                when (viewModel.storeApplyStatus.value!!.verifyStatus.code) {
                                    0, 2 -> {
                                        isAuthIdentity = false
                                        showAuthDialog(1)
                                    }
                                    3 -> {
                                        isAuthIdentity = false
                                        showAuthDialog(0)
                                    }
                                    4, 5, 6 -> {
                                        isAuthIdentity = false
                                        showAuthDialog(1)
                                    }
                                }
                            }
                            // Once the user and status pass, the order is: an offline wholesale
                            // item shows a toast, store status 2 or 3 shows the store dialog, and
                            // anything else opens the order page.
                            if (isAuthIdentity) {
                                // 产品是否下架
                                if (shopDetail?.wholesal!!.wholesaleIsOnline == 0) {
                                    YGToast.showToast(mActivity, "商品已下架", Toast.LENGTH_SHORT)
                                } else if (shopDetail!!.store?.status?.code == 2 || shopDetail!!.store?.status?.code == 3) {
                                    showStoreStatusDialog(shopDetail!!.store!!.status!!.tips)
                                } else {
                                    // The confirm-order page gets three values: the order type as
                                    // JSON under "data", the four wholesale and store ids as a
                                    // Parcelable under "dataBean", and the order type as text
                                    // under "orderType".
                                    val reqConfirmOrderBean = ReqConfirmOrderBean(shopDetail!!.orderType)
                                    val storeBean = ReqConfirmOrderStoreBean(shopDetail?.wholesal?.spuId!!, shopDetail?.wholesal?.skuId!!, shopDetail?.wholesal?.wsId!!, shopDetail?.goodsSpu?.storeNo!!)
                                    val bundle = Bundle()
                                    bundle.putString("data", Gson().toJson(reqConfirmOrderBean))
                                    bundle.putParcelable("dataBean", storeBean)
                                    bundle.putString("orderType", shopDetail?.orderType.toString())
                                    // 跳转购买页面
                                    YGRouterManager.getInstance(mActivity).navigateUrl("/shopping/confirmOrder", bundle)
                                }
                            }
                        }
                    }
                } catch (error: Exception) {
                }
            }
            R.id.tv_chat -> {
                /**聊天*/
                IMUtils.connect(mActivity, "")

                // The chat card uses the first image, or "" when the list is empty, and the first
                // SKU's prices. With no SKU the price and SKU fields are empty. wsId is the one
                // from the intent, not from the detail.
                var data = viewModel.storeDetail.getValue()
                // With no detail loaded yet, the chat click only runs the connect call above.
                if (data != null){
                    var goodsImage = ""
                    try {
                        if (data.goodsSpu.imageList.isNotEmpty())
                            goodsImage = data.goodsSpu.imageList.get(0)
                        IMUtils.startGoodsChat(data.goodsSpu.goodsName, data.goodsSpu.goodsDesc, goodsImage, data.goodsSpu.spuId, data.goodsSpu.goodsSku.firstOrNull()?.marketPrice?.toString() ?: "", data.goodsSpu.goodsSku.firstOrNull()?.salePrice?.toString() ?: "","", data.goodsSpu.goodsSku.firstOrNull()?.skuId ?: "", data.orderType.toString(), "", "",wsId,Conversation.ConversationType.CUSTOMER_SERVICE, "service1001")
                    }catch (E:Exception){

                    }
                }
            }
        }
    }

    // The countdown is cancelled and cleared before super.onDestroy so it stops ticking once the
    // fragment is gone.
    override fun onDestroy() {
        // 停止标题栏倒计时
        if (headTitleView != null) {
            val countDownTimer = headTitleView!!.countDownTimer
            if (countDownTimer != null) {
                countDownTimer.cancel()
                headTitleView!!.countDownTimer = null
            }
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    // Pauses banner auto-play while the fragment is not visible; onResume restarts it.
    override fun onPause() {
        super.onPause()
        if (headBannerView != null) {
            headBannerView!!.stopBanner()
        }
    }

    override fun onResume() {
        super.onResume()
        headBannerView?.startBanner()
    }

    // 特殊情况，dialog提示
    private fun showStoreStatusDialog(tips: String?) {
        // A new dialog is built on each call. A null or empty tips value falls back to the fixed
        // closed-store message.
        val singleButtonDialog = SingleButtonDialog(mActivity)
        singleButtonDialog.titleView?.text = "提示"
        singleButtonDialog.contentView?.text = if (StringUtils.isEmpty(tips)) "您的店铺已被关闭，有疑问请联系客服。" else tips
        singleButtonDialog.sureButton?.text = "确定"
        singleButtonDialog!!.setOnSureListener(DismissOnSureListener(singleButtonDialog))
        singleButtonDialog!!.show()
    }

    // 判断跳转实名认证还是审核
    private fun showAuthDialog(type: Int) {
        // The dialog is shown before its buttons are set. Both buttons dismiss it.
        val permissionDeniedDialog = PermissionDeniedDialog(mActivity)
        permissionDeniedDialog.titleView?.setText("提示")
        permissionDeniedDialog.contentView?.setText("店铺交易需要实名认证，请先补充相关资料。")
        permissionDeniedDialog.show()
        permissionDeniedDialog.setCancelButton("关闭", DismissOnClickListener(permissionDeniedDialog))
        permissionDeniedDialog.setConfirmButton("马上认证", object : View.OnClickListener {
            override fun onClick(v: View?) {
                permissionDeniedDialog.dismiss()
                // Type 0 opens the settled-auth page and type 1 the auth-info page, both inside
                // YGFlutterActivity. Any other type only dismisses the dialog.
                if (type == 0) {
                    val params = Bundle()
                    params.putString("entryPoint", "/store/member/settled/auth")
                    YGRouterManager.getInstance(mActivity).navigateUrl("/YGFlutter/YGFlutterActivity", params)
                    permissionDeniedDialog.dismiss()
                } else if (type == 1) {
                    val params = Bundle()
                    params.putString("entryPoint", "/store/member/auth/info")
                    YGRouterManager.getInstance(mActivity).navigateUrl("/YGFlutter/YGFlutterActivity", params)
                }
            }
        })
    }

    // Dismisses the shared dialog that the buy path shows to users whose type is not 1.
    inner class AuthDialogListener : SingleButtonDialog.OnSureListener {
        override fun onSure() {
            mSingleButtonDialog.dismiss()
        }
    }

    // Holds the one dialog it closes, so each store-status dialog gets its own listener.
    private class DismissOnSureListener internal constructor(private val dialog: SingleButtonDialog) : SingleButtonDialog.OnSureListener {
        override fun onSure() {
            dialog.dismiss()
        }
    }

    // Cancel-button handler for the auth dialog; it only dismisses the dialog.
    private class DismissOnClickListener internal constructor(private val dialog: PermissionDeniedDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
        }
    }
}
