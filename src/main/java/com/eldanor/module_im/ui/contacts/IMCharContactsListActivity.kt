/*
 * Runs a contact picker that returns the checked members to the caller, with a cap on how many may
 * be checked. Taps on rows flip each item's checkedStatus, and every tap recounts the checked
 * items to refresh the right button and enforce maxCount. The right button then either passes the
 * click to the base class, for types in DONE_HERE, or collects the checked items as the activity
 * result.
 */
package com.eldanor.module_im.ui.contacts

import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import com.eldanor.framework.utils.YGToast
import com.eldanor.module_im.R
import com.eldanor.module_im.adapter.GroupSelectedAdapter
import com.eldanor.module_im.databinding.ActivityContactsListBinding
import com.eldanor.module_im.entity.GroupUserListItem
import io.rong.imkit.mention.RongMentionManager
import io.rong.imlib.model.UserInfo
import java.io.Serializable

@Route(path = "/im/contactsList")
class IMCharContactsListActivity : ContactsListActivity() {
    var maxCount = 9
    override fun initData() {
        // The "maxCount" extra falls back to 9. It is read before super.initData() so the limit is
        // in place before the base setup runs.
        maxCount = intent.getIntExtra("maxCount", 9)
        super.initData()
    }

    override fun setAdapterOnClick() {
        mGroupSelectedAdapter.setOnClickListener(object : GroupSelectedAdapter.OnClickListener {
            override fun onClick(item: GroupUserListItem, position: Int) {
                // Only statuses 0 and 1 toggle; any other status is left as it is but still goes
                // through the count below.
                if (item.checkedStatus == 0){
                    item.checkedStatus = 1
                } else if (item.checkedStatus == 1){
                    item.checkedStatus = 0
                }
                // The count comes from a full scan of the adapter data, not a running total.
                var count = 0
                for (i in 0 until mGroupSelectedAdapter.data.size){
                    if (mGroupSelectedAdapter.data[i].checkedStatus == 1){
                        count++
                    }
                }
                mGroupSelectedAdapter.notifyItemChanged(position)
                inflaterEnableRightButtonCount(count)
                // Going over the limit undoes the tap. With maxCount 9, checking a tenth item
                // gives count 10: the toast shows, the item is unchecked, and the button is set to
                // 9.
                if (count > maxCount){
                    YGToast.showToast(this@IMCharContactsListActivity, "最多选择${maxCount}人")
                    if (item.checkedStatus == 1){
                        item.checkedStatus = 0
                    }
                    mGroupSelectedAdapter.notifyItemChanged(position)
                    inflaterEnableRightButtonCount(count - 1)
                }
            }
        })
    }

    override fun onClick(v: View?) {
        // For types in DONE_HERE the base class handles every click, including the right button.
        if (type in DONE_HERE) return super.onClick(v)
        if (v?.id == R.id.txt_right_title) {
            try {
                val pickList: MutableList<GroupUserListItem> = arrayListOf()
                for (item in mGroupSelectedAdapter.data){
                    if (item.checkedStatus == 1) pickList.add(item)
                }
                // With nothing checked the screen stays open. Otherwise it returns result code 111
                // with the picks under "userList"; picks for an @ go to the input through RongMentionManager
                // (a member without a portrait is mentioned without one).
                if (pickList.size > 0) {
                    if (type == ContactsEnum.SELECT_MENTIONED_MEMBER) pickList.map {
                        UserInfo(it.userId, it.nickName, if (it.portraitUri.isNullOrEmpty()) null else Uri.parse(it.portraitUri))
                    }.forEach { RongMentionManager.getInstance().mentionMember(it) }
                    val intent = Intent()
                    intent.putExtra("userList", pickList as Serializable)
                    setResult(111, intent)
                    finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                YGToast.showToast(this, "操作失败")
            }
        }
    }
}
