package com.eldanor.flutter_native.bean

/**
 * des: 关于我们最外层
 */
data class FNAboutUsListBean(val data: FNAboutUsRecordBean)
