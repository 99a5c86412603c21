/*
 * Holds nine non-null Int fields, one per button name, with no defaults, so every value must be
 * supplied at construction.
 */
package com.eldanor.flutter_native.bean

data class FNButtons (
    val afterSale: Int,
    val contract: Int,
    val contractEnterprise: Int,
    val payInfo: Int,
    val payVoucher: Int,
    val healthCheck: Int,
    val contractCompany: Int,
    val allAfterSale: Int,
    val viewCheck: Int
){
}
