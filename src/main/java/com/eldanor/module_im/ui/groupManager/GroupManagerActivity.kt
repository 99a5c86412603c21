/*
 * Shows one of three per-group member lists (group managers, permanently muted members, members
 * barred from adding friends) as a grid, chosen by the GroupManagerEnum passed in the launch
 * extras. initData reads type, groupId and the parcelable GroupInfo from the extras and subscribes
 * to the view model's list. loadData then sets the header text and image for that type and asks
 * the view model to fetch. Each emitted list gets an add tile and, when members exist, a remove
 * tile. Tapping a tile routes to the contacts list with a matching ContactsEnum, while tapping a
 * member opens their profile. Any of three event-bus codes triggers a refetch with the same
 * groupId and type.
 */
package com.eldanor.module_im.ui.groupManager

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.module_im.R
import com.eldanor.module_im.adapter.GroupNumberAdapter
import com.eldanor.module_im.databinding.ActivityGroupManagerBinding
import com.eldanor.module_im.entity.GroupInfo
import com.eldanor.module_im.entity.GroupUserListItem
import com.eldanor.module_im.ui.contacts.ContactsEnum
import com.eldanor.router.YGRouterManager
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 群管理人员
 */
@Route(path = "/im/groupManager")
class GroupManagerActivity : BaseActivity<GroupManagerViewModel, ActivityGroupManagerBinding>() {
    /**
     * Read from the "groupId" extra and passed to the fetch and to every contacts-list route;
     * stays null when the extra is absent.
     */
    var groupId: String? = null
    /**
     * Optional group details from the "data" extra, forwarded to the contacts list only when
     * present.
     */
    var groupInfo: GroupInfo? = null
    /**
     * Decides the header, which members the view model keeps, and which ContactsEnum each tile
     * sends; when null, nothing is fetched and tile taps do nothing.
     */
    var type: GroupManagerEnum? = null
    private val mGroupNumberAdapter: GroupNumberAdapter by lazy {
        GroupNumberAdapter()
    }
    val userIdList: MutableList<GroupUserListItem> by lazy {
        arrayListOf()
    }

    override fun layoutId(): Int {
        return R.layout.activity_group_manager
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Five-column grid; the add and remove tiles are appended after the members, so they come
        // last.
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(this,5)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mGroupNumberAdapter
    }

    override fun initData() {
        // Default title, which loadData replaces with the title for the type.
        setToolBar("群管理员", true)
        mToolbar?.setBgColor(R.color.color_ed)
        StatusBarUtil.setColorNoTranslucent(
            this,
            ContextCompat.getColor(this, R.color.color_ed)
        )
        StatusBarUtil.setLightMode(this)
        // loadData depends on type and groupId being set here; without the "type" extra the screen
        // shows no header and never loads.
        val bundle = intent?.extras
        if (bundle != null) {
            // Null when the extra is missing; a non-null value of another type would make this
            // cast throw.
            type = bundle.getSerializable("type") as GroupManagerEnum?
            if (bundle.containsKey("groupId")) {
                groupId = bundle.getString("groupId")
            }
            if (bundle.containsKey("data")) {
                groupInfo = bundle.getParcelable("data")
            }
        }

        viewModel.groupUserList.observe(this) {
            // The cast works because the view model posts an ArrayList. The list is changed in
            // place, so the LiveData's stored value also holds the tiles.
            val list: MutableList<GroupUserListItem> = it as MutableList<GroupUserListItem>
            // Stripping existing tiles first means a list that already holds them ends up with
            // just one of each.
            list.removeAll { item -> item.userId == "-1" || item.userId == "-2" }
            // "-1" and "-2" are placeholder items for the add and remove buttons
            list.add(GroupUserListItem("", "", "", "", "", 0, -1, "-1", -1))
            // The add tile alone makes the size 1, so the remove tile appears only when at least
            // one real member is present. An empty result shows just the add tile; three members
            // show five tiles.
            if (list.size > 1){
                list.add(GroupUserListItem("", "", "", "", "", 0, -1, "-2", -1))
            }
            mGroupNumberAdapter.setNewInstance(list)

            // Set inside the observer, so it is set again on each emission; type, groupId and
            // groupInfo are read when a tile is tapped.
            mGroupNumberAdapter.setOnCallListener(object :
                GroupNumberAdapter.OnCallListener {
                override fun onUserInfo(item: GroupUserListItem) {
                    userIdList.clear()
                    if (item.userId == "-1") {
                        // Checked against the LiveData's current value, which is the same list
                        // object the observer added tiles to.
                        viewModel.groupUserList.value?.let {
                            if (it.isNotEmpty()) {
                                when (type) {
                                    // The three add branches differ only in the ContactsEnum put
                                    // under "type". groupId is put even when null; groupInfo is
                                    // put only when present.
                                    GroupManagerEnum.OPERATION_GROUP_MANAGER -> {
                                        val bundle = Bundle()
                                        bundle.putSerializable(
                                            "type",
                                            ContactsEnum.ADD_GROUP_MANAGER
                                        )
                                        bundle.putString("groupId", groupId)
                                        if (groupInfo != null) {
                                            bundle.putParcelable("data", groupInfo)
                                        }
                                        YGRouterManager.getInstance(mActivity).navigateUrl(
                                            "/im/contactsList",
                                            bundle
                                        )
                                    }
                                    GroupManagerEnum.OPERATION_BANNED_OBJECT -> {
                                        val bundle = Bundle()
                                        bundle.putSerializable(
                                            "type",
                                            ContactsEnum.ADD_BANNED_OBJECT
                                        )
                                        bundle.putString("groupId", groupId)
                                        if (groupInfo != null) {
                                            bundle.putParcelable("data", groupInfo)
                                        }
                                        YGRouterManager.getInstance(mActivity).navigateUrl(
                                            "/im/contactsList",
                                            bundle
                                        )
                                    }

                                    GroupManagerEnum.OPERATION_BAN_ADD_FRIEND_OBJECT -> {
                                        val bundle = Bundle()
                                        bundle.putSerializable("type", ContactsEnum.ADD_BAN_ADD_FRIEND_OBJECT)
                                        bundle.putString("groupId", groupId)
                                        if (groupInfo != null) {
                                            bundle.putParcelable("data", groupInfo)
                                        }
                                        YGRouterManager.getInstance(mActivity).navigateUrl(
                                            "/im/contactsList",
                                            bundle
                                        )
                                    }

                                    else -> {}
                                }
                            }
                        }
                    } else if (item.userId == "-2") {
                        // Mirrors the add branch, using the DELETE_ variants of ContactsEnum for
                        // the same type.
                        viewModel.groupUserList.value?.let {
                            if (it.isNotEmpty()) {
                                when (type) {
                                    GroupManagerEnum.OPERATION_GROUP_MANAGER -> {
                                        val bundle = Bundle()
                                        bundle.putSerializable(
                                            "type",
                                            ContactsEnum.DELETE_GROUP_MANAGER
                                        )
                                        bundle.putString("groupId", groupId)
                                        if (groupInfo != null) {
                                            bundle.putParcelable("data", groupInfo)
                                        }
                                        YGRouterManager.getInstance(mActivity).navigateUrl(
                                            "/im/contactsList",
                                            bundle
                                        )
                                    }
                                    GroupManagerEnum.OPERATION_BANNED_OBJECT -> {
                                        val bundle = Bundle()
                                        bundle.putSerializable(
                                            "type",
                                            ContactsEnum.DELETE_BANNED_OBJECT
                                        )
                                        bundle.putString("groupId", groupId)
                                        if (groupInfo != null) {
                                            bundle.putParcelable("data", groupInfo)
                                        }
                                        YGRouterManager.getInstance(mActivity).navigateUrl(
                                            "/im/contactsList",
                                            bundle
                                        )
                                    }
                                    GroupManagerEnum.OPERATION_BAN_ADD_FRIEND_OBJECT -> {
                                        val bundle = Bundle()
                                        bundle.putSerializable("type",ContactsEnum.DELETE_BAN_ADD_FRIEND_OBJECT)
                                        bundle.putString("groupId", groupId)
                                        if (groupInfo != null) {
                                            bundle.putParcelable("data", groupInfo)
                                        }
                                        YGRouterManager.getInstance(mActivity).navigateUrl(
                                            "/im/contactsList",
                                            bundle
                                        )
                                    }
                                    else -> {}
                                }
                            }
                        }
                    } else {
                        // Any other tile is a real member, and the item's own groupId, not the
                        // activity field, is sent to the profile screen.
                        val bundle = Bundle()
                        bundle.putString("userId", item.userId)
                        bundle.putString("groupId", item.groupId)
                        YGRouterManager.getInstance(mActivity).navigateUrl("/im/userInfo",bundle)
                    }
                }
            })
        }
    }

