/*
 * Pages contact records; counts are strings and records may be null.
 */
package com.eldanor.module_im.entity

data class ServicePhoneFriendBean(
    val page: String,
    val records: List<ServicePhoneFriend>? = null,
    val size: String,
    val total: String,
    val totalPage: String
)
