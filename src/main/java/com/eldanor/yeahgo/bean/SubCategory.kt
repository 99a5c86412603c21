package com.eldanor.yeahgo.bean

/**
 * The sub-categories of a feed page.
 */
data class SubCategory(val records: List<HomeData>)
