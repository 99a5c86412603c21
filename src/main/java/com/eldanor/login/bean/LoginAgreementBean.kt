/*
 * Agreement title and url default to empty strings; both colour ints default to 0.
 */
package com.eldanor.login.bean

data class LoginAgreementBean(
    var title: String? = "",
    val url: String? = "",
    val textColor: Int = 0,
    val agreementColor: Int = 0
)
