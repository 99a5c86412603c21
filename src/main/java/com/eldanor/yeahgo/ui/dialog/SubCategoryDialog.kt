/*
 * Shows a panel that slides in from the end edge and lists the given sub-categories in a
 * three-column grid under the given title. All setup happens in init: views are looked up, an
 * adapter is created and bound to the RecyclerView, and the list is handed to it. The window is
 * sized to 73% of the display width at full height. The adapter reports back through
 * OnMoreCategoryListener, and only its cancel event closes the dialog.
 */
package com.eldanor.yeahgo.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.adapter.SubCategoryAdapter
import com.eldanor.yeahgo.bean.HomeData

class SubCategoryDialog(context: Context,subCategoryName:String,subCategoryList: List<HomeData>): Dialog(context, R.style.commonDialogStyle),
    SubCategoryAdapter.OnMoreCategoryListener {
    private var mSubCategoryName:TextView?=null
    private var mCancel:ImageView?=null
    private var mSubCategoryRv: RecyclerView?=null
    private var mSubCategoryAdapter: SubCategoryAdapter?=null


    init {
        setContentView(R.layout.dialog_sub_category)
        mSubCategoryName = findViewById(R.id.sub_name_tv)
        mCancel = findViewById(R.id.cancel_img)
        mSubCategoryRv = findViewById(R.id.sub_rv)

        mSubCategoryName?.text = subCategoryName
        mCancel?.setOnClickListener { dismiss() }

        // At this point in init the field is still null, so each dialog builds its own adapter.
        if (mSubCategoryAdapter == null)
            mSubCategoryAdapter = SubCategoryAdapter(context)

        mSubCategoryAdapter?.setOnMoreCategoryClickListener(this)

        val manager = GridLayoutManager(context, 3)
        mSubCategoryRv?.layoutManager = manager
        mSubCategoryRv?.adapter = mSubCategoryAdapter

        // toMutableList hands the adapter a new list, so changes the adapter makes to its data
        // leave subCategoryList untouched.
        mSubCategoryAdapter?.setNewInstance(subCategoryList.toMutableList())

        // END gravity pins the panel to the trailing edge, the side its RightAnimation style
        // enters from.
        window?.setGravity(Gravity.END)
        val display = Point()
        window?.windowManager?.defaultDisplay?.getSize(display)
        val width = display.x
        // Example: a 1080-pixel-wide display gives (1080*0.73).toInt() = 788 pixels of width.
        window?.setLayout((width*0.73).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        //设置 dialog 动画
        window?.setWindowAnimations(R.style.RightAnimation)

        setCanceledOnTouchOutside(true)
        setCancelable(true)


    }

    override fun onMoreCategory() {
    }

    /**
     * Lets the adapter close the panel from inside the list.
     */
    override fun onCancelDialog() {
        dismiss()
    }
}
