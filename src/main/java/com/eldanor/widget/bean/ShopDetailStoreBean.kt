/*
 * Carries store detail data; every field has a default, so partial data builds an instance.
 */
package com.eldanor.widget.bean

/**
 * topPriceList stays null until it is assigned.
 */
data class ShopDetailStoreBean(
    val memberId: String = "",
    val storeAddress: AddressListBean? = null,
    val storeLogo: String = "",
    val storeName: String = "",
    val storeSaleSumNum: String = "",
    //门店总商品数量
    val storeSkuAllNum: Int = 0,
    //门店商品id集合个数
    val storeSkuSumNum: Int = 0,
    var topPriceList: MutableList<TopPrice>? = null,
)
