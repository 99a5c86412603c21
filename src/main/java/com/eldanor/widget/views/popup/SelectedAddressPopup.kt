/*
 * Shows a bottom popup for picking an address in up to three levels (province, city, area), each
 * level fetched from a remote service and shown in one shared RecyclerView. The adapter, index bar
 * and title decoration are swapped to match the level. The constructor inflates and sets up the
 * window, and show() dims the activity and loads provinces once. Province and city clicks both
 * call requestCity, and its reply handler uses cityPosition to decide whether the result fills the
 * city list or the area list. mTitles drives the tabs, which let the user step back a level. A
 * finished choice is reported through OnCallListener as names and as ids, and then the popup
 * closes.
 */
package com.eldanor.widget.views.popup

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.framework.utils.DoubleClickUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.adapter.CityAdapter
import com.eldanor.widget.bean.CityBean
import com.eldanor.widget.bean.ProvincesBean
import com.eldanor.widget.okhttp.ApiServiceAddress
import com.eldanor.widget.utils.TitleItemDecoration
import com.eldanor.widgets.R
import com.eldanor.widgets.databinding.PopupSelectAddressBinding
import org.json.JSONObject

class SelectedAddressPopup(private val mContext: Context) : View.OnClickListener {
    var binding: PopupSelectAddressBinding? = null
    private var mPopWindow: PopupWindow? = null
    /**
     * Each level owns one list that stays the same object for the popup's lifetime. The adapters,
     * the decoration and the index bar are all pointed at these instances, so they are cleared and
     * refilled rather than replaced.
     */
    private val mProvinceList: MutableList<CityBean> = ArrayList()
    private val mCityList: MutableList<CityBean> = ArrayList()
    private val mAreaList: MutableList<CityBean> = ArrayList()
    private val mTitles:MutableList<String> = ArrayList()
    private var onCallListener: OnCallListener? = null
    private var mManager: LinearLayoutManager? = null
    private var mDecoration: TitleItemDecoration? = null
    private var mIsSupportCounty = true
    /**
     * An index into the matching list, where -1 means nothing is chosen at that level yet.
     */
    private var provincesPosition =-1
    private var cityPosition = -1
    private var areaPosition = -1

    private val mProvinceAdapter by lazy{
        CityAdapter()
    }
    private val mCityAdapter by lazy {
        CityAdapter()
    }
    private val mAreaAdapter by lazy {
        CityAdapter()
    }
    internal var mViewModel = BaseViewModel()
    val service: ApiServiceAddress by lazy() {
        RetrofitClient.createService(ApiServiceAddress::class.java)
    }

