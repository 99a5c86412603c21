/*
 * Enumerates the actions an after-sales button can trigger, such as revoke.
 */
package com.eldanor.flutter_native.bean

enum class AfterSalesButtonAction {
    detail, delete, modify, revoke, again, deliverGoods, confirm, platformIntervene
}
