/*
 * Carries a product card as IM message content registered under the "app:YGGoodsMsg" tag, with two
 * serialized forms. encode builds a UTF-8 JSON object that the ByteArray constructor reads back.
 * writeToParcel writes a Parcel that the Parcel constructor reads back through CREATOR. Both forms
 * use the same fourteen fields. JSON matches values by key, but the Parcel form depends only on
 * position, so the write and read orders must stay identical. Fields default to empty strings and
 * sourceType to 0, which is what any key missing from the JSON leaves behind.
 */
package com.eldanor.module_im.msg

import android.os.Parcel
import android.os.Parcelable

import com.eldanor.lib_util.JsonManager

import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent

import java.nio.charset.Charset

import org.json.JSONObject

@MessageTag(value = "app:YGGoodsMsg", flag = 3)
class GoodsMsg : MessageContent, Parcelable {
    var goodsName: String = ""
    var goodsDesc: String = ""
    var goodsImage: String = ""
    var spuId: String = ""
    var goodsMarketPrice: String = ""
    var goodsPrice: String = ""
    var goodsShopName: String = ""
    var skuId: String = ""
    var orderType: String = ""
    var objectId: String = ""
    var activityId: String = ""
    /**
     * This is the only numeric field, so it goes through optInt in JSON and the int helpers of
     * ParcelUtils in the Parcel form.
     */
    var sourceType: Int = 0
    var topName: String = ""
    var chatContentExt: String = ""

    /**
     * Leaves every field at its default so the sender can fill them in before the message is
     * encoded.
     */
    constructor () {}

    /**
     * Each key is copied only when present, so absent keys keep their defaults. A malformed
     * payload is caught and printed rather than thrown, leaving fields read before the failure set
     * and the rest at their defaults.
     */
    constructor(data: ByteArray) {
        try {
            val jsonStr = String(data, Charset.forName("UTF-8"))
            val obj = JSONObject(jsonStr)

            if (obj.has("goodsName")) {
                this.goodsName = obj.optString("goodsName")
            }
            if (obj.has("goodsDesc")) {
                this.goodsDesc = obj.optString("goodsDesc")
            }
            if (obj.has("goodsImage")) {
                this.goodsImage = obj.optString("goodsImage")
            }
            if (obj.has("spuId")) {
                this.spuId = obj.optString("spuId")
            }
            if (obj.has("goodsMarketPrice")) {
                this.goodsMarketPrice = obj.optString("goodsMarketPrice")
            }
            if (obj.has("goodsPrice")) {
                this.goodsPrice = obj.optString("goodsPrice")
            }
            if (obj.has("goodsShopName")) {
                this.goodsShopName = obj.optString("goodsShopName")
            }
            if (obj.has("skuId")) {
                this.skuId = obj.optString("skuId")
            }
            if (obj.has("orderType")) {
                this.orderType = obj.optString("orderType")
            }
            if (obj.has("objectId")) {
                this.objectId = obj.optString("objectId")
            }
            if (obj.has("activityId")) {
                this.activityId = obj.optString("activityId")
            }
            if (obj.has("sourceType")) {
                // optInt coerces a numeric string, so "2" becomes 2; a value it cannot coerce
                // yields 0.
                this.sourceType = obj.optInt("sourceType")
            }
            if (obj.has("topName")) {
                this.topName = obj.optString("topName")
            }
            if (obj.has("chatContentExt")) {
                this.chatContentExt = obj.optString("chatContentExt")
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun toString(): String {
        // The !! turns a null result from JsonManager.toJson into a NullPointerException instead
        // of returning null.
        return JsonManager.toJson(this)!!
    }

    /**
     * Every field is written, empty strings included, so the decoding constructor finds all
     * fourteen keys. The method returns null only when building the JSON or converting it to bytes
     * throws.
     */
    override fun encode(): ByteArray? {
        try {
            val alipayObj = JSONObject()
            alipayObj.put("goodsName", goodsName)
            alipayObj.put("goodsDesc", goodsDesc)
            alipayObj.put("goodsImage", goodsImage)
            alipayObj.put("spuId", spuId)
            alipayObj.put("goodsMarketPrice", goodsMarketPrice)
            alipayObj.put("goodsPrice", goodsPrice)
            alipayObj.put("goodsShopName", goodsShopName)
            alipayObj.put("skuId", skuId)
            alipayObj.put("orderType", orderType)
            alipayObj.put("objectId", objectId)
            alipayObj.put("activityId", activityId)
            alipayObj.put("sourceType", sourceType)
            alipayObj.put("topName", topName)
            alipayObj.put("chatContentExt", chatContentExt)

            val jsonStr = alipayObj.toString()

            val data: ByteArray
            data = jsonStr.toByteArray(Charset.forName("UTF-8"))
            return data
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Reads must follow the writeToParcel order exactly. For example, swapping the skuId and
     * orderType lines here would put each value into the other field without any error.
     */
    constructor(parcel: Parcel) {
        goodsName = ParcelUtils.readFromParcel(parcel)
        goodsDesc = ParcelUtils.readFromParcel(parcel)
        goodsImage = ParcelUtils.readFromParcel(parcel)
        spuId = ParcelUtils.readFromParcel(parcel)
        goodsMarketPrice = ParcelUtils.readFromParcel(parcel)
        goodsPrice = ParcelUtils.readFromParcel(parcel)
        goodsShopName = ParcelUtils.readFromParcel(parcel)
        skuId = ParcelUtils.readFromParcel(parcel)
        orderType=ParcelUtils.readFromParcel(parcel)
        objectId=ParcelUtils.readFromParcel(parcel)
        activityId=ParcelUtils.readFromParcel(parcel)
        // The int reader pairs with the int overload used for sourceType in writeToParcel; reading
        // it as a string would shift every later field.
        sourceType=ParcelUtils.readIntFromParcel(parcel)
        topName=ParcelUtils.readFromParcel(parcel)
        chatContentExt=ParcelUtils.readFromParcel(parcel)

    }

    /**
     * Nothing here holds file descriptors, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument i is not used; only the fourteen fields are written, in declaration
     * order.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        ParcelUtils.writeToParcel(parcel, goodsName)
        ParcelUtils.writeToParcel(parcel, goodsDesc)
        ParcelUtils.writeToParcel(parcel, goodsImage)
        ParcelUtils.writeToParcel(parcel, spuId)
        ParcelUtils.writeToParcel(parcel, goodsMarketPrice)
        ParcelUtils.writeToParcel(parcel, goodsPrice)
        ParcelUtils.writeToParcel(parcel, goodsShopName)
        ParcelUtils.writeToParcel(parcel, skuId)
        ParcelUtils.writeToParcel(parcel, orderType)
        ParcelUtils.writeToParcel(parcel, objectId)
        ParcelUtils.writeToParcel(parcel, activityId)
        ParcelUtils.writeToParcel(parcel, sourceType)
        ParcelUtils.writeToParcel(parcel, topName)
        ParcelUtils.writeToParcel(parcel, chatContentExt)

    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when
     * unparceling GoodsMsg.
     */
    companion object CREATOR : Parcelable.Creator<GoodsMsg> {
        override fun createFromParcel(parcel: Parcel): GoodsMsg {
            return GoodsMsg(parcel)
        }

        /**
         * The array starts filled with nulls for the caller to populate.
         */
        override fun newArray(size: Int): Array<GoodsMsg?> {
            return arrayOfNulls(size)
        }
    }

}
