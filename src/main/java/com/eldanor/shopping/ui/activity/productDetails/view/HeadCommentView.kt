/*
 * Shows a product's comment section: a heading with the total count, the supplied comments or an
 * empty placeholder, and a "view all" link. addData fills the shared adapter and wires both click
 * paths. Each click path builds a Bundle and opens the same Flutter route with a different
 * entryPoint, so the Flutter page decides what is displayed.
 */
package com.eldanor.shopping.ui.activity.productDetails.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.adapter.ProductCommentAdapter
import com.eldanor.shopping.bean.GoodsCommentBean
import com.eldanor.shopping.bean.ShopDetailBeanV2
import com.eldanor.shopping.databinding.ItemProductDetailCommentBinding
import com.eldanor.widget.views.YGEmptyView

/**
 * 商品详情 评论
 */
class HeadCommentView : ConstraintLayout {
    /**
     * A single adapter reused across addData calls and created on first access.
     */
    private val mAdapter by lazy { ProductCommentAdapter() }

    var binding: ItemProductDetailCommentBinding? = null
    var count = 1
    private fun init() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_product_detail_comment, this, true
        )
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
    }


    fun addData(
        detail: ShopDetailBeanV2?,
        list: List<GoodsCommentBean>?,
        buyText: String?,
        buyIsAble: Int = 0,
    ) {
        // Attaches the layout manager and adapter only on the first addData; later calls only
        // replace the adapter's data.
        binding?.recyclerView?.adapter ?: let {
            binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
            binding?.recyclerView?.adapter = mAdapter
        }
        if (list != null && list.size != 0) {
            // The total comes from the first item's allCount, not from list.size, so two shown
            // items with allCount 57 give "商品评价(57)".
            binding?.tvComment?.text = "商品评价(${list[0].allCount})"
            mAdapter.setNewInstance(list as MutableList<GoodsCommentBean>)
            binding?.tvAll?.visibility = View.VISIBLE
        } else {
            val emptyView = YGEmptyView(context)
            emptyView.setEmptyStyle(YGEmptyView.EmptyStyle.EMPTY_NO_COMMENT)
            mAdapter.setEmptyView(emptyView)
            // Clearing the data lets the adapter show the empty view set just above.
            mAdapter.setNewInstance(null)
            binding?.tvComment?.text = "商品评价"
            // INVISIBLE hides the link but keeps its space in the heading row; its click listener
            // is still set below.
            binding?.tvAll?.visibility = View.INVISIBLE
        }
        binding?.tvAll?.setOnClickListener {
            // A null detail makes the click do nothing.
            detail?.run {
                startAllComment(storeNo.toString(), spuId, orderType, buyText, buyIsAble, detail)
            }
        }
        // Opens the clicked comment by its id; a null item at that position is ignored.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.data[position] as GoodsCommentBean?)?.let {
                startCommentDetail(it.id.toString())
            }
        }
    }

    /**
     * Runs after the superclass constructor and before either secondary constructor body, so both
     * constructors inflate the layout.
     */
    init {
        init()
    }

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
    }

    /**
     * 讨论列表页
     */
    private fun startAllComment(
        storeNo: String?,
        spuId: String?,
        orderType: Int = 0,
        buyText: String?,
        buyIsAble: Int,
        detail: ShopDetailBeanV2?
    ) {
        // Any exception here, including those from the !! checks below, is logged and the page is
        // not opened.
        try {
            val bundle = Bundle()
            bundle.putString("entryPoint", "/comment/goods_comment/page")
            var commentType = "1"
            // Orders of type 5 or 6 use comment type "2"; every other type, for example 1, uses
            // "1".
            if (orderType == 5 || orderType == 6) {
                commentType = "2"
            }
            bundle.putString("orderType", orderType.toString())
            bundle.putString("commentType", commentType)
            bundle.putString("storeNo", storeNo)
            bundle.putString("spuId", spuId)
            // Button text and its enabled flag are sent together, and only when buyText is
            // non-null; buyIsAble 1 maps to "1" and any other value maps to "0".
            buyText?.let {
                bundle.putString("buttonText", it)
                bundle.putString("buttonIsAble", if (buyIsAble == 1) "1" else "0")
            }
            bundle.putString("skuId", detail?.skuId)
            bundle.putString("activityId", detail?.activityId)
            // A null detail or a null price throws here, and the catch below turns that into no
            // navigation.
            bundle.putInt("salePrice", detail?.salePrice!!)
            bundle.putInt("activityPrice", detail?.activityPrice!!)
            YGRouterManager.getInstance(context).navigateUrl(
                "/YGFlutter/YGFlutterActivity", bundle
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 单个讨论详情页
     */
    private fun startCommentDetail(id: String) {
        try {
            val bundle = Bundle()
            bundle.putString("entryPoint", "/comment/comment_detail/page")
            bundle.putString("id", id)
            YGRouterManager.getInstance(context).navigateUrl(
                "/YGFlutter/YGFlutterActivity", bundle
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
