/*
 * Plain class, not a data class, so it gets no generated equals, hashCode or copy.
 */
package com.eldanor.widget.bean

class OutpatientAddressBeanExt(
    val shopName: String? = "",
    val shopAddr: String? = "",
    val fullAddr: String? = null


)
