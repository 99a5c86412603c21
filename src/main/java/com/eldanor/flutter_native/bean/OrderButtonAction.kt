package com.eldanor.flutter_native.bean

/**
 * Constant names are mixed case (Comment, jumpButtonArr), so name lookups such as valueOf must
 * match exactly. Reordering or inserting constants shifts every ordinal after that point, so
 * anything that relies on ordinals needs the order kept.
 */
enum class OrderButtonAction {

    /**
     *  取消订单
     */
    cancel,

    /**
     *  付款
     */
    pay,

    /**
     *  提醒发货
     */
    remind,

    /**
     *  确认收货
     */
    confirm,

    /**
     * 删除
     */
    delete,

    /**
     *  再次购买
     */
    again,

    /**
     *  邀请朋友
     */
    invite,

    /**
     *  查看物流
     */
    express,

    /**
     *  评价
     */
    Comment,

    /**
     *  查看发票
     */
    invoiceView,

    /**
     * 发票申请
     */
    invoiceApply,

    /**
     * 添加银行卡
     */
    addBankcard,

    /**
     * 签署合同
     */
    signContract,

    /**
     *扫码签署合同
     */
    scanContract,

    /**
     * 签署合同(公司)
     */
    signContractByCompany,

    /**
     * 签署合同(公司)加载中
     */
    signContractByCompanyLoading,

    /**
     * AED教学视频
     */
    aedStudyVideo,

    /**
     * 邀请好友
     */
    inviteFriendES,

    /**
     * 个人
     */
    personalES,

    /**
     * 查看 ES
     */
    viewES,

    /**
     * 去报名 ES
     */
    signUpES,

    /**
     * 上传申请款凭证
     */
    uploadPaymentProof,

    /**
     * 查看申请款凭证
     */
    viewPaymentProof,

    /**
     * 跳转至健康好物
     */
    toHealthGoodsDetail,

    /**
     * 填写检测信息
     */
    uploadCase,

    /**
     * 查看检测信息
     */
    viewCase,

    /**
     * 上传凭证
     */
    uploadCertification,

    /**
     * 查看凭证
     */
    showCertification,

    /**
     * 跳转健康二维码
     */
    toHealthCode,

    /**
     * 签署健康二维码
     */
    signHealthCode,

    /**
     * 申请售后
     */
    afterSalesService,

    /**
     * 跳转按钮
     */

    jumpButtonArr,

    /**
     * 企业样品测试视频
      */
    orgSampleVideo,


}
