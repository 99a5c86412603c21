/*
 * Order sub-type integer codes, kept in a companion object so they are used without an instance.
 */
package com.eldanor.widget.bean

/**
 * 订单子类型常量
 */
class EOrderSubType {

    companion object {
        const val SUB_TYPE_0 = 0

        const val SUB_TYPE_2001 = 2001

        const val SUB_TYPE_2002 = 2002

        const val SUB_TYPE_2004 = 2004

        const val SUB_TYPE_2012 = 2012

        const val SUB_TYPE_2013 = 2013
    }
}
