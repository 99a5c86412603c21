/*
 * Holds the nullable content of one entry in SupplierAgreeBean.agreeBook.
 */
package com.eldanor.shopping.bean

data class SupplierAgreeBookBean(
    val content: String?
)
