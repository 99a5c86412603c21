/*
 * A home-page floor with two tabs that share one horizontal list: the first tab shows data.cent
 * items and the second shows data.spec items. The constructor inflates the layout, attaches a
 * horizontal layout manager and the shared adapter, and starts hidden. initData reads the saved
 * store's storeNo from preferences. It fills each tab header from homeBean.header.title entries 0
 * and 1 and wires their "more" links, which carry storeNo. Then it picks which list to show first.
 * The index field records the tab on screen, so tapping the active tab does not reload it.
 */
package com.eldanor.yeahgo.ui.fragment.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.eldanor.framework.utils.SPUtils
import com.eldanor.lib_util.model.MemberShopNearBy
import com.eldanor.router.YGRouterManager
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.adapter.FreshSpecialAdapter
import com.eldanor.yeahgo.bean.HomeFloor
import com.eldanor.yeahgo.bean.HomeSpecialFreshBean
import com.eldanor.yeahgo.databinding.ItemAPennyFreshBindingImpl

class APennyFreshView : LinearLayout {

    /**
     * A single adapter serves both tabs; setNewInstance swaps its whole list when the tab changes.
     */
    private val mAdapter: FreshSpecialAdapter by lazy {
        FreshSpecialAdapter()
    }
    private var mStoreNo: String? = null

    /**
     * 0 means the cent list is showing and 1 means the spec list is; the tab click handlers
     * compare against it.
     */
    private var index = 0

    private lateinit var rootBind: ItemAPennyFreshBindingImpl

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        rootBind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_a_penny_fresh, this, false
        )
        // item must be assigned before initManager, which finds special_rv through it.
        item = rootBind.root
        addView(rootBind.root)
        initManager()

        // Stays hidden until initData has data to show.
        visibility = GONE
    }

    private lateinit var item: View

    @SuppressLint("SetTextI18n")
    fun initData(homeBean: HomeFloor?, data: HomeSpecialFreshBean?) {
        //获取到当前门店
        val store = SPUtils.getParam(context, "store", "")as String
        if (store.isNotEmpty()) {
            val fromJson = Gson().fromJson(store, MemberShopNearBy::class.java)
            if (fromJson!=null){
                mStoreNo = fromJson.storeNo
            }
        }
        // Null data hides the whole floor before any header work.
        if (data == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // homeBean, its header and its title list must be non-null here, or the !! throws a
        // NullPointerException.
        if (homeBean?.header?.title!!.isNotEmpty()) {
            item.findViewById<LinearLayout>(R.id.a_penny_layout).visibility = VISIBLE
            item.findViewById<TextView>(R.id.a_penny_title_tv).text =
                homeBean?.header?.title!![0].name
            // Every ">" is removed from the label, so "More>" is shown as "More".
            if (homeBean?.header?.title!![0].action.contains(">")) {
                val action = homeBean?.header?.title!![0].action.replace(">", "")
                item.findViewById<TextView>(R.id.a_penny_more_tv).text = action
            } else {
                item.findViewById<TextView>(R.id.a_penny_more_tv).text =
                    homeBean?.header?.title!![0].action
            }
            index = 0
            item.findViewById<TextView>(R.id.a_penny_more_tv).setOnClickListener {
                // The lambda reads mStoreNo at click time and appends it as a query parameter,
                // e.g. "/list?type=1" becomes "/list?type=1&storeNo=S01", while "/list" becomes
                // "/list?storeNo=S01".
                if (homeBean?.header?.title!![0].actionUrl.contains("?")){
                    YGRouterManager.getInstance(context)
                        .navigateUrl(homeBean?.header?.title!![0].actionUrl+"&storeNo=${mStoreNo}")
                }else{
                    YGRouterManager.getInstance(context)
                        .navigateUrl(homeBean?.header?.title!![0].actionUrl+"?storeNo=${mStoreNo}")
                }
            }
            item.findViewById<LinearLayout>(R.id.a_penny_layout).setOnClickListener {
                // The listener holds the data from this call, and a later initData replaces it.
                if (index == 0) return@setOnClickListener
                index = 0
                mAdapter.setNewInstance(data.cent.list.toMutableList())
            }
        } else {
            item.findViewById<LinearLayout>(R.id.a_penny_layout).visibility = GONE
        }

        // The second tab only appears when the title list has at least two entries.
        if (homeBean?.header?.title!!.size > 1) {
            item.findViewById<LinearLayout>(R.id.special_layout).visibility = VISIBLE
            item.findViewById<TextView>(R.id.special_title_tv).text =
                homeBean?.header?.title!![1].name
            if (homeBean?.header?.title!![1].action.contains(">")) {
                val action = homeBean?.header?.title!![1].action.replace(">", "")
                item.findViewById<TextView>(R.id.special_more_tv).text = action
            } else {
                item.findViewById<TextView>(R.id.special_more_tv).text =
                    homeBean?.header?.title!![1].action
            }
            item.findViewById<TextView>(R.id.special_more_tv).setOnClickListener {
                if (homeBean?.header?.title!![1].actionUrl.contains("?")){
                    YGRouterManager.getInstance(context)
                        .navigateUrl(homeBean?.header?.title!![1].actionUrl+"&storeNo=${mStoreNo}")
                }else{
                    YGRouterManager.getInstance(context)
                        .navigateUrl(homeBean?.header?.title!![1].actionUrl+"?storeNo=${mStoreNo}")
                }
            }
            item.findViewById<LinearLayout>(R.id.special_layout).setOnClickListener {
                if (index == 1) return@setOnClickListener
                index = 1
                mAdapter.setNewInstance(data.spec.list.toMutableList())
            }
        } else {
            item.findViewById<LinearLayout>(R.id.special_layout).visibility = GONE
        }

        // With both lists empty the floor is hidden, even though the headers were just filled.
        if (data.cent.list.size == 0 && data.spec.list.size == 0){
            visibility = GONE
            return
        }else{
            visibility = VISIBLE
        }

        // With no cent items, the cent tab is hidden, the spec tab is shown and its list loaded,
        // and index becomes 1 so tapping it again is ignored.
        if (data.cent.list.size == 0) {
            findViewById<LinearLayout>(R.id.a_penny_layout).visibility = GONE
            index = 1
            findViewById<LinearLayout>(R.id.special_layout).visibility = VISIBLE
            mAdapter.setNewInstance(data.spec.list.toMutableList())

        } else {
            // Otherwise the cent list is shown first, and the spec tab is hidden only when its own
            // list is empty.
            if (data.spec.list.size == 0) {
                findViewById<LinearLayout>(R.id.special_layout).visibility = GONE
            }
            index = 0
            findViewById<LinearLayout>(R.id.a_penny_layout).visibility = VISIBLE
            mAdapter.setNewInstance(data.cent.list.toMutableList())
        }

    }

    /**
     * Each setup step runs only if it is unset, so repeated calls keep the existing manager and
     * adapter. HORIZONTAL is the constant inherited from LinearLayout, which has the same value
     * LinearLayoutManager uses.
     */
    private fun initManager() {
        if (item.findViewById<RecyclerView>(R.id.special_rv).layoutManager == null) {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = HORIZONTAL
            item.findViewById<RecyclerView>(R.id.special_rv).layoutManager = layoutManager
        }
        if (item.findViewById<RecyclerView>(R.id.special_rv).adapter == null) {
            item.findViewById<RecyclerView>(R.id.special_rv).adapter = mAdapter
        }
    }
}
