/*
 * Builds outgoing IM messages for text, images, locations and voice, and hands them to the
 * messaging layer. Text, image and location payloads are stamped with the current user's icon, id
 * and nickname from IMUtils.getMyUserInfo(), plus the given title and iconUrl. Each payload is
 * then wrapped with Message.obtain for the target and conversation type and sent through
 * IMUtils.sendMsg. An image that is not already remote is uploaded with OssUploadUtil first and
 * sent only from its success callback, so sending a local image is asynchronous. Voice is sent
 * straight through RongIMClient.sendMediaMessage instead of IMUtils.
 */
package com.eldanor.module_im.util

import android.content.Context
import android.net.Uri

import com.eldanor.lib_util.oss.OssResult
import com.eldanor.lib_util.oss.OssUploadUtil
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.MsgSend
import com.eldanor.module_im.msg.YGImgMsg
import com.eldanor.module_im.msg.YGLocationMsg
import com.eldanor.module_im.msg.YGTextMsg

import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage

import java.io.File

/**
 * Holds no fields, so each call builds a fresh payload and calls share nothing except the user
 * info read from IMUtils.
 */
object MsgSendUtil : MsgSend {


    override fun sendText(content: String, targetId: String, title: String, iconUrl: String, type: Conversation.ConversationType) {

        val msg = YGTextMsg()
        msg.setContent(content)
        msg.sendIconUrl = IMUtils.getMyUserInfo().icon
        msg.sendUserId = IMUtils.getMyUserInfo().id
        msg.sendUserName = IMUtils.getMyUserInfo().nickName
        msg.title = title
        msg.iconUrl = iconUrl

        val message = Message.obtain(targetId, type, msg)
        IMUtils.sendMsg(message)
    }

    override fun sendImg(imgPath: String, targetId: String, title: String, iconUrl: String, type: Conversation.ConversationType) {

        val content = YGImgMsg()
        content.sendIconUrl = IMUtils.getMyUserInfo().icon
        content.sendUserId = IMUtils.getMyUserInfo().id
        content.sendUserName = IMUtils.getMyUserInfo().nickName
        content.title = title
        content.iconUrl = iconUrl

        // Any path starting with "http", which includes https URLs, counts as already hosted and
        // is sent at once, while a path such as "/sdcard/a.jpg" goes through the upload.
        if (imgPath.startsWith("http")) {
            content.imgUrl = imgPath

            val message = Message.obtain(targetId, type, content)
            IMUtils.sendMsg(message)

        } else {
            // The local path stays on the payload, and the remote URL is added to it once the
            // upload returns.
            content.imgPath = imgPath

            OssUploadUtil.ossUpload(imgPath, "yeahgo-share", object : OssResult {
                override fun onSuccess(fileUrl: String) {
                    // Only here does a local image get its remote URL, and the message is sent
                    // only on success, so a failed upload sends nothing.
                    content.imgUrl = fileUrl

                    val message = Message.obtain(targetId, type, content)
                    IMUtils.sendMsg(message)
                }

                override fun onFailed(errorCode: Int, errorMessage: String) {

                }

                override fun onProgress(currentSize: Long, totalSize: Long) {

                }

            })
        }
    }

    override fun sendLocation(
        longitude: Double, latitude: Double, locationName: String,
        locationDetail: String, thumb: String, targetId: String, title: String,
        iconUrl: String, type: Conversation.ConversationType
    ) {

        val content = YGLocationMsg()
        content.sendIconUrl = IMUtils.getMyUserInfo().icon
        content.sendUserId = IMUtils.getMyUserInfo().id
        content.sendUserName = IMUtils.getMyUserInfo().nickName
        content.title = title
        content.iconUrl = iconUrl

        content.longitude = longitude
        content.latitude = latitude
        content.locationName = locationName
        content.locationDetail = locationDetail
        content.thumb = thumb

        val message = Message.obtain(targetId, type, content)
        IMUtils.sendMsg(message)
    }

    override fun sendAudioMessage(audioFile: String, duration: Int, targetId: String, title: String, iconUrl: String, type: Conversation.ConversationType) {

        // Only an existing local file is sent; otherwise nothing happens
        val f = File(audioFile)
        if (!f.exists()) {
            return
        }
        // The local file path is wrapped as a Uri for the voice payload, and duration is passed
        // through unchanged.
        val content =
            HQVoiceMessage.obtain(Uri.parse(f.absolutePath), duration)
        val message = Message.obtain(
            targetId, type, content
        )

        // Voice skips IMUtils.sendMsg and carries none of the sender, title or icon fields the
        // other senders set; the two empty strings are the push content and push data arguments.
        RongIMClient.getInstance().sendMediaMessage(message, "", "",
            object : IRongCallback.ISendMediaMessageCallback {
                override fun onAttached(message: Message) {

                }

                override fun onSuccess(message: Message) {

                }

                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {

                }

                override fun onProgress(message: Message?, progress: Int) {

                }

                override fun onCanceled(message: Message?) {

                }
            })
    }

    override fun startChat(
        context: Context,
        title: String,
        targetId: String,
        iconUrl: String,
        type: Conversation.ConversationType
    ) {

    }

    override fun sendGoods(
        goodsName: String, goodsDesc: String, goodsImage: String,
        spuId: String, goodsMarketPrice: String, goodsPrice: String,
        goodsShopName: String, skuId: String, orderType: String,
        objectId: String, activityId: String,
        targetId: String, title: String, iconUrl: String,
        type: Conversation.ConversationType
    ) {

    }
}
