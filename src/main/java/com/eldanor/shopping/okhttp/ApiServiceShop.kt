/*
 * Declares the shop module's HTTP endpoints as a Retrofit service interface. Each suspend method
 * maps to one GET or POST path, and Retrofit builds the request from the annotated parameters when
 * a coroutine calls it. Reads pass values as single @Query parameters or as a whole @QueryMap,
 * while most writes send a RequestBody that the caller has already built and encoded. Every method
 * parses the reply into BaseResponse with a typed payload, and under Retrofit's coroutine support
 * a non-2xx status is thrown as HttpException and a network failure as IOException instead of
 * being returned. No state is kept here, and the interface itself imposes no order between calls.
 */
package com.eldanor.shopping.okhttp

import com.eldanor.framework.bean.User
import com.eldanor.framework.bean.YGErrorDialogInfoBean
import com.eldanor.framework.network.BaseResponse
import com.eldanor.shopping.bean.AutoGetCoupon
import com.eldanor.shopping.bean.CalculatePriceBean
import com.eldanor.shopping.bean.CashierDataBean
import com.eldanor.shopping.bean.CheckBuyGoodsBean
import com.eldanor.shopping.bean.ConfirmOrderBean
import com.eldanor.shopping.bean.ConfirmOrderFreshList
import com.eldanor.shopping.bean.ConfirmSuccessBean
import com.eldanor.shopping.bean.CouponInfoBean
import com.eldanor.shopping.bean.CreateSingleBean
import com.eldanor.shopping.bean.DeliveryTimeBean
import com.eldanor.shopping.bean.DraftBox
import com.eldanor.shopping.bean.GoodsCollectBean
import com.eldanor.shopping.bean.GoodsCommentBean
import com.eldanor.shopping.bean.GoodsCouponListBean
import com.eldanor.shopping.bean.GoodsDetail
import com.eldanor.shopping.bean.GroupGoodsBean
import com.eldanor.shopping.bean.MemberDynamic
import com.eldanor.shopping.bean.MemberOrder
import com.eldanor.shopping.bean.MyMoneyBean
import com.eldanor.shopping.bean.PayTypeBean
import com.eldanor.shopping.bean.PrepayBean
import com.eldanor.shopping.bean.PriceParity
import com.eldanor.shopping.bean.RedPacketBean
import com.eldanor.shopping.bean.ReqLateDeliveryBean
import com.eldanor.shopping.bean.SboScanBean
import com.eldanor.shopping.bean.ScanPayDialogBean
import com.eldanor.shopping.bean.ShopDetailBean
import com.eldanor.shopping.bean.ShopDetailBeanV2
import com.eldanor.shopping.bean.ShopHotData
import com.eldanor.shopping.bean.SinglePosterBean
import com.eldanor.shopping.bean.StoreApplyStatus
import com.eldanor.shopping.bean.StoreCommissionList
import com.eldanor.shopping.bean.StoreConfirmOrder
import com.eldanor.shopping.bean.StoreDetail
import com.eldanor.shopping.bean.StoreGoods
import com.eldanor.shopping.bean.StoreOrderPayBean
import com.eldanor.shopping.bean.SumOrderData
import com.eldanor.shopping.bean.SupplierDetailBean
import com.eldanor.shopping.bean.SupplierProductListBean
import com.eldanor.widget.bean.GoodsVirtualUser
import com.eldanor.widget.bean.OrderAmountBean
import com.eldanor.widget.bean.OutpatientAddressBean
import com.eldanor.widget.bean.ShopDetailStoreBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The methods have no bodies; Retrofit's create supplies the implementation and turns each
 * annotated method into one HTTP call.
 */
interface ApiServiceShop {
    /**
     * 获取首页热门商品
     */
    @GET("activity/open/tagGoodsList")
    suspend fun getHotGoodsInfoFloorData(
        @Query("page") page: Int, @Query("pageSize") pageSize: Int,
        @Query("tagCode") tagCode: String
    ): BaseResponse<ShopHotData>

