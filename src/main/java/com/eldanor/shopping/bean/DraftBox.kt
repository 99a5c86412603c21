/*
 * Links a nullable spuId to a non-null DraftBoxStatus code and description.
 */
package com.eldanor.shopping.bean

data class DraftBox(
    val spuId: String?,
    val status: DraftBoxStatus
)
