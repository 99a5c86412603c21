/*
 * Send and receive statuses, empty by default, with a required integer sendMoney.
 */
package com.eldanor.widget.bean

class DeliveryStatusBean(
        val sendStatus: String? = "",
        val receiveStatus: String? = "",
        val sendMoney: Int
)
