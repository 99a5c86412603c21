package com.eldanor.module_im.ui

import android.os.Bundle
import android.widget.ImageView
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ActivityVideoBinding
import com.eldanor.module_im.view.YGVideoView

class VideoActivity : BaseActivity<BaseViewModel, ActivityVideoBinding>() {
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        setStatusInvadeBar()
        try {
            val videoUrl = intent.getStringExtra("videoUrl")
            val ygVideoView = findViewById<YGVideoView>(R.id.videoView)
            ygVideoView.start("${videoUrl}")
        } catch (e: Exception) {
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
        findViewById<YGVideoView>(R.id.videoView).onPause()
    }

    override fun onStop() {
        super.onStop()
        findViewById<YGVideoView>(R.id.videoView).onStop()
    }

    override fun onResume() {
        super.onResume();
        findViewById<YGVideoView>(R.id.videoView).onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<YGVideoView>(R.id.videoView).onDestroy()
    }
}
