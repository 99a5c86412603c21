/*
 * Holds one card record as a Kotlin data class whose fields are read-only except for one mutable
 * selection flag; it has no behaviour beyond the generated equals, hashCode, toString, copy and
 * componentN functions.
 */
package com.eldanor.health.bean

/**
 * Every constructor argument is required and non-null except cardImage, and payerMobile is typed
 * Any, so any non-null value fits. Because isSelected is a constructor property, equals and
 * hashCode include it: two items differing only in selection compare unequal, and changing it
 * alters the hash.
 */
data class MyHealthCardItem (val buyerMemberId: Long,
                             val buyerMobile: String,
                             val cardName: String,
                             val cardNo: String,
                             val cardType: String,
                             val cardTypeStr: String,
                             val createTime: Int,
                             val deleteTime: Int,
                             val expireTime: Long,
                             val id: Int,
                             val marketPrice: Int,
                             val orderNo: String,
                             val ownerMemberId: Long,
                             val ownerMobile: String,
                             val ownerType: String,
                             val ownerTypeStr: String,
                             val payAmount: Int,
                             val payerMemberId: Int,
                             val payerMobile: Any,
                             val remainingNum: Int,
                             val sendCardNo: String,
                             val statusStr: String,
                             val takeTime: Long,
                             val totalNum: Int,
                             val updateTime: Int,
                             val cardImage: String?,
                             var isSelected:Boolean)
