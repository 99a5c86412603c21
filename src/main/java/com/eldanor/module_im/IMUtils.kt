/*
 * Wraps the RongIM chat SDK for the rest of the app. It covers the connection lifecycle, building
 * and sending the app's custom message types, sharing content through StartChatActivity, and
 * feeding user and group names and portraits into the SDK caches. login() gets a token from
 * IMApiService, saves it under "IM_TOKEN_USER" and then connects, while reConnect() disconnects
 * first and reuses that saved token when there is one. The state shared across calls is isLogin,
 * lastUserId and myUserInfo. Every send that goes through sendMsg needs isLogin to be true, and
 * isLogin becomes true only inside a successful connect callback.
 */
package com.eldanor.module_im

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.utils.Constant
import com.eldanor.framework.utils.EnvironmentConfig
import com.eldanor.framework.utils.SPUtils
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.JsonManager
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.lib_util.oss.OssResult
import com.eldanor.lib_util.oss.OssUploadUtil
import com.eldanor.module_im.entity.GroupInfo
import com.eldanor.module_im.entity.GroupUserInfo
import com.eldanor.module_im.entity.JXVideoMsg
import com.eldanor.module_im.entity.UserInfo
import com.eldanor.module_im.listener.GetUserInfo
import com.eldanor.module_im.model.IMApiService
import com.eldanor.module_im.msg.GoodsMsg
import com.eldanor.module_im.msg.JXProductInfoMsg
import com.eldanor.module_im.msg.YGBanned
import com.eldanor.module_im.msg.YGCardMsg
import com.eldanor.module_im.msg.YGLiveMsg
import com.eldanor.module_im.msg.YGNewFriend
import com.eldanor.module_im.msg.YGOrderMsg
import com.eldanor.module_im.ui.group.StartChatActivity
import com.eldanor.push.buriedPoint.EBuriedPoint
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.router.YGRouterManager
import com.eldanor.router.config.RouterPath
import com.eldanor.router.service.user.IUserService
import io.rong.imkit.RongContext
import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.CSCustomServiceInfo
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Conversation.ConversationNotificationStatus
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Group
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.ImageMessage
import io.rong.message.InformationNotificationMessage
import io.rong.message.TextMessage
import org.json.JSONObject
import java.io.File

object IMUtils {
    /**
     * Becomes true only in a connect onSuccess callback and is reset by disconnect() and logout().
     * login() returns at once while it is true, and sendMsg and sendDirectionalMessageInner refuse
     * to send while it is false.
     */
    var isLogin = false

    /**
     * Null until the success callback of setMyUserInfo stores the backend result. sendMsg attaches
     * the sender info only when this is set.
     */
    internal var myUserInfo: UserInfo? = null
    private const val TAG = "RONG_IM"
    //最大尝试登录次数
    private const val MAX_COUNT = 3
    internal var loginCount = 0

    // made on each use, so it follows the API host setting
    val service: IMApiService get() = ImApiServiceFactory()

    //融云上配置的客服接受人ID
    const val jx_targetId = "service1001"
    //客服组id
    var jx_suborgId = "YOUR_SUBORG_ID"
    const val jx_name = "在线客服"//显示的客服名称
    /**
     * Passed to the customer-service info builder as the referrer in startCustomerServiceChat.
     */
    private const val jx_referrer = "1004"//渠道ID


    /**
     * Holds the user id of the latest login() attempt, and empty means no attempt counts. login()
     * compares it with the router's current user id to drop repeated requests.
     */
    internal var lastUserId = ""

    /**
     * 我的用户信息，未加载时先请求并返回空的用户信息
     */
    fun getMyUserInfo(): UserInfo {
        // The property is read into a local because a mutable property cannot be smart-cast after
        // the null check.
        val info = myUserInfo
        if (info != null) {
            return info
        }
        // This only starts the asynchronous fetch and does not wait for it. This call, and any
        // call made before the response arrives, get the placeholder below, whose id and string
        // fields are empty.
        setMyUserInfo()
        return UserInfo("", "", 0, "", "0", "", "", "", "", "", "", "", 0, "", "")
    }

