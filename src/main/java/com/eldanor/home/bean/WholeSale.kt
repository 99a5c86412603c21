/*
 * Holds one page of wholesale records, with hasNext and next for paging.
 */
package com.eldanor.home.bean

data class WholeSale(
    val hasNext: Boolean,
    val next: String,
    val size: String,
    val records: List<WholeSaleBean>
) {


}
