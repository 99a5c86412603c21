/*
 * Wraps a mutable, nullable list of ReqStoreSku entries, null by default.
 */
package com.eldanor.shopping.bean

data class ReqStoreCommission(
        var skusinfo: List<ReqStoreSku>? = null
)
