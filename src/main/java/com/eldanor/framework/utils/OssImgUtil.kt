/*
 * Adds an OSS resize parameter to image URLs.
 */
package com.eldanor.framework.utils

class OssImgUtil {
    companion object {
        fun getImgUrl(url: String?, maxWidth: Int, maxHeight: Int): String {
            // Null or four-character-or-shorter URLs give an empty string.
            return if (url == null || url.length <= 4) {
                ""
            } else if (!url.startsWith("http") || maxWidth <= 0 || maxHeight <= 0
                || url.contains("x-oss-process=image/resize") || url.contains("x-oss-process")
            ) {
                url
            } else {
                if (url.contains("?")) {
                    url + "&x-oss-process=image/resize,w_" + maxWidth + ",h_" + maxHeight + ""
                } else {
                    url + "?x-oss-process=image/resize,w_" + maxWidth + ",h_" + maxHeight + ""
                }
            }
        }
    }
}
