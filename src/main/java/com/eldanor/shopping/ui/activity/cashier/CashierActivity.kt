/*
 * Runs a checkout screen for several order kinds, chosen by the "type" extra. setBundle reads the
 * intent extras into fields, and loadData asks the view model for order details and for the list
 * of pay methods for that type. Observers registered in initData copy the replies into fields,
 * fill the method list and show the amount and countdown. A pay-button tap checks the chosen
 * method and calls pay, and the prepay reply is dispatched by pay type to an SDK, a mini-program,
 * another screen or straight to paySuccess. Fields such as mType, mOrderId, payTypeData and
 * prepayBean are shared state that these steps read and overwrite.
 */
package com.eldanor.shopping.ui.activity.cashier

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.DoubleClickUtil
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.AppAvailableUtil
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.MD5Utils
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGCountDownTimer
import com.eldanor.lib_util.YGUtils
import com.eldanor.pay.EventWxPayBean
import com.eldanor.pay.PayService
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.push.share.ShareService
import com.eldanor.router.YGRouterManager
import com.eldanor.router.models.FlutterCallBackEnum
import com.eldanor.router.models.FlutterCallBackModel
import com.eldanor.router.service.flutter.IFlutterService
import com.eldanor.router.service.user.YGUserService
import com.eldanor.shopping.R
import com.eldanor.shopping.adapter.CashierTypeAdapter
import com.eldanor.shopping.bean.CashierDataBean
import com.eldanor.shopping.bean.CashierResultBean
import com.eldanor.shopping.bean.MyMoneyBean
import com.eldanor.shopping.bean.PayTypeBean
import com.eldanor.shopping.bean.PayTypeList
import com.eldanor.shopping.bean.PrepayBean
import com.eldanor.shopping.bean.WXPayBean
import com.eldanor.shopping.databinding.CashierActivityBinding
import com.eldanor.shopping.ui.dialog.PayPassDialog
import com.eldanor.widget.views.dialog.Common2Dialog
import com.eldanor.widget.views.dialog.CommonDialog
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * description：收银台
 */
@Route(path = "/shopping/cashier")
class CashierActivity : BaseActivity<CashierViewModel, CashierActivityBinding>(), View.OnClickListener {
    /**
     * Countdown shown in tvTime; statTimer creates it, and cancelTimer drops it before a new one
     * starts and on destroy.
     */
    private var countDownTimer: YGCountDownTimer? = null

    /**
     * 支付帮助类
     */
    private var mPayHelper: PayHelper? = null

    /**
     * 弹框
     */
    private var exitDialog: Common2Dialog? = null
    /**
     * Password dialog for balance payment, created on first need and reused afterwards;
     * cancelDialog dismisses it and clears the field.
     */
    private var payPassDialog: PayPassDialog? = null

    /**
     * 订单类型
     */
    private var mType: String? = null
    /**
     * Order id from the extras, set to "0" by setBundle when empty; cashier data replaces it for
     * TYPE_5 and the prepay reply replaces it for TYPE_3.
     */
    private var mOrderId: String? = null
    /**
     * Store number, "0" when the extra is missing; a non-empty storeNo in TYPE_4 cashier data
     * replaces it.
     */
    private var mStoreNo: String? = null

    /**
     * 订单号
     */
    private var mOrderSn: String? = null
    /**
     * Passed to requestPayList for every type except 3 and 5; it may stay null.
     */
    private var mSkuId: String? = null

    /**
     * 订单业务类型
     */
    private var mOrderType: String? = null
    /**
     * Taken from cashier data only for types 1 and 2; for those types onQueryPayResult keys the
     * result screen on it instead of mOrderId.
     */
    private var outTradeNo: String? = null
    /**
     * Read for TYPE_3 from the "applyId" extra, or set to "0" when parsing payAmount fails; used
     * by pay and by the mini-program path.
     */
    private var mApplyId: String? = null

    /**
     * 订单创建时间
     */
    private var mOrderCreateTime: Long = 0

    //当前时间
    private var mCurrentTime: Long = 0
    /**
     * Deadline in the same units as mCurrentTime; statTimer counts down their difference.
     */
    private var mPayDeadline: Long = 0

    //支付金额
    private var mPayAmount = 0

    /**
     * 预付百分比  1-全款   其它-预付款
     */
    private var mAdvancePaymentPercent = 0f

