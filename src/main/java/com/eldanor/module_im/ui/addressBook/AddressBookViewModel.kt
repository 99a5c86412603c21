package com.eldanor.module_im.ui.addressBook

import android.content.Context
import android.provider.ContactsContract
import androidx.lifecycle.MutableLiveData
import com.eldanor.module_im.entity.InviteUrl
import com.eldanor.module_im.entity.MyFollow
import com.eldanor.module_im.entity.PhoneFriend
import com.eldanor.module_im.entity.PhoneFriendBean
import com.eldanor.module_im.entity.ServicePhoneFriend
import com.eldanor.module_im.entity.ServicePhoneFriendBean
import com.eldanor.module_im.model.IMChatViewMode

/**
 * The address book's view model: the phone's contacts, a page at a time, matched to the app's
 * users; the user's friends; people nearby; the invite link; inviting many at once.
 */
class AddressBookViewModel : IMChatViewMode() {

    /** The page of phone contacts last read, or null when the phone has none. */
    val phoneFriendList = MutableLiveData<PhoneFriendBean?>()
    val servicePhoneFriendList = MutableLiveData<MutableList<ServicePhoneFriend>>()
    val inviteUrl = MutableLiveData<InviteUrl>()
    val friendList = MutableLiveData<MyFollow>()
    val nearByFriendList = MutableLiveData<ServicePhoneFriendBean>()
    val batchInviteFriends = MutableLiveData<Boolean>()

    fun getInviteUrl_2() {
        launchOnlyResult({ service.getInviteUrl() }, { inviteUrl.value = it }, isShowDialog = false)
    }

    /** Reads page [page] (from 1) of the phone's contacts and asks the server which of them use the app. */
    fun getPhoneList(context: Context, page: Int) {
        val all = ArrayList<PhoneFriend>()
        context.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER),
            null, null, null)?.use { c ->
            while (c.moveToNext()) all.add(PhoneFriend(c.getString(0), c.getString(1)?.replace(" ", "")))
        }
        val records = all.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)
        if (records.isEmpty()) {
            if (page == 1) phoneFriendList.value = null
            return
        }
        phoneFriendList.value = PhoneFriendBean(records, all.size > page * PAGE_SIZE)
        launchOnlyResult({ service.getAddressBookList(getBody(hashMapOf("addressList" to records))) },
            { servicePhoneFriendList.value = it.toMutableList() }, isShowDialog = false)
    }

    fun getFriendList_2() {
        launchOnlyResult({ service.getMyFriendNew(getBody(hashMapOf("page" to 1, "size" to 1000))) },
            { friendList.value = it }, isShowDialog = false)
    }

    fun getNearByUserList(latitude: Double?, longitude: Double?, page: Int, size: Int = 20) {
        val map = hashMapOf<String, Any?>("lat" to latitude, "lon" to longitude, "page" to page, "size" to size)
        launchOnlyResult({ service.getMeAroundList(getBody(map)) }, { nearByFriendList.value = it }, isShowDialog = false)
    }

    fun batchInviteFriends(userIds: List<String>, msg: String) {
        launchOnlyResultDialog({ service.batchInviteFriends(getBody(hashMapOf("toMemberIds" to userIds, "msg" to msg))) },
            { batchInviteFriends.value = true })
    }

    companion object {
        private const val PAGE_SIZE = 50
    }
}
