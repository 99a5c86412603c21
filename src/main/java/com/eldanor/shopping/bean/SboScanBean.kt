/*
 * Holds the data for one scanned code: its type, id, tip text, free-time text, an optional store
 * number and cabinet imei, and the pay amount. Only type can be reassigned after creation.
 */
package com.eldanor.shopping.bean

data class SboScanBean(var type: Int,//码类型：1-支付码，2：服务码;目前服务码传空字符串)
                       val id: String,//码
                       val tips: String,//提示语
                       val freeTips: String,//免费时长，0小时30分钟
                       val storeNo: String?,//门店编码
                       val imei: String?,//柜子imei）
                       val payAmount: Int)
