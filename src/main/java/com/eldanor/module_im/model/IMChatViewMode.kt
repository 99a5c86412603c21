package com.eldanor.module_im.model

import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.ErrorModel
import com.eldanor.module_im.ImApiServiceFactory
import com.eldanor.module_im.entity.AddGroup
import com.eldanor.module_im.entity.Friend
import com.eldanor.module_im.entity.GroupInfo
import com.eldanor.module_im.entity.GroupUserInfo
import com.eldanor.module_im.entity.GroupUserListItem
import com.eldanor.module_im.entity.MsgUnread
import com.eldanor.module_im.entity.MyFollow
import com.eldanor.module_im.entity.UserInfo
import okhttp3.RequestBody

/**
 * The chat screens' view model: friends, groups, their members and switches, through IMApiService.
 * A switch sent to the server is read back from its LiveData; a list that is searched keeps the
 * whole list and shows the matching part, with the initials of what it shows in [sideList].
 */
open class IMChatViewMode : BaseViewModel() {

    val service: IMApiService by lazy(ImApiServiceFactory)

    private val groupInfoData = MutableLiveData<GroupInfo>()
    private val groupUserListData = MutableLiveData<List<GroupUserListItem>>()
    private val quitGroupData = MutableLiveData<Boolean>()
    private val dismissGroupData = MutableLiveData<Boolean>()
    private val silentStatus = MutableLiveData<Boolean>()
    private val addFriendStatus = MutableLiveData<Boolean>()
    private val inviteStatus = MutableLiveData<Boolean>()
    private val voiceStatus = MutableLiveData<Boolean>()

    @get:JvmName("groupInfoLiveData")
    val groupInfo: MutableLiveData<GroupInfo> get() = groupInfoData

    @get:JvmName("groupUserListLiveData")
    val groupUserList: MutableLiveData<List<GroupUserListItem>> get() = groupUserListData

    /** The notice to show when the user is no longer in the group (set when the group says so). */
    val removeGroupByMe = MutableLiveData<String>()
    val userList = MutableLiveData<MyFollow>()
    val myGroupList = MutableLiveData<List<GroupInfo>>()
    var sideList: List<String> = ArrayList()
    val addGroup = MutableLiveData<AddGroup>()
    val addGroupUser = MutableLiveData<Boolean>()
    val deleteGroupUser = MutableLiveData<Boolean>()
    val updateGroupName = MutableLiveData<Boolean>()
    val groupUserInfo = MutableLiveData<GroupUserInfo>()
    val userInfoData = MutableLiveData<UserInfo>()
    val msgUnread = MutableLiveData<List<MsgUnread>>()
    private var allFriends: List<Friend> = ArrayList()
    private var allGroups: List<GroupInfo> = ArrayList()

    fun getGroupInfo(): MutableLiveData<GroupInfo> = groupInfoData

    fun getGroupUserList(): MutableLiveData<List<GroupUserListItem>> = groupUserListData

    fun getQuitGroup(): MutableLiveData<Boolean> = quitGroupData

    fun getDismissGroup(): MutableLiveData<Boolean> = dismissGroupData

    fun getSilentStatus(): MutableLiveData<Boolean> = silentStatus

    fun getAddFriendStatus(): MutableLiveData<Boolean> = addFriendStatus

    fun getInviteStatus(): MutableLiveData<Boolean> = inviteStatus

    fun getVoiceStatus(): MutableLiveData<Boolean> = voiceStatus

    private fun group(groupId: String) = getBody(hashMapOf("groupId" to groupId))

    private fun groupSwitch(groupId: String, key: String, status: Int) = getBody(hashMapOf("groupId" to groupId, key to status))

    fun getGroupInfo(groupId: String, isShowDialog: Boolean = false) {
        // Only the server's own answer says so: a failure on the phone (an ErrorModel key) or an expired token (retried) does not.
        launchOnlyResult({ service.getGroupInfo(group(groupId)) }, { groupInfoData.value = it },
            { if (it.code != ErrorModel.TOKEN_EXPIRED && ErrorModel.values().none { e -> e.key == it.code }) removeGroupByMe.value = it.errMsg }, isShowDialog = isShowDialog)
    }

    fun getGroupUserList(groupId: String, isShowDialog: Boolean = false) {
        launchOnlyResult({ service.getGroupUserList(group(groupId)) }, { groupUserListData.value = it }, isShowDialog = isShowDialog)
    }

