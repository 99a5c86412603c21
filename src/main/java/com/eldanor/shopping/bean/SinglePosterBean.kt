package com.eldanor.shopping.bean

/**
 * description ：组团海报实体类
 */

data class SinglePosterBean(
    val activityId: String,// 团活动ID
    val createMemberId: Long,// 团长用户ID
    var distanceNum: Int, // 距离多少人成团
    var distancetime: Long, // 距离结束还有多长时间
    val endTime: Long, // 活动结束时间
    val groupId: Long, // 团ID
    val groupNum: Long, // 几人团
    var joinedNum: Int, // 参团人数（含团长）
    val virtualNum: Int,//虚拟已参团人数
    val groupState: Int, // 1:正在组团; 2:成团失败; 3:成团成功,
    val id: Int, // Id
    val joinMemberArr: List<JoinMemberArr>, // 成团用户ID集合
    val name: String, // 规格名称
    val skuId: String?, // skuId
    val spuId: String?, // 规格spuId
    val startTime: Long, // 活动开始时间
    val failStr: String? = "",
    val groupJoined: Int,//0:参团   1：未参团
    val curGoods: ShopDetailBeanV2? = null //商品现有信息，用于付款
)
