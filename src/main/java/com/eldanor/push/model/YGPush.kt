/*
 * Carries one push message's link, IDs, type codes, optional media and YGPushParams extras.
 */
package com.eldanor.push.model

data class YGPush( val link: String, val msgId: String, val msgType: String
, val toType: Int, val voiceContent : String? = null,val mediaLink:String? =null,val linkType:Int,val params: YGPushParams? = null)
