package com.eldanor.community.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Describe:集点兑换商品实体类  (兑换得到的商品列表中的其中一条数据)
 *
 */
@Parcelize
data class GoodsListDataBean(  val goodsName: String,   // 商品名(集点显示)
                               val marketPrice: Int,  // 市场原价
                               val onlineStatus: Int,
                               val orderId: String,   // 中台订单id
                               val price: Int,   // 售卖价(优惠后)
                               val saleNum: Int,   // 兑换数量
                               val skuId: String,
                               val skuImageUrl: String,   // 图片地址
                               val skuName: String,   // 商品名
                               val stockId: String,  // 中台商品id
                               val stockNum: Long,   // 库存
                               val storeNo: String,
                               val wsId: String   // 中台仓库id
                           ) : Parcelable
