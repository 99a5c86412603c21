/*
 * Holds one member's profile, location, invitation and identity-card fields as an immutable,
 * serializable value with no behavior of its own.
 */
package com.eldanor.flutter_native.bean

import java.io.Serializable

/**
 * As a data class, its equality, hashCode, toString and copy use every constructor property. Only
 * nickName and phoneNumber accept null. At runtime, areaId, ext and regonize must hold
 * Serializable objects, or Java serialization of an instance throws NotSerializableException.
 * isIdcardAuth is an Int, unlike the Boolean isNew and isPassWordSet.
 */
data class FNMemberInfoMizBean(
    val areaId: Any,
    val banReason: String,
    val birthday: String,
    val categoryIds: String,
    val city: String,
    val cityName: String,
    val createTime: String,
    val districtName: String,
    val education: String,
    val ext: Any,
    val gender: Int,
    val icon: String,
    val id: String,
    val identity: Int,
    val incomes: String,
    val integralValue: String,
    val inviteCode: String,
    val inviteNum: Int,
    val isNew: Boolean,
    val isPassWordSet: Boolean,
    val job: String,
    val lastLocationCity: String,
    val lastLocationIp: String,
    val lastLocationProvince: String,
    val lat: Double,
    val loginTime: String,
    val lon: Double,
    val memberLevel: String,
    val memberShopType: Int,
    val miniOpenId: String,
    val nickName: String?,
    val openId: String,
    val personalizedSignature: String,
    val phoneNumber: String?,
    val provinceName: String,
    val ps: String,
    val regonize: Any,
    val shopAddress: String,
    val sourceType: Int,
    val status: Int,
    val storeId: String,
    val uId: String,
    val updateTime: String,
    val userType: Int,

    val idcard: String,
    val idcardFrontUrl: String,
    val idcardHoldingUrl: String,
    val idcardReverseUrl: String,
    val memberId: String,
    val realName: String,
    val isIdcardAuth: Int
): Serializable
