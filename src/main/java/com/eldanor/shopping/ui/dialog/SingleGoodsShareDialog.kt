/*
 * Shows a centred group-buy share dialog built from a data-bound layout, with a horizontal list of
 * items, a countdown row, a status message and five share buttons. The constructor inflates the
 * layout, sizes the window and wires click handlers and the list, so the views exist before
 * setData is called. setData fills the message and the list from a SinglePosterBean and may start
 * a countdown timer, which dismiss cancels. Share taps are forwarded to an OnShareListener the
 * caller registers.
 */
package com.eldanor.shopping.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGCountDownTimer
import com.eldanor.lib_util.YGUtils
import com.eldanor.shopping.R
import com.eldanor.shopping.adapter.ParticipateSingleDialogAdapter
import com.eldanor.shopping.bean.SinglePosterBean
import com.eldanor.shopping.databinding.DialogCashierShareBinding
import com.eldanor.widget.utils.SpaceItemDecoration

class SingleGoodsShareDialog(context: Context) : Dialog(context, R.style.commonDialogStyle),
    View.OnClickListener {
    /**
     * Kept so initView can reach the constructor's context after construction.
     */
    private var mContext: Context? = null
    private var bean: SinglePosterBean? = null
    /**
     * Holds the running countdown so that setData and dismiss can cancel it; it is null when no
     * countdown is active.
     */
    private var mCountDownTimer: YGCountDownTimer? = null

    /**
     * Built on first access in initManager and later filled by setData.
     */
    private val mAdapter: ParticipateSingleDialogAdapter by lazy {
        ParticipateSingleDialogAdapter()
    }

    init {
        // Must be assigned before init runs, because initView dereferences mContext with !!.
        mContext = context

        init(context)
    }

    private fun init(context: Context) {
        val dialogBinding = DataBindingUtil.inflate<DialogCashierShareBinding>(
            LayoutInflater.from(context), R.layout.dialog_cashier_share, null, false
        )
        // The content view is set before any findViewById, since every lookup in initView,
        // initManager and setData searches this layout.
        setContentView(dialogBinding.root)
        window?.setGravity(Gravity.CENTER)

        // The context must be an Activity or this cast throws; the width is 88% of the display,
        // e.g. 1080 px gives 950 px after truncation.
        val screenWidth: Int =
            (WindowUtil.getDisplay(context as Activity).width * 0.88).toInt()

        window?.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A tap outside the dialog does not close it, but the back key still does.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        initView()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_wechat).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_qq).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_yg).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_poster).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_circle).setOnClickListener(this)

        initManager(mContext!!)
    }

    private fun initManager(context: Context) {
        // Items are laid out horizontally with a 6 dp gap, converted to pixels for the decoration.
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            SpaceItemDecoration(
                YGUtils.dp2px(context, 6.0F),
                0
            )
        )
        val recyclerViewManager = LinearLayoutManager(context)
        recyclerViewManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = recyclerViewManager
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mAdapter
    }

    @SuppressLint("SetTextI18n")
    fun setData(it: SinglePosterBean?) {
        // Null input leaves the previous data and timer untouched.
        if (it == null) return
        bean = it
        // Any earlier timer is cancelled first so that two timers never write to tv_time.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        // The countdown row is shown only when both the remaining time and the missing count are
        // positive; otherwise it is hidden.
        if (it.distancetime > 0 && it.distanceNum > 0) {
            findViewById<LinearLayout>(R.id.ll_time).visibility = View.VISIBLE
            // The time value is scaled by 1000 before it is passed to the timer, e.g. 90 becomes
            // 90000.
            val countDownTimer = YGCountDownTimer(it.distancetime * 1000)
            mCountDownTimer = countDownTimer
            countDownTimer.start()
            countDownTimer.setOnCallListener(object : YGCountDownTimer.OnTimeCallListener {
                override fun onTime(day: Int, hour: Int, minute: Int, second: Int, mm: Int) {
                    // A positive day count is shown before the hours, minutes and seconds;
                    // otherwise only those three parts appear.
                    if (day > 0)
                    findViewById<TextView>(R.id.tv_time).text =
                        day.toString() + " 天 " + YGUtils.dateLong(hour) + ":" + YGUtils.dateLong(
                            minute
                        ) + ":" + YGUtils.dateLong(
                            second
                        )
                    else
                        findViewById<TextView>(R.id.tv_time).text =  YGUtils.dateLong(
                            hour
                        ) + ":" + YGUtils.dateLong(
                            minute
                        ) + ":" + YGUtils.dateLong(
                            second
                        )
                }

                // Hides the countdown row once the timer runs out.
                override fun onFinish() {
                    findViewById<LinearLayout>(R.id.ll_time).visibility = View.GONE
                }
            })
        } else {
            findViewById<LinearLayout>(R.id.ll_time).visibility = View.GONE
        }

        // State 2 shows how many people are still needed, states 3 and 4 close the dialog, and any
        // other value shows the success message.
        when (it.groupState) {
            2 -> {
                findViewById<TextView>(R.id.tv_count).text =
                    Html.fromHtml("还差<font color ='#d7291d'>" + it.distanceNum + "</font>人拼团成功<br/>邀请好友参团吧")
            }
            3, 4 -> {
                dismiss()
                findViewById<TextView>(R.id.tv_count).text =
                    Html.fromHtml("拼团失败了哦~")
            }
            else -> {
                findViewById<TextView>(R.id.tv_count).text = Html.fromHtml(
                    "<font color ='#d7291d'>恭喜你拼团成功</font><br/>邀请好友体验拼团吧！"
                )
            }
        }

        // The adapter gets the whole bean whatever the state is.
        mAdapter.setDataFormat(it)
    }

    /**
     * The timer is cancelled so that its callbacks stop updating views after the dialog closes.
     */
    override fun dismiss() {
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        super.dismiss()
    }

    /**
     * The close icon dismisses the dialog, and each share view calls its own listener method; with
     * no listener set, share taps do nothing.
     */
    override fun onClick(v: View?) {
        val vId = v?.id

        if (vId == R.id.iv_close) {
            // 关闭
            dismiss()
        } else if (vId == R.id.tv_wechat) {
            // 微信
            if (onShareListener != null)
                onShareListener?.onWeChat()
        } else if (vId == R.id.tv_circle) {
            // 朋友圈
            if (onShareListener != null)
                onShareListener?.onWeChatCircle()
        } else if (vId == R.id.tv_qq) {
            // QQ
            if (onShareListener != null)
                onShareListener?.onQQ()
        } else if (vId == R.id.tv_yg) {
            // 羊谷圈
            if (onShareListener != null)
                onShareListener?.onYG()
        } else if (vId == R.id.tv_poster) {
            // 海报
            if (onShareListener != null)
                onShareListener?.onPoster()
        }
    }

    /**
     * Stays null until setOnShareListener is called.
     */
    private var onShareListener: OnShareListener? = null

    interface OnShareListener {
        fun onWeChat()

        fun onWeChatCircle()

        fun onQQ()

        fun onYG()

        fun onPoster()
    }

    fun setOnShareListener(onShareListener: OnShareListener) {
        this.onShareListener = onShareListener
    }
}
