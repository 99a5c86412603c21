/*
 * Lets the member search for a service station or health service store near their current location
 * and pick one. mOrderType from the extras chooses the titles, the type sent with the search and
 * the config field written at the end, where 34 means service station and anything else means
 * health service store. Pressing the keyboard's search key takes one location fix and passes it
 * with the keyword to viewModel.getHealthStoreNearBy. The observer then refills the list, keeps
 * the earlier choice checked by storeNo, and enables the confirm button only when rows came back.
 * Confirming saves the chosen storeNo, posts event 300029 with the store and closes the page.
 */
package com.eldanor.amap.ui.activity.healthLifeHouse

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eldanor.amap.R
import com.eldanor.amap.adapter.NearHealthLifeHouseAdapter
import com.eldanor.amap.databinding.ActivityHealthLifeHouse2Binding
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.config.YGAppConfig
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.SPUtils
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.KeyBoardUtil
import com.eldanor.lib_util.model.MemberShopNearBy
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.views.YGEmptyView

/**
 * @description : 服务站/健康服务门店选择页
 */
@Route(path = "/amap/HealthLifeHouse")
class HealthLifeHouseActivity2: BaseActivity<HealthLifeHouseViewModel2, ActivityHealthLifeHouse2Binding>(), View.OnClickListener{

    /**
     * Holds the row last picked in the list and survives new searches, so a result with the same
     * storeNo comes back checked. It is null until a selectable row is tapped.
     */
    private var mCurrentHealthStore: MemberShopNearBy? = null
    /**
     * Read from the extras. The value 34 selects the service station wording, search type and
     * config field, and any other value selects the health service store ones.
     */
    private var mOrderType: Int = 0
    private val mSearchResultListAdapter by lazy { NearHealthLifeHouseAdapter() }

    override fun layoutId(): Int {
        return R.layout.activity_health_life_house_2
    }

    override fun initView(savedInstanceState: Bundle?) {
        initEditText()
        findViewById<TextView>(R.id.bottom_ok).setOnClickListener(this)
        findViewById<ImageView>(R.id.cancel_img).setOnClickListener(this)
    }

    override fun initData() {
        
        setStatusBarIcon(true)
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            // If the keys are missing, storeNo falls back to an empty string and the order type to
            // 0.
            mStoreNo = bundle.getString("storeNo", "")
            mOrderType = bundle.getInt("orderType", 0)
        }
        if(mOrderType == 34){
            setToolBar(getString(R.string.str_service_town))
            findViewById<TextView>(R.id.bottom_ok).text = getString(R.string.str_change_service_town)
        }else{
            setToolBar(getString(R.string.str_health_service_store))
            findViewById<TextView>(R.id.bottom_ok).text = getString(R.string.str_change_service)
        }

        initSearchLayoutManager()

