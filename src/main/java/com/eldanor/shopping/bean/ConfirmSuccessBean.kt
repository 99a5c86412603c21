/*
 * Order-success result made Parcelable by hand so it can be passed between Android components. The
 * five fields are written and read back in declaration order, so writer and reader must change
 * together.
 */
package com.eldanor.shopping.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 下单成功返回实体
 */

data class ConfirmSuccessBean(
    val id: Long, //订单ID
    val orderSn: String, //订单编号
    val payDeadline: Long, //支付有效时间
    val payAmount: Int, //应支付金额
    val currentTime: Long //服务器时间
) :Parcelable{

    /**
     * Sequence Long, String, Long, Int, Long must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(orderSn)
        parcel.writeLong(payDeadline)
        parcel.writeInt(payAmount)
        parcel.writeLong(currentTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfirmSuccessBean> {
        override fun createFromParcel(parcel: Parcel): ConfirmSuccessBean {
            // The !! holds because orderSn is non-null when written.
            return ConfirmSuccessBean(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ConfirmSuccessBean?> {
            return arrayOfNulls(size)
        }
    }

}
