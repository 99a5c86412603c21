/*
 * Carries one non-null image source string in an immutable data class.
 */
package com.eldanor.web.bean

data class JSInviteFriend(val imgSrc:String)
