/*
 * Pairs a Setting with a Store as one delivery-coverage value.
 */
package com.eldanor.widget.bean

data class DeliveryCoverage(val setting: Setting, val store: Store)
