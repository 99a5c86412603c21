package com.eldanor.widget.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 生鲜商品批量结算
 * @property sourceId String? 业务来源
 * @property skus List<SkuReq>? 商品集合
 */
@Parcelize
data class ReqFreshOrderList(var sourceId:String?,
                              var skus:List<SkuReq>?
):Parcelable
