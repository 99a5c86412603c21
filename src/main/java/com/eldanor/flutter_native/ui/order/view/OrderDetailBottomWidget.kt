/*
 * A custom LinearLayout that builds the row of action buttons at the bottom of an order detail
 * screen. initView stores the OrderDetailActivity, turns the FNOrderDetailBean into a list of
 * Config entries (a label plus an OrderButtonAction) through getList, and hands that list to
 * MyAdapter. MyAdapter shows the entries in a RecyclerView laid out by a flexbox manager and
 * colours each card by its action. getList reads the bean and also button flags and labels held on
 * the activity, so the activity must be stored before the list is built. initView does both in
 * that order, and the widget hides itself when no button applies.
 */
package com.eldanor.flutter_native.ui.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.FNOrderDetailBean
import com.eldanor.flutter_native.bean.OrderAfterSalesStatusEnum
import com.eldanor.flutter_native.bean.OrderButtonAction
import com.eldanor.flutter_native.databinding.IncludeOrderDetailBottomBinding
import com.eldanor.flutter_native.ui.order.OrderDetailActivity
import com.eldanor.lib_util.YGUtils

class OrderDetailBottomWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set only in initView and read inside getList for the case and certification buttons; reading
     * it before initView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: OrderDetailActivity
    /**
     * Property initializers and init blocks run in declaration order, so the layout is inflated
     * and attached to this LinearLayout before the init block below reaches binding.recyclerView.
     */
    private val binding: IncludeOrderDetailBottomBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.include_order_detail_bottom, this, true,
    )
    /**
     * Lazy, but the init block touches it during construction, so in practice it is created
     * together with the widget.
     */
    private val mAdapter by lazy { MyAdapter() }

    init {
        // A row-direction flexbox places buttons side by side in list order, and FLEX_END pushes
        // the whole group to the end edge of the row.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_END
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mAdapter
    }

    /**
     * Entry point: sets the activity first, because getList reads its fields, and then builds and
     * shows the buttons; the parameter named it is the order detail bean.
     */
    fun initView(activity: OrderDetailActivity, it: FNOrderDetailBean) {
        this.controller = activity
        // setNewInstance makes the freshly built list the adapter's data and refreshes the
        // RecyclerView.
        mAdapter.setNewInstance(getList(it))
        // An order with no applicable buttons collapses the whole bar; visibility is only ever set
        // here, and only to GONE.
        if (mAdapter.data.isEmpty()) {
            this.setVisibility(View.GONE)
        }
    }

    /**
     * Builds the button list in a fixed sequence of checks. Most checks append, but the
     * study-video, contract, enterprise-contract and bank-card checks insert at index 0, so later
     * prepends end up before earlier ones. Example: status 3 with deliveryMode 1, buttons.contract
     * 1, a non-empty contractUrl and buttons.payInfo 1 gives [confirm]. The contract check turns
     * it into [scanContract, confirm], and the bank-card check then gives [addBankcard,
     * scanContract, confirm].
     */
    private fun getList(model: FNOrderDetailBean): MutableList<Config> {
        val data = ArrayList<Config>()

        // Only one of these status branches can fire, so each order gets at most one status-based
        // group of buttons.
        if (model.status == 1) {//待付款
            val cancel = Config("取消订单", OrderButtonAction.cancel)
            // For subType 2001 or 2002 the pay label comes from ext.toPay. It falls back to the
            // fixed label when ext or toPay is null; for any other subType the fixed label is
            // always used.
            val pay = Config(
                text = if (model.subType == 2001 || model.subType == 2002) {
                    model.ext?.toPay ?: "立即付款"
                } else {
                    "立即付款"
                }, action = OrderButtonAction.pay
            )
            // Cancel is added before pay, so with FLEX_END it sits to the left of the pay button.
            data.add(cancel)
            data.add(pay)
        } else if (model.status == 2) {//待发货
            data.add(Config(text = "提醒发货", action = OrderButtonAction.remind))
        } else if (model.status == 3 && (model.deliveryMode == 3 || model.deliveryMode == 1 || (model.deliveryMode == 2 && model.orderType == "2"))) {//待收货
            //全单售后判断逻辑
            if (model.buttons != null && model.buttons?.allAfterSale == 1 && allAfterSaleable(model)) {
                // The after-sales label is derived from the after-sales status of the first goods
                // item of the first sub-order. An empty orderSub or goodsInfo list would throw
                // here.
                data.add(
                    Config(
                        text = OrderAfterSalesStatusEnum.toTitle(model.orderSub[0].goodsInfo[0].afterSalesStatus),
                        action = OrderButtonAction.afterSalesService
                    )
                )
            }
            // Confirm is added in every case of this branch, after the optional after-sales
            // button.
            data.add(Config(text = "确认收货", action = OrderButtonAction.confirm))
        } else if (model.status == 7) {//拼团中
            // Status 7 yields a single invite button.
            data.add(Config(text = "邀请好友", action = OrderButtonAction.invite))
        } else if (model.status == 4 && model.isCanComment && model.subType != 2) {//待评价
            // Status 4 yields a comment button only when isCanComment is true and subType is not
            // 2.
            data.add(Config(text = "评价", action = OrderButtonAction.Comment))
        } else if (model.status == 5) {//已取消
            // Status 5 yields a single delete button.
            data.add(Config(text = "删除订单", action = OrderButtonAction.delete))
        }

        // invoiceButton 1 and 2 both map to invoiceView and differ only in label. Value 4 maps to
        // invoiceApply, and any other value, including 3, adds nothing.
        if (model.invoiceButton == 1 || model.invoiceButton == 2 || model.invoiceButton == 4) {
            val text = if (model.invoiceButton == 1) "查看发票" else if (model.invoiceButton == 2) "开票中" else "申请发票"
            val action =
                if (model.invoiceButton == 4) OrderButtonAction.invoiceApply else OrderButtonAction.invoiceView
            data.add(Config(text = text, action = action))
        }

        // The study-video button is prepended, so later prepends still move ahead of it.
        if (model.aedBtns?.trainVideo == 1) { // 是否可以播放视频 1可以播放 非1 不能播放
            data.add(0, Config(text = "学习课程", action = OrderButtonAction.aedStudyVideo))
        }

        //待付款/已取消 订单详情不显示合同
        if (model.status != 1 && model.status != 5) {
            // Runs only when the status is neither 1 nor 5.
            if (model.buttons != null && model.buttons?.contract == 1) {
                // A non-empty contractUrl means a contract exists to view. Otherwise the button
                // offers signing, and the action below follows the same test.
                var text = if (YGUtils.isNotEmpty(model.contractUrl)) "查看合同" else "签署合同"
                // Prepended, while the company-transfer button below is appended, so the two can
                // end up far apart in the row.
                data.add(0,
                    Config(text = text,
                        action = if (YGUtils.isNotEmpty(model.contractUrl)) OrderButtonAction.scanContract else OrderButtonAction.signContract))
                // The transfer-to-company button is offered only inside the contract == 1 case.
                if (model.buttons?.contractCompany == 1) {
                    data.add(Config(text = "转签企业合同",
                        action = OrderButtonAction.signContractByCompany))
                }
            }
        }

        // 1待付款 5已取消 订单详情不显示合同
        if (model.status != 1 && model.status != 5) {
            // Independent of the contract check above, so with both flags set to 1 two contract
            // buttons are prepended, and this one comes first.
            if (model.buttons != null && model.buttons?.contractEnterprise == 1) {
                // When an enterprise contract name is present it is placed into the label. The
                // action is the same as in the nameless branch: scanContract with a URL,
                // signContractByCompanyLoading without one.
                if (YGUtils.isNotEmpty(model.ext?.contractEnterpriseName)) {
                    var text = if (YGUtils.isNotEmpty(model.contractUrl)) "查看${model.ext?.contractEnterpriseName}" else    "签署${model.ext?.contractEnterpriseName}"
                    data.add(0,
                        Config(text = text,
                            action = if (YGUtils.isNotEmpty(model.contractUrl)) OrderButtonAction.scanContract else OrderButtonAction.signContractByCompanyLoading))
                } else {
                    // The nameless case uses the same generic labels as the contract check above,
                    // but signs through signContractByCompanyLoading.
                    var text = if (YGUtils.isNotEmpty(model.contractUrl)) "查看合同" else "签署合同"
                    data.add(0,
                        Config(text = text,
                            action = if (YGUtils.isNotEmpty(model.contractUrl)) OrderButtonAction.scanContract else OrderButtonAction.signContractByCompanyLoading))
                }
            }
        }


        // 是否需要填报银行卡信息 1 需要 非1 不需要
        if (model.status != 1 && model.status != 5) {
            // Prepended after all other prepends, so when present the bank-card button is always
            // first in the row.
            if (model.buttons != null && model.buttons?.payInfo == 1) {
                data.add(0, Config(text = "填收款信息", action = OrderButtonAction.addBankcard))
            }
        }

        // Two buttons are appended only for subType 28 in status 4.
        if (model.subType == 28 && model.status == 4) {
            data.add(Config(text = "早筛报名", action = OrderButtonAction.signUpES))
            data.add(Config(text = "查看早筛码", action = OrderButtonAction.viewES))
        }
        //付款凭证按钮展示 1显示"上传付款凭证"按钮，2显示"查看付款凭证"按钮
        if (model.buttons?.payVoucher == 1 || model.buttons?.payVoucher == 2) {
            // payVoucher 1 gives an upload button and 2 gives a view button; any other value adds
            // nothing.
            val text = if (model.buttons?.payVoucher == 1) "上传付款凭证" else "查看付款凭证"
            val action = if (model.buttons?.payVoucher == 1) OrderButtonAction.uploadPaymentProof else OrderButtonAction.viewPaymentProof
            data.add(Config(text = text, action = action))
        }
        // jumpGoods being non-null is the only check made. The !! below throws a
        // NullPointerException if its jumpBtn is null.
        if (model.ext?.jumpGoods != null) {
            val text: String = model.ext?.jumpGoods?.jumpBtn!!
            var action = OrderButtonAction.toHealthGoodsDetail
            data.add(Config(text = text, action = action))
        }

        // The case button's visibility and label come from the activity rather than the bean. A
        // null caseBtnStr yields a button with an empty label.
        if ((controller.showCaseBtn == 1 || controller.showCaseBtn == 2)) {
            val text: String = controller.caseBtnStr ?: ""
            var action = if (controller.showCaseBtn == 1) OrderButtonAction.uploadCase else OrderButtonAction.viewCase

            data.add(Config(text = text, action = action))
        }
        // Any positive value shows a certification button. 1 selects upload, and every other
        // positive value selects show.
        if (controller.showCertificationBtn > 0) {
            val text: String = controller.certificationBtnStr ?: ""
            var action = if (controller.showCertificationBtn == 1) OrderButtonAction.uploadCertification else OrderButtonAction.showCertification

            data.add(Config(text = text, action = action))
        }
        // Health-code buttons are considered only for status 2, 3 or 4.
        if (model.status == 2
            || model.status == 3
            || model.status == 4
        ) {
            // Either the first goods item's skuType being 100501 or buttons.viewCheck being 1
            // qualifies. Like the after-sales label, this reads orderSub[0].goodsInfo[0] and needs
            // both lists non-empty.
            if (model.orderSub.get(0).goodsInfo.get(0).skuType == 100501 ||
                (model.buttons != null && model.buttons?.viewCheck == 1)
            ) {

                // One var is reused for both actions, so the sign-up button always precedes the
                // view button.
                var action = OrderButtonAction.signHealthCode
                data.add(Config(text = "检测报名", action = action))

                action = OrderButtonAction.toHealthCode
                data.add(Config(text = "查看检测码", action = action))

            }
        }

        //跳转地址
        val jumpGoodsArr = model.ext?.jumpGoodsArr
        // Each jumpGoodsArr entry adds one button labelled with its jumpBtn. Every such button
        // carries the same jumpButtonArr action, so only the label tells them apart in the Config.
        if (null != jumpGoodsArr && jumpGoodsArr.size > 0)
            jumpGoodsArr.forEach {
                data.add(
                    Config(
                        text = it.jumpBtn,
                        action = OrderButtonAction.jumpButtonArr
                    )
                )
            }

        //查看采样示例
        val orgSampleVideo: String? = model.ext?.orgSampleVideo
        // The explicit null check narrows orgSampleVideo to a non-null String before
        // YGUtils.isNotEmpty rejects an empty value.
        if (null != orgSampleVideo && YGUtils.isNotEmpty(orgSampleVideo)) {
            data.add(
                Config(
                    text = "采样操作示例",
                    action = OrderButtonAction.orgSampleVideo
                )
            )
        }
        // May be empty, which leads initView to hide the widget.
        return data
    }

    /**
     * 全单可售后：订单状态为 2、3、4，且 allAfterSale 为 1
     */
    private fun allAfterSaleable(model: FNOrderDetailBean): Boolean {
        // True only for status 2, 3 or 4 with buttons present and allAfterSale 1. The only shown
        // caller is the status-3 branch, which has already checked allAfterSale, so there the
        // result depends only on those repeated checks.
        return (model.status == 3 || model.status == 4 || model.status == 2) && model.buttons != null && model.buttons?.allAfterSale == 1
    }

    /**
     * One button: the label shown on the card and the action it stands for. A null action matches
     * no branch in MyAdapter's when and falls through to else.
     */
    data class Config(var text: String, var action: OrderButtonAction?)

    /**
     * Binds each Config to item_order_detail_bottom, setting its text and colours; it attaches no
     * click listener.
     */
    class MyAdapter :
        BaseQuickAdapter<Config, BaseViewHolder>(R.layout.item_order_detail_bottom) {
        /**
         * Text is always set, but colours are set only for listed actions. A recycled holder bound
         * to an unlisted or null action keeps the colours from its previous binding.
         */
        override fun convert(holder: BaseViewHolder, item: Config) {
            val root = holder.getView<CardView>(R.id.root)
            val tvName = holder.getView<TextView>(R.id.tv_name)
            tvName.text = item.text
            when (item.action) {

                // Cancel is the only action drawn with color_333 text on a color_eee card.
                OrderButtonAction.cancel -> {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.color_333))
                    root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_eee))
                }
                // Pay is the only action drawn with white text on a color_ed8 card.
                OrderButtonAction.pay -> {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_ed8))
                }
                // This branch and every branch below it apply the same style, white text on a
                // color_ff0 card, so a new action needs its own branch here only if it should look
                // different.
                OrderButtonAction.remind -> {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_ff0))
                }
                OrderButtonAction.afterSalesService -> {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_ff0))
                }
                OrderButtonAction.confirm -> {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_ff0))
                }
                OrderButtonAction.invite -> {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_ff0))
                }
                OrderButtonAction.Comment -> {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_ff0))
                }
                OrderButtonAction.delete -> {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_ff0))
                }
                OrderButtonAction.invoiceApply -> {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_ff0))
                }
                OrderButtonAction.invoiceView -> {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_ff0))
                }
                OrderButtonAction.aedStudyVideo -> {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_ff0))
                }
                OrderButtonAction.scanContract -> {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_ff0))
                }
                OrderButtonAction.signContract -> {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_ff0))
                }
                OrderButtonAction.signContractByCompany -> {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_ff0))
                }
                OrderButtonAction.signContractByCompanyLoading -> {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_ff0))
                }
                OrderButtonAction.addBankcard -> {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_ff0))
                }
                OrderButtonAction.signUpES -> {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_ff0))
                }
                OrderButtonAction.viewES -> {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_ff0))
                }
                OrderButtonAction.uploadPaymentProof -> {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_ff0))
                }
                OrderButtonAction.viewPaymentProof -> {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_ff0))
                }
                OrderButtonAction.toHealthGoodsDetail -> {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_ff0))
                }
                OrderButtonAction.uploadCase -> {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_ff0))
                }
                OrderButtonAction.viewCase -> {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_ff0))
                }
                OrderButtonAction.showCertification -> {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_ff0))
                }
                OrderButtonAction.uploadCertification -> {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_ff0))
                }
                OrderButtonAction.signHealthCode -> {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_ff0))
                }
                OrderButtonAction.toHealthCode -> {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_ff0))
                }
                OrderButtonAction.jumpButtonArr -> {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_ff0))
                }
                // The last listed action; the empty else that follows covers any action not named
                // above.
                OrderButtonAction.orgSampleVideo -> {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_ff0))
                }

                else -> {
                }
            }
        }
    }
}
