/*
 * Wraps a nullable FNExpressItemBean list, so callers must handle both null and empty.
 */
package com.eldanor.flutter_native.bean

data class FNExpressListBean(
    val companyList: List<FNExpressItemBean>?,
)
