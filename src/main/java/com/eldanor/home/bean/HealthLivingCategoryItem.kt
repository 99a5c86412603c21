/*
 * One nested category entry; id, categoryName and icon are all nullable strings.
 */
package com.eldanor.home.bean

import java.io.Serializable

data class HealthLivingCategoryItem(
    val id: String? = "",
    val categoryName: String? = "",
    val icon: String? = ""
) : Serializable
