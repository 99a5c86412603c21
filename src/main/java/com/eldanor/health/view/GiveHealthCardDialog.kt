/*
 * A bottom sheet that lets the user pick a count with minus and plus buttons inside a range, enter
 * a phone number, and confirm both to a listener. The init block binds the views inside the
 * BaseDialog and routes every click to onClick, which dispatches by view id. The three count
 * fields are the shared state. Each count change rewrites the read-only count field first and then
 * re-derives which buttons are enabled. setData replaces the range and clamps the count the same
 * way. Confirming does not close the dialog.
 */
package com.eldanor.health.view

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.eldanor.framework.utils.YGToast
import com.eldanor.health.R
import com.eldanor.health.ui.device.HealthStartTipsViewModel
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.views.dialog.BaseDialog

@Deprecated("")
class GiveHealthCardDialog(context: Context) : View.OnClickListener {

    private var mContext: Context = context
    /**
     * Built once per instance, full screen width and anchored to the bottom. Every getView lookup
     * below reads from this dialog's layout.
     */
    private val mDialog: BaseDialog = BaseDialog.Builder(context)
        .setLayout(R.layout.dialog_give_health_card) //设定显示的view
        .setWidth(1.0f) //屏幕宽度的比例
        .setGravityStyle(BaseDialog.GravityStyle.BOTTOM) //居下显示
        .build()

    /**
     * Called only after the trimmed phone number passes YGUtils.phoneNumber.
     */
    interface OnSureListener {
        fun onSure(count: Int, phone: String)
    }

    private var mEtCount: EditText? = null
    private var mEtPhone: EditText? = null
    private var mIvMinus: ImageView? = null
    private var mIvAdd: ImageView? = null

    /**
     * Starts at 1. It changes only through the minus and plus buttons or through clamping in
     * setData.
     */
    private var mCurrentCount = 1
    private var mMinCount = 1
    private var mMaxCount = 1
    private var mCardNo: String = ""


    private val mViewModel: HealthStartTipsViewModel by lazy {
        HealthStartTipsViewModel()
    }

    private var mOnSureListener: OnSureListener? = null

    init {
        initViews()
    }

    fun show() {
        mDialog.show()
    }

    fun dismiss() {
        mDialog.dismiss()
    }

    private fun initViews() {
        mEtCount = mDialog.getView(R.id.et_count)
        mEtPhone = mDialog.getView(R.id.et_phone)
        // 关闭按钮
        mDialog.getView<View>(R.id.iv_close).setOnClickListener(this)
        // 确定按钮
        mDialog.getView<View>(R.id.bt_ok).setOnClickListener(this)
        mIvMinus = mDialog.getView(R.id.iv_minus)
        mIvAdd = mDialog.getViewById(R.id.iv_add) as ImageView?
        mIvMinus?.setOnClickListener(this)
        mIvAdd?.setOnClickListener(this)
        // The count field takes no typing or focus, so mCurrentCount can only change through the
        // buttons and setData.
        mEtCount?.isEnabled = false
        mEtCount?.isClickable = false
        mEtCount?.isFocusable = false
    }

    override fun onClick(v: View?) {
        val id: Int? = v?.id
        if (id == R.id.iv_close) { // 关闭按钮
            dismiss()
        } else if (id == R.id.iv_minus) { // 减
            // onClick does not check mMinCount here. It relies on setCalculateEnable having
            // disabled the minus button once the count reaches the lower bound. The plus branch
            // relies on the same thing for mMaxCount.
            --mCurrentCount
            setCurrentCount()
            setCalculateEnable()
        } else if (id == R.id.iv_add) { // 加
            ++mCurrentCount
            setCurrentCount()
            setCalculateEnable()
        } else if (id == R.id.bt_ok) {
            submit()
        }
    }

    private fun setCurrentCount() {
        if (mEtCount != null) {
            mEtCount?.setText(mCurrentCount.toString())
            // Puts the cursor after the last digit of the new text.
            mEtCount?.setSelection(mEtCount?.getText()!!.length)
        }


    }

    /**
     * Example: with range 1..3, a count of 1 disables minus and enables plus, 2 enables both, and
     * 3 disables plus. The comparisons use <= and >=, so a count outside the range disables the
     * button that would push it further out.
     */
    private fun setCalculateEnable() {
        if (mCurrentCount <= mMinCount) {
            setMinusStyle(false)
        } else {
            setMinusStyle(true)
        }
        if (mCurrentCount >= mMaxCount) {
            setAddStyle(false)
        } else {
            setAddStyle(true)
        }
    }

    /**
     * 提交
     */
    private fun submit() {
        // Trimming first means spaces around the number do not fail validation.
        val phone = mEtPhone?.text.toString().trim()
        if (!YGUtils.phoneNumber(phone)) {
            YGToast.showToast(mContext, "请输入正确的手机号")
            return
        }
        // The dialog stays open after this call, so closing it is up to the listener.
        mOnSureListener?.onSure(mCurrentCount, phone)
    }

    private fun setMinusStyle(enable: Boolean) {
        if (enable) {
            mIvMinus?.setImageResource(R.mipmap.ic_minus)
        } else {
            mIvMinus?.setImageResource(R.mipmap.ic_minus_disable)
        }
        mIvMinus?.isEnabled = enable
    }

    private fun setAddStyle(enable: Boolean) {
        if (enable) {
            mIvAdd?.setImageResource(R.mipmap.ic_add)
        } else {
            mIvAdd?.setImageResource(R.mipmap.ic_add_disable)
        }
        mIvAdd?.isEnabled = enable
    }

    /**
     * Updates the bounds and the button states. mCurrentCount is moved into the new bounds.
     */
    fun setData(cardNo: String, minCount: Int = 1, maxCount: Int = 1) {
        mCardNo = cardNo
        mMinCount = minCount
        mMaxCount = maxCount
        // Example: a count of 5 with range 1..3 becomes 3. A count of 1 with range 2..4 becomes 2.
        // If minCount exceeds maxCount, for example 4 and 2, the second step wins and the count
        // becomes 4.
        mCurrentCount = mCurrentCount.coerceAtMost(maxCount).coerceAtLeast(minCount)
        setCurrentCount()
        setCalculateEnable()
    }

    fun setOnSureListener(onSureListener: OnSureListener) {
        mOnSureListener = onSureListener
    }
}
