/*
 * Displays a supplier's store header and three tabs, each a SupplierGoodsListFragment in a
 * ViewPager. The SupplierInfoBean arrives as a serializable intent extra, and its supplierId
 * drives the sale count request and every tab's list. Each custom tab view has its own click
 * listener, which changes mPriceStatus and then selects the tab. The TabLayout listener recolours
 * the text through updateTab. Both paths and updatePriceIcon share mPriceStatus, and
 * updatePriceIcon also pushes the matching sort key to the third fragment.
 */
package com.eldanor.shopping.ui.activity.storeDetail

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.eldanor.framework.base.BaseActivity
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.SupplierInfoBean
import com.eldanor.shopping.databinding.ActivitySupplierDetailBinding
import com.eldanor.widget.adapter.MyFragmentPagerAdapter
import com.eldanor.widget.utils.GlideUtils
import kotlinx.android.synthetic.main.activity_supplier_detail.*

@Route(path = "/shopping/supplierDetail")
class SupplierDetailActivity : BaseActivity<StoreDetailViewModel,ActivitySupplierDetailBinding>(), View.OnClickListener {

    // This is the sort state of tab 2. 0 shows the normal arrow, 1 the top arrow and 2 the down
    // arrow. Repeated taps on tab 2 alternate between 1 and 2, and other tabs reset it to 0.
    private var mPriceStatus = 0
    private var mSupplierInfoBean:SupplierInfoBean?=null
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    override fun layoutId(): Int {
        return R.layout.activity_supplier_detail
    }
    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("",false)
        iv_back.setOnClickListener(this)
        iv_chat.setOnClickListener(this)
        tv_aptitudes.setOnClickListener(this)
    }

    override fun initData() {
        // If the extra is missing, the header is not filled, no sale request is made, and every
        // tab fragment receives a null supplier id.
        mSupplierInfoBean = intent.getSerializableExtra("supplierInfo") as SupplierInfoBean?
        mSupplierInfoBean?.let {

            GlideUtils.loadRoundImageRadius(mActivity,it.supplierStoreLogo,iv_logo,8,200,200,R.mipmap.ic_default_user_head_2)
            store_name_tv.text = it.supplierStoreName
            if (YGUtils.isNotEmpty(it.supplierStoreService)){
                tv_description.text = it.supplierStoreService
                ll_store_service.visibility = View.VISIBLE
            }else{
                ll_store_service.visibility = View.GONE
            }

            viewModel.getProductSaleInfo(it.supplierId)
        }

        // Only non-empty values are shown, prefixed with 已售. An empty value keeps the previous
        // text.
        viewModel.saleInfoStr.observe(this){
            if (YGUtils.isNotEmpty(it)){
                tv_sale?.text = "已售$it"
            }
        }

        // Titles and fragments are matched by index. Index 2 is the price tab that updateTab,
        // updatePriceIcon and the click handler refer to by number.
        titles.clear()
        fragments.clear()
        titles.add("推荐")
        titles.add("销量")
        titles.add("价格")
        fragments.add(SupplierGoodsListFragment.getInstance(mSupplierInfoBean?.supplierId,"topNew_999999999_0"))
        fragments.add(SupplierGoodsListFragment.getInstance(mSupplierInfoBean?.supplierId,"topSale_999999999_0"))
        // The price tab starts with the same key that status 1 later sends through setNext.
        fragments.add(SupplierGoodsListFragment.getInstance(mSupplierInfoBean?.supplierId,"topPrice1_0_0"))

        // 设置适配器
        val adapter = MyFragmentPagerAdapter(supportFragmentManager,fragments,titles)
        viewPager.adapter = adapter

        // 绑定 TabLayout 和 ViewPager
        tabLayout.setupWithViewPager(viewPager)
        val tabCount = tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tab = tabLayout.getTabAt(i)
            val icon:Int = if (i==2){
                //只有第三个tab显示icon
                R.mipmap.arrow_sort_normal
            }else{
                //其他tab不显示icon
                0
            }
            // The custom view replaces the default tab view, so colour and icon are set by hand.
            // Only the first tab starts coloured as selected.
            tab?.customView = createCustomTabView(titles[i],icon,i)
            if (i==0){
                updateTab(tab, true)
            }else{
                updateTab(tab, false)
            }
            //点击事件在 createCustomTabView 中添加

        }

        tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTab(tab,true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTab(tab,false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })


    }

    // Selecting or unselecting any tab other than 2 resets the status to 0. Selecting tab 2 from 0
    // moves it to 1, and unselecting tab 2 keeps the status.
    private fun updateTab(tab: TabLayout.Tab?, isSelected: Boolean) {
        tab?.customView?.let { customView ->

            if (tab.position != 2) {
                mPriceStatus = 0
            }else{
                if (isSelected){
                    if (mPriceStatus==0){
                        mPriceStatus = 1
                    }
                }
            }
            customView.findViewById<TextView>(R.id.tabText)?.apply {
                setTextColor(ContextCompat.getColor(mActivity, if (isSelected) R.color.color_e53 else R.color.color_333))
            }
        }
        // This runs on every selection change, so the price icon follows whatever status was set
        // above.
        updatePriceIcon()
    }

    private fun updatePriceIcon() {
        val tab = tabLayout.getTabAt(2)
        tab?.customView?.let { customView ->
            val imageView = customView.findViewById<ImageView>(R.id.tabIcon)
            // Status 1 sends topPrice1_0_0 and status 2 sends topPrice2_999999999_0 to the price
            // fragment. Status 0 sends nothing, so that fragment keeps its last key.
            when(mPriceStatus){
                0->{
                    imageView.setImageResource(R.mipmap.arrow_sort_normal)
                }
                1->{
                    imageView.setImageResource(R.mipmap.arrow_sort_top)
                }
                2->{
                    imageView.setImageResource(R.mipmap.arrow_sort_down)
                }
            }
            //更新商品列表
            if (mPriceStatus == 1 || mPriceStatus ==2){
                (fragments[2] as SupplierGoodsListFragment?)?.setNext(if (mPriceStatus==1) "topPrice1_0_0" else "topPrice2_999999999_0")
            }
        }
    }

    // 创建自定义 Tab 视图
    private fun createCustomTabView(text: String,icon:Int, position: Int): View {
        // The view is inflated without a parent.
        val view = layoutInflater.inflate(R.layout.tab_layout_supplier, null)
        val tabText = view.findViewById<TextView>(R.id.tabText)
        val tabIcon = view.findViewById<ImageView>(R.id.tabIcon)
        if (icon==0){
            tabIcon.visibility = View.GONE
        }else{
            tabIcon.setImageResource(icon)
            tabIcon.visibility = View.VISIBLE
        }
        tabText.text = text

        // 添加点击事件
        view.setOnClickListener {

            when{
                position < 2->{
                    mPriceStatus = 0
                }
                position == 2->{
                    // Example: tapping price while on tab 0 sets 1 here. select() then unselects
                    // tab 0, which resets the status to 0, and selects tab 2, which sets 1 again,
                    // so topPrice1_0_0 is sent twice. Tapping price again gives 2, and another tap
                    // gives 1.
                    mPriceStatus = when(mPriceStatus){
                        0->1
                        1->2
                        2->1
                        else->mPriceStatus
                    }
                }
            }
            // The status changes before select(). Selecting the current tab only reaches the empty
            // onTabReselected, so it is not reset there.
            updatePriceIcon()
            // 同步更新viewpager
            tabLayout.getTabAt(position)?.select()
            LogUtil.i("======tab点击："+text+" ")
        }
        return view
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            R.id.iv_back->finish()
            R.id.iv_chat->{
                // Without the bean nothing happens. With the bean, the supplier id and next "0" go
                // to the supplier search route.
                if (mSupplierInfoBean!=null){
                    val bundle = Bundle()
                    bundle.putString("supplierId",mSupplierInfoBean?.supplierId)
                    bundle.putString("next","0")
                    YGRouterManager.getInstance(mActivity).navigateUrl("/shopping/supplierSearchGoods",bundle)
                }
            }
            R.id.tv_aptitudes->{
                // jumpUrl is null if the bean is missing and is passed to the router as is.
                YGRouterManager.getInstance(mActivity).navigateUrl(mSupplierInfoBean?.jumpUrl)
            }
        }
    }
}