    /**
     * 适配器
     */
    private val mAdapter: CashierTypeAdapter by lazy {
        CashierTypeAdapter()
    }
    /**
     * Selected pay method: first the default record from the list, then whatever row the user
     * taps. While it is null, onClick and paySuccess stop early.
     */
    private var payTypeData: PayTypeList? = null
    /**
     * Set from startAliPayByHF's return value or to 1 by startWXMini; while it is 1, the next
     * onResume opens the result-loading screen once and then resets it to 0.
     */
    private var isHFPay = 0
    /**
     * Scene put into the mini-program path for types 4 and 6; the cashier-data observer replaces
     * it for those types.
     */
    private var mScene: String? = "0" //场景

    /**
     * 0-无需处理    1-返回时重新获取余额
     */
    private var isPassType = 0

    /**
     * 预下单结果
     */
    private var prepayBean: PrepayBean? = null

    override fun layoutId(): Int {
        return R.layout.cashier_activity
    }

    /**
     * Connects the list to its adapter, routes the pay button and back icon to onClick, and
     * records a buried point for this route.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        mBinding?.recyclerView?.adapter = mAdapter
        mBinding?.cashierBtPay?.setOnClickListener(this)
        mBinding?.ivBack?.setOnClickListener(this)
        mBinding?.recyclerView?.let { setRecyclerViewAnimation(it) }
        YGBuriedPoint.setBuriedPoint(mActivity, "/shopping/cashier")
    }

    /**
     * setBundle runs before the observers are attached, so every reply sees the type and ids from
     * the intent, since each observer branches on mType.
     */
    override fun initData() {
        setToolBar("收银台页面", false)
        setStatusInvadeBar()
        // Sizes the placeholder view to the status-bar height because the screen is drawn under
        // the status bar.
        mBinding?.statusBar?.layoutParams?.height = StatusBarUtil.getStatusBarHeight(this)
        mBinding?.viewModel = viewModel
        mPayHelper = PayHelper(this)
        setBundle()

        val user = YGUserService.getUser(mActivity)
        val userId = user?.id
        val spuId = intent.extras?.getString("spuId")
        // Sends the follow request only when both a user id and spuId exist; the list holds the
        // single spuId and the trailing 4 is passed through unchanged.
        if (!userId.isNullOrEmpty() && !spuId.isNullOrEmpty()) {
            viewModel.requestFollowProcess(userId, listOf(spuId), 4)
        }
        /**
         * 余额信息
         */
        viewModel.myMoneyBean.observe(this) { bean: MyMoneyBean? ->
            if (bean != null) {
                // Writes the balance only into the PAY5 row, stopping at the first match; if the
                // balance cannot be converted to Long the row keeps its old text, but the list is
                // still refreshed.
                for (p in mAdapter.data) {
                    if (p.payType == EPayType.PAY5.type) {
                        try {
                            p.money = "  可用(${NumberUtil.toPrice(bean.balance.toLong())} 元)"
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        break
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
        }
        /**
         * 收银台数据，部分数据需处理
         */
        viewModel.cashierData.observe(this) { bean: CashierDataBean? ->
            if (bean != null) {
                // Copies the reply into fields that setMoney, setTime, setPrepayBean and
                // paySuccess read later.
                mPayAmount = bean.payAmount
                mCurrentTime = bean.currentTime //当前时间
                mPayDeadline = bean.deadlineTime //支付截止时间
                mOrderSn = bean.orderSn
                mOrderCreateTime = bean.orderCreateTime
                mAdvancePaymentPercent = bean.advancePaymentPercent
                // Each type keeps a different extra value: types 1 and 2 keep outTradeNo, type 4 a
                // non-empty storeNo and the scene, type 5 the orderId, type 6 the scene; types 0
                // and 3 keep nothing more.
                when (mType) {
                    TYPE_0 -> {}
                    TYPE_1 -> outTradeNo = bean.outTradeNo
                    TYPE_2 -> outTradeNo = bean.outTradeNo
                    TYPE_3 -> {}
                    TYPE_4 -> {
                        if (!YGUtils.isEmpty(bean.storeNo)) {
                            mStoreNo = bean.storeNo
                        }
                        mScene = bean.scene
                    }
                    TYPE_5 -> mOrderId = bean.orderId
                    TYPE_6 -> mScene = bean.scene
                    else -> {}
                }

                /**
                 * 文案设置
                 */
                if (YGUtils.isNotEmpty(bean.title)) mBinding?.cashierTvType?.setText(bean.title)
                // Amount and countdown are refreshed only after the fields above are set, because
                // both read them.
                setMoney()
                setTime()
            }
        }
        viewModel.payList.observe(this) { bean: PayTypeBean? ->
            try {
                // Hands the records, or null when the reply has none, to the adapter before
                // choosing a selection.
                mAdapter.setNewInstance(bean?.data?.records?.toMutableList())
                if ((bean?.data?.records?.size ?: 0) > 0) {
                    val list = bean?.data?.records
                    // Selection rule: start with the first record, then take the last record whose
                    // default is 1. Example: defaults [0, 1, 0, 1] select index 3; with no default
                    // the first row stays selected.
                    payTypeData = list?.get(0)
                    var position = 0
                    for (i in list?.indices!!) {
                        if (list[i].default == 1) {
                            payTypeData = list[i]
                            position = i
                        }
                    }
                    mAdapter.setPosition(position)
                    // The balance is fetched only once a non-empty list exists, so the myMoneyBean
                    // observer has a PAY5 row to fill.
                    viewModel.getPurseAccount() //获取余额
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Tapping a row moves the highlight and makes that record the method used by onClick, pay
        // and paySuccess.
        mAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            mAdapter.setPosition(position)
            payTypeData = mAdapter.getItem(position)
        }
        /**
         * 获取预下单内容
         */
        viewModel.pay.observe(this) { prepayBean: PrepayBean? ->
            if (prepayBean != null) {
                // TYPE_3 gets its order id only from the prepay reply; onQueryPayResult uses it
                // later.
                if (mType == TYPE_3) {
                    mOrderId = prepayBean.orderId
                }
                LogUtil.i("===========paAmount:  " + prepayBean.payAmount)
                // Stored so paySuccess builds the result from this reply; without it setPrepayBean
                // builds a fallback from cashier fields.
                this.prepayBean = prepayBean
                // An amount of zero or less goes to paySuccess whatever the pay type is.
                if (prepayBean.payAmount <= 0) {
                    paySuccess() //无需支付
                    return@observe
                }
                val payType = prepayBean.payType
                if (payType == EPayType.PAY0.type) {
                    paySuccess() //0元支付
                } else if (payType == EPayType.PAY1.type) {
                    startAliPay(prepayBean)
                } else if (payType == EPayType.PAY2.type) {
                    val wxData = prepayBean.prepayData
                    // prepayData holds JSON for WXPayBean; if parsing yields null nothing is
                    // launched. The outcome arrives later as an EventWxPayBean handled in
                    // onLiveBus.
                    val wxBean = Gson().fromJson(wxData, WXPayBean::class.java)
                    if (wxBean != null) PayService.wxPay(
                        mActivity,
                        wxBean.appid, wxBean.partnerId, wxBean.prepayId, wxBean.packageKey, wxBean.nonceStr, wxBean.timeStamp, wxBean.paySign, wxBean.signType
                    )
                } else if (payType == EPayType.PAY5.type) {
                    // For balance payment the prepay reply itself leads to paySuccess, with no
                    // further step on the device.
                    paySuccess()
                } else if (payType == EPayType.PAY6.type || payType == EPayType.PAY10.type) {
                    //6-汇付支付宝支付  10-网关汇付支付宝支付
                    isHFPay = PayHelper.startAliPayByHF(mActivity, prepayBean.prepayData)
                } else if (payType == EPayType.PAY7.type) {
                    /**
                     * PAY7-小程序支付，无需处理
                     */
                } else if (payType == EPayType.PAY11.type) {
                    //11-企业内转
                    if (YGUtils.isNotEmpty(prepayBean.prepayData)) {
                        // Passes prepayData to the inter-company page and closes; with empty
                        // prepayData nothing happens and the screen stays open.
                        val bundle = Bundle()
                        bundle.putString("data", prepayBean.prepayData)
                        YGRouterManager.getInstance(mActivity).navigateUrl("/shopping/payInterCompany", bundle)
                        finish()
                    }
                } else {
                    YGToast.showToast(mActivity, "暂不支持该类型支付")
                }
            }
        }
        // The reply to the cancel request sent from showExitDialog closes the screen.
        viewModel.cancelOrder.observe(this) {
            finish()
        }
        // Attaches the event observer last, after all view-model observers.
        onLive()
    }

    /**
     * First requests the order details for the current type, then always requests the pay-method
     * list with a type-specific argument.
     */
    override fun loadData() {
        when (mType) {
            TYPE_1, TYPE_2 -> {
                if (YGUtils.isEmpty(mOrderId)) {
                    YGToast.showToast(mActivity, "获取订单失败")
                    finish()
                    return
                }
                // Appending "" turns each nullable value into a string, so a null would be sent as
                // "null".
                viewModel.requestCashierDataByStore(mOrderId + "", mType + "", mStoreNo + "")
            }
            TYPE_3 -> {
                // TYPE_3 takes the amount and apply id from the extras instead of the server.
                // Example: payAmount "1500" gives mPayAmount 1500, which setMoney then shows; a
                // non-numeric value gives amount 0 and apply id "0".
                if (YGUtils.isNotEmpty(intent.extras?.getString("payAmount"))) {
                    try {
                        mApplyId = intent.extras?.getString("applyId")
                        mPayAmount = intent.extras?.getString("payAmount")!!.toInt()
                    } catch (e: Exception) {
                        mPayAmount = 0
                        mApplyId = "0"
                    }
                    // Makes the view model's pay section visible only when an amount extra was
                    // given.
                    viewModel.visiblePay.value = true
                }
                val title = intent?.extras?.getString("title")
                if (YGUtils.isNotEmpty(title)) {
                    mBinding?.cashierTvType?.setText(title)
                }
                setMoney()
            }
            TYPE_4 -> viewModel.getFreshPaymentInfo(mOrderId + "")
            TYPE_5 -> viewModel.getPayServiceFee()
            // TYPE_6 passes the nullable order id and order type through as they are.
            TYPE_6 -> viewModel.getCashierData(mOrderId, mOrderType)
            else -> {
                if (YGUtils.isEmpty(mOrderId)) {
                    YGToast.showToast(mActivity, "获取订单失败")
                    finish()
                    return
                }
                viewModel.requestCashierData(mOrderId + "")
            }
        }
        // Pay-method query: fixed keys for types 3 and 5, otherwise filtered by skuId.
        when (mType) {
            TYPE_3 -> viewModel.requestPayList("SUREPAYTYPE")
            TYPE_5 -> viewModel.requestPayList("SERVICEFEE")
            else -> viewModel.requestPayList(skuId = mSkuId)
        }
    }

    private fun onLive() {
        // Event code 10000016 closes the screen and 10000017 runs paySuccess; other codes are
        // ignored.
        LiveEventBus.get(EventMessage::class.java).observe(this) { eventMessage: EventMessage? ->
            if (eventMessage?.code == 10000016) finish() else if (eventMessage?.code == 10000017) paySuccess()
        }
    }

    /**
     * 获取传递过来的数据
     */
    private fun setBundle() {
        // Reads every extra; empty values get defaults ("0" for the ids and type, "" for
        // orderType), so a missing type behaves as TYPE_0.
        mType = intent.extras?.getString("type")
        mOrderId = intent.extras?.getString("orderId")
        mStoreNo = intent.extras?.getString("storeNo")
        mOrderType = intent.extras?.getString("orderType")
        mSkuId = intent.extras?.getString("skuId")
        if (YGUtils.isEmpty(mOrderId)) {
            mOrderId = "0"
        }
        if (YGUtils.isEmpty(mStoreNo)) {
            mStoreNo = "0"
        }
        if (YGUtils.isEmpty(mType)) {
            mType = "0" //默认为0
        }
        if (YGUtils.isEmpty(mOrderType)) {
            mOrderType = ""
        }
        LogUtil.i("=======cashier： $mType   skuId:$mSkuId")
    }

    /**
     * Prompts for a payment password and offers the Flutter password page, because balance payment
     * needs isSetPassword.
     */
    private fun showSetPassDialog() {
        val dialog = CommonDialog(mActivity)
        dialog.setTitle("提示")
        dialog.setContent("请先设置支付密码")
        dialog.setSureText("去设置")
        dialog.setOnSureListener(object : CommonDialog.OnSureListener {
            override fun onOK() {
                //跳转对应设置页面
                val bundle = Bundle()
                bundle.putString("entryPoint", "/mine/account/security/set/password")
                YGRouterManager.getInstance(mActivity).navigateUrl("/YGFlutter/YGFlutterActivity", bundle)
            }
        })
        dialog.show()
        // Set when the dialog is shown, not on confirm, so any later return to the screen reloads
        // the balance once.
        isPassType = 1
    }

    /**
     * Runs on every return: after the password or recharge dialogs it reloads the balance once,
     * then checks for a pending external payment.
     */
    override fun onResume() {
        super.onResume()
        if (isPassType == 1) {
            /**
             * 设置密码后重新获取余额，数据处理在「PAY5」
             */
            viewModel.getPurseAccount()
            isPassType = 0
        }
        onQueryPayResult()
    }

    private fun onQueryPayResult() {
        // Runs only after an external payment. Types 1 and 2 open the result-loading screen keyed
        // by outTradeNo and skip it when that is empty; other types key it by mOrderId. Resetting
        // the flag makes this happen once per payment.
        if (isHFPay == 1) {
            try {
                if (mType == TYPE_1 || mType == TYPE_2) {
                    if (YGUtils.isNotEmpty(outTradeNo)) CashierResultLoadingActivity.startActivity(
                        mActivity, "$outTradeNo"
                    )
                } else {
                    CashierResultLoadingActivity.startActivity(mActivity, mOrderId + "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            isHFPay = 0
        }
    }

    /**
     * 设置倒计时
     */
    private fun setTime() {
        // Types 1 and 2 show no time. Other types show a non-empty useTime from cashier data as
        // fixed white 16dp text; without useTime a countdown starts.
        if (mType == TYPE_1 || mType == TYPE_2) {
            //1、2类型无需设置时间
        } else {
            val useTime = viewModel.cashierData.value
            if (YGUtils.isNotEmpty(useTime?.useTime)) {
                mBinding?.tvTime?.text = viewModel.cashierData.value?.useTime
                mBinding?.tvTime?.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
                mBinding?.tvTime?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
            } else {
                statTimer()
            }
        }
    }

    /**
     * 设置金额
     */
    private fun setMoney() {
        // Called after mPayAmount changes, from the cashier-data observer and from the TYPE_3
        // setup; the amount view and button label show the same value.
        mBinding?.tvAmount?.text = NumberUtil.formatMoneyM(mPayAmount, 36, 20)
        mBinding?.cashierBtPay?.setText("确认支付 " + NumberUtil.toPriceCny(mPayAmount))
    }

    /**
     * 计时器
     */
    private fun statTimer() {
        // Remaining time is the server deadline minus the server current time, so the device clock
        // plays no part. Example: deadline 5000 and current 2000 give 3000 for YGCountDownTimer;
        // zero or less starts no timer and tvTime keeps its text.
        val time = mPayDeadline - mCurrentTime
        if (time > 0) {
            cancelTimer()
            countDownTimer = YGCountDownTimer(time)
            countDownTimer?.setOnCallListener(object : YGCountDownTimer.OnTimeCallListener {
                override fun onFinish() {
                    mBinding?.tvTime?.text = "支付剩余时间：00:00:00"
                }

                override fun onTime(
                    day: Int, hour: Int, minute: Int, second: Int, milliSecond: Int
                ) {
                    // Days are dropped; only hours, minutes and seconds are shown, each formatted
                    // by YGUtils.dateLong.
                    mBinding?.tvTime?.text = "支付剩余时间：" + YGUtils.dateLong(hour) + ":" + YGUtils.dateLong(minute) + ":" + YGUtils.dateLong(second)
                }
            })
            countDownTimer?.start()
        }
    }

    /**
     * Recreates the helper if it is missing, then hands it the prepay data.
     */
    private fun startAliPay(pay: PrepayBean) {
        if (mPayHelper == null) mPayHelper = PayHelper(this)
        mPayHelper?.startAliPay(pay.prepayData)
    }

    /**
     * Final step of every successful path: the prepay observer, the WeChat callback and event
     * 10000017. setPrepayBean first fills a fallback so a path without a prepay reply still has
     * data; with no selected method nothing happens.
     */
    fun paySuccess() {
        LogUtil.i("=====paySuccess==========")
        setPrepayBean()
        if (prepayBean == null || payTypeData == null) {
            return
        }
        when (mType) {
            // TYPE_3 shows a toast, posts event 10000021 and returns to Flutter after a delay;
            // goBackFlutter closes the screen, not this branch.
            TYPE_3 -> {
                YGToast.showToast(mActivity, getString(R.string.str_pay_success))
                LiveEventBusUtil.post(EventMessage(10000021))
                goBackFlutter()
                return
            }
            TYPE_5 -> {
                YGToast.showToast(mActivity, getString(R.string.str_pay_success))
                goBackFlutter()
                return
            }
            TYPE_0, TYPE_1, TYPE_2, TYPE_4, TYPE_6 -> {
                //其它类型
                try {
                    // Cuts the method name at the first 可 when it contains 可用. Example: "余额 可用(10
                    // 元)" becomes "余额 ".
                    var payType = payTypeData!!.name
                    if (!YGUtils.isEmpty(payType) && payType.contains("可用")) {
                        payType = payType.substring(0, payType.indexOf("可"))
                    }
                    /**
                     * 全款支付时类型改为2
                     */
                    if (mType == TYPE_1 && mAdvancePaymentPercent == 1.0f) {
                        // A type-1 order paid in full (percent exactly 1.0) is reported as type 2;
                        // mType itself changes, so later reads see 2.
                        mType = "2"
                    }
                    // The result bean combines prepay data, cashier data and the original intent
                    // extras, in the order the CashierResultBean constructor takes them.
                    val orderCreateTime = viewModel.getOrderCreateTime()
                    val bean = viewModel.cashierData.value
                    val cResultBean = CashierResultBean(
                        mType + "", orderCreateTime, prepayBean?.orderSn, mOrderId, prepayBean?.payAmount, payType, prepayBean?.currentTime, prepayBean?.deadlineTime, mStoreNo, mAdvancePaymentPercent, bean?.orderType, intent?.getStringExtra(
                            "spuId"
                        ), intent?.getStringExtra("skuId"), intent?.getStringExtra("objectId"), intent?.getStringExtra("activityId"), intent?.getStringExtra("extrasFields"), bean?.showContract, bean?.skuNum, bean?.subType, bean?.contractParams, bean?.jumpParams
                    )
                    CashierResultActivity.startActivity(mActivity, cResultBean)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Closes even when building or opening the result screen threw.
                finish()
                return
            }
            else -> YGToast.showToast(mActivity, getString(R.string.str_pay_success))
        }
        // Types not listed above only get a toast before closing.
        finish()
    }

    /**
     * 延迟返回Flutter
     * @param delay Long
     */
    private fun goBackFlutter(delay: Long = 1000) {
        // Waits for the delay on the main thread, then sends a ROUTER success callback to Flutter,
        // adding jumpurl from cashier data when present. The screen finishes even if the callback
        // throws.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                val flutterService =
                    YGRouterManager.getInstance(this).getService("/service/flutter") as IFlutterService
                val params: MutableMap<Any, Any> = HashMap()
                val data = viewModel.cashierData.value
                if (YGUtils.isNotEmpty(data?.jumpurl)) {
                    params["jumpurl"] = data?.jumpurl + ""
                }
                val model = FlutterCallBackModel(
                    params, 0, "success", FlutterCallBackEnum.ROUTER
                )
                flutterService.callBackToFlutter(this, model)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            finish()
        }, delay)
    }

    private fun setPrepayBean() {
        // Fallback for success without a prepay reply: builds a PrepayBean from the cashier fields
        // with zero or empty values for the rest; an existing bean is kept.
        if (prepayBean == null) {
            prepayBean = PrepayBean(
                mOrderCreateTime, mOrderSn, mOrderId, mPayAmount, 0, "", "", 0, mCurrentTime, mPayDeadline
            )
        }
    }

    override fun onLiveBus() {
        // The WeChat result arrives as event 1000007 carrying an EventWxPayBean: errCode 0 calls
        // paySuccess, -2 shows failure code 6001, and any other value shows 6005.
        LiveEventBus.get(EventMessage::class.java).observe(this) { eventMessage: EventMessage ->
            if (eventMessage.code == 1000007) {
                LogUtil.i("====wxPayCallBack：")
                val `object` = eventMessage.obj
                if (`object` is EventWxPayBean) {
                    when (`object`.errCode) {
                        -2 -> mPayHelper?.showPayFail(6001)
                        0 -> paySuccess()
                        else -> mPayHelper?.showPayFail(6005)
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Pay button: ignores fast repeat taps and a missing method, then runs checks for the
        // chosen method. Paths that open a dialog or a mini-program return early; everything else
        // falls through to pay().
        when (v?.id) {
            R.id.cashier_btPay -> {
                if (DoubleClickUtil.isFastClick()) {
                    return
                }
                if (payTypeData == null) {
                    LogUtil.e("支付方式获取失败")
                    return
                }
                /**
                 * 微信直接支付
                 */
                if (payTypeData!!.payType == EPayType.PAY2.type) {
                    /**
                     * 调起微信支付前，检车微信是否存在，不存在则不允许继续支付
                     */
                    if (!AppAvailableUtil.isWeiXinAvailable(mActivity)) {
                        // WeChat payment stops here when the app is unavailable.
                        YGToast.showToast(mActivity, getString(R.string.str_uninstall_wx))
                        return
                    }
                } else if (payTypeData?.payType == EPayType.PAY5.type) {
                    /**
                     * 余额支付，支付金额大于0时校验余额和密码
                     */
                    if (mPayAmount > 0) {
                        // Balance checks run only for an amount above zero; a zero amount goes
                        // straight to pay().
                        if (viewModel.myMoneyBean.value != null) {
                            // If the balance cannot be read it stays 0, so any positive amount
                            // opens the recharge dialog. Example: balance 500 and amount 800 show
                            // lowMoneyDialog.
                            var balance: Long = 0
                            try {
                                val value = viewModel.myMoneyBean.value
                                balance = value!!.balance.toLong()
                            } catch (e: Exception) {
                            }
                            if (balance < mPayAmount) {
                                //冲值弹框
                                lowMoneyDialog()
                                return
                            }
                        }
                        //设置密码弹框
                        if (viewModel.myMoneyBean.value != null) {
                            val value = viewModel.myMoneyBean.value
                            if (!value!!.isSetPassword) {
                                showSetPassDialog()
                                return
                            }
                        }
                        // The dialog is reused, but the amount and input listener are set again on
                        // each tap.
                        if (payPassDialog == null) {
                            payPassDialog = PayPassDialog(mActivity)
                        }
                        payPassDialog?.setMoney(mPayAmount)
                        payPassDialog?.show()
                        payPassDialog?.setOnInputFinishedListener(object : PayPassDialog.OnInputFinishedListener {
                            override fun onFinished(str: String) {
                                // The entered password is passed to pay only as its MD5Utils.md5
                                // digest.
                                val password = MD5Utils.md5(str)
                                this@CashierActivity.pay(password)
                            }
                        })
                        return
                    }
                } else if (payTypeData?.payType == EPayType.PAY7.type) {
                    /**
                     * 小程序支付
                     */
                    if (mPayAmount > 0) {
                        // Mini-program payment: TYPE_3 first registers the apply payment, then the
                        // mini-program opens; because startWXMini sets isHFPay, onResume checks
                        // the outcome on return.
                        try {
                            if (mType == TYPE_3)
                                viewModel.getApplyPay(mApplyId!!, payTypeData?.payType!!, mPayAmount)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        //启动小程序，返回后在onQueryPayResult查询结果
                        startWXMini()
                        return
                    }
                }
                // Methods without extra checks, and zero amounts, go straight to the prepay
                // request.
                pay()
            }
            R.id.iv_back -> {
                showExitDialog() //提示
            }
            else -> {}
        }
    }

    /**
     * Recharge prompt; confirming opens the Flutter recharge page and sets isPassType so the
     * balance reloads on return.
     */
    private fun lowMoneyDialog() {
        val dialog = CommonDialog(mActivity)
        dialog.setTitle("提示")
        dialog.setContent("您的余额不足，请前往充值")
        dialog.setOnCancelListener("取消") { dialog.dismiss() }
        dialog.setSureText("去充值")
        dialog.setOnSureListener(object : CommonDialog.OnSureListener {
            override fun onOK() {
                dialog.dismiss()
                /**
                 * 唤起充值界面
                 */
                val bundle = Bundle()
                bundle.putString("entryPoint", "/yeah/card/recharge")
                YGRouterManager.getInstance(mActivity).navigateUrl("/YGFlutter/YGFlutterActivity", bundle)
                isPassType = 1
            }
        })
        dialog.show()
    }

    /**
     * 调起支付方式
     *
     * @param mPayPass 支付密码（MD5），可为空
     */
    private fun pay(mPayPass: String = "") {
        // Each type calls a different view-model request, and every reply ends in the pay
        // observer. payType is required with !! except for TYPE_6 and the default branch.
        when (mType) {
            TYPE_3 -> {
                if (YGUtils.isEmpty(mApplyId)) {
                    YGToast.showToast(mActivity, "支付失败，请重试！")
                    return
                }
                viewModel.getApplyPay("$mApplyId", payTypeData?.payType!!, mPayAmount, mPayPass)
            }
            TYPE_4 -> viewModel.getFreshPay(mOrderId + "", payTypeData?.payType!!, mPayPass)
            TYPE_5 -> viewModel.payServiceFeePrepay(payTypeData?.payType!!, mPayAmount, mPayPass)
            TYPE_6 -> viewModel.requestPayInfo(mOrderType, mOrderId, payTypeData?.payType, mPayAmount, mPayPass)
            // Types 1 and 2 need both an order id and a store number; otherwise a failure toast
            // appears and no request is sent.
            TYPE_1, TYPE_2 -> if (!YGUtils.isEmpty(mOrderId) && !YGUtils.isEmpty(mStoreNo)) viewModel.requestPrepay(
                mOrderId + "", mStoreNo + "", "" + mType, payTypeData?.payType!!, mPayPass
            ) else YGToast.showToast(mActivity, getString(R.string.str_pay_fail))
            else -> viewModel.requestPrepay(mOrderId, payTypeData?.payType, mPayPass)
        }
    }

    private fun startWXMini() {
        // Sets isHFPay first so the return to this screen queries the result. The path's id, scene
        // and extras depend on the type: TYPE_3 uses the apply id and amount, 4 and 6 the stored
        // scene, and 1 and 2 the store number and type.
        isHFPay = 1
        var url: String
        url = if (mType == TYPE_3) {
            "/pages/otherpay/index?id=$mApplyId&payType=7&scene=4&payAmount=$mPayAmount"
        } else if (mType == TYPE_4) {
            "/pages/otherpay/index?id=$mOrderId&payType=7&scene=" + mScene + "&storeNo=" + mStoreNo + "&type=" + "2"
        } else if (mType == TYPE_5) {
            "/pages/otherpay/index?id=$mOrderId&payType=7&scene=7"
        } else if (mType == TYPE_6) {
            "/pages/otherpay/index?id=" + mOrderId + "&payType=7&scene=" + mScene
        } else if (mType == TYPE_1 || mType == TYPE_2) {
            "/pages/otherpay/index?id=" + mOrderId + "&payType=7&scene=" + "3" + "&storeNo=" + mStoreNo + "&type=" + mType
        } else {
            "/pages/otherpay/index?id=$mOrderId&payType=7&scene=1"
        }
        ShareService.openWXMinProgram(mActivity, min_url = url)
    }

    /**
     * 弹窗提示
     */
    private fun showExitDialog() {
        // Text and left action depend on useTime. With it, the left button cancels the order and
        // the cancelOrder observer closes the screen. Without it, the left button gives up
        // payment, opens the Flutter order detail for TYPE_1, and closes.
        if (exitDialog == null) exitDialog = Common2Dialog(mActivity)
        var isCancelOrder = 0 //是否取消，订单      0-不取消   1-取消
        val value = viewModel.cashierData.value
        var content: String
        var leftB: String
        if (YGUtils.isNotEmpty(value?.useTime)) {
            isCancelOrder = 1 //取消订单
            content = "确定要取消支付使用？"
            leftB = "取消使用"
        } else {
            content = "是否放弃付款？"
            leftB = "放弃"
        }
        exitDialog?.setTitle("提示")
        exitDialog?.setContent(content)
        exitDialog?.setLeftButtonListener(leftB) {
            if (isCancelOrder == 1) {
                viewModel.cancelOrder(mOrderId + "")
            } else {
                exitDialog?.dismiss()
                if (mType == TYPE_1) {
                    //跳转订单详情
                    try {
                        val bundle = Bundle()
                        bundle.putString("entryPoint", "/store/member/purchase/detail")
                        bundle.putString("orderId", mOrderId)
                        bundle.putString("storeNo", mStoreNo)
                        YGRouterManager.getInstance(mActivity).navigateUrl("/YGFlutter/YGFlutterActivity", bundle)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                finish()
            }
        }
        // The right button only hides the dialog so payment can continue.
        exitDialog?.setRightButtonListener("继续支付") { exitDialog?.dismiss() }
        exitDialog?.show()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key always goes through the exit dialog instead of closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun cancelDialog() {
        // Dismisses and drops both dialogs and releases the pay helper before destroy.
        payPassDialog?.dismiss()
        payPassDialog = null
        exitDialog?.dismiss()
        exitDialog = null
        mPayHelper?.remove()
    }

    override fun onDestroy() {
        cancelDialog()
        cancelTimer()
        super.onDestroy()
    }

    private fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    companion object {
        /**
         * 订单类型
         */
        const val TYPE_0 = "0"
        const val TYPE_1 = "1"
        const val TYPE_2 = "2"
        const val TYPE_3 = "3"
        const val TYPE_4 = "4"
        const val TYPE_5 = "5"
        const val TYPE_6 = "6"
        /**
         * Puts every argument into the bundle under the keys that setBundle and paySuccess read,
         * then routes to this screen's path.
         */
        fun startActivity(
            activity: Activity, type: String, orderId: String, storeNo: String = "",
            spuId: String? = "", skuId: String? = "", objectId: String? = "",
            activityId: String? = "", extrasFields: String? = "", orderType: String? = ""
        ) {
            val bundle = Bundle()
            bundle.putString("orderId", orderId)
            bundle.putString("type", type)
            bundle.putString("storeNo", storeNo)
            bundle.putString("spuId", spuId)
            bundle.putString("skuId", skuId)
            bundle.putString("objectId", objectId)
            bundle.putString("activityId", activityId)
            bundle.putString("extrasFields", extrasFields)
            bundle.putString("orderType", orderType)
            YGRouterManager.getInstance(activity).navigateUrl("/shopping/cashier", bundle)
        }
    }
}
