/*
 * Shows a bottom-anchored invite dialog where the user shares or saves a poster: a grid of share
 * actions leads to sharing with a WeChat friend or to Moments, saving to the album, or a
 * custom-poster choice, while an optional ViewPager shows posters fetched from the server. The
 * constructor only builds the grid; posters load when setPlatform is called, which fetches the
 * list once through the view model and reuses the cached list afterward. The image comes either
 * from a bitmap given through setShareBitmap with source 1, or from a snapshot of the selected
 * poster page, tracked in mPosition. Every share or save path also records analytics events
 * labelled by platform.
 */
package com.eldanor.push.share

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.Permission
import com.eldanor.lib_util.WindowUtil
import com.eldanor.push.R
import com.eldanor.push.buriedPoint.EBuriedPoint
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.push.model.EditPoster
import com.eldanor.push.okhttp.ApiServiceShare
import com.eldanor.widget.adapter.InviteFriendTypeAdapter
import com.eldanor.widget.bean.InviteFriendType
import com.eldanor.widget.bean.InvitedFriendPoster
import com.eldanor.widget.utils.YGFileUtils
import com.eldanor.widget.utils.YGImageUtils
import com.eldanor.widget.utils.ZoomOutPageTransformer
import com.eldanor.widget.views.dialog.BottomDialog
import com.umeng.socialize.bean.SHARE_MEDIA
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

/**
 * 邀请好友弹窗
 */
