/*
 * Shows a vertical list of Personal entries in a dialog, with a close image, and dismisses itself
 * when the list adapter fires its show callback. The constructor inflates the layout, builds the
 * adapter with this dialog as its listener, attaches the adapter to the RecyclerView, and loads
 * the initial list. setData replaces that list, while notifyDataSetChanged redraws the current
 * one.
 */
package com.eldanor.shopping.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eldanor.lib_util.WindowUtil
import com.eldanor.shopping.R
import com.eldanor.shopping.adapter.SingleAboutDialogAdapter
import com.eldanor.shopping.bean.Personal
import com.eldanor.shopping.databinding.DialogSingleAboutBinding

class SingleAboutDialog(
    context: Context,
    personal: List<Personal>
) : Dialog(
    context,
    R.style.commonDialogStyle
),
    SingleAboutDialogAdapter.OnShowSingleAboutDialogListener {
    private var mSingleAboutDialogAdapter: SingleAboutDialogAdapter? = null
    private lateinit var dataBindingView: DialogSingleAboutBinding

    init {
        // The content view has to be set first, because initSingleLayoutManager looks up the
        // RecyclerView inside it.
        init(context)
        mSingleAboutDialogAdapter = SingleAboutDialogAdapter().apply {
            setOnShowSingleAboutDialogListener(this@SingleAboutDialog)
        }
        initSingleLayoutManager(context)
        // toMutableList copies the caller's list, so later changes to that list only appear after
        // another setData call.
        mSingleAboutDialogAdapter?.setNewInstance(personal.toMutableList())
    }

    private fun init(context: Context) {
        dataBindingView =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_single_about,
                null,
                false
            )
        setContentView(dataBindingView.root)
        window?.setGravity(Gravity.CENTER)
        // Needs an Activity context; the width is 87.2% of the display width, so 1080 px gives 941
        // after truncation.
        val width = (WindowUtil.getDisplay(context as Activity).width * 0.872).toInt()
        window?.attributes?.width = width
        setCancelable(true)
        // A tap outside the dialog closes it, unlike the other dialogs in this package.
        setCanceledOnTouchOutside(true)
        findViewById<ImageView>(R.id.cancel_img)?.setOnClickListener { v -> dismiss() }
    }

    private fun initSingleLayoutManager(context: Context) {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.single_about_rv)?.layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.single_about_rv)?.adapter =
            mSingleAboutDialogAdapter
    }

    fun notifyDataSetChanged() {
        mSingleAboutDialogAdapter?.notifyDataSetChanged()
    }

    fun setData(personal: List<Personal>) {
        mSingleAboutDialogAdapter?.setNewInstance(personal.toMutableList())
    }

    /**
     * Called by the adapter through its listener; closes the dialog.
     */
    override fun onShowSingleAboutDialog() {
        dismiss()
    }
}
