package com.eldanor.flutter_native.bean

/**
 * Both fields default to 0, which none of the listed codes use.
 */
class FNCertificationCheckModel {
    var qualificationAudit: Int = 0 //  1 为用户还未提交 2为等待审核中 3审核不通过 4审核通过

    var agreeBook: Int = 0 // 1 未下载 2已下载
}
