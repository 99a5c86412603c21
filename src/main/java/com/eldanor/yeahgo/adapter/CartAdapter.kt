/*
 * Shows cart entries grouped by store: each row draws a store's check state, logo and name, then
 * fills a nested list with that store's goods. Quantity changes from any nested goods list come
 * back to this adapter, which forwards them to goodsListener as a goods-checked event. Taps on the
 * store check-box frame and on the store bar each get a StoreActionClickListener built with this
 * adapter and that store.
 */
package com.eldanor.yeahgo.adapter

import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.flutter.R as FlutterR
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.Skus
import com.eldanor.yeahgo.bean.Stores
import com.eldanor.lib_util.utils.ImageLoader

class CartAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_cart),
    CartGoodsAdapter.QuantityChangeListener {

    interface OnGoodsCheckedListener {
        fun onGoodsChecked(skus: Skus, position: Int)
    }

    /**
     * Logs the goods name at error level, then passes the same skus and position on; when
     * goodsListener is null, only the log happens.
     */
    override fun onQuantityChanged(
        skus: Skus,
        position: Int
    ) {
        Log.e("onCartGoodsChecked", skus.goodsName)
        goodsListener?.onGoodsChecked(skus, position)
    }

    var storeListener: OnStoreActionListener? = null
    var goodsListener: OnGoodsCheckedListener? = null


    interface OnStoreActionListener {
        fun onStoreAction(stores: Stores)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: Any
    ) {
        val stores = item as Stores
        //店铺Checkbox
        if (stores.isChecked) {
            holder.itemView.findViewById<ImageView>(R.id.cb_img)
                .setImageResource(FlutterR.mipmap.ic_check_select)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.cb_img)
                .setImageResource(FlutterR.mipmap.ic_check_normal)
        }
        //店铺Logo
        ImageLoader.loadRoundImage(
            context,
            stores.storeLogo,
            holder.itemView.findViewById<ImageView>(R.id.store_logo_img),
            4
        )
        //店铺名称
        holder.itemView.findViewById<TextView>(R.id.store_name_tv).text = stores.storeName
        //商品列表
        holder.itemView.findViewById<RecyclerView>(R.id.cart_rv).apply {
            // Disabling nested scrolling stops the inner goods list from taking scroll gestures of
            // its own inside the outer list.
            this.isNestedScrollingEnabled = false
            this.layoutManager = LinearLayoutManager(this@CartAdapter.context)
            // A fresh layout manager and goods adapter are made on every bind, and the skus are
            // copied into a new mutable list, so adding or removing entries through the inner
            // adapter does not change stores.skus.
            this.adapter = CartGoodsAdapter().apply {
                this.quantityListener = this@CartAdapter

            }.also {
                it.setNewInstance(stores.skus.toMutableList())
            }
        }

        //店铺Check-box点击
        holder.itemView.findViewById<RelativeLayout>(R.id.cb_frame_layout)
            .setOnClickListener(StoreActionClickListener(0, this, stores))
        //店铺栏点击
        holder.itemView.findViewById<LinearLayout>(R.id.store_layout)
            .setOnClickListener(StoreActionClickListener(1, this, stores))

    }
}
