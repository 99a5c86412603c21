package com.eldanor.yeahgo.bean

//首页，特卖会，生鲜馆等
data class HomeSpecialFreshBean(
    val cent: HomeSpecial,
    val spec: HomeSpecial
)
