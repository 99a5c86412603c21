package com.eldanor.web.bean

//"{"content":"我是内容","color":"#FFE8B9","link":"http://www.baidu.com"}"
data class JSNavigationBarRight(
    val content: String,
    val color: String,
    val link: String
)
