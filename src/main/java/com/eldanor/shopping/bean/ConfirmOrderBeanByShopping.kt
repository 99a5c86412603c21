/*
 * Mutable holder for an order's token and Long amounts, each empty or zero until assigned.
 */
package com.eldanor.shopping.bean

class ConfirmOrderBeanByShopping {
    var token : String = ""                          //令牌
    var totalAmount: Long = 0                        //总金额
    var payAmount: Long = 0                          //实付金额
    var shippingFeeAmount: Long = 0                  //运费金额
    var reduceAmount: Long = 0                       //优惠金额

}
