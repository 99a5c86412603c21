package com.eldanor.health.bean

/**
 * Pairs a nullable string id with a nullable Long bill amount.
 */
data class RewardDialogBean(
    val id: String?, val billAmount: Long?
)
