/*
 * Shows the detail page for a bookable health service and lets the user pick a time slot and go on
 * to booking. Intent extras give the product id, store number and day, and loadData asks the view
 * model for the detail. Observers then append typed rows to ProductDetailAdapter and set the buy
 * button from the item's status. A scroll listener on the list adds up scroll distance and fades
 * in the header. The buy button and the adapter's time callback both open one shared
 * SelectSubTimeDialog. When a slot is confirmed there, the page routes to the confirm screen with
 * the chosen values.
 */
package com.eldanor.health.ui.detail

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.gson.Gson
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.health.R
import com.eldanor.health.adapter.ProductDetailAdapter
import com.eldanor.health.bean.ProductDetailBean
import com.eldanor.health.bean.SubDetailBean
import com.eldanor.health.databinding.ActivityHealthSubscribeDetailBinding
import com.eldanor.health.view.SelectSubTimeDialog
import com.eldanor.lib_util.Permission
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.lib_util.helper.GoodsGridItemDecoration
import com.eldanor.player.YGAliPlayer
import com.eldanor.push.buriedPoint.EBuriedPoint
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.push.share.ShareUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.im.IMService
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.ui.ImageShowActivity
import com.eldanor.widget.utils.YGFileUtils
import com.eldanor.widget.views.AutoRollRecyclerView
import com.eldanor.widget.views.YGPersistentRecyclerView
import com.eldanor.widget.views.YGStaggeredGridLayoutManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.math.abs

@Route(path = "/health/detail")
class HealthSubscribeDetailActivity : BaseActivity<HealthSubscribeDetailViewModel, ActivityHealthSubscribeDetailBinding>() {

    /**
     * Every page row, from the banner and title to the introduction and the goods, lives in this
     * one adapter, and rows are only ever appended, so the order in which observers fire decides
     * their positions.
     */
    private val mAdapter by lazy { ProductDetailAdapter(this) }
    /**
     * Target adapter position for move(); the scroll offset there is computed as mIndex minus the
     * first visible position.
     */
    private var mIndex: Int = 0
    /**
     * Running sum of vertical scroll deltas, reset to 0 whenever the list is back at its top;
     * setStatusBarHeight turns it into header opacity.
     */
    private var scrollHeight = 0
    /**
     * One-shot flag that move() checks and clears, so a pending jump is applied at most once.
     */
    private var isMove = false
    /**
     * Assigned in initRecyclerView; move() reads first visible positions from it, so it stays null
     * until initData has run.
     */
    var layoutManager: YGStaggeredGridLayoutManager? = null
    /**
     * Threshold compared with scrollHeight to show or hide headRollRecycler.
     */
    private var bannerHeight = 0
    /**
     * Consumed on the next onScrolled: it triggers move() once and is then cleared.
     */
    private var isClickTab = false
    /**
     * Last scroll state reported by the list.
     */
    private var scrollState = 0

    /**
     * Request parameters taken from intent extras; productId falls back to 0 and the two strings
     * are normalised to "" in initData.
     */
    private var productId = 0
    private var storeNo: String? = null
    private var appointmentDay: String? = null
    /**
     * Built on the first showSelectedTimeDialog call and reused afterwards; onBackPressed closes
     * it before the activity.
     */
    private var selectSubTimeDialog: SelectSubTimeDialog? = null
    /**
     * Latest non-null detail from the view model; null until the first emission, which is why
     * chat, image and dialog paths check it.
     */
    var mShopDetailBean: SubDetailBean? = null

    override fun layoutId(): Int {
        return R.layout.activity_health_subscribe_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Sizes the placeholder status bar view to the real status bar height so the header sits
        // below the system bar.
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(mActivity)
        val statusBar = findViewById<View>(R.id.statusBar)
        val layoutParams = statusBar.layoutParams
        layoutParams?.height = statusBarHeight

        findViewById<ImageView>(R.id.product_ivBack).setOnClickListener(this)
        findViewById<ImageView>(R.id.product_ivShare).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_chat).setOnClickListener(this)
        findViewById<TextView>(R.id.buy_tv).setOnClickListener(this)

        // Both pull gestures are turned off.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)

        // Video cache goes to YGFileUtils.SAVE_VIDEO_CACHE when write permission is granted,
        // otherwise to the path getAppPath returns for the Movies directory.
        val isPermissions = Permission.checkPermission(
            mActivity,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        )
        val cachePath: String = if (isPermissions) {
            YGFileUtils.SAVE_VIDEO_CACHE
        } else {
            YGFileUtils.getAppPath(mActivity, Environment.DIRECTORY_MOVIES)
        }

        YGAliPlayer.get().initPlayer(mActivity, cachePath)

