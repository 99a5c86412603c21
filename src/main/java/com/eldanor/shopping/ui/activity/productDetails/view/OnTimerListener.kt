/*
 * Callback the product header calls when its countdown ends or already ended.
 */
package com.eldanor.shopping.ui.activity.productDetails.view

interface OnTimerListener{
    fun onFinish()
}
