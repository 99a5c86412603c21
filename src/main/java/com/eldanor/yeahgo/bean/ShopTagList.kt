package com.eldanor.yeahgo.bean

/**
 * info may be null as well as empty; check both before showing items.
 */
data class ShopTagList(
    val title : String,//活动名称
    val subtitle : String,//如果是活动显示具体时间  不然显示介绍 常规的话只显示标题
    val tag : String,//标签
    val info : MutableList<HomeData>?
)
