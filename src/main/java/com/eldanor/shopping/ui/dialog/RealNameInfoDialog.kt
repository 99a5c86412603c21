/*
 * Shows the user's real-name identity data read-only: ID card front and back images, name and ID
 * number. Confirming requires ticking an agreement checkbox. The confirm button is enabled and
 * selected only while the checkbox is checked, and tapping tv_check toggles the box. setData
 * stores the bean and fills the views, while setOKListener passes that stored bean to the callback
 * and then dismisses. dismiss hides the keyboard first.
 */
package com.eldanor.shopping.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.eldanor.lib_util.KeyBoardUtil
import com.eldanor.shopping.R
import com.eldanor.widget.bean.RealNameInfoBean
import com.eldanor.widget.utils.GlideUtils

class RealNameInfoDialog(context: Context) : Dialog(context, R.style.commonDialogStyle), View.OnClickListener {
    private var realNameBean: RealNameInfoBean? = null


    init {
        setContentView(R.layout.dialog_real_name_info)

        window!!.run {
            val lp = this.attributes
            lp.gravity = Gravity.CENTER
            val size = Point()
            this.windowManager?.defaultDisplay?.getSize(size)
            // 85% of the display width, so a 1080 px wide display gives 918 px.
            val width = 0.85f * size.x
            this.setLayout(
                width.toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
        // Taps outside the dialog do not close it, but the back key still does.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        // Runs once at construction so the button matches the checkbox's initial state.
        updateButton()
        findViewById<CheckBox>(R.id.checkbox).run {
            this.setOnCheckedChangeListener { buttonView, isChecked ->
                this.isChecked = isChecked
                // Re-syncs the button on every toggle.
                updateButton()
            }
        }
        findViewById<TextView>(R.id.tv_check).run {
            // Taps on the tv_check label go to onClick, which toggles the checkbox.
            this.setOnClickListener(this@RealNameInfoDialog)

        }
        initMockLayout()
    }

    private fun updateButton() {
        findViewById<TextView>(R.id.tv_ok).isEnabled = findViewById<CheckBox>(R.id.checkbox).isChecked
        findViewById<TextView>(R.id.tv_ok).isSelected = findViewById<CheckBox>(R.id.checkbox).isChecked

    }

    fun setOKListener(listener: (RealNameInfoBean?) -> Unit) {
        if (findViewById<TextView>(R.id.tv_ok) != null && findViewById<CheckBox>(R.id.checkbox) != null) {
            findViewById<TextView>(R.id.tv_ok).setOnClickListener {
                if (findViewById<CheckBox>(R.id.checkbox).isChecked) {
                    // Passes the bean from the latest setData call, which is null if setData was
                    // never called or was given null.
                    listener(realNameBean)
                    dismiss()
                }
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_check -> {
                findViewById<CheckBox>(R.id.checkbox).run {
                    performClick()
                }

            }
        }
    }

    private fun initMockLayout() {
    }

    fun setData(bean: RealNameInfoBean?) {
        // Stored even when null; a null bean changes what the OK callback receives but leaves the
        // views showing the old values.
        realNameBean = bean
        bean?.run {
            GlideUtils.loadImage(context,bean.idcardFrontUrl,findViewById<ImageView>(R.id.iv_card1))
            GlideUtils.loadImage(context,bean.idcardReverseUrl,findViewById<ImageView>(R.id.iv_card2))
            findViewById<EditText>(R.id.tv_name).run {
                this.setText(bean.realName)
            }
            findViewById<EditText>(R.id.tv_idCard).run {
                this.setText(bean.idcard)
            }
            findViewById<EditText>(R.id.tv_name).run {
                // Both text fields are disabled after filling, so the shown identity data cannot
                // be edited.
                isEnabled=false
            }
            findViewById<EditText>(R.id.tv_idCard).run {
                isEnabled=false
            }
        }

    }

    override fun dismiss() {
        // The keyboard is hidden while tv_name is still attached, before super.dismiss tears the
        // window down.
        KeyBoardUtil.hideSoftInput(findViewById<EditText>(R.id.tv_name))
        super.dismiss()
    }
}
