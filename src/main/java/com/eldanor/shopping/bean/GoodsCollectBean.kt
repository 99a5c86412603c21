package com.eldanor.shopping.bean

/**
 * 是否被收藏的信息
 */
class GoodsCollectBean (
    /**
     * 是否收藏
     */
    val collectible: Int
)
