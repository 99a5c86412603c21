/*
 * Handles friend and group-member actions for the IM screens. Each request packs its parameters
 * into a string-keyed map, passes them through getBody and sends them through service inside a
 * launcher inherited from IMChatViewMode. The launcher's second lambda posts to a MutableLiveData
 * that views observe: actions post true, while list and info queries post the returned data.
 * Several functions share a name with the LiveData they fill, which Kotlin allows because
 * properties and functions are resolved separately.
 */
package com.eldanor.module_im.ui.user

import androidx.lifecycle.MutableLiveData
import com.eldanor.module_im.entity.GroupUserInfo
import com.eldanor.module_im.entity.NewFriendListBean
import com.eldanor.module_im.entity.SearchFriendBean
import com.eldanor.module_im.entity.TalkInfoBean
import com.eldanor.module_im.model.IMChatViewMode

class IMUserViewModel : IMChatViewMode() {

    val searchFriend = MutableLiveData<SearchFriendBean>()

    fun applyAddFriend(remarkName: String, toMemberId: String, msg: String) {
        // The remark is sent under the key name rather than remarkName, next to the other member's
        // toMemberId and the request message.
        val map = hashMapOf<String, Any>("name" to remarkName, "toMemberId" to toMemberId, "msg" to msg)
        launchOnlyResultDialog({
            service.applyAddFriend(getBody(map))
        }, {
            // Posting true again for a repeated request still notifies observers, because LiveData
            // dispatches every setValue, so views should treat it as an event rather than a state.
            applyAddFriend.value = true
        }, isShowDialog = true)
    }

    val applyAddFriend = MutableLiveData<Boolean>()

    fun agreeAddFriend(remarkName: String, toMemberId: String) {
        val map = hashMapOf<String, Any>("name" to remarkName, "toMemberId" to toMemberId)
        launchOnlyResultDialog({
            service.agreeAddFriend(getBody(map))
        }, {
            agreeFriend.value = true
        }, isShowDialog = true)
    }

    val newFriendList = MutableLiveData<NewFriendListBean>()

    fun refuseAddFriend(remarkName: String, toMemberId: String) {
        val map = hashMapOf<String, Any>("name" to remarkName, "toMemberId" to toMemberId)
        launchOnlyResultDialog({
            service.refuseAddFriend(getBody(map))
        }, {
            refuseFriend.value = true
        }, isShowDialog = true)
    }

    val agreeFriend = MutableLiveData<Boolean>()
    val refuseFriend = MutableLiveData<Boolean>()
    val setRemark = MutableLiveData<Boolean>()
    fun setFriendRemark(remarkName: String, toMemberId: String) {
        val map = hashMapOf<String, Any>("name" to remarkName, "toMemberId" to toMemberId)
        launchOnlyResultDialog({
            service.setFriendRemark(getBody(map))
        }, {
            setRemark.value = true
        }, isShowDialog = true)
    }


    /**
     * Paging defaults: newFriendList() asks for page 1 with 20 items, and newFriendList(2) asks
     * for page 2, still with 20 items.
     */
    fun newFriendList(page: Int = 1, size: Int = 20) {
        val map = hashMapOf<String, Any>("page" to page, "size" to size)
        launchOnlyResultDialog({
            service.newFriendList(getBody(map))
        }, {
            // Here newFriendList is the property, not this function, so each page result replaces
            // the previous list instead of appending to it.
            newFriendList.value = it
        }, isShowDialog = true)
    }

    val userInfo = MutableLiveData<GroupUserInfo>()

    /** The user's nickname in group [groupId] set to [name]. */
    val updateNameByGroup = MutableLiveData<Boolean>()
    fun updateNameByGroup(groupId: String, name: String) {
        // Unlike the friend calls, this one does not pass isShowDialog, so it uses the launcher's
        // default.
        launchOnlyResultDialog({
            service.updateNameByGroup(getBody(hashMapOf("groupId" to groupId, "name" to name)))
        }, {
            updateNameByGroup.value = true
        })
    }

    fun getFriendInfo(toMemberId :String){
        val map = hashMapOf<String, Any>("toMemberId" to toMemberId)
        launchOnlyResult({
            service.getFriendInfo(getBody(map))
        }, {
            userInfo.value = it
        })
    }

    val deleteFriend = MutableLiveData<Boolean>()
    fun deleteFriend(userId:String) {
        val map = hashMapOf<String, Any>("toMemberId" to userId)
        launchOnlyResult({
            service.deleteFriend(getBody(map))
        }, {
            deleteFriend.value = true
        }, isShowDialog = false)
    }

    /** 已读群公告 */
    val readGroupNotice = MutableLiveData<Boolean>()
    fun readGroupNotice(groupId: String) {
        val map = hashMapOf<String, Any>("groupId" to groupId)
        launchOnlyResult({
            service.readGroupNotice(getBody(map))
        }, {
            readGroupNotice.value = true
        }, isShowDialog = false)
    }

    val mTalkInfoBean = MutableLiveData<List<TalkInfoBean>>()

    fun getTalkInfo(){
        launchOnlyResult({
            // Sends a literal empty JSON object instead of a map, because this request takes no
            // parameters.
            service.getTalkInfo(getBody("{}"))
        }, {
            mTalkInfoBean.value = it
        }, isShowDialog = false)
    }
}
