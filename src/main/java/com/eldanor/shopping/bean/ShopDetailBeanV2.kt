package com.eldanor.shopping.bean

import com.eldanor.widget.bean.EntrustInfo

/**
 * 商品详情
 */
data class ShopDetailBeanV2(
    var orderType: Int = 2, //商品下单方式 1秒杀  2普通
    var buyMaxNum: Int = 1,   //单次最大购买数量
    var buyMinNum: Int = 1,    //最小购买数量
    var buyMinNumStr: String? = "",
    val contentImageList: List<String>?,  //商品详情图片列表
    var goodsName: String,  //商品名称
    var goodsDesc: String,  //商品描述
    val spuId: String,  //spu_id sku_id为空时以spu_id查找
    var skuId: String,   //sku_id
    var goodsState: Int,  // 商品状态 0：自动上架 1：上架2: 下架 3：违规下架
    val imageList: List<String>, //商品图片列表
    val goodsImageUrl: String? = "",  //商品图片路径
    var imageUrl: String? = "",        //商品图片路径
    var marketPrice: Int, //商品市场价
    var saleNum: Int,  //销量
    var salePrice: Int,   //商品销售价
    var skuName: String? = "", //商品规格名称
    val storeNo: String? = "",  //店铺标识
    val supplierId: String? = "", //供应商ID
    val supplierCompanyName: String? = "",
    var isMultiSpec: Int,      //是否多规格：0不是多规格，1多规格
    var defaultSkuId: String? = "", //默认显示sku_id用于在二维码、链接下分享商品信息以及分销
    var goodsSaleNumStr: String? = "",   //商品销量描述
    var activityId: String? = "",  //活动ID  用于运营后台展示数据监控
    var objectId: String? = "",  //目标ID商品id  用于运营后台展示数据监控
    val goodsVerifyState: Int,  //商品审核状态 0：待审核 1： 审核通过 2：审核不通过
    val isFreeFreight: Int,  //是否包邮  0 不包邮1包邮
    var goodsRemark: String? = "",     //商品备注
    val storeId: String? = "", //店铺ID
    val supportNoReasonReturn: Int, //是否支持无理由退货 0不支持 1支持
    val goodsStockNum: Long,  //商品库存  -1表示不限购
    var stockNum: Int,  //sku 库存
    val percentage: Int,  //占比  已经售出百分之*
    val storeSkuSumNum: String? = "", //商品列表总数
    val storeSaleSumNum: String? = "",   //商品总销量
    val leftTime: Long,  //商品秒杀 结束时间
    val spuSaleNum: Int,  //spu 本场活动订货量
    var sendTypeList: List<SendTypeBean>? = null,
    val refuseArea: List<RefuseAreaBean>? = null,
    var currentTime: Long,
    var deadlineTime: Long,
    var wsId: String? = "", //减库存时以此为主
    val extend: Extend? = null,
    val store: StoreBean? = null,
    var contentImageEditList: List<ImageListBean>? = null,
    var imageEditList: List<ImageListBean>? = null,
    val minCostPrice: Int, //最小分润价，单位分
    val maxCostPrice: Int,  //最大分润价，单位分
    val marketMinPrice: Int,
    val marketMaxPrice: Int,
    var batchNumber: Int = 1, //最小起订量 1 ~ 无限制
    var unit: String? = "",
    val nextSubsidyDesc: String? = "", //指定SKU规则
    val ladderSubsidyDesc: String? = "",
    val isDrainage: Int = 0,
    /*
    商品冻品Fresh  1-冻品, 0否
     */
    val fresh: Int = 0,
    val videoUrl: String? = "",

    /**
     * 商品标签集合，用于列表页和详情页的标签展示,NOTIONAL:虚拟销量标签，不返回该字段给APP使用
     */
    val goodsTags: List<GoodsTags>? = null,
    /*
    1=展示 2=不展示
     */

    var buyBtnIsShow: Int,

    /*
    1=展示 2=不展示
     */

    var cartBtnIsShow: Int,

    var count: Int = 0,            //默认设置成0
    var maxCommissionStr: String? = "", //最高佣金
    val activityCode: String? = "", //活动code，未参加活动时不返回
    val couponFinalPriceShow: Int = 0,
    val couponFinalPrice: Int = 0, // 优惠券后实际到手价
    val couponDesc: List<String>? = null, // 优惠券可优惠金额展示文案
    /*
    零元拼活动
     */
    val defaultGroupNum: Int, //单次开团默认口数，不支持多份开团时，购买口数就是该数值
    var groupNum: Int, //单种商品可购买份数 注意有位数限制用户输入需要处理
    val joinedNum: Long, //活动初始已参团人数
    val trueSaleNum: Long,  //真实已团数 + 初始值
    var curJoinedNum: String? = "", //本次购买已参团数
    val activityStatus: Int, //活动状态 0 活动未开始 1 进行中   2 已结束 3 已售罄
    var activityPrice: Int, //活动价
    var personalList: List<Personal>?,
    var memberType: Int,  //会员类型
    var memberTypeStr: String? = "", //开团按钮文案
    val groupAppTips: String? = "",
    val activityStockNum: Long, //活动库存
    val ruleActionUrl: String? = "", //拼团规则页
    val actionUrl: String? = "", //按钮跳转链接
    val shareShow: Int = 0, // 开团成功之后分享按钮 是否显示, 0 隐藏 1 展示
    val shareDesc: String? = "", //分享文案
    val operateType: Int,//0- 正常，1- 缺分享位点位，2-离活动结束时间少于1小时
    val topShareInvisible: Int = 0,//顶部分享入口 0 -显示 1-隐藏
    var buyType: Int, //操作弹窗点击立即购买按钮0-正常，1-缺分享位点位，2-离活动结束时间少于1小时
    var activityTips: String? = "", //活动文案，按钮下方展示
    val supplierInfo: SupplierInfoBean? = null, //寄存人信息
    val subType: Int = 0,//物品子类1白酒，2高端酒,3供热卡
    val orderLimit: Int = 0, //0-默认值 1-首单限购
    val inRefuseArea: Int = 0, //商品是否是禁售区域 0-不是，1-是
    val inRefuseAreaTips: String? = "", //禁售地址文案
    val declarationStr: String? = "",
    val supplierData: SupplierInfoBean? = null,
    var checkType: Int = 0, //光谱商品是否具允许穿戴资格 0 允许 1不允许
    var gcRemark: String? = "", //光谱租赁价描述
    var collectible: Int = 0, //是否可被打碎，0 可被打碎 1不可被打碎
    val entrustInfoNew: List<EntrustInfo>? = null,
    var shareContent: List<String>? = null,
    val drainageType: Int = 0, //0 默认，1已结束，2试吃中，3审核通过，4待审核，5已提交，6储油，7兑换
    val supplierAgree: SupplierAgreeBean? = null,
    val shareCheck: Int = 0,
    var tagTitle: String? = null, //预约到门店标签
    var tagTitleColor: String? = null,
    val pDataTypeStr: String? = null,
    val medicationInfo: MedicationInfoBean? = null,
    val qlfImgArr: List<QlfImageBean>? = null,

    val qlfData: List<QlfImageBean>? = null,
    /*
    封面图的path
     */
    val coverImgUrl: String? = null,
    /*
    封面描述
     */
    val coverImgTips: String? = null,

    /*
    微信
     */

    val shareShow2: Int = 0,
    /*
    认证信息
     */
    val userType: Int = 0,
    /*
   商品名称标题前的icon
    */
    val goodsNameTips: String? = null,
    /*
    商品福利价取整显示
     */
    val welfarePrice: Int?,
    val rebateStr: String?,
    /**
     * 商品提示，暂时新增医疗商品所需的用户类型
     */
    val goodsLimitInfo: GoodsLimitInfo? = null,
    val expiryDateStr:String?=null, //失效日期
    val isMedical:Int=0 //是否是医疗
)
