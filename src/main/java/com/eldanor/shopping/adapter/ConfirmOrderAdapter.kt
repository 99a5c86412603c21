/*
 * Binds the order-confirmation list, where each row is one store with its total, freight text,
 * logo, contact actions, a note field and a nested list of that store's goods. Quantity taps on
 * goods pass local limit checks and, when they succeed, are reported to the OnCallListener
 * together with the store number. The adapter changes no counts itself, so the host must update
 * the beans and rebind. Notes typed into a row are kept in mNotes under a storeNo|subOrderKey key
 * and also sent through onSaveEdit, so a recycled row gets its own text back.
 */
package com.eldanor.shopping.adapter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.framework.utils.DoubleClickUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.BR
import com.eldanor.shopping.R
import com.eldanor.shopping.databinding.ItemConfirmOrderBinding
import com.eldanor.shopping.databinding.ItemConfirmOrderChildBinding
import com.eldanor.widget.bean.ConfirmGoodsInfoBean
import com.eldanor.widget.bean.ConfirmStoreInfoBean
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.YGView
import kotlin.math.min

class ConfirmOrderAdapter :
    BaseQuickAdapter<ConfirmStoreInfoBean, BaseDataBindingHolder<ItemConfirmOrderBinding>>(R.layout.item_confirm_order) {

    /**
     * Set directly or through setOnCallListener; while it is null, taps that pass every check are
     * silently dropped.
     */
    var mOnCallListener: OnCallListener? = null

    // Notes typed so far, keyed by storeNo and subOrderKey, so a rebound row shows its own text.
    private val mNotes = HashMap<String, String>()

    /**
     * Runs on every bind, so each click listener is replaced and captures the item currently shown
     * in this recycled row.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemConfirmOrderBinding>, item: ConfirmStoreInfoBean) {
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
        holder.itemView.findViewById<TextView>(R.id.order_tvPrice).text = NumberUtil.toPriceCny(item.totalAmount)
        if (YGUtils.isNotEmpty(item.shippingStr)) {
            holder.itemView.findViewById<TextView>(R.id.order_tvFreight).text = "(运费:" + item.shippingStr + ")"
        } else {
            holder.itemView.findViewById<TextView>(R.id.order_tvFreight).text = ""
        }
        holder.itemView.findViewById<ImageView>(R.id.order_ivImg)?.let {
            GlideUtils.loadCircleImage(context, item.storeLogo, it, defaultIcon = R.mipmap.ic_default_user_head)
        }
        if (YGUtils.isNotEmpty(item.expressShowName)) {
            holder.itemView.findViewById<TextView>(R.id.tv_store_tip)?.text = item.expressShowName;
            holder.itemView.findViewById<TextView>(R.id.tv_store_tip)?.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_store_tip)?.setVisibility(View.GONE);
        }
        holder.itemView.findViewById<TextView>(R.id.order_tvName).setOnClickListener {
            gotoStoreHome(item)
        }
        holder.itemView.findViewById<ImageView>(R.id.order_ivImg).setOnClickListener {
            gotoStoreHome(item)
        }

        if (!YGUtils.isEmpty(item.storePhone)) {
            holder.itemView.findViewById<TextView>(R.id.tv_phone).setVisibility(View.VISIBLE);
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_phone).setVisibility(View.GONE);
        }
        holder.itemView.findViewById<TextView>(R.id.tv_phone).setOnClickListener {
            YGUtils.callPhoneUI(context, "${item.storePhone}");
        }
        // Chat shows only for a non-empty member id other than "0", but the click listener below
        // is attached either way.
        if (!YGUtils.isEmpty(item.storeMemberId) && "0" != item.storeMemberId) {
            holder.itemView.findViewById<TextView>(R.id.tv_chat).setVisibility(View.VISIBLE);
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_chat).setVisibility(View.GONE);
        }
        holder.itemView.findViewById<TextView>(R.id.tv_chat).setOnClickListener {
            val imService = YGRouterManager.getInstance(context).getIMService()
            imService?.startPrivateChat(context, item.storeMemberId ?: "", item.storeName)
        };
        // A new layout manager and child adapter are made on each bind, so the nested list keeps
        // no state between binds.
        holder.itemView.findViewById<RecyclerView>(R.id.order_recycler).layoutManager = LinearLayoutManager(context)
        val mAdapter = ConfirmOrderChildAdapter()
        holder.itemView.findViewById<RecyclerView>(R.id.order_recycler).isNestedScrollingEnabled = false;
        holder.itemView.findViewById<RecyclerView>(R.id.order_recycler).adapter = mAdapter
        holder.itemView.findViewById<EditText>(R.id.et_note).visibility = View.VISIBLE;
        holder.itemView.findViewById<TextView>(R.id.order_tvRemark).visibility = View.VISIBLE;
        val etNote = holder.itemView.findViewById<EditText>(R.id.et_note)
        (etNote.getTag(R.id.et_note) as? TextWatcher)?.let { etNote.removeTextChangedListener(it) }
        etNote.setTag(R.id.et_note, null)
        // The key is built with string templates exactly as in afterTextChanged, so storeNo "S1"
        // with a null subOrderKey is read and written as "S1|null".
        etNote.setText(mNotes["${item.storeNo}|${item.subOrderKey}"] ?: "")
        // Without a storeNo the field still shows text, but edits are neither stored nor reported.
        if (!YGUtils.isEmpty(item.storeNo)) {
            val watcher = TextSwitcher(item.storeNo, item.subOrderKey)
            // Added after setText, so restoring the saved note does not itself trigger onSaveEdit.
            etNote.addTextChangedListener(watcher);
            etNote.setTag(R.id.et_note, watcher)
        }
        mAdapter.setNewInstance(item.goodsInfos?.toMutableList())
        // Called after the data is set; clicks read storeNo only when tapped, and it stays "" when
        // the bean has none.
        item.storeNo?.let {
            mAdapter.setStoreNo(it);
        }

    }

    inner class ConfirmOrderChildAdapter :
        BaseQuickAdapter<ConfirmGoodsInfoBean, BaseDataBindingHolder<ItemConfirmOrderChildBinding>>(R.layout.item_confirm_order_child) {
        /**
         * Passed to every listener call from this adapter's rows.
         */
        private var storeNo = ""

        fun setStoreNo(storeNo: String = "") {
            this.storeNo = storeNo
        }

        override fun convert(holder: BaseDataBindingHolder<ItemConfirmOrderChildBinding>, item: ConfirmGoodsInfoBean) {
            // Snapshot of the count at bind time; the checks below compare against it, so the row
            // must be rebound after the count changes.
            val skuNo = item.skuNum
            holder.dataBinding?.setVariable(BR.item, item)
            holder.dataBinding?.executePendingBindings()
            holder.dataBinding?.orderIvImg?.let {
                GlideUtils.loadRoundImageRadius(context, item.skuImageUrl, it, 8)
            }
            holder.dataBinding?.orderTvMoney?.text = NumberUtil.toPriceCny(item.skuSalePrice)
            if (item.batchNumber > 1) {
                holder.dataBinding?.tvBatch?.visibility = View.VISIBLE
                holder.dataBinding?.tvBatch?.text = "商品须按" + item.batchNumber + "个单位量进行加购"
            } else {
                holder.dataBinding?.tvBatch?.visibility = View.GONE
            }
            // Hides the quantity control for this order type; nothing in this method sets it
            // visible again.
            if (item.orderType == 17) {
                holder.itemView.findViewById<View>(R.id.in_num).visibility = View.GONE;
            }
            YGView.setAddCountStyle(holder.itemView.findViewById<ImageView>(R.id.iv_add),
                holder.itemView.findViewById<ImageView>(R.id.iv_minus), item!!.skuNum.toLong(), item!!.buyMaxNum.toLong(), item!!.buyMinNum.toLong())

            // The name gets two lines when there is no SKU name, and one line otherwise.
            if (YGUtils.isEmpty(item.skuName)) {
                holder.dataBinding?.orderTvName?.maxLines = 2;
            } else {
                holder.dataBinding?.orderTvName?.maxLines = 1;
            }
            holder.dataBinding?.orderTvPriceChild?.text = NumberUtil.toPriceCny(item.marketPrice)
            YGUtils.setTextFlags(holder.dataBinding?.orderTvPriceChild);

            holder.itemView.findViewById<ImageView>(R.id.iv_minus).setOnClickListener {
                if (DoubleClickUtil.isFastClick()) {
                    return@setOnClickListener
                }
                // checkStock shows its own toast and aborts when the maximum is below the minimum.
                if (checkStock(item.buyMaxNum, item.buyMinNum)) {
                    return@setOnClickListener
                }
                // For batch items one step removes a whole batch: with batchNumber 5, skuNo 10 and
                // buyMinNum 6, 10-5=5 is below 6, so the tap is refused.
                if (item.batchNumber > 1) {
                    if (skuNo - item.batchNumber < item.buyMinNum) {
                        YGToast.showToast(context, "最少购买" + skuNo + item.unit + "哦")
                        return@setOnClickListener
                    }
                }

                // At or below the minimum nothing is reported; with skuNo 3 and buyMinNum 3 the
                // toast shows and onMinus is not called.
                if (skuNo <= item.buyMinNum) {
                    YGToast.showToast(context, "最少购买" + item.buyMinNum + item.unit + "哦")
                    return@setOnClickListener
                } else {
                    if (skuNo > item.buyMinNum) {
                        mOnCallListener?.onMinus(storeNo, item)
                    }
                }
            }
            holder.itemView.findViewById<ImageView>(R.id.iv_add).setOnClickListener {
                if (DoubleClickUtil.isFastClick()) {
                    return@setOnClickListener
                }
                if (checkStock(item.buyMaxNum, item.buyMinNum)) {
                    return@setOnClickListener
                }
                // With batchNumber 5, skuNo 10 and buyMaxNum 12, adding gives 15, which is over
                // 12, so the tap is refused.
                if (item.batchNumber > 1) {
                    if (item.batchNumber + skuNo > item.buyMaxNum) {
                        YGToast.showToast(context, "最多只能买" + skuNo + item.unit + "哦")
                        return@setOnClickListener
                    }
                }

                // The ceiling is buyMaxNum clamped to 99999; with buyMaxNum 200000, a count of
                // 99999 is refused.
                val max = min(item.buyMaxNum.toInt(), 99999)
                if (skuNo >= max) {
                    YGToast.showToast(context, "最多只能买" + max + item.unit + "哦")
                    return@setOnClickListener
                }

                // onAdd is reported only from a count at or above the minimum; a lower count is
                // logged as bad data.
                if (skuNo >= item.buyMinNum) {
                    mOnCallListener?.onAdd(storeNo, item)
                } else {
                    LogUtil.e("===数据有误[当前数量小于 buyMinNum]")
                }
          }
            holder.itemView.findViewById<TextView>(R.id.tv_count).text = item.skuNum.toString();
            // Tapping the count skips the fast-click guard and only checks stock before handing
            // the item to onCount.
            holder.itemView.findViewById<TextView>(R.id.tv_count).setOnClickListener {
                if (checkStock(item.buyMaxNum, item.buyMinNum)) {
                    return@setOnClickListener
                }
                mOnCallListener?.onCount(storeNo, item)
            };
        }
    }


    /**
     * Returns true, after showing a toast, when the limits cannot be met, that is when max is
     * below min; equal limits pass.
     */
    private fun checkStock(max: Long = 0, min: Long = 0): Boolean {
        if (max < min) {
            YGToast.showToast(context, "商品库存不足");
            return true;
        }
        return false;
    }

    fun setOnCallListener(onCallListener: OnCallListener) {
        mOnCallListener = onCallListener;
    }

    //跳转到店铺
    private fun gotoStoreHome(item: ConfirmStoreInfoBean) {
        // Navigates only when storeNo is longer than 8 characters and the part after index 8, read
        // as a number, exceeds 123580. A suffix of "200000" navigates and "100" does not; a
        // non-numeric suffix throws, which the catch absorbs, so nothing happens.
        try {
            if ((item.storeNo?.length ?: 0) > 8) {
                var mStoreCode = item.storeNo?.substring(8, item.storeNo?.length ?: 0)
                if (mStoreCode!!.toLong() > 123580) {
                    var mBundle = Bundle();
                    mBundle.putString("storeNo", item.storeNo);
                    YGRouterManager.getInstance(context)
                        .navigateUrl("/home/freshShop", mBundle);
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * For the three quantity calls, storeNo is the child adapter's value, which is "" when the
     * store bean had none.
     */
    interface OnCallListener {
        fun onCount(storeNo: String?, item: ConfirmGoodsInfoBean);
        fun onAdd(storeNo: String?, item: ConfirmGoodsInfoBean);
        fun onMinus(storeNo: String?, item: ConfirmGoodsInfoBean);
        fun onSaveEdit(storeNo: String?, subOrderKey: String?, content: String);
    }

    /**
     * 保存数据
     */
    inner class TextSwitcher(private var storeNo: String?, private var subOrderKey: String?) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        /**
         * Fires on every edit, storing the note for rebinds before passing the same text to the
         * listener.
         */
        override fun afterTextChanged(s: Editable) {
            mNotes["$storeNo|$subOrderKey"] = s.toString()
            mOnCallListener?.onSaveEdit(storeNo, subOrderKey, s.toString());
        }

    };
}
