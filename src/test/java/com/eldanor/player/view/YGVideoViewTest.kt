package com.eldanor.player.view

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import com.eldanor.player.R
import com.eldanor.player.YGAliPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YGVideoViewTest {
    @After
    fun releasePlayer() = YGAliPlayer.get().release()

    @Test
    fun playsASourceFromCoverToControlsAndBackOnCompletion() {
        val view = YGVideoView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val cover = view.findViewById<View>(R.id.cover_layout)
        val control = view.findViewById<View>(R.id.control_layout)
        view.setListener()
        view.videoUrl = "http://127.0.0.1/goods.mp4"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, YGAliPlayer.get().playerState) // prepared
        assertEquals(View.VISIBLE, cover.visibility)

        view.start()
        assertEquals(3, YGAliPlayer.get().playerState) // started
        assertEquals(View.GONE, cover.visibility)
        assertEquals(View.VISIBLE, control.visibility)

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(6, YGAliPlayer.get().playerState) // completed
        assertEquals(View.VISIBLE, cover.visibility)
        assertEquals(View.GONE, control.visibility)
    }
}
