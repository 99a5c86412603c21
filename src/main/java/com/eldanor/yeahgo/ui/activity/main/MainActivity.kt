package com.eldanor.yeahgo.ui.activity.main

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.widget.cart.ShoppingCartUtil
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.MainTabListBean
import com.eldanor.yeahgo.databinding.ActivityMainBinding
import com.eldanor.yeahgo.ui.activity.schema.SchemaUtil
import com.eldanor.yeahgo.ui.fragment.mine.MineFragment
import com.eldanor.yeahgo.ui.fragment.shopping.ShoppingFragment
import com.eldanor.yeahgo.ui.fragment.spike.SpikeFragment
import com.eldanor.framework.bean.IMSendGoods
import com.eldanor.framework.bean.IMUser
import com.eldanor.framework.utils.Constant
import com.eldanor.framework.utils.YGHandlerUtil
import com.eldanor.router.config.RouterPath
import com.example.yeahgo_common_plugin.YeahGoCommon
import com.eldanor.framework.utils.SPUtils
import com.eldanor.framework.utils.UserSPUtil
import com.eldanor.lib_util.JsonManager
import com.eldanor.lib_util.NotificationUtils
import com.eldanor.lib_util.YGUtils
import com.eldanor.module_im.IMUtils
import com.eldanor.push.buriedPoint.EBuriedPoint
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.views.dialog.Common2Dialog
import com.eldanor.widget.views.dialog.NewUserCouponDialog
import com.eldanor.widget.views.dialog.OpenNotificationDialog
import com.eldanor.widget.views.dialog.SingleButtonDialog
import com.eldanor.widget.views.dialog.SystemActivityDialog
import com.eldanor.yeahgo.bean.UpgradeBean
import com.eldanor.yeahgo.ui.dialog.ConsumerRewardDialog
import com.eldanor.yeahgo.ui.dialog.NewUserGuideDialog
import com.eldanor.yeahgo.version.VersionDialog
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The tab host: the bottom tabs come from the server (MainViewModel.mainTabList), each tab shows
 * the page of its path. A deep link handed on by the splash screen arrives as the "schema" extra.
 */
