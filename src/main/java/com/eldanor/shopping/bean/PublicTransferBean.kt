/*
 * Holds bank card, amount, deadline and remark details for a payment, all as non-null strings.
 */
package com.eldanor.shopping.bean

data class PublicTransferBean(
        val bankBranchName: String,
        val bankName: String,
        val cardAddr: String,
        val cardName: String,
        val cardNo: String,
        val payAmt: String,
        val payDeadline: String,
        val remark: String
)
