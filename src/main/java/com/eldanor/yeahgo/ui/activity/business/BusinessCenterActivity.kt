/*
 * Reads order details from the launching intent, shows a loading dialog, and starts a request on
 * BusinessViewModel chosen by the "type" extra. The observers registered in setViewModel chain the
 * steps. A real-name check leads to a contract URL, or to a real-name dialog that leads to a
 * verify URL. Either URL opens the "/web/fddWeb" page and closes this screen. Type "101" takes a
 * store path instead: a store-status check, a VIP tips dialog, or a six-second hosting countdown.
 * finish is overridden to dismiss dialogs and cancel the timer, and onStop calls it, so the screen
 * never stays alive in the background.
 */
package com.eldanor.yeahgo.ui.activity.business

import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.ui.LoadingDialog
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.shopping.ui.dialog.RealNameInfoDialog
import com.eldanor.widget.bean.MyTipsBean
import com.eldanor.widget.bean.RealNameInfoBean
import com.eldanor.widget.views.dialog.BaseDialog
import com.eldanor.yeahgo.R
import org.json.JSONObject
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.router.config.RouterPath

@Route(path = RouterPath.Business.PAGER_BUSINESS_LOADING)
class BusinessCenterActivity : AppCompatActivity() {

    /**
     * Created in requestData; dismissLoading sets it to null, so after that showLoading does
     * nothing.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Created on first use and reused; finish dismisses and clears it.
     */
    private var realDialog: RealNameInfoDialog? = null
    /**
     * Kept so finish can cancel the countdown; otherwise onFinish could still navigate after the
     * screen has closed.
     */
    private var hostingTimer: CountDownTimer? = null

    /**
     * Selects the branch in requestData; defaults to TYPE_0 and is forced to TYPE_3 when ext
     * carries contractType 2.
     */
    private var mType: String? = null
    private var orderId: String? = null
    private var skuNum: String? = null
    private var subType: String? = null
    private var orderType: String? = null
    private var mExt: String? = null
    /**
     * Parsed from ext in setBundles; stays 0 when ext has no contractType or does not parse.
     */
    private var mContractType = 0

