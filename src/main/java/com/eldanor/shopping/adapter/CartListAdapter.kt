/*
 * Renders a shopping cart as a multi-type list in which each CartListMultiBean row picks its
 * layout from its item type: store header rows, active goods rows, invalid-goods rows, and bottom
 * round rows that are registered with a layout but get no data binding. convert routes each holder
 * to one bind method by view type, and the bind methods read the bean and its FreshCart goods and
 * attach click listeners. User actions such as quantity changes, checking, sku switching and
 * clearing invalid goods are not applied here; they are handed to the OnCartItemListener given to
 * setOnCartItemListener. The host pushes changes back through updateStoreInfo and
 * updateDeliveryMode, which edit the first store header row and refresh only that position.
 */
package com.eldanor.shopping.adapter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.framework.utils.DoubleClickUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.CartListMultiBean
import com.eldanor.widget.bean.EDeliveryType
import com.eldanor.widget.bean.FreshCart
import com.eldanor.widget.utils.GlideUtils

class CartListAdapter(list: MutableList<CartListMultiBean>?) :
    BaseMultiItemQuickAdapter<CartListMultiBean, BaseViewHolder>(list) {

    /**
     * Null until setOnCartItemListener is called, and every callback goes through a safe call, so
     * taps before then only ever show the guard toasts.
     */
    private var onCartItemListener: OnCartItemListener? = null


    /**
     * Values that beans report as itemType; each type needs a layout registered in init and a
     * branch in convert to be drawn with data.
     */
    companion object{
        const val TYPE_TOP_ROUND = 1
        const val TYPE_GOODS = 2
        const val TYPE_BOTTOM_ROUND = 3

        //失效的商品
        const val TYPE_TOP_ROUND_FAIL = 11
        const val TYPE_GOODS_FAIL = 22
        const val TYPE_BOTTOM_ROUND_FAIL = 33
    }

    /**
     * Registers one layout per item type with the base adapter; a bean whose type is not
     * registered here has no layout to inflate.
     */
    init {
        addItemType(TYPE_TOP_ROUND, R.layout.cart_item_top_round)
        addItemType(TYPE_GOODS, R.layout.cart_item_goods)
        addItemType(TYPE_BOTTOM_ROUND, R.layout.cart_item_bottom_round)

        //失效的商品
        addItemType(TYPE_TOP_ROUND_FAIL, R.layout.cart_item_top_round_fail)
        addItemType(TYPE_GOODS_FAIL, R.layout.cart_item_goods_fail)
        addItemType(TYPE_BOTTOM_ROUND_FAIL, R.layout.cart_item_bottom_round_fail)
    }


    /**
     * The two bottom round types have no branch, so those rows show only their static layout.
     */
    override fun convert(holder: BaseViewHolder, item: CartListMultiBean) {
        when(holder.itemViewType) {
            TYPE_TOP_ROUND -> {
                bingGoodsTop(holder, item)
            }
            TYPE_GOODS -> {
                bindGoods(holder, item)
            }

            TYPE_TOP_ROUND_FAIL -> {
                bindGoodsFailTop(holder, item)
            }
            TYPE_GOODS_FAIL -> {
                bindGoodsFail(holder, item)
            }


        }
    }

    /**
     * The whole store block is hidden when isShowStoreView is false, and its listeners are
     * attached only when it is shown. MERCHANT gets the merchant icon and every other mode gets
     * the self icon.
     */
    private fun bingGoodsTop(holder: BaseViewHolder, item: CartListMultiBean) {
        val storeInfoLayout = holder.getView<ViewGroup>(R.id.store_info_layout)
        storeInfoLayout.visibility = if(item.isShowStoreView) View.VISIBLE else View.GONE
        if(item.isShowStoreView) {
            val ivDelivery = holder.getView<ImageView>(R.id.iv_delivery)
            val tvStoreNo = holder.getView<TextView>(R.id.tv_store_no)
            if(item.deliveryMode == EDeliveryType.MERCHANT) {
                ivDelivery.setImageResource(R.mipmap.ic_merchant)
            } else {
                ivDelivery.setImageResource(R.mipmap.ic_self)
            }
            // A blank storeNoStr clears the text explicitly so that a recycled holder does not
            // keep the previous row's store number.
            if(YGUtils.isNotEmpty(item.storeNoStr)) {
                tvStoreNo.text = "店铺编号：${item.storeNoStr}"
            } else {
                tvStoreNo.text = ""
            }

            //跳转到门店详情
            tvStoreNo.setOnClickListener {
                // The detail page gets the raw storeNo, not the display string storeNoStr.
                val bundle = Bundle()
                bundle.putString("storeNo", item.storeNo)
                YGRouterManager.getInstance(context).navigateUrl("/home/freshShop", bundle)
            }

            //切换配送方式
            ivDelivery.setOnClickListener {
                // Passes the row's current mode, not a new one; the stored mode changes only when
                // updateDeliveryMode is called.
                onCartItemListener?.onSwitchDeliveryMode(item.deliveryMode)
            }
        }


    }

    /**
     * Nothing is bound when goods is null. Quantity, checked state and sku are only read here; the
     * listener makes the changes, and they appear when the row is bound again.
     */
    private fun bindGoods(holder: BaseViewHolder, item: CartListMultiBean) {
        val goods = item.goods
        if(goods != null) {
            val goodsNameTv = holder.getView<TextView>(R.id.goods_name_tv)
            goodsNameTv.text = goods.goodsName


            val goodsSkuTv = holder.getView<TextView>(R.id.goods_sku_tv)
            val goodsOrderLimit = holder.getView<TextView>(R.id.goods_order_limit)

            //限购时只显示限购
            if(goods.orderLimit == 1) {
                // With orderLimit 1 the sku line is hidden entirely, so its arrow and its
                // sku-switch click cannot be reached.
                goodsOrderLimit.visibility = View.VISIBLE
                goodsSkuTv.visibility = View.GONE
            } else {
                goodsOrderLimit.visibility = View.GONE

                goodsSkuTv.text = goods.skuName
                //是否多规格
                if(goods.isMultiSpec == "1") {
                    //可点击
                    YGUtils.setCompoundDrawableByLR(context, goodsSkuTv, 0, R.mipmap.arrow_bottom)
                } else {
                    //不可点击
                    YGUtils.setCompoundDrawableByLR(context, goodsSkuTv, 0, 0)
                }

                //sku为空时隐藏
                goodsSkuTv.visibility = if(YGUtils.isNotEmpty(goods.skuName)) View.VISIBLE else View.GONE
            }



            // A null salePrice leaves the price view untouched.
            goods.salePrice?.let {
                //价格
                holder.setText(R.id.goods_price_tv, NumberUtil.formatMoneyM(it,18, 12))
            }

            //数量
            holder.setText(R.id.goods_count_tv, "${goods.quantity}")



            //选中状态
            val goodsCb = holder.getView<ImageView>(R.id.goods_cb)
            // The checkbox image follows the view's selected state, not a CheckBox checked state.
            goodsCb.isSelected = goods.isChecked


            //商品图标
            val cartGoodsPicImg = holder.getView<ImageView>(R.id.cart_goods_pic_img)
            GlideUtils.loadRoundImageRadius(context, goods.thumbnail, cartGoodsPicImg, 8, 200, 200)

            val goodsMinusImg = holder.getView<ImageView>(R.id.goods_minus_img)
            val goodsAddImg = holder.getView<ImageView>(R.id.goods_add_img)
            val goodsCountTv = holder.getView<TextView>(R.id.goods_count_tv)

            // These only swap icons and the listeners below still run their own checks. The plus
            // icon compares with buyMaxNum directly, while the plus click caps at 99999.
            setMinStyle(goods.quantity, goods.buyMinNum, goodsMinusImg)
            setMaxStyle(goods.quantity, goods.buyMaxNum, goodsAddImg)
            goodsMinusImg.setOnClickListener {
                if(DoubleClickUtil.isFastClick(200)) return@setOnClickListener

                // This check stops when a batch step would take quantity below buyMinNum.
                if(goods.quantity <= goods.buyMinNum || (goods.quantity - goods.batchNumber) < goods.buyMinNum) {
                    // For example, quantity 5, batchNumber 2 and buyMinNum 4 give 3 < 4, so the
                    // tap stops here even though quantity is above the minimum.
                    YGToast.showToast(context, "最少购买${goods.buyMinNum}件哦")
                    return@setOnClickListener
                }

                // Refuses a batch step that would go to zero or below. For example, quantity 2 with
                // batchNumber 3 gives -1, so the tap is blocked.
                if((goods.quantity - goods.batchNumber) <= 0) {
                    YGToast.showToast(context, "最小购买量大于0")
                    return@setOnClickListener
                }

                //减
                onCartItemListener?.onCartMinus(goods, holder.layoutPosition)
            }

            // Checks run in this order: cap reached, stock reached, a batch step past the cap, a
            // batch step past stock. The adapter never changes quantity itself.
            goodsAddImg.setOnClickListener {
                if(DoubleClickUtil.isFastClick(200)) return@setOnClickListener

                // For example, buyMaxNum 200000 gives 99999 and buyMaxNum 10 gives 10.
                val maxBuyNum = Math.min(goods.buyMaxNum, 99999)

                // Only an exact match stops here, so a quantity already above the cap falls
                // through to the batch checks below.
                if(goods.quantity == maxBuyNum) {
                    YGToast.showToast(context, "最大购买量为${maxBuyNum}")
                    return@setOnClickListener
                }

                if(goods.quantity == goods.stockNum) {
                    YGToast.showToast(context, "库存不足")
                    return@setOnClickListener
                }

                // For example, quantity 8, batchNumber 3 and maxBuyNum 10 give 11 > 10, so the add
                // is refused.
                if(goods.quantity + goods.batchNumber > maxBuyNum) {
                    YGToast.showToast(context, "最大购买量为${goods.quantity}")
                    return@setOnClickListener
                }

                // For example, quantity 4, batchNumber 2 and stockNum 5 give 6 > 5, so the stock
                // toast is shown.
                if(goods.quantity + goods.batchNumber > goods.stockNum) {
                    YGToast.showToast(context, "库存不足")
                    return@setOnClickListener
                }

                //加
                onCartItemListener?.onCartAdd(goods, holder.layoutPosition)
            }

            goodsCountTv.setOnClickListener {
                // Uses isFastClick with its default argument, unlike the 200 passed for the plus
                // and minus buttons.
                if(DoubleClickUtil.isFastClick()) return@setOnClickListener

                //输入框输入数量
                onCartItemListener?.onCartInputCount(goods, holder.layoutPosition)
            }

            // The tap does not flip isSelected here; the new state shows only after the listener
            // updates goods.isChecked and the row is bound again.
            goodsCb.setOnClickListener {
                //勾选
                onCartItemListener?.onCartChecked(goods, holder.layoutPosition)
            }

            // Attached on every row but forwards only when isMultiSpec is "1", the same rule that
            // draws the arrow.
            goodsSkuTv.setOnClickListener {
                //多规格
                if(goods.isMultiSpec == "1") {
                    onCartItemListener?.onCartSwitchSku(goods, holder.layoutPosition)
                }
            }

            //跳转商品详情
            cartGoodsPicImg.setOnClickListener {
                // Every value is stored as a string, with orderType converted through toString.
                val bundle = Bundle()
                bundle.putString("spuId", goods.spuId)
                bundle.putString("skuId", goods.skuId)
                bundle.putString("orderType", goods.orderType.toString())
                bundle.putString("activityId", goods.activityId)
                bundle.putString("objectId", goods.objectId)
                YGRouterManager.getInstance(context).navigateUrl("/shopping/detail", bundle)
            }

            //跳转商品详情
            goodsNameTv.setOnClickListener {
                // Reuses the image's handler, so the name and the image open the same detail page
                // with the same bundle.
                cartGoodsPicImg.performClick()
            }


            //屏蔽长按
            val goodsRoot = holder.getView<View>(R.id.goods_root)
            // Returning true marks the long press as handled, so no default long-press action runs
            // for the row.
            goodsRoot.setOnLongClickListener { true }

        }


    }


    //失效的商品

    private fun bindGoodsFailTop(holder: BaseViewHolder, item: CartListMultiBean) {
        // The count comes from failGoodsCount on the bean, not from counting the invalid rows.
        holder.setText(R.id.tv_fail_goods_count, "${item.failGoodsCount}件失效商品")
        //清空所有失效商品
        holder.getView<TextView>(R.id.tv_clear_fail_goods).setOnClickListener {
            //删除所有失效商品
            onCartItemListener?.onRemoveAllFailGoods()
        }

    }

    /**
     * Invalid goods are display only: no quantity, checkbox or detail listeners are set, the count
     * is prefixed with x, and the image is drawn at half opacity.
     */
    private fun bindGoodsFail(holder: BaseViewHolder, item: CartListMultiBean) {
        val goods = item.goods
        if(goods != null) {
            holder.setText(R.id.goods_name_tv, goods.goodsName)
            val goodsSkuTv = holder.getView<TextView>(R.id.goods_sku_tv)
            // Only goodsState "0" sets the sold-out text. Other states show the sku name.
            if(goods.goodsState == "0") {
                goodsSkuTv.text = "抱歉，商品已售罄"
            } else {
                goodsSkuTv.text = goods.skuName
            }

            goods.salePrice?.let {
                holder.setText(R.id.goods_price_tv, NumberUtil.formatMoneyM(it, 18,12))
            }

            holder.setText(R.id.goods_count_tv, "x${goods.quantity}")



            //商品图标
            val cartGoodsPicImg = holder.getView<ImageView>(R.id.cart_goods_pic_img)
            GlideUtils.loadRoundImageRadius(context, goods.thumbnail, cartGoodsPicImg, 8, 200, 200)
            cartGoodsPicImg.alpha = 0.5F


        }
    }


    /**
     * The boundary counts as disabled: count 2 with min 2 shows the disabled minus icon.
     */
    private fun setMinStyle(count: Int, min: Int, ivMinus: ImageView) {
        if (count <= min) {
            ivMinus.setImageResource(R.mipmap.ic_minus_disable)
        } else {
            ivMinus.setImageResource(R.mipmap.ic_minus)
        }
    }

    /**
     * count 10 with max 10 shows the disabled add icon.
     */
    private fun setMaxStyle(count: Int, max: Int, ivAdd: ImageView) {
        if (count >= max) {
            ivAdd.setImageResource(R.mipmap.ic_add_disable)
        } else {
            ivAdd.setImageResource(R.mipmap.ic_add)
        }
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    fun setOnCartItemListener(onCartItemListener: OnCartItemListener) {
        this.onCartItemListener = onCartItemListener
    }

    /**
     * Each position passed is holder.layoutPosition at tap time, which the host can use to refresh
     * that row.
     */
    interface OnCartItemListener {
        fun onSwitchDeliveryMode(type: EDeliveryType)

        fun onCartChecked(item: FreshCart, position: Int)

        fun onCartMinus(item: FreshCart, position: Int)

        fun onCartAdd(item: FreshCart, position: Int)

        fun onCartInputCount(item: FreshCart, position: Int)

        fun onCartSwitchSku(item: FreshCart, position: Int)

        //失效的商品

        //删除单个失效商品
        fun onRemoveFailGoods(item: FreshCart, position: Int)

        //清空所有失效商品
        fun onRemoveAllFailGoods()

    }

    /**
     * Only the first TYPE_TOP_ROUND row is considered. Its storeNoStr is filled only while it is
     * empty, so an existing store number is never overwritten. The loop stops at that header
     * whether or not anything changed.
     */
    fun updateStoreInfo(storeNoStr: String?) {
        for(i in data.indices) {
            if(data[i].itemType == TYPE_TOP_ROUND) {
                if (YGUtils.isEmpty(data[i].storeNoStr)) {
                    data[i].storeNoStr = storeNoStr
                    notifyItemRangeChanged(i, 1)
                }
                break
            }
        }
    }

    /**
     * Unlike updateStoreInfo, this always overwrites the first header's mode and refreshes it, so
     * bingGoodsTop redraws the delivery icon. Nothing happens if no TYPE_TOP_ROUND row exists.
     */
    fun updateDeliveryMode(deliveryMode: EDeliveryType) {
        for(i in data.indices) {
            if(data[i].itemType == TYPE_TOP_ROUND) {
                data[i].deliveryMode = deliveryMode
                notifyItemRangeChanged(i, 1)
                break
            }
        }
    }
}
