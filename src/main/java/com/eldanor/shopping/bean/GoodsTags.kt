package com.eldanor.shopping.bean

// 标签类
data class GoodsTags(val name: String?, val image: String?)
