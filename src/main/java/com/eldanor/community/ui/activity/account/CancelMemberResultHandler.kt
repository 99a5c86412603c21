/*
 * Success callback for cancelMember that publishes the FollowMember result to cancelResult.
 */
package com.eldanor.community.ui.activity.account

import com.eldanor.community.bean.FollowMember

class CancelMemberResultHandler(private val model: AccountViewModel) : (FollowMember) -> Unit {
    override fun invoke(result :FollowMember) {
        model.cancelResult.value = result
    }
}
