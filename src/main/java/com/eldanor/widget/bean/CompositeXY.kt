/*
 * Mutable relative X/Y position plus QR code height and width.
 */
package com.eldanor.widget.bean

data class CompositeXY (
    var relativeX: Float,
    var relativeY: Float,
    var qrcodeHeight: Float,
    var qrcodeWidth: Float
)
