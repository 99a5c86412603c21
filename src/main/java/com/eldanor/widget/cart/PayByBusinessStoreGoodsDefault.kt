/*
 * Each call creates and returns a separate empty mutable store goods list.
 */
package com.eldanor.widget.cart

import com.eldanor.widget.bean.StoreGoodsInfosBean

object PayByBusinessStoreGoodsDefault : () -> List<StoreGoodsInfosBean> {
	override fun invoke(): List<StoreGoodsInfosBean> {
		return arrayListOf()
	}
}
