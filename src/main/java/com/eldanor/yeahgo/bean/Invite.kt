/*
 * Carries a single boolean invite flag, which has no default value.
 */
package com.eldanor.yeahgo.bean

data class Invite(
    val invite: Boolean
)
