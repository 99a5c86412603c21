/*
 * Mutable card-type holder whose fields start as an empty string and zeros until assigned.
 */
package com.eldanor.health.bean

/**
 * 卡种类型
 */
class CardTypeBean {
    var name: String = ""
    var type: Int = 0
    var res: Int = 0
}
