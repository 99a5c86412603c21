/*
 * Wraps a list of PayTypeList records.
 */
package com.eldanor.shopping.bean

/**
 * records is a val holding a read-only List.
 */
data class Data(
    val records: List<PayTypeList>
)
