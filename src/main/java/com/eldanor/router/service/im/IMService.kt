package com.eldanor.router.service.im

import android.content.Context
import android.graphics.Bitmap

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * IM交互拓展, found at ServicePath.IM.IM_SERVICE_PATH. conversationType 3 is customer service,
 * every other value a private chat.
 */
interface IMService : IProvider {

    fun login(token: String?)

    fun logout()

    fun isLogin(): Boolean

    fun startCustomerServiceChat(context: Context, enterUrl: String)

    fun shareGoods(
        goodsName: String, goodsDesc: String, goodsImage: String, spuId: String,
        goodsMarketPrice: String, goodsPrice: String, goodsShopName: String, skuId: String,
        orderType: String, objectId: String, activityId: String, context: Context
    )

    fun shareCard(context: Context, title: String, thumb: String, routerPath: String)

    fun shareCard(context: Context, title: String, thumb: Bitmap, routerPath: String)

    fun startChat(context: Context, conversationType: Int, targetId: String, title: String)

    fun startPrivateChat(context: Context, targetId: String, title: String)

    fun sendGoodsMsg(
        goodsName: String, goodsDesc: String, goodsImage: String, spuId: String,
        goodsMarketPrice: String, goodsPrice: String, goodsShopName: String, skuId: String,
        orderType: String, objectId: String, activityId: String, conversationType: Int,
        targetId: String, sourceType: Int = 0, topName: String = "", extJson: String? = ""
    )

    fun shareImageAndText(context: Context, localImgPath: String?, text: String?)
}
