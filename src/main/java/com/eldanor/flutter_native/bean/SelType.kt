package com.eldanor.flutter_native.bean

/**
 * Every flag is a nullable String that stays null until set. Compare its text, such as "true",
 * rather than treating it as a Boolean.
 */
class SelType {
    /**
     * xdt : false
     * xzsdbx : false
     * xxgcc : false
     * gsgn : false
     * xcg : true
     * qt : false
     */
    var xdt /*下单提*/ : String? = null
    var xzsdbx /*兴职商单保险*/ : String? = null
    var xxgcc /*星享管车*/ : String? = null
    var gsgn /*公司功能*/ : String? = null
    var xcg /*星采购*/ : String? = null
    var qt /*其他*/ : String? = null
}
