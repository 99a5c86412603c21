/*
 * Wraps Umeng social sharing and the WeChat open SDK in static helpers that share web pages, text,
 * images, video and mini program cards, open a mini program, and start WeChat login. Every share
 * and mini program method first runs checkApp, which toasts and stops when a WeChat target is
 * chosen but WeChat is not available. Most of them then check their inputs, toast 分享失败 when one is
 * missing, and only then build the media object and send it. The mini program share that takes an
 * image path loads the image through Glide and passes the Bitmap to its Bitmap overload, which
 * does the actual send. No mutable state is kept; the only shared object is the auth listener used
 * by wxLoginUM.
 */
package com.eldanor.push.share

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.eldanor.framework.utils.EnvironmentConfig
import com.eldanor.framework.utils.EnvironmentEnum
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.AppAvailableUtil
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.push.R
import com.eldanor.router.YGRouterManager
import com.eldanor.router.models.FlutterMessageModel
import com.eldanor.router.service.flutter.IFlutterService
import com.eldanor.widget.utils.YGImageUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb

/**
 *
 * ================================================================
 * 描    述：分享工具类
 * ================================================================
 */
class ShareService {

    /**
     * Every member lives in the companion object, so callers use ShareService.shareWeb(...) and
     * similar calls without creating an instance.
     */
    companion object {

        /**
         * Default mini program id for openWXMinProgram and the Bitmap overload of
         * shareWXMinProgram, used when the caller passes no min_id.
         */
        const val MIN_ID = "YOUR_MINI_PROGRAM_ID"

        /**
         * Single listener shared by every wxLoginUM call. Each callback only writes to the log, so
         * the authorised user data goes nowhere else from here.
         */
        private val authListener = object : UMAuthListener {
            override fun onStart(share_media: SHARE_MEDIA) {
                LogUtil.e("onStart:")
            }

            // Joins the returned map into one line per entry as "key : value" and logs it under
            // the platform name. A key whose value is null prints as "null". Any exception thrown
            // while building the text is caught and printed, so a bad map cannot escape into the
            // SDK callback.
            override fun onComplete(share_media: SHARE_MEDIA, code: Int, map: Map<String, String>) {
                try {
                    val sb = StringBuilder()
                    for (key in map.keys) {
                        sb.append(key + " : " + map[key] + "\n")
                    }
                    LogUtil.i(share_media.name + "  第三方获得授权信息：" + sb)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(share_media: SHARE_MEDIA, i: Int, throwable: Throwable) {
                LogUtil.e("onError:" + throwable.message)
            }

            override fun onCancel(share_media: SHARE_MEDIA, i: Int) {
                LogUtil.e("onCancel:")
            }
        }

        /**
         * 分享网页-Url
         * @param url       分享的网页地址
         * @param title     分享的网页标题
         * @param thumb     分享的网页缩略图
         * @param description 描述
         */
        fun shareWeb(
            context: Activity,
            url: String?,
            title: String?,
            thumb: String?,
            description: String?,
            share_media: SHARE_MEDIA
        ) {
            // The platform check runs before the field checks, so a missing WeChat app gives its
            // own toast even when the fields are also empty.
            if (!checkApp(context, share_media)) return
            // The description is not checked here, so it may be null; a null one is replaced
            // further down.
            if (YGUtils.isEmpty(url) || YGUtils.isEmpty(title) || YGUtils.isEmpty(thumb)) {
                LogUtil.e("==分享web失败,某个字段为null")
                YGToast.showToast(context, "分享失败")
                return
            }
            val web = UMWeb(url)
            web.title = title
            web.setThumb(UMImage(context, thumb))
            // Null becomes a single space, but an empty string passes through unchanged.
            web.description = description ?: " "
            ShareAction(context)
                .setPlatform(share_media)
                .withMedia(web)
                .share()
        }

        /**
         * 分享网页-资源
         * @param url       分享的网页地址
         * @param title     分享的网页标题
         * @param thumb     分享的网页缩略图
         * @param description 描述
         */
        fun shareWeb(
            context: Activity,
            url: String?,
            title: String?,
            @DrawableRes thumb: Int = 0,
            description: String?,
            share_media: SHARE_MEDIA
        ) {
            // Same order of steps as the URL overload; only the thumbnail source differs.
            if (!checkApp(context, share_media)) return
            // A thumb of 0 is the default value and is treated as missing. A call that leaves
            // thumb at its default therefore always toasts a failure and shares nothing.
            if (YGUtils.isEmpty(url) || YGUtils.isEmpty(title) || thumb == 0) {
                LogUtil.e("==分享web失败(resource) 某个字段为null")
                YGToast.showToast(context, "分享失败")
                return
            }
            val web = UMWeb(url)
            web.title = title
            web.setThumb(UMImage(context, thumb))
            web.description = description ?: " "
            ShareAction(context)
                .setPlatform(share_media)
                .withMedia(web)
                .share()
        }

        /**
         * 分享文本
         * @param text  分享文本
         */
        fun shareText(context: Activity, text: String?, share_media: SHARE_MEDIA) {
            // Blank text is rejected after the platform check, with a failure toast and a log
            // line.
            if (!checkApp(context, share_media)) return
            if (YGUtils.isEmpty(text)) {
                LogUtil.e("==分享文本内容为空")
                YGToast.showToast(context, "分享失败")
                return
            }
            ShareAction(context)
                .setPlatform(share_media)
                .withText(text)
                .share()
        }

        /**
         * 分享图片-Url
         */
        fun shareImgPath(context: Activity, share_media: SHARE_MEDIA, thumb: String) {
            // Unlike the other share methods, no input is checked after checkApp, and whatever
            // string is given goes straight into UMImage.
            if (!checkApp(context, share_media)) return
            val image = UMImage(context, thumb)
            ShareAction(context)
                .setPlatform(share_media)
                .withMedia(image)
                .share()
        }

        /**
         * 分享图片-Bitmap
         */
        fun shareImgBitmap(context: Activity, share_media: SHARE_MEDIA, bitmap: Bitmap?, thumb: Bitmap? = null) {
            // The thumb is optional. It is attached only when it is not null, while a null main
            // bitmap stops the share with a toast.
            if (!checkApp(context, share_media)) return
            if (bitmap == null){
                YGToast.showToast(context, "分享失败")
                return
            }
            val image = UMImage(context, bitmap)
            if (thumb != null)
                image.setThumb(UMImage(context, thumb))
            ShareAction(context)
                .setPlatform(share_media)
                .withMedia(image)
                .share()
        }

        /**
         * 分享视频
         */
        fun shareVideo(context: Activity, share_media: SHARE_MEDIA, video_url: String, title: String, description: String, thumbnail: String) {
            // Nothing past checkApp is validated, so every string argument is placed on the
            // UMVideo as given.
            if (!checkApp(context, share_media)) return
            val video = UMVideo(video_url)
            video.title = title //视频的标题
            video.setThumb(UMImage(context, thumbnail)) //视频的缩略图
            video.description = description //视频的描述
            ShareAction(context)
                .setPlatform(share_media)
                .withMedia(video)
                .share()
        }

        /**
         * 拉起微信小程序
         * @param min_id: 小程序原始id
         * @param min_url: 小程序页面路径
         */
        fun openWXMinProgram(
            context: Context,
            min_id: String = MIN_ID,
            min_url: String = "/pages/otherpay/index"
        ) {
            // Only WeChat is checked, whatever min_id or min_url is given.
            if (!checkApp(context, SHARE_MEDIA.WEIXIN)) return

            val iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
            val req = WXLaunchMiniProgram.Req()
            req.userName = min_id // 填小程序原始id
            req.path = min_url//拉起小程序页面的可带参路径
            // Release builds always use miniprogramType 0. Debug builds use 0 only when the
            // current environment is PRO and 2 for any other environment, so a debug build on PRO
            // opens the same mini program type as a release build.
            if (!EnvironmentConfig.isDebug){
                //正式版
                req.miniprogramType = 0
            }else{
                if (EnvironmentConfig.getCurrentEnvironment() == EnvironmentEnum.PRO){
                    //正式版
                    req.miniprogramType = 0
                }else{
                    //体验版
                    req.miniprogramType = 2
                }
            }
            // The request is sent without waiting, and nothing in this method reads a reply.
            iwxapi.sendReq(req)
        }

        /**
         * 分享到微信小程序
         * @param share_url: 兼容低版本的网页链接,用于打开底部链接
         * @param title: 小程序标题
         * @param content: 小程序副标题
         * @param min_url: 小程序页面路径
         * @param min_id: 小程序id
         * @param head_pic_path: 头像的地址
         */
        fun shareWXMinProgram(
            context: Activity,
            share_url: String?,
            title: String?,
            content: String?,
            min_url: String?,
            min_id: String?,
            head_pic_path: String?
        ){
            // Runs checkApp here and again in the Bitmap overload, so WeChat availability is
            // checked twice on the success path.
            if (!checkApp(context, SHARE_MEDIA.WEIXIN)) return
            // Only the image path is checked here. The share_url check happens in the Bitmap
            // overload once the image has loaded.
            if (YGUtils.isEmpty(head_pic_path)){
                YGToast.showToast(context, "分享失败")
                return
            }
            // The image loads asynchronously, so this method returns before anything is shared.
            // The share happens later inside onResourceReady.
            Glide.with(context)
                .asBitmap()
                .load(head_pic_path)
                .into(object : CustomTarget<Bitmap>() {
                    // A Bitmap argument in the last position makes this call pick the Bitmap
                    // overload, not this one again, so there is no recursion.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        shareWXMinProgram(context,share_url,title,content,min_url,min_id,resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    // A failed load is only logged. Unlike the early checks, the user gets no
                    // toast, and no share happens.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        LogUtil.i("====分享加载图片失败")
                    }

                })
        }

        /**
         * 分享到微信小程序
         * @param share_url: 兼容低版本的网页链接,用于打开底部链接
         * @param title: 小程序标题
         * @param content: 小程序副标题
         * @param min_url: 小程序页面路径
         * @param min_id: 小程序id
         * @param bitmap: 头像的bitmap
         */
        fun shareWXMinProgram(
            context: Activity,
            share_url: String?,
            title: String?,
            content: String?,
            min_url: String?,
            min_id: String? = MIN_ID,
            bitmap: Bitmap?
        ){
            // This overload does the actual mini program send for both entry points and can also
            // be called directly with a Bitmap already in hand.
            if (!checkApp(context, SHARE_MEDIA.WEIXIN)) return
            // A missing bitmap or share_url stops the send. Title, content, path and id are only
            // defaulted, never rejected.
            if (bitmap == null || YGUtils.isEmpty(share_url)){
                YGToast.showToast(context, "分享失败")
                return
            }
            // Null or empty values become "" so the WeChat message fields are never null. For
            // example, a null title is sent as an empty title.
            val weiXinTitle = if (YGUtils.isEmpty(title)) "" else title
            val weiXinContent = if (YGUtils.isEmpty(content)) "" else content
            val weiXinMinUrl = if (YGUtils.isEmpty(min_url)) "" else min_url
            val weiXinMinId = if (YGUtils.isEmpty(min_id)) "" else min_id
            val iwxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
            val miniProgramObj = WXMiniProgramObject()
            miniProgramObj.webpageUrl = share_url // 低版本微信收到的网页地址
            if (!EnvironmentConfig.isDebug){
                //正式版
                miniProgramObj.miniprogramType = 0
            }else{
                if (EnvironmentConfig.getCurrentEnvironment() == EnvironmentEnum.PRO){
                    //正式版
                    miniProgramObj.miniprogramType = 0
                }else{
                    //体验版
                    miniProgramObj.miniprogramType = 2
                }
            }
            miniProgramObj.userName = weiXinMinId // 小程序原始id
            miniProgramObj.path = weiXinMinUrl //小程序页面路径
            val msg = WXMediaMessage(miniProgramObj)
            msg.title = weiXinTitle // 小程序消息title
            msg.description = weiXinContent // 小程序消息desc
            // The Bitmap is compressed to bytes through YGImageUtils before it becomes the card
            // cover.
            msg.thumbData = YGImageUtils.compressBitmapToByte(bitmap) // 小程序消息封面图片

            val req = SendMessageToWX.Req()
            // The transaction string labels this request so that a reply can be matched to it.
            req.transaction = "miniProgram"
            req.message = msg
            // The scene is a chat session, so this path always shares to a WeChat chat and never
            // to Moments, whatever platform other methods might use.
            req.scene = SendMessageToWX.Req.WXSceneSession // 会话
            iwxApi.sendReq(req)
        }

        /**
         * 分享到微信小程序 使用友盟
         * @param share_url 兼容低版本的网页链接,用于打开底部链接
         * @param title: 小程序标题
         * @param content: 小程序副标题
         * @param min_url: 小程序页面路径
         * @param min_id: 小程序id
         * @param bitmap: 头像的bitmap
         */
        fun shareMinProgram(
            context: Activity,
            share_media: SHARE_MEDIA,
            share_url: String?,
            title: String?,
            content: String?,
            min_url: String?,
            min_id: String?,
            bitmap: Bitmap?
        ) {
            // Unlike shareWXMinProgram, this goes through Umeng, and the caller chooses the
            // platform.
            if (!checkApp(context, share_media)) return
            if (bitmap == null || YGUtils.isEmpty(share_url)){
                YGToast.showToast(context, "分享失败")
                return
            }
            // share_url becomes the web page link of the mini program card. Title, description,
            // path and user name are set even when null, because only bitmap and share_url are
            // checked.
            val umMin = UMMin(share_url)
            umMin.setThumb(UMImage(context, bitmap))
            //小程序标题
            umMin.title = title
            //小程序描述
            umMin.description = content
            //小程序页面路径
            umMin.path = min_url
            //小程序原始id
            umMin.userName = min_id
            // The share listener has empty bodies, so start, success, error and cancel all give no
            // toast and no log.
            ShareAction(context)
                .withMedia(umMin)
                .setPlatform(share_media)
                .setCallback(object : UMShareListener {
                    override fun onStart(share_media: SHARE_MEDIA) {}
                    override fun onResult(share_media: SHARE_MEDIA) {}
                    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {}
                    override fun onCancel(share_media: SHARE_MEDIA) {}
                }).share()
        }

        /**
         * 分享到微信小程序 使用友盟
         * @param share_url 兼容低版本的网页链接,用于打开底部链接
         * @param title: 小程序标题
         * @param content: 小程序副标题
         * @param min_url: 小程序页面路径
         * @param min_id: 小程序id
         * @param head_pic_path: 头像的地址
         */
        fun shareMinProgram(
            context: Activity,
            share_media: SHARE_MEDIA,
            share_url: String?,
            title: String?,
            content: String?,
            min_url: String?,
            min_id: String?,
            head_pic_path: String?
        ) {
            // Same as the Bitmap overload, but UMImage is built from the path string instead of a
            // Bitmap, and no Glide load happens first.
            if (!checkApp(context, share_media)) return
            // Both the image path and share_url must be non-empty. The remaining strings are
            // passed through unchecked.
            if (YGUtils.isEmpty(head_pic_path) || YGUtils.isEmpty(share_url)){
                YGToast.showToast(context, "分享失败")
                return
            }
            val umMin = UMMin(share_url)
            umMin.setThumb(UMImage(context, head_pic_path))
            //小程序标题
            umMin.title = title
            //小程序描述
            umMin.description = content
            //小程序页面路径
            umMin.path = min_url
            //小程序原始id
            umMin.userName = min_id
            ShareAction(context)
                .withMedia(umMin)
                .setPlatform(share_media)
                .setCallback(object : UMShareListener {
                    override fun onStart(share_media: SHARE_MEDIA) {}
                    override fun onResult(share_media: SHARE_MEDIA) {}
                    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {}
                    override fun onCancel(share_media: SHARE_MEDIA) {}
                }).share()
        }

        /**
         * Returns false and shows the not-installed toast only when the target is WEIXIN or
         * WEIXIN_CIRCLE and the availability check fails. Every other platform returns true
         * without any check, so a call for another platform always continues.
         */
        private fun checkApp(context: Context, share_media: SHARE_MEDIA):Boolean{
            if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE || share_media == SHARE_MEDIA.WEIXIN){
                if (!AppAvailableUtil.isWeiXinAvailable(context)) {
                    YGToast.showToast(context, context.getString(R.string.str_uninstall_wx))
                    return false
                }
            }
            return true
        }

        /**
         * Sends a WeChat auth request directly through the WeChat SDK with the userinfo scope and
         * the state "wechat_login". No checkApp runs here, and nothing in this class receives the
         * reply.
         */
        fun wxLogin(context: Context) {
            val iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_login"
            iwxapi.sendReq(req)
        }

        /**
         * Only runs when context is a non-null Activity. A null or non-Activity context returns
         * silently with no toast or log.
         */
        fun wxLoginUM(context: Context?) {
            if (context != null && context is Activity) {
                val config = UMShareConfig()
                // The config is set on the shared UMShareAPI before getPlatformInfo, so this login
                // asks for authorisation when fetching the user info. The result then goes to
                // authListener.
                config.isNeedAuthOnGetUserInfo(true)
                UMShareAPI.get(context).setShareConfig(config)
                UMShareAPI.get(context)
                    .getPlatformInfo(context, SHARE_MEDIA.WEIXIN, authListener)
            }
        }

        /**
         * Posts to the main looper after a 500 ms delay, so the Flutter message is sent later on
         * the main thread and this call returns at once.
         */
        fun wxAuthSendFlutter(context: Context, uId: String) {
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    // A failed lookup, a failed cast to IFlutterService or an error while sending
                    // is caught and printed, so the message is dropped quietly instead of crashing
                    // the main thread.
                    val service = YGRouterManager.getInstance(context)
                        .getService("/service/flutter") as IFlutterService
                    // The message name is "bindWx" and its payload is a one-entry map under the
                    // key "uid", holding the uId given to this method.
                    service.sendMessageToFlutter(
                        context,
                        FlutterMessageModel("bindWx", mapOf("uid" to uId))
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 500)
        }
    }

}
