package com.eldanor.widget.bean

//商品信息列表
data class ShopCategoryThird(
    val hasNext: Boolean,
    var next: String,
    val size: Int,
    val records: MutableList<Goods>
)
