/*
 * Shows a supplier's company name, registered address and business scope. The secondary
 * constructor stores the bean as JSON in the fragment arguments, initView parses it back into
 * data, and lazyLoadData later fills the text views from it. The recycler view is given a vertical
 * LinearLayoutManager and an image adapter.
 */
package com.eldanor.shopping.ui.activity.storeDetail

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldanor.framework.base.BaseFragment
import com.eldanor.lib_util.JsonManager
import com.eldanor.lib_util.YGUtils
import com.eldanor.shopping.R
import com.eldanor.shopping.adapter.SupplierImageListAdapter
import com.eldanor.shopping.bean.SupplierDetailBean
import com.eldanor.shopping.databinding.FragmentSupplierAtitudeBinding
import kotlinx.android.synthetic.main.fragment_supplier_atitude.*

class SupplierAptitudeFragment() : BaseFragment<StoreDetailViewModel,FragmentSupplierAtitudeBinding>() {

    private var data: SupplierDetailBean? = null

    // The bean goes into arguments as JSON under "data" instead of only into the field, so it is
    // still there when the system recreates the fragment through the no-argument constructor.
    constructor(data: SupplierDetailBean?) : this() {
        arguments = Bundle().apply { putString("data", JsonManager.toJson(data)) }
    }

    // 使用 `by lazy` 实现懒加载属性
    private val mAdapter: SupplierImageListAdapter by lazy {
        SupplierImageListAdapter(mActivity)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_supplier_atitude
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This must run before initData, which reads data. requireArguments throws if no arguments
        // bundle was set.
        data = JsonManager.parseJson(requireArguments().getString("data"), SupplierDetailBean::class.java)
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.adapter = mAdapter
    }

    /**
     * 懒加载数据
     */
    override fun lazyLoadData() {
        initData()
    }

    fun initData() {
        if (YGUtils.isNotEmpty(data?.companyName)){
            // Each line is a five-character label plus the value. The span from 0 to 5 covers
            // exactly the label, for example 企业名称：, and colours it color_333. Empty fields are
            // skipped, and their views keep the layout's text.
            YGUtils.setForegroundColor(tv_name, "企业名称：" + data?.companyName, 0, 5, ContextCompat.getColor(mActivity, R.color.color_333), true)
        }
        if (YGUtils.isNotEmpty(data?.companyAddress)){
            YGUtils.setForegroundColor(tv_address, "注册地址：" + data?.companyAddress, 0, 5, ContextCompat.getColor(mActivity, R.color.color_333), true)
        }
        if (YGUtils.isNotEmpty(data?.businessScope)){
            YGUtils.setForegroundColor(tv_scope, "经营范围：" + data?.businessScope, 0, 5, ContextCompat.getColor(mActivity, R.color.color_333), true)
        }
    }
}
