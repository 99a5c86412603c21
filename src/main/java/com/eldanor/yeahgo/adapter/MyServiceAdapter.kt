/*
 * Shows the "my services" entry grid and routes each tapped entry to a destination chosen from its
 * code. The host screen sets three pieces of state: the shop application status, whether the user
 * operates a device, and a source list kept apart from the displayed rows. onItemClick reads the
 * first two when the entry is tapped. checkDataRefresh compares against the source list, and
 * setStoreEnter takes the store-entry row from it when putting that row back.
 */
package com.eldanor.yeahgo.adapter

import android.os.Bundle
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.module_im.IMUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.router.config.RouterPath
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.MyEnterBean
import com.eldanor.yeahgo.bean.ShopApply
import com.eldanor.yeahgo.databinding.ItemMyEnterBinding

/**
 * 我的服务
 */
class MyServiceAdapter : BaseQuickAdapter<MyEnterBean, BaseDataBindingHolder<ItemMyEnterBinding>>(R.layout.item_my_enter) {

    /**
     * Read only by the operateDevice branch; a null passed to setStoreOperation is stored as
     * false.
     */
    private var mIsOperationDevice: Boolean = false // 运营设备
    /**
     * Null makes a store-entry tap fall back to jumpUrl.
     */
    private var mShopApply: ShopApply? = null // 开店状态
    /**
     * Full entry list held apart from the shown rows, so the store-entry row can be restored after
     * setStoreEnter removes it.
     */
    private val mSourceList: MutableList<MyEnterBean> = mutableListOf() // 资源列表

    /**
     * 适配器渲染
     */
    override fun convert(holder: BaseDataBindingHolder<ItemMyEnterBinding>, item: MyEnterBean) {
        GlideUtils.loadImage(context, item.iconUrl, holder.itemView.findViewById(R.id.icon_img), 200 , 200)
        holder.itemView.findViewById<TextView>(R.id.title_tv).text = item.name
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    /**
     * item点击事件
     */
    private fun onItemClick(item: MyEnterBean) {
        // Nothing below runs unless the login check returns true.
        if (!YGUserService.isLoginGotoLogin(context)) return

        when (item.code) {
            "storeSettled" -> { // 开店入驻
                val shopApply = mShopApply
                // Verify status 0 or 5 goes to applyUrl; any other status, a null status, or no
                // application at all goes to jumpUrl.
                if (shopApply != null) {
                    // 审核状态为 0 或 5 时跳申请地址
                    if (shopApply.verifyStatus?.code == 0 ||
                        shopApply.verifyStatus?.code == 5
                    ) {
                        navigateUrl(item.applyUrl)
                    } else {
                        navigateUrl(item.jumpUrl)
                    }
                } else {
                    navigateUrl(item.jumpUrl)
                }
            }
            "operateDevice" -> { // 运营设备
                // Non-operators go to /web/index, with the recruiting path passed as its url
                // argument instead of jumpUrl.
                if (mIsOperationDevice) {
                    navigateUrl(item.jumpUrl)
                } else {
                    goToHealthCertification()
                }
            }
            "customerService" -> { // 客服
                IMUtils.startCustomerServiceChat(context, "")
            }
            else -> {
                navigateUrl(item.jumpUrl)
            }
        }
    }

    /**
     * 去健康证
     */
    private fun goToHealthCertification() {
        val bundle = Bundle()
        bundle.putString("url", RouterPath.SINCERELY_RECRUITING_OPERATORS)
        YGRouterManager.getInstance(context).navigateUrl("/web/index", bundle)
    }

    /**
     * 跳转
     */
    private fun navigateUrl(actionUrl: String?) {
        YGRouterManager.getInstance(context).navigateUrl(actionUrl)
    }

    /**
     * 设置开店状态
     */
    fun setStoreStatus(shopApply: ShopApply?) {
        mShopApply = shopApply
    }

    /**
     * 设置资源列表
     */
    fun setSourceList(list: List<MyEnterBean>?) {
        // A null list keeps the previous source list; the displayed rows are not touched here.
        list?.let {
            mSourceList.clear()
            mSourceList.addAll(it)
        }
    }

    /**
     * 判断数据是否刷新（通过jumpurl）
     */
    fun checkDataRefresh(newList: List<MyEnterBean>?): Boolean {
        // A null list returns false and a size change returns true. With equal sizes, it returns
        // true at the first index whose jumpUrl differs, so a change to only a name or icon gives
        // false. Example: old and new both have 3 items and item 1 has a new jumpUrl, which gives
        // true.
        if (newList != null) {
            if (mSourceList.size != newList.size) {
                return true
            }

            if (mSourceList.size == newList.size) {
                for (index in newList.indices) {
                    if (newList[index].jumpUrl != mSourceList[index].jumpUrl) {
                        return true
                    }
                }
            }
        }

        return false
    }

    /**
     * 设置是否显示开店入驻
     */
    fun setStoreEnter(isShowing: Boolean) {
        // 隐藏显示开店入驻
        val bean = data.find { it.code == "storeSettled" }
        // Showing inserts at position 0 only when the row is absent from the displayed data and
        // present in the source list; hiding removes the first matching row, so repeated calls do
        // nothing.
        if (isShowing) {
            val shoreInBean = shoreInBean
            if (bean == null && shoreInBean != null) {
                data.add(0, shoreInBean)
                setList(data)
            }
        } else {
            if (bean != null) {
                data.remove(bean)
                setList(data)
            }
        }
    }

    /**
     * 获取开店入驻数据
     */
    private val shoreInBean: MyEnterBean?
        get() = mSourceList.find { it.code == "storeSettled" }

    /**
     * 是否运营设备
     */
    fun setStoreOperation(isOperation: Boolean?) {
        mIsOperationDevice = isOperation ?: false
    }
}
