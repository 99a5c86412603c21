/*
 * A named send option with a fixed type code and a status that can be changed.
 */
package com.eldanor.shopping.bean

data class SendTypeBean(val name: String, val type: Int, var status: Int)
