/*
 * Declares the client-side contract for the app's backend, which Retrofit turns into HTTP calls at
 * runtime from the annotations. It covers login codes, withdrawals and bank cards, account
 * cancellation, member profile, orders, trade logs, after-sales returns and a few health
 * endpoints. Every method is a suspend function, so it must be called from a coroutine. Each
 * result arrives wrapped in BaseResponse, with paged lists inside BaseResponseListBean. Most POST
 * methods take a ready-made RequestBody, so the caller picks the fields and the media type.
 * getAboutUs and getAppVersion hit the same endpoint and differ only in their default query
 * values, where Kotlin evaluates the timeVersion default anew on every call.
 */
package com.eldanor.flutter_native.okhttp

import com.eldanor.flutter_native.bean.FNAboutUsListBean
import com.eldanor.flutter_native.bean.FNAfterSalesApplyModel
import com.eldanor.flutter_native.bean.FNAfterSalesApplyReasonModel
import com.eldanor.flutter_native.bean.FNAfterSalesDetailModel
import com.eldanor.flutter_native.bean.FNAfterSalesHistoryModel
import com.eldanor.flutter_native.bean.FNAreaAllBean
import com.eldanor.flutter_native.bean.FNAreaTreeBean
import com.eldanor.flutter_native.bean.FNAuthCodeBean
import com.eldanor.flutter_native.bean.FNBankBean
import com.eldanor.flutter_native.bean.FNBankInfoBean
import com.eldanor.flutter_native.bean.FNBankInfoFindBean
import com.eldanor.flutter_native.bean.FNCancelInfoBean
import com.eldanor.flutter_native.bean.FNCancelInfoStateBean
import com.eldanor.flutter_native.bean.FNCaseDetailModel
import com.eldanor.flutter_native.bean.FNCertificationCheckModel
import com.eldanor.flutter_native.bean.FNExpressListBean
import com.eldanor.flutter_native.bean.FNFinancialAccountBean
import com.eldanor.flutter_native.bean.FNFinancialConfigBean
import com.eldanor.flutter_native.bean.FNMemberInfoMizBean
import com.eldanor.flutter_native.bean.FNMemberInfoOptBean
import com.eldanor.flutter_native.bean.FNOrderDetailBean
import com.eldanor.flutter_native.bean.FNOrderListBean
import com.eldanor.flutter_native.bean.FNSmsCodeBean
import com.eldanor.flutter_native.bean.FNSystemConfigBean
import com.eldanor.flutter_native.bean.FNTradeLogBean
import com.eldanor.flutter_native.bean.FNTradeLogDetailBean
import com.eldanor.flutter_native.bean.FNTradeLogFilterBean
import com.eldanor.flutter_native.bean.FNTradeLogSumBean
import com.eldanor.flutter_native.bean.FNUnSettleBean
import com.eldanor.flutter_native.bean.FNVersionBean
import com.eldanor.flutter_native.bean.FNWithdrawApplyOtherBean
import com.eldanor.flutter_native.bean.FNWithdrawCalculateBean
import com.eldanor.flutter_native.bean.FNWithdrawCheckAgeBean
import com.eldanor.flutter_native.bean.FNWithdrawPreSettleBillBean
import com.eldanor.flutter_native.ui.financial.FNWithdrawResultBean
import com.eldanor.framework.bean.User
import com.eldanor.framework.network.BaseResponse
import com.eldanor.framework.network.BaseResponseListBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paths here come in two forms, and Retrofit resolves them differently against the base URL. A
 * path with a leading slash replaces the whole base path, while one without a slash is appended to
 * it. For a base path of /api/, "member/open/passWordSet" goes to /api/member/open/passWordSet,
 * but "/member/auth/cancelMember" goes to /member/auth/cancelMember. Keep each method's current
 * form when editing a path. Because the methods are suspend functions, a non-2xx reply is thrown
 * as HttpException and a transport failure as IOException, so callers must catch both. The success
 * code inside BaseResponse is not checked at this layer.
 */
interface FNApiService {
//-------------------------用户登录模块-------------------------
    /**
     * 发送短信验证码
     */
    @POST("/message/open/sms/vcode/send")
    suspend fun sendSmsCode(
        @Body body: RequestBody,
    ):BaseResponse<FNSmsCodeBean>

