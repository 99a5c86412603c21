package com.eldanor.module_im

import android.content.Context
import android.graphics.Bitmap

import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.router.config.ServicePath
import com.eldanor.router.service.im.IMService

import io.rong.imlib.model.Conversation

/**
 * Router-facing IMService that forwards each call to IMUtils. init is a no-op. IM setup is done by
 * IMApplication.initRongIM.
 */
@Route(path = ServicePath.IM.IM_SERVICE_PATH)
class IMServiceImp : IMService {
    override fun init(context: Context?) {
    }

    override fun login(token: String?) {
        // A null or empty token falls back to the no-argument IMUtils.login(). Any non-empty token
        // is passed through as given.
        if (token == null || token.isEmpty()) {
            IMUtils.login()
        } else {
            IMUtils.login(token)
        }
    }

    override fun logout() {
        IMUtils.logout()
    }

    override fun isLogin(): Boolean {
        return IMUtils.isLogin()
    }

    override fun startCustomerServiceChat(context: Context, enterUrl: String) {
        IMUtils.startCustomerServiceChat(context, enterUrl)
    }

    override fun shareGoods(
        goodsName: String,
        goodsDesc: String,
        goodsImage: String,
        spuId: String,
        goodsMarketPrice: String,
        goodsPrice: String,
        goodsShopName: String,
        skuId: String,
        orderType: String,
        objectId: String,
        activityId: String,
        context: Context
    ) {
        IMUtils.shareGoods(
            goodsName,
            goodsDesc,
            goodsImage,
            spuId,
            goodsMarketPrice,
            goodsPrice,
            goodsShopName,
            skuId,
            orderType,
            objectId,
            activityId,
            context
        )
    }

    override fun shareCard(context: Context, title: String, thumb: String, routerPath: String) {
        IMUtils.shareCard(context, title, thumb, routerPath)
    }

    /**
     * Same as the overload above, but the thumbnail is a Bitmap instead of a string.
     */
    override fun shareCard(
        context: Context,
        title: String,
        thumb: Bitmap,
        routerPath: String
    ) {
        IMUtils.shareCard(context, title, thumb, routerPath)
    }

    override fun startChat(context: Context, conversationType: Int, targetId: String, title: String) {
        // Only 0 (PRIVATE) and 1 (GROUP) open a chat. Any other value returns without doing
        // anything.
        if (conversationType == 0)
            IMUtils.startChat(context, Conversation.ConversationType.PRIVATE, targetId, title)
        else if (conversationType == 1)
            IMUtils.startChat(context, Conversation.ConversationType.GROUP, targetId, title)
    }

    override fun startPrivateChat(context: Context, targetId: String, title: String) {
        IMUtils.startPrivateChat(context, targetId, title)
    }

    override fun sendGoodsMsg(
        goodsName: String,
        goodsDesc: String,
        goodsImage: String,
        spuId: String,
        goodsMarketPrice: String,
        goodsPrice: String,
        goodsShopName: String,
        skuId: String,
        orderType: String,
        objectId: String,
        activityId: String,
        conversationType: Int,
        targetId: String,
        sourceType: Int,
        topName: String,
        extJson: String?
    ) {

        var convType: Conversation.ConversationType
        // Only 3 maps to CUSTOMER_SERVICE. 0, 1, 2 and every other value, including negatives, are
        // sent as PRIVATE.
        if (conversationType == 0)
            convType = Conversation.ConversationType.PRIVATE
        else if (conversationType == 1)
            convType = Conversation.ConversationType.PRIVATE
        else if (conversationType == 2)
            convType = Conversation.ConversationType.PRIVATE
        else if (conversationType == 3)
            convType = Conversation.ConversationType.CUSTOMER_SERVICE
        else
            convType = Conversation.ConversationType.PRIVATE
        IMUtils.sendGoodsMsg(
            goodsName,
            goodsDesc,
            goodsImage,
            spuId,
            goodsMarketPrice,
            goodsPrice,
            goodsShopName,
            skuId,
            orderType,
            objectId,
            activityId,
            convType,
            targetId,
            sourceType,
            topName,
            extJson
        )
    }

    /**
     * localImgPath and text may be null. Both are forwarded unchanged, so IMUtils decides what an
     * absent image or text means.
     */
    override fun shareImageAndText(context: Context, localImgPath: String?, text: String?) {
        IMUtils.shareImageAndText(context, localImgPath, text)
    }

}
