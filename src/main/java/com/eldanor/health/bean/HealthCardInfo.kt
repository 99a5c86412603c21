/*
 * Holds one deprecated key/value pair, optionally flagged as a price.
 */
package com.eldanor.health.bean

@Deprecated(message = "弃用")
data class HealthCardInfo(
    var key: String,
    var value: String,
    var isPrice: Boolean = false
)
