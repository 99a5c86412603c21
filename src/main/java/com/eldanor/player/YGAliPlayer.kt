/*
 * Keeps one shared wrapper around an Aliyun list player, reached through get() by the view
 * classes. initPlayer builds the underlying player only when none exists, using the application
 * context, then applies aspect-fit scaling and, if a cache directory was given, a disk cache.
 * release stops and discards the player, so the next initPlayer creates a fresh one. playerState
 * and currentPosition are plain public fields that the controls read and write.
 */
package com.eldanor.player

import android.content.Context
import android.text.TextUtils
import com.aliyun.player.AliListPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.nativeclass.CacheConfig

/**
 * 阿里云播放器
 */
class YGAliPlayer private constructor() {

    //阿里云播放器
    private var aliPlayer: AliListPlayer? = null

    //上下文-防重复
    private var mContext: Context? = null

    //自定义状态
    var playerState = 0

    //当前播放时间
    var currentPosition = 0L

    companion object {

        private var instance: YGAliPlayer? = null
            /**
             * Creates the wrapper on first access, so callers never need to construct it.
             */
            private get() {
                if (field == null) field = YGAliPlayer()
                return field
            }

        @Synchronized
        fun get(): YGAliPlayer {
            // The getter above never returns null, so this assertion cannot fail.
            return instance!!
        }
    }

    fun initPlayer(context: Context?, videoCache: String?) {
        mContext = context?.applicationContext//获取上下文 ，防重复创建
        if (aliPlayer == null) {
            // A non-null player makes later calls skip creation, so the cache directory passed to
            // a second call is ignored.
            aliPlayer = AliPlayerFactory.createAliListPlayer(mContext)//生成播放器实例对象
            initConfig(videoCache) //初始化配置
        }
    }

    private fun initConfig(videoCache: String?) {
        aliPlayer?.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT) //设置画面显示模式
        if (!TextUtils.isEmpty(videoCache)) {//外部传入了值，启用缓存
            //开启播放器缓存
            val cacheConfig = CacheConfig()
            cacheConfig.mEnable = true
            // The cache keeps at most 500 seconds of media and 500 MB on disk.
            cacheConfig.mMaxDurationS = 500
            cacheConfig.mDir = videoCache
            cacheConfig.mMaxSizeMB = 500 //500M
            aliPlayer?.setCacheConfig(cacheConfig)
        }
    }

    //暂停
    fun pause() {
        aliPlayer?.pause()
    }

    //停止播放并释放
    fun release() {
        playerState = 0//释放变成0
        aliPlayer?.stop()
        aliPlayer?.release()
        // Clearing the reference lets the null check in initPlayer build a new player after a
        // release.
        aliPlayer = null
    }

    fun getAliPlayer(): AliListPlayer? {
        return aliPlayer
    }

}
