/*
 * Shows the outcome of a booking and offers one button whose action depends on it. The layout's
 * defaults serve the success case. Any status other than 1 swaps in the failure icon, title,
 * server message and retry label. On success the button opens the reservation detail page through
 * the Flutter route with the booking id and store number, and either way it then closes this
 * screen.
 */
package com.eldanor.health.ui.info

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.eldanor.framework.base.BaseActivity
import com.eldanor.health.R
import com.eldanor.health.databinding.ActivitySubscribeResultBinding
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager

@Route(path = "/health/subscribe_result")
class SubScribeResultActivity : BaseActivity<ConfirmSubScribeViewModel, ActivitySubscribeResultBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_subscribe_result
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("预约结果")
    }

    override fun initData() {
        // Defaults to 0, so a missing status is treated as failure.
        val status = intent.getIntExtra("status", 0)
        val storeNo = intent.getStringExtra("storeNo")
        val id = intent.getStringExtra("id")
        val msg = intent.getStringExtra("msg")
        if (status != 1) {
            findViewById<ImageView>(R.id.iv_img).setImageResource(R.mipmap.ic_fail)
            findViewById<TextView>(R.id.tv_name).text = "预约失败"
            if (YGUtils.isNotEmpty(msg)) {
                findViewById<TextView>(R.id.tv_desc).text = msg
            } else {
                // Set explicitly so that no layout placeholder remains when the server gave no
                // message.
                findViewById<TextView>(R.id.tv_desc).text = ""
            }
            findViewById<TextView>(R.id.tv_submit).text = "重新预约"
        }

        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            if (status == 1) {
                val bundle = Bundle()
                bundle.putString("entryPoint", "/mine/health/reservation/detail/page")
                bundle.putString("id", id)
                bundle.putString("storeNo", storeNo)
                YGRouterManager.getInstance(mActivity)
                    .navigateUrl("/YGFlutter/YGFlutterActivity", bundle)
            }
            // After a failure this only returns to the previous screen, because the confirm screen
            // already finished itself when it opened this one.
            finish()
        }
    }


}
