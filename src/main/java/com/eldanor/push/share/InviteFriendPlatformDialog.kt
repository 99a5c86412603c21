/*
 * Shows a bottom-anchored, full-width dialog that offers two invite options in a four-column grid.
 * Tapping the first option fetches share data from the server once, caches it, and passes it to
 * invokeShare. Tapping the other option opens an InviteFriendDialog with the current platform and
 * link. mPlatform and mQrLink start at 0 and the constructor link. setPlatform replaces them, and
 * they decide both the title text and which share path invokeShare takes. Every tap also dismisses
 * this dialog.
 */
package com.eldanor.push.share

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Point
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.framework.utils.EnvironmentConfig
import com.eldanor.push.R
import com.eldanor.push.buriedPoint.EBuriedPoint
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.push.okhttp.ApiServiceShare
import com.eldanor.widget.adapter.InviteFriendTypeAdapter
import com.eldanor.widget.bean.InviteFriendType
import com.eldanor.widget.bean.ShareReqBean
import com.eldanor.widget.bean.ShareResponseBean
import com.eldanor.widgets.R as WidgetsR
import com.umeng.socialize.bean.SHARE_MEDIA

class InviteFriendPlatformDialog(context: Context, qrLink: String) :
    Dialog(context, R.style.commonDialogStyle) {
    private lateinit var mContext: Context
    /**
     * Caches the server's share data for this dialog instance. If the request succeeds with a null
     * body, this stays null, so the next tap requests again.
     */
    private var mShareResponseBean : ShareResponseBean? = null
    private lateinit var mQrLink: String
    private val inviteFriendTypeAdapter by lazy { InviteFriendTypeAdapter() }
    //类型
    private var mPlatform = 0
    /**
     * Backs the adapter's data. getInviteFriend clears it before refilling it, so rebuilding the
     * list never duplicates entries.
     */
    private val mInviteFriendList = mutableListOf<InviteFriendType>()
    private var mShareModel: BaseViewModel? = null
    /**
     * Created lazily, so no Retrofit service is built until the first share request is made.
     */
    val service by lazy {
        RetrofitClient.createService(ApiServiceShare::class.java)
    }
    /**
     * Kept public after the poster option opens it, so code outside this dialog can still reach
     * that dialog.
     */
    var mInviteFriendDialog: InviteFriendDialog? = null

    init {
        setContentView(R.layout.dialog_invite_platform)
        mShareModel = BaseViewModel()

        mContext = context
        mQrLink = qrLink
        window?.let {
            //在底部显示
            it.setGravity(Gravity.BOTTOM)
        }

        //屏幕的宽度
        val point = Point()
        // The size starts at (0, 0). If the window or its display is missing, the width below ends
        // up as 0.
        window?.let { widnow ->
            widnow.windowManager?.let { windowManager ->
                windowManager.defaultDisplay?.getSize(point)
            }
        }
        // Multiplying by 1.0f keeps the full screen width. For example, x = 1080 gives a width of
        // 1080.
        val widthLayoutParams = (point.x * 1.0f).toInt()

        window?.let { window ->
            window.setLayout(widthLayoutParams, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        window?.let { window ->
            window.setWindowAnimations(WidgetsR.style.BottomPopAnimation)
        }

        //外部是否可取消
        setCanceledOnTouchOutside(true)
        // Both a back press and an outside touch close the dialog.
        setCancelable(true)

        findViewById<TextView>(R.id.cancel_tv)?.setOnClickListener {
            dismiss()
        }

        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }


        initView()
    }

    /**
     * Call this before the user taps an option. invokeShare and the poster dialog read mPlatform
     * and mQrLink at tap time. Platform 0 picks the first title, and any other value picks the
     * second.
     */
    fun setPlatform(platform: Int, qrLink: String) {
        mPlatform = platform
        mQrLink = qrLink
        if (mPlatform == 0) {
            findViewById<TextView>(R.id.share_title)?.text = "分享约购小程序"
        } else {
            findViewById<TextView>(R.id.share_title)?.text = "分享约购APP下载链接"
        }
    }

    private fun initView() {
        val gridLayoutManager = GridLayoutManager(mContext, 4)
        findViewById<RecyclerView>(R.id.invite_friend_rv)?.layoutManager = gridLayoutManager
        findViewById<RecyclerView>(R.id.invite_friend_rv)?.adapter = inviteFriendTypeAdapter
        // The adapter's positions follow the order of the list built in getInviteFriend. So
        // position 0 is the type-10 entry, and every other position opens the poster dialog.
        inviteFriendTypeAdapter.setNewInstance(getInviteFriend())

        inviteFriendTypeAdapter.setOnItemClickListener { _, _, position ->

            if (position == 0) {
                // Only the first tap goes to the server. Later taps reuse the cached response and
                // skip the request.
                if (mShareResponseBean == null) {
                    getInvitedFriendParam(1, 2, "",
                        4, "", null)
                } else {
                    mShareResponseBean?.let {
                        invokeShare(it)
                    }
                }
            } else {
                // Passes the link that setPlatform last set, then re-applies the platform to the
                // new dialog.
                mInviteFriendDialog = InviteFriendDialog(mContext, mQrLink,true)
                mInviteFriendDialog?.setPlatform(mPlatform, mQrLink)
                mInviteFriendDialog?.show()
            }
            // Runs right after the tap, before any network result arrives. The share itself starts
            // later, from the request's success callback.
            dismiss()
        }
    }

    /**
     * Returns the same field instance each time, not a copy, so the adapter and this dialog share
     * one list.
     */
    private fun getInviteFriend(): MutableList<InviteFriendType> {
        mInviteFriendList.clear()
        mInviteFriendList.add(InviteFriendType(
            10,
            R.mipmap.share_wechat,
            "微信好友"
        ))
        mInviteFriendList.add(InviteFriendType(
            30,
            R.mipmap.ic_down_load,
            "分享海报"
        ))
        return mInviteFriendList
    }

    private fun getInvitedFriendParam
                (
        inviteType: Int,
        shareType: Int,
        itemNo: String,
        shareId: Int,
        orderNo: Any,
        extra: Map<String, String>?
    ) {
        // The fixed arguments from the click handler are passed into the request body as given,
        // with 2 added as the last field.
        val shareReqBean = ShareReqBean(inviteType, shareType, itemNo, shareId, orderNo, extra, 2)
        // isShowDialog asks the view model to show its loading indicator. On success, the result
        // is cached before invokeShare runs, so a repeated tap finds it.
        mShareModel?.launchOnlyResult(
            block = {
                service.getShareBean(mShareModel!!.getBody(Gson().toJson(shareReqBean)))
            },
            success = {
                mShareResponseBean = it
                it?.let { bean -> invokeShare(bean) }
            },
            isShowDialog = true
        )
    }

    /**
     * Expects mContext to be an Activity, because every cast here throws if it is not. mPlatform 0
     * shares a mini program, and any other value shares mQrLink as a web page.
     */
    private fun invokeShare(it: ShareResponseBean) {
        //小程序
        if (mPlatform == 0) {
            // Debug builds use shareWXMinProgram. Release builds use shareMinProgram with the
            // WEIXIN target. Both pass shareUrl in two argument positions and decode the same
            // poster bitmap.
            if (EnvironmentConfig.isDebug) {
                ShareService.shareWXMinProgram(
                    mContext as Activity,
                    it.shareUrl,
                    it.title.toString(),
                    it.description.toString(),
                    it.shareUrl,
                    it.userName,
                    BitmapFactory.decodeResource((mContext as Activity).resources, R.mipmap.ic_invited_friend_poster)
                )
            } else {
                ShareService.shareMinProgram(
                    mContext as Activity,
                    SHARE_MEDIA.WEIXIN,
                    it.shareUrl,
                    it.title.toString(),
                    it.description.toString(),
                    it.shareUrl,
                    it.userName,
                    BitmapFactory.decodeResource(
                        (mContext as Activity).resources,
                        R.mipmap.ic_invited_friend_poster
                    )
                )
            }
            // Each mini-program share records two analytics events: a named event carrying the
            // share type, and a SHARE_CLICK_ACTIVITY event carrying a fixed commodity name.
            val shareMap =
                hashMapOf<String, String>()
            shareMap.put("share_type", "weixin")
            YGBuriedPoint.setBuriedPoint(
                mContext as Activity,
                "share_wechat_mini_program",
                shareMap
            )
            val eventMap = hashMapOf<String, String>()
            eventMap.put("commodity_name", "邀请好友-约购小程序")
            YGBuriedPoint.setBuriedPointData(
                EBuriedPoint.SHARE_CLICK_ACTIVITY,
                eventMap
            )
        } else {
            //app
            if(mQrLink != null) {
                // This path uses mQrLink, not the response's shareUrl. From the response, it takes
                // only the title and description.
                ShareService.shareWeb(
                    mContext as Activity,
                    mQrLink,
                    it.title.toString(),
                    R.mipmap.ic_invited_friend_poster,
                    it.description.toString(),
                    SHARE_MEDIA.WEIXIN
                )

                // These mirror the mini-program events, with a different event name and a
                // different commodity name.
                val shareMap = hashMapOf<String, String>()
                shareMap.put("share_type", "weixin")
                YGBuriedPoint.setBuriedPoint(
                    mContext as Activity,
                    "share_invite_download",
                    shareMap
                )
                val eventMap = hashMapOf<String, String>()
                eventMap.put("commodity_name", "邀请好友-分享APP下载码")
                YGBuriedPoint.setBuriedPointData(
                    EBuriedPoint.SHARE_CLICK_ACTIVITY,
                    eventMap
                )
            }
        }
    }
}
