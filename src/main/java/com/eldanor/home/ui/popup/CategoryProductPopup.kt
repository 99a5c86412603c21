/*
 * Shows a category grid as a drop-down popup whose items come from the view model's first-level
 * category list, which is read once at construction. The constructor inflates the data-bound
 * layout, sizes the window from that list's length, sets up a five-column grid and fills the
 * adapter. The adapter reports taps back through onItemViewClick, which forwards them to the
 * listener set by setOnItemPopupSelectedListener and then closes the popup. showPopupWindow
 * toggles the popup open or closed.
 */
package com.eldanor.home.ui.popup

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.home.R
import com.eldanor.home.adapter.CategoryFirstPopupAdapter
import com.eldanor.home.bean.ShopCategory
import com.eldanor.home.callback.OnItemPopupViewClickListener
import com.eldanor.home.callback.OnItemViewClickListener
import com.eldanor.home.databinding.PopupCategoryShopBinding
import com.eldanor.home.ui.activity.category.CategoryViewModel
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.utils.SpaceItemDecoration

/**
 * 首页分类弹窗
 */
class CategoryProductPopup(context: Context, viewModel: CategoryViewModel)
    : PopupWindow(context), OnItemViewClickListener {
    /**
     * Created on first use inside init; it is filled once there and never refreshed, so later
     * changes to the view model's list don't reach the popup.
     */
    val mCategoryPopupAdapter by lazy { CategoryFirstPopupAdapter() }
    private var mPopCateCancelImg: ImageView? = null
    private var mPopCateRv: RecyclerView? = null

    /**
     * Column count shared by the grid layout manager and the height calculation, so both agree on
     * how many items make a row.
     */
    private val mRow = 5

    private var dataBindingView :PopupCategoryShopBinding? = null
    private var onItemPopupSelected: OnItemPopupViewClickListener? = null

    init {
        init(context, viewModel)
    }

    private fun init(context: Context, viewModel: CategoryViewModel) {
        val inflater = LayoutInflater.from(context)

        dataBindingView = DataBindingUtil.inflate(inflater, R.layout.popup_category_shop,
            null, false)
        setContentView(dataBindingView?.root)
        /*绑定ViewModel*/
        dataBindingView?.viewModel = viewModel
        mPopCateCancelImg = contentView?.findViewById<ImageView>(R.id.pop_cate_cancel_img) as ImageView
        mPopCateRv = contentView?.findViewById<RecyclerView>(R.id.pop_cate_rv) as RecyclerView
        mPopCateRv?.addItemDecoration(SpaceItemDecoration(YGUtils.dp2px(context, 16f), 0, 1))
        width = WindowManager.LayoutParams.MATCH_PARENT
        // Height is only set when the list is present; if categoryFirst has no value the window
        // keeps its default height.
        val size = viewModel.categoryFirst.value?.size
        if (size != null) {
            // Over 25 items (more than five full rows) the popup is capped at half the display
            // height and the grid scrolls; this path needs the context to be an Activity.
            if (size > 25) {
                height = (WindowUtil.getDisplay(context as Activity).height*0.5).toInt()
            } else {
                // Rows are rounded up: 12 items give 12 / 5 + 1 = 3 rows, so 3 × 75dp + 65dp =
                // 290dp, while 10 items give exactly 2 rows and 215dp.
                height = if (size % mRow == 0) {
                    size / mRow * YGUtils.dp2px(context, 75f) +
                            YGUtils.dp2px(context, 65f)
                } else {
                    (size / mRow + 1)* YGUtils.dp2px(context, 75f) +
                            YGUtils.dp2px(context, 65f)
                }
            }
        }

        isTouchable = true
        // Not focusable, so touches outside still reach the window behind and, with
        // isOutsideTouchable, close the popup.
        isFocusable = false
        isOutsideTouchable = true
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_transparent))
        animationStyle = R.style.pop_search_anim_style

        initCategoryLayoutManager(context)
        // The adapter gets its own mutable copy of the list rather than the view model's list.
        mCategoryPopupAdapter.setNewInstance(viewModel.categoryFirst.value?.toMutableList())
        // Registers this popup as the adapter's item listener, which routes item taps into
        // onItemViewClick.
        mCategoryPopupAdapter.setOnItemSelectedListener(this)

        mPopCateCancelImg?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Calling this while the popup is showing closes it instead, so one button can open and close
     * it; the popup sits 8dp below the anchor.
     */
    fun showPopupWindow(context: Context, parent: View) {
        if (!this.isShowing) {
            this.showAsDropDown(parent, 0, YGUtils.dp2px(context, 8f))
        } else {
            this.dismiss()
        }
    }


    private fun initCategoryLayoutManager(context: Context) {
        val layoutManager = GridLayoutManager(context, mRow)
        mPopCateRv?.layoutManager = layoutManager
        mPopCateRv?.adapter = mCategoryPopupAdapter
    }


    fun setOnItemPopupSelectedListener(onItemPopupSelected: OnItemPopupViewClickListener) {
        this.onItemPopupSelected = onItemPopupSelected
    }

    /**
     * The listener is told before the popup closes.
     */
    override fun onItemViewClick(shopCategory: ShopCategory, position: Int, flag: Int) {
        onItemPopupSelected?.onItemPopupViewClick(shopCategory, position, flag)
        dismiss()
    }

}
