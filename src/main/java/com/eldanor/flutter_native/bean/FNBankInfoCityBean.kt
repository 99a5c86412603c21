/*
 * A title and value string pair, used as the city field of FNBankInfoFindBean.
 */
package com.eldanor.flutter_native.bean

data class FNBankInfoCityBean (
    val title: String,
    val value: String
){
}
