/*
 * Holds one nearby store entry for a list. It carries address pieces, coordinates, distance, the
 * bound member's details and UI flags such as checked, recommended and current. It implements
 * Parcelable so it can be passed between Android components, and MultiItemEntity so a multi-type
 * adapter picks a layout from itemType. writeToParcel and CREATOR must stay in lockstep: both walk
 * the fields in constructor order, so adding, removing or reordering a field means editing both at
 * the same position.
 */
package com.eldanor.lib_util.model

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Most string fields default to empty strings, but latitude, longitude, memberShopType and both
 * lists default to null. A Parcel round trip keeps null values as null rather than restoring these
 * defaults.
 */
data class MemberShopNearBy(
var storeNo: String? = "",
   //门店的LOGO  
var storeLogo: String? = "",
   //门店的名称  
var storeName: String? = "",
   //  距离
val distance: String? = "",
  //详细地址  
var address: String? = "",
   //纬度  
  var  latitude: String? = null,
  //经度  
 var longitude: String? = null,
    //距离单位
var distanceUnit: String? = "",
//小区名称
var communityName: String? = "",
val  memberId: String? = "",
 val memberShopType: MemberShopType? = null,
 val storeFlag: List<String>? = null,
//	地址-门号  
  var houseNumber: String? = "",
	//地址-省  
	var provinceName: String? = "",
	//地址-市  
	var cityName: String? = "",
	//地址-区  
   var  regionName: String? = "",
    //门店绑定会员的Account
       var shopMemberAccount:String? = "",
       var phone: String? = "",
       var realname: String? = "",
       var fullAddress: String? = "",
   //选择状态
var  isChecked:Boolean = false,
   //是否是推荐门店
val isRecommended :Boolean = false,
//是否当前门店（即已选门店）
var isCurrentStore:Boolean = false,

var isFirst:Boolean = false,

var headerType:Int = 0,

   override var itemType: Int = 0,

 //可选状态,0|1
  val selectable:Int = 1,
  val tags: List<String>? = null
):Parcelable,MultiItemEntity {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MemberShopNearBy> =
                object : Parcelable.Creator<MemberShopNearBy> {
                    override fun createFromParcel(parcel: Parcel): MemberShopNearBy {
                        return parcel.run {
                            // Arguments are positional and are read in write order: ten strings, a
                            // presence flag and then the shop type, a string list, eight strings,
                            // four booleans stored as ints, three ints, and the tags list.
                            MemberShopNearBy(
                                    readString(),
                                    readString(),
                                    readString(),
                                    readString(),
                                    readString(),
                                    readString(),
                                    readString(),
                                    readString(),
                                    readString(),
                                    readString(),
                                    (if (readInt() == 0) null else MemberShopType.CREATOR.createFromParcel(parcel)),
                                    createStringArrayList(),
                                    readString(),
                                    readString(),
                                    readString(),
                                    readString(),
                                    readString(),
                                    readString(),
                                    readString(),
                                    readString(),
                                    readInt() != 0,
                                    readInt() != 0,
                                    readInt() != 0,
                                    readInt() != 0,
                                    readInt(),
                                    readInt(),
                                    readInt(),
                                    createStringArrayList()
                            )
                        }
                    }

                    // Only allocates an array of the requested size, with every element starting
                    // as null.
                    override fun newArray(size: Int): Array<MemberShopNearBy?> {
                        return arrayOfNulls(size)
                    }
                }
    }

    /**
     * Returns 0, so no CONTENTS_FILE_DESCRIPTOR flag is reported for this object.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(storeNo)
            writeString(storeLogo)
            writeString(storeName)
            writeString(distance)
            writeString(address)
            writeString(latitude)
            writeString(longitude)
            writeString(distanceUnit)
            writeString(communityName)
            writeString(memberId)
            // A 0/1 marker precedes the nested object so the reader knows whether to call
            // MemberShopType.CREATOR. For example, a null type writes only 0, and the reader then
            // passes null.
            if (memberShopType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                memberShopType.writeToParcel(this, flags)
            }
            // writeStringList records a null list as a length of -1, which createStringArrayList
            // reads back as null.
            writeStringList(storeFlag)
            writeString(houseNumber)
            writeString(provinceName)
            writeString(cityName)
            writeString(regionName)
            writeString(shopMemberAccount)
            writeString(phone)
            writeString(realname)
            writeString(fullAddress)
            // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats any
            // nonzero value as true.
            writeInt(if (isChecked) 1 else 0)
            writeInt(if (isRecommended) 1 else 0)
            writeInt(if (isCurrentStore) 1 else 0)
            writeInt(if (isFirst) 1 else 0)
            writeInt(headerType)
            // itemType is the view type the multi-item adapter switches on, so it must survive the
            // round trip for the restored item to bind the same layout.
            writeInt(itemType)
            writeInt(selectable)
            writeStringList(tags)
        }
    }

}
