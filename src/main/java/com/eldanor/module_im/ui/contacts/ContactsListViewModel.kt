/*
 * Backs the contacts, group-list and group-member screens: it loads friends, groups or members
 * from the IM API, gives each entry an index title and publishes the sorted list through LiveData.
 * The three list loaders share sideList, and each one clears and rebuilds it, so it holds the
 * letters of whichever load finished last. The group-management calls send a request body, then
 * finish the calling Activity, post a delayed event-bus message and, for some actions, send RongIM
 * group or directional messages.
 */
package com.eldanor.module_im.ui.contacts

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.lib_util.YGDataUtils
import com.eldanor.lib_util.YGUtils
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.entity.AddGroup
import com.eldanor.module_im.entity.Friend
import com.eldanor.module_im.entity.GroupInfo
import com.eldanor.module_im.entity.GroupUserListItem
import com.eldanor.module_im.entity.MyFollow
import com.eldanor.module_im.entity.RespUser
import com.eldanor.module_im.model.IMApiService
import com.eldanor.module_im.msg.YGBanned
import com.eldanor.module_im.util.DataCollections
import com.eldanor.router.service.user.YGUserService
import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.InformationNotificationMessage
import okhttp3.RequestBody

/**
 * Calls that take a Context cast it to Activity and finish it, so callers must pass an Activity.
 */
class ContactsListViewModel : BaseViewModel() {
    /**
     * Delay in milliseconds before each LiveEventBusUtil.postDelay event fires.
     */
    val delay = 150L
    val service by lazy { RetrofitClient.createService(IMApiService::class.java) }
    val header = HashMap<String, Any>()
    /**
     * Distinct index titles from the latest list load, sorted, for the side letter bar; shared by
     * all three loaders.
     */
    val sideList = ArrayList<String>()
    val myGroupList = MutableLiveData<List<GroupInfo>>()
    val friendList = MutableLiveData<MyFollow>()
    val addGroup = MutableLiveData<AddGroup>()
    val groupUserList = MutableLiveData<List<GroupUserListItem>>()
    val applyAddGroup = MutableLiveData<Any>()
    /**
     * Set only by the SELECT_MENTIONED_MEMBER filter, to the current user's role in the loaded
     * group.
     */
    var role = 0

    /**
     * 获取好友列表
     */
    fun getFriendList_2() {
        // Asks for one page of up to 3000 friends, so only that first page is ever loaded.
        val map = hashMapOf<String, Any>(
            "page" to 1,
            "size" to 3000
        )
        val body = getBody(map)
        launchOnlyResult({
            service.getMyFriendNew(
                body
            )
        }, {
            // Maps each title to the last item seen with it; only its keys are used, to collect
            // the distinct titles.
            val hashMap = HashMap<String, Friend>()
            sideList.clear()
            // Title comes from name, then nickName, then "#". An item whose title an earlier item
            // already used gets tag 1. If the titles come out as A, A, B, the second A item is
            // tagged and sideList ends as A, B.
            for (item in it) {
                if (!YGUtils.isEmpty(item.name)) {
                    item.title = YGDataUtils.getLetter(item.name, 1)
                } else if (!YGUtils.isEmpty(item.nickName)) {
                    item.title = YGDataUtils.getLetter(item.nickName, 1)
                } else {
                    item.title = "#"
                }
                if (hashMap[item.title] != null) {
                    item.tag = 1
                }
                hashMap[item.title!!] = item
            }
            for ((letter) in hashMap) {
                sideList.add(letter)
            }
            // The response is sorted in place before it is published, and sideList is sorted to
            // match.
            DataCollections.sort(it)
            sideList.sort()
            friendList.value = it
        })
    }

