/*
 * A routed activity with no layout. It reads the posCode and couponId extras into fields, each
 * becoming null when the intent lacks it, and finishes immediately in onCreate.
 */
package com.eldanor.yeahgo.ui.activity.ad

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.router.config.RouterPath

@Route(path = RouterPath.Ad.PAGER_AD_REWARD_VIDEO)
class AdRewardVideoActivity  : AppCompatActivity() {

    private var mPosCode: String? = ""
    private var mCouponId: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * 获取到传递过来的值
         */
        mPosCode = intent.getStringExtra("posCode")
        mCouponId = intent.getStringExtra("couponId")
        finish()
    }
}