    /**
     * 获取用户中心信息
     */
    @POST("member/auth/memberInfo/getUserCenter")
    suspend fun getUserCenter(): BaseResponse<User>


    /***
     *设置密码
     * @param requestBody body
     */
    @POST("member/open/passWordSet")
    suspend fun setPassword(@Body requestBody: RequestBody): BaseResponse<Any>

    /***
     *获取授权码（验证码）
     * @param requestBody body
     */
    @POST("member/open/getAuthCodePassword")
    suspend fun getAuthCodePwd(@Body requestBody: RequestBody): BaseResponse<FNAuthCodeBean>

    //------------------------提现模块------------------------

    /**
     * 查询提现卡信息接口
     */
    @POST("/financial/auth/store/withdrawCard/query")
    suspend fun queryWithdrawCard(): BaseResponse<FNBankInfoBean>


    /***
     * 提现应还账单信息接口
     */
    @POST("/financial/auth/store/withdraw/getWithdrawPreSettleBill")
    suspend fun getWithdrawPreSettleBill(@Body body: RequestBody): BaseResponse<FNWithdrawPreSettleBillBean>

    /**
     * 提现工商银行接口
     */
    @POST("/financial/auth/store/withdraw/applyOther")
    suspend fun applyOtherWithdraw(@Body body: RequestBody): BaseResponse<FNWithdrawResultBean>

