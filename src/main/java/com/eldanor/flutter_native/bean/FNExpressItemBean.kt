/*
 * Immutable record of ten non-nullable fields, held in FNExpressListBean.companyList; every
 * argument must be supplied when constructed.
 */
package com.eldanor.flutter_native.bean

data class FNExpressItemBean(
    val expressCode: String, /* 快递简称/标识 */
    val expressLetter: String, /* 快递公司拼音首字母 */
    val expressLogo: String,
    val expressName: String,
    val expressOrder: String,
    val expressSort: Int,
    val expressTel: String,
    val expressType: String,
    val expressUrl: String,
    val id: Int,
)