    /**
     * 商品详情
     */
    @GET("store/auth/agentShopGoods/detail")
    suspend fun agentShopGoodsDetail(@QueryMap map: Map<String, String>):
            BaseResponse<GoodsDetail>

    /**
     * This method and the next use different paths but both parse into ShopDetailBeanV2, so
     * callers read either result the same way; each map entry becomes one key=value pair of the
     * query string.
     */
    @GET("store/option/v2/wholesale/productDetail")
    suspend fun getShopInfoByStoreV2(@QueryMap map: Map<String, String>):
            BaseResponse<ShopDetailBeanV2>

    @GET("store/option/purchase/goodsDetail")
    suspend fun getShopInfoByStoreV2New(@QueryMap map: Map<String, String>):
            BaseResponse<ShopDetailBeanV2>

    /**
     * Both ids are required non-null Strings, and Retrofit URL-encodes each one into the query.
     */
    @GET("contestprice/option/contestprice/GetSimpleGoodsInfo")
    suspend fun getSimpleGoodsInfo(
        @Query("goodsId") goodsId: String, @Query("skuId") skuId: String
    ): BaseResponse<PriceParity>

    /**
     * Yet another path yields ShopDetailBeanV2, as do the wholesale and purchase detail calls
     * above; the map supplies the whole query string.
     */
    @GET("store/auth/v1.0.4/agentShopGoods/detail")
    suspend fun agentShopGoodsDetailV2(@QueryMap map: Map<String, String>):
            BaseResponse<ShopDetailBeanV2>

    /**
     * Unlike the neighbouring detail calls, this one parses into the older ShopDetailBean type.
     */
    @GET("store/auth/memberShopGoods/detail")
    suspend fun memberShopGoodsDetail(@QueryMap map: Map<String, String>):
            BaseResponse<ShopDetailBean>

    @POST("member/auth/memberInfo/getUserCenter")
    suspend fun getUserCenter(): BaseResponse<User>

    /**
     * Retrofit turns the Int spuId into text with toString, and the freight comes back as a
     * String, so a caller doing arithmetic must parse it first.
     */
    @GET("goods/open/getFreight")
    suspend fun getShopFreight(@Query("spuId") spuId: Int): BaseResponse<String>

    /**
     * 商品详情店铺分享信息
     */
    @POST("/goods/option/goodsDetailStoreInfo")
    suspend fun getStoreInfoByDetail(@Body body: RequestBody): BaseResponse<ShopDetailStoreBean>

    /**
     * Here spuId is a String, unlike in getShopFreight, and the payload is typed Any, so callers
     * must inspect or cast whatever the converter produced.
     */
    @GET("goods/open/skus")
    suspend fun getShopSkuList(@Query("spuId") spuId: String):
            BaseResponse<Any>

    @GET("store/auth/memberShop/apply/get")
    suspend fun getStoreApply(): BaseResponse<StoreApplyStatus>

    /**
     * A leading slash makes Retrofit resolve the path from the host root and drop any path segment
     * of the base URL, while paths without one are appended to the base URL.
     */
    @POST("/store/auth/purchase/confirmOrder")
    suspend fun requestConfirmOrderStoreNew(@Body body: RequestBody):
            BaseResponse<ConfirmOrderFreshList>

    /**
     * 提交 门店铺货版 订单
     */
    @POST("/store/auth/purchase/submitOrder")
    suspend fun requestSubmitOrderNew(@Body body: RequestBody):
            BaseResponse<StoreOrderPayBean>

    /**
     * Returns PrepayBean, the payload type shared by payServiceFee, payOrder, getFreshPay,
     * getPayInfoData and getPrepayOrder.
     */
    @POST("store/auth/memberShop/apply/pay")
    suspend fun getApplyPay(@Body requestBody: RequestBody): BaseResponse<PrepayBean>

