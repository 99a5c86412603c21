package com.eldanor.yeahgo.bean

//打赏dialog bean
data class RewardDialogBean(        val id: Long?,        val billAmount: Long?)
