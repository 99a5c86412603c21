/*
 * Shows a bottom sheet that lists coupons. Tapping "get" on an item passes that item to a listener
 * the caller supplies and remembers it as currentItemBean. Callers fill the list with setData and
 * register setOnGetCouponListener. After a claim succeeds they call updateData, which sets that
 * item's lqStatus to 2 and redraws the list. When the dialog is built from an Activity, the list
 * height is fixed at half the display height.
 */
package com.eldanor.shopping.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eldanor.framework.utils.DoubleClickUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.shopping.R
import com.eldanor.shopping.adapter.CouponAdapter
import com.eldanor.shopping.bean.CouponListBean
import com.eldanor.shopping.bean.GoodsCouponListBean
import com.eldanor.shopping.databinding.DialogCouponBinding

class CouponDialog(context: Context) : Dialog(context, R.style.bottomDialogStyle), View.OnClickListener {


    /**
     * Created lazily on first access, which happens inside init when the list is wired up.
     */
    private val mAdapter by lazy { CouponAdapter() }
    var currentItemBean: CouponListBean? = null

    private var mContext: Context? = null

    init {
        // mContext must be set before init runs, because init reads it for the Activity check;
        // swapping the two lines would skip the list height cap.
        this.mContext=context
        init(context)
    }

    private fun init(context: Context) {
        val binding = DataBindingUtil.inflate<DialogCouponBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_coupon,
            null,
            false
        )
        setContentView(binding.root)
        val window = window
        val params = window!!.attributes
        window.decorView.setPadding(0, 0, 0, 0)
        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
        this.setCanceledOnTouchOutside(true) //设置在点击Dialog外是否取消Dialog
        this.setCancelable(true)


        findViewById<TextView>(R.id.tv_close).setOnClickListener(this)


        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        // Only an Activity context gets the cap: a display 2000px high gives a list height of
        // 1000px, and other contexts keep the layout's own height.
        if (mContext != null && mContext is Activity) {
            val height = WindowUtil.getDisplay(mContext as Activity).height * 0.5
            findViewById<RecyclerView>(R.id.recyclerView).layoutParams.height=height.toInt()
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_close) {
            dismiss()
        }
    }

    fun setData(it: GoodsCouponListBean?){
        if (it != null){
            // A null bean leaves the current list untouched, while a bean whose currentList is
            // null passes null to setNewInstance.
            mAdapter.setNewInstance(it.currentList?.toMutableList())
        }
    }

    /**
     * 领取优惠券
     */
    fun setOnGetCouponListener(listener: (CouponListBean) -> Unit) {
        mAdapter.setOnCallListener(object : CouponAdapter.OnCallListener {
            override fun onGet(item: CouponListBean) {
                // Fast repeated taps are dropped before the listener runs, so currentItemBean
                // changes only on accepted taps.
                if (DoubleClickUtil.isFastClick()) {
                    return
                }
                listener(item)
                // Set after the listener returns, so an updateData call made synchronously inside
                // the listener still sees the previous item.
                currentItemBean = item
            }
        })
    }

    fun updateData() {
        if (currentItemBean != null) {
            if (mAdapter.data.size > 0) {
                for (item in mAdapter.data) {
                    // Matching uses the bean's equals, and only the first match is marked before
                    // the loop stops.
                    if (item == currentItemBean) {
                        item.lqStatus = 2
                        mAdapter.notifyDataSetChanged()
                        break
                    }
                }
            }
        }
    }
}
