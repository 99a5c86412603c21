/*
 * Names the fund-detail record types as string constants and maps each type to a display colour.
 * getTradeTypeColor matches a type string exactly against these constants and returns an opaque
 * ARGB int. Several types share one colour, and any string not listed, such as a different casing,
 * gets the default teal-like colour.
 */
package com.eldanor.flutter_native.ui.financial

import android.graphics.Color

/**
 * 资金明细的类型枚举
 */
object TradeDetailTypeEnum {
    const val depositRecharge: String = "depositRecharge"//保证金充值金额
    const val depositReturn: String = "depositReturn"//保证金返还金额
    const val recharge: String = "recharge"//余额充值金额
    const val withdraw: String = "withdraw"//余额提现金额
    const val shareCommission: String = "shareCommission"//分传分享中奖佣金
    const val commission: String = "commission"//分传隐私分享中奖佣金
    const val directCommission: String = "directCommission"//分传保利厘隐私分享中奖佣金
    const val indirectCommission: String = "indirectCommission"//分传间接佣金
    const val b2bPayment: String = "b2bPayment"//分销商品支付
    const val b2bReturn: String = "b2bReturn"//分销订单结算
    const val b2cIncome: String = "b2cIncome"//销售商品收款
    const val b2cReturn: String = "b2cReturn"//销售商品入账
    const val inviteMemberCommission: String = "inviteMemberCommission"//拉新奖励
    const val inviteStoreCommission: String = "inviteStoreCommission"//拉商奖励
    const val liveAnchorCommission: String = "liveAnchorCommission"//直播分享中奖佣金
    const val chargeFeeCommission: String = "chargeFeeCommission"//提现手续费佣金
    const val chargeFeeCommissionReturn: String = "chargeFeeCommissionReturn"//提现手续费佣金返还


    /**
     * For example, "b2bReturn" gives argb(255, 249, 73, 67), while "suggestCommission" is not
     * listed here and gets argb(255, 97, 190, 190).
     */
    fun getTradeTypeColor(type: String): Int {
        return when (type) {
            depositRecharge,
            depositReturn -> Color.argb(255, 160, 45, 222)// 紫色

            recharge -> Color.argb(255, 43, 220, 85)// 绿色

            withdraw -> Color.argb(255, 55, 112, 235)// 深蓝

            // commission gets its own orange, separate from the shade used by directCommission and
            // indirectCommission.
            commission -> Color.argb(255, 254, 145, 93)

            shareCommission,
            b2cIncome,
            b2cReturn -> Color.argb(255, 252, 210, 78)// 浅黄色

            inviteStoreCommission,
            inviteMemberCommission -> Color.argb(255, 52, 221, 82)// 深绿色

            b2bPayment,
            b2bReturn -> Color.argb(255, 249, 73, 67)// 红色
            indirectCommission,
            liveAnchorCommission,
            directCommission -> Color.argb(255, 251, 129, 77)// 浅橘色

            chargeFeeCommission,
            chargeFeeCommissionReturn -> Color.argb(255, 247, 147, 147)// 浅红色

            else -> Color.argb(255, 97, 190, 190) // 浅绿色

        }
    }

}