        initScrollView()
    }

    override fun onBackPressed() {
        // A back press while the time dialog is showing only dismisses the dialog.
        if (selectSubTimeDialog != null && selectSubTimeDialog?.isShowing == true) {
            selectSubTimeDialog?.dismiss()
            return
        }
        super.onBackPressed()
    }


    override fun initData() {
        setToolBar("预约详情", false)
        StatusBarUtil.setStatusBar(this)

        // With no extras, productId stays 0 and the strings become "" below.
        val extras = intent?.extras
        if (extras != null) {
            productId = extras.getInt("id", 0)
            storeNo = extras.getString("storeNo")
            appointmentDay = extras.getString("appointmentDay")
        }
        // Normalising null to "" matters because loadData and the dialog call toString(), and a
        // null String? would turn into the text "null".
        if (YGUtils.isEmpty(storeNo)) {
            storeNo = ""
        }
        if (YGUtils.isEmpty(appointmentDay)) {
            appointmentDay = ""
        }

        // The list gets its layout manager and adapter before the observers can add rows.
        initRecyclerView()

        // Each non-null emission appends a fresh set of rows rather than replacing them, so a
        // repeated emission adds another banner and title row.
        viewModel.productDetail.observe(this) {
            if (it != null) {
                mShopDetailBean = it
                // Row type 1 carries the image list; type 2 has no payload; the update calls below
                // hand the adapter the data these rows display.
                mAdapter.add(ProductDetailBean(1, null, null, null, null, it.image))
                mAdapter.add(ProductDetailBean(2))

                // The introduction row (type 4) is added only when the text is non-empty.
                if (YGUtils.isNotEmpty(mShopDetailBean?.introduction)) {
                    mAdapter.add(ProductDetailBean(4))
                    mAdapter.updateIntroduction(mShopDetailBean!!)
                }

                mAdapter.updateBanner(it)
                mAdapter.updateTitleInfo(mShopDetailBean!!)

                //1待预约，2休息，3约满
                val status = mShopDetailBean?.status
                // A status outside 1 to 3 leaves the button with its layout defaults.
                if (status == 1) {
                    findViewById<TextView>(R.id.buy_tv).text = "立即预约"
                    findViewById<TextView>(R.id.buy_tv).setBackgroundResource(R.drawable.shape_ff0_r25)
                    findViewById<TextView>(R.id.buy_tv).isEnabled = true
                } else if (status == 2) {
                    findViewById<TextView>(R.id.buy_tv).text = "休息"
                    findViewById<TextView>(R.id.buy_tv).setBackgroundResource(R.drawable.shape_order_bt_bg1_false)
                    findViewById<TextView>(R.id.buy_tv).isEnabled = false
                } else if (status == 3) {
                    findViewById<TextView>(R.id.buy_tv).text = "约满"
                    findViewById<TextView>(R.id.buy_tv).setBackgroundResource(R.drawable.shape_order_bt_bg1_false)
                    findViewById<TextView>(R.id.buy_tv).isEnabled = false
                }

                // Logs a detail-view analytics event with the map built by getBuriedPoint.
                YGBuriedPoint.setBuriedPointData(
                    EBuriedPoint.COMMODITY_DETAIL, getBuriedPoint(it)
                )
            }
        }

        // Each recommended record becomes a type 7 row after whatever rows already exist, and
        // updateGoods is told how many were added.
        viewModel.goodsLikeBean.observe(this) {
            for (bean in it.records) {
                mAdapter.add(ProductDetailBean(7, null, null, null, bean))
            }
            mAdapter.updateGoods(it.records.size)
        }

        // The share popup receives the same emitted response serialised to JSON with Gson.
        viewModel.shareResponseBean.observe(this) {
            if (it != null) {
                ShareUtil.showSharePopup(
                    mActivity,
                    Gson().toJson(viewModel.shareResponseBean.value)
                )
            }
        }
    }

    override fun loadData() {
        // Thanks to the normalisation in initData, these toString() calls give "" rather than
        // "null".
        viewModel.requestDetail(productId, storeNo.toString(), appointmentDay.toString())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.product_ivBack -> {
                finish()
            }
            R.id.product_ivShare -> {
                // Only the product id is passed for sharing; the other four arguments are null.
                viewModel.getShareData(productId.toString(), null, null, null, null)
            }
            R.id.tv_chat -> {
                startChat()
            }
            R.id.buy_tv -> {
                // isLoginGotoLogin gates the dialog here, and showSelectedTimeDialog checks it
                // again.
                if (YGUserService.isLoginGotoLogin(this)) {
                    showSelectedTimeDialog()
                }
            }
        }
    }

    private fun startChat() {
        // Logged-out users are routed to the login page; logged-in users with no detail loaded yet
        // get no effect.
        if (YGUserService.isLogin(mActivity)) {
            if (mShopDetailBean != null) {
                // 会员ID为空或为"0"时不发起私聊
                if (!YGUtils.isEmpty(mShopDetailBean?.memberId) && mShopDetailBean?.memberId != "0") {
                    // The IM service is looked up by route path and cast as nullable, so if it is
                    // missing the chat is silently skipped.
                    val imService = YGRouterManager(mActivity).getService("/im/service") as IMService?
                    imService?.startPrivateChat(
                        mActivity,
                        mShopDetailBean?.memberId ?: "",
                        mShopDetailBean?.storeName ?: ""
                    )
                }
                // The contact event is logged whenever a detail is loaded, even when the member id
                // check above skipped the chat.
                YGBuriedPoint.setBuriedPointData(
                    EBuriedPoint.CONTACT,
                    mapOf(
                        "contact_type" to "2"
                    )
                )
            }
        } else {
            YGRouterManager.getInstance(mActivity).navigateUrl("/login/index")
        }
    }

    private fun initScrollView() {
        findViewById<YGPersistentRecyclerView>(R.id.likeRecycler).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                try {
                    // A pending tab jump runs on the first scroll callback after isClickTab is
                    // set.
                    if (isClickTab) {
                        move()
                    }
                    isClickTab = false

                    // Summed deltas can drift from the real offset, so the sum is forced to 0
                    // whenever the list cannot scroll further up.
                    scrollHeight += dy
                    if (!findViewById<YGPersistentRecyclerView>(R.id.likeRecycler).canScrollVertically(-1)) {
                        scrollHeight = 0
                    }

                    setStatusBarHeight(scrollHeight)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun setStatusBarHeight(overallYScroll: Int) {

        // Without the header layout, no fading is applied.
        if (findViewById<RelativeLayout>(R.id.product_rlHead) == null) {
            return
        }

        // The title fades in over the first 300 px of scroll: at 150 px its alpha is 0.5.
        findViewById<TextView>(R.id.title_tv).alpha =
            (kotlin.math.abs(overallYScroll) / 300f)

        // At or above the top, the header and status bar backgrounds are fully transparent white.
        if (overallYScroll <= 0) {
            findViewById<RelativeLayout>(R.id.product_rlHead)
                .setBackgroundColor(Color.argb(0, 255, 255, 255))
            findViewById<View>(R.id.statusBar).setBackgroundColor(Color.argb(0, 255, 255, 255))
        } else if (overallYScroll > 0) {
            if (overallYScroll <= 300) {
                // Background alpha grows linearly: 150 px gives 255 * 0.5 = 127.5, which toInt()
                // truncates to 127.
                val alpha = abs(255 * (overallYScroll.toFloat() / 300))
                findViewById<RelativeLayout>(R.id.product_rlHead)
                    .setBackgroundColor(Color.argb(alpha.toInt(), 255, 255, 255))
                findViewById<View>(R.id.statusBar).setBackgroundColor(
                    Color.argb(
                        alpha.toInt(),
                        255,
                        255,
                        255
                    )
                )
            } else {
                // Past 300 px both backgrounds stay opaque white.
                findViewById<RelativeLayout>(R.id.product_rlHead)
                    .setBackgroundColor(Color.argb(255, 255, 255, 255))
                findViewById<View>(R.id.statusBar).setBackgroundColor(Color.argb(255, 255, 255, 255))
            }
        } else {
            findViewById<RelativeLayout>(R.id.product_rlHead)
                .setBackgroundColor(Color.argb(255, 255, 255, 255))
            findViewById<View>(R.id.statusBar).setBackgroundColor(Color.argb(255, 255, 255, 255))
        }

        // headRollRecycler is either fully shown or fully hidden, with no fade between.
        if (overallYScroll >= bannerHeight) {
            findViewById<AutoRollRecyclerView>(R.id.headRollRecycler)?.alpha = 1.0f
        } else {
            findViewById<AutoRollRecyclerView>(R.id.headRollRecycler)?.alpha = 0f
        }
    }

    private fun move() {
        if (isMove) {
            isMove = false
            // The array size matches the two spans set in initRecyclerView; only the first span's
            // position is used.
            val firstItems = layoutManager?.findFirstVisibleItemPositions(IntArray(2))
            if (firstItems != null && firstItems.isNotEmpty()) {
                // Example: mIndex 5 with first visible position 3 gives n = 2, and the child at
                // index 2 is scrolled by its top so it lands at the list's top edge.
                val n = mIndex - firstItems[0]
                // An n outside the attached children does nothing, so targets that are off screen
                // are not reached.
                if (n in 0 until findViewById<YGPersistentRecyclerView>(R.id.likeRecycler).childCount) {
                    val top = findViewById<YGPersistentRecyclerView>(R.id.likeRecycler).getChildAt(n).top
                    findViewById<YGPersistentRecyclerView>(R.id.likeRecycler).scrollBy(0, top)
                }
            }
        }
    }

    private fun initRecyclerView() {
        setRecyclerViewAnimation(findViewById<YGPersistentRecyclerView>(R.id.likeRecycler))

        // Two-column vertical staggered grid.
        layoutManager = YGStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        findViewById<YGPersistentRecyclerView>(R.id.likeRecycler).layoutManager = layoutManager
        findViewById<YGPersistentRecyclerView>(R.id.likeRecycler).adapter = mAdapter

        // The 12 dp spacing is converted to pixels for the item decoration.
        val dp2px = WindowUtil.dip2px(mActivity, 12f)
        findViewById<YGPersistentRecyclerView>(R.id.likeRecycler).addItemDecoration(
            GoodsGridItemDecoration(
                dp2px.toFloat(),
                false
            )
        )

        mAdapter.setOnCallListener(object : ProductDetailAdapter.OnCallListener {

            override fun onSubscribeTime() {
                // The adapter's time row opens the same dialog as the buy button.
                showSelectedTimeDialog()
            }

            override fun onImage(position: Int) {
                // The image list is copied into an ArrayList for the viewer, opened at the tapped
                // index.
                if (mShopDetailBean?.image != null) {
                    ImageShowActivity.startActivity(
                        mActivity,
                        ArrayList(mShopDetailBean?.image!!),
                        position
                    )
                }
            }

            // Coupon and spec taps have no effect on this page.
            override fun onCoupon() {
            }

            override fun onSpec() {
            }
        })
    }

    fun showSelectedTimeDialog() {
        if (YGUserService.isLoginGotoLogin(this)) {
            // setData runs only when the dialog is first built, so the dialog keeps the id and day
            // it was created with.
            if (selectSubTimeDialog == null) {
                selectSubTimeDialog = SelectSubTimeDialog(this)
                selectSubTimeDialog?.setData(productId.toString(), appointmentDay.toString())
            }

            // The listener is replaced on every call, so only the latest one receives selections.
            selectSubTimeDialog?.setOnSelectedListener(object :
                SelectSubTimeDialog.OnSelectedListener {
                override fun onSelected(
                    date: String,
                    startTime: String,
                    endTime: String,
                    week: String,
                    count: Int,
                    isEnterOK: Boolean
                ) {
                    // A selection missing either time changes nothing.
                    if (YGUtils.isNotEmpty(startTime) && YGUtils.isNotEmpty(endTime)) {
                        // The button is made bookable again whatever status the detail reported.
                        findViewById<TextView>(R.id.buy_tv).text = "立即预约"
                        findViewById<TextView>(R.id.buy_tv).setBackgroundResource(R.drawable.shape_ff0_r25)
                        findViewById<TextView>(R.id.buy_tv).isEnabled = true

                        if (mShopDetailBean != null) {
                            mShopDetailBean?.appointmentDayStr = date
                            // For example, start "09:00" and end "10:00" show as "09:00-10:00" in
                            // the title row.
                            mShopDetailBean?.appointmentHourStr = "$startTime-$endTime"
                            mAdapter.updateTitleInfo(mShopDetailBean!!)
                        }

                        // Only a confirmed selection navigates; every value goes in the bundle as
                        // a string, so a count of 2 becomes "2".
                        if (isEnterOK) {
                            val bundle = Bundle()
                            bundle.putString("id", productId.toString())
                            bundle.putString("storeNo", storeNo)
                            bundle.putString("appointmentDay", date)
                            bundle.putString("startTime", startTime)
                            bundle.putString("endTime", endTime)
                            bundle.putString("num", count.toString())
                            YGRouterManager.getInstance(this@HealthSubscribeDetailActivity)
                                .navigateUrl("/health/confirm_subscribe", bundle)
                        }
                    }
                }
            })
            selectSubTimeDialog?.show()
        }
    }

    /**
     * 埋点参数
     */
    private fun getBuriedPoint(it: SubDetailBean?): Map<String, Any?> {
        // A null detail yields an empty map for the event.
        if (it != null) {
            // The source extra goes through toString(), so a missing extra is sent as "null"; the
            // tag is fixed at -1, all three prices at 0, and the unit and supplier fields are
            // blank.
            return mapOf(
                "commodity_detail_souce" to intent?.getStringExtra("sourceId").toString(),
                "commodity_id" to it.id,
                "commodity_name" to it.title,
                "commodity_tag" to -1,
                "original_price" to 0,
                "present_price" to 0,
                "discount_price" to 0,
                "quantity_unit" to "",
                "store_id" to storeNo,
                "store_name" to it.storeName,
                "supplier_id" to "",
                "supplier_name" to "",
            )
        }
        return emptyMap()
    }
}
