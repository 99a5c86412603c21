package com.eldanor.flutter_native.bean

/**
 * des: 售后理由
 * id: 唯一标志
 * reason : 理由
 * needProof : 是否需要提供参考
 */
class FNAfterSalesApplyReasonModel(
    val reason: String,
    val needProof: Boolean,
    val id: Int
)
