/*
 * Lets the user search for a pick-up store by keyword, pick one from the results and hand it back
 * to the calling screen. The search point starts at the companion constants. One device location
 * fix replaces it unless a city has already been picked, and an area picked in the address popup
 * replaces it with that area's geocoded point. Pressing the keyboard's search action asks the view
 * model to search, and its searchShopNearBy LiveData then switches between the list and empty
 * layouts and sets the confirm button's background. Confirming returns the first checked store as
 * the "data" extra with RESULT_OK.
 */
package com.eldanor.amap.ui.activity.selectStore

import android.content.Intent
import android.os.Bundle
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
import com.eldanor.amap.adapter.SearchNearStoreAdapter
import com.eldanor.amap.databinding.ActivitySelectStoreBinding
import com.eldanor.amap.util.LocationUtil
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.framework.bean.YGLatLonBean
import com.eldanor.lib_util.KeyBoardUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.lib_util.model.MemberShopNearBy
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.router.YGRouterManager
import com.eldanor.router.config.ServicePath
import com.eldanor.router.service.amap.IMapService
import com.eldanor.router.service.amap.LocationCallback
import com.eldanor.widget.views.popup.SelectedAddressPopup
import java.util.HashMap

class SelectStoreActivity2 : BaseRefreshMoreActivity<SelectStoreViewModel2, ActivitySelectStoreBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_select_store_2
    }

    companion object {
        /**
         * The point a keyword search uses until the device position or the city picked in the
         * popup is known.
         */
        const val Lat = 22.672029
        const val Lon = 113.838054
    }

    /**
     * Created on first use; initData attaches it to the result RecyclerView and registers its
     * checked listener.
     */
    private val mSearchStoreAdapter by lazy {
        SearchNearStoreAdapter()
    }

    /**
     * Store passed in under the "data" extra, flagged as checked, current and first in initData.
     */
    private var mStoreNear: MemberShopNearBy? = null
    private var mSelectedAddressPopup: SelectedAddressPopup? = null

    /**
     * Set only by a popup pick; a non-null mCity keeps the later location fix from overwriting the
     * picked point.
     */
    private var mProvince: String? = null
    private var mCity: String? = null
    private var mArea: String? = null

    /**
     * Point sent with every keyword search, read at the moment the search action fires.
     */
    private var mLat = Lat
    private var mLon = Lon

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.city_tv).setOnClickListener(this)
        findViewById<ImageView>(R.id.cancel_img).setOnClickListener(this)
        findViewById<TextView>(R.id.sure_store_tv).setOnClickListener(this)

        initEditText()
    }

    private fun initEditText() {
        val searchEdit = findViewById<EditText>(R.id.search_edit)
        searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The clear icon is shown only while the field holds text.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    findViewById<ImageView>(R.id.cancel_img).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.cancel_img).visibility = View.VISIBLE
                }
            }

        })

        // Returns true only for the search action, so the keyboard's other actions keep their
        // default handling.
        findViewById<EditText>(R.id.search_edit).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An all-blank entry is still sent, as an empty keyword.
                val keyword = findViewById<EditText>(R.id.search_edit).text.trim().toString()
                KeyBoardUtil.hideSoftInput(findViewById<EditText>(R.id.search_edit))

                viewModel.searchNearByStore(
                    mLat,
                    mLon,
                    keyword
                )

                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    override fun initData() {

        setToolBar("选择自提点")
        setStatusBarIcon(true)

        // With no "data" extra this stays null, and the three flag writes below are skipped by the
        // safe calls.
        mStoreNear = intent.extras?.getParcelable<MemberShopNearBy>("data")
        mStoreNear?.isChecked = true
        mStoreNear?.isCurrentStore = true
        mStoreNear?.isFirst = true

        // One fix of the device position; a city already picked in the popup keeps its point.
        (YGRouterManager.getInstance(this).getService(ServicePath.Map.MAP_SERVICE_PATH) as IMapService).startLocation(object : LocationCallback {
            override fun onSuccess(location: YGLatLonBean?) {
                if (location != null && mCity == null) {
                    mLat = location.latitude
                    mLon = location.longitude
                }
            }

            // On failure the point stays as it was, the constants or a popup pick.
            override fun onError(msg: String) {
            }
        })

        // A non-empty result replaces the adapter's items; an empty one only swaps the layouts,
        // and the adapter keeps its previous items out of sight.
        viewModel.searchShopNearBy.observe(this) {

            if (it.size > 0) {
                findViewById<LinearLayout>(R.id.search_store_layout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.search_store_empty_layout).visibility = View.GONE
                mSearchStoreAdapter.setNewInstance(it.toMutableList())

                // A result may arrive with an item already checked, so the button background is
                // set from the new data, not left as it was.
                if (mSearchStoreAdapter.data.any { it.isChecked }) {
                    findViewById<TextView>(R.id.sure_store_tv).setBackgroundResource(R.drawable.shape_pick_up_bg)
                } else {
                    findViewById<TextView>(R.id.sure_store_tv).setBackgroundResource(R.drawable.shape_eee_r8)
                }
            } else {
                findViewById<LinearLayout>(R.id.search_store_layout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.search_store_empty_layout).visibility = View.VISIBLE
            }
        }

        findViewById<RecyclerView>(R.id.search_store_result_rv).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.search_store_result_rv).adapter = mSearchStoreAdapter

        // Recomputes from all items rather than from the given position, so unchecking the last
        // checked item restores the inactive background.
        mSearchStoreAdapter.setOnItemCheckedListener(object : SearchNearStoreAdapter.OnItemCheckedListener {
            override fun onItemChecked(position: Int) {

                if (mSearchStoreAdapter.data.any { it.isChecked }) {
                    findViewById<TextView>(R.id.sure_store_tv).setBackgroundResource(R.drawable.shape_pick_up_bg)
                } else {
                    findViewById<TextView>(R.id.sure_store_tv).setBackgroundResource(R.drawable.shape_eee_r8)
                }
            }

        })

        // Inactive background until some result item is checked.
        findViewById<TextView>(R.id.sure_store_tv).setBackgroundResource(R.drawable.shape_eee_r8)

    }

    override fun onClick(v: View?) {
        super.onClick(v)

        when (v?.id) {
            R.id.city_tv -> {
                showAddressPopup()
            }

            R.id.cancel_img -> {
                findViewById<EditText>(R.id.search_edit).setText("")
            }

            R.id.sure_store_tv -> {
                // Reads the LiveData list instead of the adapter; toMutableList in the observer
                // copies only the list, so both hold the same item objects and the same checked
                // flags.
                val list = viewModel.searchShopNearBy.value
                if (list != null && list.size > 0) {

                    val checkData = list.firstOrNull { it.isChecked }
                    // With nothing checked the screen stays open and no result is set.
                    if (null == checkData) return

                    val intent = Intent()
                    intent.putExtra("data", checkData!!)
                    setResult(RESULT_OK, intent)
                    finish()

                    // finish() only schedules closing, so the event below is still logged, tagged
                    // with the chosen store number.
                    val map: MutableMap<String, String> = HashMap<String,String>()
                    map["storeNo"] = checkData.storeNo.toString()
                    YGBuriedPoint.setBuriedPoint(mActivity, "goods_selected_pick_up_point", map)
                }
            }
        }
    }

    private fun showAddressPopup() {
        KeyBoardUtil.hideSoftInput(findViewById<EditText>(R.id.search_edit))
        // Built once and reused on every later tap of the city label.
        if (mSelectedAddressPopup == null) {
            mSelectedAddressPopup = SelectedAddressPopup(this)
        }

        mSelectedAddressPopup?.show()
        // The listener is set again on every show, replacing the previous one.
        mSelectedAddressPopup?.setOnCallListener(object : SelectedAddressPopup.OnCallListener {
            override fun onSelectedById(ids: String, names: String, jsonString: String) {
                super.onSelectedById(ids, names, jsonString)
            }

            override fun onSelected(provinces: String, city: String, area: String) {
                mProvince = provinces
                mCity = city
                // An empty area falls back to the city. For example, province "P", city "C" and
                // area "" store mArea = "C" and geocode "PCC".
                mArea = if (!YGUtils.isEmpty(area)) area else city

                setCityName(mArea)
                // Later searches are around the picked area.
                LocationUtil.getLatLon(this@SelectStoreActivity2, "$provinces$city$mArea") {
                    mLat = it.latitude
                    mLon = it.longitude
                }
            }

            override fun onLocation() {

            }
        })

        // Gives the popup the last picked area, which is null before the first pick.
        mSelectedAddressPopup?.setLocation(mArea)
    }

    private fun setCityName(area: String?) {
        // A null or empty area leaves the label unchanged.
        if (area.isNullOrEmpty()) return

        // A trailing "市" is dropped, so a four-character name ending in it shows its first three
        // characters.
        if (area.endsWith("市")) {
            var city = area.substring(0, area.length - 1)
            findViewById<TextView>(R.id.city_tv).setText(city)
        } else {
            findViewById<TextView>(R.id.city_tv).setText(area)
        }
    }

    override fun onLoadMore() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed here so the popup's window does not outlive the activity.
        mSelectedAddressPopup?.dismiss()
        mSelectedAddressPopup = null
    }
}
