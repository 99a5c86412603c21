/*
 * A routed activity that sets its layout and stores the posCode extra, which is null when absent
 * and replaces the empty default. It finishes at once in onCreate.
 */
package com.eldanor.yeahgo.ui.activity.ad

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.eldanor.yeahgo.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.router.config.RouterPath

@Route(path = RouterPath.Ad.PAGER_AD_DRAW)
class AdDrawVideoActivity : AppCompatActivity() {

    private var mPosCode: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ad_activity_draw_video)

        mPosCode = intent.getStringExtra("posCode")

        finish()
    }
}
