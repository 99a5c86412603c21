package com.eldanor.lib_util

import java.security.MessageDigest

object MD5Utils {

    /** MD5 digest of the UTF-8 bytes of [text], as 32 hex digits. */
    @JvmStatic
    fun md5(text: String?): String =
        MessageDigest.getInstance("MD5").digest(text.orEmpty().toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
