/*
 * Value holder with a required Int code; desc and tips may be null.
 */
package com.eldanor.widget.bean

data class MyStoreStatus(val code: Int, val desc: String?, val tips: String?)
