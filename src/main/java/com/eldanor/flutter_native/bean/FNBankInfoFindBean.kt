/*
 * Groups bank and card strings with a nested FNBankInfoCityBean for the city; unlike
 * FNBankInfoBean, it is not Serializable.
 */
package com.eldanor.flutter_native.bean

data class FNBankInfoFindBean (
    val bankCode: String,
    val bankName: String,
    val brand: String,
    val cardNum:String,
    val cardType: String,
    val city: FNBankInfoCityBean,
    val formatBankName: String,
    val logo: String,
    val title:String,
    val value:String
){
}
