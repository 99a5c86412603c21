/*
 * Sorts Logistics items by ascending payTime; each argument is cast, so a non-Logistics element
 * throws ClassCastException.
 */
package com.eldanor.yeahgo.ui.fragment.my

import com.eldanor.yeahgo.bean.Logistics

import java.util.Comparator

import kotlin.comparisons.compareValues

/**
 * 物流信息 排序
 */
class LogisticsPayTimeComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        val firstPayTime = (o1 as Logistics).payTime
        val secondPayTime = (o2 as Logistics).payTime
        return compareValues(firstPayTime, secondPayTime)
    }
}