class InviteFriendDialog(context: Context, qrLink: String?, hasEditPoster: Boolean = false) :
    Dialog(context, R.style.commonDialogStyle) {

    /**
     * 邀请好友数据类型
     */
    private val mInviteFriendList = ArrayList<InviteFriendType>()

    /**
     * Grid adapter for the share actions; built in init and filled once by initView with the list
     * from getInviteFriend.
     */
    private val inviteFriendTypeAdapter: InviteFriendTypeAdapter
    /**
     * Created on the first setViewPagerData call; later calls only push new data into it, so the
     * pager setup (width, listeners, transformer) runs once.
     */
    private var inviteFriendViewPagerAdapter: InviteFriendViewPagerAdapter? = null

    private lateinit var mContext: Context
    /**
     * 0 selects the mini-program title and analytics labels; any other value is treated as the
     * app-download variant.
     */
    private var mPlatform = 0  // 默认是约购小程序
    /**
     * Created on the first tap of the custom-poster item and reused; its item positions follow
     * mIndexList order, 0 camera and 1 album.
     */
    internal var mIndexDialog: BottomDialog? = null // 编辑索引的dialog
    private var mIndexList = mutableListOf("拍照", "从相册选择") // 选择文件
    /**
     * 1 means share and save use mBitmap as given by setShareBitmap; any other value snapshots the
     * visible poster page instead.
     */
    private var mSource: Int = 0
    private var mBitmap: Bitmap? = null
    /**
     * Index of the selected pager page, updated in onPageSelected and used by getViewBitmap to
     * pick the page to capture.
     */
    private var mPosition: Int = 0
    internal var mQrLink: String? = null  // 二维码链接
    /**
     * Null until the first fetch succeeds; once set, setPlatform rebinds it instead of requesting
     * again.
     */
    private var mInvitedFriendPoster: List<InvitedFriendPoster>? = null
    private var mHasEditPoster = false
    private var mShareModel: BaseViewModel? = null

    /**
     * Created on first access, so a dialog that never loads posters never builds the service.
     */
    val service: ApiServiceShare by lazy {
        RetrofitClient.createService(ApiServiceShare::class.java)
    }

    init {
        // The layout has to be set before any findViewById below, which would otherwise find
        // nothing.
        setContentView(R.layout.dialog_invite_friend)
        mContext = context
        mQrLink = qrLink
        mHasEditPoster = hasEditPoster
        mShareModel = BaseViewModel()
        inviteFriendTypeAdapter = InviteFriendTypeAdapter()
        window?.setGravity(Gravity.BOTTOM)
        val point = Point()
        window?.windowManager?.defaultDisplay?.getSize(point)
        // A factor of 1.0 spans the full display width, e.g. a 1080 px display gives a 1080 px
        // wide window.
        val width = (1.0F * point.x).toInt()
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Outside taps do not close the dialog, but back still does, as do the two close buttons.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener { dismiss() }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        // initView reads mHasEditPoster through getInviteFriend, so that field must be assigned
        // first.
        initView()
    }


    /**
     * 0 约购小程序
     * 1 下载APP
     */
    fun setPlatform(platform: Int, qrLink: String?) {
        // Must be called after construction to set the title and load posters; the stored platform
        // and link also feed the custom-poster event and the analytics labels.
        mPlatform = platform
        mQrLink = qrLink

        if (mPlatform == 0) {
            findViewById<TextView>(R.id.share_title)?.text = "分享约购小程序码海报"
        } else {
            findViewById<TextView>(R.id.share_title)?.text = "分享约购APP下载二维码海报"
        }
        // With posters cached they are rebound so the adapter picks up the new platform and link;
        // otherwise a fetch starts and its callback binds them. With editing off the list stays
        // null, so sharing only has an image after setShareBitmap with source 1.
        if (mHasEditPoster) {
            // 显示
            findViewById<ViewPager>(R.id.view_pager).visibility = View.VISIBLE
            mInvitedFriendPoster?.run {
                // 设置
                setViewPagerData(this)
            } ?: {
                // 获取数据
                getSharePosterList()
            }()
        } else {
            // 不显示
            findViewById<ViewPager>(R.id.view_pager).visibility = View.GONE
        }
    }


    /**
     * 初始化
     */
    private fun initView() {
        // Four columns hold all three or four share items in one row.
        val gridLayoutManager = GridLayoutManager(mContext, 4)
        findViewById<RecyclerView>(R.id.invite_friend_rv).layoutManager = gridLayoutManager
        findViewById<RecyclerView>(R.id.invite_friend_rv).adapter = inviteFriendTypeAdapter
        inviteFriendTypeAdapter.setNewInstance(getInviteFriend())
        // 给item添加点击事件
        inviteFriendTypeAdapter.setOnItemClickListener { adapter, _, position ->
            val inviteFriendType = adapter.data[position] as InviteFriendType
            // Type codes come from getInviteFriend: 30 saves, 50 opens the custom-poster choice,
            // and 10 and 20 go to invokeShare.
            when (inviteFriendType.type) {
                // 保存图片
                30 -> {
                    if (mPlatform == 0) {
                        val data = HashMap<String, String>()
                        data["commodity_id"] = "邀请好友-约购小程序"
                        data["share_type"] = "约购好友"
                        YGBuriedPoint.setBuriedPointData(EBuriedPoint.SHARE_METHOD_ACTIVITY, data)
                    } else {
                        val data = HashMap<String, String>()
                        data["commodity_id"] = "邀请好友-分享APP下载码"
                        data["share_type"] = "约购好友"
                        YGBuriedPoint.setBuriedPointData(EBuriedPoint.SHARE_METHOD_ACTIVITY, data)
                    }
                    // Checks storage access with request code 100; saving and closing happen only
                    // when the result is 0, otherwise the dialog stays open.
                    val hasReadWritePermission = Permission.checkReadPermission(
                        mContext as Activity,
                        Permission.storage[0],
                        100
                    )
                    if (hasReadWritePermission == 0) {
                        saveBitmapToAlbum()
                        dismiss()
                    }
                }
                // 自定义海报
                50 -> {
                    if (mIndexDialog == null) {
                        mIndexDialog = BottomDialog(mContext, mIndexList, true)
                    }
                    // The listener is replaced on every tap, so it reads the current mPlatform and
                    // mQrLink when chosen.
                    mIndexDialog?.setOnIndexItemClickListener(object :
                        BottomDialog.OnIndexItemClickListener {
                        override fun onIndexItem(position: Int) {
                            // The first EditPoster argument is true for camera and false for
                            // album; the receiver of the posted event does the editing, and both
                            // dialogs close afterward.
                            when (position) {
                                // 拍照
                                0 -> LiveEventBusUtil.post(
                                    EventMessage(
                                        EventCode.EDIT_POSTER,
                                        "",
                                        0,
                                        0,
                                        EditPoster(true, mPlatform, mQrLink)
                                    )
                                )
                                1 -> LiveEventBusUtil.post(
                                    EventMessage(
                                        EventCode.EDIT_POSTER,
                                        "",
                                        0,
                                        0,
                                        EditPoster(false, mPlatform, mQrLink)
                                    )
                                )
                            }
                            mIndexDialog?.dismiss()
                            dismiss()
                        }
                    })
                    mIndexDialog?.show()
                }
                // 其他分享
                else -> invokeShare(inviteFriendType.type)
            }
        }
    }

    /**
     * 邀请好友分享方式
     */
    private fun getInviteFriend(): MutableList<InviteFriendType> {
        // Cleared first so a repeated call cannot duplicate entries; the result has three items,
        // or four when poster editing is on.
        mInviteFriendList.clear()
        mInviteFriendList.add(InviteFriendType(10, R.mipmap.share_wechat, "微信好友"))
        mInviteFriendList.add(InviteFriendType(20, R.mipmap.share_wechat_circle, "朋友圈"))
        mInviteFriendList.add(InviteFriendType(30, R.mipmap.ic_down_load, "保存海报"))
        if (mHasEditPoster) {
            mInviteFriendList.add(InviteFriendType(50, R.mipmap.ic_self_poster, "自定义海报"))
        }
        return mInviteFriendList
    }

    /**
     * 获取海报列表
     */
    private fun getSharePosterList() {
        // Runs the request with a loading dialog; on success the list is bound and cached, and
        // getViewBitmap needs that cache before it can capture a page.
        mShareModel?.launchOnlyResult(
            { service.getSharePosterListV3() },
            {
                // A null result is treated as an empty list, so no pages show and snapshots return
                // null.
                findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit = it.orEmpty().size
                setViewPagerData(it.orEmpty())
                mInvitedFriendPoster = it
            }, isShowDialog = true
        )
    }

    /**
     * 设置viewPagerData
     */
    private fun setViewPagerData(invitedFriendPoster: List<InvitedFriendPoster>) {
        if (inviteFriendViewPagerAdapter == null) {
            // 初始化
            inviteFriendViewPagerAdapter =
                InviteFriendViewPagerAdapter(
                    mContext,
                    invitedFriendPoster,
                    mPlatform,
                    mQrLink
                )

            // 给 viewPager设置宽度
            val layoutParams = findViewById<ViewPager>(R.id.view_pager).layoutParams
            // The pager's parent must be a RelativeLayout for this cast to succeed.
            val params = layoutParams as RelativeLayout.LayoutParams
            // 设置海报宽度
            params.width = (WindowUtil.getDisplay(mContext as Activity).width * 0.67F).toInt()
            findViewById<ViewPager>(R.id.view_pager).adapter = inviteFriendViewPagerAdapter
            findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Keeps mPosition in step with the visible poster so share and save capture the
                // page the user chose.
                override fun onPageSelected(position: Int) {
                    mPosition = position
                }

            })
            // Keeping every page attached lets getViewBitmap find any page; the 15 dp margin and
            // zoom-out transformer set how pages look while swiping.
            findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit = invitedFriendPoster.size
            findViewById<ViewPager>(R.id.view_pager).pageMargin =
                WindowUtil.dpToPx(mContext as Activity, 15f)
            findViewById<ViewPager>(R.id.view_pager).setPageTransformer(
                true,
                ZoomOutPageTransformer()
            )
            // Touches on the surrounding layout are forwarded to the pager, so swipes outside the
            // narrower pager still turn pages.
            findViewById<RelativeLayout>(R.id.ll_layout).setOnTouchListener { _, event ->
                findViewById<ViewPager>(R.id.view_pager).dispatchTouchEvent(event)
            }
            findViewById<RelativeLayout>(R.id.ll_layout).visibility = View.VISIBLE
            // Starts on the first poster, matching the initial mPosition of 0.
            findViewById<ViewPager>(R.id.view_pager).currentItem = 0
        } else {
            // Later calls only refresh the posters, platform and link; the page index and layout
            // stay as they were.
            inviteFriendViewPagerAdapter?.setData(
                invitedFriendPoster,
                mPlatform,
                mQrLink
            )
        }
    }


    /**
     * 分享
     * @type      10 微信好友
     *  20 朋友圈
     */
    private fun invokeShare(type: Int) {
        // Source 1 uses the supplied bitmap; otherwise the current page is captured, which gives
        // null while posters are not loaded.
        val mBitmap: Bitmap? = if (mSource == 1) this.mBitmap else getViewBitmap()
        if (mBitmap != null) {
            when (type) {
                10 -> {
                    // The same bitmap is passed twice for a friend share, while the Moments share
                    // passes it once.
                    ShareService.shareImgBitmap(
                        mContext as Activity,
                        SHARE_MEDIA.WEIXIN,
                        mBitmap,
                        mBitmap
                    )
                    // Each share logs two analytics events whose names and labels depend on the
                    // platform.
                    if (mPlatform == 0) {
                        val map = HashMap<String, String>()
                        map["share_type"] = "weixin"
                        YGBuriedPoint.setBuriedPoint(
                            mContext as Activity,
                            "share_wechat_mini_program",
                            map
                        )
                        val data = HashMap<String, String>()
                        data["commodity_id"] = "邀请好友-约购小程序"
                        data["share_type"] = "微信好友"
                        YGBuriedPoint.setBuriedPointData(EBuriedPoint.SHARE_METHOD_ACTIVITY, data)
                    } else {
                        val map = HashMap<String, String>()
                        map["share_type"] = "weixin"
                        YGBuriedPoint.setBuriedPoint(mContext as Activity, "share_invite_download",
                            map)
                        val data = HashMap<String, String>()
                        data["commodity_id"] = "邀请好友-分享APP下载码"
                        data["share_type"] = "微信好友"
                        YGBuriedPoint.setBuriedPointData(EBuriedPoint.SHARE_METHOD_ACTIVITY, data)
                    }

                }
                20 -> {
                    ShareService.shareImgBitmap(
                        mContext as Activity,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        mBitmap
                    )
                    if (mPlatform == 0) {
                        val map = HashMap<String, String>()
                        map["share_type"] = "weixin_circle"
                        YGBuriedPoint.setBuriedPoint(
                            mContext as Activity,
                            "share_wechat_mini_program",
                            map
                        )
                        val data = HashMap<String, String>()
                        data["commodity_id"] = "邀请好友-约购小程序"
                        data["share_type"] = "朋友圈"
                        YGBuriedPoint.setBuriedPointData(EBuriedPoint.SHARE_METHOD_ACTIVITY, data)
                    } else {
                        val map = HashMap<String, String>()
                        map["share_type"] = "weixin_circle"
                        YGBuriedPoint.setBuriedPoint(
                            mContext as Activity,
                            "share_invite_download",
                            map
                        )
                        val data = HashMap<String, String>()
                        data["commodity_id"] = "邀请好友-分享APP下载码"
                        data["share_type"] = "朋友圈"
                        YGBuriedPoint.setBuriedPointData(EBuriedPoint.SHARE_METHOD_ACTIVITY, data)
                    }
                }
            }
        } else {
            YGToast.showToast(mContext, "海报正在加载，请稍候重试", Toast.LENGTH_SHORT)
        }
        // The dialog closes on every path, including when no bitmap was found and only the toast
        // shows.
        dismiss()
    }

    /**
     * Pass source 1 to make share and save use this bitmap instead of a page snapshot.
     */
    fun setShareBitmap(source: Int, bitmap: Bitmap) {
        mSource = source
        mBitmap = bitmap
    }

    /**
     * 保存 bitmap to abum
     */
    fun saveBitmapToAlbum() {
        val mBitmap: Bitmap? = if (mSource == 1) this.mBitmap else getViewBitmap()
        if (mBitmap != null) {
            // A null or empty returned path is reported as a failed save.
            val path = YGFileUtils.saveBitmapToAlbum(mContext, mBitmap)
            YGToast.showToast(mContext, if (path.isNullOrEmpty()) "保存失败" else "保存成功", Toast.LENGTH_SHORT)
        } else {
            YGToast.showToast(mContext, "海报正在加载，请稍候重试", Toast.LENGTH_SHORT)
        }
    }

    /**
     * 获取海报View Bitmap
     */
    private fun getViewBitmap(): Bitmap? {
        var bitmap: Bitmap? = null
        // Leaves the result null when no posters are cached, the list is empty, or no child exists
        // at mPosition.
        mInvitedFriendPoster?.run {
            if (size != 0) {
                // 获取viewPager 里面的viewGroup 获取数据

                val childAt: View? =
                    findViewById<ViewPager>(R.id.view_pager).getChildAt(mPosition)
                childAt?.run {
                    // Only the item_layout part of the page is drawn into the bitmap.
                    bitmap = YGImageUtils.getViewBitmap(this.findViewById<ConstraintLayout>(R.id.item_layout))
                }
            }
        }
        return bitmap
    }
}
