/*
 * Presents a picker for switching the app's backend environment. It lists every environment from
 * EnvironmentConfig in a RecyclerView, with the current one pre-checked. On confirm, the first
 * checked entry is saved with EnvironmentConfig.setEnvironment. Several stored preferences are
 * then blanked, an event is posted, the cache is cleared and the process is terminated, so the
 * choice takes effect only after a relaunch. Cancel, back and outside touches simply close the
 * dialog.
 */
package com.eldanor.widget.views.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.EnvironmentConfig
import com.eldanor.framework.utils.EnvironmentEnum
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.SPUtils
import com.eldanor.lib_util.YGCacheUtil
import com.eldanor.widget.adapter.EnvironmentAdapter
import com.eldanor.widgets.R
import kotlin.system.exitProcess

class EnvironmentDialog(context: Context) :
    Dialog(context, R.style.commonDialogStyle) {
    private val mAdapter: EnvironmentAdapter by lazy { EnvironmentAdapter() }
    /**
     * This is the fraction of the display width that the dialog window takes.
     */
    private var mWidth = 0.8f
    private var mEnvironmentRv: RecyclerView? = null
    private var mCancelTv: TextView? = null
    private var mOkTv: TextView? = null
    private val mEnvironmentList: MutableList<EnvironmentConfigPath> = ArrayList()


    init {
        setContentView(R.layout.dialog_environment)
        mEnvironmentRv = findViewById<RecyclerView>(R.id.environment_rv)
        mCancelTv = findViewById<TextView>(R.id.cancel_tv)
        mOkTv = findViewById<TextView>(R.id.sure_tv)
        mEnvironmentRv?.layoutManager = LinearLayoutManager(context)
        mEnvironmentRv?.adapter = mAdapter

        // An entry is pre-checked only when it equals the current environment. If nothing matches,
        // no entry starts checked.
        EnvironmentConfig.getEnvironmentList().forEach {
            if (EnvironmentConfig.getCurrentEnvironment() == it) {
                mEnvironmentList.add(EnvironmentConfigPath(true, it))
            } else {
                mEnvironmentList.add(EnvironmentConfigPath(false, it))
            }
        }

        mAdapter.setNewInstance(this.mEnvironmentList)
        window?.setGravity(Gravity.CENTER)
        val displaySize = Point()
        // The window width is the display width times mWidth. For example, 1080px * 0.8 = 864px.
        window?.windowManager?.defaultDisplay?.getSize(displaySize)
        val width = displaySize.x * mWidth
        window?.setLayout((width).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        mCancelTv?.setOnClickListener { cancel() }
        mOkTv?.setOnClickListener {
            val adapter = mEnvironmentRv?.adapter as EnvironmentAdapter
            // Only the first checked entry is acted on, because exitProcess ends the loop and the
            // process. If no entry is checked, OK does nothing.
            for (path in adapter.data) {
                if (path.isChecked) {
                    EnvironmentConfig.setEnvironment(path.path, context)
                    // These keys are blanked before exit, so the relaunched app does not reuse
                    // their values under the new environment.
                    SPUtils.setParam(context, "store", "")
                    SPUtils.setParam(context, "homeBean", "")
                    SPUtils.setParam(context, "app_new_user_guide", "")
                    SPUtils.setParam(context, "inviteCode", false)
                    SPUtils.setParam(context, "ad_splash", "")
                    LiveEventBusUtil.post(EventMessage(10000010))
                    SPUtils.setParam(context, "spHealthStoreNo", "")
                    YGCacheUtil.clearCache(context)
                    this.cancel()
                    // The process is killed right after the dialog is cancelled, so nothing after
                    // this line runs and the user must relaunch the app.
                    exitProcess(0)
                }
            }
        }

    }

    /**
     * isChecked is mutable so a row's selection can change, and the OK handler reads it.
     */
    data class EnvironmentConfigPath(var isChecked: Boolean, val path: EnvironmentEnum)
}
