/*
 * Pairs an optional current SKU with an optional spec list, and specFlag defaults to 0 when
 * omitted.
 */
package com.eldanor.widget.bean

data class GoodsSpecListBean(
    val curSku: CurSku?,
    val specFlag: Int = 0,
    val specList: List<SpecListBean>?
)
