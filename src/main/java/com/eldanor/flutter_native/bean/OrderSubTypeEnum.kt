/*
 * Integer codes for an order's product subcategory, with predicates built on them. isVirtualGoods
 * groups virtual trades with the hydrogen and doctor sub-types. isAedOrder recognises some of the
 * AED codes. checkSubTypeSaleAfterAble decides whether after-sales is allowed.
 */
package com.eldanor.flutter_native.bean

object OrderSubTypeEnum {

    /**
     * 无分类默认0
     */
    const val no = 0


    /**
     * 鲜活食品水产品1
     */
    const val fresh = 1

    /**
     * 虚拟交易类（视频，音频，文件等）2
     */
    const val virtual = 2

    /**
     * 以租代购3
     */
    const val rent = 3

    /**
     *买断类、可选套餐、可选服务项目(成品类、办证类、健康类)4
     */
    const val buy = 4

    /**
     * 42 代购，代运营
     */
    const val buy_hosting = 42

    /**
     * 氢气吧2001
     */
    const val health2001 = 2001

    /**
     * 远红外乐享2002
     */
    const val health2002 = 2002

    /**
     * 氢气棒21
     */
    const val hydrogen_bug = 21

    /**
     * 氢气委托22
     */
    const val hydrogen_entrust = 22

    /**
     * 医生指间购23
     */
    const val finger_doctor_buy = 23

    /**
     * 医生指间租24
     */
    const val finger_doctor_lease = 24

    /**
     * AED
     */
    const val aed_25 = 25
    const val aed_26 = 26
    const val aed_27 = 27
    const val aed_28 = 28

    /**
     * True only for codes 2, 21, 22, 23 and 24. Every other code, including the health codes 2001
     * and 2002, returns false.
     */
    fun isVirtualGoods(subType: Int): Boolean {
        return when (subType) {
            virtual -> true
            hydrogen_bug -> true
            hydrogen_entrust -> true
            finger_doctor_buy -> true
            finger_doctor_lease -> true
            else -> false
        }
    }

    /**
     * True only for codes 25, 26 and 27; any other code returns false.
     */
    fun isAedOrder(subType: Int) : Boolean{
        return when (subType) {
            aed_25 -> true
            aed_26 -> true
            aed_27 -> true
            else -> false
        }
    }

    /**
     * 售后判断
     */
    fun checkSubTypeSaleAfterAble(subType: Int): Boolean {
        // Works as a deny list, so every code not listed returns true. Example: 0, 1, 42 and 2001
        // all allow after-sales, while 3 (rent-to-own) and 25 do not.
        return when (subType) {
            virtual -> false
            rent -> false
            buy -> false
            hydrogen_bug -> false
            hydrogen_entrust -> false
            finger_doctor_buy -> false
            finger_doctor_lease -> false
            aed_25 -> false
            aed_26 -> false
            aed_27 -> false
            else -> true
        }
    }

}