    /**
     * The order number arrives as Any, so its JSON type is left for the caller to check.
     */
    @GET("/store/auth/memberShopApply/getPayOrderNo")
    suspend fun getPayOrderId(@QueryMap map: Map<String, String>): BaseResponse<Any>

    /**
     * This method and payServiceFee post to the same path; only the declared payload differs, so
     * the choice of method decides whether the reply is parsed as CashierDataBean or PrepayBean.
     */
    @POST("/store/auth/memberShop/payServiceFee")
    suspend fun getPayServiceFee(@Body body: RequestBody): BaseResponse<CashierDataBean>

    @POST("/store/auth/memberShop/payServiceFee")
    suspend fun payServiceFee(@Body body: RequestBody): BaseResponse<PrepayBean>

    /**
     * Group personal info parses into SinglePosterBean, the same type getPosterByGroup returns.
     */
    @POST("activity/option/group/personal/info")
    suspend fun
            personalInfo(@Body body: RequestBody): BaseResponse<SinglePosterBean>

    /**
     * Comments come back as a List of GoodsCommentBean, and getCommentCount reuses that same bean
     * type for its single counting result.
     */
    @POST("/cms/option/comment/getTwoComment")
    suspend fun getCommentList(
        @Body body: RequestBody
    ): BaseResponse<List<GoodsCommentBean>>

    @POST("/cms/option/comment/findAllCount")
    suspend fun getCommentCount(@Body body: RequestBody):
            BaseResponse<GoodsCommentBean>

    /**
     * Group-buy goods also parse into ShopDetailBeanV2, with the item chosen by the posted body
     * instead of a query map.
     */
    @POST("activity/option/group/personal/goodsInfo")
    suspend fun getShopInfoBySingle(@Body body: RequestBody):
            BaseResponse<ShopDetailBeanV2>

    /**
     * The POST has no body, and the new-user flag is an Int rather than a Boolean, so callers
     * compare it against specific values.
     */
    @POST("activity/auth/group/isNewUser")
    suspend fun
            isNewUser(): BaseResponse<Int>

    /**
     * Nothing here links this call to isNewUser or checkMemberOrder, so any order between them is
     * left to the caller.
     */
    @POST("activity/auth/group/createSingle")
    suspend fun
            createSingle(@Body requestBody: RequestBody): BaseResponse<CreateSingleBean>

    @POST("activity/auth/group/personal/checkMemberOrder")
    suspend fun
            checkMemberOrder(@Body body: RequestBody): BaseResponse<MemberOrder>

    @POST("activity/option/group/personal/list")
    suspend fun
            getGroupGoodsList(@Body body: RequestBody): BaseResponse<GroupGoodsBean>

    @POST("activity/option/group/poster")
    suspend fun
            getPosterByGroup(@Body body: RequestBody): BaseResponse<SinglePosterBean>

    /**
     * Both store page calls take a free-form String map, so callers must turn numeric values such
     * as paging into strings before the call.
     */
    @GET("store/option/storeShop/show")
    suspend fun getStoreDetail(@QueryMap map: Map<String, String>):
            BaseResponse<StoreDetail>

    @GET("store/option/storeShop/salePage")
    suspend fun getStoreSaleGoods(@QueryMap map: Map<String, String>):
            BaseResponse<StoreGoods>

    /**
     * 获取资源key
     */
    @GET("cms/open/json/selByResourceKey")
    suspend fun getResourceKey(
        @Query("resourceKey") resourceKey: String,
        @Query("timeVersion") timeVersion: String = System.currentTimeMillis()
            .toString(),
        @Query("skuId") skuId: String = ""
    ): BaseResponse<PayTypeBean>

    /**
     * Account info is read through a POST, so its selection criteria travel in the body rather
     * than the query.
     */
    @POST("financial/auth/purseAccount/info")
    suspend fun getPurseAccount(@Body body: RequestBody):
            BaseResponse<MyMoneyBean>

