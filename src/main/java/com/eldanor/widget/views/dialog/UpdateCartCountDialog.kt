/*
 * Shows a centred quantity editor for a cart line, in which the value is kept between a minimum
 * and a maximum (each clamped to 1..99999) and, when a batch size above 1 is set, moves in steps
 * of that batch from the minimum. The text field, the minus and plus buttons and the sure button
 * all read or write mCount, and every change re-runs setMinStyle and setMaxStyle to redraw the two
 * buttons. Callers should call setMinNum and setMaxNum before setBatch, because setBatch rounds
 * maxNum down using both. setCount comes after, since its text change passes through
 * afterTextChanged, which checks against the current bounds.
 */
package com.eldanor.widget.views.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.KeyBoardUtil
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.widgets.R

/**
 * @description: 修改购物车数量dialog
 */
class UpdateCartCountDialog(context: Context) : Dialog(context, R.style.commonDialogStyle), View.OnClickListener, TextWatcher {

    private var onSureListener: OnSureListener? = null
    /**
     * Mirrors the field's content; the minus and plus handlers compare it with the bounds to
     * decide whether a click is refused.
     */
    private var mCount: Long = 1//实际购买数量
    private var nimNum: Long = 1// 最小可购买的数量
    private var maxNum: Long = 200// 最大可购买的数量
    private var mBatchNumber =1//批量数量
    private var mUnit="件"
    private var mInputState = 0//0正常输入  1输入数字超过最大值，正在重置为最大值
    init {
        setContentView(R.layout.dialog_update_cart_count)

        findViewById<EditText>(R.id.goods_count_et).addTextChangedListener(this)

        findViewById<Button>(R.id.dialog_cancel_tv).setOnClickListener(this)
        findViewById<Button>(R.id.dialog_sure_tv).setOnClickListener(this)
        findViewById<ImageView>(R.id.goods_minus_img).setOnClickListener(this)
        findViewById<ImageView>(R.id.goods_add_img).setOnClickListener(this)
        // Keeps the dialog fixed while the soft keyboard is open. The width is 80% of the display
        // width and the height wraps the content.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        window?.setGravity(Gravity.CENTER)
        val point = Point()
        window?.windowManager?.defaultDisplay?.getSize(point)
        window?.setLayout((point.x * 0.8F).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

    /**
     * Values of 0 or below become 1, and values of 99999 or more become 99999.
     */
    fun setMinNum(nimNum: Long) {
        this.nimNum = nimNum
        if(this.nimNum<=0){
            this.nimNum=1
        }else if(this.nimNum>=99999){
            this.nimNum = 99999
        }
    }

    fun setMaxNum(maxNum: Long) {
        this.maxNum = maxNum
        if(this.maxNum<=0){
            this.maxNum=1
        }else if(this.maxNum>=99999){
            this.maxNum = 99999
        }
    }

    /**
     * 设置加购批量
     */
    fun setBatch(batchNumber:Int=1,type:Int = 0) {//0其他，1集采商品
        mBatchNumber = batchNumber
        if (batchNumber<1){
            mBatchNumber = 1
        }
        if(mBatchNumber>1){
            // Rounds maxNum down to the nearest value reachable from nimNum in whole batches; e.g.
            // nimNum 2, maxNum 20, batch 5 gives 2 + (18/5)*5 = 17.
            maxNum = nimNum + ((maxNum-nimNum)/ mBatchNumber) *  mBatchNumber
            if(type==1){
                findViewById<TextView>(R.id.dialog_tv_tip).text = "集采商品须按 $mBatchNumber 个单位量进行加购"
                findViewById<TextView>(R.id.dialog_tv_tip).visibility = View.VISIBLE
            }else{
                findViewById<TextView>(R.id.dialog_tv_tip).text = "商品须按 $mBatchNumber 个单位量进行加购"
                findViewById<TextView>(R.id.dialog_tv_tip).visibility = View.VISIBLE
            }
        }else{
            findViewById<TextView>(R.id.dialog_tv_tip).visibility = View.GONE
        }
        // Redraws both buttons because maxNum may just have dropped below mCount.
        setMinStyle()
        setMaxStyle()
    }
    /**
     * 设置当前购买数量
     */
    fun setCount(count: Long) {
        try {
            mCount = count
            // Only the upper bound is clamped here; the text change made by setCountText runs
            // afterTextChanged, which pulls the value back to nimNum or maxNum.
            if (count >= 99999) {
                mCount = 99999
            }
            setCountText()
            KeyBoardUtil.showSoftInput(context, findViewById<EditText>(R.id.goods_count_et))
            // Selecting everything lets the first keystroke replace the preset value.
            findViewById<EditText>(R.id.goods_count_et).selectAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setCountText() {
        findViewById<EditText>(R.id.goods_count_et).setText(mCount.toString())
        // Puts the cursor after the last digit.
        findViewById<EditText>(R.id.goods_count_et).setSelection(mCount.toString().length)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when {
            id == R.id.dialog_cancel_tv -> {
                // cancel() runs any cancel listener before dismissing.
                cancel()
            }
            id == R.id.dialog_sure_tv -> {
                val str = findViewById<EditText>(R.id.goods_count_et).text.toString().trim()
                if(str.isNotEmpty()){
                    if(mBatchNumber == 1 ){
                        // Without batching, only values inside [nimNum, maxNum] reach the
                        // listener; anything else shows the matching limit toast and keeps the
                        // dialog open.
                        if(nimNum>str.toInt()||str.toInt()>maxNum){
                            if(str.toInt()>maxNum){
                                YGToast.showToast(context, "最多只能买${maxNum}${mUnit}哦")
                            }else if(str.toInt()<nimNum){
                                YGToast.showToast(context, "最少购买${nimNum}${mUnit}哦")
                            }
                        }else{
                            onSureListener?.onSure(str.toInt())
                            cancel()
                        }
                    }else{
                        if(str.toInt()<nimNum){
                            YGToast.showToast(context, "最少购买${nimNum}${mUnit}哦")
                        }else{
                            // Snaps the input down to the batch grid from nimNum; e.g. input 13,
                            // nimNum 2, batch 5 gives (11/5)*5 + 2 = 12.
                            val num1: Long = ((str.toInt()-nimNum)/mBatchNumber)*mBatchNumber+nimNum
                            // Highest value on the same grid, used as the reported limit; e.g.
                            // maxNum 20 gives 17.
                            val num2: Long = ((maxNum-nimNum)/mBatchNumber)*mBatchNumber+nimNum
                            if(num1>num2){
                                YGToast.showToast(context, "最多只能买${num2}${mUnit}哦")
                            }else{
                                onSureListener?.onSure(num1.toInt())
                                cancel()
                                LogUtil.i("========步增量  ${num1}    ${num2}")
                            }
                        }
                    }
                }else{
                    YGToast.showToast(context, "购买数量不能为空")
                }
            }
            id == R.id.goods_minus_img -> {
                try {
                    // At the minimum, the click only shows a toast and the field is left as it is.
                    if (mCount == nimNum) {
                        YGToast.showToast(context, "最少购买${mCount}${mUnit}哦")
                        return
                    }
                    val text = findViewById<EditText>(R.id.goods_count_et).text.toString()
                    // An empty field counts as 0, which falls into the else branch and becomes
                    // nimNum.
                    var count = if (YGUtils.isEmpty(text)) 0L else text.toLong()
                    when {
                        count > nimNum && count <= maxNum -> {
                            // Steps down one batch but never below nimNum; e.g. count 4, nimNum 2,
                            // batch 5 gives 2.
                            count = maxOf(count - mBatchNumber, nimNum)
                        }
                        count > nimNum -> {
                            count = maxNum
                        }
                        else -> {
                            count = nimNum
                        }
                    }
                    mCount = count
                    setCountText()
                    setMinStyle()
                    setMaxStyle()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            id == R.id.goods_add_img -> {
                try {
                    if (mCount == maxNum) {
                        YGToast.showToast(context, "已达到最大购买数量")
                        return
                    }
                    val text = findViewById<EditText>(R.id.goods_count_et).text.toString()
                    // An empty field counts as 0, which is below nimNum, so it becomes nimNum.
                    var count = if (YGUtils.isEmpty(text)) 0L else text.toLong()
                    when {
                        count < nimNum -> {
                            count = nimNum
                        }
                        count > maxNum -> {
                            count = maxNum
                        }
                        else -> {
                            // Adds one batch to a value that is already in range.
                            count += mBatchNumber
                        }
                    }
                    mCount = count
                    setCountText()
                    setMinStyle()
                    setMaxStyle()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Changes only the icon and background; a click is still handled by onClick and refused by its
     * own check.
     */
    private fun setMinStyle() {
        if (mCount > nimNum) {
            findViewById<ImageView>(R.id.goods_minus_img).setBackgroundResource(R.drawable.shape_cart_minus_clickable)
            findViewById<ImageView>(R.id.goods_minus_img).setImageResource(R.mipmap.ic_minus)
        } else {
            findViewById<ImageView>(R.id.goods_minus_img).setBackgroundResource(R.drawable.shape_cart_minus_disable)
            findViewById<ImageView>(R.id.goods_minus_img).setImageResource(R.mipmap.ic_minus_disable)

        }
    }

    private fun setMaxStyle() {
        if (mCount < maxNum) {
            findViewById<ImageView>(R.id.goods_add_img).setBackgroundResource(R.drawable.shape_cart_plus_clickable)
            findViewById<ImageView>(R.id.goods_add_img).setImageResource(R.mipmap.ic_add)
        } else {
            findViewById<ImageView>(R.id.goods_add_img).setBackgroundResource(R.drawable.shape_cart_plus_disable)
            findViewById<ImageView>(R.id.goods_add_img).setImageResource(R.mipmap.ic_add_disable)
        }
    }

    /**
     * 设置确定监听
     */
    fun setOnSureListener(onSureListener: OnSureListener) {
        this.onSureListener = onSureListener
    }

    /**
     * 输入框监听
     */
    override fun afterTextChanged(s: Editable) {
        // An empty field is read as nimNum so that the button styles stay meaningful while the
        // user clears the text.
        mCount = if (s.isEmpty()) nimNum else s.toString().toLong()
        when {
            mCount <= 0 -> {
                mCount = nimNum
            }
            mCount > maxNum -> {
                // setCountText fires this watcher again, but with mCount now equal to maxNum, so
                // the second pass takes the empty branch and does not loop.
                mInputState = 1
                mCount = maxNum
                YGToast.showToast(context, "最多只能买${mCount}${mUnit}哦")
                setCountText()
                mInputState = 0
            }
            else -> {
            }
        }
        setMinStyle()
        setMaxStyle()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    fun setUnit(unit:String){
        // An empty unit is ignored, so the default unit text stays in the toasts.
        if(YGUtils.isNotEmpty(unit)){
            mUnit = unit
        }
    }
    interface OnSureListener {
        fun onSure(quantity: Int)
    }
}
