/*
 * Shows the product-comment section: a title, a list of comments and a link to all comments.
 * addData fills the list through one lazily created adapter and switches to an empty-state view
 * when there are no comments. Tapping a comment routes to a comment-detail page. Both navigation
 * helpers put an entryPoint into a Bundle and send it to the same Flutter-hosting route, catching
 * any exception.
 */
package com.eldanor.health.ui.detail.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldanor.health.R
import com.eldanor.health.adapter.ProductCommentAdapter
import com.eldanor.health.bean.GoodsCommentBean
import com.eldanor.health.bean.SubDetailBean
import com.eldanor.health.databinding.ItemSubDetailCommentBinding
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.views.YGEmptyView

class HeadCommentView : FrameLayout {
    var count = 1
    var binding: ItemSubDetailCommentBinding? = null
    /**
     * One adapter per view, reused across every addData call.
     */
    private val mAdapter: ProductCommentAdapter by lazy {
        ProductCommentAdapter()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        val binding =
            DataBindingUtil.inflate<ItemSubDetailCommentBinding>(
                LayoutInflater.from(context),
                R.layout.item_sub_detail_comment,
                null, false
            )
        this.binding = binding
        addView(binding?.root)
    }


    //设置绑定数据
    fun addData(detail: SubDetailBean?, list: MutableList<GoodsCommentBean>?) {

        // The layout manager is replaced and the same adapter reattached on every call.
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = mAdapter
        // A null or empty list clears the data so the empty view appears, drops the count from the
        // title, and hides the all-comments link while keeping its space.
        if (list == null || list.size==0) {
            val emptyView = YGEmptyView(context)
            emptyView.setEmptyStyle(YGEmptyView.EmptyStyle.EMPTY_NO_COMMENT)
            mAdapter.setEmptyView(emptyView)
            mAdapter.setNewInstance(null)
            binding?.tvComment?.text = "商品评价"
            binding?.tvAll?.visibility=View.INVISIBLE
        } else {
            // The count comes from the first comment's allCount, not from list.size; for example,
            // allCount 12 gives 商品评价(12).
            binding?.tvComment?.text = "商品评价(" + list[0].allCount + ")"
            mAdapter.setNewInstance(list)
            binding?.tvAll?.visibility=View.VISIBLE
        }
        binding?.tvAll?.setOnClickListener {
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean: GoodsCommentBean? = adapter.data[position] as GoodsCommentBean?
            if (bean != null) {
                // A comment whose id is null is sent as the string "null".
                startCommentDetail(bean?.id.toString())
            }
        }
    }

    private fun startAllComment(storeNo: String?, spuId: String?, orderType: Int = 0) {
        try {
            var bundle = Bundle()
            bundle.putString("entryPoint", "/comment/goods_comment/page")
            var commentType = "1"
            // Example: orderType 5 or 6 sends commentType "2"; any other value, including the
            // default 0, sends "1".
            if (orderType == 5 || orderType == 6) {
                commentType = "2"
            }
            bundle.putString("orderType", orderType.toString() + "")
            bundle.putString("commentType", commentType)
            bundle.putString("storeNo", storeNo)
            bundle.putString("spuId", spuId)
            // Routing failures are caught and only printed, so the caller never sees them.
            YGRouterManager.getInstance(context).navigateUrl(
                "/YGFlutter/YGFlutterActivity", bundle
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startCommentDetail(id: String) {
        try {
            var bundle = Bundle()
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
