/*
 * Immutable pairing of a link with its title, compared by value.
 */
package com.eldanor.health.bean

data class Agreement(
    val link: String,
    val title: String
)
