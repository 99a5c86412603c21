/*
 * Backs the screen shown after checkout. Each public fetch method checks its inputs, builds a
 * request for the shared ApiServiceShop service and hands it to an inherited launcher, whose
 * success callback stores the result in the matching MutableLiveData for observers. A method that
 * returns early on empty input sends no request and leaves its LiveData untouched, so observers
 * keep the previous value. The calls are independent and need no particular order. The share
 * request instead goes through the inherited getShareBean, and requestFollowProcess only logs its
 * outcome.
 */
package com.eldanor.shopping.ui.activity.cashier

import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.bean.YGErrorDialogInfoBean
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.shopping.bean.GroupGoodsBean
import com.eldanor.shopping.bean.RedPacketBean
import com.eldanor.shopping.bean.ScanPayDialogBean
import com.eldanor.shopping.bean.ShopHotData
import com.eldanor.shopping.bean.SinglePosterBean
import com.eldanor.shopping.okhttp.ApiServiceShop
import com.eldanor.widget.bean.ShareGoodsBean
import com.eldanor.widget.bean.ShareReqBean
import com.eldanor.widget.okhttp.CommonViewModel
import org.json.JSONArray
import org.json.JSONObject

class CashierResultViewModel : CommonViewModel() {

    /**
     * Created on first use, then reused by every request in this ViewModel.
     */
    internal val service by lazy { RetrofitClient.createService(ApiServiceShop::class.java) }

    /**
     * 支付成功后为您推荐
     */
    val hotGoodList = MutableLiveData<ShopHotData>()

    /**
     * By default this asks for 20 items tagged hot_sale, runs without a loading dialog and
     * forwards the page number as given.
     */
    fun getHotGoodList(page: Int, pageSize: Int = 20, tagCode: String = "hot_sale") {
        launchOnlyResult(
            { service.getHotGoodsInfoFloorData(page, pageSize, tagCode) },
            { hotGoodList.value = it },
            isShowDialog = false
        )
    }

    val singlePosterBean = MutableLiveData<SinglePosterBean>()
    fun getPosterByGroup(activityType: String?, groupId: String?, orderId: String?) {
        // Both activityType and groupId are required; orderId is not checked here.
        if (YGUtils.isEmpty(activityType) || YGUtils.isEmpty(groupId)) return
        val map = hashMapOf(
            "activityType" to activityType,
            "groupId" to groupId,
            "orderId" to orderId.toString()
        )
        launchOnlyResultDialog(
            { service.getPosterByGroup(getBody(map)) },
            { singlePosterBean.value = it }
        )
    }

    val groupListBean = MutableLiveData<GroupGoodsBean>()

    fun getGroupGoodsList(page: Int, size: Int) {
        // Page and size go into the map as Int values, so the body carries numbers rather than
        // strings.
        val map = hashMapOf("page" to page, "size" to size)
        launchOnlyResultDialog(
            { service.getGroupGoodsList(getBody(map)) },
            { groupListBean.value = it }
        )
    }


    /**
     * 商品分享弹窗奖励获取
     */
    fun getShareData(
        mSpuId: String? = "",
        mSkuId: String? = "",
        mOrderType: String? = "",
        mObjectId: String? = "",
        mActivityId: String? = "",
        paramId: Int = 1
    ) {
        // A blank id falls back to "0" and a blank order type to "2". For example, calling with
        // only mSkuId = "8" sends spuId "0", skuId "8", orderType "2" and objectId "0".
        val spuId = if (YGUtils.isEmpty(mSpuId)) "0" else mSpuId
        val skuId = if (YGUtils.isEmpty(mSkuId)) "0" else mSkuId
        val orderType = if (YGUtils.isEmpty(mOrderType)) "2" else mOrderType
        val objectId = if (YGUtils.isEmpty(mObjectId)) "0" else mObjectId

        try {
            val activityId = if (YGUtils.isEmpty(mActivityId)) "0" else mActivityId
            val bean =
                ShareGoodsBean("$spuId", "$skuId", "$orderType", "$objectId", "$activityId")
            val map = hashMapOf(
                "spuId" to spuId,
                "skuId" to skuId,
                "orderType" to orderType,
                "objectId" to objectId,
                "activityId" to activityId,
                "paramId" to paramId.toString()
            )
            // The same defaulted values are sent twice: inside the ShareGoodsBean and as the
            // string map. paramId appears both as an Int and as its text form.
            getShareBean(
                ShareReqBean(
                    1,
                    1,
                    bean.spuId,
                    paramId,
                    bean,
                    map as Map<String, String>
                ),
                true
            )
        } catch (e: Exception) {
        }
    }

    /**
     * 支付成功优惠券弹窗接口
     */
    val redPacketBean = MutableLiveData<RedPacketBean>()

    fun getEverydayCoupon(orderSn: String?, orderId: String?, orderType: String?) {
        // All three order fields must be non-empty; otherwise no coupon request is made and
        // redPacketBean keeps its last value.
        if (YGUtils.isEmpty(orderSn) || YGUtils.isEmpty(orderId) || YGUtils.isEmpty(orderType)) return
        val map = hashMapOf(
            "orderSn" to orderSn,
            "orderId" to orderId,
            "orderType" to orderType
        )
        launchOnlyResultDialog(
            { service.getEverydayCoupon(getBody(map)) },
            { redPacketBean.value = it },
            isShowDialog = false
        )
    }

    /**
     * 待定返回商详 弹窗
     */
    val scanPayDialogBean = MutableLiveData<ScanPayDialogBean>()
    fun getImeiPop() {
        launchOnlyResultDialog(
            { service.getImeiPop() },
            { scanPayDialogBean.value = it }
        )
    }

    /**
     * 待定返回商详 弹窗 购买健康产品
     */
    val healthRedPacketBean = MutableLiveData<RedPacketBean>()
    fun getHealthPop(orderType: String?, objectId: String?, orderId: String?) {
        launchOnlyResultDialog(
            {
                // The arguments pass through string templates, so they are sent as separate text
                // parameters rather than in a JSON body.
                service.getHealthPop(
                    "$orderType",
                    "$objectId",
                    "$orderId"
                )
            },
            { healthRedPacketBean.value = it }
        )
    }


    /**
     * 积分 到手局 收益弹窗
     */
    val actionParams = MutableLiveData<YGErrorDialogInfoBean>()

    fun getActionParams(jsonStr: String?) {
        // A null jsonStr sends nothing; otherwise the raw string is passed to getBody as the whole
        // request body.
        jsonStr?.let {
            launchOnlyResultDialog(
                { service.getActionParams(getBody(it)) },
                { actionParams.value = it },
                isShowDialog = false
            )
        }
    }

    /**
     * 上报跟进商品
     */
    fun requestFollowProcess(memberId: String?, spuIdList: List<String>?, followProcess: Int) {
        // Requires a non-empty memberId and at least one spu id. After this check, the smart cast
        // lets spuIdList be used below without null handling.
        if (YGUtils.isEmpty(memberId) || spuIdList.isNullOrEmpty()) return
        launchOnlyResult(
            {
                //接口参数采用JSONObject组装
                val body = JSONObject()
                body.put("memberId", memberId)
                body.put("followProcess", followProcess)

                // The ids keep their list order in spuIdArr.
                val arr = JSONArray()
                spuIdList.forEach { arr.put(it) }
                body.put("spuIdArr", arr)

                service.followProcess(getBody(body.toString()))
            },
            { LogUtil.i("====followProcess $followProcess 成功") },
            { LogUtil.e("====followProcess $followProcess 失败 $it") },
            isShowDialog = false
        )
    }
}
