/*
 * Carries total, advance and final payments plus price and num, all as Long values.
 */
package com.eldanor.shopping.bean

data class CalculatePriceBean(val totalPayment: Long, val advancePayment: Long,
                              val finalPayment: Long, val price: Long, val num: Long)
