/*
 * Immutable agreement record with five nullable fields, compared by value across all of them.
 */
package com.eldanor.widget.bean

data class AgreementBean(
    val desc: String?,
    val id: String?,
    val title: String?,
    val type: String?,
    val url: String?
)
