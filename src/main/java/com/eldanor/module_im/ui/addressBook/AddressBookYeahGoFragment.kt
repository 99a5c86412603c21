/*
 * Shows the chat address book: a header with a "new friends" row and a "my group chats" row, then
 * a list of friends with up to five nearby users placed in front of them, filtered as the user
 * types in the search box. Loading the friend list triggers the GPS and location-permission
 * checks. Once a location fix arrives, nearby users are requested and prepended to both the
 * adapter and the unfiltered source list. Searching rebuilds the adapter from that source list.
 * Whenever a list ends up empty, a footer empty view is shown in its place.
 */
package com.eldanor.module_im.ui.addressBook

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.framework.bean.YGLatLonBean
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.SPUtils
import com.eldanor.lib_util.GpsUtil
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.Permission
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.dialog.SystemDialog
import com.eldanor.module_im.R
import com.eldanor.module_im.adapter.AddressBookAdapter
import com.eldanor.module_im.databinding.FragmentAddressBookYeahGoBinding
import com.eldanor.module_im.databinding.ViewContactsHeaderBinding
import com.eldanor.module_im.entity.ServicePhoneFriend
import com.eldanor.module_im.ui.contacts.ContactsEnum
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.amap.IMapService
import com.eldanor.router.service.amap.LocationCallback
import com.eldanor.widget.views.YGEmptyView
import com.eldanor.widget.views.dialog.PermissionTipDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tbruyelle.rxpermissions3.RxPermissions

