/*
 * Immutable share payload: type codes, object number, ShareParams, untyped ext, popup flag, URL.
 */
package com.eldanor.web.bean

data class JSShare(
    val shareType: Int,
    val contentType: Int,
    val shareObjectNo: Long,
    val paramId: Int,
    val shareParams: ShareParams,
    val ext: Any?,
    val sharePopup: Boolean,
    val shareUrl: String,
    val sourceType: Int
)
