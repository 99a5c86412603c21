/*
 * Immutable record of fifteen values: nine strings, two Int codes and four Boolean flags, with
 * data-class equality and copy.
 */
package com.eldanor.community.bean

/**
 * Every field is non-null, so each value must be supplied at construction.
 */
data class FavourListChild(
    val content: String,
    val headUrl: String,
    val id: String,
    val name: String,
    val time: String,
    val type: Int,
    val userId: String,
    val sourceId: String,
    val dynamicId: String,
    val image: String,
    val relationType: Int,
    val isAuthor: Boolean,
    val isDelete: Boolean,
    val isRead: Boolean,
    val isDynamicDelete: Boolean
)
