/*
 * Shows the marketing material for one item. It reads "id" and an optional "spuId" from the intent
 * and asks the view model for the detail. Each time materialListBean emits, it builds one
 * MaterialInfoFragment page and one image tab for every goods entry. It then binds the tab layout
 * to the view pager and gives each tab a custom view holding the goods image. selectTab repaints
 * the indicators so only the chosen tab shows one.
 */
package com.eldanor.module_im.ui.material

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.google.android.material.tabs.TabLayout
import com.eldanor.framework.base.BaseActivity
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ActivityMaterialInfoBinding
import com.eldanor.widget.utils.GlideUtils
import kotlinx.android.synthetic.main.activity_material_info.*

@Route(path = "/im/materialInfo")
class MaterialInfoActivity : BaseActivity<MaterialViewModel, ActivityMaterialInfoBinding>() {

    // Filled in step with mImageUrls, so page i and the image on tab i come from the same goods
    // entry.
    private val mFragmentList = ArrayList<Fragment>()
    private val mImageUrls = ArrayList<String>()


    override fun layoutId(): Int {
        return R.layout.activity_material_info
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("营销素材")
    }

    override fun initData() {
        // Falls back to 2 when the intent carries no "id" extra.
        val id = intent.getIntExtra("id", 2)
        val spuId = intent.getIntExtra("spuId", 0)
        // An spuId of 0 or below is sent as null, so the request carries no spu filter; for
        // example, spuId 7 is sent as "7".
        viewModel.getMarketingDetail(id.toString(), if (spuId > 0) spuId.toString() else null)
        viewModel.materialListBean.observe(this) {
            if (it != null) {
                it.goodsData.forEach { goods ->
                    mImageUrls.add(goods.goodsImageUrl)
                    mFragmentList.add(MaterialInfoFragment.getInstance(goods))
                }
            }
            // Tab count below equals the page count, because setupWithViewPager creates one tab
            // per adapter page.
            view_pager.adapter = MyPagerAdapter(supportFragmentManager, mFragmentList)
            tab_layout.setupWithViewPager(view_pager)
            for (i in 0 until tab_layout.tabCount) {
                tab_layout.getTabAt(i)?.apply {
                    // Indexes mImageUrls by tab position, relying on both lists having been
                    // appended together.
                    customView = createTab(mImageUrls[i])
                }
            }
            tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    selectTab(tab?.position ?: 0)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

            })
            //初始化第一个选中
            tab_layout.getTabAt(0)?.select()
            // Tab 0 is normally already selected after setupWithViewPager, so select() would reach
            // the empty onTabReselected; calling selectTab directly paints the first indicator.
            selectTab(0)
        }

    }

    // Inflated without a parent, so the tab supplies the layout params when it attaches the view.
    private fun createTab(goodsImageUrl: String): View {
        val view =
            LayoutInflater.from(this).inflate(R.layout.custom_tab_material, null)
        val tabIcon = view.findViewById<ImageView>(R.id.tab_icon)
        GlideUtils.loadImage(mActivity, goodsImageUrl, tabIcon)
        return view
    }

    class MyPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

    }

    // For example, with three tabs and index 1, tab 1 gets the indicator shape and tabs 0 and 2
    // get a transparent background; tabs without a custom view are skipped.
    fun selectTab(index: Int) {
        for (i in 0 until tab_layout.tabCount) {
            val customView = tab_layout.getTabAt(i)?.customView
            if (customView != null) {
                val indicator = customView.findViewById<TextView>(R.id.tab_indicator)
                if (index == i) {
                    indicator.setBackgroundResource(R.drawable.shape_fresh_indicator)
                } else {
                    indicator.setBackgroundResource(R.color.transparent)
                }
            }
        }
    }
}
