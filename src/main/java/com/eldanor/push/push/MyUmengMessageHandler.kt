/*
 * Builds the notification shown when a Umeng push arrives, and logs the other kinds of message
 * arrival. For each notification, getNotification first parses the yg extra, reports a
 * PUSH_RECEIVED tracking event and plays the voice at its media link. It then registers the
 * default channel on Android 8.0 and above and builds an auto-cancelling notification from the
 * message text, title, ticker and icons. Any exception in that path returns the SDK's default
 * notification instead. The two dealWith overrides keep the SDK's own handling and only add a log
 * line.
 */
package com.eldanor.push.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.eldanor.push.buriedPoint.EBuriedPoint
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.push.model.YGPush
import com.eldanor.widget.utils.AppMsgHelper
import com.umeng.message.UmengMessageHandler
import com.umeng.message.entity.UMessage

/**
 * 自定义消息的处理类
 * 当消息到来时, 友盟SDK会回调Handler中的方法
 */
class MyUmengMessageHandler : UmengMessageHandler() {


    /**
     * CHANNEL_ID is used both to register the channel and to build the notification, so on Android
     * 8.0 and above the two must stay equal or the notification has no registered channel.
     */
    companion object {
        private const val TAG = "MyUmengMessageHandler"

        // 1、 定义一个渠道id
        private const val CHANNEL_ID = "default"

        // 2.1 定义一个渠道名称
        private const val CHANNEL_NAME = "约购通知"
    }


    override fun getNotification(context: Context, msg: UMessage): Notification? {
        try {
            // 自定义消息的样式
            Log.i(TAG, "====getNotification receiver:$msg")

            // 埋点
            val extra = msg.extra
            // The yg extra is a JSON string; if it is missing or malformed, the failure here or at
            // the field reads below jumps to the catch, so there is no tracking event, no voice
            // and the default notification is used.
            val ygPush = Gson().fromJson(extra["yg"], YGPush::class.java)
            YGBuriedPoint.setBuriedPointData(
                EBuriedPoint.PUSH_RECEIVED, mapOf(
                    "pushID" to msg.msg_id,
                    "push_content_id" to ygPush.msgId,
                    "push_content" to msg.text,
                    "page_redirect" to ygPush.link,
                    "segmentation_name" to ygPush.toType
                )
            )
            //推送到了触发语音
            AppMsgHelper.instance.playVoice(ygPush.mediaLink)
            Log.i(TAG, "====getNotification receiver:" + msg.raw)

            //如果是高于安卓8.0，一定要注册通知渠道
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // 2.2 定义渠道通知的重要性
                val importance = NotificationManager.IMPORTANCE_HIGH
                // 3、实例化一个通知的渠道
                val notificationChannel =
                    NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)
                // 4、把通知渠道注册给通知的管理者
                val notificationService =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                notificationService?.createNotificationChannel(notificationChannel)
            }
            //创建通知栏管理工具
            val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(getSmallIconId(context, msg))  //设置通知小ICON
                .setLargeIcon(getLargeIcon(context, msg)) //设置通知栏大图标
                .setContentText(msg.text) //通知栏内容
                .setContentTitle(msg.title) //通知栏标题
                .setTicker(msg.ticker)  //通知栏滚动文字
                .setAutoCancel(true) //通知点击后消失
            //获得通知对象
            return notificationBuilder.build()
        } catch (e: Exception) {
            e.printStackTrace()
            // Falling back to super keeps the push visible when the custom build fails.
            return super.getNotification(context, msg)
        }
    }

    /**
     * 通知消息到达时记录日志
     * */
    override fun dealWithNotificationMessage(context: Context?, msg: UMessage?) {
        super.dealWithNotificationMessage(context, msg)
        Log.i(TAG, "====notification receiver:" + msg?.raw)
    }

    /**
     * 自定义消息到达时记录日志
     * */
    override fun dealWithCustomMessage(context: Context?, msg: UMessage?) {
        super.dealWithCustomMessage(context, msg)
        Log.i(TAG, "====custom receiver:" + msg?.raw)
    }
}
