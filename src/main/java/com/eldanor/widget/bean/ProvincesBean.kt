package com.eldanor.widget.bean

/**
 * One area (province, city or district) as the area endpoints answer it.
 */
data class ProvincesBean(val id: Int = 0, val name: String = "")