    /**
     * Full login path: return if connected, read the user id from the "/login/user" router
     * service, return if it is empty or equals lastUserId, request a token, save it, then connect
     * unless the SDK already reports CONNECTED or CONNECTING.
     */
    fun login() {
        if (isLogin) {
            return
        }
        val mUserService = YGRouterManager.getInstance(BaseApplication.instance)
            .getService("/login/user") as IUserService
        val userId = mUserService.getUserId(BaseApplication.instance)
        if (TextUtils.isEmpty(userId)) {
            Log.e(TAG, "rong--未登录")
            return
        }
        // Example: with lastUserId "u1", a router id of "u1" returns here without any request. A
        // router id of "u2" goes on and replaces lastUserId.
        if (YGUtils.isNotEmpty(lastUserId)) {
            if (lastUserId.equals(userId)) {
                return
            }
        }
        // This is set before the async token request starts, so a second login() call for the same
        // user returns early even while the first request is still in flight. It is cleared again
        // on a failed request, on disconnect and on logout.
        lastUserId = userId
        Log.e(TAG, "rong--用户已登录-准备登录")
        val params = hashMapOf("id" to userId)
        //登录
        val mViewModel = BaseViewModel()
        val body = mViewModel.getBody(params)
        // launchOnlyResult receives the request block, a success block with the token result and
        // an error block, with the loading dialog turned off.
        mViewModel.launchOnlyResult(
            {
                service.getRongToken(body)
            },
            {
                Log.e(TAG, "----: 返回token")
                // The saved token lets reConnect() call login(token) without another backend
                // request.
                SPUtils.setParam(BaseApplication.instance, "IM_TOKEN_USER", it.token)
                // Checked again inside the callback because another connect may have started while
                // the token request was pending.
                if (!isLogin && !getIMConnecting()) {
                    Log.e(TAG, "----：rong connect 连接成功")
                    RongIM.connect(it.token, object : RongIMClient.ConnectCallback() {
                        override fun onSuccess(userId: String?) {
                            // Only success sets the flag. An onError leaves isLogin false and
                            // lastUserId set, so a later login() for the same user returns early
                            // until disconnect() or logout() clears it.
                            isLogin = true
                        }

                        override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                            Log.e(TAG, "----：rong connect error $errorCode")
                        }

                        override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus?) {
                        }
                    })
                }
            },
            {
                Log.e(TAG, "rong--获取融云Token异常")
                // Clearing the id lets the next login() for the same user request a token again.
                lastUserId = ""
                YGToast.showToast(BaseApplication.instance, "im登陆错误:$it")
            },
            isShowDialog = false
        )
    }

    /**
     * 登录
     */
    fun login(token: String) {
        // Connects with a token the caller already has, skipping the backend request. It leaves
        // lastUserId untouched and does nothing while isLogin is true or the SDK is connected or
        // connecting.
        Log.e(TAG, "----: login with token")
        if (!isLogin && !getIMConnecting()) {
            Log.e(TAG, "----：login to connect")
            RongIM.connect(token, object : RongIMClient.ConnectCallback() {
                override fun onSuccess(userId: String?) {
                    isLogin = true
                }

                override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                    Log.e(TAG, "----：rong connect error $errorCode")
                }

                override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus?) {
                }
            })
        }
    }

    /**
     * 在线客服
     */
    fun startCustomerServiceChat(context: Context, enterUrl: String) {
        // reConnect only starts an asynchronous connect, and the chat set-up below goes on without
        // waiting for it.
        if (!isLogin) {
            reConnect(context)
        }
        val csInfo = CSCustomServiceInfo.Builder()
        with(csInfo) {
            referrer(jx_referrer)
            //客户地址，方便在网页端的坐席看到客户地址信息。
            if (!TextUtils.isEmpty(enterUrl))
                enterUrl(enterUrl)
            // Phone number lookup: first myUserInfo, then the JSON stored under "user_info" with
            // its "phoneNumber" key. optString gives "" when the key is absent, a malformed JSON
            // string is caught and printed leaving phoneNum null, and the parsed value is cached
            // only when myUserInfo exists.
            var phoneNum = myUserInfo?.phoneNum
            if (phoneNum == null) {
                try {
                    val json = SPUtils.getParam(context, "user_info", "") as String?
                    if (json != null) {
                        val obj = JSONObject(json)
                        phoneNum = obj.optString("phoneNumber")
                        myUserInfo?.phoneNum = phoneNum
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Example: when phoneNum is "" or null, name and nickName fall back to the user's
            // nickname, and mobileNo still receives that empty or null value.
            if (YGUtils.isNotEmpty(phoneNum)) {
                name(phoneNum)
                nickName(phoneNum)
            } else {
                name(myUserInfo?.nickName)
                nickName(myUserInfo?.nickName)
            }
            mobileNo(phoneNum)
            portraitUrl(myUserInfo?.icon)
        }
        // The SDK context must exist before RongIM.getInstance() is used to open the
        // customer-service conversation.
        initRongContext(context)
        if (!TextUtils.isEmpty(jx_targetId)) {
            RongIM.getInstance().startCustomerServiceChat(
                context,
                jx_targetId,
                jx_name,
                csInfo.build()
            )
        }
        // Records a CONTACT buried-point event with contact_type "1" after the chat is opened.
        val param = HashMap<String, String>()
        param["contact_type"] = "1"
        YGBuriedPoint.setBuriedPointData(EBuriedPoint.CONTACT, param)
    }

    /**
     * 初始化融云
     */
    fun initRongContext(context: Context?) {
        // Initialises only when no RongContext exists yet and a context was given, passing the
        // application context to IMApplication.initRongIM.
        if (RongContext.getInstance() == null) {
            if (context != null) {
                IMApplication.initRongIM(context.applicationContext)
            }
        }
    }

    /**
     * 断开重连
     */
    @Synchronized
    fun reConnect(context: Context?) {
        // Synchronized on the IMUtils object, and a null context makes this a no-op. disconnect()
        // clears lastUserId first, so the login() fallback is never stopped by the same-user
        // check.
        if (context != null) {
            initRongContext(context)
            disconnect()
            // The SPUtils default is "", so a missing saved token takes the full login() path,
            // which fetches a new token.
            val token = SPUtils.getParam(context, "IM_TOKEN_USER", "") as String
            if (YGUtils.isNotEmpty(token)) {
                login(token)
            } else {
                login()
            }
        }
    }

    /**
     * 断开连接
     */
    fun disconnect() {
        // Both disconnect() and logout() clear isLogin and lastUserId. They differ only in which
        // SDK call they make at the end.
        isLogin = false
        lastUserId = ""
        Log.e(TAG, "disconnect")
        RongIM.getInstance().disconnect()
    }

    /**
     * 退出登录
     */
    fun logout() {
        isLogin = false
        lastUserId = ""
        Log.e(TAG, "logout")
        RongIM.getInstance().logout()
    }

    /**
     * 跳转会话窗口
     */
    fun startChat(
        context: Context,
        conversationType: ConversationType, targetId: String, title: String
    ) {
        // Unlike startPrivateChat, this makes no connection check before opening the conversation.
        RongIM.getInstance().startConversation(context, conversationType, targetId, title)
    }

    fun startPrivateChat(
        context: Context,
        targetId: String, title: String
    ) {
        //判断是否链接
        if (!isLogin) {
            // Starts an asynchronous reconnect, and the conversation opens right away whatever the
            // connection state is.
            reConnect(context)
        }
        RongIM.getInstance().startConversation(context, ConversationType.PRIVATE, targetId, title)
    }

    /**
     * 发送文字消息
     */
    fun sendTextMsg(content: String, conversationType: ConversationType, targetId: String) {
        // Built here and sent through sendMsg, which supplies the login check and the sender info.
        val message = Message.obtain(
            targetId,
            conversationType,
            TextMessage.obtain((content))
        )
        sendMsg(message)
    }

    /**
     * 发送图片消息
     */
    fun sendImgMsg(path: String?, conversationType: ConversationType, targetId: String) {
        // A null path returns silently. Image sends go straight to the SDK, so they skip sendMsg's
        // isLogin check and sender info.
        val content = pathToImageMessage(path) ?: return

        RongIM.getInstance().sendImageMessage(
            conversationType, targetId, content, null, null,
            object : RongIMClient.SendImageMessageCallback() {
                override fun onAttached(message: Message?) {
                }

                override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                    LogUtil.e("====sendImageMessage error $errorCode")
                }

                override fun onSuccess(message: Message?) {
                }

                override fun onProgress(message: Message?, progress: Int) {
                }
            }
        )
    }

    private fun pathToImageMessage(path: String?): ImageMessage? {
        if (path == null) return null
        //这里不用file转换了，
        val thumUri = Uri.parse("file://$path")
        val originalUri = Uri.fromFile(File(path))
        //调试
        LogUtil.i("====pathToImageMessage $path   $thumUri   $originalUri")
        // The same file Uri is given to the SDK as both the thumbnail and the original image.
        return ImageMessage.obtain(thumUri, thumUri)
    }

    /**
     * 发送商品消息 IM对话框
     */
    fun sendGoodsMsg(
        goodsName: String, goodsDesc: String, goodsImage: String, spuId: String,
        goodsMarketPrice: String, goodsPrice: String, goodsShopName: String,
        skuId: String, orderType: String, objectId: String, activityId: String,
        conversationType: ConversationType, targetId: String,
        sourceType: Int = 0, topName:String = "", extJson: String? = ""
    ) {
        // Messages to the customer-service id take the JX route instead. That route always uses
        // CUSTOMER_SERVICE and does not carry sourceType, topName or extJson.
        if (targetId == jx_targetId) {
            sendJXGoodsMsg(
                goodsName,
                goodsDesc,
                goodsImage,
                spuId,
                goodsMarketPrice,
                goodsPrice,
                goodsShopName,
                skuId,
                orderType,
                objectId,
                activityId
            )
            return
        }
        val goodsMsg = GoodsMsg()
        goodsMsg.goodsName = goodsName
        goodsMsg.goodsDesc = goodsDesc
        goodsMsg.goodsImage = goodsImage
        goodsMsg.spuId = spuId
        goodsMsg.goodsMarketPrice = goodsMarketPrice
        goodsMsg.goodsPrice = goodsPrice
        goodsMsg.goodsShopName = goodsShopName
        goodsMsg.skuId = skuId
        goodsMsg.orderType = orderType
        goodsMsg.objectId = objectId
        goodsMsg.activityId = activityId
        goodsMsg.sourceType = sourceType
        goodsMsg.topName = topName
        // A null extJson leaves chatContentExt as GoodsMsg sets it, while the default "" is
        // assigned.
        extJson?.let { goodsMsg.chatContentExt = it }
        val msg = Message.obtain(targetId, conversationType, goodsMsg)

        sendMsg(msg)
    }

    /**
     * 客服商品推送
     */
    @Deprecated("废弃")
    fun sendJxMsg(
        title: String,
        content: String,
        img: String,
        routerPath: String,
        url: String = ""
    ) {
        // Always sent to the customer-service target, and unlike the other JX senders it sets no
        // msgType.
        val jx = JXProductInfoMsg()
        jx.title = title
        jx.content = content
        jx.remoteurl = img
        jx.url = url
        jx.routerPath = routerPath
        val msg = Message.obtain(
            jx_targetId,
            ConversationType.CUSTOMER_SERVICE,
            jx
        )

        sendMsg(msg)
    }

    /**
     * 发送小视频
     */
    fun sendJXVideoMsg(
        videoUrl:String, duration:Int
    ) {
        // The video is wrapped in a JXProductInfoMsg with msgType "3". The JXVideoMsg JSON goes in
        // contentJson, and remoteurl is the video URL with a processing query string appended.
        val json = JXVideoMsg(videoUrl, duration)

        val msg = JXProductInfoMsg()
        msg.title = "视频"
        msg.content = "小视频"
        msg.remoteurl = "$videoUrl?x-oss-process=video/snapshot,t_1000,f_png,w_0,h_0"
        msg.url = videoUrl
        msg.msgType = "3"
        msg.contentJson = JsonManager.toJson(json)
        val message = Message.obtain(
            jx_targetId,
            ConversationType.CUSTOMER_SERVICE,
            msg
        )

        sendMsg(message)
    }


    /**
     * 发送订单推送
     */
    fun sendJXOrderMsg(
        skuImageUrl:String,
        goodsName:String,
        subId:Long,
        orderSn:String,
        skuName:String,
        skuNum:Int,
        skuSalePrice:Long,
        status:Int,
        sumId:Long,
        orderType:Int
    ) {
        val json = YGOrderMsg()
        json.skuImageUrl = skuImageUrl
        json.goodsName = goodsName
        json.subId = subId
        json.orderSn = orderSn
        json.skuName = skuName
        json.skuNum = skuNum
        json.skuSalePrice = skuSalePrice
        json.status = status
        json.sumId = sumId
        json.orderType = orderType

        // The order link is RouterPath.ORDER_URL with subId added to the end. For example, subId
        // 42 gives ORDER_URL followed by "42".
        val orderUrl = RouterPath.ORDER_URL+subId
        Log.i("h5订单链接", orderUrl)
        // Same wrapper as the goods and video messages, with msgType "2", so the customer-service
        // side gets a title, image, link and the full order JSON.
        val msg = JXProductInfoMsg()
        msg.title = "订单消息"
        msg.content = goodsName
        msg.remoteurl = skuImageUrl
        msg.url = orderUrl
        msg.msgType = "2"
        msg.contentJson = JsonManager.toJson(json)
        val message = Message.obtain(
            jx_targetId,
            ConversationType.CUSTOMER_SERVICE,
            msg
        )

        sendMsg(message)
    }

    /**
     * 客服商品推送
     */
    private fun sendJXGoodsMsg(
        goodsName: String, goodsDesc: String, goodsImage: String, spuId: String,
        goodsMarketPrice: String, goodsPrice: String, goodsShopName: String,
        skuId: String, orderType: String, objectId: String, activityId: String
    ) {
        val goodsMsg = GoodsMsg()
        goodsMsg.goodsName = goodsName
        goodsMsg.goodsDesc = goodsDesc
        goodsMsg.goodsImage = goodsImage
        goodsMsg.spuId = spuId
        goodsMsg.goodsMarketPrice = goodsMarketPrice
        goodsMsg.goodsPrice = goodsPrice
        goodsMsg.goodsShopName = goodsShopName
        goodsMsg.skuId = skuId
        goodsMsg.orderType = orderType
        goodsMsg.objectId = objectId
        goodsMsg.activityId = activityId
        // Example: objectId "o1", activityId "a1", orderType "1", skuId "s1" and spuId "p1" give
        // WEB_GOODS_DETAIL + "?objectId=o1&activityId=a1&orderType=1&skuId=s1&spuId=p1".
        val productUrl = RouterPath.WEB_GOODS_DETAIL+"?objectId=$objectId&activityId=$activityId&orderType=$orderType&skuId=$skuId&spuId=$spuId"
        Log.i("h5商品链接", productUrl)
        val jx = JXProductInfoMsg()
        jx.title = goodsName
        jx.content = goodsDesc
        jx.remoteurl = goodsImage
        jx.url = productUrl
        // msgType "1" marks goods. The GoodsMsg is kept whole as JSON in contentJson.
        jx.msgType = "1"
        jx.contentJson = JsonManager.toJson(goodsMsg)
        val msg = Message.obtain(
            jx_targetId,
            ConversationType.CUSTOMER_SERVICE, jx
        )

        sendMsg(msg)
    }

    /**
     * 分享商品 IM 选择会话窗口
     */
    fun shareGoods(
        goodsName: String, goodsDesc: String, goodsImage: String, spuId: String,
        goodsMarketPrice: String, goodsPrice: String, goodsShopName: String,
        skuId: String, orderType: String, objectId: String, activityId: String,
        context: Context
    ) {

        // Nothing is sent here. The filled GoodsMsg is handed to StartChatActivity, where the user
        // picks the conversation.
        val mGoodsMsg = GoodsMsg()
        mGoodsMsg.goodsName = goodsName
        mGoodsMsg.goodsDesc = goodsDesc
        mGoodsMsg.goodsImage = goodsImage
        mGoodsMsg.spuId = spuId
        mGoodsMsg.goodsMarketPrice = goodsMarketPrice
        mGoodsMsg.goodsPrice = goodsPrice
        mGoodsMsg.goodsShopName = goodsShopName
        mGoodsMsg.skuId = skuId
        mGoodsMsg.orderType = orderType
        mGoodsMsg.objectId = objectId
        mGoodsMsg.activityId = activityId

        StartChatActivity.start(context, mGoodsMsg)
    }

    /**
     * 分享卡片
     */
    fun shareCard(context: Context, title: String, thumb: String, routerPath: String) {

        val card = YGCardMsg()
        card.title = title
        card.routerPath = routerPath
        card.imgUrl = thumb

        StartChatActivity.start(context, card)
    }

    /**
     * 分享图片+文字
     */
    fun shareImageAndText(context: Context, localImgPath: String?, text: String?) {
        // The image goes before the text. If both are empty the list stays empty and nothing
        // opens.
        val msgList = ArrayList<MessageContent>()
        if (YGUtils.isNotEmpty(localImgPath)) {
            // pathToImageMessage returns null only for a null path, so this !! holds whenever
            // YGUtils.isNotEmpty rejects null.
            msgList.add(pathToImageMessage(localImgPath)!!)
        }
        if (YGUtils.isNotEmpty((text))) {
            msgList.add(TextMessage.obtain((text)))
        }
        if (msgList.size == 0) {
            return
        }
        StartChatActivity.start(context, msgList, 1)
    }

    /**
     * 分享卡片
     */
    fun shareCard(context: Context, title: String, thumb: Bitmap, routerPath: String) {
        // Uploads the bitmap first and calls the String overload with the returned URL. A null
        // bitmap or a failed upload opens nothing.
        uploadBitmap(
            thumb
        ) { url -> shareCard(context, title, url, routerPath) }
    }

    /**
     * 分享直播
     */
    fun shareLive(context: Context, content: String) {
        val card = YGLiveMsg()
        card.content = content

        StartChatActivity.start(context, card)
    }

    /**
     * The listener is called only on a successful upload. The null case and the failure case just
     * log.
     */
    private fun uploadBitmap(thumb: Bitmap?, listener: (String) -> Unit) {
        if (thumb == null) {
            LogUtil.e("====上传bitmap为空")
            return
        }

        // Uploads to the "app-share" location and gives the resulting URL to the listener.
        OssUploadUtil.ossUpload(thumb, "app-share", object : OssResult {
            override fun onSuccess(url: String) {
                listener(url)
            }

            override fun onFailed(errorCode: Int, errorMessage: String) {
                LogUtil.e("====上传bitmap失败 $errorCode $errorMessage")
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {
            }
        })
    }



    /**
     * 发送通知消息
     */
    fun sendNotificationMessage(
        text: String, conversationType: ConversationType,
        targetId: String
    ) {
        // Built as an information notification and sent through sendMsg, so it needs isLogin to be
        // true.
        val informationNotificationMessage =
            InformationNotificationMessage.obtain(
                text
            )
        val notifyMessage = Message.obtain(
            targetId, conversationType,
            informationNotificationMessage
        )

        sendMsg(notifyMessage)
    }

    /**
     * 发送群成员定向通知消息
     */
    fun sendDirectionalMessage(targetId: String, content: String, userIds: Array<String>) {
        val informationNotificationMessage =
            InformationNotificationMessage.obtain(content)

        // Always sent as a GROUP conversation message, and only the listed user ids receive it.
        sendDirectionalMessageInner(targetId, informationNotificationMessage, userIds)
    }

    /**
     * 发送订单消息
     */
    fun sendOrderMsg(
        skuImageUrl: String,
        goodsName: String,
        subId: Long,
        orderSn: String,
        skuName: String,
        skuNum: Int,
        skuSalePrice: Long,
        status: Int,
        sumId: Long,
        orderType: Int,
        targetId: String,
        conversationType: ConversationType
    ) {
        val msg = YGOrderMsg()
        msg.skuImageUrl = skuImageUrl
        msg.goodsName = goodsName
        msg.subId = subId
        msg.orderSn = orderSn
        msg.skuName = skuName
        msg.skuNum = skuNum
        msg.skuSalePrice = skuSalePrice
        msg.status = status
        msg.sumId = sumId
        msg.orderType = orderType

        // Sent through sendMsg, which needs isLogin and attaches the sender info.
        val message = Message.obtain(targetId, conversationType, msg)
        sendMsg(message)
    }

    //==============================  发送消息  ===================================//
    /**
     * 发送消息
     */
    fun sendMsg(msg: Message) {
        // Shared send path for all text, notification, goods, order, card, friend and banned
        // messages. It shows a "未登录" toast and drops the message while isLogin is false.
        if (!isLogin) {
            YGToast.showToast(BaseApplication.instance, "未登录")
            return
        }
        LogUtil.e("发送的消息：" + JsonManager.toJson(msg.content))
        if (myUserInfo != null) {
            // Puts the sender's id, nickname and portrait on the content itself, so the message
            // carries them.
            msg.content.userInfo = io.rong.imlib.model.UserInfo(
                myUserInfo?.id,
                myUserInfo?.nickName,
                Uri.parse(myUserInfo?.icon)
            )
        }
        // "新消息" is passed as the push content and null as the push data. Failures are only logged.
        RongIM.getInstance().sendMessage(msg, "新消息", null, object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message?) {
            }

            override fun onSuccess(message: Message?) {
            }

            override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                LogUtil.e("发送消息失败：$errorCode")
            }
        })
    }

    /**
     * 发送群成员定向消息
     */
    private fun sendDirectionalMessageInner(
        targetId: String, content: MessageContent,
        userIds: Array<String>
    ) {
        // Same login guard as sendMsg, but no sender info is attached to directional messages.
        if (!isLogin) {
            YGToast.showToast(BaseApplication.instance, "未登录")
            return
        }
        RongIM.getInstance().sendDirectionalMessage(
            ConversationType.GROUP, targetId,
            content, userIds, null, null, object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message?) {
                }

                override fun onSuccess(message: Message?) {
                }

                override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                    LogUtil.e("发送定向消息失败：$errorCode")
                }
            }
        )
    }

    /**
     * Fetches a user's name and portrait again and puts them in the IM cache.
     */
    fun fetchUserInfo(userId: String) {
        // The cache is refreshed only when getUserInfo's request succeeds. If it is skipped or
        // fails, the cache stays as it was.
        getUserInfo(userId, object : GetUserInfo {
            override fun getUserInfo(user: UserInfo) {
                RongIM.getInstance().refreshUserInfoCache(io.rong.imlib.model.UserInfo(user.id, user.nickName, Uri.parse(user.icon)))
            }
        })
    }

    /**
     * Sums the unread messages of all conversations and keeps the total under
     * Constant.IM_UNREAD_COUNT, where the messages tab and Flutter read it.
     */
    fun updateUnreadCount() {
        RongIM.getInstance().getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(list: List<Conversation>?) {
                // Example: conversations with 2, 0 and 5 unread give 7. A null list stores 0.
                val count = list?.sumOf { it.unreadMessageCount } ?: 0
                SPUtils.setParam(BaseApplication.instance, Constant.IM_UNREAD_COUNT, count)
            }

            // On error the previously stored count is kept.
            override fun onError(errorCode: RongIMClient.ErrorCode?) {
            }
        })
    }

    /**
     * 设置用户信息提供者，供 RongIM 调用获取用户名称和头像信息，并开启 SDK 缓存。
     */
    internal fun setUserInfo() {
        // The provider returns null right away and refreshes the SDK cache later from an
        // asynchronous request. The true argument turns on the SDK cache, as the doc comment says.
        RongIM.setUserInfoProvider({ userId ->
            Log.w("---------", "user_id:$userId")
            val mUserService = YGRouterManager.getInstance(BaseApplication.instance)
                .getService("/login/user") as IUserService
            // No request is made for the customer-service id or while the user service reports no
            // login. Request errors are ignored.
            if (userId != jx_targetId) {
                if (mUserService.isLogin(BaseApplication.instance)) {
                    val hashMap = hashMapOf("id" to userId)
                    val mViewModel = BaseViewModel()
                    val body = mViewModel.getBody(hashMap)
                    mViewModel.launchOnlyResult(
                        {
                            service.getUserInfo(body)
                        },
                        {
                            val mUserInfo = io.rong.imlib.model.UserInfo(userId, it.nickName, Uri.parse(it.icon))
                            RongIM.getInstance().refreshUserInfoCache(mUserInfo)
                        },
                        {},
                        {},
                        false
                    )

                }
            }
            // Returning null means no info is available yet. The refreshUserInfoCache call above
            // supplies it when the request finishes.
            null
        }, true)
    }

    /**
     * getUser is called only when the request succeeds. The customer-service id, a logged-out
     * state and request errors all end without a callback.
     */
    fun getUserInfo(userId: String, getUser: GetUserInfo) {
        val mUserService = YGRouterManager.getInstance(BaseApplication.instance)
            .getService("/login/user") as IUserService
        if (userId != jx_targetId) {
            if (mUserService.isLogin(BaseApplication.instance)) {
                val hashMap = hashMapOf("id" to userId)
                val mViewModel = BaseViewModel()
                val body = mViewModel.getBody(hashMap)
                mViewModel.launchOnlyResult(
                    {
                        service.getUserInfo(body)
                    },
                    {
                        getUser.getUserInfo(it)
                    },
                    {},
                    {},
                    false
                )
            }
        }
    }

    /**
     * 设置群组信息提供者，供 RongIM 调用获取群组名称和头像信息，并开启 SDK 缓存。
     */
    internal fun setGroupInfo() {
        // Unlike the user provider, this requests group info with no login check, and it also
        // returns null right away.
        RongIM.setGroupInfoProvider({ groupId ->
            val hashMap = hashMapOf("id" to groupId)
            val mViewModel = BaseViewModel()
            val body = mViewModel.getBody(hashMap)
            mViewModel.launchOnlyResult(
                {
                    service.getGroupInfo(body)
                },
                {
                    LogUtil.e("nickName:" + it.name + "--icon:" + it.portraitUri)
                    // The cache entry uses the groupId from the response, not the id that was
                    // requested.
                    val mGroup = Group(it.groupId, it.name, Uri.parse(it.portraitUri))
                    RongIM.getInstance().refreshGroupInfoCache(mGroup)
                },
                {
                    // On a failed request a fallback is cached with the name "群聊" and an avatar
                    // built from the API host. For example, id "g1" gives apiHost +
                    // "gavatar/g1.png".
                    val mGroup = Group(
                        hashMap["id"], "群聊",
                        Uri.parse(
                            "${EnvironmentConfig.environment.apiHost}gavatar/${hashMap["id"]}.png"
                        )
                    )
                    RongIM.getInstance().refreshGroupInfoCache(mGroup)
                },
                {},
                false
            )
            null
        }, true)
    }

    /**
     * 更新自己的群名片
     */
    fun updateUserInfoToRongIM(it: GroupUserInfo?) {
        if (it != null) {
            // The group card name wins, and an empty name falls back to the member's nickname.
            val name = if (YGUtils.isEmpty(it.name)) {
                it.nickName
            } else {
                it.name
            }
            val userInfo = io.rong.imlib.model.UserInfo(it.userId, name, Uri.parse(it.portraitUri))
            RongIM.getInstance().refreshUserInfoCache(userInfo)
        }
    }

    /**
     * 更新自己的群信息
     */
    fun updateGroupInfoToRongIM(it: GroupInfo?) {
        if (it != null) {
            // Pushes the given group's name and portrait into the SDK group cache. A null argument
            // does nothing.
            val mGroup = Group(it.groupId, it.name, Uri.parse(it.portraitUri))
            RongIM.getInstance().refreshGroupInfoCache(mGroup)
        }
    }


    /**
     * 我的用户信息
     */
    fun setMyUserInfo() {
        val mUserService = YGRouterManager.getInstance(BaseApplication.instance)
            .getService("/login/user") as IUserService
        val userId = mUserService.getUserId(BaseApplication.instance)
        // Fetches only when the user service reports a login and the user id is not empty.
        if (mUserService.isLogin(BaseApplication.instance)) {
            if (!TextUtils.isEmpty(userId)) {
                YGRouterManager.getInstance(BaseApplication.instance)
                    .getService("/login/user")
                val hashMap = hashMapOf("id" to userId)
                val mViewModel = BaseViewModel()
                val body = mViewModel.getBody(hashMap)
                mViewModel.launchOnlyResult(
                    {
                        service.getUserInfo(body)
                    },
                    {
                        // Stores the result for getMyUserInfo and sendMsg and refreshes the SDK
                        // cache entry for the current user id.
                        myUserInfo = it
                        RongIM.getInstance().refreshUserInfoCache(
                            io.rong.imlib.model.UserInfo(userId, it.nickName, Uri.parse(it.icon))
                        )
                    },
                    {},
                    {},
                    false
                )
            }
        }
    }

    /**
     * 发送好友操作消息
     */
    fun sendFriendActionMsg(targetId: String, status:Int = 0) {
        val friend = YGNewFriend()
        // getMyUserInfo gives the placeholder with an empty id until setMyUserInfo has finished.
        friend.userId = getMyUserInfo().id
        friend.status = status
        val msg = Message.obtain(
            targetId,
            ConversationType.PRIVATE, friend
        )
        sendMsg(msg)
    }

    /**
     * 发送群禁言消息
     */
    fun sendBannedMsg(targetId: String, type:Int, userIds: String, extra: String = "") {
        val banned = YGBanned()
        banned.type = type
        banned.userIds = userIds
        // extra is set only when it is not empty, so YGBanned keeps its own value otherwise.
        if (!TextUtils.isEmpty(extra)) banned.extra = extra

        val msg = Message.obtain(targetId, ConversationType.GROUP, banned)
        sendMsg(msg)
    }

    /**
     * 同意好友
     */
    fun sendAgreeFriendMsg(
        context: Context, userId: String, nickName: String, isStartChat: Boolean = true
    ) {
        // The text goes through sendMsg and needs an existing login, while startPrivateChat
        // reconnects only afterwards.
        sendTextMsg("我通过了你的朋友验证请求，现在我们可以开始聊天了", ConversationType.PRIVATE, userId)
        if (isStartChat) startPrivateChat(context, userId, nickName)
    }

    /**
     * 移除会话窗口
     */
    fun removeConversation(targetId: String,type: ConversationType) {
        // The result is ignored and errors are only logged.
        RongIM.getInstance().removeConversation(type, targetId, object : RongIMClient.ResultCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
                LogUtil.e("removeConversation error $errorCode")
            }
        })
    }

    /**
     * 更新群名片
     */
    fun updateUserByGroupToRongIM(groupId: String?, userId: String?, name: String?) {
        // toString on a null argument gives the string "null". For example, a null groupId is
        // cached under "null".
        val info = io.rong.imkit.model.GroupUserInfo(groupId.toString(),
            userId.toString(), name.toString())
        RongIM.getInstance().refreshGroupUserInfoCache(info)
    }

    /**
     * 获取群名片名称
     */
    fun getUserName(groupUserInfo: GroupUserInfo?): String? {
        // Null gives "", a non-empty group card name is returned as it is, and otherwise the
        // nickname is returned.
        if (groupUserInfo == null) return ""
        // 先看群名片，如果为空再显示用户昵称
        if (!YGUtils.isEmpty(groupUserInfo!!.name)) {
            return groupUserInfo.name.toString()
        }
        return groupUserInfo!!.nickName
    }

    /**
     * 清空聊天信息
     */
    fun clearMessages(conversationType: ConversationType, targetId: String) {
        // Clears the local messages and then asks the server to remove history up to the current
        // time. The remote call has no callback.
        RongIM.getInstance().clearMessages(conversationType, targetId, object : RongIMClient.ResultCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
                LogUtil.e("clearMessages error $errorCode")
            }
        })
        RongIMClient.getInstance()
            .cleanRemoteHistoryMessages(conversationType, targetId, System.currentTimeMillis(), null)
    }

    /**
     * 搜索聊天信息 加载历史消息
     */
    fun searchMessages(
        conversationType: ConversationType,
        targetId: String,
        keyword: String = "",
        beginTime: Long = 0,
        listener: RongIMClient.ResultCallback<List<Message>>
    ) {
        // The page size is fixed at 50. A beginTime of 0 and an empty keyword are the defaults.
        RongIMClient.getInstance()
            .searchMessages(conversationType, targetId, keyword, 50, beginTime, listener)
    }

    /**
     * True while the SDK is CONNECTED or CONNECTING. Both login paths check it so they do not
     * start a second connect.
     */
    fun getIMConnecting(): Boolean {
        val status = RongIMClient.getInstance().currentConnectionStatus
        return status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
                        || status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING
    }


    fun setConversationNotificationStatus(
        chatType: ConversationType, targetId: String?,
        status: ConversationNotificationStatus, onError: () -> Unit = {},
        listener: (status: ConversationNotificationStatus?) -> Unit
    ) {
        // listener gets the status the SDK returns. On error the failure is logged and onError
        // runs, which by default does nothing.
        RongIM.getInstance().setConversationNotificationStatus(
            chatType, targetId, status,
            object : RongIMClient.ResultCallback<ConversationNotificationStatus>() {
                override fun onSuccess(result: ConversationNotificationStatus?) {
                    listener(result)
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    LogUtil.e("setConversationNotificationStatus $targetId error $errorCode")
                    onError()
                }
            }
        )
    }

    fun getConversationNotificationStatus(
        chatType: ConversationType, targetId: String?,
        listener: (status: ConversationNotificationStatus?) -> Unit
    ) {
        // The listener is called in both outcomes, with the SDK status on success and null on
        // error.
        RongIM.getInstance().getConversationNotificationStatus(
            chatType, targetId,
            object : RongIMClient.ResultCallback<ConversationNotificationStatus>() {
                override fun onSuccess(result: ConversationNotificationStatus?) {
                    listener(result)
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    LogUtil.e("getConversationNotificationStatus $targetId error $errorCode")
                    // Handled as an unknown status, so the caller still sets up its switch.
                    listener(null)
                }
            }
        )
    }

    /**
     * 对权限请求的数组进行处理
     * 例如：同时请求WRITE和READ权限，则移除WRITE权限
     *
     * @param permissions 权限请求的数组
     * @return 返回处理后的权限请求数组
     */
    fun removeWriteIfReadExists(permissions: Array<out String?>): Array<String> {
        // Nulls are dropped and duplicates collapse in the set, which keeps first-seen order. For
        // example, [READ, WRITE, CAMERA] gives [READ, CAMERA], while [WRITE, null] gives [WRITE].
        val permissionSet = permissions.filterNotNull().toMutableSet()
        val hasRead = permissionSet.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
        val hasWrite = permissionSet.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (hasRead && hasWrite) {
            permissionSet.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        return permissionSet.toTypedArray()
    }
}
