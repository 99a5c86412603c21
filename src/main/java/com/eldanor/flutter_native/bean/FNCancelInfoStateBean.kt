/*
 * Pairs can, typed Any so never null, with a Cant value.
 */
package com.eldanor.flutter_native.bean

data class FNCancelInfoStateBean(
    val can: Any,
    val cant: Cant,
)
