/*
 * Binds WholeSaleBean items to wholesale rows through data binding and by setting views directly,
 * then handles row clicks by login state and user type. A click asks the user service whether
 * anyone is logged in. A logged-in user of type 1 opens goods detail, type 2 opens the member
 * sign-up entry, and any other user gets a dialog that leads there. Users who are not logged in
 * get a dialog that leads to login. Two lazily built dialogs are shared by every row of the
 * adapter.
 */
package com.eldanor.home.adapter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.home.R
import com.eldanor.home.bean.WholeSaleBean
import com.eldanor.home.databinding.ItemIntensiveVipBinding
import com.eldanor.home.ui.activity.intensive.ShopUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.IUserService
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.dialog.SingleButtonDialog

class IntensiveVipAdapter :
    BaseQuickAdapter<WholeSaleBean, BaseDataBindingHolder<ItemIntensiveVipBinding>>(R.layout.item_intensive_vip) {
    /**
     * Created on first use with the adapter's context, then reused for every later click on any
     * row.
     */
    private val mSingleButtonDialog: SingleButtonDialog by lazy {  SingleButtonDialog(context, 0) }
    private val mLoginDialog: SingleButtonDialog by lazy {  SingleButtonDialog(context, 0) }
    override fun convert(
        holder: BaseDataBindingHolder<ItemIntensiveVipBinding>,
        item: WholeSaleBean
    ) {
        // executePendingBindings applies the binding at once, so the layout's bound values are in
        // place before the views below are changed by hand.
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
        GlideUtils.loadRoundImageRadius(
            context,
            item.sku.imageUrl,
            holder.itemView.findViewById<ImageView>(R.id.goods_img),
            8
        )
        holder.itemView.findViewById<TextView>(R.id.goods_name_tv).apply {
            // Six leading spaces are added before the goods name, which leaves room at the start
            // of the text.
            text = "      " + item.sku.goodsName
        }
        holder.itemView.findViewById<TextView>(R.id.goods_sale_tv).apply {
            // The sale count goes through NumberUtil.getOnoDigits, between fixed text before and
            // after it.
            text = "已约" + NumberUtil.getOnoDigits(item.sku.saleNum) + "件"
        }

        holder.itemView.findViewById<TextView>(R.id.goods_minimum_quantity_tv).apply {
            text = "起订量" + item.minNum + "件"
        }
        holder.itemView.findViewById<TextView>(R.id.goods_price_tv).apply {
            // Formats item.price with the numbers 15 and 10 as the format arguments, using
            // formatMoney rather than formatMoneyM.
            text = NumberUtil.formatMoney(item.price,15,10)
        }
        // The click listener is set again on every bind. This replaces the one from the row's
        // earlier item, so a click always reads the item that is currently bound.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val service = YGRouterManager.getInstance(context).getService(
                    "/login/user"
                ) as IUserService
                // Login state is checked at click time rather than at bind time, so a login after
                // the list was shown is picked up.
                if (service.isLogin(context)) {
                    val userService = YGRouterManager.getInstance(context).getService(
                        "/login/user"
                    ) as IUserService
                    val user = userService.getUser(context)
                    // A null user falls to the final else branch, the same as an unknown userType.
                    if (user != null && user.userType == 1) {
                        //goto 商品详情
                        var bundle = ShopUtil.setShopDetailData(
                            item.sku.spuId.toString(),
                            item.sku.id.toString(),
                            item.orderType,
                            activityId = item.activityId, objectId = item.objectId


                        )
                        // wsId is added to the bundle that ShopUtil builds, as a string.
                        bundle.putString("wsId", item.wsId.toString())
                        YGRouterManager.getInstance(context)
                            .navigateUrl("/shopping/detail", bundle)
                    } else if (user != null && user.userType == 2) {
                        // Type 2 users go straight to the sign-up page, with no dialog first.
                        val bundle = Bundle()
                        bundle.putString("entryPoint", "/store/member/settled")
                        YGRouterManager.getInstance(context)
                            .navigateUrl("/YGFlutter/YGFlutterActivity", bundle)
                    } else {
                        mSingleButtonDialog.show()
                        // The listener is set after show(), and it replaces the one from the last
                        // click. The sure button therefore always acts for this click.
                        mSingleButtonDialog.setOnSureListener(object : SingleButtonDialog.OnSureListener {
                            override fun onSure() {
                                //goto 入驻页面
                                val bundle = Bundle()
                                bundle.putString("entryPoint", "/store/member/settled")
                                YGRouterManager.getInstance(context).navigateUrl("/YGFlutter/YGFlutterActivity", bundle)
                            }
                        })
                    }
                } else {
                    // Content and button text are set again on each click before the dialog is
                    // shown.
                    mLoginDialog.setContent("您还未登录，请先登录")
                    mLoginDialog.setButton("去登录")
                    mLoginDialog.show()
                    mLoginDialog.setOnSureListener(object : SingleButtonDialog.OnSureListener {
                        override fun onSure() {
                            // navigateUrl is called here with no bundle.
                            YGRouterManager.getInstance(context)
                                .navigateUrl("/login/index")
                            //goto 登录页
                        }
                    })

                }
            }
        })


    }
}
