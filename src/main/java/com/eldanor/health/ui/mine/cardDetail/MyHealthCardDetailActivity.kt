/*
 * Shows the details of one health card. A card number is read from the launching intent's extras
 * and passed to the shared view model, and the result comes back through the observed
 * `healthCarDetail`. The confirm button opens another page through the router by its route path.
 */
package com.eldanor.health.ui.mine.cardDetail

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.Button

import com.eldanor.framework.base.BaseActivity
import com.eldanor.health.R
import com.eldanor.health.bean.MyHealthCardDetail
import com.eldanor.health.databinding.ActivityMyHealthCardDetailBinding
import com.eldanor.health.ui.mine.MyHealthCardViewModel
import com.eldanor.router.YGRouterManager

@Route(path = "/health/myHealthCardDetail")
class MyHealthCardDetailActivity : BaseActivity<MyHealthCardViewModel, ActivityMyHealthCardDetailBinding>() {

    /**
     * Null until `initData` runs, and stays null when the intent carries no extras bundle.
     */
    private var mCardNo:String?=null

    override fun layoutId(): Int = R.layout.activity_my_health_card_detail

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("健康卡详情")
        findViewById<Button>(R.id.bt_ok).setOnClickListener(this)
    }

    override fun initData() {
        // A bundle without the key gives the empty-string default, but a missing bundle leaves the
        // value null.
        mCardNo = intent?.extras?.getString("cardNo","")
        viewModel.healthCarDetail.observe(this, this::onHealthCardDetail)
    }

    private fun onHealthCardDetail(it: MyHealthCardDetail) {
        when (it.ownerType) {
            "buy"->{ //购买
                if (it.statusStr == "生效") {

                }
            }
            "send"->{ //馈赠

            }
            "platformSend"->{ //机构赠送

            }
        }
    }

    override fun loadData() {
        // Depends on `initData` having set `mCardNo` first; a null number is sent as an empty
        // string.
        viewModel.getHealthCardDetail(mCardNo.orEmpty())
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            R.id.bt_ok->{
                // The target page is picked only by route path; no card data is passed along.
                YGRouterManager.getInstance(mActivity).navigateUrl("/health/openMachinesBusiness")
            }
        }
    }

}
