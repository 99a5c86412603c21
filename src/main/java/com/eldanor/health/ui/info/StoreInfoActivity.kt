/*
 * Shows a store's logo, name, address and introduction from a StoreInfo passed as the Parcelable
 * extra "data". Nothing is loaded from the network. If the extra is absent, the views keep their
 * layout defaults.
 */
package com.eldanor.health.ui.info

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.eldanor.framework.base.BaseActivity
import com.eldanor.health.R
import com.eldanor.health.bean.StoreInfo
import com.eldanor.health.databinding.ActivityStoreInfoBinding
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.utils.GlideUtils

@Route(path = "/health/store_info")
class StoreInfoActivity : BaseActivity<ConfirmSubScribeViewModel, ActivityStoreInfoBinding>() {

    private var storeInfo: StoreInfo? = null

    override fun layoutId(): Int {
        return R.layout.activity_store_info
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("店铺信息")
    }

    override fun initData() {
        val bundle = intent.extras
        storeInfo = bundle?.getParcelable("data")
        storeInfo?.apply {

            // The logo is drawn cropped to a circle.
            GlideUtils.loadCircleImage(this@StoreInfoActivity, storeLogo, findViewById<ImageView>(R.id.iv_img))
            findViewById<TextView>(R.id.tv_name).text = storeName.toString()
            findViewById<TextView>(R.id.tv_desc).text = address.toString()
            // An empty introduction shows a fixed placeholder text instead of leaving the area
            // blank.
            if (YGUtils.isEmpty(introduction)){
                findViewById<TextView>(R.id.introduction_tv).text = "暂无介绍"
            }else{
                findViewById<TextView>(R.id.introduction_tv).text = introduction.toString()
            }
        }
    }
}