    fun init() {
        val screenWidth = mContext.resources?.displayMetrics?.widthPixels
        val height = mContext.resources?.displayMetrics?.heightPixels

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.popup_select_address, null, false
        )
        // The popup is full screen width and 80% of screen height; for example, a 2000 px tall
        // screen gives 1600 px.
        mPopWindow = PopupWindow(binding?.root, screenWidth!!, (height!! * 0.8f).toInt())
        mPopWindow?.isFocusable = true
        mPopWindow?.isOutsideTouchable = true
        mPopWindow?.animationStyle = R.style.BottomPopAnimation
        // Undoes the dimming that show() applies, however the popup is closed.
        mPopWindow?.setOnDismissListener {
            setAlpha(1f)
        }
        initView()
    }

    private fun initView() {
        initIndex()
        binding?.ivClose?.setOnClickListener(this)

    }

    private fun requestCity(id: Int) {
        mViewModel.launchOnlyResult({
            val json = JSONObject().apply {
                put("id", id)
            }
            val body = mViewModel.getBody(json.toString())
            service.getChildCity(body)
        }, {
            // cityPosition is -1 only after a province click, so this reply holds the cities of
            // that province. The id check drops a reply for a province that is no longer the
            // selected one.
            if (cityPosition == -1) {
                if (mProvinceList.getOrNull(provincesPosition)?.id == id) {
                    mCityList.clear()
                    toCityList(2, it)
                    initCityAdapter()
                }
            } else {
                // Otherwise the reply holds the areas of the city at cityPosition.
                // onCityItemOnclick sets cityPosition when it sends this request.
                mAreaList.clear()
                // A city with no areas completes the choice at two levels, reported with an empty
                // area name and id.
                if (it.size == 0) {
                    try {
                        if (onCallListener != null) {
                            onCallListener!!.onSelected(
                                mProvinceList[provincesPosition].city,
                                mCityList[cityPosition].city,
                                "")
                        }
                        if (onCallListener != null) {
                            onCallListener!!.onSelectedById(
                                "" +mProvinceList[provincesPosition].id,
                                "" +mCityList[cityPosition].id,
                                "")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    dismiss()
                } else {
                    toCityList(3, it)
                    initAreaAdapter()
                }
            }
        })
    }

    private fun requestProvinces() {
        mViewModel.launchOnlyResult({
            service.getProvinces()
        }, {
            mProvinceList.clear()
            toCityList(1, it)
            initProvinceAdapter()
        })
    }


    /**
     * Converts service items into CityBean and appends them to the list for the given level: 1 is
     * provinces, 2 is cities, 3 is areas. Any other type adds nothing. Callers clear the target
     * list first, and a null list throws.
     */
    private fun toCityList(type: Int, list: List<ProvincesBean>?) {
        for (i in list!!.indices) {
            val cityBean = CityBean()
            cityBean.city = list[i].name
            cityBean.id = list[i].id
            if (type == 1) {
                mProvinceList.add(cityBean)
            } else if (type == 2) {
                mCityList.add(cityBean)
            } else if (type == 3) {
                mAreaList.add(cityBean)
            }
        }
    }


    /**
     * The decoration starts on the province list, which stays empty until requestProvinces fills
     * it.
     */
    private fun initIndex() {
        mManager = LinearLayoutManager(mContext)
        binding?.recyclerView?.layoutManager = mManager
        mDecoration = TitleItemDecoration(mContext, mProvinceList)
        binding?.recyclerView?.addItemDecoration(mDecoration!!)
        binding?.recyclerView?.adapter = mProvinceAdapter
    }

    /**
     * Repoints the shared index bar, decoration and RecyclerView at the province list and its
     * adapter. This runs after a load and also when the first tab is tapped.
     */
    private  fun initProvinceAdapter(){
        mProvinceAdapter.setNewInstance(mProvinceList)

        binding?.indexBar?.setmPressedShowTextView(binding?.tvSideBarHint)
            ?.setNeedRealIndex(true)
            ?.setmLayoutManager(mManager)
            ?.setmSourceDatas(mProvinceList)
            ?.invalidate()

        mDecoration?.setmDatas(mProvinceList)
        binding!!.recyclerView.adapter = mProvinceAdapter
        // Scrolls back to the chosen province, or to -1 when no province has been chosen yet.
        binding!!.recyclerView.scrollToPosition(provincesPosition)
        mProvinceAdapter.setOnItemClickListener { _, _, position ->
            onProvinceItemClick(position)
        }
    }

    /**
     * Choosing a new province resets the city choice and fetches its cities. The tabs become the
     * province name plus a placeholder.
     */
    private fun onProvinceItemClick(position: Int) {
        try {
            // Clicking the province that is already selected skips the reload and keeps the city
            // choice.
            if (position != provincesPosition) {
                mProvinceAdapter.setPosition(position)
                cityPosition = -1
                requestCity(mProvinceList[position].id)
                mTitles.clear()
                mTitles.add(mProvinceList[position].city)
                mTitles.add("请选择")
                initTab()
                mCityAdapter.setPosition(-1)
            }
            // Set after requestCity is called, but before its reply is handled, which compares
            // against this index.
            provincesPosition = position
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Mirrors initProvinceAdapter for the city list; it runs when cities arrive or the second tab
     * is tapped.
     */
    private  fun initCityAdapter(){
        mCityAdapter.setNewInstance(mCityList)

        binding?.indexBar?.setmPressedShowTextView(binding?.tvSideBarHint)
            ?.setNeedRealIndex(true)
            ?.setmLayoutManager(mManager)
            ?.setmSourceDatas(mCityList)
            ?.invalidate()

        mDecoration?.setmDatas(mCityList)
        binding!!.recyclerView.adapter = mCityAdapter
        binding!!.recyclerView.scrollToPosition(cityPosition)
        mCityAdapter.setOnItemClickListener { _, _, position ->
            onCityItemOnclick(position)
        }
    }

    private fun onCityItemOnclick(position: Int) {
        try {
            // Clicking the city that is already selected does nothing.
            if (position != cityPosition) {
                // With county support on, the city becomes the second tab and the third tab is a
                // fresh placeholder. For example, [province, placeholder] becomes [province, city,
                // placeholder], and an existing third entry is reset to the placeholder.
                if (mIsSupportCounty) {
                    mCityAdapter.setPosition(position)
                    requestCity(mCityList[position].id)
                    mTitles[1] = mCityList[position].city
                    if (mTitles.size == 2) {
                        mTitles.add("请选择")
                    } else if (mTitles.size == 3) {
                        mTitles[2] = "请选择"
                    }
                    initTab()
                    areaPosition = -1
                    mAreaAdapter.setPosition(-1)
                    cityPosition = position
                }else{
                    mCityAdapter.setPosition(position)
                    if (onCallListener!=null) {
                        onCallListener!!.onSelected(
                            mProvinceList[provincesPosition].city,
                            mCityList[position].city,
                            ""
                        )
                    }
                    if (onCallListener!=null) {
                        onCallListener!!.onSelectedById(
                            "" +mProvinceList[provincesPosition].id,
                            "" +mCityList[position].id,
                            "")
                    }
                    dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Mirrors initProvinceAdapter for the area list.
     */
    private  fun initAreaAdapter(){
        mAreaAdapter.setNewInstance(mAreaList)

        binding?.indexBar?.setmPressedShowTextView(binding?.tvSideBarHint)
            ?.setNeedRealIndex(true)
            ?.setmLayoutManager(mManager)
            ?.setmSourceDatas(mAreaList)
            ?.invalidate()

        mDecoration?.setmDatas(mAreaList)
        binding!!.recyclerView.adapter = mAreaAdapter
        binding!!.recyclerView.scrollToPosition(areaPosition)
        mAreaAdapter.setOnItemClickListener { _, _, position ->
            onAreaOnClick(position)
        }



    }

    /**
     * An area click names the third tab and reports all three levels.
     */
    private fun onAreaOnClick(position: Int) {
        try {
            areaPosition = position
            mAreaAdapter.setPosition(position)
            mTitles[2] = mAreaList[position].city
            initTab()
            if (onCallListener!=null) {
                onCallListener!!.onSelected(
                    mProvinceList[provincesPosition].city,
                    mCityList[cityPosition].city,
                    mAreaList[areaPosition].city
                )
            }
            if (onCallListener!=null) {
                onCallListener!!.onSelectedById(
                    "" +mProvinceList[provincesPosition].id,
                    "" +mCityList[cityPosition].id,
                    "" +mAreaList[areaPosition].id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs even when reporting throws, so the popup always closes after an area click.
        dismiss()
    }

    /**
     * Rebuilds every tab from mTitles. Each tab's custom TextView is tagged with its index so that
     * a tap loads the matching level's list.
     */
    private fun initTab() {
        binding?.tabLayout?.removeAllTabs()
        try {
            for (name in mTitles) {
                val tab: TabLayout.Tab = binding!!.tabLayout.newTab()
                tab.text = name
                binding!!.tabLayout.addTab(tab)
            }
            for (i in mTitles.indices) {
                val tab = binding?.tabLayout?.getTabAt(i)
                if (tab != null) {
                    tab.customView = getTabView(mTitles[i])
                    val view = tab.customView!!.findViewById<TextView>(R.id.tv_name)
                    view.tag = i
                    view.setOnClickListener { v->
                        when (v.tag) {
                            0 -> {
                                setTabSelected(0, view)
                                initProvinceAdapter()
                            }
                            1 -> {
                                setTabSelected(1, view)
                                initCityAdapter()
                            }
                            2 -> {
                                setTabSelected(2, view)
                                initAreaAdapter()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun getTabView(name: String): View {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.popup_select_address_tab, null)
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        tvName.text = name
        return view
    }


    /**
     * onSelected and onSelectedById are always called as a pair. onSelectedById has an empty
     * default, and onLocation is called from the location header's button.
     */
    interface OnCallListener {
        fun onSelected(provinces: String, city: String, area: String)

        fun onSelectedById(provincesId: String, cityId: String, areaId: String){}
        fun onLocation():Unit
    }

    fun dismiss() {
        mPopWindow!!.dismiss()
    }

    /**
     * mContext must be an Activity, or the casts here and in setAlpha fail. Provinces are
     * requested only while the list is empty, so reopening the popup keeps the earlier data and
     * choices.
     */
    fun show() {
        setAlpha(0.5f)
        mPopWindow!!.showAtLocation((mContext as Activity).window.decorView, Gravity.BOTTOM, 0, 0)
        if (mProvinceList.size == 0) {
            requestProvinces()
        }
    }


    /**
     * Dims the whole activity window by changing its alpha; the dismiss listener sets it back to
     * 1.
     */
    private fun setAlpha(alpha: Float) {
        val activity = mContext as Activity
        val window = activity.window
        val params: WindowManager.LayoutParams = window.attributes
        params.alpha = alpha
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        activity.window.attributes = params
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> dismiss()
        }
    }

    /**
     * Resets every tab to the normal color and weight, then makes only the tapped view bold and
     * highlighted. If a tab index returns null, the loop stops there.
     */
    private fun setTabSelected(tag: Int, view: TextView) {
        if (binding==null) return
            for (i in 0 until binding!!.tabLayout.tabCount) {
                val tab: TabLayout.Tab = binding!!.tabLayout.getTabAt(i) ?: return
                val tv_name = tab.customView?.findViewById<TextView?>(R.id.tv_name)
                tv_name?.setTextColor(ContextCompat.getColor(mContext, R.color.color_333))
                tab.customView?.findViewById<TextView?>(R.id.tv_name)?.paint?.isFakeBoldText = false
                if (i == tag) {
                    view.paint.isFakeBoldText = true
                    view.setTextColor(ContextCompat.getColor(mContext, R.color.color_e53))
                }
            }
    }

    /**
     * Passing false makes a city click final, so areas are never requested.
     */
    fun setSupportCounty(isSupportCounty: Boolean = true) {
        mIsSupportCounty = isSupportCounty
    }


    /**
     * 设置地址头部的定位框
     */
    fun setLocationVisible(){
        // Switches the header to location mode. Taps on the reset button within 1000 ms of each
        // other are ignored before asking the listener for a new location.
        binding?.tvSelect?.text="切换城市"
        binding?.tvChina?.visibility=View.GONE
        binding?.locationLayout?.visibility=View.VISIBLE
        binding?.tvResetLocation?.setOnClickListener{
            if (DoubleClickUtil.isFastClick(1000L)){return@setOnClickListener}
            onCallListener?.onLocation()
        }

    }
    fun setLocation(location:String?){
        // An empty or null location shows the fallback text instead.
        if (!YGUtils.isEmpty(location)) binding?.tvLocation?.text=location else binding?.tvLocation?.text="定位失败"
    }

    fun setOnCallListener(onCallListener: OnCallListener){
        this.onCallListener = onCallListener

    }

    /**
     * Runs init() during construction, so binding and the window exist as soon as the popup is
     * created. This block comes after all the property initializers.
     */
    init {
        init()
    }
}
