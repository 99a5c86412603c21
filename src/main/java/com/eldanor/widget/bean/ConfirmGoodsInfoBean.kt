/*
 * Mutable goods and SKU record: nullable text starts as null, numbers as zero, and some setters
 * are private, so outside code can only read those properties.
 */
package com.eldanor.widget.bean

class ConfirmGoodsInfoBean {
    var goodsBrandName: String? = null

    var goodsGcName: String? = null

    var goodsId: Int = 0

    var goodsImageList: Any? = null

    var goodsImageUrl: String? = null

    var goodsName: String? = null

    var goodsSpec: String? = null

    var marketPrice: Int = 0
        /**
         * Nothing in this class assigns marketPrice, so it stays 0 here.
         */
        private set

    var objectId: String? = null
        private set

    var skuName: String? = null

    var skuNum: Int = 0

    var skuSalePrice: Int = 0

    var skuSpec: String? = null

    var skuType: Int = 0
        private set

    var storeNo: String? = null
        private set

    var subType: Int = 0
        private set


    var skuId: String = "0"
    var skuImageUrl: String = ""
    /**
     * Purchase limits start at 1 and are Long, unlike the Int counts above.
     */
    var buyMaxNum: Long = 1
    var buyMinNum: Long = 1
    /**
     * These vals keep their initial values for every instance.
     */
    val supplierId: String = ""
    val orderType: Int = 2
    val batchNumber: Int = 1
    val unit: String = ""
    val spuId: String = ""
    val activityId: String = ""


}
