/*
 * Shows the detail page for one account trade log entry. initData reads the "id" extra, asks
 * FinancialViewModel to load that entry and observes tradeLogDetailBean. When a non-null bean
 * arrives it is stored in tradeDetailModel. contentItemsWidget then picks a row builder by
 * tradeType, and the builder turns fields of the stored bean into label/value FNParamsBean rows
 * for TradeLogDetailAdapter. The same bean also fills the header: character, name, signed amount
 * and a colour chosen by trade type.
 */
package com.eldanor.flutter_native.ui.financial

import android.os.Bundle
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.FNParamsBean
import com.eldanor.flutter_native.bean.FNTradeLogDetailBean
import com.eldanor.flutter_native.databinding.ActivityMineAccountTradeLogDetailBinding
import com.eldanor.flutter_native.ui.financial.adapter.TradeLogDetailAdapter
import com.eldanor.flutter_native.ui.financial.adapter.TradeLogListAdapter
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.ext.formatDouble
import com.eldanor.framework.ext.getMoney
import com.eldanor.lib_util.YGUtils
import kotlinx.android.synthetic.main.activity_mine_account_trade_log_detail.*

/**
 * 账户交易日志-详情
 * */
@Route(path = "/store/member/accounts/trade/detail")
class AccountTradeLogDetailActivity : BaseActivity<FinancialViewModel, ActivityMineAccountTradeLogDetailBinding>() {
    // Bean currently shown. Every row builder reads from this field instead of taking a parameter,
    // so it must be assigned before contentItemsWidget runs.
    private lateinit var tradeDetailModel: FNTradeLogDetailBean
    // Id from the launching intent. It is an empty string when the extra is absent.
    private var mId: String = ""
    // Created lazily on first use in initView. The same instance then receives each new row list
    // in initData.
    private val mAdapter by lazy {
        TradeLogDetailAdapter()
    }

    override fun layoutId(): Int {
        return R.layout.activity_mine_account_trade_log_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("交易详情")
        setStatusBar(R.color.color_f5)
        setToolBarBg(R.color.color_f5)

        // A vertical linear list. Each FNParamsBean row becomes one item.
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.adapter = mAdapter
    }

    override fun initData() {
        // A missing "id" extra falls back to "", and the request below is still made with that
        // empty id.
        mId = intent.getStringExtra("id") ?: ""
        viewModel.getTradeLogDetail(mId)

        // Assigns a placeholder bean so the lateinit field is initialised before anything reads
        // it. The observer replaces it with the loaded bean.
        tradeDetailModel = FNTradeLogDetailBean()
        // Runs for each value posted while this activity is at least started. A null value leaves
        // the list and header untouched.
        viewModel.tradeLogDetailBean.observe(this) {
            if (it != null) {
                // Must come before contentItemsWidget. The builders read tradeDetailModel, not the
                // observed value, so swapping these lines would render the previous bean's fields.
                tradeDetailModel = it

                //设置内容
                val listData = contentItemsWidget(it.tradeType)
                // Replaces the adapter's whole data set rather than appending, so a later emission
                // does not duplicate rows.
                mAdapter.setNewInstance(listData)

                //设置头部
                tv_char.text = it.character
                tv_name.text = it.tradeName
                // Uses the list screen's helper so the amount and its direction are shown the same
                // way on both screens.
                tv_amount.text = TradeLogListAdapter.showMoney(it.changeAmount, it.direction)
                // Tints the avatar card with the colour TradeDetailTypeEnum maps to this
                // tradeType.
                iv_avatar.setCardBackgroundColor(TradeDetailTypeEnum.getTradeTypeColor(it.tradeType))
            }
        }
    }

    /**
     * 交易页类型
     * @param tradeType 交易类型
     * */
    private fun contentItemsWidget(tradeType: String): MutableList<FNParamsBean> {
        // Maps tradeType to a row layout. Several types share a builder, and any unlisted type
        // falls through to otherWidget. For example, "shareCommission" goes to commonIncomeWidget
        // and yields six rows. A non-empty trade description then adds a seventh.
        val fnParams = when (tradeType) {
            "recharge" -> {
                rechargeWidget()
            }
            "withdraw" -> {
                withdrawWidget()
            }
            "commission" -> {
                commissionWidget()
            }
            "b2cIncome", "shareCommission" -> {
                commonIncomeWidget(tradeType)
            }
            "depositRecharge" -> {
                depositRechargeWidget()
            }
            "inviteMemberCommission", "inviteStoreCommission" -> {
                userOrStoreRewordWidget()
            }
            "directCommission", "indirectCommission" -> {
                directOrIndirectCommission()
            }
            "liveAnchorCommission" -> {
                liveAnchorCommission()
            }
            "depositReturn" -> {
                depositReturnWidget()
            }
            "b2bReturn" -> {
                b2bReturnWidget()
            }
            "b2bPayment" -> {
                b2bPaymentWidget()
            }
            "b2cReturn" -> {
                b2cReturnWidget()
            }
            "chargeFeeCommissionReturn", "chargeFeeCommission" -> {
                serviceFeeWidget()
            }
            else -> {
                otherWidget()
            }
        }
        // Adds the trade description as a final row only when YGUtils.isNotEmpty accepts it, so
        // every layout can end with it.
        if (YGUtils.isNotEmpty(tradeDetailModel.tradeDesc)) {
            fnParams.add(FNParamsBean("交易说明", tradeDetailModel.tradeDesc))
        }
        // Returns the builder's own mutable list, which now includes the optional description row.
        return fnParams
    }

