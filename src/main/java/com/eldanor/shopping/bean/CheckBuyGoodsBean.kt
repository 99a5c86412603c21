/*
 * Carries four nullable strings with no defaults, so all must be passed.
 */
package com.eldanor.shopping.bean

data class CheckBuyGoodsBean (
   val title: String?,
   val content: String?,
   val jumpBtn: String?,
   val jumpUrl: String?
)
