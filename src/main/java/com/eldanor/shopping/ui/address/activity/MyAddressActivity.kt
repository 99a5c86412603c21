/*
 * Shows the user's saved delivery addresses and, depending on the "type" extra, either just
 * manages them or lets the user pick one and returns it to the caller. initData reads the extras,
 * asks the view model for the list, and reacts to each addressList emission by switching between
 * the empty view and the list and by marking the address whose id matches addressId. Adding and
 * editing open EditAddressActivity with request code 11, and any result for that code reloads the
 * list. resultState, set by the list observer and by item taps, decides in finish whether
 * dispatchResult runs, an empty OK result is set, or nothing more is done.
 */
package com.eldanor.shopping.ui.address.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.amap.databinding.AddressMyActivityBinding
import com.eldanor.framework.utils.StringUtils
import com.eldanor.lib_util.dialog.PermissionDeniedDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.router.YGRouterManager
import com.eldanor.router.models.FlutterCallBackEnum
import com.eldanor.router.models.FlutterCallBackModel
import com.eldanor.router.service.flutter.IFlutterService
import com.eldanor.shopping.R
import com.eldanor.shopping.ui.address.adapter.AddressListAdapter
import com.eldanor.widget.bean.AddressListBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout

@Route(path = "/address/myAddress")
class MyAddressActivity : BaseRefreshMoreActivity<MyAddressViewModel, AddressMyActivityBinding>(),
    View.OnClickListener {

    /**
     * 存储结果值：0-列表已加载，1-列表为空，2-已选择地址
     */
    private var resultState = 0

    /**
     * 选中地址实体(类型：1、2专用)
     */
    private var entity: AddressListBean? = null

    /**
     * 跳转该页面类型
     */
    private var addressType: String? = null

    private val mAdapter by lazy { AddressListAdapter() }

    override fun layoutId(): Int = R.layout.address_my_activity

    override fun initData() {
        with(intent) {
            addressType = getStringExtra("type")
            val addressId = getStringExtra("addressId")
            // A missing or empty type falls back to "0", which matches neither branch below, so
            // item taps do nothing and dispatchResult sets no result.
            if (StringUtils.isEmpty(addressType)) {
                addressType = "0"
            }
            viewModel.requestAddressList()
            viewModel.addressList.observe(this@MyAddressActivity) { results ->
                resultState = 0
                if (!results.isNullOrEmpty()) {
                    findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
                    findViewById<View>(R.id.llAdd1).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                    // Every result whose id equals addressId is flagged selected and kept in
                    // entity, so with duplicate ids the last match wins. The flag is set on the
                    // emitted beans themselves before a copy of the list goes to the adapter.
                    if (!StringUtils.isEmpty(addressId)) {
                        results.forEach {
                            if (addressId == it.id) {
                                it.isSelected = true
                                entity = it
                            }
                        }
                    }
                    mAdapter.setNewInstance(results.toMutableList())
                } else {
                    findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
                    findViewById<View>(R.id.llAdd1).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                    // This is set after the reset to 0 above, so finish only takes the
                    // empty-result path while the latest emission was empty.
                    resultState = 1
                }
            }
            // An address saved from this page (设为默认) is answered here: the list is asked again
            viewModel.operationResult.observe(this@MyAddressActivity) { viewModel.requestAddressList() }
            mAdapter.listener = object : AddressListAdapter.OnAddressActionListener {
                override fun onEdit(item: AddressListBean) {
                    val intent = Intent(mActivity, EditAddressActivity::class.java)
                    intent.putExtra("data", item)
                    startActivityForResult(intent, 11)
                }

                override fun onSetDefault(item: AddressListBean) {
                    val dialog = PermissionDeniedDialog(this@MyAddressActivity)
                    dialog.titleTv?.text = "提示"
                    dialog.widthRatio = 0.8f
                    // 对话框宽度为屏幕宽度乘以比例
                    var width: Float? = null
                    val display = dialog.window?.windowManager?.defaultDisplay
                    if (display != null) {
                        // For example, a 1080-pixel-wide display with the 0.8 ratio gives 1080 ×
                        // 0.8 = 864 pixels.
                        width = display.width * dialog.widthRatio
                    }
                    dialog.window?.setLayout(width!!.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                    dialog.contentTv?.text = "确认设置为默认收货地址吗？"
                    dialog.show()
                    dialog.setOnConfirmListener(SetDefaultAddressListener(this@MyAddressActivity, item))
                }
            }
            // Both picking types take the tapped row from the view model's current list rather
            // than from the adapter. They then set state 2 so that finish does not dispatch a
            // second time.
            if (addressType == "1") {
                mAdapter.setOnItemClickListener { _, _, position ->
                    entity = viewModel.addressList.value?.get(position)
                    resultState = 2
                    dispatchResult()
                    finish()
                }
            } else if (addressType == "2") {
                mAdapter.setOnItemClickListener { _, _, position ->
                    entity = viewModel.addressList.value?.get(position)
                    resultState = 2
                    dispatchResult()
                    finish()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.llAdd).setOnClickListener(this)
        findViewById<View>(R.id.llAdd1).setOnClickListener(this)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        findViewById<SmartRefreshLayout>(R.id.smart).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.smart).setEnableLoadMore(false)
        setToolBar("我的收货地址", true)
    }

    /**
     * 新增或编辑地址返回后刷新列表
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked, so a cancelled add or edit also reloads the list.
        if (requestCode == 11) {
            viewModel.requestAddressList()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // Both add buttons open the editor without a "data" extra, unlike onEdit, which passes
            // the tapped address.
            R.id.llAdd, R.id.llAdd1 -> {
                startActivityForResult(
                    Intent(mActivity, EditAddressActivity::class.java),
                    11
                )
            }
        }
    }

    /**
     * State 0 means the page closed after a load without a pick. For type "1" it still returns
     * whatever entity was preselected from addressId, which may be null. State 2 has already
     * dispatched in the click handler.
     */
    override fun finish() {
        if (resultState == 0) {
            dispatchResult()
        } else if (resultState == 1) {
            setResult(RESULT_OK, Intent())
        }
        super.finish()
    }

    /**
     * Type "1" answers a native caller through the activity result. Type "2" looks up the Flutter
     * service by its route and sends entity converted to a map, skipping the call when the
     * conversion yields null. Any other type does nothing.
     */
    fun dispatchResult() {
        when (addressType) {
            "1" -> {
                val intent = Intent()
                intent.putExtra("data", entity)
                setResult(RESULT_OK, intent)
            }
            "2" -> {
                val service = YGRouterManager.getInstance(this)
                    .getService("/service/flutter") as IFlutterService
                val map = entity.toMap()
                if (map != null) {
                    service.callBackToFlutter(
                        this,
                        FlutterCallBackModel(map, 0L, "成功", FlutterCallBackEnum.ROUTER)
                    )
                }
            }
        }
    }

    /**
     * Load more is switched off in initView, so this stays empty.
     */
    override fun onLoadMore() {

    }
}
