/*
 * Wraps the top-level category lists; records stays null unless supplied.
 */
package com.eldanor.home.bean

data class HealthLivingCategory(
    val records: List<HealthLivingCategoryList>? = null
)
