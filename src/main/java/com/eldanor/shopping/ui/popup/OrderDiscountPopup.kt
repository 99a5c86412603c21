/*
 * A bottom popup lists an order's coupons in a usable tab and an unusable tab, lets the user mark
 * one usable coupon, and hands the choice back through OnBackListener. The constructor inflates
 * the layout and builds the PopupWindow, so every view exists before any other call. setData fills
 * both lists and opens the usable tab; tab clicks go through setSelector and then setListData,
 * which swap the single shared adapter's contents. Row taps rewrite the isDefault marks and
 * refresh the summary text, and confirm reports the first marked row. show dims the host window
 * and dismissal restores it, so the Context passed in must be an Activity.
 */
package com.eldanor.shopping.ui.popup

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.lib_util.NumberUtil
import com.eldanor.shopping.R
import com.eldanor.shopping.adapter.OrderDiscountPopupAdapter
import com.eldanor.shopping.bean.ConfirmOrderBean
import com.eldanor.shopping.bean.UsefulCouponBean
import com.eldanor.shopping.databinding.PopupOrderDiscountBinding

class OrderDiscountPopup(mContext: Context) : View.OnClickListener {
    private var mPopWindow: PopupWindow? = null
    private var binding: PopupOrderDiscountBinding? = null
    private var onBackListener: OnBackListener? = null
    private var recyclerView: RecyclerView? = null
    private var tvOk: TextView? = null
    private var tvUsed: TextView? = null
    private var tvUnused: TextView? = null


    /**
     * Starts as the usable list from setData; after a row tap it is reassigned to the adapter's
     * data, so updateDescText reads the marks the user just set.
     */
    private var useList: MutableList<UsefulCouponBean>? = null
    private var unUseList: MutableList<UsefulCouponBean>? = null
    private var mConfirmOrderBean: ConfirmOrderBean? = null

    /**
     * One adapter serves both tabs; setListData swaps its list and type rather than creating a
     * second adapter.
     */
    private val mAdapter: OrderDiscountPopupAdapter by lazy {
        OrderDiscountPopupAdapter()
    }

    private var mContext: Context? = mContext

    init {
        initView()
    }

    /**
     * The popup spans the full screen width and 0.75 of the screen height, so a 2400 px tall
     * screen gives an 1800 px popup.
     */
    fun initView() {
        val widthPixels = mContext?.resources?.displayMetrics?.widthPixels
        val heightPixels = mContext?.resources?.displayMetrics?.heightPixels
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.popup_order_discount, null, false
        )

        recyclerView = binding?.popRecycler
        tvUsed = binding?.popTvUsed
        tvUnused = binding?.popTvUnUsed
        tvOk = binding?.popTvSure
        tvOk?.setOnClickListener(this)
        tvUsed?.setOnClickListener(this)
        tvUnused?.setOnClickListener(this)
        binding?.popIvClose?.setOnClickListener(this)

        val percent = 0.75f
        val popH: Int = (heightPixels!! * percent).toInt()
        mPopWindow = PopupWindow(binding?.root, widthPixels!!, popH)
        mPopWindow!!.isFocusable = true
        mPopWindow!!.isOutsideTouchable = true
        mPopWindow!!.animationStyle = R.style.BottomPopAnimation
        // Every dismissal path, whether the close button, confirm, an outside touch or back,
        // resets the window alpha that show lowered.
        mPopWindow!!.setOnDismissListener {
            setAlpha(1f)
        }
        // The popup opens in the empty state until setData supplies a non-empty list.
        binding?.popLlEmpty?.visibility = View.VISIBLE
        binding?.popRecycler?.visibility = View.GONE
        binding?.popTvDesc?.visibility = View.GONE

