package com.eldanor.home.bean

import com.eldanor.widget.bean.BannerBean

/**
 * @description 集约列表
 */
data class IntensiveListBean(
    /**
     * 跳转地址
     */
    val actionUrl: String? = null,

    /**
     * 活动结束时间
     */
    val activityEndTime: Long = 0,

    /**
     * 集约活动ID
     */
    val activityId: String? = null,

    /**
     * 活动开始时间
     */
    val activityStartTime: Long = 0,

    /**
     * 当前时间
     */
    val currentTime: Long = 0,

    /**
     * 截止时间
     */
    val deadlineTime: Long = 0,

    /**
     * 商品图片
     */
    val goodsImageUrl: String? = null,

    /**
     * 商品市场价格
     */
    val goodsMarketPrice: Int = 0,

    /**
     * 商品标题
     */
    val goodsName: String? = null,

    /**
     * 商品销量
     */
    val goodsSaleNum: Int = 0,

    /**
     * 商品售价
     */
    val goodsSalePrice: Int = 0,

    /**
     * id
     */
    val id: Int = 0,

    /**
     * 是否提醒
     */
    var isRemind: Int = 0,

    /**
     * 市场价格
     */
    val marketPrice: Int = 0,

    /**
     * 对象ID
     */
    val objectId: String? = null,

    /**
     * 订单类型
     */
    val orderType: Int = 0,

    /**
     * 售价
     */
    val salePrice: Int = 0,

    /**
     * sku ID
     */
    val skuId: String? = null,

    /**
     * sku图片
     */
    val skuImageUrl: String? = null,

    /**
     * sku名称
     */
    val skuName: String? = null,

    /**
     * sku售价
     */
    val skuSalePrice: Int = 0,

    /**
     * spuId
     */
    val spuId: String? = null,

    /**
     * 库存数
     */
    val stockNum: Int = 0,

    /**
     * title
     */
    val title: String? = null,

    /**
     * 总数量
     */
    val totalNum: Int = 0,

    /**
     * ws ID
     */
    val wsId: String? = null,

    /**
     * 商品销量文本
     */
    val goodsSaleNumStr: String? = null,

    /**
     * 图片
     */
    val image: String? = null,

    /**
     * 副标题
     */
    val subtitle: String? = null,

    /**
     * 销量展示文本
     */
    val saleNumDisplay: String? = null,

    /**
     * 商品详情
     */
    val goodsDesc: String? = null,

    /**
     * 集约商品虚拟成交人数
     */
    val virtualBuyNum: Int = 0,

    /**
     * goodsTag
     */
    val goodsTag: String? = null,

    /**
     * 库存数量文本
     */
    val stockNumDisplay: String? = null,

    /**
     * 销量文本
     */
    val saleNumStr: String? = null,

    val gcName2: String? = null,

    /**
     * 是否生鲜
     */
    val isFresh: Int = 0,

    /**
     * 头部标题
     */
    val headTitle: String? = null,

    /**
     * 头部图片资源
     */
    val headImageRes: Int = 0,

    /**
     * 是否显示查看更多
     */
    val headIsMore: Int = 0,

    /**
     * 查看更多跳转路径
     */
    val headIsMoreAction: String? = null,

    /**
     * 集约商品banner图
     */
    val bannerList: List<BannerBean>? = null,

    /**
     * 距离用户位置
     */
    val distance: String? = null,

    /**
     * 距离单位
     */
    val distanceUnit: String? = null,

    /**
     * 图片地址
     */
    val imageUrl: String? = null,

    /**
     * 销量
     */
    val saleNum: Int = 0,

    /**
     * 门店地址信息
     */
    val showAddress: String? = null,

    /**
     * 门店编号
     */
    val storeNo: String? = null,

    /**
     * sku销量
     */
    val wsSkuSaleNum: Int = 0,
)
