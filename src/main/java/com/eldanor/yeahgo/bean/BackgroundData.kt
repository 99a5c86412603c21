/*
 * Wraps one BackgroundDataStyle, so callers read style fields through style.
 */
package com.eldanor.yeahgo.bean

data class BackgroundData(
    val style: BackgroundDataStyle
)
