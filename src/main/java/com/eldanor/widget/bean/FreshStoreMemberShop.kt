/*
 * Holds one store member-shop record as an immutable value. Every property is a val, so changes
 * must go through the generated copy. Equality and hashCode cover all properties, including the
 * freshMemberTags list.
 */
package com.eldanor.widget.bean

import com.eldanor.lib_util.model.MemberShopType

/**
 * Only shopMemberAccount may be null. The auditTime fields are Int while createTime, updateTime
 * and deliveryTime are String, so convert them before comparing.
 */
data class FreshStoreMemberShop(
    val accountId: Int,
    val applyId: Int,
    val auditTime: Int,
    val bindingOperationLastAuditTime: Int,
    val bindingOperationLastStatus: Int,
    val changePriceCount: Int,
    val communityName: String,
    val createTime: String,
    val deliveryTime: String,
    val freshMemberTags: List<String>,
    val id: Int,
    val idNumber: String,
    val isDelete: Int,
    val isIdcardAuth: Int,
    val lastApplyId: Int,
    val mainStoreId: Int,
    val memberId: String,
    val memberShopType: MemberShopType,
    val realname: String,
    val remark: String,
    val score: Int,
    val scoreTotal: Int,
    val serviceFee: Int,
    val serviceFeeStatus: Int,
    val shopMemberAccount: String?,
    val shopMemberGradeId: Int,
    val shopMemberLevel: Int,
    val shopMemberResultsId: Int,
    val storeId: Int,
    val storeNo: String,
    val updateTime: String,
    val wholesaleFlowType: Int
)
