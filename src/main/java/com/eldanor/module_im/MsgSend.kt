/*
 * Declares the calls for sending chat messages of five kinds (audio, goods card, image, location
 * and text) and for opening a chat screen. Every one of these calls also takes the target id,
 * title, icon URL and conversation type. Callers reach one shared implementation, MsgSendUtil,
 * through MsgSend.instance instead of creating their own.
 */
package com.eldanor.module_im

import android.content.Context

import com.eldanor.module_im.util.MsgSendUtil

import io.rong.imlib.model.Conversation

/**
 * 描    述: 消息发送
 */
interface MsgSend {

    /**
     * 语音
     * @param audioFile 本地语音文件路径
     * @param duration 语音时长
     */
    fun sendAudioMessage(audioFile:String,duration:Int,targetId: String, title: String, iconUrl: String, type:Conversation.ConversationType)

    /**
     * 发送商品
     */
     fun sendGoods(
         goodsName: String,
         goodsDesc: String,
         goodsImage: String,
         spuId: String,
         goodsMarketPrice: String,
         goodsPrice: String,
         goodsShopName: String,
         skuId: String,
         orderType: String,
         objectId: String,
         activityId: String,
         targetId: String, title: String, iconUrl: String, type:Conversation.ConversationType
     )

    /**
     * 图片
     */
     fun sendImg(imgPath:String,targetId: String, title: String, iconUrl: String, type:Conversation.ConversationType)

    /**
     * 位置
     */
     fun sendLocation(longitude:Double, latitude:Double, locationName:String, locationDetail:String, thumb:String,targetId: String, title: String, iconUrl: String, type:Conversation.ConversationType)

    /**
     * 发送文本消息
     * @param content 文本消息内容
     */
    fun sendText(content: String, targetId: String, title: String, iconUrl:String, type:Conversation.ConversationType)


    /**
     * 跳转私信界面
     */
    fun startChat(context: Context, title: String, targetId: String, iconUrl:String, type:Conversation.ConversationType)

    /**
     * MsgSendUtil must implement MsgSend for this to compile. The getter hands back the same
     * object on each access, so any state it keeps is shared by all callers.
     */
    companion object {
        private val msgSend = MsgSendUtil
        val instance: MsgSend
            get() = msgSend
    }
}
