/*
 * Shows material-library goods in a two-column staggered grid, loaded one page at a time. A
 * pull-to-refresh resets the page counter to 1, then loadData asks the view model for page mPage
 * of size mSize. The observer in initData replaces the list on page 1 or appends to it otherwise,
 * advances mPage and updates the refresh control's no-more and finished state. The inner adapter
 * sizes each picture as a square from the screen width. Tapping a card routes to the material
 * detail screen with the goods ids.
 */
package com.eldanor.module_im.ui.material

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.framework.base.BaseActivity
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.lib_util.helper.MyGridItemDecoration
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ActivityMaterialGoodsBinding
import com.eldanor.module_im.databinding.ItemMaterialGoodsBinding
import com.eldanor.module_im.entity.MaterialGoodsBean
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.YGEmptyView
import kotlinx.android.synthetic.main.activity_material_goods.*

@Route(path = "/im/material/goods")
class MaterialGoodsActivity: BaseActivity<MaterialViewModel, ActivityMaterialGoodsBinding>() {

    // The next page to request; it only advances once a result arrives in the observer.
    private var mPage = 1
    private var mSize = 20

    private val mAdapter: MyGoodsListAdapter by lazy { MyGoodsListAdapter() }

    override fun layoutId(): Int {
        return R.layout.activity_material_goods
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("素材库商品")

        val gridLayoutManager = StaggeredGridLayoutManager(2,  StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager = gridLayoutManager
        // 12dp of spacing between grid cells, converted to pixels for the decoration.
        val itemOffsets = WindowUtil.dip2px(mActivity, 12f)
        recyclerView.addItemDecoration(MyGridItemDecoration(itemOffsets.toFloat(), true, mAdapter))
        recyclerView.adapter = mAdapter

        refresh.setEnableLoadMore(false)
        // The counter resets to 1 and no-more is cleared before reloading, so the observer
        // replaces the list instead of appending.
        refresh.setOnRefreshListener {
            mPage = 1
            refresh.resetNoMoreData()
            loadData()
        }
        refresh.setOnLoadMoreListener { loadData() }
    }

    override fun initData() {
        viewModel.mMarketingGoodsListBean.observe(this) {

            if (it != null) {

                // Page 1 replaces the adapter data, and later pages are appended; a null records
                // list leaves the appended data unchanged.
                if (mPage == 1) {
                    mAdapter.setNewInstance(it.records?.toMutableList())
                } else {
                    it.records?.let { list -> mAdapter.addData(list) }
                }
                // After the first page arrives, mPage becomes 2 for the next request. Further
                // loading then stops once totalPage is at most page, for example a response with
                // totalPage 3 and page 3.
                mPage++

                refresh.setNoMoreData(it.totalPage <= it.page)
                refresh.finishRefresh()
                refresh.finishLoadMore()

                // The empty view is only created and attached on the first result, then reused.
                if (!mAdapter.hasEmptyView()) {
                    val emptyView = YGEmptyView(mActivity)
                    emptyView.setBackgroundResource(R.color.transparent)
                    mAdapter.setEmptyView(emptyView)
                }
            }
        }


    }

    override fun loadData() {
        viewModel.getMarketingGoodsList(mPage, mSize)
    }

    /**
     * 素材库商品列表适配器
     */
    inner class MyGoodsListAdapter : BaseQuickAdapter<MaterialGoodsBean, BaseDataBindingHolder<ItemMaterialGoodsBinding>>(R.layout.item_material_goods) {

        val span = 2
        /**
         * Stays 0.0 until the first bind computes it, after which every item reuses the cached
         * size.
         */
        var itemHeight = 0.0

        override fun convert(holder: BaseDataBindingHolder<ItemMaterialGoodsBinding>, item: MaterialGoodsBean) {
            val binding = holder.dataBinding

            // A null binding makes run skip the whole bind.
            binding?.run {

                goodsPicImg.layoutParams = getItemLayoutParams(context, goodsPicImg)
                val screenWidth = WindowUtil.getDisplay(context as Activity).width
                // Image decode size is 40% of screen width, e.g. 1080 / 2.5 = 432 px.
                val imgSize = (screenWidth / 2.5).toInt()

                GlideUtils.loadImage(context, item.goodsImageUrl, goodsPicImg, imgSize, imgSize)

                goodsNameTv.text = item.goodsName
                var minPrice = NumberUtil.formatMoney(item.goodsSaleMinPrice, 20, 12, false)
                //商品价格
                goodsTvPrice.text = minPrice
                saleTv.text = item.saleNumStr
                tvOriginPrice.text = NumberUtil.toPriceCny(item.goodsMarketPrice, false)
                YGUtils.setTextFlags(tvOriginPrice)

                // The card click passes mid as "id" together with spuId to the detail route.
                root.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt("id", item.mid)
                    bundle.putInt("spuId", item.spuId)
                    YGRouterManager.getInstance(context).navigateUrl("/im/materialInfo", bundle)
                }
            }

        }

        /**
         * The side is (screen width − 32dp) / span. With a 1080 px screen and 32dp = 96 px, that
         * gives (1080 − 96) / 2 = 492 px. The cast assumes the image sits inside a LinearLayout.
         */
        private fun getItemLayoutParams(context: Context, img: ImageView): LinearLayout.LayoutParams {
            val layoutParams = img.layoutParams as LinearLayout.LayoutParams
            if (itemHeight == 0.0) {
                val width = WindowUtil.getDisplay(context as Activity).width.toDouble() - YGUtils.dp2px(context, 32f)
                itemHeight = width / span
            }
            layoutParams.width = itemHeight.toInt()
            layoutParams.height = itemHeight.toInt()
            return layoutParams
        }
    }
}
