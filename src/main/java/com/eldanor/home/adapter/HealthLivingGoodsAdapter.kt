/*
 * Binds one fresh-goods row per FreshGoodsBean in a list that may have header views. The full bind
 * fills the image, name, optional description, prices and count, picks a background from the row's
 * place in data, and wires add, minus and row taps. Add and minus taps hand the item, its
 * header-adjusted data index and the tapped view to a listener set through
 * setOnItemAddMinusListener, so any count change is left to the caller. A row tap routes to the
 * item's actionUrl. After changing a count the caller can notify with a payload, and the partial
 * bind then refreshes only the count controls.
 */
package com.eldanor.home.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.home.R
import com.eldanor.home.bean.FreshGoodsBean
import com.eldanor.home.databinding.ItemFreshGoodsLivingBinding
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils

class HealthLivingGoodsAdapter :
    BaseQuickAdapter<FreshGoodsBean, BaseDataBindingHolder<ItemFreshGoodsLivingBinding>>(R.layout.item_fresh_goods_living) {
    /**
     * Null until setOnItemAddMinusListener is called; the tap lambdas use a safe call, so add and
     * minus taps do nothing without a listener.
     */
    private var onItemAddMinusListener: OnAddMinusFreshListener? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemFreshGoodsLivingBinding>,
        item: FreshGoodsBean
    ) {
        // 设置商品信息
        GlideUtils.loadRoundImageRadius(
            context, item.imageUrl,
            holder.itemView.findViewById<ImageView>(R.id.cate_third_pic_img),
            5,
            WindowUtil.dpToPx(context as Activity, 80f),
            WindowUtil.dpToPx(context as Activity, 80f),
        )

        // 设置商品名称
        holder.itemView.findViewById<TextView>(R.id.product_name_tv).text = item.goodsName
        // 设置商品描述
        if (YGUtils.isNotEmpty(item.goodsDesc)) {
            // The visible branch is needed as well as the GONE one because a recycled row may have
            // hidden the description for an earlier item; GONE lets an empty description take no
            // room.
            holder.itemView.findViewById<TextView>(R.id.product_desc_tv).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.product_desc_tv).text = item.goodsDesc
        } else {
            holder.itemView.findViewById<TextView>(R.id.product_desc_tv).visibility = View.GONE
        }
        // This data index is used for the background below; the click listeners look up the
        // current index when tapped.
        var position = holder.adapterPosition
        // Example: with one header, adapter position 1 becomes data index 0, which is the index
        // the background checks below compare against.
        if (hasHeaderLayout()) {
            // 去掉头部数量，得到在数据中的位置
            position = holder.adapterPosition - headerLayoutCount
        }
        // The single-item case is tested first because with one item position 0 is both first and
        // last, and the when below would take the 0 branch and give shape_ff_r12_top instead of
        // shape_ff_r12.
        if (data.size == 1) {
            holder.itemView.findViewById<LinearLayout>(R.id.goods_root)
                .setBackgroundResource(R.drawable.shape_ff_r12)
        } else {
            when (position) {
                0 -> {
                    holder.itemView.findViewById<LinearLayout>(R.id.goods_root)
                        .setBackgroundResource(R.drawable.shape_ff_r12_top)

                }

                // This branch matches only the last index; for example, with 3 items position 2
                // gets shape_ff_r12_bottom and position 1 falls through to plain white.
                data.size - 1 -> {
                    holder.itemView.findViewById<LinearLayout>(R.id.goods_root)
                        .setBackgroundResource(R.drawable.shape_ff_r12_bottom)

                }

                else -> {
                    holder.itemView.findViewById<LinearLayout>(R.id.goods_root)
                        .setBackgroundResource(R.color.white)

                }
            }
        }

        // 设置起购数量文案
        holder.itemView.findViewById<TextView>(R.id.product_sale_tv).text = item.buyMinNumStr

        // 设置当前价格
        holder.itemView.findViewById<TextView>(R.id.current_price_tv).text =
            NumberUtil.toPrice(item.salePrice, false)
        // 设置原价
        holder.itemView.findViewById<TextView>(R.id.original_price_tv).text =
            NumberUtil.toPriceCny(item.marketPrice, false)
        // 设置数量
        holder.itemView.findViewById<TextView>(R.id.count_tv).text = item.count.toString()
        // 为原价添加删除线
        YGUtils.setTextFlags(holder.itemView.findViewById<TextView>(R.id.original_price_tv))

        // 是否显示加减购物车区域
        if (item.isCartShow == 1) {
            // Only an isCartShow of exactly 1 shows the add/minus area; every other value hides it
            // with GONE.
            holder.itemView.findViewById<ConstraintLayout>(R.id.update_layout).visibility =
                View.VISIBLE
        } else {
            holder.itemView.findViewById<ConstraintLayout>(R.id.update_layout).visibility = View.GONE
        }
        // 设置添加按钮的可用状态
        // 检查是否达到限购数量或库存
        if (item.count == item.buyMaxNum || item.count == item.stockNum) {
            // 达到上限，禁用添加按钮
            holder.itemView.findViewById<ImageView>(R.id.fresh_add_img).isEnabled = false
            // The limits are tested with equality, so add is disabled only when count lands
            // exactly on buyMaxNum or stockNum; for example, with buyMaxNum 5 and stockNum 3, a
            // count of 3 disables it.
            holder.itemView.findViewById<ImageView>(R.id.fresh_add_img)
                .setImageResource(R.mipmap.ic_shop_add_gray)
        } else {
            // 可以继续添加
            holder.itemView.findViewById<ImageView>(R.id.fresh_add_img).isEnabled = true
            holder.itemView.findViewById<ImageView>(R.id.fresh_add_img)
                .setImageResource(R.mipmap.ic_shop_add)
        }
        // At count 0 the count text and minus button become INVISIBLE rather than GONE, so they
        // keep their layout space while hidden.
        if (item.count > 0) {
            holder.itemView.findViewById<TextView>(R.id.count_tv).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.fresh_minus_img).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.count_tv).visibility = View.INVISIBLE
            holder.itemView.findViewById<ImageView>(R.id.fresh_minus_img).visibility =
                View.INVISIBLE

        }
        // 添加按钮点击事件
        holder.itemView.findViewById<ImageView>(R.id.fresh_add_img).setOnClickListener {
            // dataPosition returns -1 when the holder has no adapter position, for example while
            // its row is being removed, and the tap is then dropped rather than sent with a bad
            // index.
            val current = dataPosition(holder)
            if (current >= 0) onItemAddMinusListener?.addFreshToCart(item, current, it)
        }
        holder.itemView.findViewById<ImageView>(R.id.fresh_minus_img).setOnClickListener {
            val current = dataPosition(holder)
            if (current >= 0) onItemAddMinusListener?.minusFreshFromCart(item, current, it)
        }
        // The row tap goes straight to the router with item.actionUrl and does not depend on the
        // add/minus listener.
        holder.itemView.setOnClickListener {
            YGRouterManager.getInstance(context).navigateUrl(item.actionUrl)
        }
    }

    /**
     * Partial bind. Any non-empty payload refreshes only the count text, the add-button state and
     * the count/minus visibility. The image, texts, background and click listeners keep their last
     * full bind. The limit checks here must stay in step with
     * those in convert above.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemFreshGoodsLivingBinding>,
        item: FreshGoodsBean,
        payloads: List<Any>
    ) {
        // 如果 payloads 为空，调用单参数的 convert
        if (payloads.isEmpty()) {
            // Falling back to the full bind means a plain notifyItemChanged without a payload
            // still resets the background, texts and click listeners.
            convert(holder, item)
        } else {
            // 只更新需要变化的部分
            holder.itemView.findViewById<TextView>(R.id.count_tv).text = item.count.toString()

            // 更新添加按钮的可用状态
            // 检查是否达到限购数量或库存
            if (item.count == item.buyMaxNum || item.count == item.stockNum) {
                // 达到上限，禁用添加按钮
                holder.itemView.findViewById<ImageView>(R.id.fresh_add_img).isEnabled = false
                holder.itemView.findViewById<ImageView>(R.id.fresh_add_img)
                    .setImageResource(R.mipmap.ic_shop_add_gray)
            } else {
                // 可以继续添加
                holder.itemView.findViewById<ImageView>(R.id.fresh_add_img).isEnabled = true
                holder.itemView.findViewById<ImageView>(R.id.fresh_add_img)
                    .setImageResource(R.mipmap.ic_shop_add)
            }
            if (item.count > 0) {
                holder.itemView.findViewById<TextView>(R.id.count_tv).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.fresh_minus_img).visibility =
                    View.VISIBLE
            } else {
                holder.itemView.findViewById<TextView>(R.id.count_tv).visibility = View.INVISIBLE
                holder.itemView.findViewById<ImageView>(R.id.fresh_minus_img).visibility =
                    View.INVISIBLE
            }
        }
    }

    /**
     * 加减按钮点击监听器接口
     */
    interface OnAddMinusFreshListener {
        /**
         * 点击添加按钮时回调
         * @param item 商品数据
         * @param position 商品在数据中的位置
         * @param view 点击的视图
         */
        fun addFreshToCart(item: FreshGoodsBean, position: Int, view: View)
        /**
         * Called when minus is tapped, with the same item, data index and view arguments as
         * addFreshToCart.
         */
        fun minusFreshFromCart(item: FreshGoodsBean, position: Int, view: View)
    }

    /**
     * 设置加减按钮点击监听器
     */
    fun setOnItemAddMinusListener(onItemAddMinusListener: OnAddMinusFreshListener) {
        // Replaces any earlier listener; rows already bound use the new one because their tap
        // lambdas read this field when clicked.
        this.onItemAddMinusListener = onItemAddMinusListener
    }

    /**
     * Maps the holder's current adapter position to an index in data. A negative position
     * (RecyclerView's NO_POSITION) gives -1; otherwise the header count is subtracted when a
     * header exists, so adapter position 4 with one header gives 3.
     */
    private fun dataPosition(holder: BaseDataBindingHolder<ItemFreshGoodsLivingBinding>): Int {
        val adapterPos = holder.adapterPosition
        if (adapterPos < 0) return -1
        return if (hasHeaderLayout()) adapterPos - headerLayoutCount else adapterPos
    }
}
