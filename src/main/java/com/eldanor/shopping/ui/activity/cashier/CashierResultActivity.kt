/*
 * Shows a payment result page. It reads a parcelled CashierResultBean from the launch intent,
 * commits one of several result fragments chosen by the bean's type and order type, and then asks
 * the view model for coupon, share, scan-pay and health-card data. The view model's LiveData
 * results come back through the observers attached in initView, which open dialogs or schedule
 * jumps. A main-looper handler that holds the activity only weakly runs the delayed work: WHAT_1
 * acts on a jump dialog when its countdown ends, and WHAT_2 navigates to a URL after an optional
 * toast.
 */
package com.eldanor.shopping.ui.activity.cashier

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.fragment.app.Fragment
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.bean.YGErrorDialogInfoBean
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.JsonManager
import com.eldanor.lib_util.YGUtils
import com.eldanor.lib_util.YGUtils.isEmpty
import com.eldanor.lib_util.YGUtils.isNotEmpty
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.push.share.ShareUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.CashierResultBean
import com.eldanor.shopping.databinding.CashierResultActivityBinding
import com.eldanor.shopping.ui.dialog.HealthCardRedPacketDialog
import com.eldanor.shopping.ui.dialog.RedPacketDialog
import com.eldanor.shopping.ui.dialog.ScanPayDialog
import com.eldanor.shopping.ui.dialog.ShareGoodsDialog
import com.eldanor.widget.bean.EShare
import com.eldanor.widget.bean.ShareResponseBean
import com.eldanor.widget.views.dialog.BaseImageDialog
import com.eldanor.widget.views.dialog.Common2Dialog
import java.lang.ref.WeakReference

/**
 * 支付结果页
 */