        // Each result replaces the list in place: data is cleared and rows are added one by one,
        // with isChecked set before addData. A null or empty result only refreshes the now-cleared
        // list and disables the button. The empty view is attached on the first result only.
        viewModel.healthStoreBySearch.observe(this){ it ->
            mSearchResultListAdapter.data.clear()
            if(it != null && it.size > 0){
                for(item in it){
                    if(mCurrentHealthStore != null && item.storeNo == mCurrentHealthStore?.storeNo){
                        item.isChecked = true
                    }
                    mSearchResultListAdapter.addData(item)
                }
                setBottomBtnEnable(true)
            }else{
                mSearchResultListAdapter.notifyDataSetChanged()
                setBottomBtnEnable(false)
            }
            if (!mSearchResultListAdapter.hasEmptyView()) {
                val emptyView = YGEmptyView(mActivity)
                mSearchResultListAdapter.setEmptyView(emptyView)
            }
            findViewById<LinearLayout>(R.id.search_result_layout).visibility = View.VISIBLE
        }
        // The button stays disabled until a non-empty result arrives.
        setBottomBtnEnable(false)
    }

    private fun initSearchLayoutManager(){
        findViewById<RecyclerView>(R.id.search_result_recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.search_result_recyclerView).adapter = mSearchResultListAdapter
        setRecyclerViewAnimation(findViewById(R.id.search_result_recyclerView))
        mSearchResultListAdapter.setOnItemClickListener { _, _,
                                                          position ->
            val item = mSearchResultListAdapter.data[position]
            // A selectable value of 0 marks a row that can't be picked. Its tags are joined with
            // no separator and shown as a toast, and the current selection is left unchanged.
            if (item.selectable == 0) {
                try {
                    // 多条提示语，拼接展示
                    val toastMsg = StringBuffer()
                    if (item.tags != null) {
                        for (tag in item.tags!!) {
                            toastMsg.append(tag)
                        }
                    }
                    YGToast.showToast(mActivity, toastMsg.toString().trim())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return@setOnItemClickListener
            }
            // One pass checks the row whose storeNo matches the tapped item and unchecks every
            // other checked row. If the matching row is already checked, the whole handler returns
            // at once.
            for (index in 0 until mSearchResultListAdapter.data.size) {
                if (item.storeNo == mSearchResultListAdapter.data[index].storeNo) {
                    if (mSearchResultListAdapter.data[index].isChecked) {
                        // 如果当前就是选中状态，退出执行
                        return@setOnItemClickListener
                    }
                    mCurrentHealthStore = item
                    mSearchResultListAdapter.data[index].isChecked = true
                    mSearchResultListAdapter.notifyItemChanged(index)
                } else {
                    if (mSearchResultListAdapter.data[index].isChecked) {
                        mSearchResultListAdapter.data[index].isChecked = false
                        mSearchResultListAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    private fun initEditText(){
        // 软键盘搜索监听
        findViewById<EditText>(R.id.search_edit).setOnEditorActionListener{ _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard closes and the action is consumed either way, but only a non-blank
                // keyword starts a search.
                val keyword = findViewById<EditText>(R.id.search_edit).text.toString().trim()
                closeKeyboard()
                if (keyword.isNotEmpty()) {
                    search()
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // 搜索框内容监听
        findViewById<EditText>(R.id.search_edit).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The trimmed text is stored on every edit, so search() reads mKeyword instead of
                // the field. The clear icon shows only while the untrimmed text is non-empty.
                mKeyword = s.toString().trim()
                if (s.isEmpty()) {
                    findViewById<ImageView>(R.id.cancel_img).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.cancel_img).visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * 收起键盘
     */
    private fun closeKeyboard() {
        KeyBoardUtil.hideSoftInput(findViewById(R.id.search_edit))
    }

    /**
     * 搜索
     */
    private fun search() {
        // The type sent to the server follows mOrderType: 34 sends station_manager and any other
        // value sends health_card.
        val front = if(mOrderType == 34) "station_manager" else "health_card"
        val user = YGUserService.getUser(mActivity)
        // The value is null when getUser gives no user or the user has no storeId, and it is sent
        // as myStoreNo.
        val id = user?.storeId
        // the stations near the member: one location fix, as the store picker takes it
        val client = AMapLocationClient(mActivity)
        client.setLocationOption(AMapLocationClientOption().apply { isOnceLocation = true })
        client.setLocationListener { location ->
            client.onDestroy()
            // On a failed or missing fix, the error text is toasted and no request is made, so the
            // list keeps its previous results.
            if (location == null || location.errorCode != AMapLocation.LOCATION_SUCCESS) {
                YGToast.showToast(mActivity, location?.errorInfo ?: "")
                return@setLocationListener
            }
            // Coordinates are sent as strings, and storeNo is the number passed in by the opening
            // screen, or an empty string.
            viewModel.getHealthStoreNearBy(latitude = location.latitude.toString(), longitude = location.longitude.toString(), keyword = mKeyword, type = front, myStoreNo =id ,storeNo = mStoreNo)
        }
        client.startLocation()
    }

    /**
     * 设置底部按钮是否可点击
     */
    private fun setBottomBtnEnable(isEnable: Boolean){
        // The background changes together with isEnabled, so the two states look different as well
        // as behaving differently.
        if(isEnable){
            findViewById<TextView>(R.id.bottom_ok).setBackgroundResource(R.drawable.shape_pick_up_bg)
        }else {
            findViewById<TextView>(R.id.bottom_ok).setBackgroundResource(R.drawable.shape_eee_r8)
        }
        findViewById<TextView>(R.id.bottom_ok).isEnabled = (isEnable)
    }


    /**
     * mKeyword is written only by the text watcher, and mStoreNo only from the extras in initData.
     */
    private var mKeyword: String = ""
    private var mStoreNo: String = ""

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel_img -> {
                // Emptying the field fires afterTextChanged, which clears mKeyword and hides this
                // icon; the result list is left as it was.
                findViewById<EditText>(R.id.search_edit).setText("")
            }

            R.id.bottom_ok -> {
                // The button can be enabled by a result while no row is picked yet, so this guard
                // ignores the tap in that case.
                if(mCurrentHealthStore == null){
                    return
                }

                // The pick is saved under spHealthStoreNo and broadcast as event 300029, with
                // mOrderType as arg1 and the store as obj. It is then copied to the config field
                // for the order type.
                SPUtils.setParam(mActivity, "spHealthStoreNo", mCurrentHealthStore!!.storeNo)
                LiveEventBusUtil.post(
                    EventMessage(
                        300029, arg1 = mOrderType, obj = mCurrentHealthStore
                    )
                )
                if(mOrderType == 34){
                    YGAppConfig.SERVICE_STATION_STORE_NO = mCurrentHealthStore?.storeNo + ""
                }else{
                    YGAppConfig.GIFT_PACKAGE_STORE_NO = mCurrentHealthStore?.storeNo + ""
                }
                finish()
            }
        }
    }
}