    /**
     * Sets the header image, title and description for the type, then fetches; the whole body is
     * skipped when type is null.
     */
    override fun loadData() {
        type?.let {
            when (it) {
                GroupManagerEnum.OPERATION_GROUP_MANAGER -> {
                    setToolBar("群管理员", true)
                    findViewById<ImageView>(R.id.group_manager_img).setImageResource(R.mipmap.ic_im_group_add_manager)
                    findViewById<TextView>(R.id.title_tv).text = "群管理员"
                    findViewById<TextView>(R.id.content_tv).text =
                        "群管理员可以拥有以下能力：\n1. 修改群聊名称、群公告\n2. 删除群成员（群主、群管理员除外）\n3. 设置全员禁言和群内禁加好友\n4. 设置禁加好友对象和永久禁言对象"
                }
                GroupManagerEnum.OPERATION_BANNED_OBJECT -> {
                    setToolBar("设置永久禁言对象", true)
                    findViewById<ImageView>(R.id.group_manager_img).setImageResource(R.mipmap.ic_im_group_banned_object)
                    findViewById<TextView>(R.id.title_tv).text = "永久禁言对象"
                    findViewById<TextView>(R.id.content_tv).text = "在“永久禁言对象”列表中的用户无法在此群聊中发送消息。"
                }
                GroupManagerEnum.OPERATION_BAN_ADD_FRIEND_OBJECT -> {
                    setToolBar("设置禁止加好友对象", true)
                    findViewById<ImageView>(R.id.group_manager_img).setImageResource(R.mipmap.ic_im_group_ban_add_friend)
                    findViewById<TextView>(R.id.title_tv).text = "禁止加好友对象"
                    findViewById<TextView>(R.id.content_tv).text = "在“永久禁止加好友对象”列表中的用户无法在此群聊中添加好友。"
                }
            }
            // Only reached with a non-null type, so the view model always filters by a concrete
            // type from here.
            viewModel.getGroupUserList(groupId, type)
        }
    }

    /**
     * The observer is bound to this activity's lifecycle; run returns the Unit result of observe.
     */
    override fun onLiveBus() = run {
        LiveEventBus
            .get(EventMessage::class.java)
            .observe(this) {
                // Codes 200026, 200027 and 200028 all refetch with the current groupId and type;
                // other codes are ignored.
                when (it.code) {
                    200026 -> {
                        viewModel.getGroupUserList(groupId, type)
                    }
                    200027 -> {
                        viewModel.getGroupUserList(groupId, type)
                    }
                    200028 -> {
                        viewModel.getGroupUserList(groupId, type)
                    }
                }
            }
    }
}
