/*
 * Holds nullable string settings for icons, colours and images, plus an Int cellColor.
 */
package com.eldanor.widget.bean

/**
 * cellColor is the only non-nullable field and defaults to 1; because it sits mid-list, a call
 * that omits it must name the parameters that follow.
 */
data class HomeTopStyle(
    val setIcon: String?,
    val msgIcon: String?,
    val qrCodeIcon: String?,
    val editIcon: String?,
    val nickNameColor: String?,
    val communityStoreFontColor: String?,
    val backgroundImage: String?,
    val cellColor: Int = 1,
    val moreIcon: String?,
    val contactIcon: String?,
    val searchIcon: String?,
    val navigationBlackImage: String?,
    val navigationBlackColor: String?,
    val fontColor: String?,
    val siteIcon: String?,
    val siteChooseIcon: String?
)