        initRecycler()
    }


    private fun initRecycler() {
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        recyclerView?.adapter = mAdapter
        // Each tap clears every row, then toggles the tapped row, so at most one row stays marked.
        // For example, rows [1,0,0] become [0,0,0] after a tap on index 0, and they become [0,0,1]
        // after a tap on index 2.
        mAdapter.setOnBackListener(object : OrderDiscountPopupAdapter.OnBackListener {
            override fun onClick(position: Int, isDefault: Int) {
                val size = mAdapter.data.size
                for (i in 0 until size) {
                    mAdapter.data[i].isDefault = (0)
                    if (i == position) {
                        if (isDefault == 1) {
                            mAdapter.data[i].isDefault = (0)
                        } else {
                            mAdapter.data[i].isDefault = (1)
                        }
                    }
                }
                // The tapped rows belong to whatever list the adapter currently holds, and this
                // reassignment keeps the summary text in step with them.
                useList = mAdapter.data
                mAdapter.notifyDataSetChanged()
                updateDescText()
            }
        })
    }

    fun setOnBackListener(onBackListener: OnBackListener) {
        this.onBackListener = onBackListener
    }

    private fun dismiss() {
        mPopWindow?.dismiss()
    }

    /**
     * The background is dimmed first, then the popup is shown at the bottom with no offset;
     * mPopWindow is always built in initView.
     */
    fun show() {
        setAlpha(0.5f)
        mPopWindow!!.showAtLocation(binding?.root, Gravity.BOTTOM, 0, 0)
    }

    /**
     * The alpha is written into the Activity window's attributes with FLAG_DIM_BEHIND set. show
     * uses 0.5 and dismissal uses 1.
     */
    private fun setAlpha(alpha: Float) {
        val activity = mContext as Activity
        val lp = activity.window.attributes
        lp.alpha = alpha
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        activity.window.attributes = lp
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.pop_ivClose -> {
                dismiss()
            }

            R.id.pop_tvSure -> {
                // Only the first row with isDefault 1 is reported. When no row is marked, two
                // empty strings are sent so the caller can clear any applied coupon.
                var isUseCoupon: UsefulCouponBean? = null
                val size = mAdapter.data.size
                for (i in 0 until size) {
                    if (mAdapter.data[i].isDefault == 1) {
                        isUseCoupon = mAdapter.data[i]
                        break
                    }
                }
                if (isUseCoupon != null) {
                    onBackListener?.onSelected(
                        isUseCoupon.memberCouponId,
                        isUseCoupon.couponAmount
                    )
                } else {
                    onBackListener?.onSelected("", "")
                }
                dismiss()
            }

            // Each tab click restyles both tab labels and then reloads the list for that tab.
            R.id.pop_tvUsed -> {
                setSelector(0)
                setListData(0)
            }

            R.id.pop_tvUnUsed -> {
                setSelector(1)
                setListData(1)
            }
        }
    }


    /**
     * With 0 the usable tab gets the dark text and the selected underline drawable while the other
     * tab gets the light text. With 1 the styles are swapped, and any other value changes nothing.
     */
    private fun setSelector(position: Int) {
        when (position) {
            0 -> {
                tvUsed?.setTextColor(mContext!!.let { ContextCompat.getColor(it, R.color.color_333) })
                tvUnused?.setTextColor(mContext!!.let {
                    ContextCompat.getColor(
                        it,
                        R.color.color_999
                    )
                })
                var drawable = mContext!!.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.shape_order_discount_s
                    )
                }
                tvUsed?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable)

                drawable = mContext!!.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.shape_order_discount_n
                    )
                }
                tvUnused?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable)
            }

            1 -> {
                tvUsed?.setTextColor(mContext!!.let { ContextCompat.getColor(it, R.color.color_999) })
                tvUnused?.setTextColor(mContext!!.let {
                    ContextCompat.getColor(
                        it,
                        R.color.color_333
                    )
                })
                var drawable = mContext!!.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.shape_order_discount_n
                    )
                }
                tvUsed?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable)

                drawable = mContext!!.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.shape_order_discount_s
                    )
                }
                tvUnused?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable)
            }

        }
    }

    /**
     * A null bean leaves all state and views untouched. Tab counts are written only for non-null
     * lists, and the popup always reopens on the usable tab.
     */
    fun setData(confirmOrderBean: ConfirmOrderBean?) {
        this.mConfirmOrderBean = confirmOrderBean
        if (confirmOrderBean != null) {
            useList = confirmOrderBean.usefulCoupon
            unUseList = this.mConfirmOrderBean?.unusefulCoupon

            if (useList != null) {
                val usedSize: Int = useList?.size!!
                tvUsed?.text = "可用红包($usedSize)"
            }
            if (unUseList != null) {
                val unUsedSize: Int = unUseList?.size!!
                tvUnused?.text = "不可用红包($unUsedSize)"
            }
            setSelector(0)
            setListData(0)
        }
    }

    /**
     * On the usable tab, confirm is selected and enabled only when the list has at least one
     * entry. On the unusable tab, confirm is always disabled, and fixed text replaces both the
     * button label and the description.
     */
    private fun setListData(position: Int) {
        if (position == 0) {
            setVisible(useList)
            mAdapter.setNewInstance(useList)
            mAdapter.setType(0)
            tvOk?.isSelected = useList != null && useList!!.size > 0
            tvOk?.isEnabled = useList != null && useList!!.size > 0
            tvOk?.text = "确定"
            updateDescText()
        } else {
            setVisible(unUseList)
            mAdapter.setNewInstance(unUseList)
            mAdapter.setType(1)
            tvOk?.isSelected = false
            tvOk?.isEnabled = false
            tvOk?.text = "不可使用"
            binding?.popTvDesc?.text = "不可使用"
        }
    }


    /**
     * The summary is cleared, then it shows the first marked coupon's formatted amount, or a
     * prompt when no coupon is marked. When useList is null the summary stays blank.
     */
    private fun updateDescText() {
        binding?.popTvDesc?.text = ""
        var useCoupon = false
        if (useList != null) {
            for (couponBean in useList!!) {
                if (couponBean.isDefault == 1) {
                    useCoupon = true
                    // Falls back to 0 when the amount cannot be parsed
                    val amount: Any = try {
                        // couponAmount is a String converted with toInt, so "10" is formatted from
                        // 10. A decimal such as "5.5" throws here and takes the fallback.
                        NumberUtil.formatMoney(couponBean.couponAmount.toInt())
                    } catch (e: Exception) {
                        0
                    }
                    binding?.popTvDesc?.text = "已选中推荐优惠，使用红包1张，共抵扣$amount"
                    break
                }
            }
            if (!useCoupon) {
                binding?.popTvDesc?.text = "您未选择红包"
            }
        }
    }

    /**
     * A null or empty list shows the empty layout and hides both the list and the description. Any
     * entries reverse all three.
     */
    private fun setVisible(list: MutableList<UsefulCouponBean>?) {
        if (list == null || list.size == 0) {
            binding?.popLlEmpty?.visibility = View.VISIBLE
            binding?.popRecycler?.visibility = View.GONE
            binding?.popTvDesc?.visibility = View.GONE
        } else {
            binding?.popLlEmpty?.visibility = View.GONE
            binding?.popRecycler?.visibility = View.VISIBLE
            binding?.popTvDesc?.visibility = View.VISIBLE
        }
    }


    /**
     * The id and amount are the chosen coupon's memberCouponId and couponAmount, or both empty
     * strings when no coupon is marked.
     */
    interface OnBackListener {
        fun onSelected(id: String?, amount: String?)
    }
}