    /**
     * 获取群列表
     */
    fun getMyGroupList_2() {
        // The group list needs no filter, so the body is an empty JSON object.
        val body = getBody("{}")
        launchOnlyResult({
            service.getMyGroupList(
                body
            )
        }, {
            val hashMap = HashMap<String, GroupInfo>()
            sideList.clear()
            for (item in it) {
                // Groups take their title from name alone, with no nickName or "#" fallback.
                val title = YGDataUtils.getLetter(item.name, 1)
                item.title = title
                if (hashMap[title] != null) {
                    item.tag = 1
                }
                hashMap[title] = item
            }
            for ((letter) in hashMap) {
                sideList.add(letter)
            }
            DataCollections.sortGroups(it)
            sideList.sort()
            myGroupList.value = it
        })
    }

    /**
     * 创建群聊
     */
    fun addGroup(body: RequestBody) {
        launchOnlyResultDialog({
            service.addGroup(
                body
            )
        }, {
            addGroup.value = it
        })
    }

    /**
     * 获取群成员列表
     */
    fun getGroupUserList(
        context: Context,
        groupId: String?,
        filterGroupUser: ContactsEnum? = null,
        groupInfo: GroupInfo? = null
    ) {
        val map = hashMapOf<String, Any?>(
            "groupId" to groupId
        )
        val body = getBody(map)
        launchOnlyResult({
            service.getGroupUserList(
                body
            )
        }, {
            // Members are filtered first, by the requested mode, and only the survivors are titled
            // and indexed. The filters remove through the response's own iterator, so they change
            // the list itself.
            val hashMap = HashMap<String, GroupUserListItem>()
            sideList.clear()
            // 过滤
            when (filterGroupUser) {
                // 添加管理员
                ContactsEnum.ADD_GROUP_MANAGER -> {
                    // Removes only the first member with role 1, then stops.
                    val iterator = it.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (next.role == 1) {
                            iterator.remove()
                            break
                        }
                    }
                }
                // 添加禁言对象
                ContactsEnum.ADD_BANNED_OBJECT,
                // 添加禁止加其他人为好友
                ContactsEnum.ADD_BAN_ADD_FRIEND_OBJECT -> {
                    // Always removes role 1. Role 2 is removed too unless the viewer's own role in
                    // groupInfo is 1; a null groupInfo counts as not 1.
                    val iterator = it.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (next.role == 1 || (next.role == 2 && groupInfo?.userInfo?.role != 1)) {
                            iterator.remove()
                        }
                    }
                }
                // Keeps every member whose role is neither 1 nor 3.
                ContactsEnum.DELETE_GROUP_MANAGER -> {
                    val iterator = it.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (next.role == 1 || next.role == 3) {
                            iterator.remove()
                        }
                    }
                }
                // Removes role 1, and roles 2 or 3 whose status is 0. A role-2 member with status
                // 1 stays, a role-3 member with status 0 goes, and other roles stay whatever their
                // status.
                ContactsEnum.DELETE_BANNED_OBJECT -> {
                    val iterator = it.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (next.role == 1) {
                            iterator.remove()
                        } else if (next.role == 2 && next.status == 0) {
                            iterator.remove()
                        } else if (next.role == 3 && next.status == 0) {
                            iterator.remove()
                        }
                    }
                }
                // Same rule as the banned-object removal above, but tested against addFriendStatus
                // instead of status.
                ContactsEnum.DELETE_BAN_ADD_FRIEND_OBJECT -> {
                    val iterator = it.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (next.role == 1) {
                            iterator.remove()
                        } else if (next.role == 2 && next.addFriendStatus == 0) {
                            iterator.remove()
                        } else if (next.role == 3 && next.addFriendStatus == 0) {
                            iterator.remove()
                        }
                    }
                }
                ContactsEnum.ADD_BANNED_OBJECT,
                ContactsEnum.ADD_BAN_ADD_FRIEND_OBJECT -> {
                    if (groupInfo?.userInfo?.role == 2) {
                        val iterator = it.iterator()
                        while (iterator.hasNext()) {
                            val next = iterator.next()
                            if (next.role == 1 || next.role == 2) {
                                iterator.remove()
                            }
                        }
                    }
                }
                // A viewer with role 1 drops only their own entry. A viewer with role 2 drops
                // every role-1 and role-2 member. Any other viewer role, or a null groupInfo,
                // leaves the list whole.
                ContactsEnum.DELETE_GROUP_MEMBER -> {
                    if (groupInfo?.userInfo?.role == 1) {
                        val iterator = it.iterator()
                        while (iterator.hasNext()) {
                            val next = iterator.next()
                            if (next.userId == groupInfo.userInfo!!.userId) {
                                iterator.remove()
                                break
                            }
                        }
                    } else if (groupInfo?.userInfo?.role == 2) {
                        val iterator = it.iterator()
                        while (iterator.hasNext()) {
                            val next = iterator.next()
                            if (next.role == 1 || next.role == 2) {
                                iterator.remove()
                            }
                        }
                    }
                }
                // Drops the first entry matching the logged-in user and records that entry's role
                // in the role field before removing it.
                ContactsEnum.SELECT_MENTIONED_MEMBER -> {
                    val user = YGUserService.getUser(context)
                    val iterator = it.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (next.userId == user?.id) {
                            role = next.role
                            iterator.remove()
                            break
                        }
                    }
                }
                // Drops the logged-in user's first entry.
                ContactsEnum.AUDIO_VIDEO_CHAT -> {
                    val user = YGUserService.getUser(context)
                    val iterator = it.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (next.userId == user?.id) {
                            iterator.remove()
                            break
                        }
                    }
                }
                // Drops the logged-in user's first entry, the same as the audio/video case.
                ContactsEnum.SELECT_GROUP_OWNER -> {
                    val user = YGUserService.getUser(context)
                    val iterator = it.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (next.userId == user?.id) {
                            iterator.remove()
                            break
                        }
                    }
                }
                else -> {}
            }
            // Same title and tag rules as the friend list: name, then nickName, then "#".
            for (item in it) {
                if (!YGUtils.isEmpty(item.name)) {
                    item.title = YGDataUtils.getLetter(item.name, 1)
                } else if (!YGUtils.isEmpty(item.nickName)) {
                    item.title = YGDataUtils.getLetter(item.nickName, 1)
                } else {
                    item.title = "#"
                }
                if (hashMap[item.title] != null) {
                    item.tag = 1
                }
                hashMap[item.title!!] = item
            }
            for ((letter) in hashMap) {
                sideList.add(letter)
            }
            DataCollections.sortGroupUsers(it)
            sideList.sort()
            groupUserList.value = it
        })
    }

    /**
     * 添加群用户
     */
    fun addGroupUser(
        context: Context,
        groupId: String?,
        friendList: List<RespUser>,
        groupInfo: GroupInfo?,
        currentCount: Int
    ) {
        val map = hashMapOf<String, Any?>(
            "groupId" to groupId,
            "users" to friendList
        )
        val body = getBody(map)
        launchOnlyResultDialog({
            service.addGroupUser(
                body
            )
        }, {
            // 发送加入群聊天通知消息
            val stringBuffer = StringBuffer()
            // Builds the join notice from the viewer's nickname in quotes and the invited count.
            // Inviting 3 friends gives the quoted nickname, " 邀请 ", then "3位朋友加入了群聊".
            stringBuffer.append("\"" + groupInfo?.userInfo?.nickName + "\"")
            stringBuffer.append(" 邀请 ")
            stringBuffer.append(friendList.size.toString() + "位朋友加入了群聊")
            (context as Activity).finish()
            if (groupInfo != null) {
                // Stores the caller's member count on groupInfo before it is sent along with the
                // event.
                groupInfo.userCount = currentCount
                // 只有群管理或群主可以直接进入群聊
                if (!(groupInfo
                        .inviteConfirmStatus == 0 || (groupInfo.userInfo?.role == 1 || groupInfo.userInfo?.role == 2))
                ) {
                    return@launchOnlyResultDialog
                }
                val content = stringBuffer.toString()
                val conversationType = Conversation.ConversationType.GROUP
                // groupId!! throws here if the call was made with a null groupId.
                IMUtils.sendNotificationMessage(content, conversationType, groupId!!)

                // Event 300001 carries the updated groupInfo, so listeners can read the new
                // userCount.
                LiveEventBusUtil.postDelay(EventMessage(300001, "", 0, 0, groupInfo), delay)
            } else {
                val content = stringBuffer.toString()
                val conversationType = Conversation.ConversationType.GROUP
                IMUtils.sendNotificationMessage(content, conversationType, groupId!!)

                // Without groupInfo there is no confirmation check, so the notice always goes out
                // and event 300001 carries no group.
                LiveEventBusUtil.postDelay(EventMessage(300001), delay)
            }
        }, complete = {
            (context as Activity).finish()
        })
    }

    /**
     * 更新群用户角色
     */
    fun updateGroupRole(context: Context, groupId: String?, friendList: List<String>, role: Int) {
        // The same role value is applied to every id in friendList in one request.
        val map = hashMapOf<String, Any?>(
            "groupId" to groupId,
            "userIds" to friendList,
            "role" to role
        )
        val body = getBody(map)
        launchOnlyResultDialog({
            service.updateGroupRole(
                body
            )
        }, {
            (context as Activity).finish()
            // Listeners for event 200026 are notified after the delay, when this Activity has
            // already been told to finish.
            LiveEventBusUtil.postDelay(EventMessage(200026), delay)
        })
    }

    /**
     * 禁言/取消禁言
     */
    fun updateGroupGag(context: Context, groupId: String?, friendList: List<String>, status: Int) {
        // gagExpire is always 0, and status chooses between setting and lifting the gag.
        val map = hashMapOf<String, Any?>(
            "groupId" to groupId,
            "userIds" to friendList,
            "status" to status,
            "gagExpire" to 0
        )
        val body = getBody(map)
        launchOnlyResultDialog({
            service.updateGroupGag(
                body
            )
        }, {
            (context as Activity).finish()
            // Posts event 200027, then tells group members about the change through a YGBanned
            // message.
            LiveEventBusUtil.postDelay(EventMessage(200027), delay)
            // Each id is appended with a trailing comma, then the last character, the final comma,
            // is cut off.
            val bannedMessage = YGBanned()
            for (next in friendList) {
                // 把被禁言的人的ID添加到实体对象里
                bannedMessage.userIds += "$next,"
            }
            val s = bannedMessage.userIds
            bannedMessage.userIds = s.substring(0, s.length - 1)
            // 封装禁言类型。取消禁言：3、设置禁言：1
            if (status == 0) {
                // 取消禁言
                bannedMessage.type = 3
            } else
            // 设置禁言
                bannedMessage.type = 1
            // The YGBanned message is marked type 3 when status is 0 (lifted) and type 1 otherwise
            // (set), then sent into the group conversation for groupId.
            val message = Message.obtain(
                groupId,
                Conversation.ConversationType.GROUP,
                bannedMessage
            )
            IMUtils.sendMsg(message)
        })
    }

    /**
     * 禁止加其他人为好友/取消禁止加其他人为好友
     */
    fun updateUserAddFriendStatus(context: Context, groupId: String?, friendList: List<String>, addFriendStatus: Int) {
        val map = hashMapOf<String, Any?>(
            "groupId" to groupId,
            "userIds" to friendList,
            "addFriendStatus" to addFriendStatus
        )
        val body = getBody(map)
        launchOnlyResultDialog({
            service.updateUserAddFriendStatus(
                body
            )
        }, {
            (context as Activity).finish()
            LiveEventBusUtil.postDelay(EventMessage(200028), delay)
        })
    }

    /**
     * 删除群用户
     */
    fun deleteGroupUser(context: Context, groupId: String?, groupList: List<RespUser>, groupInfo: GroupInfo?) {
        // Collects the removed users' ids twice: as a list for the request body and as an array of
        // recipients for the directional notice.
        val list = ArrayList<String?>()
        val userIds = arrayOfNulls<String>(groupList.size)
        for (i in groupList.indices) {
            list.add(groupList[i].userId)
            userIds[i] = groupList[i].userId
        }
        // 发送移除通知消息
        if (groupId != null) {
            // Runs before the delete request and does not wait for it, so removed users are told
            // they were removed even if the request later fails.
            val informationNotificationMessage = InformationNotificationMessage.obtain(
                "你被\"${groupInfo?.userInfo?.nickName}\"移出了群聊"
            )
            // A directional message only reaches the ids in userIds, so other members never see
            // this notice.
            RongIM.getInstance().sendDirectionalMessage(
                Conversation.ConversationType.GROUP,
                groupId,
                informationNotificationMessage,
                userIds,
                null,
                null,
                object : IRongCallback.ISendMessageCallback {
                    override fun onAttached(message: Message?) {}
                    // Once the notice is sent, a copy of it is deleted from local history after
                    // 1000 ms on the main thread; the result and any error are ignored.
                    override fun onSuccess(message: Message) {
                        Log.e("onSuccess", message.messageId.toString())
                        val messagesIds = intArrayOf(message.messageId)
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                RongIM.getInstance().deleteMessages(messagesIds,
                                    object : RongIMClient.ResultCallback<Boolean>() {
                                        override fun onSuccess(result: Boolean?) {}
                                        override fun onError(errorCode: RongIMClient.ErrorCode) {}
                                    }
                                )
                            }, 1000
                        )
                    }

                    // A failed send is ignored, and the delete request still goes ahead.
                    override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {}
                }
            )
        }
        // The server delete request is built from the same ids.
        val map = hashMapOf<String, Any?>(
            "groupId" to groupId,
            "userIds" to list
        )
        val body = getBody(map)
        launchOnlyResultDialog({
            service.deleteGroupUser(
                body
            )
        }, {
            // After the delete succeeds, each removed user gets a separate directional notice
            // naming them, sent only to the operator in groupInfo.userInfo. The !! throws if that
            // id is missing.
            for (j in groupList.indices) {
                if (groupId != null) {
                    IMUtils.sendDirectionalMessage(
                        groupId, "你将" + "\"" + groupList[j].name + "\"移出了群聊",
                        arrayOf(groupInfo?.userInfo?.userId!!)
                    )
                }
            }

            (context as Activity).finish()
            // Event 300002 goes out after the delay, once the notices have been sent.
            LiveEventBusUtil.postDelay(EventMessage(300002), delay)
        })
    }

    /**
     * 申请加入群
     */
    fun applyAddGroup(groupId: String?, remark: String?, userList: List<RespUser>) {
        // remark travels with the listed users in a single request, and the raw server result is
        // published unchanged.
        val map = hashMapOf<String, Any?>(
            "groupId" to groupId,
            "users" to userList,
            "remark" to remark
        )
        launchOnlyResultDialog({
            service.applyAddGroup(
                getBody(map)
            )
        }, {
            applyAddGroup.value = it
        })
    }

    /**
     *群主转让
     */
    fun transferLeader(context: Context, groupId: String?, groupUserListItem: GroupUserListItem) {
        // Only the new owner's userId is sent; the rest of the member item is used only for the
        // notice.
        val map = hashMapOf<String, Any?>(
            "groupId" to groupId,
            "userId" to groupUserListItem.userId
        )
        launchOnlyResultDialog({
            service.transferLeader(
                getBody(map)
            )
        }, {
            // Announces the new owner by nickname to the whole group conversation, then closes the
            // screen.
            val content = groupUserListItem.nickName + "已成为新的群主"
            IMUtils.sendNotificationMessage(content, Conversation.ConversationType.GROUP, groupId!!)
            (context as Activity).finish()
        })
    }
}
