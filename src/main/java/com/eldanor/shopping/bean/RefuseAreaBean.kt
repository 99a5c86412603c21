/*
 * Immutable record of a nullable area name with its province, city and area ids.
 */
package com.eldanor.shopping.bean

data class RefuseAreaBean(
    val areaName: String?,
    val provinceId: String?,
    val cityId: String?,
    val areaId: String?
)
