/*
 * Holds nullable province, city and district ids that make up one address.
 */
package com.eldanor.shopping.bean

data class AddressInfo(val provinceId: String?,//省的id
                       val cityId: String?,//市的id
                       val districtId: String?)//区的id
