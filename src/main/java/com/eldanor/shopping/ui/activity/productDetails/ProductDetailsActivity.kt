/*
 * Product detail screen, reached through the "/shopping/detail" route, that reads an order type
 * from its launch intent. It places either GiftDetailFragment or ProductDetailFragment in
 * frameLayout under the tag "fragment". Bus events, sharing, chat and activity results all find
 * the loaded fragment again by that tag. Sharing goes through the view model, and the response is
 * observed and shown in a share popup. Chat sends the fragment's goods data through the IM
 * service. The lifecycle overrides release the player, refresh the cart, dismiss permission
 * dialogs and post an event on finish.
 */
package com.eldanor.shopping.ui.activity.productDetails

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.lib_util.Permission
import com.eldanor.lib_util.YGUtils
import com.eldanor.player.YGAliPlayer
import com.eldanor.push.buriedPoint.EBuriedPoint
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.push.share.ShareUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.ShopDetailBeanV2
import com.eldanor.shopping.databinding.ActivityProductDetailsBinding
import com.eldanor.shopping.ui.activity.gift.GiftDetailFragment
import com.eldanor.widget.bean.ShareResponseBean
import com.eldanor.widget.bean.ShopDetailStoreBean
import com.eldanor.widget.views.dialog.SingleButtonDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.socialize.UMShareAPI
import java.util.Objects

/**
 * 页面：商品详情页
 */
