/*
 * Bottom sheet that lists RefuseAreaBean entries in a RecyclerView through ProductAreaAdapter. The
 * constructor inflates the layout, docks the window at the bottom at full Activity display width
 * with a slide animation, and sets up the list at a fixed height. initData then hands the list to
 * the adapter. The context must be an Activity.
 */
package com.eldanor.shopping.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.lib_util.WindowUtil
import com.eldanor.shopping.R
import com.eldanor.shopping.adapter.ProductAreaAdapter
import com.eldanor.shopping.bean.RefuseAreaBean
import com.eldanor.shopping.databinding.DialogProductAreaBinding

class ProductAreaDialog(context: Context) : Dialog(context, R.style.commonDialogStyle), View.OnClickListener {
    private var mContext:Context?=null
    /**
     * Created lazily on first use in initManager; initData later feeds the same instance.
     */
    private val mAdapter by lazy { ProductAreaAdapter() }
    init {
        mContext=context
        initV(context)
    }
    private fun initV(context: Context){
        var binding = DataBindingUtil.inflate<DialogProductAreaBinding>(
            LayoutInflater.from(context), R.layout.dialog_product_area, null, false
        )
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        // Full display width; the cast requires an Activity context.
        var width = WindowUtil.getDisplay(context as Activity).width
        window?.setLayout(
            width,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window?.setWindowAnimations(R.style.BottomPopAnimation)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        initView()
    }
    private fun initView() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
        // mContext is assigned in init before initV runs, so the assertion holds.
        initManager(mContext!!)
    }
    private fun initManager(context: Context){
        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager=LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter=mAdapter
        // The list is fixed at 260 dp high, so long lists scroll inside the sheet instead of
        // growing it.
        findViewById<RecyclerView>(R.id.recyclerView)?.layoutParams?.height= WindowUtil.dip2px(context,260f)

    }
    fun initData(data:List<RefuseAreaBean>){

        // Gives the adapter this list as its whole new data set rather than appending to the old
        // one.
        mAdapter.setNewInstance(data as MutableList<RefuseAreaBean>)
    }

    override fun show() {
        // Resets the decor view's scroll offset to the origin before the sheet appears.
        window?.decorView?.scrollTo(0, 0)
        super.show()
    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_close->{
                dismiss()
            }
        }
    }
}
