/*
 * Shows the user's delivery address list and lets them add, edit, pick or make an address the
 * default; pull-to-refresh and load-more are switched off. Addresses come from the view model's
 * list LiveData, which is requested in loadData and again whenever a screen opened with request
 * code 11 returns. The list observer switches between the empty view and the list, and marks the
 * entry whose id matches the addressId extra. The "type" extra decides how a chosen address
 * leaves: as an activity result for "1", or through the Flutter router service for "2". The
 * observer and item clicks set mType, and finish reads it to decide what result to send.
 */
package com.eldanor.amap.ui.address.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.amap.R
import com.eldanor.amap.databinding.AddressMyActivityBinding
import com.eldanor.amap.ui.address.adapter.AddressListAdapter
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.lib_util.BeanUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.router.YGRouterManager
import com.eldanor.router.models.FlutterCallBackEnum
import com.eldanor.router.models.FlutterCallBackModel
import com.eldanor.router.service.flutter.IFlutterService
import com.eldanor.widget.bean.AddressListBean
import com.eldanor.widget.views.dialog.CommonDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class MyAddressActivity :
    BaseRefreshMoreActivity<MyAddressViewModel, AddressMyActivityBinding>(), View.OnClickListener {

    private val mAdapter: AddressListAdapter by lazy { AddressListAdapter() }
    /**
     * Set by the observer when an id matches addressId, or by an item click; gotoBack reads it. If
     * several entries share the id, the last match wins.
     */
    private var mAddressListBean: AddressListBean? = null
    private var fromType: String? = null //0:直接进入 1：回传选中地址 2：回调 Flutter
    private var mType = 0 //0:结束时回传 1:列表为空 2:已选中地址
    /**
     * Read from the intent, defaulting to 0, and passed to every list request and to the add and
     * edit screens.
     */
    private var intensiveType = 0

    override fun layoutId(): Int = R.layout.address_my_activity

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<LinearLayout>(R.id.llAdd).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llAdd1).setOnClickListener(this)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        findViewById<SmartRefreshLayout>(R.id.smart).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.smart).setEnableLoadMore(false)
        setToolBar("我的收货地址")
        YGBuriedPoint.setBuriedPoint(mActivity, "/address/myAddress")
    }

    override fun initData() {

        fromType = intent.getStringExtra("type")
        val addressId = intent.getStringExtra("addressId") //已经选中的地址id
        intensiveType = intent.getIntExtra("intensiveType", 0)

        // A missing or empty type becomes "0", and the when block below sets no item click
        // listener for that value, so rows cannot be picked.
        if (YGUtils.isEmpty(fromType)) fromType = "0"

        viewModel.list.observe(this) {
            // Reset on each emission so that a non-empty reload clears an earlier empty state; an
            // empty list sets 1, and finish then returns RESULT_OK with no data.
            mType = 0
            if (it == null || it.size == 0) {
                findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llAdd1).visibility = View.GONE
                findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                mType = 1
            } else {
                findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llAdd1).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                if (!YGUtils.isEmpty(addressId)) {
                    for (bean in it) {
                        if (addressId == bean.id) {
                            bean.isSelected = true
                            mAddressListBean = bean
                        }
                    }
                }
                // The adapter gets a copy in the same order, so a click position also indexes
                // viewModel.list.value in the click handlers below.
                mAdapter.setNewInstance(it.toMutableList())
            }
        }

        mAdapter.setOnCallListener(object : AddressListAdapter.OnCallListener {
            override fun onEdit(item: AddressListBean) {
                val bundle = Bundle().apply {
                    putSerializable("data", item)
                    putString("storeNo", intent?.getStringExtra("storeNo") ?: null)
                    putInt("intensiveType", intensiveType)
                }
                YGRouterManager(mActivity).navigateUrl(
                    "/address/editAddress",
                    11,
                    bundle
                )
            }

            override fun onSetDefault(item: AddressListBean) {
                showDialog(item)
            }
        })

        // Both branches do the same thing; gotoBack is where "1" and "2" differ.
        when (fromType) {
            "1" -> mAdapter.setOnItemClickListener { adapter, view, position ->
                mAddressListBean = viewModel.list.value?.get(position)
                // mType 2 makes the finish call below skip gotoBack, so the address is not sent a
                // second time.
                mType = 2
                gotoBack()
                finish()
            }
            "2" -> mAdapter.setOnItemClickListener { adapter, view, position ->
                mAddressListBean = viewModel.list.value?.get(position)
                mType = 2
                gotoBack()
                finish()
            }
        }
    }

    override fun onLoadMore() {

    }

    override fun loadData() {
        viewModel.requestAddressList(intensiveType)
    }

    /**
     * 返回数据，回传选中的地址
     */
    private fun gotoBack() {

        // For "0" nothing is sent. For "1" the data extra may be null if no address was chosen.
        // For "2" the bean is turned into a map and passed to Flutter with code 0, and nothing is
        // sent if that map is null.
        when (fromType) {
            "1" -> {
                val intent = Intent()
                intent.putExtra("data", mAddressListBean)
                setResult(RESULT_OK, intent)
            }
            "2" -> {
                val context: Context = this
                // 获取 Router 服务
                val service = YGRouterManager.getInstance(context)
                    .getService("/service/flutter") as IFlutterService
                val map = BeanUtil.convertToMap(mAddressListBean)
                map?.let { service.callBackToFlutter(context, FlutterCallBackModel(it, 0, "成功", FlutterCallBackEnum.ROUTER)) }
            }
        }
    }

    /**
     * 修改默认地址弹出
     */
    fun showDialog(item: AddressListBean) {
        val dialog = CommonDialog(this)
        dialog.setTitle("提示")
        dialog.setWidthScale(0.8f) //0.8f 为屏幕宽的 80%
        dialog.setContent("确认设置为默认收货地址吗？")
        dialog.show()
        dialog.setOnSureListener(object : CommonDialog.OnSureListener {
            override fun onOK() {
                // Passes the negation of isDefault, so confirming on an address that is already
                // the default clears its default flag.
                viewModel.editAddress(
                    item.id, item.consignee,
                    item.phone, item.address, item.provinceName,
                    item.cityName, item.districtName, !(item.isDefault), "", "",
                    "","")
            }

        })


    }

    override fun onClick(v: View?) {
        super.onClick(v)

        when (v?.id) {
            R.id.llAdd, R.id.llAdd1 -> {
                val bundle = Bundle().apply {
                    putString("storeNo", intent?.getStringExtra("storeNo") ?: null)
                    putInt(
                        "intensiveType",
                        intensiveType
                    )
                }
                // Request code 11 makes onActivityResult reload the list when the add screen
                // returns.
                YGRouterManager(this).navigateUrl("/address/editAddress", 11, bundle)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list reloads whatever the resultCode is, including when the edit screen was
        // cancelled.
        if (requestCode == 11) { // 编辑 => 刷新列表
            viewModel.requestAddressList(intensiveType)
        }
    }

    override fun finish() {
        // Leaving with mType 0, for example by going back, still returns the address preselected
        // through addressId, or a null data extra if none matched.
        if (mType == 0) gotoBack()
        else if (mType == 1) {
            val intent = Intent()
            setResult(RESULT_OK, intent)
        }
        super.finish()
    }
}
