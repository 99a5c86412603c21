package com.eldanor.flutter_native.bean

/**
 * Every field is mutable with a default, so an instance can start empty. A missing number stays 0,
 * and status 0 reads as processing.
 */
class CaseDetailData {
    /// <pre>
    /// 主键ID
    /// </pre>
    var id = 0

    /// <pre>
    /// 用户姓名
    /// </pre>
    var name: String? = null

    /// <pre>
    /// 0:处理中、1已处理 2：完成
    /// </pre>
    var status = 0

    /// <pre>
    /// 用户订单
    /// </pre>
    var sumOrderId: String? = null

    /// <pre>
    /// 子订单
    /// </pre>
    var subOrderSn: String? = null

    /// <pre>
    /// spu_id（商品id）
    /// </pre>
    var spuId = 0

    /// <pre>
    /// sku_id
    /// </pre>
    var skuId = 0

    /// <pre>
    /// 买家ID
    /// </pre>
    var buyerId: String? = null

    /// <pre>
    /// 报名领卡返回ID
    /// </pre>
    var cardNo: String? = null

    /// <pre>
    /// 说明 : 坏机类型
    /// </pre>
    var selType: String? = null

    /// <pre>
    /// 图片(数组)
    /// </pre>
    var reportUrl: List<String>? = null

    /// <pre>
    /// 发货状态 1未发送 2已发送
    /// </pre>
    var sendType = 0

    /// <pre>
    /// 物流信息
    /// </pre>
    var expressInfo: String? = null

    /// <pre>
    /// 角色ID
    /// </pre>
    var anUser: String? = null

    /// <pre>
    /// 创建时间
    /// </pre>
    var createTime = 0

    /// <pre>
    /// 修改时间
    /// </pre>
    var updateTime = 0

    /// <pre>
    /// 删除标识
    /// </pre>
    var deleteTime = 0
    var question: List<Question>? = null
    var answer: List<Answer>? = null
    /**
     * Not derived from status in this class, so it must be set separately.
     */
    var statusStr: String? = null
}
