package com.eldanor.shopping.bean

//社群专享购
data class MemberOrder(
        val activityId: String,
        val curGoods: CurGoods,
        val groupId: String,
        val joinMemberArr: List<JoinMember>,
        val orderId: String,
        val payAmount: Int,
        var distancetime: Long,
        val objectId: String
) {
}