@Route(path = "/shopping/cashierResult")
class CashierResultActivity :
    BaseActivity<CashierResultViewModel, CashierResultActivityBinding>() {

    companion object {
        /**
         * Message code for the jump dialog's countdown; its obj is the YGErrorDialogInfoBean to
         * act on when the delay ends.
         */
        const val WHAT_1 = 1
        /**
         * Message code for a delayed route jump; its obj is the target URL string.
         */
        const val WHAT_2 = 2

        /**
         * Puts the bean in a bundle under the key "data", the same key initData reads back, and
         * opens this page through the router by its route path.
         */
        fun startActivity(context: Context, bean: CashierResultBean) {
            val bundle = Bundle()
            bundle.putParcelable("data", bean)
            YGRouterManager.getInstance(context)
                .navigateUrl("/shopping/cashierResult", bundle)
        }
    }

    /**
     * Set by initData from the intent extra and read by loadData and the jump-dialog check; it is
     * null when the extra is missing.
     */
    private var mCashierResultBean: CashierResultBean? = null

    /**
     * Gates the share request in loadData. initData clears it for order types 3, 22, 32, 34 and
     * 36, for contract results, for objectId "provide", and whenever a jump dialog is shown.
     */
    private var isShowShare: Boolean = true

    /**
     * 健康卡红包弹窗
     */
    private var mHealthCardDialog: HealthCardRedPacketDialog? = null

    /**
     * Kept so it can be dismissed and released when a new intent arrives or the page is destroyed.
     */
    private var mImageDialog: BaseImageDialog? = null

    private var mTextDialog: Common2Dialog? = null

    /**
     * Lazy, so the handler and its weak reference to this activity are built only on first use.
     */
    private val handler: StaticHandler by lazy {
        StaticHandler(this)
    }

    override fun layoutId(): Int {
        return R.layout.cashier_result_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("支付结果页面", false)
        //观察
        observer()
    }

    /**
     * Reuses this page for a new result: closes the old dialogs and auto-jump timer, swaps the
     * intent, then re-reads the bean before loading, because loadData reads mCashierResultBean and
     * isShowShare.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        cancelHealthCardDialog()
        cancelImageDialog()
        cancelTextDialog()
        handler.removeMessages(WHAT_1)
        if (intent != null) {
            setIntent(intent)
            isShowShare = true
            //数据初始化
            initData()
            loadData()
        }
    }

    /**
     * Type "1" commits the store fragment and "2" the end fragment. Any other non-empty type
     * routes on orderType instead. A null bean or an empty type commits no fragment. An exception
     * in the orderType branch is only printed, while one elsewhere prints and finishes the page;
     * in both cases the jumpParams check at the end still runs.
     */
    override fun initData() {
        var bean: CashierResultBean?
        try {
            bean = intent.extras?.getParcelable("data")
            val type = bean?.type
            mCashierResultBean = bean
            if (!isEmpty(bean?.payTypeName)) {
                //埋点
                val map = mutableMapOf("pay_method_name" to bean?.payTypeName.toString())
                YGBuriedPoint.setBuriedPoint(mActivity, "goods_pay_success", map)
            }
            //触达
            val user = YGUserService.getUser(mActivity)
            val userId = user?.id
            // Falls back to a separate "spuId" string extra when the bean is null or has no spuId.
            var spuId = bean?.spuId
            if (spuId == null) {
                spuId = intent.extras?.getString("spuId")
            }
            // The follow request is sent only when both the user id and the spuId are non-empty.
            if (!userId.isNullOrEmpty() && !spuId.isNullOrEmpty()) {
                viewModel.requestFollowProcess(userId, listOf(spuId), 5)
            }
            if (!isEmpty(type)) {
                when (type) {
                    "1" -> {
                        commitFragment(CashierResultFragmentStore(bean))
                    }
                    "2" -> {
                        commitFragment(CashierResultFragmentEnd(bean))
                    }
                    else -> {
                        try {
                            // An empty orderType is written back to the bean as "2", so it takes
                            // the default branch below and later readers of the bean also see "2".
                            if (isEmpty(bean?.orderType) && bean != null) {
                                bean.orderType = "2"
                            }
                            when (bean?.orderType) {
                                "3" -> {
                                    commitFragment(CashierResultFragmentSingle(bean))
                                    isShowShare = false
                                }
                                "30" -> {
                                    // Order type 30 is shown with the end fragment and its advance
                                    // payment percent forced to 1.0.
                                    bean!!.advancePaymentPercent = 1.0F
                                    commitFragment(CashierResultFragmentEnd(bean))
                                }
                                else -> {
                                    if (bean?.showContract == 1) {
                                        commitFragment(CashierResultFragmentContract(bean))
                                        isShowShare = false
                                    } else {
                                        commitFragment(CashierResultFragment(bean))
                                    }
                                    // Checked after the fragment is committed, so these orders
                                    // still get the normal or contract fragment and lose only the
                                    // share request.
                                    if (bean?.orderType == "22"
                                        || bean?.orderType == "32"
                                        || bean?.orderType == "34"
                                        || bean?.orderType == "36"
                                        || bean?.objectId == "provide"
                                    ) {
                                        //这些订单不显示分享
                                        isShowShare = false
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
        // Runs even after a failure above. A non-null jumpParams both shows the jump dialog and
        // turns sharing off.
        if (mCashierResultBean?.jumpParams != null) {
            isShowShare = false
            showJumpDialog(mCashierResultBean?.jumpParams!!)
        }


    }

    /**
     * 回调处理弹窗显示
     */
    private fun showJumpDialog(data: YGErrorDialogInfoBean) {
        // A non-empty image URL selects the image dialog; otherwise the text dialog shows the
        // title, content and buttons.
        if (isNotEmpty(data.imgContent)) {
            showImageDialog(data)
        } else {
            showTextDialog(data)
        }
        // 延时消失倒计时
        val dialogShowTime = data.jumpDelay
        // For example, a jumpDelay of 3 schedules WHAT_1 after 3000 ms. A null or non-positive
        // delay leaves the dialog open with no automatic action.
        if (dialogShowTime != null && dialogShowTime > 0) {
            val msg = Message.obtain()
            msg.what = WHAT_1
            msg.obj = data
            handler.sendMessageDelayed(msg, dialogShowTime * 1000L)
        }
    }

    /**
     * 文本弹窗
     */
    private fun showTextDialog(data: YGErrorDialogInfoBean) {
        // Each call builds a new dialog and overwrites the field.
        mTextDialog = Common2Dialog(mActivity)
        mTextDialog?.setTitle(YGUtils.replaceFontSizeTag(data.title))
        mTextDialog?.setContent(YGUtils.replaceFontSizeTag(data.content))
        //取消按钮非必传
        mTextDialog?.setLeftButtonVisibility(if (isEmpty(data.cancelBtn)) View.GONE else View.VISIBLE)
        // Cancel removes the countdown so WHAT_1 cannot act after the user has closed the dialog.
        mTextDialog?.setLeftButtonListener(data.cancelBtn) {
            //取消倒计时
            handler.removeMessages(WHAT_1)
            mTextDialog?.dismiss()

        }
        // The countdown is removed before navigating so the handler cannot navigate a second time.
        mTextDialog?.setRightButtonListener(data.jumpBtn) {
            //取消倒计时
            handler.removeMessages(WHAT_1)
            mTextDialog?.dismiss()
            //跳转按钮
            YGRouterManager.getInstance(mActivity).navigateUrlAppendHttp(data.jumpUrl)
            finish()
        }
        mTextDialog?.show()
    }

    /**
     * 图片弹窗
     */
    private fun showImageDialog(data: YGErrorDialogInfoBean) {
        // Shown first and then configured: it is cancelable, and its close button is hidden.
        val baseImageDialog = BaseImageDialog(mActivity)
        mImageDialog = baseImageDialog
        baseImageDialog.show()
        baseImageDialog.setCancelable(true)
        baseImageDialog.setImageUrl(data.imgContent)
        baseImageDialog.setCloseBtnVisibility(View.GONE)
        baseImageDialog.setAutoDismiss(false)
        // A tap stops the countdown. actionType 1 only asks the view model to resolve the action
        // params, which leaves the dialog open, and the result reaches the actionParams observer.
        // Any other type navigates to jumpUrl, closes the dialog and finishes the page.
        baseImageDialog.setImageOnClick {
            //取消倒计时
            handler.removeMessages(WHAT_1)
            //1用户行为
            if (data.actionType == 1) {
                viewModel.getActionParams(JsonManager.toJson(data.actionParams))
            } else {
                //跳转按钮
                YGRouterManager.getInstance(mActivity).navigateUrlAppendHttp(data.jumpUrl)
                baseImageDialog.dismiss()
                finish()
            }
        }
    }

    /**
     * 观察 livedata
     */
    private fun observer() {

        // 用户行为
        viewModel.actionParams.observe(this, { jumpBean ->
            if (jumpBean != null) {
                // The jump waits 10 ms, or 2500 ms when a tip toast is shown. It goes through
                // WHAT_2, so the handler drops it if the page is finishing or destroyed by then.
                var delayMillis = 10L
                if (isNotEmpty(jumpBean.tipMessage)) {
                    YGToast.showToast(mActivity, jumpBean.tipMessage)
                    delayMillis = 2500L
                }
                val msg = Message.obtain()
                msg.what = WHAT_2
                msg.obj = jumpBean.jumpUrl
                handler.sendMessageDelayed(msg, delayMillis)
            }
        })

        // Builds a RedPacketDialog for each result and hands it the data.
        viewModel.redPacketBean.observe(this, { redPacketBean ->
            val redPacketDialog = RedPacketDialog(mActivity)
            redPacketDialog.setData(redPacketBean)
        })

        viewModel.shareResponseBean.observe(this, { shareResponseBean ->
            val shareGoodsDialog = ShareGoodsDialog(mActivity)
            shareGoodsDialog.setData(shareResponseBean)
            shareGoodsDialog.show()
            shareGoodsDialog.setOnShareListener(object : ShareGoodsDialog.OnShareListener {
                override fun onShare(shareBean: ShareResponseBean?, type: EShare) {
                    val contentType = shareBean?.contentType
                    // Shares only when the response's contentType is 1; every other content type
                    // is ignored.
                    if (contentType != null && contentType == 1) {
                        ShareUtil.shareGoods(mActivity, shareBean, type)
                    }
                }
            })
        })

        // 扫描支付码推广
        viewModel.scanPayDialogBean.observe(this, {
            // The scan-pay dialog is built only when the response's open flag is set.
            if (it.open) {
                val scanPayDialog = ScanPayDialog(this)
                scanPayDialog.setData(this, it)
            }
        })

        // 健康卡红包
        viewModel.healthRedPacketBean.observe(this) {
            if (it != null && it.isShow() == 1) {
                // One health-card dialog is reused across results and created only when the field
                // is null. cancelHealthCardDialog nulls the field, so the next result builds a
                // fresh dialog.
                if (mHealthCardDialog == null) {
                    mHealthCardDialog = HealthCardRedPacketDialog(mActivity)
                }
                mHealthCardDialog?.setData(it)
                mHealthCardDialog?.show()
            }
        }

    }

    private fun commitFragment(fragment: Fragment, tag: String = "") {
        // Uses replace, not add: each initData call swaps the fragment in frameLayout.
        supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment, tag).commit()
    }

    /**
     * The daily coupon request is sent for every result, even with a null bean. The share,
     * scan-pay and health-card requests each depend on the bean and the flags set by initData.
     */
    override fun loadData() {
        val bean = mCashierResultBean
        //每日惊喜优惠券
        viewModel.getEverydayCoupon(bean?.orderSn, bean?.orderId, bean?.orderType)
        //查询商品分享内容 前提 不隐藏分享 && 传的商品id不为空
        if (isShowShare && !isEmpty(bean?.spuId)) {
            viewModel.getShareData(
                bean?.spuId,
                bean?.skuId,
                bean?.orderType,
                bean?.objectId,
                bean?.activityId
            )
        }
        // 扫描支付码推广
        if (isNotEmpty(bean?.extrasFields) && bean?.extrasFields == "3") {
            // Only when extrasFields equals "3".
            viewModel.getImeiPop()
        }
        // 支付成功弹健康卡 红包弹窗
        if (bean?.orderType == "32" || bean?.orderType == "34") {
            // A null bean cannot match either order type, so bean!! cannot throw here.
            viewModel.getHealthPop(bean!!.orderType, bean.objectId, bean.orderId)
        }
    }

    /**
     * Dismisses and releases every dialog and clears all pending handler messages before teardown,
     * so no delayed jump runs against this page.
     */
    override fun onDestroy() {
        cancelHealthCardDialog()
        cancelImageDialog()
        cancelTextDialog()
        cancelTimer()
        super.onDestroy()
    }

    private fun cancelHealthCardDialog() {
        if (mHealthCardDialog != null) {
            mHealthCardDialog?.dismiss()
            //内存泄漏 优化
            mHealthCardDialog = null
        }
    }

    private fun cancelImageDialog() {
        if (mImageDialog != null) {
            mImageDialog?.dismiss()
            //内存泄漏 优化
            mImageDialog = null
        }
    }

    private fun cancelTextDialog() {
        if (mTextDialog != null) {
            mTextDialog?.dismiss()
            //内存泄漏 优化
            mTextDialog = null
        }
    }

    private fun cancelTimer() {
        // The removeCallbacksAndMessages(null) call below clears every message and callback on
        // this handler, which includes these two codes.
        handler.removeMessages(WHAT_1)
        handler.removeMessages(WHAT_2)
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Runs on the main looper and keeps the activity in a WeakReference, so a pending delayed
     * message does not hold a closed page in memory. Each message is ignored once the activity is
     * gone, finishing or destroyed.
     */
    class StaticHandler(activity: CashierResultActivity) : Handler(Looper.getMainLooper()) {

        private val ref = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = ref.get()
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                when (msg.what) {
                    WHAT_1 -> {
                        // When the countdown ends this repeats the image dialog's tap action:
                        // actionType 1 resolves the action params through the view model, and
                        // anything else navigates, closes both dialogs and finishes the page.
                        val data = msg.obj as YGErrorDialogInfoBean?
                        if (data != null) {
                            //1 走用户行为
                            if (data.actionType == 1) {
                                activity.viewModel.getActionParams(
                                    JsonManager.toJson(
                                        data.actionParams
                                    )
                                )
                            } else {
                                //跳转
                                YGRouterManager.getInstance(activity.mActivity)
                                    .navigateUrlAppendHttp(data.jumpUrl)
                                activity.mTextDialog?.dismiss()
                                activity.mImageDialog?.dismiss()
                                activity.finish()
                            }
                        }
                    }
                    WHAT_2 -> {
                        // Carries only the URL. A null URL does nothing, and unlike WHAT_1 the
                        // page is not finished after navigating.
                        val url = msg.obj as String?
                        if (url != null) {
                            //跳转
                            YGRouterManager.getInstance(activity.mActivity)
                                .navigateUrlAppendHttp(url)
                        }
                    }
                }
            }
        }
    }
}
