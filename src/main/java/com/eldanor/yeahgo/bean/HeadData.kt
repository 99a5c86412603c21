package com.eldanor.yeahgo.bean

// 头部数据实体类
data class HeadData(val style: HeadDataStyle?)
