package com.eldanor.flutter_native.bean

import java.io.Serializable

/**
 * An application to withdraw to another person's bank card: what the applicant fills in, and the
 * audit state the list and detail pages show (auditStatus 2 may be resubmitted, 3 is approved).
 */
class FNWithdrawApplyOtherBean : Serializable {
    var id: String? = null
    var realName: String? = null
    var idcardNo: String? = null
    var cardNo: String? = null
    var cardType: String? = null
    var cardTypeId: String? = null
    var mobile: String? = null
    var provinceId: String? = null
    var cityId: String? = null
    var city: String? = null
    var attachments: List<String>? = null
    var collReason: String? = null
    var agreeTime: String? = null
    var createTime: String? = null
    var useAudited: Boolean? = null
    var auditStatus: Int? = null
    var auditStatusDesc: String? = null
    var rejectReason: String? = null
}