    /**
     * 充值
     * */
    private fun rechargeWidget(): MutableList<FNParamsBean> {
        // Four rows for a recharge: status, method, time and serial number. In every builder, only
        // the serial number row passes true as the third argument.
        return mutableListOf(
                FNParamsBean("当前状态", tradeDetailModel.status),
                FNParamsBean("充值方式", tradeDetailModel.method),
                FNParamsBean("充值时间", tradeDetailModel.tradeTime),
                FNParamsBean("交易流水号", tradeDetailModel.tradeSn, true)
        )
    }

    /**
     * 提现
     * */
    private fun withdrawWidget(): MutableList<FNParamsBean> {
        // The fee and the credited amount go through formatDouble and then getMoney before
        // display. Raw values are never shown for money fields.
        return mutableListOf(
                FNParamsBean("当前状态", tradeDetailModel.status),
                FNParamsBean("交易手续费", tradeDetailModel.fee.formatDouble().getMoney()),
                FNParamsBean("实际入账", tradeDetailModel.realAmount.formatDouble().getMoney()),
                FNParamsBean("提现至", tradeDetailModel.toAccount),
                FNParamsBean("交易时间", tradeDetailModel.tradeTime),
                FNParamsBean("交易流水号", tradeDetailModel.tradeSn, true)
        )
    }

    /**
     * B2C提成、分享奖励
     * */
    private fun commonIncomeWidget(tradeType: String): MutableList<FNParamsBean> = mutableListOf(
            FNParamsBean("当前状态", tradeDetailModel.status),
            FNParamsBean("交易手续费", tradeDetailModel.fee.formatDouble().getMoney()),
            FNParamsBean("实际入账", tradeDetailModel.realAmount.formatDouble().getMoney()),
            FNParamsBean("入账至", tradeDetailModel.toAccount),
            FNParamsBean("入账时间", tradeDetailModel.tradeTime),
            FNParamsBean("交易流水号", tradeDetailModel.tradeSn, true)
    )

    /**
     * B2C退款
     * */
    private fun b2cReturnWidget(): MutableList<FNParamsBean> = mutableListOf(
            FNParamsBean("当前状态", tradeDetailModel.status),
            FNParamsBean("扣款方式", tradeDetailModel.method),
            FNParamsBean("退款时间", tradeDetailModel.tradeTime),
            FNParamsBean("交易流水号", tradeDetailModel.tradeSn, true)
    )

    /**
     * B2B支付
     * */
    private fun b2bPaymentWidget(): MutableList<FNParamsBean> = mutableListOf(
            FNParamsBean("类型", tradeDetailModel.type),
            FNParamsBean("支付方式", tradeDetailModel.method),
            FNParamsBean("支付时间", tradeDetailModel.tradeTime),
            FNParamsBean("交易流水号", tradeDetailModel.tradeSn, true)
    )

    /**
     * 其他类型
     * */
    private fun otherWidget(): MutableList<FNParamsBean> = mutableListOf(
            FNParamsBean("类型", tradeDetailModel.type),
            FNParamsBean("支付方式", tradeDetailModel.method),
            FNParamsBean("支付时间", tradeDetailModel.tradeTime),
            FNParamsBean("交易流水号", tradeDetailModel.tradeSn, true)
    )

    /**
     * 服务费提成
     * */
    private fun serviceFeeWidget(): MutableList<FNParamsBean> {
        // Shows changeAmount as the credited amount, not realAmount or fee. Both service fee types
        // use this builder.
        return mutableListOf(
                FNParamsBean("来源", tradeDetailModel.source),
                FNParamsBean("当前状态", tradeDetailModel.status),
                FNParamsBean("入账金额", tradeDetailModel.changeAmount.formatDouble().getMoney()),
                FNParamsBean("入账至", tradeDetailModel.toAccount),
                FNParamsBean("入账时间", tradeDetailModel.tradeTime),
                FNParamsBean("交易流水号", tradeDetailModel.tradeSn, true)
        )
    }

