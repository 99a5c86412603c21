/*
 * Pairs a date string with an integer price; both are required.
 */
package com.eldanor.shopping.bean

data class ChartData(
        val date: String,
        val price: Int,
    )
