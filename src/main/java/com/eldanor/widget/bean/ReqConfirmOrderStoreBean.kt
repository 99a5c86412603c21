package com.eldanor.widget.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 切换门店
 * @property storeNo String 门店编码
 * @property skuId String skuId
 * @property wsId String 库存仓id
 * @property spuId String spuId
 *
 */
@Parcelize
data class ReqConfirmOrderStoreBean(
    var spuId: String,var skuId: String,var wsId: String, var storeNo: String):Parcelable
