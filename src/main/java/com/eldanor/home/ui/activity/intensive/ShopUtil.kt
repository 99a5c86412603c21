/*
 * Helpers for shop-detail navigation: one builds the argument Bundle for a goods item, and the
 * other routes a URL through YGRouterManager.
 */
package com.eldanor.home.ui.activity.intensive

import android.content.Context
import android.os.Bundle
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager

object  ShopUtil{
	fun setShopDetailData(spuId:String?, skuId:String?, orderType: Int = 2, count: Int = 0, activityId:String = "",objectId:String=""): Bundle {
		val data= Bundle()
		data.putString("spuId", spuId)
		data.putString("skuId", skuId)
		// orderType is stored as a string, while count is stored as an int.
		data.putString("orderType", "$orderType")
		data.putString("activityId", activityId)
		data.putString("objectId", objectId)
		data.putInt("count", count)
		return data
	}
	fun navigateShopDetail(context: Context,url: String?){
		// A null or empty URL is skipped without navigating.
		if(YGUtils.isEmpty(url)){
			return
		}
		YGRouterManager.getInstance(context).navigateUrl(url)
	}
}
