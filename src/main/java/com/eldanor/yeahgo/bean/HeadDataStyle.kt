package com.eldanor.yeahgo.bean

// 头部数据实体类的数据
data class HeadDataStyle(val backgroundColor: String, val backgroundImage: String,
                         val darkModel: Int = 0,
                         val searchTopLeftIcon: String? = null,
                         val searchTopRightIcon: String? = null,
                         val searchTopFontColor: String? = null,
                         val searchTopSiteIcon: String? = null,
                         val searchTipFontColor: String? = null,
                         val searchInnerIcon: String? = null,
                         val searchScanAction: String? = null,
                         val searchFrameColor: String? = null,
                         val searchFrameBackgroundColor: String? = null,
                         val searchButtonBackgroundColor: String? = null,
                         val searchButtonFontColor: String? = null
)
