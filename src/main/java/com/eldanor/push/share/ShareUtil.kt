/*
 * Turns a JSON share payload into a channel picker and then carries out the chosen share: WeChat
 * friends, WeChat moments, an in-app community chat card, a saved poster or a text page.
 * showSharePopup parses the payload into a ShareResponseBean and picks the channels SharePopup
 * offers from contentType, and for goods also from the ext JSON's orderType. Its listener then
 * dispatches by contentType to shareGoods, shareWeb, shareHealthCard or the mini-program helpers.
 * Goods and health-card shares often open a dialog first, and only share from that dialog's
 * callback once it has a rendered bitmap. The companion holds shared state, mLocalType and
 * mLocalParams, which setLocalType fills before a share; dismissing the popup or the poster dialog
 * resets it. Separate helpers send images straight to WeChat through system intents or the WeChat
 * OpenSDK.
 */
package com.eldanor.push.share

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.core.content.FileProvider
import com.google.gson.Gson
import com.eldanor.framework.utils.EnvironmentConfig
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.JsonManager
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.push.buriedPoint.EBuriedPoint
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.router.YGRouterManager
import com.eldanor.router.models.FlutterCallBackEnum
import com.eldanor.router.models.FlutterCallBackModel
import com.eldanor.router.parse.YGRouterParse
import com.eldanor.router.service.flutter.IFlutterService
import com.eldanor.router.service.im.IMService
import com.eldanor.widget.bean.ESHareContentType
import com.eldanor.widget.bean.EShare
import com.eldanor.widget.bean.ShareGoodsBean
import com.eldanor.widget.bean.ShareResponseBean
import com.eldanor.widget.share.ShareHealthCardDialog
import com.eldanor.widget.share.ShareHealthCardPosterDialog
import com.eldanor.widget.share.ShareIntensiveDialog
import com.eldanor.widget.share.SharePopup
import com.eldanor.widget.share.SharePosterDialog
import com.eldanor.widget.share.ShareSingleDialog
import com.eldanor.widget.share.ShareSinglePosterDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.bean.SHARE_MEDIA
import java.io.File
import java.net.URLEncoder

/**
 * des : 分享工具类
 */
class ShareUtil {

