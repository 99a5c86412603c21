/*
 * Shows a bottom sheet listing three poster actions in a four-column grid: sharing to a WeChat
 * friend, sharing to WeChat Moments, or saving the image to the album. Callers hand it the poster
 * through setShareBitmap and pick the label and analytics values through setPlatform, and both
 * must happen before the user taps a tile. Each tap routes by the item's type code: 10 and 20 go
 * to invokeShare, and 30 goes through a storage permission check to saveBitmapToAlbum. Each branch
 * reports events through YGBuriedPoint, and the values sent differ by whether mPlatform is 0.
 */
package com.eldanor.push.share

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.Permission
import com.eldanor.push.R
import com.eldanor.push.buriedPoint.EBuriedPoint
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.push.okhttp.ApiServiceShare
import com.eldanor.widget.adapter.InviteFriendTypeAdapter
import com.eldanor.widget.bean.InviteFriendType
import com.eldanor.widget.utils.YGFileUtils
import com.umeng.socialize.bean.SHARE_MEDIA
import java.util.HashMap

class BottomShareDialog(context: Context) : Dialog(context, R.style.commonDialogStyle) {

    /**
     * Backing list for the adapter; getInviteFriend clears it before refilling, so calling it
     * again does not duplicate tiles.
     */
    private val mInviteFriendList: MutableList<InviteFriendType> = mutableListOf()
    /**
     * Poster to share or save; while it is null, every action shows the same retry toast instead.
     */
    private var mBitmap: Bitmap? = null
    /**
     * 0 selects the mini-program title and event values; any other value selects the app-download
     * ones.
     */
    private var mPlatform = 0
    private var mQrLink: String? = null

    val service: ApiServiceShare by lazy {
        RetrofitClient.createService(ApiServiceShare::class.java)
    }

    private var mShareModel: BaseViewModel? = BaseViewModel()
    private var inviteFriendTypeAdapter: InviteFriendTypeAdapter? = InviteFriendTypeAdapter()
    private var mContext: Context? = context

    init {
        setContentView(R.layout.dialog_bottom_share)
        // Anchors the window to the bottom and sizes it to the full screen width; for example, a
        // 1080-pixel-wide display yields 1080f, which becomes a layout width of 1080.
        val dialogWindow = window
        dialogWindow?.setGravity(Gravity.BOTTOM)
        val point = Point()
        val display = window?.windowManager
        display?.defaultDisplay?.getSize(point)
        //获取屏幕宽度
        val w = point.x.times(1f)
        dialogWindow?.setLayout(w.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // Outside touches do not close the sheet, but the back key still does because the dialog
        // stays cancelable.
        setCanceledOnTouchOutside(false)
        setCancelable(true)

        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            dismiss()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        initView()
    }

    /**
     * Stores the platform and link, then swaps the title text; it can be called at any time after
     * construction because the views already exist by then.
     */
    fun setPlatform(platform: Int, qrLink: String?) {
        mPlatform = platform
        mQrLink = qrLink
        if (platform == 0) {
            // 微信
            this.findViewById<TextView?>(R.id.share_title)?.text = "分享约购小程序码海报"
        } else {
            // APP
            this.findViewById<TextView?>(R.id.share_title)?.text = "分享约购APP下载二维码海报"
        }
    }

    /**
     * Called from init after setContentView, so findViewById can resolve the grid.
     */
    private fun initView() {
        val layoutManager = GridLayoutManager(mContext, 4)
        this.findViewById<RecyclerView>(R.id.invite_friend_rv)
                .layoutManager = layoutManager
        this.findViewById<RecyclerView>(R.id.invite_friend_rv).adapter = inviteFriendTypeAdapter

        inviteFriendTypeAdapter?.setNewInstance(getInviteFriend())

        // Casting the adapter item assumes the data is the InviteFriendType list built by
        // getInviteFriend.
        inviteFriendTypeAdapter?.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as InviteFriendType

            // Type 30 is the save tile; its analytics event is sent before the permission check,
            // so it is recorded even when saving does not go ahead.
            if (data.type == 30) {
                if (mPlatform == 0) {
                    var maps = HashMap<String, String>()
                    maps["commodity_id"] = "邀请好友-约购小程序"
                    maps["share_type"] = "约购好友"
                    YGBuriedPoint.setBuriedPointData(EBuriedPoint.SHARE_METHOD_ACTIVITY, maps)
                } else {
                    var maps = HashMap<String, String>()
                    maps["commodity_id"] = "邀请好友-分享APP下载码"
                    maps["share_type"] = "约购好友"
                    YGBuriedPoint.setBuriedPointData(EBuriedPoint.SHARE_METHOD_ACTIVITY, maps)
                }
                // The dialog's Context is cast to Activity for the check. Only a result of 0 saves
                // and dismisses; any other result leaves the sheet open.
                if (Permission.checkReadPermission(
                            mContext as Activity,
                            Permission.storage[0],
                            100
                    ) == 0
                ) {
                    saveBitmapToAlbum()
                    dismiss()
                }
            } else {
                // Types 10 and 20 reach invokeShare, which picks the share target from the code.
                invokeShare(data.type)
            }
        }
    }

