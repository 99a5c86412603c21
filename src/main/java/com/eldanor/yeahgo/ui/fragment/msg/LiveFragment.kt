/*
 * Shows a list of live streams in the live_container view and links the live SDK to the app's
 * logged-in user. The player child fragment is created only after regLiveUserInfo has logged the
 * user into the live service, which runs from checkLive after a 50 ms delay or from
 * updateLiveData. The visible hint, setHiddenChanged and onPause/onResume each pause or resume
 * that player. The fragment stays on the default EventBus from onCreate to onDestroy and turns
 * HNEventMessage codes into navigation, uploads and shares.
 */
package com.eldanor.yeahgo.ui.fragment.msg

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.melsavo.live.HNLiveConfig
import com.melsavo.live.bean.HNLiveInfoBean
import com.melsavo.live.event.HNEventBusUtil
import com.melsavo.live.event.HNEventMessage
import com.melsavo.live.network.ApiConfig
import com.melsavo.live.uikit.player.pre.HNListPlayerPreFragment
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.oss.OssResult
import com.eldanor.lib_util.oss.OssUploadUtil
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.ui.contacts.ContactsEnum
import com.eldanor.push.share.ShareService
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.IUserService
import com.eldanor.yeahgo.R
import com.umeng.socialize.bean.SHARE_MEDIA

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * description  : 直播
 */
class LiveFragment : Fragment() {

    companion object {

        /**
         * Returns a new instance on each call.
         */
        fun getInstance(): LiveFragment {
            return LiveFragment()
        }

    }

    /**
     * isViewCreated and isLoadCompleted make lazyLoad run once, from whichever of onViewCreated or
     * setUserVisibleHint(true) happens second.
     */
    private var isViewCreated = false
    private var isLoadCompleted = false
    private var mIsVisibleToUser = false

    private var mLiveContainerView: View? = null

    private var mPlayerPreFragment: HNListPlayerPreFragment? = null
    /**
     * Starts true, so onResume does not resume the player until the parent calls
     * setHiddenChanged(false).
     */
    private var mHidden = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check stops a repeated onCreate from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_msg_live, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLiveContainerView = view.findViewById(R.id.live_container)
        isViewCreated = true
        // If the hint was already true before the view existed, the load happens here instead of
        // in setUserVisibleHint.
        if (userVisibleHint) {
            lazyLoad()
            isLoadCompleted = true
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Loads only after the view exists; before that, onViewCreated does the load.
        if (isVisibleToUser && isViewCreated && !isLoadCompleted) {
            lazyLoad()
            isLoadCompleted = true
        }
        this.mIsVisibleToUser = isVisibleToUser
        if (!isVisibleToUser) {
            mPlayerPreFragment?.pauseVideo() //暂停直播内容
        } else {
            mPlayerPreFragment?.resumeVideo()
        }
    }

    fun setHiddenChanged(hidden: Boolean) {
        this.mHidden = hidden
        if (this.mHidden) {
            mPlayerPreFragment?.pauseVideo() //暂停直播内容
        } else {
            mPlayerPreFragment?.resumeVideo()
            updateUserInfoToLive()
        }
    }

    override fun onPause() {
        super.onPause()
        mPlayerPreFragment?.pauseVideo() //暂停直播内容
    }


    override fun onResume() {
        super.onResume()
        // Resumes only when the parent has unhidden this fragment and the visible hint is true;
        // otherwise the player stays paused from onPause.
        if (!mHidden) {
            if (userVisibleHint)
                mPlayerPreFragment?.resumeVideo()
        }
        updateUserInfoToLive()
    }


    private fun lazyLoad() {
        Log.i("====lazyLoad", "=====")
    }

    private fun updateUserInfoToLive() {
    }

    fun checkLive() {
        // Skipped once a player exists; the delay is posted on the container view, so nothing is
        // scheduled while that view is null.
        if (mPlayerPreFragment == null) {
            mLiveContainerView?.postDelayed({ regLiveUserInfo() }, 50)
        }
    }

    //初始化直播列表
    fun initLiveFragment() {
        // Does nothing before onViewCreated has set the container; the same player instance is
        // reused, removed and added back into live_container under the tag "live".
        if (mLiveContainerView != null) {
            if (mPlayerPreFragment == null) {
                mPlayerPreFragment = HNListPlayerPreFragment()
            }
            mPlayerPreFragment?.let {
                childFragmentManager.beginTransaction().remove(it)
                    .add(R.id.live_container, mPlayerPreFragment!!, "live").commit()
            }
        }
    }

