/*
 * Shows the message-reminder settings screen, whose six switches are saved in two different
 * places. The audio, shake, purchase and flash-sale switches are server settings: initData asks
 * AppSettingViewModel for the config, the systemConfigBean observer fills the switches, and
 * tapping any one of the four sends all four states back. The push and recommendation switches are
 * only stored locally through SPUtils as 1 or 0. The system notification permission is read again
 * in every onResume.
 */
package com.eldanor.flutter_native.ui.setting

import android.os.Bundle
import android.view.View
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.databinding.ActivityMessageTipBinding
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.utils.SPUtils
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.NotificationUtils

@Route(path = "/mine/settting/msg/remind")
class MessageTipActivity : BaseActivity<AppSettingViewModel, ActivityMessageTipBinding>() {

    override fun layoutId(): Int = R.layout.activity_message_tip

    override fun initView(savedInstanceState: Bundle?) {

        setToolBar("消息提醒")

        // All clicks go to onClick through this activity. Click listeners are used because setting
        // isChecked in code does not fire them, so filling the switches from the server does not
        // save anything.
        findViewById<ConstraintLayout>(R.id.ll_setting).setOnClickListener(this)

        findViewById<Switch>(R.id.sw_push).setOnClickListener(this)//推送
        findViewById<Switch>(R.id.sw_recommend).setOnClickListener(this)//个性化推荐
        findViewById<Switch>(R.id.sw_audio).setOnClickListener(this)//声音
        findViewById<Switch>(R.id.sw_shake).setOnClickListener(this)//震动
        findViewById<Switch>(R.id.sw_buy).setOnClickListener(this)//购买提醒
        findViewById<Switch>(R.id.sw_second).setOnClickListener(this)//秒杀提醒
    }
    override fun initData() {

        viewModel.getSystemConfig()

        viewModel.systemConfigBean.observe(this, Observer {
            // Only the value 1 turns a switch on. Any other value, such as 0, leaves it off.
            findViewById<Switch>(R.id.sw_audio).isChecked = 1 == it.swVoice
            findViewById<Switch>(R.id.sw_shake).isChecked = 1 == it.swShake
            findViewById<Switch>(R.id.sw_buy).isChecked = 1 == it.swPurchase
            findViewById<Switch>(R.id.sw_second).isChecked = 1 == it.swSeckill
        })

        // A toast is shown for each result the save call posts.
        viewModel.setSystemConfigBean.observe(this, Observer {
            YGToast.showToast(mActivity,"设置成功")
        })

        // The default is 0 when a key has never been written, so both local switches start off.
        val msgPushStatus = SPUtils.getParam(mActivity, "msgPushStatus",0)
        val status1 = SPUtils.getParam(mActivity, "personalizedRecommendation",0)
        findViewById<Switch>(R.id.sw_push).isChecked = (msgPushStatus == 1)
        findViewById<Switch>(R.id.sw_recommend).isChecked = (status1 == 1)
    }

    override fun onResume() {
        super.onResume()
        // Running this in onResume updates the label when the user comes back from the system
        // notification settings.
        findViewById<TextView>(R.id.tv_notice).text = if(NotificationUtils.isNotificationEnabled(mActivity)) "已开启" else "未开启"
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            R.id.ll_setting->{
                // When notifications are already enabled, tapping this row does nothing.
                if(!NotificationUtils.isNotificationEnabled(mActivity)){
                    NotificationUtils.openNotificationSettingUI(mActivity)
                }
            }
            // By the time the click fires, the tapped switch has already changed. Turning only
            // shake on with the others off sends (0, 1, 0, 0).
            R.id.sw_audio,R.id.sw_shake,R.id.sw_buy,R.id.sw_second->{
                viewModel.setSystemConfig(
                    if (findViewById<Switch>(R.id.sw_audio).isChecked) 1 else 0,
                    if (findViewById<Switch>(R.id.sw_shake).isChecked) 1 else 0,
                    if (findViewById<Switch>(R.id.sw_buy).isChecked) 1 else 0,
                    if (findViewById<Switch>(R.id.sw_second).isChecked) 1 else 0,)
            }
            R.id.sw_push->{
                SPUtils.setParam(mActivity,"msgPushStatus",
                    if (findViewById<Switch>(R.id.sw_push).isChecked) 1 else 0)
            }
            R.id.sw_recommend->{
                SPUtils.setParam(mActivity,"personalizedRecommendation",
                    if (findViewById<Switch>(R.id.sw_recommend).isChecked) 1 else 0)
            }
        }

    }
}
