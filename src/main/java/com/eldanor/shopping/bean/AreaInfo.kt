/*
 * Holds three non-null region codes stored in properties named `1`, `2` and `3`.
 */
package com.eldanor.shopping.bean

data class AreaInfo(val `1`: String,//省CODE
                    val `2`: String,//市CODE
                    val `3`: String)//区CODE