    fun quitGroup(groupId: String) {
        launchOnlyResultDialog({ service.quitGroup(group(groupId)) }, { quitGroupData.value = true })
    }

    fun dismissGroup(groupId: String) {
        launchOnlyResultDialog({ service.dismissGroup(group(groupId)) }, { dismissGroupData.value = true })
    }

    fun updateGroupSilent(groupId: String, status: Int) {
        launchOnlyResultDialog({ service.updateGroupSilent(groupSwitch(groupId, "status", status)) }, { silentStatus.value = true },
            { silentStatus.value = false })
    }

    fun updateAddFriendStatus(groupId: String, status: Int) {
        launchOnlyResultDialog({ service.updateAddFriendStatus(groupSwitch(groupId, "addFriendStatus", status)) },
            { addFriendStatus.value = true }, { addFriendStatus.value = false })
    }

    fun updateInviteStatus(groupId: String, status: Int) {
        launchOnlyResultDialog({ service.updateInviteStatus(groupSwitch(groupId, "inviteConfirmStatus", status)) },
            { inviteStatus.value = true }, { inviteStatus.value = false })
    }

    fun updateVoiceStatus(groupId: String, status: Int) {
        launchOnlyResultDialog({ service.updateVoiceStatus(groupSwitch(groupId, "voiceForwardStatus", status)) },
            { voiceStatus.value = true }, { voiceStatus.value = false })
    }

    fun addGroup(body: RequestBody, complete: () -> Unit = {}) {
        launchOnlyResultDialog({ service.addGroup(body) }, { addGroup.value = it }, complete = complete)
    }

    fun addGroupUser(body: RequestBody) {
        launchOnlyResultDialog({ service.addGroupUser(body) }, { addGroupUser.value = true })
    }

    fun deleteGroupUser(body: RequestBody) {
        launchOnlyResultDialog({ service.deleteGroupUser(body) }, { deleteGroupUser.value = true })
    }

    fun updateGroupName(body: RequestBody) {
        launchOnlyResultDialog({ service.updateGroupName(body) }, { updateGroupName.value = true })
    }

    fun getGroupUserInfo(groupId: String, userId: String, isShowDialog: Boolean = false) {
        launchOnlyResult({ service.getGroupUserInfo(getBody(hashMapOf("userId" to userId, "groupId" to groupId))) },
            { groupUserInfo.value = it }, isShowDialog = isShowDialog)
    }

    fun getUserInfo(userId: String) {
        launchOnlyResult({ service.getUserInfo(getBody(hashMapOf("id" to userId))) }, { userInfoData.value = it }, isShowDialog = false)
    }

    /** All of the user's friends (one page of up to 1000). */
    fun getUserList() {
        launchOnlyResult({ service.getMyFriendNew(getBody(hashMapOf("page" to 1, "size" to 1000))) }, {
            allFriends = it
            showFriends(it)
        }, isShowDialog = false)
    }

    fun findUser(key: String) {
        showFriends(allFriends.filter { key.isEmpty() || it.nickName.contains(key) || it.name.contains(key) || it.remarkName.contains(key) })
    }

    private fun showFriends(list: List<Friend>) {
        sideList = initials(list.map { it.remarkName.ifEmpty { it.nickName } })
        userList.value = MyFollow().apply { addAll(list) }
    }

    fun getMyGroupList() {
        launchOnlyResult({ service.getMyGroupList(getBody(HashMap<String, Any>())) }, {
            allGroups = it
            showGroups(it)
        }, isShowDialog = false)
    }

    fun findGroup(key: String) {
        showGroups(allGroups.filter { key.isEmpty() || it.name.contains(key) })
    }

    private fun showGroups(list: List<GroupInfo>) {
        sideList = initials(list.map { it.name })
        myGroupList.value = list
    }

    private fun initials(names: List<String>): List<String> =
        names.map { n -> n.firstOrNull()?.uppercaseChar()?.takeIf { it in 'A'..'Z' }?.toString() ?: "#" }.distinct().sorted()

    fun getMsgUnread() {
        launchOnlyResult({ service.getMsgUnread(getBody(HashMap<String, Any>())) }, { msgUnread.value = listOf(it) }, isShowDialog = false)
    }

    /** Marks the interaction messages of one type read (1 likes, 2 follows, 3 comments). */
    fun postMsgRead(type: Int) {
        launchOnlyResult({ service.postMsgRead(getBody(hashMapOf("type" to type))) }, {}, isShowDialog = false)
    }
}
