package com.eldanor.shopping.bean

/**
 * actionUrl holds a link when actionType is 1, or a group-buy id for 2 or 3.
 */
data class ScanPayDialogBean(val actionType: Int, //	操作类型 1 跳转 2跳商家中心拼团中 3分享拼团
                             val actionUrl: String, //	跳转类型 actionType=1，跳转链接 actionType=2,3,拼团id
                             val closeBtn: Boolean, //	是否展示x按钮
                             val createId: Int, //	运营中心id
                             var image: String, //	展示图片
                             val open: Boolean, //	是否弹窗启用
                             val popEndTime: Long, //	周期性弹窗结束时间
                             val popStartTime: Long, //	周期性弹窗开始时间
                             val timeType: Int //	弹窗类型 0每次打开都弹窗 1当日只弹一次 2只弹一次
)
