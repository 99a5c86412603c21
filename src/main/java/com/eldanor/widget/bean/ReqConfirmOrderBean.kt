/*
 * Carries the request for confirming an order between Android components as a Parcelable: order
 * type, per-store goods, cart and fresh-goods flags, delivery mode and share/source fields.
 * writeToParcel and the CREATOR's createFromParcel must write and read the fields in the same
 * sequence, since a Parcel keeps no field names. The goods list goes as a presence flag, a count
 * and then each StoreGoodsInfosBean through that class's own parcel methods.
 */
package com.eldanor.widget.bean

import android.os.Parcel
import android.os.Parcelable

data class ReqConfirmOrderBean(
    var orderType: Int = 2,//订单类型
    var storeGoodsInfos: MutableList<StoreGoodsInfosBean>? = null,
    val fromCart:Int? = 0,//是否是从购物车结算
    val sourceId:String? = "",
    var buyerStoreNo:String? = null,
    var isFresh:Int? = 0,//是否是生鲜订单
    var extrasFields:String? = null,//商品扩展字段信息
    var deliveryMode: Int = EDeliveryType.EXPRESS.code,
    var shareMemberId:String? = null,
    var source:String? = null,
    var ext:String? = null,
    var subType: Int? = null,//子类型，与 orderType 一起发往确认订单

    ):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(orderType)
        // A leading 0 means no list; 1 is followed by the size and the items, so two goods give 1,
        // 2, item, item.
        if (storeGoodsInfos == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(storeGoodsInfos!!.size)
            storeGoodsInfos!!.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        // writeInt cannot hold null, so a null Int writes only 0, while a value of 5 writes 1 then
        // 5.
        if (fromCart==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(fromCart!!)
        }

        parcel.writeString(sourceId)
        parcel.writeString(buyerStoreNo)
        if (isFresh==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(isFresh!!)
        }
        parcel.writeString(extrasFields)
        parcel.writeInt(deliveryMode)
        parcel.writeString(shareMemberId)
        parcel.writeString(source)
        parcel.writeString(ext)
        // writeValue stores a type tag with the value, so a null subType comes back as null
        // without a separate flag.
        parcel.writeValue(subType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReqConfirmOrderBean> {
        override fun createFromParcel(parcel: Parcel): ReqConfirmOrderBean {
            // Each read here mirrors one write in writeToParcel; moving a field on only one side
            // shifts every later read.
            val orderType = parcel.readInt()

            var storeGoodsInfos:ArrayList<StoreGoodsInfosBean>? = null
            if (parcel.readInt()!=0){
                val size:Int = parcel.readInt()
                storeGoodsInfos = ArrayList(size)
                for (i in 0 until size){
                    storeGoodsInfos.add(StoreGoodsInfosBean.createFromParcel(parcel))
                }
            }

            var fromCart:Int? = null
            if (parcel.readInt()!=0){
                fromCart = parcel.readInt()
            }

            val sourceId= parcel.readString()
            val buyerStoreNo = parcel.readString()

            var isFresh:Int? = null
            if (parcel.readInt()!=0){
                isFresh = parcel.readInt()
            }
            val extrasFields = parcel.readString()
            val deliveryMode = parcel.readInt()

            val shareMemberId = parcel.readString()
            val source = parcel.readString()
            val ext = parcel.readString()
            val subType = parcel.readValue(Int::class.java.classLoader) as Int?


            return ReqConfirmOrderBean(orderType,storeGoodsInfos,fromCart,sourceId,buyerStoreNo,isFresh,extrasFields,deliveryMode,shareMemberId,source,ext,subType)
        }

        override fun newArray(size: Int): Array<ReqConfirmOrderBean?> {
            return arrayOfNulls(size)
        }
    }
}