@Route(path = "/tab/index")
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    companion object {
        /** Path of the cart tab, whose icon shows the cart count. */
        private const val TAB_CART = RouterPath.Tab.PAGER_TAB_SHOPPING
    }

    /**
     * The page of each tab path. A tab's page joins here when its package joins the build
     * (YGBuriedPoint names the paths: /tab/home, /tab/secKilling, /tab/intensive, /tab/imchat,
     * /tab/user, and the cart and community tabs).
     */
    private val tabPages: Map<String, () -> Fragment> = mapOf(
        "/tab/home" to { com.eldanor.yeahgo.ui.fragment.home.HomeNewFragment() },
        "/tab/community" to { com.eldanor.yeahgo.ui.fragment.community.CommunityFragment() },
        "/tab/secKilling" to { SpikeFragment() },
        "/tab/intensive" to { com.eldanor.home.ui.fragment.IntensiveFragment2() },
        "/tab/user" to { MineFragment() },
        "/tab/imchat" to { com.eldanor.yeahgo.ui.fragment.msg.MsgFragment() },
        TAB_CART to { ShoppingFragment() }
    )

    private var tabList: List<MainTabListBean> = emptyList()
    private val tabViews = ArrayList<View>()
    private val fragments = HashMap<Int, Fragment>()
    private var currentIndex = -1

    override fun layoutId(): Int = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.mainTabList.observe(this) { setTabs(it) }
        viewModel.mainTabGif.observe(this) { gif ->
            mBinding?.ivTabGif?.visibility = if (TextUtils.isEmpty(gif)) View.GONE else View.VISIBLE
            GlideUtils.loadImage(mActivity, gif, mBinding?.ivTabGif)
        }
        viewModel.systemNotification.observe(this) { notice ->
            notice.data?.let { SingleButtonDialog(this).setTitle(it.title).setContent(it.content).show() }
        }
        viewModel.systemActivity.observe(this) { list -> list.firstOrNull()?.let { SystemActivityDialog(this).setData(this, it) } }
        viewModel.newUserCouponBean.observe(this) { NewUserCouponDialog(this).setData(this, it) }
        viewModel.rewardDialogBean.observe(this) { reward ->
            val dialog = ConsumerRewardDialog(this)
            dialog.setOnBottomBtnClickListener { viewModel.getReward(memberId(), reward.id ?: "") }
            dialog.setData(reward.billAmount ?: 0L)
        }
        viewModel.upgradeBean.observe(this) { VersionDialog(this, it) }
        viewModel.healthForRent.observe(this) { list ->
            val rent = list[0]
            val dialog = Common2Dialog(this)
            dialog.setTitle(rent.title)
            dialog.setContent(rent.content)
            dialog.setLeftButtonListener("关闭") { dialog.dismiss() }
            dialog.setRightButtonListener(rent.btnTitle) {
                dialog.dismiss()
                YGRouterManager.getInstance(mActivity).navigateUrl(rent.jumpto)
            }
            dialog.show()
        }
    }

    override fun initData() {
        // the app-wide one-second tick the countdowns (flash sale, weekly sale) register with
        YGHandlerUtil.getInstance().init()
        viewModel.getMainTabList_2()
        openSchema(intent.getParcelableExtra("schema"))
        viewModel.getAppVersion()
        viewModel.getSystemNotification_2()
        viewModel.publicAdImgs()
        viewModel.newUserCoupon()
        if (YGUserService.isLogin(this)) {
            viewModel.getUserCenter(this)
            viewModel.getSystemConfig_2()
            viewModel.getRewardDialog(memberId())
            viewModel.getHealthOperatingForRent(this)
        }
        if (!NotificationUtils.isNotificationEnabled(this)) {
            OpenNotificationDialog(this).show()
        }
    }

    override fun onNewIntent(intent: android.content.Intent?) {
        super.onNewIntent(intent)
        openSchema(intent?.getParcelableExtra("schema"))
    }

    /** Results of screens a tab page started through this activity (the intensive tab's store pick) go on to the pages. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fragments.values.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    private fun openSchema(uri: Uri?) {
        if (uri != null) {
            SchemaUtil.formatSchemaUri(mActivity, uri)
        }
    }

    override fun onLiveBus() {
        LiveEventBus.get(EventMessage::class.java).observe(this) { message: EventMessage ->
            when (message.code) {
                // switch tab: obj is the tab index
                EventCode.CHANGE_BOTTOM_BAR_INDEX -> (message.obj as? Int)?.let {
                    setSelectTab(it)
                    showFragment(it)
                }
                EventCode.GO_HOME -> {
                    setSelectTab(0)
                    showFragment(0)
                }
                1000001 -> mBinding?.llTab?.visibility = View.GONE
                1000002 -> mBinding?.llTab?.visibility = View.VISIBLE
                EventCode.UPDATE_SHOP_LIST, EventCode.REMOVE_SHOP_LIST -> refreshCartNum()
                // ResponseCodeInterceptor: the server's message of codes 10202 and 90001
                EventCode.API_ERROR_DIALOG, EventCode.API_ERROR_DIALOG_1 -> SingleButtonDialog(this).setTitle("提示").setContent(message.msg).show()
                EventCode.LOGOUT -> {
                    UserSPUtil.removeUser(this)
                    IMUtils.logout()
                }
                EventCode.UPDATE_TOKEN -> viewModel.getUserCenter(this)
                // logged in: the target the login gate held back (navigateRouter), with the rest of its bundle
                EventCode.LOGIN_SUCCESS -> message.bundle?.getString("navigateRouter")?.let { path ->
                    val bundle = Bundle(message.bundle)
                    listOf("navigateRouter", "_authorizationRequired", "interrupt_path").forEach { bundle.remove(it) }
                    YGRouterManager.getInstance(this).navigateUrl(path, bundle)
                }
                // the Dart app asks for the IM unread count: obj is its result to answer
                EventCode.IM_UNREAD_COUNT -> (message.obj as? YeahGoCommon.Result<YeahGoCommon.YGBaseNativeResponse>)?.success(
                    YeahGoCommon.YGBaseNativeResponse().apply {
                        code = 0L
                        data = hashMapOf<Any, Any>(Constant.COUNT to SPUtils.getParam(this@MainActivity, Constant.IM_UNREAD_COUNT, 0))
                    })
                // the Dart app's goods card for customer service: the chat opens and the card is sent there
                EventCode.FLUTTER_SEND_GOODS -> (message.obj as? IMSendGoods)?.let { g ->
                    YGRouterManager.getInstance(this).getIMService()?.run {
                        startCustomerServiceChat(this@MainActivity, "")
                        sendGoodsMsg(g.goodsName, g.goodsDesc, g.goodsImage, g.spuId, g.goodsMarketPrice, g.goodsPrice, g.goodsShopName,
                            g.skuId, g.orderType, g.objectId, g.activityId, 3, g.targetId)
                    }
                }
                EventCode.SERVICE_CHAT -> IMUtils.startCustomerServiceChat(this, "")
                EventCode.STORE_CHAT -> (message.obj as? IMUser)?.let { IMUtils.startPrivateChat(this, it.memberId, it.title) }
                EventCode.UPDATE_APP -> VersionDialog(this, JsonManager.fromJson(message.msg, UpgradeBean::class.java))
                // the new-user coupon taken: the new-user guide, once
                EventCode.HOME_NEW_USER_DIALOG -> if (YGUtils.isEmpty(SPUtils.getParam(this, "app_new_user_guide", "") as String)) {
                    SPUtils.setParam(this, "app_new_user_guide", "1")
                    NewUserGuideDialog(this).show()
                }
                // the activity popup's poster tapped (300006) or closed (300013)
                EventCode.HOME_ACTIVITY_DIALOG, EventCode.CANCEL_HOME_ACTIVITY_DIALOG -> YGBuriedPoint.setBuriedPointData(
                    EBuriedPoint.POPUP_CLICK,
                    mapOf("Popup_position" to "首页", "Popup_name" to message.code.toString(), "Popup_url" to message.obj)
                )
            }
        }
    }

    private fun setTabs(list: List<MainTabListBean>) {
        val bar = mBinding?.llTab ?: return
        tabList = list
        bar.removeAllViews()
        tabViews.clear()
        tabList.forEachIndexed { index, bean ->
            val view = LayoutInflater.from(this).inflate(R.layout.item_main_tab, bar, false)
            view.findViewById<TextView>(R.id.tv_tab_title).text = bean.title
            view.setOnClickListener {
                YGBuriedPoint.setBuriedPoint(mActivity, bean.actionUrl ?: "")
                setSelectTab(index)
                showFragment(index)
            }
            bar.addView(view)
            tabViews.add(view)
        }
        val index = if (currentIndex in tabList.indices) currentIndex else 0
        currentIndex = -1
        setSelectTab(index)
        showFragment(index)
        refreshCartNum()
    }

    /** Marks the tab at index as selected: its checked icon and colour, the others normal. */
    fun setSelectTab(index: Int) {
        tabViews.forEachIndexed { i, view ->
            val style = tabList[i].style
            val checked = i == index
            val title = view.findViewById<TextView>(R.id.tv_tab_title)
            val color = if (checked) style?.fontCheckColor else style?.fontNormalColor
            title.setTextColor(
                if (!TextUtils.isEmpty(color)) Color.parseColor(color)
                else ContextCompat.getColor(this, if (checked) R.color.main_tab_check else R.color.main_tab_normal)
            )
            GlideUtils.loadImage(
                mActivity, if (checked) style?.checkImage else style?.normalImage,
                view.findViewById<ImageView>(R.id.iv_tab_icon)
            )
        }
    }

    /** Shows the page of the tab at index, creating it on first use. */
    fun showFragment(index: Int) {
        if (index !in tabList.indices || index == currentIndex) {
            return
        }
        currentIndex = index
        val transaction = supportFragmentManager.beginTransaction()
        fragments.values.forEach { transaction.hide(it) }
        val fragment = fragments[index] ?: tabPages[tabList[index].actionUrl]?.invoke()?.also {
            fragments[index] = it
            transaction.add(R.id.fl_content, it)
        }
        fragment?.let { transaction.show(it) }
        transaction.commitAllowingStateLoss()
    }

    private fun memberId(): String = SPUtils.getParam(this, "userId", "") as String

    /** Shows the number of goods in the cart on the cart tab. */
    fun refreshCartNum() {
        val index = tabList.indexOfFirst { it.actionUrl == TAB_CART }
        if (index < 0) {
            return
        }
        ShoppingCartUtil(this).apply { init(buyRole = 3) }.getCartListCount { num ->
            val numView = tabViews.getOrNull(index)?.findViewById<TextView>(R.id.tv_tab_num)
            numView?.text = if (num > 99) "99+" else num.toString()
            numView?.visibility = if (num > 0) View.VISIBLE else View.GONE
        }
    }
}
