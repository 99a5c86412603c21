/*
 * Order submission request with an optional remark and an optional list of SKU requests, both
 * defaulting to null.
 */
package com.eldanor.shopping.bean

import com.eldanor.widget.bean.SkuReq

data class ReqSubOrder(var remark: String? = null, var skus: List<SkuReq>? = null)
