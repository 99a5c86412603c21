/*
 * Renders a search screen from one mixed list, where each bean's itemType selects one of six
 * registered layouts. convert fills the empty, goods, recommend and history rows, while the
 * rounded top and bottom rows only inflate their layouts. Goods taps, history taps and the clear
 * control all report to one OnSearchListener. The history row holds a nested RecyclerView with a
 * wrapping flexbox layout, backed by a single lazily created HealthSearchHistoryAdapter that is
 * given the row's keyword list on every bind.
 */
package com.eldanor.home.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.eldanor.home.R
import com.eldanor.home.bean.FreshGoodsBean
import com.eldanor.home.bean.HealthSearchItemStyle
import com.eldanor.home.bean.HealthSearchListBean
import com.eldanor.home.bean.SearchHistory
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.widget.utils.GlideUtils

class HealthSearchListAdapter :
    BaseMultiItemQuickAdapter<HealthSearchListBean, BaseViewHolder>() {

    /**
     * This is lateinit and read only inside click lambdas, so setOnSearchListener must run before
     * the first goods, history or clear tap, or that tap throws.
     */
    private lateinit var mListener: OnSearchListener

    /**
     * Each bean's itemType must be one of these six values; the base multi-item adapter picks the
     * layout for a row from it.
     */
    init {
        addItemType(HealthSearchItemStyle.TYPE_EMPTY.type, R.layout.layout_empty)
        addItemType(HealthSearchItemStyle.TYPE_GOODS.type, R.layout.item_health_living_search_goods)
        addItemType(HealthSearchItemStyle.TYPE_RECOMMEND.type, R.layout.item_health_living_search_recommend)
        addItemType(HealthSearchItemStyle.TYPE_HISTORY.type, R.layout.item_health_living_search_history)
        addItemType(HealthSearchItemStyle.TYPE_GOODS_ROUND_TOP.type, R.layout.item_round_top_normal)
        addItemType(
            HealthSearchItemStyle.TYPE_GOODS_ROUND_BOTTOM.type,
            R.layout.item_round_bottom_normal
        )
    }

    override fun convert(holder: BaseViewHolder, item: HealthSearchListBean) {
        // TYPE_GOODS_ROUND_TOP and TYPE_GOODS_ROUND_BOTTOM match no branch, so those rows show
        // their layouts with nothing bound.
        val viewType = holder.itemViewType
        if (viewType == HealthSearchItemStyle.TYPE_EMPTY.type) {
            val emptyRoot = holder.getView<ViewGroup>(R.id.empty_root)
            // The height is set to 220dp in pixels on every bind, overriding whatever height
            // layout_empty declares for this list.
            emptyRoot.layoutParams.height = WindowUtil.dip2px(context, 220f)
            emptyRoot.setBackgroundResource(R.drawable.shape_ff_r12)
            holder.getView<ImageView>(R.id.empty_iv)
                .setImageResource(R.mipmap.ic_map_search_empty)
            holder.getView<TextView>(R.id.empty_tv).text = "抱歉，没有找到您搜索的商品"
        } else if (viewType == HealthSearchItemStyle.TYPE_GOODS.type) {
            convertGoodsView(holder, item)
        } else if (viewType == HealthSearchItemStyle.TYPE_RECOMMEND.type) {
            val view = holder.getView<ImageView>(R.id.iv_recommend)
            // The choice depends on the list's first item, not on this row: the white icon is used
            // when data[0] is a recommend row, otherwise ic_recommend_top.
            if (getFirstItem()) {
                view.setImageResource(R.mipmap.ic_recommend_top_white)
            } else {
                view.setImageResource(R.mipmap.ic_recommend_top)
            }
        } else if (viewType == HealthSearchItemStyle.TYPE_HISTORY.type) {
            convertHistoryView(holder, item)
        }
    }


    /**
     * Returns false for an empty list; otherwise true only when the first item's itemType is
     * TYPE_RECOMMEND.
     */
    private fun getFirstItem(): Boolean {
        if (data.size > 0) {
            return data[0].itemType == HealthSearchItemStyle.TYPE_RECOMMEND.type
        }
        return false
    }

    private fun convertGoodsView(holder: BaseViewHolder, data: HealthSearchListBean) {
        val goods: FreshGoodsBean? = data.goods
        // A goods row whose goods is null binds nothing, so its views keep what they last showed.
        if (goods != null) {
            GlideUtils.loadRoundImageRadius(
                context, goods.imageUrl,
                holder.itemView.findViewById<ImageView>(R.id.iv_health_img),
                5,
                200, 200
            )
            holder.itemView.findViewById<TextView>(R.id.tv_health_name).text = goods.goodsName
            holder.itemView.findViewById<TextView>(R.id.tv_health_desc).text = goods.goodsSaleNumStr

            holder.itemView.findViewById<TextView>(R.id.tv_health_price).text =
                NumberUtil.formatMoneyM(goods.salePrice, 20, 14,false)
            holder.itemView.setOnClickListener {
                mListener.onClickGoods(goods)
            }
        }
    }

    private fun convertHistoryView(holder: BaseViewHolder, data: HealthSearchListBean) {
        val recyclerView = holder.itemView.findViewById<RecyclerView>(R.id.history_recycler)
        // The layout manager and adapter are attached only when missing, so rebinding a recycled
        // history row keeps the ones it already has.
        initHistoryRecycler(recyclerView)
        // toMutableList hands the history adapter its own copy of the row's list, so later changes
        // to historyList do not reach it; a null historyList passes null.
        mHistoryAdapter.setNewInstance(data.historyList?.toMutableList())

        holder.itemView.findViewById<TextView>(R.id.iv_clear_history).setOnClickListener {
            mListener.onClear()
        }

        // 搜索历史点击事件
        mHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            val history = adapter.getItem(position) as SearchHistory?
            mListener.onClickHistory(history?.keyword)
        }
    }

    /**
     * One history adapter is shared by every history row; each bind of such a row points its data
     * and item-click listener at that row's list.
     */
    private val mHistoryAdapter: HealthSearchHistoryAdapter by lazy { HealthSearchHistoryAdapter() }
    private fun initHistoryRecycler(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager == null) {
            // Flexbox places the keywords left to right and wraps them onto further lines when a
            // line is full.
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.flexWrap =
                FlexWrap.WRAP // wrap表示弹性盒元素为多行时从第二行开始向下排列，nowrap表示弹性盒子单行显示
            layoutManager.alignItems = AlignItems.CENTER  // 元素的对齐方式。
            layoutManager.justifyContent =
                JustifyContent.FLEX_START // 项目在主轴上的对齐方式。想要靠左，就填 FLEX_START
            recyclerView.layoutManager = layoutManager
        }
        if (recyclerView.adapter == null) {
            recyclerView.adapter = mHistoryAdapter
        }
    }

    fun setOnSearchListener(listener: OnSearchListener) {
        this.mListener = listener
    }

    interface OnSearchListener {
        // 清空历史记录
        fun onClear()

        // 点击商品
        fun onClickGoods(goods: FreshGoodsBean)

        // 点击搜索历史
        fun onClickHistory(text: String?)
    }
}
