/*
 * Sets up the Rong IM SDK and the JX customer-service SDK for the IM module when the application
 * starts. onCreate calls initRongIM, which runs only once per process. It first calls init to pick
 * an app key and start the Rong SDK. It then sets the global click, connection and receive
 * listeners, and registers the custom message types with their item providers. Last, it replaces
 * the default input extension module, sets the mention listener, and starts and configures the JX
 * SDK. The companion's isInitRongIM flag is the only state, and it is what stops a second call
 * from registering everything again.
 */
package com.eldanor.module_im

import android.content.Context
import android.util.Log

import com.eldanor.framework.application.IApp
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.utils.EnvironmentConfig
import com.eldanor.framework.utils.EnvironmentEnum
import com.eldanor.module_im.listener.IMConnectionStatusListener
import com.eldanor.module_im.listener.IMConversationClickListener
import com.eldanor.module_im.listener.IMExtensionModule
import com.eldanor.module_im.listener.IMOnReceiveMessageWrapperListener
import com.eldanor.module_im.listener.YGIMentionedInputListener
import com.eldanor.module_im.listener.YGJXEventListener
import com.eldanor.module_im.msg.AppServiceMessage
import com.eldanor.module_im.msg.CustomerServiceMessage
import com.eldanor.module_im.msg.CustomerServiceMessageProvider
import com.eldanor.module_im.msg.GoodsMsg
import com.eldanor.module_im.msg.GoodsMsgProvider
import com.eldanor.module_im.msg.IMCSPullLeaveMsgItemProvider
import com.eldanor.module_im.msg.IMInfoNotificationMsgItemProvider
import com.eldanor.module_im.msg.IMTextMessageItemProvider
import com.eldanor.module_im.msg.JXProductInfoMsg
import com.eldanor.module_im.msg.JXProductInfoMsgProvider
import com.eldanor.module_im.msg.YGBanned
import com.eldanor.module_im.msg.YGCardMsg
import com.eldanor.module_im.msg.YGCardMsgProvider
import com.eldanor.module_im.msg.YGCombineMessageItemProvider
import com.eldanor.module_im.msg.YGGroupNotice
import com.eldanor.module_im.msg.YGImageMessageItemProvider
import com.eldanor.module_im.msg.YGImgMsg
import com.eldanor.module_im.msg.YGLiveMsg
import com.eldanor.module_im.msg.YGLiveMsgProvider
import com.eldanor.module_im.msg.YGLocationMsg
import com.eldanor.module_im.msg.YGLocationMsgProvider
import com.eldanor.module_im.msg.YGMaterialMsg
import com.eldanor.module_im.msg.YGMaterialMsgProvider
import com.eldanor.module_im.msg.YGNewFriend
import com.eldanor.module_im.msg.YGOrderMsg
import com.eldanor.module_im.msg.YGOrderMsgProvider
import com.eldanor.module_im.msg.YGReferenceMessageItemProvider
import com.eldanor.module_im.msg.YGSightMessageItemProvider
import com.eldanor.module_im.msg.YGTextMessageItemProvider
import com.eldanor.module_im.msg.YGTextMsg
import com.eldanor.module_im.msg.YGVoiceMessageItemProvider
import com.quavenia.im.chat.manager.JXImManager
import com.quavenia.ui.JXUiHelper

import io.rong.imkit.DefaultExtensionModule
import io.rong.imkit.IExtensionModule
import io.rong.imkit.RongExtensionManager
import io.rong.imkit.RongIM
import io.rong.imkit.mention.RongMentionManager
import io.rong.message.SightMessage

class IMApplication : IApp {

    /**
     * Logs, then hands the context to initRongIM, so the IM SDKs are set up as the app starts.
     */
    override fun onCreate(base: Context) {
        YGLog.w("module_im:im模块初始化", 3)
        initRongIM(base)
    }

    override fun attachBaseContext(base: Context) {

    }

    override fun onTerminate(base: Context) {
    }


