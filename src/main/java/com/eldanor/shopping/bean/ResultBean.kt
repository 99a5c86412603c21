/*
 * Wraps one value typed Any, so callers must cast it before use.
 */
package com.eldanor.shopping.bean

data class ResultBean(
    val value: Any
)
