/*
 * Plain class, not a data class, so no generated equals or copy; every property is nullable.
 */
package com.eldanor.flutter_native.bean

class FNExt(
    val serverArea: FNServerArea?,
    val toPay: String?,
    val jumpGoods: FNJumpGoods?,
    val jumpOrder: FNJumpOrder?,
    val contractProtocolUrl: String?,
    val contractName: String?,
    val contractEnterpriseName: String?,
    val orgSampleVideo: String?,
    val jumpGoodsArr: List<FNJumpGoods>?
)