    /**
     * 提现自主申报续保
     */
    @POST("/financial/auth/store/withdraw/applyOtherDetail")
    suspend fun applyOtherWithdrawDetail(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 提现金额计算
     */
    @POST("/financial/auth/store/withdraw/calculate")
    suspend fun withdrawCalculate(@Body body: RequestBody): BaseResponse<FNWithdrawCalculateBean>

    /**
     * 提现申请
     */
    @POST("/financial/auth/store/withdraw/apply")
    suspend fun withdrawApply(@Body body: RequestBody): BaseResponse<FNWithdrawResultBean>

    /**
     * 提现年龄校验接口
     */
    @POST("/financial/auth/store/withdraw/checkAge")
    suspend fun withdrawCheckAge(@Body body: RequestBody): BaseResponse<FNWithdrawCheckAgeBean>

    /**
     * 提现刷脸年龄检验接口
     */
    @POST("/financial/auth/store/withdraw/checkFaceAuth")
    suspend fun withdrawCheckFaceAuth(@Body body: RequestBody): BaseResponse<FNWithdrawCheckAgeBean>

    /**
     * 绑定银行卡
     */
    @POST("/financial/auth/store/withdrawCard/bind")
    suspend fun bindBankCard(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 解绑银行卡
     */
    @POST("/financial/auth/store/withdrawCard/unbind")
    suspend fun unbindBankcard(@Body body: RequestBody): BaseResponse<Any>


    /**
     * Unlike the body-based calls around it, this lookup is a GET whose query string is built
     * wholly from the caller's map, one query parameter per entry, with Retrofit URL-encoding keys
     * and values. An empty map sends the request with no parameters at all. A null key or value in
     * the map makes Retrofit throw IllegalArgumentException before any request is made. Nothing
     * here fixes the parameter names, so the caller must supply the keys the endpoint expects. The
     * decoded reply is a single FNBankInfoFindBean, not a list.
     */
    @GET("/cms/open/bankCard/findByKaHao")
    suspend fun findBankcardInfoByKaHao(@QueryMap map: Map<String, String>): BaseResponse<FNBankInfoFindBean>


    /**
     * 储蓄卡接口再次确认
     */
    @POST("/financial/auth/store/withdraw/applyOtherList")
    suspend fun applyOtherWithdrawList(): BaseResponse<List<FNWithdrawApplyOtherBean>>


    /**
     * 验证支付密码
     */
    @POST("/financial/auth/store/account/password/check")
    suspend fun checkPayPassword(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 查询银行下发服务接口
     */
    @GET("/cms/open/banks/findAllBanks")
    suspend fun getBankList(): BaseResponse<List<FNBankBean>>

    /**
     * 注销账号申请
     */
    @POST("/member/auth/memberCancelInfo")
    suspend fun getMemberCancelInfo(@Body body: RequestBody): BaseResponse<FNCancelInfoBean>

    /**
     * 获取用户状态
     */
    @POST("/member/auth/getCancelMemberStatus")
    suspend fun getCancelMemberStatus(@Body body: RequestBody): BaseResponse<FNCancelInfoStateBean>

    /**
     * 注销账号
     */
    @POST("/member/auth/cancelMember")
    suspend fun cancelMember(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 设置支付密码
     */
    @POST("/financial/auth/store/account/password/update")
    suspend fun updatePayPassword(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 设置支付密码-验证接口
     */
    @POST("/financial/auth/store/account/password/verifyCode")
    suspend fun checkVerifyCode(@Body body: RequestBody): BaseResponse<Any>

    //-------------我的页面------------
    /**
     * 获取商城店铺申请的信息
     */
    @GET("/store/auth/memberShop/apply/get")
    suspend fun getShopApplyInfo(): BaseResponse<Any>



    /**
     * 取消申请
     */
    @POST("/member/auth/cancelApply")
    suspend fun cancelApply(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 绑定微信认证接口
     */
    @POST("/member/auth/wxBlindAuth")
    suspend fun bindWXAuth(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 从新授权
     */
    @POST("/member/auth/checkAuthCodePhone")
    suspend fun checkAuthCodePhone(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 获取手机号授权码
     */
    @POST("/member/auth/getAuthCodePhone")
    suspend fun getAuthCodePhone(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 获取取消信息
     */
    @POST("/member/auth/cancelMessage")
    suspend fun getCancelMessage(@Body body: RequestBody): BaseResponse<MutableList<FNCancelInfoBean>>

    /**
     * 获取更新名称
     */
    @POST("/member/auth/memberInfo/modifyMemberInfo")
    suspend fun modifyMemberInfo(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 关于我们接口
     */
    @GET("/cms/open/json/selByResourceKey")
    suspend fun getAboutUs(
        @Query("resourceKey") resourceKey: String = "ABOUTMESSAGE",
        @Query("timeVersion") timeVersion: String = System.currentTimeMillis().toString(),
    ): BaseResponse<FNAboutUsListBean>

    /**
     *得到更新的版本
     */
    @GET("/cms/open/json/selByResourceKey")
    suspend fun getAppVersion(
        @Query("resourceKey") resourceKey: String = "VERSIONUP",
        @Query("timeVersion") timeVersion: String = System.currentTimeMillis().toString(),
        @Query("type") type: Int = 1
    ): BaseResponse<FNVersionBean>

    /**
     * Sends a caller-built body to update extended member fields and declares its data as Any, so
     * callers can rely only on the BaseResponse wrapper and not on a typed payload. It shares the
     * memberInfo prefix with getUserCenter, but this path starts with a slash. Under the
     * resolution rule noted on the interface, the two can reach different URLs whenever the base
     * URL carries a path segment.
     */
    @POST("/member/auth/memberInfo/updateMemberExpandInfo")
    suspend fun updateMemberExpandInfo(@Body body: RequestBody): BaseResponse<Any>


    //    /member/open/area/findTree  接口
    @POST("/member/open/area/findTree")
    suspend fun getAreaTree(@Body body: RequestBody): BaseResponse<MutableList<FNAreaTreeBean>>


    //  /member/auth/memberInfo/getMemberInfoOpt  接口
    @POST("/member/auth/memberInfo/getMemberInfoOpt")
    suspend fun getMemberInfoOpt(@Body body: RequestBody): BaseResponse<FNMemberInfoOptBean>

    //    /member/auth/memberInfo/getMemberInfoMiz  接口
    @POST("/member/auth/memberInfo/getMemberInfoMiz")
    suspend fun getMemberInfoMiz(@Body body: RequestBody): BaseResponse<FNMemberInfoMizBean>

    //    /member/auth/getMemberAuthInfo  接口
    @POST("/member/auth/getMemberAuthInfo")
    suspend fun getMemberAuthInfo(@Body body: RequestBody): BaseResponse<FNMemberInfoMizBean>

    //    /cms/open/area/findAllArea  接口
    @GET("/cms/open/area/findAllArea")
    suspend fun getAllArea(): BaseResponse<MutableList<FNAreaAllBean>>

    //  /member/auth/insertOrUpdateMemberReal  接口

    @POST("/member/auth/insertOrUpdateMemberReal")
    suspend fun insertOrUpdateMemberReal(@Body body: RequestBody): BaseResponse<Any>

    //  /member/auth/memberInfo/getUserinfoById  接口

    @POST("/member/auth/memberInfo/getUserinfoById")
    suspend fun getUserInfo(@Body requestBody: RequestBody): BaseResponse<Any>

    /**
     * Writes a configuration change from a caller-built body and returns untyped data. This
     * interface keeps no state or cache, so nothing here links it to getSystemConfig. A screen
     * that shows the config must call getSystemConfig again after this call succeeds to see the
     * new values. If two writes are sent at once, their order on the server is not controlled
     * here.
     */
    @POST("/member/auth/system/changeConfig")
    suspend fun setSystemConfig(@Body body: RequestBody): BaseResponse<Any>

    /**
     * Reads configuration into FNSystemConfigBean through a POST with a caller-built body, not a
     * GET, so any selection parameters travel in the body rather than the query string. The
     * decoded bean is whatever the converter produces from the data field. A 2xx reply still has
     * to be checked against the BaseResponse code before the bean is trusted.
     */
    @POST("/member/auth/system/getConfig")
    suspend fun getSystemConfig(@Body body: RequestBody): BaseResponse<FNSystemConfigBean>

    /**
     * Fetches the express company list as one FNExpressListBean rather than a List, so any
     * collection sits inside that bean and callers must unwrap it. Like most calls here, it is a
     * POST whose filter fields, if any, are chosen by the caller when building the body. Its path
     * starts with a slash, so it resolves from the host root.
     */
    @POST("/express/open/getExpressCompanyList")
    suspend fun getExpressCompanyList(@Body body: RequestBody): BaseResponse<FNExpressListBean>

    //    /member/auth/modifyPhoneNumber
    @POST("/member/auth/modifyPhoneNumber")
    suspend fun modifyPhoneNumber(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 保存sign
     */
    @POST("/financial/auth/account/saveSign")
    suspend fun saveSign(@Body body: RequestBody): BaseResponse<Any>


    //---------订单-----------
    // 商品订单状态 0: 全部订单, 1: 待支付, 2:待发货, 3:待收货, 5:订单完成
    @POST("order/auth/order/userOrderList")
    suspend fun getOrderList(@Body body: RequestBody): BaseResponse<BaseResponseListBean<FNOrderListBean>>

    ///order/auth/order/orderDetail
    @POST("/order/auth/order/orderDetail")
    suspend fun getOrderDetail(@Body body: RequestBody): BaseResponse<FNOrderDetailBean>

    //账户流水
    //   /financial/auth/store/tradeLog/detail
    @POST("/financial/auth/store/tradeLog/detail")
    suspend fun getTradeLogDetail(@Body body: RequestBody): BaseResponse<FNTradeLogDetailBean>

    //   /financial/auth/store/tradeLog/filterTypes
    @POST("/financial/auth/store/tradeLog/filterTypes")
    suspend fun getTradeLogFilter(@Body body: RequestBody): BaseResponse<FNTradeLogFilterBean>

    //   /financial/auth/store/tradeLog/page
    @POST("/financial/auth/store/tradeLog/page")
    suspend fun getTradeLogList(@Body body: RequestBody): BaseResponse<BaseResponseListBean<FNTradeLogBean>>

    //   /financial/auth/store/tradeLog/pageSum
    @POST("/financial/auth/store/tradeLog/pageSum")
    suspend fun getTradeLogSum(@Body body: RequestBody): BaseResponse<FNTradeLogSumBean>

    //   /financial/auth/store/account/unSettlePage
    @POST("/financial/auth/store/account/unSettlePage")
    suspend fun getUnSettleList(@Body body: RequestBody): BaseResponse<BaseResponseListBean<FNUnSettleBean>>

    //    /financial/open/financial/config/detail
    @POST("/financial/open/financial/config/detail")
    suspend fun getFinancialConfig(): BaseResponse<FNFinancialConfigBean>

//    /goods/auth/getLateDeliveryDesc
    @POST("/goods/auth/getLateDeliveryDesc")
    suspend fun getLateDeliveryDesc(@Body body: RequestBody): BaseResponse<Map<String, Any>>

    //  查询账户信息
    //    /financial/auth/store/account/info
    @POST("/financial/auth/store/account/info")
    suspend fun getAccountInfo(): BaseResponse<FNFinancialAccountBean>

    // 售后服务接口
    /**
     * 状态码说明: 0-未提交, 1-商家同意,5-待回寄, 7-待收贷, 2-售后完成 3-售后拒绝 4-售后撤销，6-商家拒绝 8, 撤销, 9, 终止
     */

    // 参数: CompanyId, UserID, orderSn 获取申请理由
    @POST("/order/auth/orderReturn/reasonList")
    suspend fun reasonList(@Body body: RequestBody): BaseResponse<MutableList<FNAfterSalesApplyReasonModel>>

    // 提交售后申请  参数: UserID, CompanyID, OrderNo, ReturnReason, BankAccount,BankDeposit, BankBranch, BankAccountName,
    // PickingPhoneNo, ProvinceID, CityID, ADID, PickingAddress, ReturnGoodsDesc, ImgUrls
    @POST("/order/auth/orderReturn/apply")
    suspend fun afterSalesApply(@Body body: RequestBody): BaseResponse<Any>

    // 查询售后申请最近提交的一条记录   参数: UserID, CompanyID, OrderNo
    @POST("/order/auth/orderReturn/applyDetail")
    suspend fun afterSalesApplyDetail(@Body body: RequestBody): BaseResponse<FNAfterSalesApplyModel>

    // 撤销售后申请   参数: UserID, CompanyID, ReturnNo
    @POST("/order/auth/orderReturn/revoke")
    suspend fun afterSalesRevoke(@Body body: RequestBody): BaseResponse<Any>

    // 查询订单能否做售后   参数: UserID, CompanyID, OrderNos
    @POST("/order/auth/orderReturn/checkOrderReturnApply")
    suspend fun afterSalesAble(@Body body: RequestBody): BaseResponse<Map<String, Any>>

    // 售后详情查询   参数: UserID, CompanyID, ReturnNo
    @POST("/order/auth/orderReturn/orderReturnDetail")
    suspend fun afterSalesDetail(@Body body: RequestBody): BaseResponse<FNAfterSalesDetailModel>

    // 提交快递
    @POST("/order/auth/orderReturn/deliverGoods")
    suspend fun afterSalesDeliverGoods(@Body body: RequestBody): BaseResponse<Any>

    // 查询售后申请历史记录 参数: UserID, CompanyID, OrderNo  返回List
    @POST("/order/auth/orderReturn/findReturnRecord")
    suspend fun afterSalesHistory(@Body body: RequestBody): BaseResponse<MutableList<FNAfterSalesHistoryModel>>

    // 商家寄出后确认收货
    //    /order/auth/orderReturn/returnGoods
    @POST("/order/auth/orderReturn/returnGoods")
    suspend fun confirmReturnGoods(@Body body: RequestBody): BaseResponse<Any>

    // 登记枚举类列表查询接口
    //    /order/auth/orderReturn/reasonLists
    @POST("/order/auth/orderReturn/reasonLists")
    suspend fun reasonLists(@Body body: RequestBody): BaseResponse<MutableList<FNAfterSalesApplyReasonModel>>

    // 服务申请提交
    @POST("/order/auth/orderReturn/applys")
    suspend fun afterSalesApplys(@Body body: RequestBody): BaseResponse<Any>

    // 查询售后申请最近提交的一条记录
    @POST("/order/auth/orderReturn/applyDetails")
    suspend fun afterSalesApplyDetails(@Body body: RequestBody): BaseResponse<FNAfterSalesApplyModel>

    //    /goods/open/checkSkuState
    @POST("/goods/open/checkSkuState")
    suspend fun checkSkuState(@Body body: RequestBody): BaseResponse<Map<String, Any>>

    //    /public/auth/contract/selectContract
    @POST("/public/auth/contract/selectContract")
    suspend fun getContractUrl(@Body body: RequestBody): BaseResponse<Map<String, Any>>

    //    /healthy/auth/provide/getConsultData
    @POST("/healthy/auth/provide/getConsultData")
    suspend fun getConsultData(@Body body: RequestBody): BaseResponse<FNCaseDetailModel>

    //    /healthy/auth/providerStore/checkStoreAgreeBookAndQlf
    @POST("/healthy/auth/providerStore/checkStoreAgreeBookAndQlf")
    suspend fun checkStoreCertification(@Body body: RequestBody): BaseResponse<FNCertificationCheckModel>


}
