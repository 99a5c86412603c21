/*
 * Shows a list of sub-categories as a right-aligned, full-height dialog that is 73% of the screen
 * wide and laid out in a three-column grid, titled with the category name. Everything is built in
 * the constructor, so the adapter already exists when setOnItemCallListener is called afterwards
 * to receive item taps. Tapping outside, pressing back or tapping the close image dismisses it.
 */
package com.eldanor.home.ui.popup

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.home.R
import com.eldanor.home.adapter.HealthLivingCategoryAdapter
import com.eldanor.home.bean.HealthLivingCategoryItem
import com.eldanor.home.ui.activity.health_living.DialogItemCallListener

class HealthLivingCategoryDialog(
        context: Context,
        categoryName: String? = "",
        subCategoryList: MutableList<HealthLivingCategoryItem>?,
) : Dialog(context, R.style.commonDialogStyle) {

    private var mSubCategoryName: TextView? = null
    private var mCancel: ImageView? = null
    private var mSubCategoryRv: RecyclerView? = null
    private var mSubCategoryAdapter: HealthLivingCategoryAdapter? = null

    init {
        setContentView(R.layout.dialog_sub_category)
        mSubCategoryName = findViewById(R.id.sub_name_tv)
        mCancel = findViewById(R.id.cancel_img)
        mSubCategoryRv = findViewById(R.id.sub_rv)
        mSubCategoryName?.text = categoryName
        mCancel?.setOnClickListener {
            dismiss()
        }

        // Always creates the adapter here during construction, before any listener can be attached
        // to it.
        if (mSubCategoryAdapter == null) {
            mSubCategoryAdapter = HealthLivingCategoryAdapter()
        }
        val manager = GridLayoutManager(context, 3)
        mSubCategoryRv?.layoutManager = manager
        mSubCategoryRv?.adapter = mSubCategoryAdapter
        // A null list is passed straight to the adapter.
        mSubCategoryAdapter?.setNewInstance(subCategoryList)
        window?.setGravity(Gravity.RIGHT)
        val point = Point()
        // Reads the default display size in pixels through the dialog's window manager.
        window?.windowManager?.defaultDisplay?.getSize(point)
        // On a 1080px-wide screen this gives 788.4, which toInt truncates to 788px.
        val dialogWidth = point.x * 0.73
        window?.setLayout(dialogWidth.toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setWindowAnimations(R.style.RightAnimation)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

    /**
     * Adapts the lambda to the adapter's callback interface: only the tapped item is passed on,
     * the position is dropped, and onMore does nothing.
     */
    fun setOnItemCallListener(listener: (HealthLivingCategoryItem) -> Unit) {
        mSubCategoryAdapter?.setOnItemCallListener(object : DialogItemCallListener<HealthLivingCategoryItem> {
            override fun onItem(t: HealthLivingCategoryItem, position: Int) {
                listener(t)
            }

            override fun onMore() {
            }

        })
    }

}
