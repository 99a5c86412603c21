/*
 * Carries an order summary as a RongIM message tagged app:YGOrderMsg, holding ten fields such as
 * the image URL, goods name, order number, quantity, unit price and status. The fields travel in
 * three forms: JSON bytes through encode and the ByteArray constructor, a Parcel through
 * writeToParcel and the Parcel constructor, and a JSON string through toString. Keys missing from
 * incoming JSON keep their defaults, which are 2 for orderType and zero or empty for every other
 * field.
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

/**
 * 定义消息的类型名为app:YGOrderMsg.
 */
@MessageTag(value = "app:YGOrderMsg", flag = 3)
class YGOrderMsg : MessageContent, Parcelable {
    /*** 商品图片  */
    var skuImageUrl: String = ""
    /*** 商品名称  */
    var goodsName: String = ""
    /*** 主订单Id  */
    var subId: Long = 0
    /*** 主订单编号  */
    var orderSn: String = ""
    /*** 商品属性  */
    var skuName: String = ""
    /*** 购买总数  */
    var skuNum: Int = 0
    /*** 购买商品销售单价  */
    var skuSalePrice: Long = 0
    /*** 订单状态 */
    var status: Int = 0
    /*** 总额 */
    var sumId: Long = 0
    /*** 订单类型 */
    var orderType: Int = 2

    constructor()

    /**
     * Only building the string and the JSONObject can throw here, so malformed input leaves every
     * field at its default, including orderType 2.
     */
    constructor(data: ByteArray) {

        try {
            val jsonStr = String(data, Charset.forName("UTF-8"))
            val jsonObj = JSONObject(jsonStr)

            if (jsonObj.has("skuImageUrl")) skuImageUrl = jsonObj.optString("skuImageUrl")
            if (jsonObj.has("goodsName")) goodsName = jsonObj.optString("goodsName")
            // The has checks only guard against absent keys; a present key with a non-numeric
            // value still becomes 0 through optLong or optInt.
            if (jsonObj.has("subId")) subId = jsonObj.optLong("subId")
            if (jsonObj.has("orderSn")) orderSn = jsonObj.optString("orderSn")
            if (jsonObj.has("skuName")) skuName = jsonObj.optString("skuName")
            if (jsonObj.has("skuNum")) skuNum = jsonObj.optInt("skuNum")
            if (jsonObj.has("skuSalePrice")) skuSalePrice = jsonObj.optLong("skuSalePrice")
            if (jsonObj.has("status")) status = jsonObj.optInt("status")
            if (jsonObj.has("sumId")) sumId = jsonObj.optLong("sumId")
            if (jsonObj.has("orderType")) orderType = jsonObj.optInt("orderType")


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The ten reads must mirror writeToParcel field by field in both order and type, or every
     * later field is read from the wrong bytes.
     */
    constructor(p: Parcel) {
        skuImageUrl = ParcelUtils.readFromParcel(p)
        goodsName = ParcelUtils.readFromParcel(p)
        subId = ParcelUtils.readLongFromParcel(p)
        orderSn = ParcelUtils.readFromParcel(p)
        skuName = ParcelUtils.readFromParcel(p)
        skuNum = ParcelUtils.readIntFromParcel(p)
        skuSalePrice = ParcelUtils.readLongFromParcel(p)
        status = ParcelUtils.readIntFromParcel(p)
        sumId = ParcelUtils.readLongFromParcel(p)
        orderType = ParcelUtils.readIntFromParcel(p)
    }

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     *
     * @return 一个标志位，表明Parcelable对象特殊对象类型集合的排列。
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * 将类的数据写入外部提供的 [Parcel] 中。
     *
     * @param dest  对象被写入的 Parcel。
     * @param flags 对象如何被写入的附加标志。
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, skuImageUrl)
        ParcelUtils.writeToParcel(dest, goodsName)
        // subId is a Long, so the Long overload is chosen here, which matches readLongFromParcel
        // in the Parcel constructor.
        ParcelUtils.writeToParcel(dest, subId)
        ParcelUtils.writeToParcel(dest, orderSn)
        ParcelUtils.writeToParcel(dest, skuName)
        ParcelUtils.writeToParcel(dest, skuNum)
        ParcelUtils.writeToParcel(dest, skuSalePrice)
        ParcelUtils.writeToParcel(dest, status)
        ParcelUtils.writeToParcel(dest, sumId)
        ParcelUtils.writeToParcel(dest, orderType)
    }

    /**
     * Writes all ten fields, including defaults; for example, a fresh instance encodes with
     * "orderType":2 and zeros elsewhere, and null is returned only if building the JSON throws.
     */
    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()
        try {
            jsonObj.put("skuImageUrl", skuImageUrl)
            jsonObj.put("goodsName", goodsName)
            jsonObj.put("subId", subId)
            jsonObj.put("orderSn", orderSn)
            jsonObj.put("skuName", skuName)
            jsonObj.put("skuNum", skuNum)
            jsonObj.put("skuSalePrice", skuSalePrice)
            jsonObj.put("status", status)
            jsonObj.put("sumId", sumId)
            jsonObj.put("orderType", orderType)

            return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    override fun toString(): String {
        // A null result from JsonManager.toJson makes !! throw a NullPointerException.
        return JsonManager.toJson(this)!!
    }

    /**
     * Naming the companion object CREATOR exposes it as a static CREATOR field on the class, which
     * is where Android's Parcelable machinery looks for the creator.
     */
    companion object CREATOR : Parcelable.Creator<YGOrderMsg> {
        override fun createFromParcel(parcel: Parcel): YGOrderMsg {
            return YGOrderMsg(parcel)
        }

        override fun newArray(size: Int): Array<YGOrderMsg?> {
            return arrayOfNulls(size)
        }
    }
}
