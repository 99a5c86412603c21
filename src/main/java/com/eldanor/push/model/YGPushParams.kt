/*
 * Optional push extras; every field is nullable and defaults to null, so any subset can be given.
 */
package com.eldanor.push.model

data class YGPushParams(val nickName: String? = null, val title: String? = null,
                        val goodsName: String? = null, val content: String? = null,
                        val memberId: String? = null)
