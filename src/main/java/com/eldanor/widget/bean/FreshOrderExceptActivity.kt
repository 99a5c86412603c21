package com.eldanor.widget.bean

/**
 * 活动
 *
 */
data class FreshOrderExceptActivity(
    val firstFreshOrderExceptActivity: Boolean,
    val minSkuSpeciesFirstFresh: Int,
    val minSkuSpeciesFirstFreshStr: String? = "",
    val minSkuSpeciesFirstFresh2: Int,
    val firstFresh2OrderExceptActivity: Boolean,
    val minSkuSpeciesFirstFresh2Str: String? = "",
    val minBuyNum: Int,
    val minBuyMoney: Int,
    val minBuyParamRelation: String? = "",
    val minBuyTips: String? = "",
    val qualified: Int = 1,
    val notQualifiedTips: String? = "",
)
