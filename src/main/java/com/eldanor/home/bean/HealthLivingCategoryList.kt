/*
 * One top-level category holding its nested HealthLivingCategoryItem entries; items stays null
 * unless supplied.
 */
package com.eldanor.home.bean

import java.io.Serializable

data class HealthLivingCategoryList(
    val id: String? = "",
    val categoryName: String? = "",
    val icon: String? = "",
    val items: List<HealthLivingCategoryItem>? = null
) : Serializable
