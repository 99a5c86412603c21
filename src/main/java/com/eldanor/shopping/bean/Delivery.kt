/*
 * Immutable value holding a delivery user, phone, address, four integer region fields and offered
 * delivery types.
 */
package com.eldanor.shopping.bean

data class Delivery(
    val deliveryAddress: String,
    val deliveryPhone: String,
    val deliveryType: List<DeliveryTypeX>,
    val deliveryUser: String,
    val province:Int,
    val city:Int,
    val area:Int,
    val regionId:Int
)