class AddressBookYeahGoFragment :
    BaseRefreshMoreFragment<AddressBookViewModel, FragmentAddressBookYeahGoBinding>(),
    View.OnClickListener {

    /**
     * Created lazily and bound to this fragment; checkLocationPermission asks for the permission
     * at index 2 of Permission.ps through it.
     */
    private val mRxPermissions by lazy { RxPermissions(this) }
    private val mAdapter by lazy { AddressBookAdapter() }
    /**
     * Unfiltered source list holding nearby users followed by friends; findUser filters it and
     * restores it when the search text is cleared.
     */
    private val addressBookList by lazy { ArrayList<ServicePhoneFriend>() }
    /**
     * Reused buffer for search results; it is cleared on each non-empty search instead of being
     * replaced.
     */
    var listFriend: MutableList<ServicePhoneFriend>? = null
    private var contactsHeader: ViewContactsHeaderBinding? = null
    /**
     * Last location fix; the nearby "more" action does nothing while it is null.
     */
    private var mLatLonBean: YGLatLonBean? = null

    var emptyView: YGEmptyView? = null


    override fun layoutId() = R.layout.fragment_address_book_yeah_go

    /**
     * Pull-to-refresh and load-more are both turned off, so data only arrives through
     * lazyLoadData, loadData and the event bus.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        requireView().findViewById<SmartRefreshLayout>(R.id.yg_refreshLayout).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.yg_refreshLayout).setEnableLoadMore(false)
        bindRecyclerView(
            requireView().findViewById(R.id.yg_refreshLayout),
            requireView().findViewById(R.id.yg_rv),
            LinearLayoutManager(mActivity),
            mAdapter
        )
    }

    /**
     * Setup order matters: the header is added before any data, and the friend-list observer is
     * what starts the location check that leads to the nearby list.
     */
    override fun lazyLoadData() {
        inflaterHeadView()
        requireView().findViewById<EditText>(R.id.search_et).hint = "手机号/用户名"
        viewModel.getFriendList_2()
        mAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putString("userId", mAdapter.data[position].id)
            YGRouterManager.getInstance(mActivity)
                .navigateUrl("/im/userInfo", bundle)
        }

        mAdapter.setOnNearByUserMoreListener(object : AddressBookAdapter.OnNearByUserMoreListener {
            override fun onNearByUserMore() {
                if (mLatLonBean != null) {
                    val bundle = Bundle()
                    bundle.putDouble("latitude", mLatLonBean?.latitude!!)
                    bundle.putDouble("longitude", mLatLonBean?.longitude!!)
                    YGRouterManager.getInstance(mActivity)
                        .navigateUrl("/im/nearByUser", bundle)
                }
            }
        })

        // Each text change reads the whole current field text, not the changed range, and reruns
        // findUser on it.
        requireView().findViewById<EditText>(R.id.search_et).addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findUser(requireView().findViewById<EditText>(R.id.search_et).text.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Each friend-list result replaces the source list and the adapter contents, then re-runs
        // the location check. That check fetches nearby users again and prepends them ahead of the
        // new friends.
        viewModel.friendList.observe(this) {
            val list = ArrayList<ServicePhoneFriend>()
            for (i in 0 until it.records.size) {
                val data = it.records[i]
                val servicePhoneFriend = ServicePhoneFriend(
                    data.portraitUri,data.nickName,data.name,"", 2,data.userId,0,0.0,0.0,0,i,data.userType
                )
                list.add(servicePhoneFriend)
            }
            addressBookList.clear()
            addressBookList.addAll(list)
            mAdapter.setNewInstance(list)
            checkLocationPermission()
        }
        viewModel.nearByFriendList.observe(this){
            var nearbyPersonList =  ArrayList<ServicePhoneFriend>()
            // The loop bound caps the count at five. For example, 8 records use indices 0 to 4,
            // while 3 records use indices 0 to 2.
            for (i in 0 until if (it.records!!.size > 5) 5 else it.records.size) { //最多显示5个
                val data = it.records[i]
                val servicePhoneFriend = ServicePhoneFriend(
                    data.icon,data.nickName,"","",-1,data.id,data.distance,data.lat,data.lon,1,i,data.userType
                )
                nearbyPersonList.add(servicePhoneFriend)
            }
            // With no rows yet, the nearby users become the whole list; otherwise they are
            // inserted at position 0 of both the adapter and the source list, so search covers
            // them too.
            if (mAdapter.data.size == 0){
                mAdapter.setNewInstance(nearbyPersonList)
                addressBookList.addAll(nearbyPersonList)
            }else {
                mAdapter.addData(0,nearbyPersonList)
                addressBookList.addAll(0,nearbyPersonList)
            }
            if (addressBookList.size > 0) {
                removeEmpty()
            } else {
                setEmptyView()
            }
        }
        onLiveBus()
    }

    /**
     * A footer is only created when none exists, so repeated calls do not stack empty views; it is
     * 400 dp tall and shows a "no friends yet" text.
     */
    fun setEmptyView() {
        if (!mAdapter.hasFooterLayout()) {
            emptyView = YGEmptyView(mActivity)
            emptyView!!.setImageResource(R.mipmap.ic_empty_intensive)
            emptyView!!.setEmptyText("暂无好友")
            emptyView!!.setHeightPx(WindowUtil.dpToPx(mActivity, 400F))
            emptyView!!.setDivider(0)
            mAdapter.setFooterView(emptyView!!)
        }
    }

    /**
     * Removes the footer created by setEmptyView; it is called whenever the list has content.
     */
    private fun removeEmpty() {
        if (mAdapter.hasFooterLayout()) {
            mAdapter.removeFooterView(emptyView!!)
        }
    }

    /**
     * The header binding is inflated and added to the adapter only once. The row texts, visibility
     * and click listeners are reapplied on every call, and the unread badge is then refreshed from
     * stored data.
     */
    private fun inflaterHeadView() {
        if (contactsHeader == null) {
            contactsHeader = DataBindingUtil.inflate(
                LayoutInflater.from(mActivity),
                R.layout.view_contacts_header, null, false
            )
            mAdapter.addHeaderView(contactsHeader!!.root)
        }
        if (contactsHeader != null) {
            contactsHeader!!.root.findViewById<LinearLayout>(R.id.first_layout).visibility = View.VISIBLE
            contactsHeader!!.root.findViewById<TextView>(R.id.first_unread_tv).visibility = View.INVISIBLE
            contactsHeader!!.root.findViewById<TextView>(R.id.first_title_tv).text = "新的朋友"
            contactsHeader!!.root.findViewById<View>(R.id.divider_view).visibility = View.VISIBLE
            contactsHeader!!.root.findViewById<LinearLayout>(R.id.second_layout).visibility = View.VISIBLE
            contactsHeader!!.root.findViewById<TextView>(R.id.second_unread_tv).visibility = View.INVISIBLE
            contactsHeader!!.root.findViewById<TextView>(R.id.second_title_tv).text = "我的群聊"
            contactsHeader!!.root.findViewById<View>(R.id.divider2_view).visibility = View.VISIBLE
            contactsHeader!!.root.findViewById<LinearLayout>(R.id.first_layout).setOnClickListener(this)
            contactsHeader!!.root.findViewById<LinearLayout>(R.id.second_layout).setOnClickListener(this)
        }
        setNewFriendUnreadMsg()
    }

    /**
     * Opening "new friends" clears the stored apply string, so later calls to
     * setNewFriendUnreadMsg keep the badge hidden until it is written again.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.first_layout -> {
                YGRouterManager.getInstance(mActivity).navigateUrl("/im/newFriend")
                SPUtils.setParam(mActivity, "apply_add_friend_count", "")
                contactsHeader!!.root.findViewById<TextView>(R.id.first_unread_tv).visibility = View.INVISIBLE
            }
            R.id.second_layout -> {
                val newFriendBundle = Bundle()
                newFriendBundle.putSerializable("type", ContactsEnum.QUERY_MY_GROUP)
                YGRouterManager.getInstance(mActivity)
                    .navigateUrl("/im/contactsList", newFriendBundle)
            }
        }
    }

    /**
     * Both settings dialogs are dismissed and released so they do not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        systemDialog?.dismiss()
        systemDialog = null
        gpsDialog?.dismiss()
        gpsDialog = null
    }

    /**
     * Reloads the friend list; the observer registered in lazyLoadData handles the result.
     */
    override fun loadData() {
        viewModel.getFriendList_2()
    }

    private var systemDialog: SystemDialog? = null
    private var gpsDialog: SystemDialog? = null
    /**
     * With GPS on, a tip dialog is shown only while the permission is still ungranted, and it is
     * dismissed after any result. A grant starts location. A plain denial or a "never ask again"
     * denial only updates the empty state, and the latter also offers the app settings screen.
     * With GPS off, the empty state is updated and the location-settings dialog is shown.
     */
    private fun checkLocationPermission() {
        if (GpsUtil.isOPen(mActivity)) {
            val isGranted = mRxPermissions.isGranted(Permission.ps[2])
            var dialog: PermissionTipDialog? = null
            if (!isGranted) {
                dialog = PermissionTipDialog(mActivity)
                dialog.setContentEnum(PermissionTipDialog.EContent.LOCATION)
                dialog.show()
            }
            // RxPermissions combines the request into one result. If the permission is already
            // granted, it reports granted at once without showing a system prompt.
            mRxPermissions.requestEachCombined(Permission.ps[2]).subscribe { permission ->
                if (permission.granted) {
                    Log.e("ACCESS_FINE_LOCATION", "已有定位权限")
                    getAddressInfo()
                } else if (permission.shouldShowRequestPermissionRationale) {
                    Log.e("ACCESS_FINE_LOCATION", "没有权限")
                    if (addressBookList.size > 0) {
                        removeEmpty()
                    } else {
                        setEmptyView()
                    }
                } else {
                    Log.e("ACCESS_FINE_LOCATION", "禁止不再询问")
                    if (addressBookList.size > 0) {
                        removeEmpty()
                    } else {
                        setEmptyView()
                    }
                    shouldShowRequestPermissionRationale()
                }
                dialog?.dismiss()
            }
        } else {
            if (addressBookList.size > 0) {
                removeEmpty()
            } else {
                setEmptyView()
            }
            showGpsDialog()
        }
    }

    /**
     * The map service is looked up through the router at "/map/service" and cast to IMapService. A
     * null fix is ignored. A fix is stored, but nearby users are requested only when both latitude
     * and longitude are above 0.0, so a fix with 0.0 or any negative coordinate stops there.
     */
    private fun getAddressInfo() {
        val mapService = YGRouterManager.getInstance(context)
            .getService("/map/service") as IMapService
        mapService.startLocation(object : LocationCallback {
            override fun onSuccess(location: YGLatLonBean?) {
                LogUtil.d("定位成功->地址信息：" + location?.city)
                if (location == null) return
                mLatLonBean = location
                mLatLonBean?.let {
                    if (it.latitude > 0.0 && it.longitude > 0.0) {
                        viewModel.getNearByUserList(it.latitude, it.longitude, mPage)
                    }
                }
            }

            // Location failures are ignored, so the list keeps only friends and the nearby "more"
            // action stays inactive.
            override fun onError(msg: String) {

            }
        })
    }

    //打开GPS系统设置界面
    private fun showGpsDialog() {
        // One dialog instance is reused, but its texts are reset and a new sure listener is
        // attached on every call; request code 103 brings control back to onActivityResult.
        if (gpsDialog == null) {
            gpsDialog = SystemDialog(mActivity)
        }
        gpsDialog!!.setTitleSize(0.01f)
        gpsDialog!!.setTitle("提示")
        gpsDialog!!.setContent("位置信息未开启")
        gpsDialog!!.setRightButtonText("开启")
        gpsDialog!!.setLeftButtonText("取消")
        gpsDialog!!.show()
        gpsDialog!!.setOnSureListener(object : SystemDialog.OnSureListener {
            override fun onSure() {
                val intent =
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivityForResult(intent, 103)
            }
        })
    }

    /**
     * The badge count is the number of comma-separated pieces minus one. For example, "a,b,"
     * splits into three pieces and shows 2, while "abc" is a single piece and hides the badge, as
     * does an empty or one-character string.
     */
    private fun setNewFriendUnreadMsg() {
        val spStr =
            SPUtils.getParam(mActivity, "apply_add_friend_count", "") as String
        if (spStr.isNotEmpty() && spStr.length > 1) {
            val array = spStr.split(",")
            if (array.isNotEmpty() && array.size > 1) {
                contactsHeader!!.root.findViewById<TextView>(R.id.first_unread_tv).visibility = View.VISIBLE
                contactsHeader!!.root.findViewById<TextView>(R.id.first_unread_tv).text = (array.size - 1).toString()
            } else {
                contactsHeader!!.root.findViewById<TextView>(R.id.first_unread_tv).visibility = View.INVISIBLE
            }
        } else {
            contactsHeader!!.root.findViewById<TextView>(R.id.first_unread_tv).visibility = View.INVISIBLE
        }
    }

    //弹窗引导去系统设置界面开启定位权限
    private fun shouldShowRequestPermissionRationale() {
        // Same reuse pattern as showGpsDialog. Its sure button opens this app's details settings
        // screen with request code 102.
        if (systemDialog == null) {
            systemDialog = SystemDialog(mActivity)
        }
        systemDialog!!.setTitleSize(0.01f)
        systemDialog!!.setTitle("")
        systemDialog!!.setContent("请开启定位权限")
        systemDialog!!.setRightButtonText("去授权")
        systemDialog!!.setLeftButtonText("取消")
        systemDialog!!.show()

        systemDialog!!.setOnSureListener(object : SystemDialog.OnSureListener {
            override fun onSure() {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.parse("package:" + mActivity.packageName)
                intent.data = uri
                startActivityForResult(intent, 102)
            }
        })
    }

    /**
     * Returning from either settings screen repeats the whole GPS and permission check, so a newly
     * granted permission or enabled GPS loads nearby users without a restart.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 102 || requestCode == 103) {
            checkLocationPermission()
        }
    }

    /**
     * Observed with this fragment as lifecycle owner. Most of the handled codes reload the friend
     * list, while one only refreshes the new-friend badge; any other code is ignored.
     */
    fun onLiveBus() {
        LiveEventBus.get(EventMessage::class.java).observe(this) {
            if (it.code == 200029) {
                viewModel.getFriendList_2()
            } else if (it.code == 200030) {
                viewModel.getFriendList_2()
            } else if (it.code == 200031) {
                setNewFriendUnreadMsg()
            } else if (it.code == 200034 || it.code == 200035) {
                viewModel.getFriendList_2()
            }
        }
    }

    /**
     * Empty text restores the full source list without a keyword, and removes the footer only when
     * that list has rows.
     */
    fun findUser(content: String) {
        if (TextUtils.isEmpty(content)) {
            if (addressBookList.size > 0) {
                removeEmpty()
            }
            mAdapter.setKeyWord(null)
            mAdapter.setList(addressBookList)
        } else {
            if (listFriend == null) {
                listFriend = ArrayList()
            } else {
                listFriend!!.clear()
            }
            // Matching is a case-sensitive substring test. A non-empty remark name is the only
            // field checked; the nickname is used only when the remark name is null or empty.
            for (friend in addressBookList) {
                if (friend.remarkName != null && friend.remarkName.isNotEmpty()) {
                    if (friend.remarkName.contains(content)) {
                        listFriend!!.add(friend)
                    }
                } else {
                    if (friend.nickName != null && friend.nickName.contains(content)) {
                        listFriend!!.add(friend)
                    }
                }
            }
            // The adapter gets the keyword along with the filtered list, and the empty footer
            // follows the result size.
            mAdapter.setKeyWord(content)
            mAdapter.setList(listFriend)
            if (listFriend!!.size > 0) {
                removeEmpty()
            } else {
                setEmptyView()
            }
        }
    }

    /**
     * Load-more is disabled in initView, so this callback has nothing to do.
     */
    override fun onLoadMore() {
    }

}
