/*
 * Screen that first shows a code-entry fragment and then shows a supplier's qualifications. When a
 * code is entered, the listener sends that code, the supplier id from the intent and the logged-in
 * user's id to the view model. When the qualification data arrives, the observer replaces the code
 * fragment with the qualification fragment in the same frame. The toolbar's right icon opens a
 * customer-service chat.
 */
package com.eldanor.shopping.ui.activity.storeDetail

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import com.eldanor.framework.base.BaseActivity
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.shopping.R
import com.eldanor.shopping.databinding.ActivitySupplierDetailBinding

/**
 * 一次验证，查询对应供应商的所有资质
 */
@Route(path = "/shopping/supplierAptitude")
class SupplierAptitudeActivity : BaseActivity<StoreDetailViewModel, ActivitySupplierDetailBinding>() {
    private var mAuthCodeFragment: SupplierAuthCodeFragment? = null
    private var mSupplierId: String? = null

    override fun layoutId(): Int {
        return R.layout.activity_supplier_atitude
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The title stays empty until the qualification data arrives.
        setToolBar("")
        setRightNavigationImg(R.mipmap.ic_service_1)
        mToolbar?.setRightTitleClickListener {
            // The chat opens only when the login check returns true.
            if (YGUserService.isLoginGotoLogin(mActivity)) {
                YGRouterManager.getInstance(mActivity).getIMService()?.startCustomerServiceChat(mActivity, "")
            }
        }
    }

    override fun initData() {
        // The supplier id is read from the intent and passed on unchanged, even when it is null.
        mSupplierId = intent.getStringExtra("supplierId")
        initFragment()

        viewModel.supplierAptitudeDetail.observe(this) {
            if (it != null) {
                // Replacing the fragment in the frame removes the code fragment, so the
                // qualifications take its place.
                setToolBar("企业资质")
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.frameLayout, SupplierAptitudeFragment(it), "aptitudeFragment")
                transaction.commit()
            }
        }
    }

    private fun initFragment() {
        // Looking up the fragment by its tag reuses one the fragment manager already holds, so a
        // second copy is not added on top of it.
        if (mAuthCodeFragment == null) {
            mAuthCodeFragment = supportFragmentManager.findFragmentByTag("authCodeFragment") as? SupplierAuthCodeFragment
        }
        if (mAuthCodeFragment == null) {
            mAuthCodeFragment = SupplierAuthCodeFragment()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.frameLayout, mAuthCodeFragment!!, "authCodeFragment")
            transaction.commit()
        }

        // The listener is set on whichever instance is used, whether it was found by tag or newly
        // created.
        mAuthCodeFragment?.setOnCodeFinishListener(object : SupplierAuthCodeFragment.OnCodeFinishListener {
            override fun onFinish(code: String) {
                val user = YGUserService.getUser(mActivity)
                // If no user is logged in, the id is null and is sent as the text "null".
                val uniCode = user?.id
                viewModel.getSupplierAptitude(mSupplierId, code, uniCode.toString())
            }
        })
    }
}
