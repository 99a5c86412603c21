/*
 * Supplier that returns a new, empty mutable list when invoked.
 */
package com.eldanor.widget.cart

import com.eldanor.widget.bean.GoodsInfosBean

object PayByClientCommonGoodsInfosDefault :()-> List<GoodsInfosBean>{
	override fun invoke(): List<GoodsInfosBean> {
		return arrayListOf()
	}
}
