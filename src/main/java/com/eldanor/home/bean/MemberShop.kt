/*
 * Holds one member shop record as an immutable data class, built from Int and String values plus
 * nested coded types. MemberShopType pairs a code with a description. Only shopMemberAccount may
 * be null.
 */
package com.eldanor.home.bean

/**
 * Times come in two forms: auditTime and bindingOperationLastAuditTime are Int, while createTime,
 * deliveryTime and updateTime are String. Comparing them therefore needs a conversion first.
 * Equality and copy cover every field.
 */
data class MemberShop(
    val accountId: Int,
    val applyId: Int,
    val applyType: ApplyType,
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
    val status: Status,
    val storeId: Int,
    val storeLevel: StoreLevel,
    val storeNo: String,
    val updateTime: String,
    val wholesaleFlowType: Int
)
