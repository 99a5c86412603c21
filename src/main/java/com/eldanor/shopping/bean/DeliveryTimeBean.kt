/*
 * Groups nullable day labels with nullable receive and send time lists; only dateType is mutable,
 * defaulting to 0.
 */
package com.eldanor.shopping.bean

data class DeliveryTimeBean(
    val dayList: DeliveryDayList?,
    val receiveTime: List<String>?,
    val sendTime: List<String>?,
    var dateType: Int = 0
)
