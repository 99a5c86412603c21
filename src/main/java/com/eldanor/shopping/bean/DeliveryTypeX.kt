/*
 * Pairs an integer code with its text description; Delivery keeps a list of these.
 */
package com.eldanor.shopping.bean

data class DeliveryTypeX(
    val code: Int,
    val desc: String
)
