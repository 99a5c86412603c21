package com.eldanor.module_im.ui

import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.utils.YGToast
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ActivityVideoBinding
import com.eldanor.player.YGAliPlayer
import com.eldanor.player.view.YGVideoView

@Route(path = "/im/videoPlayer")
class VideoActivity : BaseActivity<BaseViewModel, ActivityVideoBinding>() {
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        setStatusInvadeBar()
        try {
            val videoUrl = intent.getStringExtra("videoUrl")
            val ygVideoView = findViewById<YGVideoView>(R.id.videoView)
            ygVideoView.addSurfaceCallBack()
            ygVideoView.videoUrl = "${videoUrl}"
            ygVideoView.start()
        } catch (e: Exception) {
            Log.e("VideoActivity", "Video playback failed", e)
            YGToast.showToast(this, "视频播放失败")
        }

        findViewById<ImageView>(R.id.close).setOnClickListener {
            finish()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_video
    }

    override fun onPause() {
        super.onPause()
        YGAliPlayer.get().pause()
    }

    override fun onStop() {
        super.onStop()
        YGAliPlayer.get().pause()
    }

    override fun onResume() {
        super.onResume();
        findViewById<YGVideoView>(R.id.videoView).resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<YGVideoView>(R.id.videoView).removeSurfaceCallBack()
    }
}
