package com.melsavo.live.uikit.shortvideo

import com.qiniu.qmedia.component.player.QPlayerState

/** What QNVideo tells its page about the shared short-video player. */
interface QNVideoPlayerListener {
    fun onStateChanged(state: QPlayerState)

    fun onFirstFrameRendered(elapsedTime: Long)
}