    companion object {

        /**
         * init chooses between rongKey and devRongKey, and initRongIM passes jx_appkey to the JX
         * SDK.
         */
        private const val rongKey = "YOUR_RONG_APP_KEY"
        private const val devRongKey = "YOUR_RONG_DEV_APP_KEY"
        private const val jx_appkey = "YOUR_JX_APP_KEY"

        //只初始化一次
        private var isInitRongIM = false

        /**
         * Can also be called from outside the class; after the first complete run, later calls
         * return at once.
         */
        public fun initRongIM(base: Context) {
            Log.i("im", "===initRongIM")

            if(isInitRongIM){
                return
            }
            // Runs first, so the Rong SDK is started with an app key before any listener or
            // message type is set on it.
            init(base)
            RongIM.setConversationClickListener(IMConversationClickListener())
            RongIM.setConnectionStatusListener(IMConnectionStatusListener())
            RongIM.setOnReceiveMessageListener(IMOnReceiveMessageWrapperListener())

            /**
             * 融云自定义消息
             */
            RongIM.registerMessageType(GoodsMsg::class.java)
            // Each custom message class is registered as a type and paired with its provider,
            // which renders it in the conversation list.
            RongIM.registerMessageTemplate(GoodsMsgProvider())

            RongIM.registerMessageTemplate(YGLocationMsgProvider())

            //"通知消息"或"欢迎语"
            RongIM.registerMessageTemplate(IMInfoNotificationMsgItemProvider())
            RongIM.registerMessageTemplate(IMCSPullLeaveMsgItemProvider())
            RongIM.registerMessageTemplate(IMTextMessageItemProvider())
            RongIM.registerMessageTemplate(YGCardMsgProvider()) //名片

            //禁言
            RongIM.registerMessageType(YGBanned::class.java)
            //新的朋友
            RongIM.registerMessageType(YGNewFriend::class.java)
            //提示
            RongIM.registerMessageType(YGGroupNotice::class.java)
            //自定义文本消息
            RongIM.registerMessageType(YGTextMsg::class.java)
            //自定义图片消息
            RongIM.registerMessageType(YGImgMsg::class.java)
            //自定义定位消息
            RongIM.registerMessageType(YGLocationMsg::class.java)
            //自定义名片消息
            RongIM.registerMessageType(YGCardMsg::class.java)
            //自定义商品消息
            RongIM.registerMessageType(JXProductInfoMsg::class.java)
            RongIM.registerMessageTemplate(JXProductInfoMsgProvider())
            //自定义订单消息
            RongIM.registerMessageType(YGOrderMsg::class.java)
            RongIM.registerMessageTemplate(YGOrderMsgProvider())
            RongIM.registerMessageType(CustomerServiceMessage::class.java)
            RongIM.registerMessageTemplate(CustomerServiceMessageProvider())

            //语音消息
            RongIM.registerMessageTemplate(YGVoiceMessageItemProvider(base))
            //文本消息
            RongIM.registerMessageTemplate(YGTextMessageItemProvider())
            //图文消息
            RongIM.registerMessageTemplate(YGImageMessageItemProvider())
            RongIM.registerMessageType(AppServiceMessage::class.java)
            //引用消息
            RongIM.registerMessageTemplate(YGReferenceMessageItemProvider())
            //小视频
            RongIM.registerMessageType(SightMessage::class.java)
            RongIM.registerMessageTemplate(YGSightMessageItemProvider())
            //合并消息
            RongIM.registerMessageTemplate(YGCombineMessageItemProvider())

            //直播
            if(BaseApplication.isInitLiveModel){
                RongIM.registerMessageType(YGLiveMsg::class.java)
                RongIM.registerMessageTemplate(YGLiveMsgProvider())
            }
            //素材
            RongIM.registerMessageType(YGMaterialMsg::class.java)
            RongIM.registerMessageTemplate(YGMaterialMsgProvider())

            // Runs after the message registrations so the custom IMExtensionModule takes the place
            // of the SDK's default input panel module.
            setMyExtensionModule()

            RongMentionManager.getInstance().setMentionedInputListener(YGIMentionedInputListener())

            //JXUi初始化
            JXImManager.getInstance().init(base, jx_appkey)
            JXImManager.getInstance().setDebugMode(false)
            //UI定制
            JXUiHelper.getInstance().setMsgBoxEnable(false)
            JXUiHelper.getInstance().setShowEndSessionEnable(false)

            //注册监听器
            JXImManager.Message.getInstance().registerEventListener(YGJXEventListener())
            // Set only after every step has finished. If any step throws, the flag stays false and
            // the next call repeats the whole sequence.
            isInitRongIM = true

        }

        public fun init(base: Context) {
            // Release builds always use rongKey. Debug builds use rongKey only when the current
            // environment is PRO, and use devRongKey otherwise. For example, a debug build in a
            // non-PRO environment starts with devRongKey.
            if (!EnvironmentConfig.isDebug) {
                RongIM.init(base, rongKey)
            } else {
                if(EnvironmentConfig.getCurrentEnvironment() == EnvironmentEnum.PRO){
                    RongIM.init(base, rongKey)
                }else{
                    RongIM.init(base, devRongKey)
                }

            }

        }


        /**
         * Finds the first DefaultExtensionModule among the registered modules, unregisters it and
         * registers IMExtensionModule in its place. If the list is null or has no default module,
         * nothing changes and IMExtensionModule is not registered.
         */
        private fun setMyExtensionModule() {

            // ADD or Remove pictures, location, etc. on the "+" dialog of the conversation page.
            // 添加或删除键盘上的多媒体消息按钮，例如图片，位置，语音等。
            var defaultModule: IExtensionModule? = null
            val moduleList = RongExtensionManager.getInstance().extensionModules

            if (moduleList != null) {
                for (module in moduleList) {
                    if (module is DefaultExtensionModule) {
                        defaultModule = module
                        break
                    }
                }

                if (defaultModule != null) {
                    RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule)
                    RongExtensionManager.getInstance().registerExtensionModule(IMExtensionModule())

                }
            }

        }
    }

}
