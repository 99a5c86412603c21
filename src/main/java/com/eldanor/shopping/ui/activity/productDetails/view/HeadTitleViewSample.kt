/*
 * Fills a sample product header from a `ShopDetailBeanV2`: sale and market price, name,
 * description, minimum order, sales with stock, an optional remark and a supplier row. `init`
 * inflates the layout once as this view's child. `addData` writes the views through `findViewById`
 * and adds long-press copy popups on name and description through one lazily created `CopyAction`.
 * It ends by filling or hiding the supplier row, which may route to a URL on tap.
 */
package com.eldanor.shopping.ui.activity.productDetails.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.ShopDetailBeanV2
import com.eldanor.shopping.bean.SupplierInfoBean
import com.eldanor.shopping.databinding.ItemProductDetailTitleSampleBinding
import com.eldanor.shopping.ui.dialog.ProductDescDialog
import com.eldanor.widget.views.LineTextView

class HeadTitleViewSample : FrameLayout {

    private var binding: ItemProductDetailTitleSampleBinding? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context!!),
            R.layout.item_product_detail_title_sample,
            null,
            false
        )
        addView(binding?.root)
    }

    fun addData(bean: ShopDetailBeanV2) {


        // The same `salePrice`, formatted with sizes 24 and 18, is also written to `tv_price_1`
        // below.
        findViewById<TextView>(R.id.tv_price).text = NumberUtil.formatMoneyM(bean.salePrice,24,18)
        findViewById<LineTextView>(R.id.goodsMarketPrice).text =
            NumberUtil.toPriceCny(bean.marketPrice) //市场价
        findViewById<TextView>(R.id.tv_name).text = bean.goodsName
        findViewById<TextView>(R.id.tv_desc).text = bean.goodsDesc
        // The description row collapses when `goodsDesc` is empty, so no blank gap is left.
        findViewById<TextView>(R.id.tv_desc).visibility = if(YGUtils.isNotEmpty(bean.goodsDesc)) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_price_1).text = NumberUtil.formatMoneyM(bean.salePrice,24,18)
        findViewById<TextView>(R.id.tv_start_num).text = bean.buyMinNumStr
        findViewById<TextView>(R.id.tv_stockNum).text = bean.goodsSaleNumStr + "，剩余" + bean.goodsStockNum + bean.unit
        // There is no else branch, so an empty remark leaves `remark_layout` at whatever
        // visibility it already had.
        if(!YGUtils.isEmpty(bean.goodsRemark)){
            findViewById<View>(R.id.remark_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_remark).text = bean.goodsRemark
            findViewById<View>(R.id.remark_layout).setOnClickListener {
                val context = context
                ProductDescDialog(context).setContent(bean.goodsRemark).show()
            }
        }
        // Returning false leaves the long click unconsumed after the popup is shown.
        findViewById<TextView>(R.id.tv_name).setOnLongClickListener {
            showPop(it,bean.goodsName)
            false
        }
        findViewById<TextView>(R.id.tv_desc).setOnLongClickListener {
            showPop(it,bean.goodsDesc)
            false
        }
        setSupplierInfo2(bean.supplierData)
    }
    /**
     * Created on the first long press and reused for every later one; each use sets new text
     * before showing.
     */
    private var mCopyAction: CopyAction? = null
    private fun showPop(view: View, content: String?) {
        if (mCopyAction == null) {
            mCopyAction = CopyAction(context )
        }
        // The popup is anchored to the pressed view. The safe call on `show` skips it if `setText`
        // returns null.
        mCopyAction?.let { copyAction ->
            copyAction.setText(content)?.show(view)
        }
    }
    private fun setSupplierInfo2(data: SupplierInfoBean?) {
        if (data != null) {
            findViewById<TextView>(R.id.tv_supplier_title).text = data.title
            findViewById<TextView>(R.id.tv_supplier).text = data.companyName
            // Only `isJump == 1` adds the tap-to-navigate listener and shows the `iv_supplier`
            // icon; any other value hides the icon.
            if(data.isJump==1){
                findViewById<View>(R.id.supplier_layout).setOnClickListener {
                    YGRouterManager.getInstance(context).navigateUrl(data.jumpUrl)
                }
                findViewById<ImageView>(R.id.iv_supplier).visibility = View.VISIBLE

            }else{
                findViewById<ImageView>(R.id.iv_supplier).visibility = View.GONE
            }
        }
        // A null supplier hides the whole row; any non-null supplier shows it.
        findViewById<View>(R.id.supplier_layout).visibility = if (data == null) View.GONE else View.VISIBLE
    }

}