    //注册直播用户信息
    private fun regLiveUserInfo() {
        HNLiveConfig.initLiveSdk(context, "")
        val mViewModel = MsgViewModel()
        // If the user service, the context or the stored user is null, no login happens and no
        // player is created.
        val userService =
            YGRouterManager.getInstance(context).getService("/login/user") as IUserService?
        userService?.let {
            context?.let { context ->
                val user = it.getUser(context)
                user?.let {
                    LogUtil.i("====regLive: " + it.phoneNumber)
                    HNLiveConfig.getInstance().setMyIdentity(user.identity)
                    // The callback copies the local avatar and nickname onto the returned bean,
                    // passes its member id to the SDK, saves the result, then builds the player
                    // list, so the player appears only after this request answers.
                    mViewModel.loginLiveModel(user.nickName, user.icon, user.phoneNumber) {
                        it?.let {
                            it.setAvatar(user.icon)
                            it.setNickname(user.nickName)
                            HNLiveConfig.updateLiveUserId(it.getMemberId())
                        }
                        HNLiveConfig.getInstance().saveUser(it);
                        //初始化直播列表
                        initLiveFragment()
                    }
                }
            }
        }
    }

    fun updateLiveData() {
        // Unlike checkLive, registers again at once even when a player already exists.
        regLiveUserInfo()
    }

    fun refreshData() {
        mPlayerPreFragment?.refreshData()
    }

    //上传图片分享直播
    private fun uploadImage(imagePath: String?) {
        imagePath?.let {
            // On success the file URL goes back to the live SDK as an HNEventMessage with code 4.
            OssUploadUtil.ossUpload(it, "yeahgo-share", object : OssResult {
                override fun onSuccess(fileUrl: String) {
                    HNEventBusUtil.post(HNEventMessage(4, fileUrl))
                }

                override fun onFailed(errorCode: Int, errorMessage: String) {
                }

                override fun onProgress(currentSize: Long, totalSize: Long) {

                }
            })
        }
    }


    /**
     * Runs on the main thread. Messages are dropped until BaseApplication.isInitLiveModel is true;
     * other codes fall to the empty else.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHNEventMessage(bean: HNEventMessage?) {
        if (!BaseApplication.isInitLiveModel) return
        bean?.let {
            when (it.code) {
                7 -> {
                    LiveEventBusUtil.post(EventMessage(EventCode.LOGIN_AGAIN))
                }
                11 -> {
                    // Opens the contacts list in LIVE_SELECT_FRIEND mode with request code 199.
                    context?.let { _context ->
                        val bundle = Bundle()
                        bundle.putSerializable("type", ContactsEnum.LIVE_SELECT_FRIEND)
                        YGRouterManager(_context).navigateUrl(
                            "/im/contactsList",
                            199,
                            bundle
                        )
                    }
                }
                3 -> {
                    // msg holds a local image path; a null path skips the upload.
                    uploadImage(it.msg)
                }
                14 -> {
                    YGRouterManager.getInstance(context).navigateUrl(it.msg)
                }
                // obj must be an HNLiveInfoBean or null, or the cast throws ClassCastException;
                // isJoined is cleared before the bean is turned into JSON and shared through IM.
                6 -> {
                    activity?.let { activity ->
                        val liveInfoBean =
                            it.obj as HNLiveInfoBean?
                        liveInfoBean?.let {
                            it.isJoined = false
                            val liveInfo: String = Gson().toJson(it)
                            IMUtils.shareLive(activity, liveInfo)
                        }
                    }
                }

                5 -> {
                    activity?.let { activity ->
                        val hnLiveInfoBean =
                            it.obj as HNLiveInfoBean?
                        hnLiveInfoBean?.let {
                            val anchorInfo = it.getAnchorInfo()
                            val name = anchorInfo?.nick
                            var coverUrl: String? = it.coverUrl
                            // An empty or null cover URL falls back to the anchor avatar, which
                            // may also be null.
                            if (TextUtils.isEmpty(coverUrl)) {
                                coverUrl = anchorInfo?.avatar
                            }
                            // For liveId 42 the link is H5_HOST followed by
                            // /web/live-pull-stream?liveId=42, shared to SHARE_MEDIA.WEIXIN with
                            // the anchor nick in the title.
                            val url =
                                ApiConfig.H5_HOST + "/web/live-pull-stream?liveId=" + it.liveId
                            ShareService.shareWeb(
                                activity,
                                url,
                                name + "正在直播，一起来看吧。",
                                coverUrl,
                                "直播太精彩啦，戳我速来围观。",
                                SHARE_MEDIA.WEIXIN
                            )
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate, so events stop reaching this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

}
