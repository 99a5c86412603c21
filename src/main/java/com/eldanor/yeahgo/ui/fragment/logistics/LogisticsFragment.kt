/*
 * Shows the logistics detail for one sub-order: its image, status, goods name, courier line and a
 * list of delivery steps. initView reads the "orderSubId" argument and sets up the step list.
 * lazyLoadData requests the detail through the view model and observes the result to fill the
 * views. loadData only repeats the request, and the result reaches the views through the same
 * observer.
 */
package com.eldanor.yeahgo.ui.fragment.logistics

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseFragment
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.adapter.LogisticsStepAdapter
import com.eldanor.yeahgo.databinding.FragmentLogisticsBinding

class LogisticsFragment : BaseFragment<LogisticsViewModel, FragmentLogisticsBinding>() {
    private val mLogisticsStepAdapter by lazy { LogisticsStepAdapter() }
    private var mOrderSubId = ""

    override fun initView(savedInstanceState: Bundle?) {


        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mActivity)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = mLogisticsStepAdapter

        // If the argument is missing, toString() on the null result yields the text "null", which
        // is then sent as the id.
        mOrderSubId = arguments?.getString("orderSubId").toString()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_logistics
    }

    override fun lazyLoadData() {
        viewModel.findLogisticsDetailBySubId(mOrderSubId)
        // The observer is bound to this fragment's lifecycle. Every posted result rebinds all the
        // views.
        viewModel.logisticsSchedule.observe(this) {
            GlideUtils.loadRoundImageRadius(mActivity,it.skuImageUrl,view!!.findViewById<ImageView>(R.id.goods_img),8)
            view!!.findViewById<TextView>(R.id.title_tv).text = it.orderStatus
            // The goods name is shown in last_status_tv, and that view is hidden when the name is
            // empty.
            if (!YGUtils.isEmpty(it.goodsName)) {
                view!!.findViewById<TextView>(R.id.last_status_tv).visibility= View.VISIBLE
                view!!.findViewById<TextView>(R.id.last_status_tv).text = it.goodsName
            } else {
                view!!.findViewById<TextView>(R.id.last_status_tv).visibility=View.GONE
            }

            if (!YGUtils.isEmpty(it.expressName)) {
                view!!.findViewById<TextView>(R.id.courier_services_company_tv).visibility=View.VISIBLE
                // With expressName "X" and shippingCode "123" this shows "X:123". With no shipping
                // code it shows just "X".
                view!!.findViewById<TextView>(R.id.courier_services_company_tv).text = if (YGUtils.isNotEmpty(it.shippingCode)) {
                    "${it.expressName}:${it.shippingCode}"
                } else {
                    it.expressName.toString()
                }
            } else {
                view!!.findViewById<TextView>(R.id.courier_services_company_tv).visibility=View.GONE
            }

            // The step list is replaced wholesale by a copy of deliveryList.
            mLogisticsStepAdapter.setNewInstance(it.deliveryList.toMutableList())

        }
    }

    override fun loadData() {
        viewModel.findLogisticsDetailBySubId(mOrderSubId)
    }

}
