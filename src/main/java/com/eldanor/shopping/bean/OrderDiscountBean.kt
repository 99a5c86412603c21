/*
 * Immutable value pairing a goods_id with a name and imgUrl string.
 */
package com.eldanor.shopping.bean

data class OrderDiscountBean (val goods_id:Long,val name:String,val imgUrl:String)
