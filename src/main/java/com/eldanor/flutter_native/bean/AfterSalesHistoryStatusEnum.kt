/*
 * Holds numeric codes for after-sales history entries and maps a raw code to display text and to
 * the party handling that step. Both mappers take plain Int values, so any number may arrive,
 * including codes not declared here.
 */
package com.eldanor.flutter_native.bean

object AfterSalesHistoryStatusEnum {
    /****************用户申请阶段**********/
    const val user_apply = 1 //用户申请退款
    const val user_wait_platform_intervene_1 = 5 //等待平台介入
    const val user_revoke = 18 //用户撤销退款
    const val platform_agree_apply = 6 //平台同意申请

    /*****************商户阶段************/
    const val merchant_refused_apply = 2 //商户拒绝申请
    const val merchant_agrees_refund_without_goods = 8 //商家同意申请（退款）
    const val merchant_agrees_wait_return_goods = 9 // （退货退款）
    const val user_wait_merchant_check_goods = 10 //买家退货
    const val merchant_agrees_refund_with_goods = 11 //商家同意退款

    /******************平台阶段***************/
    const val platform_refused_apply = 7 //平台拒绝申请
    const val platform_agree_refund = 15
    const val platform_refused_refund = 16

    /******************其他*********************/
    const val user_modify_apply = 4 //用户修改退款申请
    const val merchant_refused_refund = 12 //商家拒绝退款
    const val user_wait_platform_intervene_2 = 14 //等待平台介入
    const val platform_timeout_refused_apply = 3 //平台超时未处理，拒绝申请
    const val platform_timeout_refused_refund = 13
    const val platform_timeout_close = 17
    const val merchant_agrees_refund_goods_for_yeah = 21 //平台同意申请（用户同意退货）
    const val user_waiting_delivery_for_yeah = 22 //等待用户退货（用户同意退货）

    /**
     * Several codes share one label. For example, 12 shows the merchant-refused-application text,
     * and 3, 7, 13 and 16 all show platform refusal. Codes with no branch, such as 17, return an
     * empty string.
     */
    fun toStr(state: Int): String {
        return when (state) {
            1 -> "用户申请退款"
            18 -> "用户撤销退款"
            2, 12 -> "商家拒绝申请"
            11 -> "商家同意退款"
            3, 7, 13, 16 -> "平台拒绝申请"
            9, 21 -> "商家同意申请（退货退款）"
            10, 22 -> "买家退货"
            14, 5 -> "等待平台介入"
            6, 15 -> "平台同意申请"
            4 -> "用户修改退款申请"
            8 -> "商家同意申请（退款）"
            else -> ""
        }
    }

    /**
     * Returns an AfterSalesHandlerEnum value: 10 gives user (1) and 9 gives merchant (3). Code 20
     * is matched though not declared above. Any unlisted code, for example 99, falls to 2, the
     * platform value.
     */
    fun getHandler(state: Int): Int {
        return when (state) {
            1, 18 , 10, 14, 22 -> AfterSalesHandlerEnum.user
            2, 12, 11, 8, 9, 21 -> AfterSalesHandlerEnum.merchant
            4, 5 -> AfterSalesHandlerEnum.user
            3, 7, 13, 16 -> AfterSalesHandlerEnum.platform
            6, 15 -> AfterSalesHandlerEnum.platform
            17, 20 -> AfterSalesHandlerEnum.platform
            else -> 2
        }
    }

}
