/*
 * Shows a settings screen with four toggle switches and a row that opens this app's system
 * notification settings. initView makes the activity the listener for all four switches and the
 * row, so their events come back to onClick and onCheckedChanged. initData sets the toolbar title
 * and the status bar icon style. Opening the settings first tries the per-app notification page
 * and, if starting it throws, falls back to the app details page.
 */
package com.eldanor.home.ui.activity.msgRemind

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.Switch
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldanor.framework.base.BaseActivity
import com.eldanor.home.R
import com.eldanor.home.databinding.ActivityMessageRemindBinding

/**
 * describe: 弃用，Flutter已实现
 */
@Deprecated("弃用，Flutter已实现")
@Route(path = "/home/msgReming")
class MessageRemindActivity : BaseActivity<MessageRemindViewModel, ActivityMessageRemindBinding>(),
    View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    override fun layoutId(): Int {
        return R.layout.activity_message_remind
    }

    /**
     * Looks the views up with findViewById in the layout from layoutId, so the layout must already
     * be set when this runs.
     */
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Switch>(R.id.voice_switch).setOnCheckedChangeListener(this)
        findViewById<Switch>(R.id.vibration_switch).setOnCheckedChangeListener(this)
        findViewById<Switch>(R.id.procurement_switch).setOnCheckedChangeListener(this)
        findViewById<Switch>(R.id.spike_switch).setOnCheckedChangeListener(this)
        findViewById<ConstraintLayout>(R.id.system_notification_status_layout).setOnClickListener(this)

    }
    override fun initData() {
        setToolBar("消息提醒")
        setStatusBarIcon(true)
    }

    /**
     * super.onClick runs first; only the notification status row is handled here, and any other id
     * does nothing.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            R.id.system_notification_status_layout -> {
                startNotificationSetting(this)
            }

            else -> {}
        }
    }

    /**
     * Logs every toggle with its new state, then dispatches on the id of the switch that changed;
     * unknown ids fall through to else.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        Log.e("onCheckedChanged", "$isChecked")
        when (buttonView?.id) {
            R.id.voice_switch -> {

            }

            R.id.vibration_switch -> {

            }
            R.id.procurement_switch -> {

            }
            R.id.spike_switch -> {

            }
            else -> {}
        }
    }

    /**
     * On API 26 and above the intent targets the app notification settings page for this package.
     * Below that no action is set, so startActivity can throw and the catch block takes over.
     */
    private fun startNotificationSetting(context: Context) {
        try {
            val intent = Intent()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                intent.putExtra("android.intent.extra.CHANNEL_ID", context.applicationInfo.uid)
            }
            // These two extras are added on every API level, not only on older ones.
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // Fallback: opens the app details page through a package: URI built from the package
            // name. A second failure is only printed, so this method never throws to its caller.
            try {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", context.packageName, null)
                intent.data = uri
                context.startActivity(intent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

}
