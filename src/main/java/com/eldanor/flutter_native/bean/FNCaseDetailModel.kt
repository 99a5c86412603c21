/*
 * Mutable model; every property starts null, or zero for showBtn, until callers assign it.
 */
package com.eldanor.flutter_native.bean

class FNCaseDetailModel {
    var btnStr:String? = null

    // 1 跳转选择身份。2跳转试岗
    var showBtn:Int = 0
    var caseDetailData:CaseDetailData? = null

    // 1不限 2个人 3企业
    var selType:SelType? = null
}
