/*
 * Holds a goods item's integer price, minimum, average and optional chart points.
 */
package com.eldanor.shopping.bean

data class PriceParity (
        val AveragePrice: Int,
        val chartData: MutableList<ChartData>?,
        val contestGoodsId: Int,
        val goodsPrice: Int,
        val minPrice: Int,

        )
