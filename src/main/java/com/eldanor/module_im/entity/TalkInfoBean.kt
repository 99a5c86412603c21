/*
 * Java-serializable title and status holder; the nullable URL list's elements must be serializable
 * too.
 */
package com.eldanor.module_im.entity

import java.io.Serializable

data class TalkInfoBean(
    val showStatus: Int,
    val title: String,
    val urlInfo: List<TalkUrlInfoBean>?
) : Serializable
