/*
 * Stamps the received delivery-time bean with this action's type, changing it in place, then
 * publishes it on deliveryTimeBean.
 */
package com.eldanor.shopping.ui.activity.confirmOrder

import com.eldanor.shopping.bean.DeliveryTimeBean

class DeliveryTimeAction(private val type: Int, private val model: ConfirmOrderViewModel) : (DeliveryTimeBean) -> Unit {
    override fun invoke(bean: DeliveryTimeBean) {
        bean.dateType = type
        model.deliveryTimeBean.value = bean
    }

}
