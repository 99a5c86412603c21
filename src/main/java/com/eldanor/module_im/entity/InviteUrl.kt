/*
 * Holds an invite link string together with an integer switch value.
 */
package com.eldanor.module_im.entity

data class InviteUrl(val inviteUrl: String, val switch: Int)
