/*
 * Keeps balance as text, defaulting to "0" when omitted; the other two fields have no defaults.
 */
package com.eldanor.shopping.bean

data class MyMoneyBean(
    /**
     * balance : 0.00
     * isSetPassword : false
     */

    val balance: String = "0",
    val isSetPassword: Boolean,
    val memberId: String
)
