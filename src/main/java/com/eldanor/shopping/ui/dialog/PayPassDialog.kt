/*
 * Collects a payment password in a PayPsdInputView, shows the amount to pay, and reports a
 * completed password to a listener. The constructor inflates the layout, centers the window at 85%
 * of the Activity display width and wires the close icon and the password callback. show() then
 * forces focus and the soft keyboard onto the input. Only inputFinished forwards anything;
 * onDifference and onEqual are left empty. Register the listener before the user finishes typing,
 * because input completed while it is null is silently dropped.
 */
package com.eldanor.shopping.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.shopping.R
import com.eldanor.shopping.databinding.DialogPayPassBinding
import com.eldanor.shopping.ui.view.PayPsdInputView

class PayPassDialog(context: Context) : Dialog(context, R.style.commonDialogStyle) {
    init {
        init(context)
    }

    private fun init(context: Context) {
        val inflater = LayoutInflater.from(context)
        val binding:DialogPayPassBinding=DataBindingUtil.inflate(inflater,R.layout.dialog_pay_pass,null,false) as DialogPayPassBinding
        binding?.run {
            setContentView(binding.root)
        }
        window?.run {
            setGravity(Gravity.CENTER)
        }
        val lp = window?.attributes
        if (lp != null) {
            // Needs an Activity context; 85% of a 1080 px display gives 918 px.
            lp.width = (WindowUtil.getDisplay(context as Activity).width * 0.85).toInt()
        }
        if (lp != null) {
            lp.height= ViewGroup.LayoutParams.WRAP_CONTENT
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val cancelImg= findViewById<ImageView>(R.id.cancel_img)
        cancelImg?.setOnClickListener { view ->
            dismiss()
        }
        val password = findViewById<PayPsdInputView>(R.id.password)
        password.setComparePassword(object : PayPsdInputView.OnPasswordListener{
            override fun onDifference(oldPsd: String?, newPsd: String?) {

            }

            override fun inputFinished(inputPsd: String?) {
                // Only non-empty input of exactly six characters is forwarded, so "12345" is
                // ignored.
                if (!YGUtils.isEmpty(inputPsd)&&inputPsd!!.length==6){
                    onInputFinishedListener?.onFinished(inputPsd)
                }
            }

            override fun onEqual(psd: String?) {

            }
        })
    }

    /**
     * Writes the amount formatted by NumberUtil.formatMoneyM into tv_price, and does nothing if
     * the layout has no tv_price.
     */
    @SuppressLint("SetTextI18n")
    fun setMoney(money:Int){
        if (findViewById<TextView>(R.id.tv_price)!=null){
            findViewById<TextView>(R.id.tv_price).text= NumberUtil.formatMoneyM(money,38,28)
        }
    }

    interface OnInputFinishedListener{
        fun onFinished(pwd:String)
    }
    /**
     * Null until setOnInputFinishedListener is called.
     */
    private var onInputFinishedListener:OnInputFinishedListener?=null
    fun setOnInputFinishedListener(onInputFinishedListener: OnInputFinishedListener) {
        this.onInputFinishedListener = onInputFinishedListener
    }

    override fun show() {
        super.show()
        // Runs after super.show so the window and views exist before focus and the keyboard are
        // requested.
        showSoft()
    }
    private fun showSoft(){
        window?.run {
            // Clearing FLAG_ALT_FOCUSABLE_IM lets this window work with the input method, so the
            // keyboard can appear over the dialog.
            clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        findViewById<PayPsdInputView>(R.id.password).requestFocus()
        findViewById<PayPsdInputView>(R.id.password).isFocusableInTouchMode=true
        // Focus is requested again and the keyboard shown 200 ms later, after the newly shown
        // window has had time to take focus.
        findViewById<PayPsdInputView>(R.id.password).postDelayed(Runnable {
            findViewById<PayPsdInputView>(R.id.password).requestFocus()
            @SuppressLint("WrongConstant") val imm =
                context.getSystemService("input_method") as InputMethodManager
            imm!!.showSoftInput(findViewById<PayPsdInputView>(R.id.password), 0)
        }, 200)
    }
}
