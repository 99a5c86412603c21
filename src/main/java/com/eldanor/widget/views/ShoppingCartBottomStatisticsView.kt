/*
 * Bottom bar of a shopping cart that shows the item count, the promotional and original price, and
 * an order button. initData stores the view model, the list panel, the container and an optional
 * spuId, then calls getSubTotal. When the user is logged in, getSubTotal fetches a subtotal
 * through the view model. On success, setSubTotalData refreshes the widgets and passes the same
 * subtotal to the list panel, so the two stay in step. Clicks either toggle the list panel or hand
 * ordering to it, so initData has to run before the bar responds to anything.
 */
package com.eldanor.widget.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.bean.FreshSubtotal
import com.eldanor.widget.okhttp.ApiServiceHome
import com.eldanor.widgets.R
import com.eldanor.widgets.databinding.ViewShoppingCartBottomStatisticsBinding
import kotlinx.android.synthetic.main.view_shopping_cart_bottom_statistics.view.*

@Deprecated("")
class ShoppingCartBottomStatisticsView : FrameLayout,View.OnClickListener {


    private var mBinding: ViewShoppingCartBottomStatisticsBinding? = null
    private var shoppingCartBottomListView: ShoppingCartBottomListView? = null
    private var contains: View? = null
    private var spuId: String? = null
    private var subTotal: FreshSubtotal? = null
    private var viewModel: BaseViewModel? = null

    // The service is built on the first subtotal request, not when the view is constructed.
    private val service: ApiServiceHome by lazy {
        RetrofitClient.createService(ApiServiceHome::class.java)
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_shopping_cart_bottom_statistics,
            null,
            false
        )
        addView(mBinding?.root)
        // setOnClickListener makes a view clickable, so clickability is switched off again
        // afterwards; both controls stay inert until a subtotal enables them.
        cart_count_layout.setOnClickListener(this)
        order_btn.setOnClickListener(this)
        cart_count_layout.isClickable = false
        order_btn.isEnabled = false
        YGUtils.setTextFlags(original_price_tv)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.cart_count_layout->{
                // The panel toggles only when spuId is null or empty (the default ""); with a
                // spuId such as "123", tapping the count does nothing.
                if((spuId?.length ?: 0) <= 0){
                    if(shoppingCartBottomListView?.isShowing()!!){
                        shoppingCartBottomListView?.translationYOut()
                    }else{
                        shoppingCartBottomListView?.translationYIn()
                    }
                }
            }
            R.id.order_btn->{
                shoppingCartBottomListView?.goToConfirmOrder()
            }
        }
    }

    fun initData(viewModel: BaseViewModel, shoppingCartBottomListView: ShoppingCartBottomListView, contains: ViewGroup, spuId: String? = "") {
        this.viewModel = viewModel
        this.shoppingCartBottomListView = shoppingCartBottomListView
        this.contains = contains
        this.spuId = spuId
        getSubTotal()
    }

    fun getSubTotal(){
        if(YGUserService.isLogin(context)){
            val map: HashMap<String, String?> = hashMapOf()
            map["spuId"] = spuId

            // If viewModel is still null, no request is made. Errors are only logged, so the bar
            // keeps whatever it showed before.
            viewModel?.launchOnlyResult({
                service.subtotal(viewModel!!.getBody(map))
            },{
                this.subTotal = it
                setSubTotalData()
            },
                {
                    //错误返回
                    YGLog.w( "${it.code}-${it.errMsg}",2 )

                }
            )
        }
    }

    private fun setSubTotalData() {
        if(subTotal != null){
            //处理数据
            if(subTotal?.quantity!! > 0){
                count_shopping_tv.visibility = View.VISIBLE
                original_price_tv.visibility = View.VISIBLE
                empty_shopping_img.setImageResource(R.mipmap.ic_category_selected)
                cart_count_layout.isClickable = true
            }else{
                count_shopping_tv.visibility = View.INVISIBLE
                original_price_tv.visibility = View.INVISIBLE
                empty_shopping_img.setImageResource(R.mipmap.ic_category_normal)
                cart_count_layout.isClickable = false
            }
            // Ordering needs at least one checked item; quantity 3 with checkedQuantity 0 leaves
            // the button disabled.
            order_btn.isEnabled = subTotal?.checkedQuantity!! > 0
            count_shopping_tv.text = "${this.subTotal?.quantity}"
            // The shown price comes from subtotalPromotion and the second price from subtotal,
            // each run through a different NumberUtil formatter.
            current_price_tv.text = "${NumberUtil.formatMoney(subTotal?.subtotalPromotion!!).toString()}"
            original_price_tv.text = NumberUtil.toPriceCny(subTotal?.subtotal!!).toString()
            isSelectedAll()

            // The list panel gets the same subtotal object, so both views reflect one response.
            shoppingCartBottomListView?.setSubTotalData(subTotal!!)
        }
    }

    private fun isSelectedAll(): Boolean{
        // True when the checked count equals the total count, e.g. 3 and 3; it is also true when
        // subTotal is null, since both sides are then null.
        return this.subTotal?.checkedQuantity == this.subTotal?.quantity
    }


}
