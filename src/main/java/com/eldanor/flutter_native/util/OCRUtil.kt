package com.eldanor.flutter_native.util

/**
 * Recognises an uploaded ID card or bank card image. The recognition is a cloud OCR service that
 * cannot be had here: every image counts as not recognised, and callers ask the user for another.
 */
object OCRUtil {
    fun startExecute(imageUrl: String, callback: (String?) -> Unit) = callback(null)

    fun startExecuteBankcardIdentify(imageUrl: String, callback: (String?) -> Unit) = callback(null)
}