    /**
     * This GET path starts with a slash, so it is resolved from the host root like the other
     * slash-prefixed paths.
     */
    @GET("/store/option/memberShop/getDeliveryTime")
    suspend fun getDeliveryTime(@QueryMap map: Map<String, String>):
            BaseResponse<DeliveryTimeBean>

    /**
     * A cashier call returning CashierDataBean is paired with a pay call returning PrepayBean, and
     * the same pair of types recurs for the fresh, wholesale and service-fee flows.
     */
    @POST("activity/auth/payment/get")
    suspend fun getCashierData(@Body body: RequestBody):
            BaseResponse<CashierDataBean>

    @POST("activity/auth/payment/pay")
    suspend fun getPayInfoData(@Body body: RequestBody):
            BaseResponse<PrepayBean>

    @POST("/activity/auth/goodsDetailCouponList")
    suspend fun getGoodsCouponList(@Body body: RequestBody):
            BaseResponse<GoodsCouponListBean>

    @POST("activity/option/goodsCouponInfo")
    suspend fun getGoodsCouponInfo(@Body requestBody: RequestBody):
            BaseResponse<CouponInfoBean>

    @POST("iot/auth/device/scan")
    suspend fun getScanInfo(@Body body: RequestBody): BaseResponse<SboScanBean>

    /**
     * The payload is typed Any, so whether a sample order exists is not forced into a Boolean
     * here.
     */
    @POST("order/auth/getIfExistedSampleOrder")
    suspend fun getIsSampleOrder(@Body body: RequestBody): BaseResponse<Any>

    /**
     * The virtual-order call returns CashierDataBean, matching the cashier calls rather than an
     * order bean.
     */
    @POST("order/auth/createVirtualOrder")
    suspend fun getSBoPay(@Body body: RequestBody):
            BaseResponse<CashierDataBean>

    /**
     * The payment result is a Boolean inside BaseResponse, separate from the HTTP status, which
     * only says whether the request itself succeeded.
     */
    @POST("payment/open/adaPay/queryPayStatus")
    suspend fun getPayStatus(@Body body: RequestBody):
            BaseResponse<Boolean>

    @POST("order/auth/confirmOrder")
    suspend fun getConfirmOrder(@Body body: RequestBody):
            BaseResponse<ConfirmOrderBean>

    @POST("order/auth/orderAmount")
    suspend fun getOrderAmount(@Body body: RequestBody):
            BaseResponse<OrderAmountBean>

    /**
     * The check returns CheckBuyGoodsBean, while getActionParams below returns
     * YGErrorDialogInfoBean, the same type as shareCheck.
     */
    @POST("/order/auth/confirmOrderCheck")
    suspend fun checkBuyGoods(@Body body: RequestBody):
            BaseResponse<CheckBuyGoodsBean>


    @POST("/order/auth/getActionParams")
    suspend fun
            getActionParams(@Body body: RequestBody): BaseResponse<YGErrorDialogInfoBean>

    @POST("order/auth/createOrder")
    suspend fun createOrder(@Body body: RequestBody):
            BaseResponse<ConfirmSuccessBean>

    @POST("order/auth/prepayOrder")
    suspend fun getPrepayOrder(@Body body: RequestBody): BaseResponse<PrepayBean>

    /**
     * The POST has no body, and the token comes back as a plain String payload.
     */
    @POST("order/auth/orderToken")
    suspend fun getOrderToken(): BaseResponse<String>

    @POST("/store/auth/order/create")
    suspend fun createFreshOrder(@Body body: RequestBody):
            BaseResponse<SumOrderData>

    /**
     * Cancelling yields a Boolean payload, which is distinct from the HTTP status.
     */
    @POST("order/auth/cancelOrder")
    suspend fun cancelOrder(@Body body: RequestBody): BaseResponse<Boolean>

