/*
 * Immutable data holder carrying just one integer page value.
 */
package com.eldanor.shopping.bean

data class CashierTypeBean(val page: Int)
