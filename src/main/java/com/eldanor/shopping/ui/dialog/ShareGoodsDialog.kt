/*
 * Shows a two-column grid of four share channels for a goods share payload and reports the chosen
 * channel to a registered listener. The payload comes from setData and the listener from
 * setOnShareListener. Both are read only when an item is tapped, so they can be set at any point
 * before the user taps. Tapping a channel or the close view dismisses the dialog.
 */
package com.eldanor.shopping.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eldanor.lib_util.WindowUtil
import com.eldanor.shopping.R
import com.eldanor.shopping.databinding.DialogShareGoodsBinding
import com.eldanor.widget.adapter.ShareGoodsListAdapter
import com.eldanor.widget.bean.EShare
import com.eldanor.widget.bean.ShareResponseBean

class ShareGoodsDialog(context: Context) : Dialog(context, R.style.commonDialogStyle),
    View.OnClickListener {
    private var mShare: ShareResponseBean? = null
    private var onShareListener: OnShareListener? = null
    private var mContext: Context? = null

    init {
        // mContext must be set before init, because initView reads it with !!.
        this.mContext = context
        init(context)
    }

    private fun init(context: Context) {
        val dataBinding = DataBindingUtil.inflate<DialogShareGoodsBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_share_goods,
            null,
            false
        )
        setContentView(dataBinding.root)
        window?.setGravity(Gravity.CENTER)
        // Requires an Activity context; the width is 80% of its display width.
        val width = (WindowUtil.getDisplay(context as Activity).width * 0.8).toInt()
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(false)
        setCancelable(true)

        initView()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
        initManager(mContext!!)
    }

    private fun initManager(context: Context) {
        val list = mutableListOf(
            EShare.WECHAT,
            EShare.WECHAT_CIRCLE,
            EShare.COMMUNITY,
            EShare.POSTER
        )
        val layoutManager = GridLayoutManager(context, 2)
        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = layoutManager
        val adapter = ShareGoodsListAdapter(context)
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
        adapter.setNewInstance(list)
        // position indexes adapter.data, so it follows the channel order of the list above. mShare
        // is passed as-is and is null when setData was not called.
        adapter.setOnItemClickListener { _, _, position ->
            onShareListener?.let {
                onShareListener?.onShare(mShare, adapter.data[position])
            }
            dismiss()
        }
    }

    override fun onClick(v: View?) {
        // Dismisses for any view using this listener, which here is only the close view.
        dismiss()
        when (v?.id) {
            R.id.iv_close -> {
            }
        }
    }

    fun setOnShareListener(onShareListener: OnShareListener) {
        this.onShareListener = onShareListener
    }

    fun setData(share: ShareResponseBean?) {
        mShare = share
    }

    interface OnShareListener {
        fun onShare(share: ShareResponseBean?, type: EShare)
    }
}