    private lateinit var viewModel: BusinessViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // NewInstanceFactory builds BusinessViewModel through its no-argument constructor.
        viewModel = ViewModelProvider(this, NewInstanceFactory()).get(BusinessViewModel::class.java)
        // Observers are attached before requestData so each result of the calls it starts has a
        // handler.
        setViewModel()
        requestData()
    }

    private fun showLoading() {
        if (loadingDialog != null) {
            loadingDialog!!.show()
        }
    }

    private fun dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
            loadingDialog = null
        }
    }

    /**
     * setBundles must run first because the branch below depends on mType.
     */
    private fun requestData() {
        setBundles()
        loadingDialog = LoadingDialog(this)
        // Back closes the whole activity; returning false leaves the key to the dialog's own
        // handling as well.
        loadingDialog?.setOnKeyListener { dialogInterface, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish()
            }
            false
        }
        // Types 0, 2 and any unknown value share the personal real-name check; 1 goes straight to
        // the contract; 3 uses the company check; 101 shows no loading dialog.
        when (mType) {
            TYPE_0 -> {
                showLoading()
                checkIsRealName()
            }
            TYPE_1 -> {
                showLoading()
                requestContractUrl()
            }
            TYPE_2 -> {
                showLoading()
                checkIsRealName()
            }
            TYPE_3 -> {
                showLoading()
                checkIsRealNameByCompany()
            }
            TYPE_101 -> {
                // A user whose userType is above 0 gets a store-status check; no user, a null type
                // or a type of 0 or less gets the hosting countdown.
                val userType = YGUserService.getUser(this)?.userType
                if (userType != null && userType > 0) {
                    viewModel.getStoreStatus(YGUserService.getUser(this)?.storeId)
                } else {
                    showHostingTimeDialog()
                }
            }
            else -> {
                showLoading()
                checkIsRealName()
            }
        }
    }

    /**
     * Empty or missing extras get defaults; with no extras at all: type "0", orderId "", skuNum
     * "1", subType "0", orderType "2", ext "".
     */
    private fun setBundles() {
        mType = intent.getStringExtra("type")
        orderId = intent.getStringExtra("orderId")
        skuNum = intent.getStringExtra("skuNum")
        subType = intent.getStringExtra("subType")
        orderType = intent.getStringExtra("orderType")
        mExt = intent.getStringExtra("ext")
        LogUtil.i("=====BusinessCenter type: $mType   ext: $mExt")
        if (YGUtils.isEmpty(mType)) mType = TYPE_0
        if (YGUtils.isEmpty(orderId)) orderId = ""
        if (YGUtils.isEmpty(skuNum)) skuNum = "1"
        if (YGUtils.isEmpty(subType)) subType = "0"
        if (YGUtils.isEmpty(orderType)) orderType = "2"
        if (YGUtils.isEmpty(mExt)) mExt = ""
        // Text that is not a JSON object throws, is caught, and leaves mContractType at 0; e.g.
        // ext {"contractType":2} sets mContractType 2 and mType "3".
        mExt?.let {
            try {
                val jsonObject = JSONObject(it)
                mContractType = jsonObject.optInt("contractType")
                if (mContractType == 2) {
                    mType = TYPE_3
                }
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun requestContractUrl() {
        viewModel.getContract(orderId, skuNum, orderType, subType, mExt)
    }

    private fun setViewModel() {
        // True asks for the contract URL; false fetches stored real-name info, which lands in
        // realNameInfoBean.
        viewModel.isRealName.observe(this) {
            if (it) requestContractUrl() else viewModel.getRealNameInfo()
        }
        viewModel.realNameInfoBean.observe(this) {
            showRealNameDialog(it)
        }
        // Both URL results end in gotoFddWebPage, which closes this screen.
        viewModel.verifyUrlBean.observe(this) {
            gotoFddWebPage(it?.verifyUrl)
        }
        viewModel.contractUrlBean.observe(this) {
            gotoFddWebPage(it?.signUrl)
        }
        // Any failed load closes the screen.
        viewModel.loadFailed.observe(this) {
            finish()
        }
        // Non-VIP stores fetch tips for the upgrade dialog; VIP stores post event 300023 and
        // close.
        viewModel.isVipStore.observe(this) {
            if (!it) {
                viewModel.getTips()
            } else {
                LiveEventBusUtil.post(EventMessage(300023))
                finish()
            }
        }
        viewModel.tipsBean.observe(this) {
            showVIPDialog(it)
        }
        // Company flow: verified companies go to the contract URL, others to the verify URL.
        viewModel.isRealNameByCompany.observe(this) {
            if (it) viewModel.getContractUrlByCompany(orderId, mExt) else viewModel.getVerifyUrlByCompany(orderId, mExt)
        }
    }

    /**
     * Passes the URL together with every order field so the web page can continue the flow; a null
     * URL is still sent.
     */
    private fun gotoFddWebPage(url: String?) {
        val argument = Bundle()
        argument.putString("url", url)
        argument.putString("orderId", orderId)
        argument.putString("orderType", orderType)
        argument.putString("skuNum", skuNum)
        argument.putString("subType", subType)
        argument.putString("ext", mExt)
        argument.putInt("contractType", mContractType)
        YGRouterManager.getInstance(this).navigateUrl("/web/fddWeb", argument)
        finish()
    }

    private fun showRealNameDialog(bean: RealNameInfoBean?) {
        val phone = YGUserService.getUser(this)?.phoneNumber
        // Without stored info, the verify URL is requested with only phone, order and ext.
        if (bean == null) {
            viewModel.getVerifyUrl(mobile = phone, businessId = orderId, ext = mExt)
            return
        }
        if (realDialog == null) {
            realDialog = RealNameInfoDialog(this)
        }
        realDialog?.setData(bean)
        // Listeners are replaced on each call, so OK always sends the latest bean; the reply
        // arrives through verifyUrlBean.
        realDialog?.setOKListener {
            viewModel.getVerifyUrl(bean.realName, bean.idcard, phone, bean.idcardFrontUrl, bean.idcardReverseUrl, orderId, mExt)
        }
        realDialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish()
            }
            false
        }
        realDialog?.show()
    }

    private fun checkIsRealName() {
        viewModel.checkRealName(orderId, mExt)
    }

    private fun checkIsRealNameByCompany() {
        viewModel.checkRealNameByCompany(orderId, mExt)
    }

    /**
     * Not cancelable by touch or back; only the close icon or the countdown ends it.
     */
    private fun showHostingTimeDialog() {
        val dialog = BaseDialog.Builder(this)
            .setLayout(R.layout.dialog_hosting_time)
            .setWidth(0.8f)
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .build()
        if (!dialog.isShowing) {
            dialog.show()
        }

        var mTime = 6
        val tvTime = dialog.getView<TextView>(com.eldanor.web.R.id.tv_time)
        tvTime?.text = "（$mTime S）"
        val downTime: CountDownTimer = object : CountDownTimer(6000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, e.g. 4300 ms left shows 4.
                mTime = (millisUntilFinished / 1000).toInt()
                tvTime?.text = "（$mTime S）"
            }

            // The activity is not finished here; opening the store page hides it, and onStop then
            // finishes it.
            override fun onFinish() {
                LiveEventBusUtil.post(EventMessage(300023, arg1 = 1))
                dialog.dismiss()
                goInStore()
            }
        }.start()
        hostingTimer = downTime

        // Cancelling the timer first keeps onFinish from opening the store page after closing.
        dialog.getView<View>(R.id.iv_close).setOnClickListener {
            downTime.cancel()
            LiveEventBusUtil.post(EventMessage(300023))
            dialog.dismiss()
            finish()
        }
    }

    internal fun goInStore() {
        val params = Bundle()
        params.putString("entryPoint", "/store/member/settled")
        YGRouterManager.getInstance(this).navigateUrl("/YGFlutter/YGFlutterActivity", params)
    }

    /**
     * A null bean leaves every text field empty; the button still posts the event and closes.
     */
    private fun showVIPDialog(bean: MyTipsBean?) {
        val dialog = BaseDialog.Builder(this)
            .setLayout(R.layout.dialog_upgrade_vip)
            .setWidth(0.85f)
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .build()
        if (!dialog.isShowing) {
            dialog.show()
        }
        val tvTitle = dialog.getView<TextView>(com.eldanor.web.R.id.tv_title)
        val tvContent = dialog.getView<TextView>(R.id.tv_content)
        val tvTips = dialog.getView<TextView>(R.id.tv_tip)
        val tvButton = dialog.getView<Button>(R.id.bt_ok)
        tvTitle?.text = bean?.title
        tvContent?.text = bean?.content
        tvTips?.text = bean?.tips
        tvButton?.text = bean?.btnTitle
        tvButton?.setOnClickListener {
            // Navigates only when jumpto is non-empty; the event and close happen either way.
            if (YGUtils.isNotEmpty(bean?.jumpto)) {
                YGRouterManager.getInstance(this).navigateUrl(bean?.jumpto)
            }
            LiveEventBusUtil.post(EventMessage(300023))
            dialog.dismiss()
            finish()
        }
    }

    /**
     * Any move to the background or to another screen closes this one.
     */
    override fun onStop() {
        super.onStop()
        finish()
    }

    /**
     * Dialogs and the timer are released before super.finish so none outlives the activity; finish
     * may run more than once, and the null checks make repeats harmless.
     */
    override fun finish() {
        if (realDialog != null) {
            realDialog?.dismiss()
            realDialog = null
        }
        dismissLoading()
        hostingTimer?.cancel()
        hostingTimer = null
        super.finish()
        // Zero resource ids disable the exit animation.
        overridePendingTransition(0, 0)
    }

    companion object {
        const val TYPE_0 = "0"
        const val TYPE_1 = "1"
        const val TYPE_2 = "2"
        const val TYPE_3 = "3"
        const val TYPE_101 = "101"
    }
}
