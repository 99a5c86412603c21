/*
 * Holds one store's part of an order confirmation: amounts, delivery wording, note and its goods
 * list.
 */
package com.eldanor.widget.bean

class ConfirmStoreInfoBean {
    /**
     * Has a private setter and nothing here writes it, so outside code can only read it.
     */
    var subOrderKey: String? = null
        private set
    var payAmount: Long = 0

    var storeNo: String? = null
    var storeName: String = ""
    var storeLogo: String = ""
    var totalAmount: Long = 0
    var shippingFeeAmount: Long = 0
    var isShowNote = true
    var note: String? = null
    var deliveryCompany: String? = null
    var shippingStr: String? = null
    var expressShowName: String? = null
    var goodsInfos: List<ConfirmGoodsInfoBean>? = null
    var storeMemberId: String? = null
        private set
    var storePhone: String? = null
        private set
}
