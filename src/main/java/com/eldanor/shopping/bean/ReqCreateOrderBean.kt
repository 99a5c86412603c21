/*
 * Mutable request object filled field by field after the no-argument constructor; every field
 * starts null except the three amounts, orderType and deliveryMode.
 */
package com.eldanor.shopping.bean

import com.eldanor.widget.bean.AddressListBean
import com.eldanor.widget.bean.OutpatientAddressBean
import com.eldanor.widget.bean.StoreGoodsInfosBean

class ReqCreateOrderBean {

    var buyerStoreNo: String? = null

    var couponAmount: String? = null

    var couponId: String? = null

    var deliveryInfo: AddressListBean? = null

    var ext: String? = null

    var giftPackageStoreNo: String? = null

    var selfOrSendMonth: String? = null

    var selfOrSendTime: String? = null

    var serverArea: OutpatientAddressBean? = null

    var shareMemberId: String? = null

    var source: String? = null

    var sourceId: String? = null

    var storeDeliveryInfo: AddressListBean? = null

    var storeGoodsInfos: List<StoreGoodsInfosBean>? = null

    var token: String? = null

    /**
     * The amounts start at 0 rather than null but still accept null when assigned.
     */
    var totalAmount: Long? = 0

    var payAmount: Long? = 0

    var shippingFeeAmount: Long? = 0

    /**
     * Defaults to 2 and deliveryMode to 1 unless a caller assigns other values.
     */
    var orderType: Int = 2

    var deliveryMode: Int = 1


}
