package com.eldanor.widget.bean

/**
 * One row of the area picker; the index bar sorts and groups rows by the city name.
 */
class CityBean : BaseIndexPinyinBean() {
    var city: String = ""
    var id: Int = 0

    override fun getTarget(): String = city

    override fun isNeedToPinyin(): Boolean = true
}
