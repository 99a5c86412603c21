/*
 * Callback pair: a picked item with its position, or a request for more.
 */
package com.eldanor.home.ui.activity.health_living

interface DialogItemCallListener<T> {
    fun onItem(t: T, position: Int)
    fun onMore()
}
