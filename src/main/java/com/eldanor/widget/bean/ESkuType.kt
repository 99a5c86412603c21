/*
 * Project SKU type codes as integer constants on the companion object.
 */
package com.eldanor.widget.bean

/**
 * 项目商品sku type 定义
 */
class ESkuType {

    companion object {
        const val TYPE_100401 = 100401
        const val TYPE_100403 = 100403
        const val TYPE_100501 = 100501
    }
}
