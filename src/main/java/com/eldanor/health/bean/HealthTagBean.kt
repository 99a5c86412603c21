/*
 * Immutable tag entry; only id, sort and status are non-nullable Ints.
 */
package com.eldanor.health.bean

data class HealthTagBean(
    val activityId: String?,
    val id: Int,
    val name: String?,
    val sort: Int,
    val status: Int
)
