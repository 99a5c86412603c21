package com.eldanor.yeahgo.bean

// 头部实体类
data class Header(val style: HeaderStyle, val title: List<Title>?, val subTitle: List<Title>?)