    /**
     * Returns ConfirmOrderFreshList, the same type as requestConfirmOrderStoreNew, though the two
     * reach different paths.
     */
    @POST("store/auth/order/confirm")
    suspend fun getConfirmFreshList(@Body body: RequestBody):
            BaseResponse<ConfirmOrderFreshList>

    @POST("activity/option/group/personal/memberDynamic")
    suspend fun
            memberDynamic(@Body body: RequestBody): BaseResponse<MemberDynamic>

    @POST("/store/auth/order/pay")
    suspend fun getFreshPay(@Body body: RequestBody): BaseResponse<PrepayBean>

    @POST("/store/auth/order/getPaymentInfo")
    suspend fun getFreshPaymentInfo(@Body body: RequestBody):
            BaseResponse<CashierDataBean>

    /**
     * Saving a draft returns a List of DraftBox entries rather than a single saved item.
     */
    @POST("store/auth/agentShopGoods/draft")
    suspend fun saveDraftBox(@Body requestBody: RequestBody):
            BaseResponse<List<DraftBox>>

    /**
     * The publish result is typed Any and carries no structure the caller can rely on at compile
     * time.
     */
    @POST("store/auth/agentShopGoods/changeStatus")
    suspend fun publishGoods(@Body requestBody: RequestBody):
            BaseResponse<Any>

    //门店铺货版协议价、佣金信息
    @GET("store/auth/wholesale/calculatePrice")
    suspend fun requestCalculatePrice(@QueryMap map: Map<String, String>):
            BaseResponse<CalculatePriceBean>

    /**
     * The wholesale confirm is a GET with a query map returning StoreConfirmOrder, while
     * requestConfirmOrderStoreNew posts a body and returns ConfirmOrderFreshList, so swapping them
     * also changes the result type.
     */
    @GET("store/auth/wholesale/confirmOrder")
    suspend fun requestConfirmOrderStore(@QueryMap map: Map<String, String>):
            BaseResponse<StoreConfirmOrder>

    /**
     * This method and requestSubmitOrderNew both yield StoreOrderPayBean, from the wholesale and
     * purchase paths.
     */
    @POST("store/auth/wholesale/submitOrder")
    suspend fun requestSubmitOrder(@Body body: RequestBody):
            BaseResponse<StoreOrderPayBean>

    @POST("store/auth/wholesale/payOrder")
    suspend fun payOrder(@Body body: RequestBody):
            BaseResponse<PrepayBean>

    //门店铺货版结算
    @POST("store/auth/wholesale/settlement")
    suspend fun requestCashierDataByStore(@Body body: RequestBody):
            BaseResponse<CashierDataBean>

    //订单支付
    @POST("order/auth/getOrderPayInfo")
    suspend fun requestCashierData(@Body body: RequestBody):
            BaseResponse<CashierDataBean>

    /**
     * The follow result is typed Any.
     */
    @POST("goods/auth/followUser/followProcess")
    suspend fun followProcess(
        @Body body: RequestBody
    ): BaseResponse<Any>

    /**
     * Adding and removing a collection entry share GoodsCollectBean as their result type, so one
     * handler can read either reply.
     */
    @POST("/goods/auth/collection/add")
    suspend fun addCollect(@Body body: RequestBody):
            BaseResponse<GoodsCollectBean>

    @POST("/goods/auth/collection/remove")
    suspend fun removeCollect(@Body body: RequestBody):
            BaseResponse<GoodsCollectBean>


    //门店铺货版 返利
    @POST("/financial/auth/divide/caculate/salesOrder/storeCommission")
    suspend fun getStoreCommission(@Body body: RequestBody):
            BaseResponse<StoreCommissionList>


    //领取会员每日优惠券
    @POST("/activity/auth/sendMemberEverydayCoupon")
    suspend fun getEverydayCoupon(@Body body: RequestBody):
            BaseResponse<RedPacketBean>

