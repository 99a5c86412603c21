/*
 * Shows the phone contacts who are found on the service, and lets the user invite, add or open
 * each one. Loading starts once the contacts permission is granted. Each page result then asks for
 * the next page, and the rows it brings are appended to mPhoneList, which is the master list. The
 * adapter shows either a page list, mPhoneList itself, or a filtered copy built by findUser from
 * the search text. If the permission is refused, the list is swapped for an empty state with a
 * button that asks again, and a prompt offers the app settings page.
 */
package com.eldanor.module_im.ui.addressBook

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.Permission
import com.eldanor.lib_util.dialog.SystemDialog
import com.eldanor.module_im.R
import com.eldanor.module_im.adapter.PhoneFriendAdapter
import com.eldanor.module_im.databinding.FragmentAddressBookPhoneBinding
import com.eldanor.module_im.entity.ServicePhoneFriend
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.views.YGEmptyView
import com.eldanor.widget.views.dialog.PermissionTipDialog
import com.tbruyelle.rxpermissions3.RxPermissions
import kotlinx.android.synthetic.main.fragment_address_book_phone.*

class AddressBookPhoneFragment :
    BaseRefreshMoreFragment<AddressBookViewModel, FragmentAddressBookPhoneBinding>(),
    View.OnClickListener {

    // Created on the first never-ask-again denial and reused after that. Its text and listeners
    // are set again each time it is shown.
    private var mDeniedPermissionNeverAgainDialog: SystemDialog? = null
    // Lazy, so the RxPermissions helper is not built until the first permission check.
    private val mRxPermissions: RxPermissions by lazy { RxPermissions(this) }
    // Every contact received so far, across all pages, in arrival order. It is never cleared here.
    // It is the source for search filtering and the list that is restored when the search text is
    // cleared.
    private val mPhoneList: MutableList<ServicePhoneFriend> by lazy { mutableListOf() }
    // Its data may be a page list, mPhoneList itself or a filtered copy. The
    // servicePhoneFriendList observer checks which one to decide how to add rows.
    val mPhoneAdapter: PhoneFriendAdapter by lazy { PhoneFriendAdapter() }

    override fun layoutId() = R.layout.fragment_address_book_phone

    override fun initView(savedInstanceState: Bundle?) {
        // The base call runs first, so the setup below can rely on anything the base initView
        // prepares.
        super.initView(savedInstanceState)
        permission_bt.setOnClickListener(this)
        // Pull-to-refresh and load-more both start off, because the phoneFriendList observer
        // requests pages by itself. findUser can turn load-more back on when the search is cleared
        // and more pages remain.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
        bindRecyclerView(refreshLayout, phone_rv, LinearLayoutManager(mActivity), mPhoneAdapter)
    }

    override fun lazyLoadData() {
        search_et.hint = "手机号/用户名"
        // The invite URL is fetched early, because the invite button gives up with a toast if it
        // has not arrived.
        viewModel.getInviteUrl_2()
        empty_view.setEmptyStyle(YGEmptyView.EmptyStyle.EMPTY_NO_ADDRESS_BOOK)
        // Page loading only starts inside the permission result, so a denial leaves the list
        // unloaded.
        checkReadContactsPermission()
        viewModel.phoneFriendList.observe(this) {
            // A null result is treated as having no contacts. A non-null one moves the page
            // counter on, so the next request asks for the following page.
            if (null != it) {
                mPage++
                if (it.hasNext) {
                    // Chains the pages without any scrolling. For example, if mPage was 1 it
                    // becomes 2 and page 2 is requested at once, and this repeats until hasNext is
                    // false.
                    viewModel.getPhoneList(mActivity, mPage)
                }
            } else {
                empty_layout.visibility = View.VISIBLE
                permission_bt.visibility = View.GONE
                empty_view.visibility = View.VISIBLE
                empty_view.setImageResource(R.mipmap.ic_empty_intensive)
                empty_view.setEmptyText("暂无手机通讯录好友")
            }
        }
        viewModel.servicePhoneFriendList.observe(this) {
            // Appended before the adapter branch below, so findUser and the empty check already
            // see the new rows.
            mPhoneList.addAll(it)
            // While a query is active the filter runs again. Otherwise page 1 replaces the adapter
            // contents and later pages append. The empty state below checks all loaded contacts.
            if (!TextUtils.isEmpty(search_et.text)) {
                findUser(search_et.text.toString())
            } else if (mPage == 1) {
                mPhoneAdapter.setNewInstance(it)
            } else if (mPhoneAdapter.data === mPhoneList) {
                // The adapter already shares mPhoneList, which addAll has just grown. A redraw is
                // enough here, and addData would show the new rows twice.
                mPhoneAdapter.notifyDataSetChanged()
            } else {
                mPhoneAdapter.addData(it)
            }
            if (mPhoneList.size == 0) {
                empty_layout.visibility = View.VISIBLE
                permission_bt.visibility = View.GONE
                empty_view.visibility = View.VISIBLE
                empty_view.setImageResource(R.mipmap.ic_empty_intensive)
                empty_view.setEmptyText("暂无手机通讯录好友")
            }
        }
        mPhoneAdapter.setOnButtonClickListener(object :
            PhoneFriendAdapter.OnButtonClickListener {

            override fun onButtonClick(servicePhoneFriend: ServicePhoneFriend, position: Int) {
                // Status 0 sends an SMS invite, and status 1 opens the friend-request screen. Any
                // other status does nothing.
                if (servicePhoneFriend.statusType == 0) {
                    if (viewModel.inviteUrl.value != null) {
                        val buffer = StringBuffer()
                        buffer.append("您的好友")
                        val nickName = YGUserService.getUser(mActivity)?.nickName
                        if (nickName != null) {
                            // Only the first 11 characters of the nickname go into the message. A
                            // 15-character nickname keeps characters 0 to 10. If the nickname is
                            // null, none is inserted.
                            if (nickName.length > 11) {
                                val substring = nickName.substring(0, 11)
                                buffer.append(substring)
                            } else {
                                buffer.append(nickName)
                            }
                        }
                        buffer.append("给您分享了一个100元新人红包，赶紧登录约购app领取吧！点击")
                        if (viewModel.inviteUrl.value != null) {
                            buffer.append(viewModel.inviteUrl.value!!.inviteUrl)
                        }

                        Log.e("短信内容", buffer.toString())

                        Log.e("短信内容", buffer.length.toString())
                        //设置短信的uri
                        val smsToUri: Uri = Uri.parse("smsto:")
                        //设置发短信的意图
                        val intent =
                            Intent(Intent.ACTION_VIEW, smsToUri)
                        //设置要发送给谁
                        intent.putExtra("address", servicePhoneFriend.phoneNumber)
                        //设置短信内容
                        intent.putExtra("sms_body", buffer.toString())
                        //设置短信的类型
                        intent.type = "vnd.android-dir/mms-sms"
                        //跳转到发送短信的页面
                        startActivity(intent)
                    } else {
                        YGToast.showToast(mActivity, "邀请失败，请稍后再试")
                    }
                } else if (servicePhoneFriend.statusType == 1) {
                    // Without a login nothing happens and no message is shown.
                    if (YGUserService.isLogin(mActivity)) {
                        val nickName = YGUserService.getUser(mActivity)?.nickName
                        // A null nickname is appended as the text "null" by StringBuffer.
                        val buffer = StringBuffer().append("我是").append(nickName)
                        val bundle = Bundle()
                        bundle.putString("userId", servicePhoneFriend.id)
                        bundle.putString("applyMsg", buffer.toString())
                        bundle.putString("remark", servicePhoneFriend.remarkName)
                        YGRouterManager.getInstance(mActivity).navigateUrl("/im/applyAddFriend", bundle)
                    }
                }
            }
        })
        mPhoneAdapter.setOnItemClickListener(object :
            PhoneFriendAdapter.OnItemClickListener {

            // The row is read again from mPhoneAdapter.data by position, not taken from the
            // argument. While a search is active, that position points into the filtered list.
            override fun onItemClick(servicePhoneFriend: ServicePhoneFriend, position: Int) {
                val bundle = Bundle()
                bundle.putString(
                    "userId",
                    mPhoneAdapter.data[position].id
                )
                YGRouterManager.getInstance(mActivity)
                    .navigateUrl("/im/userInfo", bundle)
            }
        })
        // The BaseQuickAdapter lambda listener opens the profile only for status 1 or 2. Rows with
        // status 0 cannot be opened.
        mPhoneAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            if (mPhoneAdapter.data[position].statusType == 1 ||
                mPhoneAdapter.data[position].statusType == 2) {
                val bundle = Bundle()
                bundle.putString(
                    "userId",
                    mPhoneAdapter.data[position].id
                )
                YGRouterManager.getInstance(mActivity)
                    .navigateUrl("/im/userInfo", bundle)
            }
        }

        search_et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filters on every keystroke, using the whole current text rather than the change
                // range.
                findUser(search_et.text.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

    }

    override fun loadData() {
        // A reload only refreshes the invite URL. Contacts are not fetched again here.
        viewModel.getInviteUrl_2()
    }

    private fun checkReadContactsPermission() {
        var permissionTipDialog: PermissionTipDialog? = null
        // The explanatory dialog is shown only while the permission is missing, and it stays up
        // until the request returns.
        if (!mRxPermissions.isGranted(Permission.ps[1])) {
            permissionTipDialog = PermissionTipDialog(mActivity)
            permissionTipDialog.setContentEnum(PermissionTipDialog.EContent.CONTACTS)
            permissionTipDialog.show()
        }

        // requestEachCombined sends one combined result. The three branches set the list, the
        // permission-denied empty state and the settings prompt, in that order.
        mRxPermissions.requestEachCombined(Permission.ps[1])
            .subscribe { permission ->
                if (permission.granted) {
                    // 用户已经同意该权限
                    Log.e("READ_CONTACTS", "已有通讯权限")
                    empty_layout.visibility = View.GONE
                    refreshLayout.visibility = View.VISIBLE
                    // Requests whatever page mPage points to. On a second grant after earlier
                    // loading, this is not necessarily page 1.
                    viewModel.getPhoneList(mActivity, mPage)
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // 用户拒绝了该权限，没有选中『不再询问』
                    Log.e("READ_CONTACTS", "没有权限")
                    empty_layout.visibility = View.VISIBLE
                    empty_view.visibility = View.VISIBLE
                    empty_view.setEmptyStyle(YGEmptyView.EmptyStyle.EMPTY_NO_ADDRESS_BOOK_PERMISSION)
                    permission_bt.visibility = View.VISIBLE
                    refreshLayout.visibility = View.GONE
                } else {
                    //拒绝了该权限，并且选中『不再询问』
                    Log.e("READ_CONTACTS", "禁止不再询问")
                    empty_layout.visibility = View.VISIBLE
                    empty_view.visibility = View.VISIBLE
                    empty_view.setEmptyStyle(YGEmptyView.EmptyStyle.EMPTY_NO_ADDRESS_BOOK_PERMISSION)
                    permission_bt.visibility = View.VISIBLE
                    refreshLayout.visibility = View.GONE
                    // Only the never-ask-again branch sends the user to the settings prompt,
                    // because the system will not show its own dialog again.
                    shouldShowRequestPermissionRationale()
                }
                // Dismissed on every branch, so the explanatory dialog never outlives the request.
                permissionTipDialog?.dismiss()
            }
    }

    /**
     * 弹窗引导用户去设置页开启通讯录权限
     */
    private fun shouldShowRequestPermissionRationale() {
        if (mDeniedPermissionNeverAgainDialog == null) {
            mDeniedPermissionNeverAgainDialog = SystemDialog(mActivity)
        }
        mDeniedPermissionNeverAgainDialog?.setTitleSize(0.01f)
        mDeniedPermissionNeverAgainDialog?.setTitle("")
        mDeniedPermissionNeverAgainDialog?.setContent("请开启通讯录权限")
        mDeniedPermissionNeverAgainDialog?.setRightButtonText("去授权")
        mDeniedPermissionNeverAgainDialog?.setLeftButtonText("取消")
        mDeniedPermissionNeverAgainDialog?.show()
        // The listeners are replaced every time the dialog is shown, so only the latest pair is
        // active.
        mDeniedPermissionNeverAgainDialog?.setOnSureListener(object :
            SystemDialog.OnSureListener {
            override fun onSure() {
                //跳到当前 App 的设置界面
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.parse("package:" + mActivity.packageName)
                // The result of this launch comes back to onActivityResult, which checks the
                // permission again.
                startActivityForResult(intent, 101)
            }
        })
        mDeniedPermissionNeverAgainDialog?.setOnCancelListener(object :
            SystemDialog.OnCancelListener {
            override fun onCancel() {
                // Cancelling leaves the retry button visible, so the user can still grant the
                // permission later.
                permission_bt.visibility = View.VISIBLE
                refreshLayout.visibility = View.GONE
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.permission_bt -> checkReadContactsPermission()
        }
    }

    // Requests page mPage unless the phoneFriendList observer has already requested it, and ends
    // the load-more animation at once, without waiting for the result.
    override fun onLoadMore() {
        if (viewModel.phoneFriendList.value?.hasNext != true) {
            viewModel.getPhoneList(mActivity, mPage)
        }
        refreshLayout.finishLoadMore()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Re-checks after any returning activity, whatever the request or result code, so a grant
        // made in settings starts loading.
        checkReadContactsPermission()
    }

    fun findUser(content: String) {
        // An empty query restores the full list by handing mPhoneList itself to the adapter.
        // Load-more follows the last page's hasNext, and stays unchanged if no page has arrived.
        if (TextUtils.isEmpty(content)) {
            mPhoneAdapter.setKeyWord(null)
            mPhoneAdapter.setNewInstance(mPhoneList)
            if (viewModel.phoneFriendList.value != null) {
                if (!viewModel.phoneFriendList.value!!.hasNext) {
                    refreshLayout.setEnableLoadMore(false)
                } else {
                    refreshLayout.setEnableLoadMore(true)
                }
            }
        } else {
            // Load-more is off while filtering, so new pages do not get mixed into a filtered
            // view. The observer runs findUser again when they arrive.
            refreshLayout.setEnableLoadMore(false)
            val mFilterList: MutableList<ServicePhoneFriend> = ArrayList()
            for (servicePhoneFriend in mPhoneList) {
                // A contact is matched by remark name first and by nickname only if the remark
                // does not match, so each contact is added at most once. contains is
                // case-sensitive, so "an" matches "Jane" but not "ANNA".
                if (servicePhoneFriend.remarkName != null) {
                    if (servicePhoneFriend.remarkName.contains(content)) {
                        mFilterList.add(servicePhoneFriend)
                    } else {
                        if (servicePhoneFriend.nickName != null) {
                            if (servicePhoneFriend.nickName.contains(content)) {
                                mFilterList.add(servicePhoneFriend)
                            }
                        }
                    }
                } else {
                    if (servicePhoneFriend.nickName != null) {
                        if (servicePhoneFriend.nickName.contains(content)) {
                            mFilterList.add(servicePhoneFriend)
                        }
                    }
                }
            }
            // The keyword is passed to the adapter together with the filtered copy. mPhoneList
            // itself is left untouched.
            mPhoneAdapter.setKeyWord(content)
            mPhoneAdapter.setNewInstance(mFilterList)
        }
    }

}
