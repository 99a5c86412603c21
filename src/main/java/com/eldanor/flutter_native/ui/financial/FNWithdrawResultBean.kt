/*
 * Serializable holder that FinancialViewModel fills from both withdrawal apply calls; all six
 * fields are nullable strings.
 */
package com.eldanor.flutter_native.ui.financial

import java.io.Serializable

class FNWithdrawResultBean : Serializable {
    var sn: String? = null
    var status: String? = null
    var amount: String? = null
    var fee: String? = null
    var withdrawAccountName: String? = null
    var type: String? = null
}