    /**
     * Each tile's type code here must match the codes checked in the click listener and in
     * invokeShare, or the tap falls through with no action.
     */
    private fun getInviteFriend(): MutableList<InviteFriendType> {
        mInviteFriendList.clear()
        mInviteFriendList.add(InviteFriendType(10, R.mipmap.share_wechat, "微信好友"))
        mInviteFriendList.add(
                InviteFriendType(
                        20,
                        R.mipmap.share_wechat_circle,
                        "朋友圈"
                )
        )
        mInviteFriendList.add(InviteFriendType(30, R.mipmap.ic_down_load, "保存海报"))
        return mInviteFriendList
    }


    /**
     * A missing bitmap turns any tap into the retry toast. A code other than 10 or 20 does
     * nothing, yet the dialog is still dismissed afterwards.
     */
    private fun invokeShare(mType: Int) {
        if (mBitmap != null) {
            when (mType) {
                10 -> {
                    // The same bitmap is passed as both image arguments for the friend share,
                    // whereas the Moments call passes it once.
                    ShareService.shareImgBitmap(
                            mContext as Activity,
                            SHARE_MEDIA.WEIXIN,
                            mBitmap,
                            mBitmap
                    )
                    // Each branch sends two events: a keyed event with the share channel, and a
                    // SHARE_METHOD_ACTIVITY event whose values depend on the platform.
                    if (mPlatform == 0) {
                        var maps = HashMap<String, String>()
                        maps["share_type"] = "weixin"
                        YGBuriedPoint.setBuriedPoint(mContext as Activity, "share_wechat_mini_program", maps)

                        var maps1 = HashMap<String, String>()
                        maps1["commodity_id"] = "邀请好友-约购小程序"
                        maps1["share_type"] = "微信好友"
                        YGBuriedPoint.setBuriedPointData(
                                EBuriedPoint.SHARE_METHOD_ACTIVITY,
                                maps1
                        )
                    } else {
                        var maps = HashMap<String, String>()
                        maps["share_type"] = "weixin"
                        YGBuriedPoint.setBuriedPoint(mContext as Activity, "share_invite_download", maps)

                        var maps1 = HashMap<String, String>()
                        maps1["commodity_id"] = "邀请好友-分享APP下载码"
                        maps1["share_type"] = "微信好友"
                        YGBuriedPoint.setBuriedPointData(
                                EBuriedPoint.SHARE_METHOD_ACTIVITY,
                                maps1
                        )
                    }
                }
                20 -> {
                    ShareService.shareImgBitmap(
                            mContext as Activity,
                            SHARE_MEDIA.WEIXIN_CIRCLE,
                            mBitmap
                    )
                    // Same pairing as the friend branch, with the Moments channel values.
                    if (mPlatform == 0) {
                        var maps = HashMap<String, String>()
                        maps["share_type"] = "weixin_circle"
                        YGBuriedPoint.setBuriedPoint(
                                mContext as Activity,
                                "share_wechat_mini_program",
                                maps
                        )

                        var maps1 = HashMap<String, String>()
                        maps1["commodity_id"] = "邀请好友-约购小程序"
                        maps1["share_type"] = "朋友圈"
                        YGBuriedPoint.setBuriedPointData(
                                EBuriedPoint.SHARE_METHOD_ACTIVITY,
                                maps1
                        )
                    } else {
                        var maps = HashMap<String, String>()
                        maps["share_type"] = "weixin_circle"
                        YGBuriedPoint.setBuriedPoint(
                                mContext as Activity,
                                "share_invite_download",
                                maps
                        )

                        var maps1 = HashMap<String, String>()
                        maps1["commodity_id"] = "邀请好友-分享APP下载码"
                        maps1["share_type"] = "朋友圈"
                        YGBuriedPoint.setBuriedPointData(
                                EBuriedPoint.SHARE_METHOD_ACTIVITY,
                                maps1
                        )
                    }

                }
            }
        } else {
            YGToast.showToast(mContext, "海报正在加载，请稍候重试", Toast.LENGTH_SHORT)
        }

        // Runs on every path, including the retry-toast path, so the user has to reopen the sheet
        // after the poster finishes loading.
        dismiss()
    }

    /**
     * Accepts null, which puts the dialog back into its waiting state for all three actions.
     */
    fun setShareBitmap(bitmap: Bitmap?) {
        mBitmap = bitmap
    }

    private fun saveBitmapToAlbum() {
        val bitmap = mBitmap
        if (bitmap != null) {
            // A null or empty path returned by the save is treated as failure, and a non-empty
            // path as success.
            val path = YGFileUtils.saveBitmapToAlbum(mContext, bitmap)
            YGToast.showToast(mContext, if (path.isNullOrEmpty()) "保存失败" else "保存成功", Toast.LENGTH_SHORT)
        } else {
            YGToast.showToast(mContext, "海报正在加载，请稍候重试", Toast.LENGTH_SHORT)
        }
    }
}
