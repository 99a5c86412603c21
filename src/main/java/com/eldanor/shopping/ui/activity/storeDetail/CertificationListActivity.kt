/*
 * Shows a list of qualification entries, each with a name and, when present, a number, with
 * pull-to-refresh and load-more turned off. Entries come from a serializable "qlfList" extra or,
 * when both "supplierId" and "spuId" extras are given, from the view model's certificationListBean
 * after getSupplierQlfFile runs. Both sources call setNewInstance, so whichever delivers last
 * replaces the list. Tapping an entry with one file opens it through navigatePDFWebPage. An entry
 * with several files relaunches this same route with one generated entry per file.
 */
package com.eldanor.shopping.ui.activity.storeDetail

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.framework.base.BaseActivity
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.QlfImageBean
import com.eldanor.shopping.databinding.ActivityCertificationListBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout

@Route(path = "/shopping/certificationList")
class  CertificationListActivity : BaseActivity<StoreDetailViewModel, ActivityCertificationListBinding>() {

    private val mAdapter by lazy {
        MyAdapter()
    }

    override fun layoutId(): Int = R.layout.activity_certification_list
    override fun initView(savedInstanceState: Bundle?) {
        // Default title, replaced in initData when a "title" extra is present.
        setToolBar("更多资质证件", true)
        findViewById<RecyclerView>(R.id.recyclerView).setLayoutManager(LinearLayoutManager(mActivity))
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).run {
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
    }

    override fun initData() {
        val title = intent.getStringExtra("title")
        // The cast only checks that the extra is an ArrayList, not its element type; a missing or
        // differently typed extra gives null and leaves the list empty.
        val list =
            intent.getSerializableExtra("qlfList") as? ArrayList<QlfImageBean>

        list?.let {
            mAdapter.setNewInstance(it.toMutableList())
        }

        title?.let {
            mToolbar?.setMainTitle(it)
        }

        // Each emission replaces whatever the extras put in the list.
        viewModel.certificationListBean.observe(this){
            mAdapter.setNewInstance(it.toMutableList())
        }

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val qlfImageBean = adapter.getItemOrNull(position) as QlfImageBean?
            qlfImageBean?.let {
                // Entries whose qlfImg is null or empty ignore taps.
                if (it.qlfImg != null && it.qlfImg.size > 0){
                    if (it.qlfImg.size ==1){
                        YGRouterManager.getInstance(mActivity).navigatePDFWebPage(it.qlfImg[0])
                    }else{
                        // Several files: open a nested list with one numbered entry per file
                        val arrayList = ArrayList<QlfImageBean>()
                        // For qlfName "License" with 3 files this builds "License 1", "License 2"
                        // and "License 3", each holding one file in the fourth constructor
                        // argument, so tapping any of them opens the file directly.
                        it.qlfImg.forEachIndexed { index, s ->
                            val year = QlfImageBean(
                                "",
                                it.qlfName + " ${index +1}",
                                "",
                                mutableListOf(s),""
                            )
                            arrayList.add(year)
                        }
                        val bundle = Bundle()
                        bundle.putSerializable("qlfList", arrayList)
                        bundle.putString("title", it.qlfName)
                        // The relaunch passes no supplierId or spuId, so the nested screen's
                        // loadData fetches nothing and it shows only the passed list.
                        YGRouterManager.getInstance(mActivity).navigateUrl("/shopping/certificationList",bundle)
                    }
                }
            }
        }

    }

    override fun loadData() {
        super.loadData()

        val supplierId = intent.getStringExtra("supplierId")
        val spuId = intent.getStringExtra("spuId")

        // The fetch runs only when both ids are present.
        supplierId?.let { supplierId ->
            spuId?.let {spuId->
                viewModel.getSupplierQlfFile(supplierId,spuId)
            }
        }
    }

    private class MyAdapter: BaseQuickAdapter<QlfImageBean, BaseViewHolder>(R.layout.item_certification_list) {
        override fun convert(holder: BaseViewHolder, item: QlfImageBean) {
            val tvName = holder.getView<TextView>(R.id.tv_name)
            val tvNo = holder.getView<TextView>(R.id.tv_no)
            tvName.text = item.qlfName
            // Both branches set visibility because recycled holders keep the previous item's
            // state.
            if (YGUtils.isNotEmpty(item.qlfNumber)){
                tvNo.text = "编号："+item.qlfNumber
                tvNo.visibility = View.VISIBLE
            }else{
                tvNo.visibility = View.GONE
            }
        }
    }

}