    /**
     * All members are static-style companion members, so the two local fields below are shared by
     * every caller in the process, and a second share started before the first is dismissed sees
     * the same values.
     */
    companion object {

        /**
         * Set by setLocalType and read only by showPoster, which passes it to
         * SharePosterDialog.setData; resetLocalType returns it to 0 when the popup or the poster
         * dialog is dismissed.
         */
        private var mLocalType = 0
        /**
         * Written by setLocalType and resetLocalType only; no method shown reads it.
         */
        private var mLocalParams: String? = null

        /**
         * 分享接口
         * shareJson: 分享的json
         */
        fun showSharePopup(mActivity: Activity?, shareJson: String? = "") {
            // An empty or null shareJson yields no bean, which the guard below turns into an early
            // return with only a log line.
            val shareBean: ShareResponseBean? = if (!YGUtils.isEmpty(shareJson)) {
                JsonManager.fromJson(shareJson, ShareResponseBean::class.java)
            } else {
                null
            }
            // The popup needs a live Activity, so a finishing or destroyed one is rejected
            // together with a missing bean, and nothing is shown.
            if (shareBean == null
                    || mActivity == null
                    || mActivity.isFinishing
                    || mActivity.isDestroyed) {
                LogUtil.e("===showSharePopup异常")
                return
            }
            // The ext field carries a second JSON object with goods details; it is parsed here
            // only to read orderType for the channel choice below.
            val shareExtBean = JsonManager.fromJson(shareBean.ext,ShareGoodsBean::class.java)
            // The first matching branch wins. For example, contentType 1 with ext orderType "5"
            // gets WECHAT and COMMUNITY; contentType 1 with orderType "2" falls through to the
            // last branch, where a non-empty goodsExt.shareContent gives all five channels.
            val popup: SharePopup = when {
                shareBean.contentType  == ESHareContentType.CONTENT_TYPE_14.contentType    // 分享h5
                        || shareBean.contentType  == ESHareContentType.CONTENT_TYPE_15.contentType // 分享课程直播回看h5
                -> {
                    SharePopup(mActivity, EShare.WECHAT, EShare.WECHAT_CIRCLE)
                }
                shareBean.contentType  == ESHareContentType.CONTENT_TYPE_9.contentType
                        || shareBean.contentType  == ESHareContentType.CONTENT_TYPE_25.contentType
                        || shareBean.contentType  == ESHareContentType.CONTENT_TYPE_26.contentType
                -> {
                    SharePopup(mActivity, EShare.WECHAT)        // 我的卡卷分享配置图片
                }
                shareBean.contentType == 1 && shareExtBean != null && (shareExtBean.orderType == "5"
                        || shareExtBean.orderType == "6" || shareExtBean.orderType == "30") -> { // 好客服务分享，
                    SharePopup(mActivity, EShare.WECHAT, EShare.COMMUNITY)
                }
                else -> {
                    // Content types 21 and 23 (health cards) also reach this branch, so their
                    // channel set depends on goodsExt.shareContent as well.
                    val shareContent = shareBean.goodsExt?.shareContent
                    if (shareContent != null && shareContent.size > 0) {
                        SharePopup(mActivity,EShare.WECHAT, EShare.WECHAT_CIRCLE, EShare.COMMUNITY,EShare.POSTER,EShare.SHARE_TEXT)
                    } else {
                        SharePopup(mActivity)
                    }
                }
            }
            // The popup hands this bean back as mShareBean in the listener, so the dispatch below
            // reads the same object parsed above.
            popup.shareResponseBean = shareBean
            // Dispatch by contentType once the user picks a channel. Content types that match none
            // of the branches do nothing, and for 9, 25 and 26 every channel except WECHAT is
            // ignored.
            popup.setOnShareListener { mShareBean, shareType ->
                if (mShareBean == null) return@setOnShareListener
                when {
                    mShareBean.contentType  == ESHareContentType.CONTENT_TYPE_1.contentType -> { // 分享商品
                        shareGoods(mActivity, mShareBean, shareType)
                    }
                    mShareBean.contentType  == ESHareContentType.CONTENT_TYPE_14.contentType    // 分享h5
                            || mShareBean.contentType  == ESHareContentType.CONTENT_TYPE_15.contentType -> { // 分享课程直播回看h5
                        shareWeb(mActivity, mShareBean, shareType)
                    }
                    mShareBean.contentType  == ESHareContentType.CONTENT_TYPE_21.contentType // 健康卡分享
                            || mShareBean.contentType  == ESHareContentType.CONTENT_TYPE_23.contentType -> {    // 蜗店健康卡分享
                        shareHealthCard(mActivity, mShareBean, shareType)
                    }
                    mShareBean.contentType  == ESHareContentType.CONTENT_TYPE_9.contentType -> { // 我的卡卷分享配置图片
                        if (shareType == EShare.WECHAT) {
                            shareWXMinProgramByUrl(mActivity, mShareBean)
                        }
                    }
                    // Types 25 and 26 also report success back to Flutter, but only after the
                    // WeChat branch has started the mini-program share.
                    mShareBean.contentType  == ESHareContentType.CONTENT_TYPE_25.contentType -> { // 卖酒渠道持有商品券 分享带返回flutter
                        if (shareType == EShare.WECHAT) {
                            shareWXMinProgramByUrl(mActivity, mShareBean)
                            callbackToFlutter(mActivity, hashMapOf<Any, Any>("wxShare" to 1))
                        }
                    }
                    mShareBean.contentType  == ESHareContentType.CONTENT_TYPE_26.contentType -> { // 卡券定向分享带返回flutter
                        // /pages/webview/index?url= 后面的h5地址需要转码
                        var targetPagePathAndParams = mShareBean.shareUrl
                        // The H5 address after "url=" must be percent-encoded, or its own "?" and
                        // "&" would be read as parameters of the mini-program page. If encoding
                        // throws, the original shareUrl is kept.
                        try {
                            mShareBean.shareUrl?.let {shareUrl ->
                                val startUrl = "/pages/webview/index?url="
                                if (shareUrl.startsWith(startUrl)) {
                                    val h5Url = shareUrl.substring(shareUrl.indexOf("=") + 1)
                                    targetPagePathAndParams =
                                        startUrl + URLEncoder.encode(h5Url, "UTF-8").toString()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The bean is changed in place, so shareWXMinProgramByUrl below reads the
                        // encoded path from shareUrl.
                        mShareBean.shareUrl = targetPagePathAndParams

                        if (shareType == EShare.WECHAT) {
                            shareWXMinProgramByUrl(mActivity, mShareBean)
                            callbackToFlutter(mActivity, hashMapOf<Any, Any>("wxShare" to 1))
                        }
                    }
                }
            }
            // Clears the local type set by setLocalType so the next share starts from 0.
            popup.setOnDismissListener {
                resetLocalType()
            }
            popup.show()

        }

        /**
         * 分享商品
         */
        fun shareGoods(mActivity: Activity, shareResponseBean: ShareResponseBean, shareType: EShare) {
            // Gson is used here with a catch, so a malformed or missing ext leads to a silent
            // return with no tracking and no share.
            val data = try {
                Gson().fromJson(shareResponseBean.ext, ShareGoodsBean::class.java)
            } catch (e: Exception) {
                null
            }
            if (data == null) return
            // Tracking comes before the share: product fields go in as SHARE_METHOD data, then a
            // share_goods_detail event with the channel name.
            val buriedPointMap = getBuriedPointMap(shareResponseBean, data, shareType)
            YGBuriedPoint.setBuriedPointData(EBuriedPoint.SHARE_METHOD, buriedPointMap)
            YGBuriedPoint.setBuriedPoint(
                mActivity, "share_goods_detail",
                mapOf("share_type" to shareType.content)
            )
            when (shareType) {
                EShare.WECHAT -> {  // 微信好友
                    // For WeChat friends, orderTypes "2", "11", "15" and "16" and "3" first render
                    // a card in a dialog and share that bitmap once onBitmap fires. Every other
                    // orderType shares straight away with the goods image URL as the thumbnail.
                    when (data.orderType) {
                        "2","11","15","16" -> { // 集约
                            val dialog = ShareIntensiveDialog(mActivity)
                            dialog.setData(shareResponseBean, object : ShareIntensiveDialog.OnBackListener{
                                override fun onBitmap(bitmap: Bitmap?) {
                                    dialog.dismiss()
                                    shareWXMinProgramByBitmap(
                                        mActivity,
                                        shareResponseBean, bitmap
                                    )
                                }
                            })
                        }
                        "3" -> {  // 买单
                            val dialog = ShareSingleDialog(mActivity)
                            dialog.setData(shareResponseBean, object : ShareSingleDialog.OnBackListener{
                                override fun onBitmap(bitmap: Bitmap?) {
                                    dialog.dismiss()
                                    shareWXMinProgramByBitmap(
                                        mActivity,
                                        shareResponseBean, bitmap
                                    )
                                }
                            })

                        }
                        else -> {       // 普通/秒杀/平价
                            // shareWXMinProgramByUrl reads thumbData, so it must be filled before
                            // that call.
                            shareResponseBean.thumbData = shareResponseBean.shareParams?.goodsImageUrl
                            shareWXMinProgramByUrl(
                                mActivity,
                                shareResponseBean
                            )
                        }
                    }
                }
                EShare.WECHAT_CIRCLE -> {   // 朋友圈
                    // The third argument becomes shareParams.sType in showPoster: 1 for the
                    // moments flow here, 0 for the saved poster below.
                    showPoster(mActivity, shareResponseBean, 1, data.orderType)
                }
                EShare.COMMUNITY -> {   // 好客社区
                    shareToCommunity(mActivity, shareResponseBean, data)
                }
                EShare.POSTER -> { // 保存海报
                    showPoster(mActivity, shareResponseBean, 0, data.orderType)
                }
                EShare.SHARE_TEXT -> {
                    // The whole bean goes to the /shopping/shareText route as JSON under the
                    // "data" key.
                    var bundle = Bundle()
                    bundle.putString("data", JsonManager.toJson(shareResponseBean))
                    YGRouterManager.getInstance(mActivity).navigateUrl("/shopping/shareText",bundle)
                }
                else -> {

                }
            }
        }


        /**
         * H5的分享
         */
        private fun shareWeb(mActivity: Activity, shareResponseBean: ShareResponseBean, type: EShare) {
            // Web shares use h5Url rather than shareUrl; channels other than the two WeChat ones
            // are ignored.
            when (type) {
                EShare.WECHAT -> {  // 微信好友
                    ShareService.shareWeb(
                        mActivity, shareResponseBean.h5Url,
                        shareResponseBean.title, shareResponseBean.thumbData,
                        shareResponseBean.description, SHARE_MEDIA.WEIXIN
                    )
                }
                EShare.WECHAT_CIRCLE -> { // 微信朋友圈
                    ShareService.shareWeb(
                        mActivity, shareResponseBean.h5Url,
                        shareResponseBean.title, shareResponseBean.thumbData,
                        shareResponseBean.description, SHARE_MEDIA.WEIXIN_CIRCLE
                    )
                }
                else -> {

                }
            }
        }


        /**
         * 健康卡分享
         */
        private fun shareHealthCard(mActivity: Activity, shareResponseBean: ShareResponseBean?, type: EShare) {
            // A null bean means the WECHAT branch does nothing, while the poster branch still
            // shows an empty dialog.
            when (type) {
                EShare.WECHAT -> { // 微信好友
                    shareResponseBean?.apply {
                        shareWXMinProgramByUrl(mActivity, this)
                    }
                }
                EShare.WECHAT_CIRCLE,
                EShare.POSTER -> { // 微信朋友圈 / 保存海报
                    val dialog = ShareHealthCardPosterDialog(mActivity)
                    shareResponseBean?.apply {
                        try {
                            // sType tells the poster dialog which flow it serves: 1 for WeChat
                            // moments, 0 for saving the poster. A failure in setData is only
                            // printed, and the dialog is still shown.
                            shareParams?.sType = if (type == EShare.WECHAT_CIRCLE) 1 else 0
                            dialog.setData(this)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // The listener is attached after show(); it sends the rendered bitmap to
                    // WeChat moments and closes the dialog.
                    dialog.show()
                    val listener = object : ShareHealthCardPosterDialog.OnShareListener {
                        override fun onShareWXCircle(bitmap: Bitmap) {
                            ShareService.shareImgBitmap(mActivity, SHARE_MEDIA.WEIXIN_CIRCLE, bitmap)
                            dialog.dismiss()
                        }
                    }
                    dialog.setOnShareListener(listener)
                }
                EShare.COMMUNITY -> { // 派龙社区
                    // The community share waits for the dialog to render a card bitmap, then sends
                    // it with a link through the IM service found at "/im/service".
                    val dialog = ShareHealthCardDialog(mActivity)
                    val listener = object : ShareHealthCardDialog.OnBitmapListener {
                        override fun onBitmap(bitmap: Bitmap?) {
                            dialog.dismiss()
                            val mService =
                                YGRouterManager(mActivity).getService("/im/service") as IMService?


                            val data = JsonManager.fromJson(
                                shareResponseBean?.ext,
                                ShareGoodsBean::class.java
                            )
                            // Query parameters are added only when the ext JSON has a non-empty
                            // shareId. orderType is 32 for content type 21, 34 for 23, and 0
                            // otherwise. For example, type 21 with shareStoreNo "S1" and shareId
                            // "9" gives "?shareStoreNo=S1&shareId=9&orderType=32".
                            val suffix = StringBuffer()
                            if ( data != null) {
                                data?.let {
                                    if (YGUtils.isNotEmpty(it.shareId)) {
                                        suffix.append("?shareStoreNo=" + it.shareStoreNo)
                                        suffix.append("&shareId=" + it.shareId)
                                        // 按健康卡类型带上对应的orderType
                                        if (shareResponseBean != null) {
                                            suffix.append("&orderType=${if (shareResponseBean.contentType == ESHareContentType.CONTENT_TYPE_21.contentType)
                                                32
                                            else if (shareResponseBean.contentType == ESHareContentType.CONTENT_TYPE_23.contentType)
                                                34
                                            else 
                                                0
                                            }")
                                        }
                                    }
                                }
                            }

                            // The link uses the first entry of YGRouterParse.whitelist as its
                            // base; with no shareId the suffix is empty and the link is the bare
                            // path.
                            val url =
                                "${YGRouterParse.whitelist[0]}/health/buyHealthCard$suffix"
                            // A missing bitmap shows a failure toast, while a missing IM service
                            // skips the share without telling the user.
                            if (bitmap != null) {
                                if (mService != null) {
                                    mService.shareCard(
                                        mActivity,
                                        "${shareResponseBean?.title}",
                                        bitmap,
                                        url
                                    )
                                }
                            } else {
                                YGToast.showToast(mActivity, "分享失败")
                            }
                        }
                    }
                    dialog.setDataAndListener(shareResponseBean, listener)
                }
                else -> {

                }
            }
        }

        /**
         * Shares as a WeChat mini program with a bitmap the caller rendered. Debug builds go
         * through ShareService.shareWXMinProgram, and other builds go through shareMinProgram with
         * SHARE_MEDIA.WEIXIN. shareUrl fills two argument positions in both calls.
         */
        fun shareWXMinProgramByBitmap(mActivity: Activity, shareResponseBean: ShareResponseBean, bitmap: Bitmap?) {
            // 获取分享信息
            if (EnvironmentConfig.isDebug) {
                ShareService.shareWXMinProgram(
                    mActivity,
                    shareResponseBean.shareUrl, shareResponseBean.title,
                    shareResponseBean.description, shareResponseBean.shareUrl,
                    shareResponseBean.userName,
                    bitmap
                )
            } else {
                ShareService.shareMinProgram(
                    mActivity, SHARE_MEDIA.WEIXIN,
                    shareResponseBean.shareUrl, shareResponseBean.title,
                    shareResponseBean.description, shareResponseBean.shareUrl,
                    shareResponseBean.userName, bitmap
                )
            }
        }

        /**
         * Same two-way debug split as shareWXMinProgramByBitmap, but the thumbnail is the bean's
         * thumbData, which shareGoods sets to goodsImageUrl for ordinary goods.
         */
        fun shareWXMinProgramByUrl(mActivity: Activity, shareResponseBean: ShareResponseBean) {
            // 获取分享信息
            if (EnvironmentConfig.isDebug) {
                ShareService.shareWXMinProgram(
                    mActivity,
                    shareResponseBean.shareUrl, shareResponseBean.title,
                    shareResponseBean.description, shareResponseBean.shareUrl,
                    shareResponseBean.userName,
                    shareResponseBean.thumbData
                )
            } else {
                ShareService.shareMinProgram(
                    mActivity, SHARE_MEDIA.WEIXIN,
                    shareResponseBean.shareUrl, shareResponseBean.title,
                    shareResponseBean.description, shareResponseBean.shareUrl,
                    shareResponseBean.userName, shareResponseBean.thumbData
                )
            }
        }



        /**
         * Builds the tracking map that shareGoods stores under SHARE_METHOD. If any argument is
         * null an empty map is returned, so the event is still recorded without product fields.
         */
        private fun getBuriedPointMap(shareResponseBean: ShareResponseBean?, goodsBean: ShareGoodsBean?, shareType: EShare?): Map<String, Any?> {
            return if (shareResponseBean != null && goodsBean != null && shareType != null)
                mapOf(
                    "commodity_id" to goodsBean.spuId,
                    "commodity_name" to shareResponseBean.shareParams?.goodsName,
                    "original_price" to shareResponseBean.shareParams?.goodsMarketPrice,
                    "present_price" to shareResponseBean.shareParams?.goodsSaleMinPrice,
                    "discount_price" to shareResponseBean.shareParams?.goodsSaleMinPrice,
                    "share_type" to shareType.content
                )
            else
                mapOf()
        }


        /**
         * 分享到好客社区
         */
        fun shareToCommunity(mActivity: Activity, shareResponseBean: ShareResponseBean, data: ShareGoodsBean) {
            // Empty ids become "0" and an empty orderType becomes "2", so the link always has
            // every parameter. For example, spuId "88" with the rest empty gives
            // "?spuId=88&skuId=0&orderType=2&objectId=0&activityId=0", and that defaulted "2"
            // routes the share into the intensive branch below.
            var objectId = data.objectId
            var activityId = data.activityId
            var spuId = data.spuId
            var skuId = data.skuId
            var orderType = data.orderType

            if (YGUtils.isEmpty(orderType)) {
                orderType = "2"
            }
            if (YGUtils.isEmpty(spuId)) {
                spuId = "0"
            }
            if (YGUtils.isEmpty(activityId)) {
                activityId = "0"
            }
            if (YGUtils.isEmpty(objectId)) {
                objectId = "0"
            }
            if (YGUtils.isEmpty(skuId)) {
                skuId = "0"
            }
            when {
                // ext is parsed again to read paramId, which picks the detail route inside the
                // callback; a parse failure returns before any dialog is created.
                orderType == "3" -> {    //买单
                    val dataSK = try {
                        Gson().fromJson(shareResponseBean.ext, ShareGoodsBean::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    if (dataSK == null) return

                    val dialog = ShareSingleDialog(mActivity)
                    dialog.setData(shareResponseBean, object : ShareSingleDialog.OnBackListener {
                        override fun onBitmap(bitmap: Bitmap?) {
                            dialog.dismiss()
                            try {
                                val mService =
                                    YGRouterManager(mActivity).getService("/im/service") as IMService?
                                val suffix = StringBuffer()
                                suffix.append("?spuId=$spuId")
                                suffix.append("&skuId=$skuId")
                                suffix.append("&orderType=$orderType")
                                suffix.append("&objectId=$objectId")
                                suffix.append("&activityId=$activityId")

                                // paramId "1" links to /shopping/detail and "3" to
                                // /shopping/singleDetail, both built on the first whitelist entry.
                                val url = when (dataSK.paramId) {
                                    "1" -> "${YGRouterParse.whitelist[0]}/shopping/detail$suffix"
                                    "3" -> "${YGRouterParse.whitelist[0]}/shopping/singleDetail$suffix"
                                    else -> ""
                                }
                                if (bitmap != null && mService != null) {
                                    mService.shareCard(mActivity, "${shareResponseBean.title}", bitmap, url)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
                }
                // Includes "32" and "34", the orderTypes that shareHealthCard puts into its links,
                // besides the four the WeChat path in shareGoods treats as intensive.
                orderType in arrayOf(
                    "2",
                    "11",
                    "15",
                    "16",
                    "32",
                    "34",
                ) -> {   // 集约
                    val dialog = ShareIntensiveDialog(mActivity)
                    dialog.setData(shareResponseBean, object : ShareIntensiveDialog.OnBackListener {
                        override fun onBitmap(bitmap: Bitmap?) {
                            dialog.dismiss()
                            try {
                                val mService =
                                    YGRouterManager(mActivity).getService("/im/service") as IMService?
                                val suffix = StringBuffer()
                                suffix.append("?spuId=$spuId")
                                suffix.append("&skuId=$skuId")
                                suffix.append("&orderType=$orderType")
                                suffix.append("&objectId=$objectId")
                                suffix.append("&activityId=$activityId")
                                // shareMemberId and the store pair are appended only when present,
                                // so the link carries them only for shares that have them.
                                if (YGUtils.isNotEmpty(data.shareMemberId)) {
                                    suffix.append("&shareMemberId=${data.shareMemberId}")
                                }
                                if (YGUtils.isNotEmpty(data.shareId)) {
                                    suffix.append("&shareStoreNo=" + data.shareStoreNo)
                                    suffix.append("&shareId=" + data.shareId)
                                }
                                val url = "${YGRouterParse.whitelist[0]}/shopping/detail$suffix"
                                if (bitmap != null && mService != null) {
                                    mService.shareCard(mActivity, "${shareResponseBean.title}", bitmap, url)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
                }

                else -> { // 普通/秒杀/平价

                    // Ordinary goods need no rendered card: a null shareParams skips the share
                    // entirely, and otherwise the IM service gets the goods fields directly.
                    shareResponseBean.shareParams?.let { shareParams ->

                        try {
                            val mService =
                                YGRouterManager(mActivity).getService("/im/service") as IMService?
                            val price =
                                YGUtils.parseInt(shareParams.goodsMarketPrice)
                            val salePrice =
                                YGUtils.parseInt(shareParams.goodsSaleMinPrice)
                            // Prices go through YGUtils.parseInt and back to strings before being
                            // passed on; the seventh argument is always an empty string.
                            mService?.shareGoods(shareParams.goodsName, shareParams.goodsDesc,
                                shareParams.goodsImageUrl, spuId, price.toString(),
                                salePrice.toString(), "", skuId, orderType, objectId, activityId, mActivity)
                        } catch (e : Exception) {
                            e.printStackTrace()
                        }

                    }

                }
            }
        }


        /**
         * 弹出保存图片
         */
        private fun showPoster(mActivity: Activity, shareResponseBean: ShareResponseBean?, type: Int, orderType: String? = "2") {
            // orderType "3" uses the single-order poster, which always shares to WeChat moments.
            // Every other value, null included, uses SharePosterDialog, which also receives
            // mLocalType; the "2" default applies only when the argument is left out.
            if (orderType == "3") {    // 买单
                val dialog = ShareSinglePosterDialog(mActivity)
                shareResponseBean?.apply {
                    try {
                        shareParams?.sType = type
                        dialog.setData(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                dialog.show()
                val listener = object : ShareSinglePosterDialog.OnShareListener {
                    override fun onShare(bitmap: Bitmap) {
                        ShareService.shareImgBitmap(mActivity, SHARE_MEDIA.WEIXIN_CIRCLE, bitmap)
                        dialog.dismiss()
                    }
                }
                dialog.setOnShareListener(listener)
            } else {    // 普通商品/秒杀/顺手赚/邦加/平价
                val dialog = SharePosterDialog(mActivity)
                shareResponseBean?.apply {
                    try {
                        shareParams?.sType = type
                        // mLocalType must have been set by setLocalType before this runs; once
                        // this dialog is dismissed it is reset to 0.
                        dialog.setData(this, mLocalType, orderType)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                dialog.show()
                val listener = object : SharePosterDialog.OnShareListener {
                    override fun onShareToWXFriend(bitmap: Bitmap) {
                        // Friends and moments are separate callbacks of the same dialog; the
                        // friend share passes the bitmap in two argument positions.
                        ShareService.shareImgBitmap(mActivity, SHARE_MEDIA.WEIXIN, bitmap, bitmap)
                        dialog.dismiss()
                    }
                    override fun onShareToWXCircle(bitmap: Bitmap) {
                        ShareService.shareImgBitmap(mActivity, SHARE_MEDIA.WEIXIN_CIRCLE, bitmap)
                        dialog.dismiss()
                    }
                }
                dialog.setOnShareListener(listener)
                dialog.setOnDismissListener {
                    resetLocalType()
                }
            }
        }

        /**
         * Runs from the popup's and the poster dialog's dismiss listeners.
         */
        private fun resetLocalType() {
            mLocalType = 0
            mLocalParams = ""
        }

        /**
         * Called before a share to pass a type into the poster dialog; params defaults to null.
         */
        fun setLocalType(type:Int, params:String? = null) {
            mLocalType = type
            mLocalParams = params
        }

        /**
         * Reports a successful WeChat share to Flutter with code 0 and the EXTENSION kind. Nothing
         * is sent if the "/service/flutter" service cannot be found or data is null.
         */
        private fun callbackToFlutter(activity: Activity, data: Map<Any, Any>?) {
            val mService =
                YGRouterManager.getInstance(activity).getService("/service/flutter") as IFlutterService?
            if (mService != null) {
                data?.let {
                    mService.callBackToFlutter(activity, FlutterCallBackModel(it, 0, "成功", FlutterCallBackEnum.EXTENSION))
                }
            }
        }

        /**
         * 把多张图片分享到微信,使用系统API
         */
        fun shareToWechat(context : Context?, imageUris : List<Uri>?) : Boolean{
            // Sends several images to WeChat's image share screen through an explicit component.
            // Any exception, such as ActivityNotFoundException when that component is absent, is
            // logged and yields false.
            return try {
                val intent = Intent()
                val comp =
                    ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
                intent.action = Intent.ACTION_SEND_MULTIPLE
                intent.type = "image/*"
                // A null list is still put as a null extra rather than skipping the call.
                val imageList = imageUris?.let { ArrayList(it) }  //ArrayList<Uri>有多个Uri对象,每个Uri都存储着一个图片
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageList)
                intent.component = comp
                // Read permission lets WeChat open content URIs such as those from getFileUri;
                // assigning flags replaces any flags set before.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                // With a null context nothing starts, but the method still returns true.
                context?.startActivity(intent)
                true
            }catch (e:Exception){
                Log.e("ShareUtil","shareToWechat $e")
                false
            }

        }

        fun shareImageToMoments(context: Context? , imageUri : Uri? , desc:String?):Boolean{
            try {
                // All three arguments are required; if any is null the method returns false
                // without starting anything.
                if (context != null && imageUri != null && desc != null) {
                    val intent = Intent().apply {
                        val comp = ComponentName(
                            "com.tencent.mm",
                            "com.tencent.mm.ui.tools.ShareScreenToTimeLineUI"
                        )

                        // Targets WeChat's timeline share screen directly, with ACTION_VIEW, the
                        // image as data and the caption under the "Kdescription" extra.
                        addCategory("android.intent.category.DEFAULT")
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        action = Intent.ACTION_VIEW
                        type = "image/*"
                        putExtra("Kdescription", desc)
                        data = imageUri
                        component = comp
                    }
                    context.startActivity(intent)
                    return true
                }
            }catch (e : java.lang.Exception){
                Log.e("ShareUtil","shareImageToMoments $e")
                return false
            }
            return false
        }

        /**
         * Posts a file image to WeChat moments through the WeChat OpenSDK; if any argument is null
         * nothing is sent.
         */
        fun shareImageToMomentsByUM(context: Activity?, file : File?, desc: String?) {
            if ((context != null) && (file != null) && (desc != null)) {
                val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
                val imgObj = WXImageObject().apply {
                    // getFileUri returns null for a missing file, so imagePath may be null here.
                    imagePath = getFileUri(context, file)
                }
                val msg = WXMediaMessage(imgObj).apply {
                    title = desc
                    description = desc
                }
                val req = SendMessageToWX.Req().apply {
                    // The current time in milliseconds serves as the request's transaction id, so
                    // requests sent at different times get different ids.
                    transaction = System.currentTimeMillis().toString()
                    message = msg
                    // WXSceneTimeline代表朋友圈
                    scene = SendMessageToWX.Req.WXSceneTimeline
                }
                api.sendReq(req)
            }
        }

        /**
         * 获取文件的uri
         *
         * @param context 上下文context
         *
         * @return  file文件对应的uri地址
         */
        private fun getFileUri(context: Context,file : File?): String? {
            // Returns null for a null or missing file. FileProvider.getUriForFile needs a provider
            // with this authority declared in the manifest and a path covering the file, or it
            // throws.
            if (file?.exists() == true) {
                val uri = FileProvider.getUriForFile(context,"com.eldanor.yeahgo.fileprovider",file)
                // WeChat gets read access to this URI explicitly, because the OpenSDK request
                // carries only the URI string and no intent flags.
                context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                return uri.toString()
            }
            return null
        }
    }
}
