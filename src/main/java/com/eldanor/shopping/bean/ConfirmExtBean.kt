/*
 * Holds an address, a reassignable address list and toPay, all defaulting to null.
 */
package com.eldanor.shopping.bean

import com.eldanor.widget.bean.OutpatientAddressBean

data class ConfirmExtBean(
        val serverArea: OutpatientAddressBean? = null,
        var serverAreas: List<OutpatientAddressBean>? = null,
        val toPay: String? = null,
)
