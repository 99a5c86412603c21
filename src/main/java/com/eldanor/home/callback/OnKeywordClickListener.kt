/*
 * Callback receiving a clicked keyword string together with an integer flag.
 */
package com.eldanor.home.callback

interface OnKeywordClickListener {
    fun onKeywordClick(keyword: String,flag: Int)
}
