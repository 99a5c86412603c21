/*
 * Shows a full-width dialog at the bottom of the screen with a four-column grid of share targets.
 * Tapping a target passes the current share bean and the chosen EShare to the registered listener,
 * then closes the dialog. Both constructors fill `list` before calling init, which sizes the
 * window and then, through initView, wires the close icon and the grid adapter, so the list must
 * exist before init runs. The share bean is stored apart from the list and read only when an item
 * is tapped, so it can be set any time before the user taps.
 */
package com.eldanor.widget.share

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.widget.bean.EShare
import com.eldanor.widget.bean.ShareResponseBean
import com.eldanor.widgets.R

class SharePopup : Dialog, View.OnClickListener {

    /**
     * Read at tap time and passed to the listener as it is; it may still be null then.
     */
    var shareResponseBean: ShareResponseBean? = null
    var mContext: Context? = null
    var list: MutableList<EShare>? = null
    private var onShareListener: OnShareListener? = null

    constructor(context: Context) : super(context, R.style.bottomDialogStyle) {
        this.mContext = context
        // Default target set, used when the caller names no targets.
        list = mutableListOf(EShare.WECHAT, EShare.WECHAT_CIRCLE, EShare.COMMUNITY, EShare.POSTER)
        init()
    }

    constructor(context: Context, vararg eShare: EShare) : super(context, R.style.bottomDialogStyle) {
        mContext = context
        // EShare.ALL given alone expands to the same four defaults, matched by name; given with
        // other values it is kept as a literal entry, so (ctx, ALL) yields four items and (ctx,
        // ALL, POSTER) yields two.
        if (eShare.size == 1 && eShare[0].name == EShare.ALL.name) {
            list = mutableListOf(EShare.WECHAT, EShare.WECHAT_CIRCLE, EShare.COMMUNITY, EShare.POSTER)
        } else {
            list = eShare.toMutableList()
        }
        init()
    }

    fun init() {
        // Both constructors assign mContext before calling init, so this branch runs for both of
        // them.
        if (mContext != null) {
            setContentView(R.layout.share_popup)

            val window = this.window
            val attributes = window!!.attributes
            attributes.gravity = Gravity.BOTTOM
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Clearing the decor padding lets the MATCH_PARENT width reach the screen edges.
            getWindow()!!.decorView.setPadding(0, 0, 0, 0)
            window.attributes = attributes
            setCanceledOnTouchOutside(true)
            setCancelable(true)
        }
        initView()

    }

    private fun initView() {
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        ivClose?.setOnClickListener(this)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // Four columns, so the four default targets fill exactly one row.
        recyclerView?.layoutManager = GridLayoutManager(mContext, 4)
        if (mContext != null) {
            val shareListAdapter = ShareListAdapter(mContext!!)
            findViewById<RecyclerView>(R.id.recyclerView)?.adapter = shareListAdapter
            shareListAdapter.setNewInstance(list)
            shareListAdapter.setOnItemClickListener { adapter, view, position ->
                if (onShareListener != null) {
                    if (list != null) {
                        // The bounds check skips positions past the end of list; the tap still
                        // dismisses when there is no listener, no list or no match.
                        if (position < list!!.size) {
                            onShareListener?.onShare(shareResponseBean, list!![position])
                        }
                    }
                }
                dismiss()
            }
        }
    }

    fun setShareBean(shareResponseBean: ShareResponseBean?) {
        this.shareResponseBean = shareResponseBean
    }

    fun getShareBean(): ShareResponseBean? {
        return shareResponseBean
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_close) {
            dismiss()
        }
    }

    fun setOnShareListener(onShareListener: OnShareListener) {
        this.onShareListener = onShareListener
    }

    /**
     * Declared as a fun interface, so callers can pass a Kotlin lambda to setOnShareListener.
     */
    fun interface OnShareListener {
        fun onShare(shareResponseBean: ShareResponseBean?, type: EShare)
    }
}
