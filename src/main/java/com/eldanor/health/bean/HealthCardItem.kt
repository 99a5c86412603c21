/*
 * Holds one health card's display, pricing and rule fields as an immutable record, apart from a
 * mutable selection flag.
 */
package com.eldanor.health.bean

/**
 * Because isSelected is a constructor property, toggling it changes equals and hashCode, which
 * breaks lookups for an item already stored in a hash set or map.
 */
data class HealthCardItem(
    val cardId: Int,
    val cardImage: String,
    val cardName: String,
    val discountedPriceStr: String,
    val hotTypeStr: String,
    val marketPrice: Int,
    val salePrice: Int,
    val subTitle: String,
    val tagList: List<Tag>?,
    val cardRule: String,
    val cardTimeType: Int,
    val cardType: Int,
    val cartEndTime: Long,
    val equipmentType: Int,
    val hotType: Int,
    val id: Int,
    val num: Int,
    val status: Int,
    val usefulDay: Int,
    val usefullTimeStr: String,
    val ruleActionUrl: String?,
    var isSelected:Boolean = false
)
