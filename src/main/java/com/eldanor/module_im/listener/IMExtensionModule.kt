/*
 * Builds the list of input-bar plugins RongIM shows for a conversation, choosing them by
 * conversation type. Every type gets the image and camera plugins first and the live plugin last.
 * The order of the additions is the order returned.
 */
package com.eldanor.module_im.listener

import com.eldanor.module_im.plugin.YGActivePlugin
import com.eldanor.module_im.plugin.YGAudioPlugin
import com.eldanor.module_im.plugin.YGCameraPlugin
import com.eldanor.module_im.plugin.YGCustomerSightPlugin
import com.eldanor.module_im.plugin.YGGoodsPlugin
import com.eldanor.module_im.plugin.YGImagePlugin
import com.eldanor.module_im.plugin.YGOrderPlugin
import com.eldanor.module_im.plugin.YGSightPlugin
import com.eldanor.module_im.plugin.YGVideoPlugin
import io.rong.imkit.DefaultExtensionModule
import io.rong.imkit.plugin.IPluginModule
import io.rong.imlib.model.Conversation
import java.util.ArrayList

class IMExtensionModule : DefaultExtensionModule() {
    override fun getPluginModules(conversationType: Conversation.ConversationType?): List<IPluginModule> {
        val pluginModules: MutableList<IPluginModule> = ArrayList()
        pluginModules.add(YGImagePlugin())
        pluginModules.add(YGCameraPlugin())
        //客服没有短视频
        if (conversationType != Conversation.ConversationType.CUSTOMER_SERVICE) {
            //约购小视频
            pluginModules.add(YGSightPlugin())
            //商品
            pluginModules.add(YGGoodsPlugin())
            //音频文件
            pluginModules.add(YGAudioPlugin())
            //视频文件
            pluginModules.add(YGVideoPlugin())
        }
        // 订单只有私聊发
        if (conversationType == Conversation.ConversationType.PRIVATE) {
            pluginModules.add(YGOrderPlugin())
        }
        // 客服订单和小视频
        if (conversationType == Conversation.ConversationType.CUSTOMER_SERVICE) {
            //订单
            pluginModules.add(YGOrderPlugin())
            //商品直播小视频
            pluginModules.add(YGCustomerSightPlugin())
        }
        //直播
        pluginModules.add(YGActivePlugin())
        return pluginModules
    }
}
