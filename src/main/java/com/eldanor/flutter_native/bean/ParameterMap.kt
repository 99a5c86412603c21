package com.eldanor.flutter_native.bean

/**
 * What one step of an after-sales negotiation recorded: the application, or the return address and
 * the buyer's shipment.
 */
class ParameterMap {
    var reason: String? = null
    var returnAmount: Int? = null
    var afterSalesType: String? = null
    var phone: String? = null
    var receiveMan: String? = null
    var receivePhone: String? = null
    var receiveAddress: String? = null
    var expressName: String? = null
    var shippingCode: String? = null
}
