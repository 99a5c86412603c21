/*
 * Linear layout holding an Aliyun player that is created only on first access, through an inner
 * factory that builds it from the view's application context.
 */
package com.eldanor.widget.views

import android.widget.LinearLayout
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory

class YGVideoView  protected constructor() : LinearLayout(null) {
    private val aliyunVodPlayer: AliPlayer by lazy(AliyunVodPlayerFactory())


    private inner class AliyunVodPlayerFactory : () -> AliPlayer {
        override fun invoke(): AliPlayer {
            return AliPlayerFactory.createAliPlayer(context.applicationContext)
        }
    }


}