@Route(path = "/shopping/detail")
class ProductDetailsActivity : BaseActivity<ProductDetailsViewModel, ActivityProductDetailsBinding>(),
    View.OnClickListener {
    /**
     * Read from the launch intent's "orderType" extra. A null or empty value stops setup with an
     * error dialog, "33" selects the gift fragment, and any other value selects the product
     * fragment.
     */
    private var mOrderType: String? = null

    override fun layoutId(): Int {
        return R.layout.activity_product_details
    }
    /**
     * Public read-only access to the inherited viewModel.
     */
    val viewModelRef: ProductDetailsViewModel
        get() = viewModel

    public override fun initView(savedInstanceState: Bundle?) {
        onLive()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Does not call super, so no state is saved
    }

    /** LiveData事件  */
    private fun onLive() {
        // Each code acts on the fragment tagged "fragment" only when it is a
        // ProductDetailFragment, so under the gift fragment the chat and sample-order codes do
        // nothing. Codes not listed here are ignored.
        LiveEventBus.get(EventMessage::class.java)
            .observe(this) { eventMessage: EventMessage ->
                if (eventMessage.code == 1000009) {
                    mActivity.finish()
                } else if (eventMessage.code == 10000036) {
                    //聊天按钮//跳我的聊天
                    val fragment: Fragment? =
                        supportFragmentManager.findFragmentByTag("fragment")
                    if (fragment is ProductDetailFragment) {
                        val fragment = fragment
                        // Chat uses the beans the product fragment holds at that moment, and
                        // startChat handles either of them being null.
                        startChat(
                            fragment.mShopDetailBean,
                            fragment.mShopStoreInfoBean
                        )
                    }
                } else if (eventMessage.code == 10000037) { //样品订单
                    val fragment: Fragment? =
                        supportFragmentManager.findFragmentByTag("fragment")
                    if (fragment is ProductDetailFragment) {
                        fragment.isSampleOrder()
                    }
                } else if (eventMessage.code == 10000040) {
                    finish()
                }
            }
    }

    public override fun initData() {
        setToolBar("商品详情", false)
        StatusBarUtil.setStatusBar(this)
        //解析数据
        mOrderType = intent.extras?.getString("orderType")
        // With no order type there is nothing to show. Back and outside touches can't cancel the
        // dialog, so its button, which finishes the activity, is the only way out. The early
        // return skips both the fragment and the share observer.
        if (YGUtils.isEmpty(mOrderType)) {
            val singleButtonDialog = SingleButtonDialog(mActivity)
            singleButtonDialog.setTitle("提示")
            singleButtonDialog.setContent("商品数据有误")
            singleButtonDialog.setButton("确定")
            singleButtonDialog.setCancelable(false)
            singleButtonDialog.setCanceledOnTouchOutside(false)
            singleButtonDialog.setOnSureListener(object : SingleButtonDialog.OnSureListener {
                override fun onSure() {
                    singleButtonDialog.dismiss()
                    this@ProductDetailsActivity.finish()
                }
            })
            singleButtonDialog.show()
            return
        }
        //加载Fragment
        initFragment()
        // The share result arrives here after shareGoods calls getShareData. A null value is
        // ignored; otherwise the LiveData's current value is turned into JSON and passed to the
        // share popup.
        viewModel.shareResponseBean.observe(this) { shareResponseBean: ShareResponseBean? ->
            if (shareResponseBean != null) {
                ShareUtil.showSharePopup(
                    mActivity,
                    Gson().toJson(viewModel.shareResponseBean.value)
                )
            }
        }
    }

    /** 加载Fragment  */
    private fun initFragment() {
        // Avoids running a fragment transaction on an activity that is already finishing or
        // destroyed.
        if (isFinishing || isDestroyed) {
            return
        }
        // Both branches use the same container and the same "fragment" tag, so later lookups by
        // tag find whichever fragment was loaded.
        if (Objects.equals(mOrderType, "33")) {
            val mTransaction = supportFragmentManager.beginTransaction()
            val giftDetailFragment = GiftDetailFragment()
            mTransaction.replace(R.id.frameLayout, giftDetailFragment, "fragment")
            // commitNow attaches the fragment synchronously, so tag lookups made right after
            // initData already see it.
            mTransaction.commitNow()
        } else {
            // The instance is kept in the field and reused if initFragment runs again.
            if (fragment == null) {
                fragment = ProductDetailFragment()
            }
            val mTransaction = supportFragmentManager.beginTransaction()
            mTransaction.replace(R.id.frameLayout, fragment!!, "fragment")
            mTransaction.commitNow()
        }
    }


    /**
     * Set only by the product branch of initFragment. It stays null for gift details, and
     * onRestart then skips the cart refresh.
     */
    var fragment: ProductDetailFragment? = null

    override fun onClick(v: View?) {
        super.onClick(v)
    }

    /**
     * @param shareStoreNo 分享店铺ID
     * @param shareId      分享Id
     * @param type         分享类型（默认是0）
     */
    fun shareGoods(shareStoreNo: String = "", shareId: String = "", type: Int = 0) {
        // Sharing needs a logged-in user; when the login check returns false, nothing is
        // requested.
        if (!YGUserService.isLoginGotoLogin(mActivity)) {
            return
        }
        try {
            val fragment: Fragment? =
                supportFragmentManager.findFragmentByTag("fragment")
            // Only a product fragment with loaded detail data can be shared; otherwise no request
            // or tracking event is sent. For example, shareGoods() with its defaults sends empty
            // store and share ids and a null userType, while type 1 sends the product's userType
            // as text.
            if (fragment is ProductDetailFragment) {
                val shopDetailBean = fragment.shopDetailBean
                if (shopDetailBean != null) {
                    viewModel.getShareData(
                        shopDetailBean.spuId,
                        shopDetailBean.skuId,
                        shopDetailBean.orderType.toString(),
                        shopDetailBean.objectId,
                        shopDetailBean.activityId,
                        shareStoreNo = shareStoreNo,
                        shareId = shareId,
                        userId = YGUserService.getUser(mActivity)?.id,
                        userType = if (type == 1) shopDetailBean.userType.toString() else null
                    )
                    //埋点
                    YGBuriedPoint.setBuriedPointData(
                        EBuriedPoint.SHARE_CLICK,
                        fragment.getBuriedPoint(fragment.shopDetailBean)
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception while building the request or the tracking data is printed and
            // swallowed.
            e.printStackTrace()
        }
    }

    /**
     * 分享回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment: Fragment? =
            supportFragmentManager.findFragmentByTag("fragment")
        // The result goes to whichever fragment holds the tag, product or gift, and then to
        // UMShareAPI so share flows can complete.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 客服交流
     */
    fun startChat(
        mShopDetailBean: ShopDetailBeanV2?,
        mShopStoreInfoBean: ShopDetailStoreBean?
    ) {
        // A user who is not logged in is sent to the login route instead of a chat, and has to
        // start the chat again afterwards.
        if (!YGUserService.isLogin(mActivity)) {
            YGRouterManager.getInstance(mActivity).navigateUrl("/login/index")
            return
        }
        val mIMService = YGRouterManager.getInstance(mActivity).getIMService()
            ?: return
        // When the chat service is not logged in, this only starts its login and returns, so this
        // tap opens no chat.
        if (!mIMService.isLogin()) {
            mIMService.login("")
            return
        }
        if (mShopDetailBean != null) {
            // Order types 15 and 16 need store info, and without it nothing happens. Other types
            // fall back to an empty store bean.
            if ((mShopDetailBean.orderType == 15 || mShopDetailBean.orderType == 16) && mShopStoreInfoBean == null) {
                return
            }
            val bean = mShopStoreInfoBean ?: ShopDetailStoreBean()
            //商品图片
            var imageUrl = mShopDetailBean.goodsImageUrl
            if (YGUtils.isEmpty(imageUrl)) {
                imageUrl = mShopDetailBean?.imageUrl
                if (YGUtils.isEmpty(imageUrl)) {
                    imageUrl = ""
                }
            }
            //1自营、2商家
            var type = "2"
            var memberId = ""
            var consultation = 0
            // A missing or "0" memberId opens the customer-service chat with type "1", the fixed
            // memberId and consultation 3. Any other memberId opens a private chat with that
            // store, using type "2" and consultation 0.
            if (YGUtils.isEmpty(bean.memberId) || Objects.equals(bean.memberId, "0")) {
                type = "1"
                memberId = "yeugo1001"
                mIMService.startCustomerServiceChat(mActivity, "")
                consultation = 3
            } else {
                memberId = bean.memberId.toString()
                mIMService.startPrivateChat(mActivity, memberId, bean.storeName)
            }
            //联系客服埋点
            YGBuriedPoint.setBuriedPointData(
                EBuriedPoint.CONTACT, mapOf(
                    Pair("contact_type", type),
                )
            )
            // The goods card is sent after the chat has been opened. A failure here is printed and
            // leaves the chat open.
            try {
                mIMService.sendGoodsMsg(
                    mShopDetailBean.goodsName,   //标题
                    mShopDetailBean.goodsDesc,   //子标题
                    imageUrl.toString(),         //图片
                    mShopDetailBean.spuId,         //商品Id
                    mShopDetailBean.marketPrice.toString(),   //建议零售价,原来的价格
                    mShopDetailBean.salePrice.toString(),     //商品售价（底部按钮）
                    bean.storeName,              //店铺名称
                    mShopDetailBean.skuId,         //商品SKU
                    mShopDetailBean.orderType.toString(),         //下单类型（链接跳转）
                    mShopDetailBean.objectId.toString(),          //下单类型的对应活动ＩＤ
                    mShopDetailBean.activityId.toString(),//活动ＩＤ
                    consultation,                                 //是否是店铺咨询
                    memberId                                      //店铺memberId
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        // Releases the shared player and closes any permission dialog before the base class tears
        // down.
        YGAliPlayer.get().release()
        Permission.closeDialog()
        super.onDestroy()
    }

    /*********************************************重启更新购物车数量 */
    override fun onRestart() {
        super.onRestart()
        // Refreshes the cart count when the user returns to this page.
        fragment?.refreshFreshCart()
    }

    //===========================权限回调========================
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Removes the permission tip dialog once the system reports the result.
        Permission.dismissPermissionTopTipDialog()
    }

    override fun finish() {
        // Every finish that goes through this method, including the error dialog's button and the
        // last bus code, first posts event 300026, but only for a logged-in user.
        if (YGUserService.isLogin(this)) {
            LiveEventBusUtil.post(EventMessage(300026))
        }
        super.finish()
    }
}