    @POST("/order/auth/shareCheck")
    suspend fun shareCheck(
        @Body body: RequestBody
    ): BaseResponse<YGErrorDialogInfoBean>
    /**
     * The payload is Int?, so BaseResponse may hold null data here and callers must handle that
     * case.
     */
    @POST("/activity/auth/sendGoodsDetailCoupon")
    suspend fun sendGoodsDetailCoupon(
        @Body body: RequestBody
    ): BaseResponse<Int?>
    @POST("/activity/option/sendGoodsDetailAllCoupon")
    suspend fun sendGoodsDetailAllCoupon(
        @Body body: RequestBody
    ): BaseResponse<AutoGetCoupon>
    /**
     * The three values are non-null Strings, so callers must supply each one, and Retrofit
     * URL-encodes them; the result reuses RedPacketBean, the same type as getEverydayCoupon.
     */
    @GET("/store/option/giftPackage/paySuccessPopInfo")
    suspend fun getHealthPop(
        @Query("orderType") orderType:String,
        @Query("objectId") objectId:String,
        @Query("orderId") orderId:String
    ): BaseResponse<RedPacketBean>
    @POST("/goods/auth/getLateDeliveryDesc")
    suspend fun getLateDeliveryDesc(
        @Body body: RequestBody
    ): BaseResponse<ReqLateDeliveryBean>
    /**
     * Store info parses into OutpatientAddressBean from the widget bean package.
     */
    @POST("/healthy/auth/providerStore/appStoreInfo")
    suspend fun getAppStoreInfo(
        @Body body: RequestBody
    ): BaseResponse<OutpatientAddressBean>
    /**
     * A GET with an empty parameter list, so the query string carries nothing from this call.
     */
    @GET("/cms/open/imeiPop/findPop")
    suspend fun getImeiPop(
    ): BaseResponse<ScanPayDialogBean>
    /**
     * The supplier detail, qualification, material and captcha calls all parse into
     * SupplierDetailBean, so one bean type holds all four results.
     */
    @POST("/goods/open/supplier/detail")
    suspend fun getSupplierDetail(
        @Body body: RequestBody
    ): BaseResponse<SupplierDetailBean>
    /**
     * Sale info comes back as a raw String payload.
     */
    @POST("/goods/open/supplier/productSaleInfo")
    suspend fun getProductSaleInfo(
        @Body body: RequestBody
    ): BaseResponse<String>
    @POST("/goods/option/supplier/qlf")
    suspend fun getSupplierQlfFile(
        @Body body: RequestBody
    ): BaseResponse<SupplierDetailBean>
    @POST("/goods/auth/supplier/getMaterial")
    suspend fun getSupplierAptitude(
        @Body body: RequestBody
    ): BaseResponse<SupplierDetailBean>
    @POST("/goods/open/supplier/getCaptcha")
    suspend fun getSupplierAuthCode(
        @Body body: RequestBody
    ): BaseResponse<SupplierDetailBean>
    /**
     * Without a leading slash, this path is appended to the base URL rather than resolved from the
     * host root.
     */
    @POST("goods/auth/provide/getProvideList")
    suspend fun getSupplierProductList(
        @Body body: RequestBody
    ): BaseResponse<SupplierProductListBean>

    /**
     * This is another ShopDetailBeanV2 source, with the goods chosen by the posted body instead of
     * a query map.
     */
    @POST("goods/option/goodsInfo")
    suspend fun getGoodsInfo(
        @Body body: RequestBody
    ): BaseResponse<ShopDetailBeanV2>

    /**
     * The list of users comes back wrapped in a single GoodsVirtualUser payload.
     */
    @POST("goods/option/goodsRandomVirtual")
    suspend fun getGoodsUserList(
        @Body requestBody: RequestBody
    ): BaseResponse<GoodsVirtualUser>
}
