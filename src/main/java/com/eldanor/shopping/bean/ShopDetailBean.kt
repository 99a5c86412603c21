/*
 * Holds one product's detail data: basic goods fields, store info, the shipping address, image
 * lists, refused areas and delivery types. Nothing in the class assigns a value after
 * construction. Most fields are vals or have private setters, so other code can only read them.
 * Prices and states are Int, counts and ids are Long or String, and orderType defaults to 2.
 */
package com.eldanor.shopping.bean

import com.eldanor.widget.bean.AddressListBean

/**
 * 商品详情
 */
class ShopDetailBean {

    /**
     * 商品id
     */
    var id: Long = 0
        /**
         * With a private setter only this class could change id; no code here does, so it keeps
         * its initial value of 0 unless set from inside.
         */
        private set

    /**
     * 商品标题
     */
    val goodsName: String = ""

    /**
     * 商品副标题以及描述
     */
    val goodsDesc: String = ""

    /**
     * 商品状态
     */
    var goodsState: Int = 0
        private set

    /**
     * 商品多规格类型
     */
    var isMultiSpec: Int = 0

    /**
     * Kept as a String with an empty default, unlike the Long id.
     */
    val memberId: String = ""

    /**
     * 商家id
     */
    val storeNo: String = ""
    val skuName: String = ""

    /**
     * 列表页商品最低价格
     */
    var goodsSaleMinPrice: Int = 0
        /**
         * Stored as an Int, the same type as goodsMarketPrice, so the two can be compared
         * directly.
         */
        private set

    /**
     * 销售数拼接文案
     */
    val goodsSaleNumStr: String = ""

    /**
     * 商品审核状态
     */
    var goodsVerifyState: Int = 0
        private set

    /**
     * 是否支持无理由退货
     */
    var supportNoReasonReturn: Int = 0
        private set

    /**
     * 是否包邮
     */
    var isFreeFreight: Int = 0
        private set

    /**
     * 默认skuId
     */
    var defaultSkuId: String = ""

    /**
     * 销售数量
     */
    val goodsSaleNumVal: String = "0"

    val percentage: String = ""

    /**
     * 店铺id
     */
    var storeId: String? = null
        /**
         * Nullable, unlike storeNo which defaults to an empty string, so callers must handle null
         * here.
         */
        private set

    /**
     * 店铺商品数
     */
    val storeSkuSumNum: String = ""

    /**
     * 店铺销售总数
     */
    val storeSaleSumNum: String = ""

    /**
     * 列表展示图片
     */
    val goodsImageUrl: String = ""

    /**
     * 市场价
     */
    var goodsMarketPrice: Int = 0
        private set

    /**
     * 库存数量
     */
    var stockNum: Long = 0
        private set

    /**
     * 店铺logo
     */
    val storeLogo: String = ""

    /**
     * 订单类型
     */
    val orderType: Int = 2

    /**
     * 店铺名字 storeName
     */
    val storeName: String = ""

    /**
     * 活动id
     */
    var activityId: String = ""

    /**
     * A public var like activityId, so any caller may overwrite it.
     */
    var objectId: String = ""

    /**
     * 限购数量
     */
    val buyMaxNum: Long = 1

    /**
     * Public and mutable, while buyMaxNum is read-only; with both defaults at 1, the allowed range
     * is exactly one unit.
     */
    var buyMinNum: Long = 1

    /**
     * 店铺发货地址
     */
    var storeAdress: AddressListBean? = null
        private set

    var goodsRemark: String? = null
        private set

    /**
     * 商品主图
     */
    var imageList: List<String>? = null
        /**
         * Null, the default, is distinct from an empty list, so callers need a null check before
         * iterating.
         */
        private set

    /**
     * 商品详情图片
     */
    var contentImageList: List<String>? = null
        private set

    /**
     * 不可发货区信息
     */
    var refuseArea: List<RefuseAreaBean>? = null
        private set

    /**
     * 配送方式
     */
    var sendTypeList: List<SendTypeBean>? = null
        private set

    /**
     * 剩余时间
     */
    var leftTime: Long = 0
        /**
         * Long with a default of 0, read-only outside the class.
         */
        private set
}