    /**
     * B2B退款
     * */
    private fun b2bReturnWidget(): MutableList<FNParamsBean> {
        // Has no status row. It shows type and the refund destination from toAccount.
        return mutableListOf(
                FNParamsBean("类型", tradeDetailModel.type),
                FNParamsBean("退款至", tradeDetailModel.toAccount),
                FNParamsBean("退款时间", tradeDetailModel.tradeTime),
                FNParamsBean("交易流水号", tradeDetailModel.tradeSn, true)
        )
    }

    /**
     * 佣金
     * */
    private fun commissionWidget(): MutableList<FNParamsBean> {
        // Shows commission and deliverFee as separate formatted money rows before the status.
        return mutableListOf(
                FNParamsBean("佣金", tradeDetailModel.commission.formatDouble().getMoney()),
                FNParamsBean("配送补贴", tradeDetailModel.deliverFee.formatDouble().getMoney()),
                FNParamsBean("当前状态", tradeDetailModel.status),
                FNParamsBean("入账至", tradeDetailModel.toAccount),
                FNParamsBean("入账时间", tradeDetailModel.tradeTime),
                FNParamsBean("交易流水号", tradeDetailModel.tradeSn, true)
        )
    }

    /**
     * 保证金充值
     * */
    private fun depositRechargeWidget(): MutableList<FNParamsBean> {
        // Includes orderId; the recharge builder does not.
        return mutableListOf(
                FNParamsBean("类型", tradeDetailModel.type),
                FNParamsBean("订单编号", tradeDetailModel.orderId),
                FNParamsBean("支付方式", tradeDetailModel.method),
                FNParamsBean("支付时间", tradeDetailModel.tradeTime),
                FNParamsBean("交易流水号", tradeDetailModel.tradeSn, true)
        )
    }

    /**
     * 保证金退回
     * */
    private fun depositReturnWidget(): MutableList<FNParamsBean> {
        // Ends with status instead of a time row. The method field is labelled as the return
        // method.
        return mutableListOf(
                FNParamsBean("类型", tradeDetailModel.type),
                FNParamsBean("订单编号", tradeDetailModel.orderId),
                FNParamsBean("退回方式", tradeDetailModel.method),
                FNParamsBean("状态", tradeDetailModel.status),
                FNParamsBean("交易流水号", tradeDetailModel.tradeSn, true)
        )
    }

    /**
     * 邀用户/邀商家
     * */
    private fun userOrStoreRewordWidget(): MutableList<FNParamsBean> {
        // Same rows and order as serviceFeeWidget. Both invite types share it.
        return mutableListOf(
                FNParamsBean("来源", tradeDetailModel.source),
                FNParamsBean("当前状态", tradeDetailModel.status),
                FNParamsBean("入账金额", tradeDetailModel.changeAmount.formatDouble().getMoney()),
                FNParamsBean("入账至", tradeDetailModel.toAccount),
                FNParamsBean("入账时间", tradeDetailModel.tradeTime),
                FNParamsBean("交易流水号", tradeDetailModel.tradeSn, true)
        )
    }

    /**
     * 直推用户/间推用户订单提成
     * */
    private fun directOrIndirectCommission(): MutableList<FNParamsBean> {
        // Adds the orderId row between the amount and the destination account. Otherwise it
        // matches userOrStoreRewordWidget.
        return mutableListOf(
                FNParamsBean("来源", tradeDetailModel.source),
                FNParamsBean("当前状态", tradeDetailModel.status),
                FNParamsBean("入账金额", tradeDetailModel.changeAmount.formatDouble().getMoney()),
                FNParamsBean("订单编号", tradeDetailModel.orderId),
                FNParamsBean("入账至", tradeDetailModel.toAccount),
                FNParamsBean("入账时间", tradeDetailModel.tradeTime),
                FNParamsBean("交易流水号", tradeDetailModel.tradeSn, true)
        )
    }

    /**
     * 直播达人返佣
     * */
    private fun liveAnchorCommission(): MutableList<FNParamsBean> {
        // Produces the same seven rows as directOrIndirectCommission.
        return mutableListOf(
                FNParamsBean("来源", tradeDetailModel.source),
                FNParamsBean("当前状态", tradeDetailModel.status),
                FNParamsBean("入账金额", tradeDetailModel.changeAmount.formatDouble().getMoney()),
                FNParamsBean("订单编号", tradeDetailModel.orderId),
                FNParamsBean("入账至", tradeDetailModel.toAccount),
                FNParamsBean("入账时间", tradeDetailModel.tradeTime),
                FNParamsBean("交易流水号", tradeDetailModel.tradeSn, true)
        )
    }
}
