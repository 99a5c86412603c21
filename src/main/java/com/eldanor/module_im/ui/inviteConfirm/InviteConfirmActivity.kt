/*
 * Shows one group join request and lets the viewer confirm it: either an invitation of several
 * friends or a single user's application. initData reads the request id from the intent extras and
 * registers three observers on the view model. applyInfo fills one of two layouts, groupUserList
 * disables the button when the people concerned are already members, and applyConfirm posts a
 * group notification and locks the button. loadData requests the info by id, and the button click
 * sends the confirmation for the same id. Whether users is null decides which of the two cases
 * applies throughout.
 */
package com.eldanor.module_im.ui.inviteConfirm

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.adapter.GroupNumberAdapter
import com.eldanor.module_im.databinding.ActivityInviteConfirmBinding
import com.eldanor.module_im.entity.ApplyInfo
import com.eldanor.module_im.entity.GroupUserListItem
import com.eldanor.widget.utils.GlideUtils

import io.rong.imlib.model.Conversation

@Route(path = "/im/inviteConfirm")
class InviteConfirmActivity :
    BaseActivity<InviteConfirmViewModel, ActivityInviteConfirmBinding>(), View.OnClickListener {

    /**
     * Request id taken from the "id" extra; it stays null if the intent carries none.
     */
    var id: String? = null
    val adapter: GroupNumberAdapter by lazy { GroupNumberAdapter() }

    override fun layoutId() = R.layout.activity_invite_confirm

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Button>(R.id.apply_confirm_bt).setOnClickListener(this)
    }

    override fun initData() {
        setToolBar("邀请确认")
        mToolbar?.setBgColor(R.color.color_ed)
        StatusBarUtil.setColorNoTranslucent(
            this,
            ContextCompat.getColor(this, R.color.color_ed)
        )
        StatusBarUtil.setLightMode(this)
        val bundle = intent.extras
        id = bundle?.getString("id")
        viewModel.applyInfo.observe(this) {
            val tip = "验证消息：${it.remark}"
            val spannable = SpannableStringBuilder(tip)
            // Indices 0 to 4 give the first four characters of the prefix the darker colour. The
            // prefix is five characters long, so the colon at index 4 and the remark after it get
            // the lighter colour.
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_333)),
                0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_999)),
                4, tip.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            findViewById<TextView>(R.id.validation_msg_tv).text = spannable
            // 有被邀请用户时为邀请确认，否则为入群申请
            if (it.users != null) {
                findViewById<LinearLayout>(R.id.invite_join_group_layout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.apply_join_group_layout).visibility = View.GONE
                findViewById<RecyclerView>(R.id.invite_list_rv).visibility = View.VISIBLE
                GlideUtils.loadCircleImage(
                    this,
                    it.portraitUri,
                    findViewById(R.id.invite_head_img),
                    WindowUtil.dpToPx(this, 50f),
                    WindowUtil.dpToPx(this, 50f)
                )
                findViewById<TextView>(R.id.invite_name_tv).text = it.name
                // The count comes from the invited users list; for example, three users give
                // 邀请3个朋友进群.
                findViewById<TextView>(R.id.invite_count_tv).text =
                    "邀请${it.users.size}个朋友进群"
                // Five invited avatars per row in the grid.
                findViewById<RecyclerView>(R.id.invite_list_rv).layoutManager =
                    GridLayoutManager(this, 5)
                findViewById<RecyclerView>(R.id.invite_list_rv).adapter = adapter
                adapter.setNewInstance(it.users?.toMutableList())
                // Status 1 shows the request as already confirmed and skips the member check. Any
                // other status labels the button and loads the group's members, so the
                // groupUserList observer can still disable it.
                if (it.status == 1) {
                    disableButton("已确认")
                } else {
                    findViewById<Button>(R.id.apply_confirm_bt).text = "确认邀请"
                    viewModel.getGroupUserList(it.groupId)
                }
            } else {
                findViewById<LinearLayout>(R.id.invite_join_group_layout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.apply_join_group_layout).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.invite_list_rv).visibility = View.GONE
                GlideUtils.loadCircleImage(
                    this,
                    it.portraitUri,
                    findViewById(R.id.apply_head_img),
                    WindowUtil.dpToPx(this, 50f),
                    WindowUtil.dpToPx(this, 50f)
                )
                findViewById<TextView>(R.id.apply_name_tv).text = it.name
                GlideUtils.loadCircleImage(
                    this,
                    it.groupInfo.portraitUri,
                    findViewById(R.id.apply_group_head_img),
                    WindowUtil.dpToPx(this, 50f),
                    WindowUtil.dpToPx(this, 50f)
                )
                findViewById<TextView>(R.id.apply_group_name_tv).text = it.groupInfo.name

                // Same disabled state as disableButton("已确认"), written out inline.
                if (it.status == 1) {
                    findViewById<Button>(R.id.apply_confirm_bt).text = "已确认"
                    findViewById<Button>(R.id.apply_confirm_bt).isEnabled = false
                    findViewById<Button>(R.id.apply_confirm_bt).setBackgroundResource(R.drawable.shape_eee_r4)
                    findViewById<Button>(R.id.apply_confirm_bt).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_ccc
                        )
                    )
                } else {
                    findViewById<Button>(R.id.apply_confirm_bt).text = "确认"
                    viewModel.getGroupUserList(it.groupId)
                }
            }
        }
        // Fires after a confirmation succeeds: it announces the join in the group as a
        // notification message, then disables the button. The button is disabled even when
        // applyInfo is null and nothing is sent.
        viewModel.applyConfirm.observe(this) {
            if (viewModel.applyInfo.value != null) {
                if (viewModel.applyInfo.value?.users != null) {
                    // For inviter name A and three users, this builds "A" 邀请 3位朋友加入了群聊.
                    val notificationMsg =
                        StringBuffer().append("\"${viewModel.applyInfo.value?.name}\"")
                            .append(" 邀请 ")
                            .append("${viewModel.applyInfo.value?.users?.size}位朋友加入了群聊")
                            .toString()

                    IMUtils.sendNotificationMessage(
                        notificationMsg,
                        Conversation.ConversationType.GROUP,
                        viewModel.applyInfo.value!!.groupId
                    )
                } else {
                    // The applicant case names the applicant without quotes.
                    IMUtils.sendNotificationMessage(
                        "${viewModel.applyInfo.value?.name}加入了群聊",
                        Conversation.ConversationType.GROUP,
                        viewModel.applyInfo.value!!.groupId
                    )
                }
            }

            disableButton("已确认")
        }
        // 申请人或被邀请的所有人都已在群里时禁用确认按钮
        viewModel.groupUserList.observe(this) {
            if (viewModel.applyInfo.value != null) {
                if (viewModel.applyInfo.value?.users == null) {
                    // Applicant case: the scan ends by returning from the observer at the first
                    // member whose userId matches the applicant. With no match, the button keeps
                    // its label.
                    it.forEach { data ->
                        if (viewModel.applyInfo.value!!.userId == data.userId) {
                            disableButton("已加入群聊")
                            return@observe
                        }
                    }
                    return@observe
                }
                // Invite case: the button is disabled only if every invited userId is in the
                // member list. For example, invited u1 and u2 with members u1 and u3 leaves it
                // enabled. An empty users list skips the check.
                if (viewModel.applyInfo.value?.users!!.size > 0) {
                    val clist = mutableListOf<String>()
                    val idlist = mutableListOf<String>()
                    it.forEach { data ->
                        clist.add(data.userId)
                    }
                    viewModel.applyInfo.value?.users?.forEach { data ->
                        idlist.add(data.userId)
                    }
                    if (clist.containsAll(idlist)) {
                        disableButton("已加入群聊")
                    }
                }
            }

        }
    }

    override fun loadData() {
        // id is only set in initData; if it is null, an empty string is requested.
        viewModel.getApplyInfo(id ?: "")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.apply_confirm_bt -> {
                // Confirms the same id that was loaded; the result arrives through the
                // applyConfirm observer.
                viewModel.getApplyConfirm(id ?: "")
            }
        }
    }

    /**
     * Greys out and disables the confirm button with the given label. Nothing in this class
     * enables it again, so it is a final state for the screen.
     */
    fun disableButton(title: String) {
        findViewById<Button>(R.id.apply_confirm_bt).text = title
        findViewById<Button>(R.id.apply_confirm_bt).isEnabled = false
        findViewById<Button>(R.id.apply_confirm_bt).setBackgroundResource(R.drawable.shape_eee_r4)
        findViewById<Button>(R.id.apply_confirm_bt).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_ccc
            )
        )
    }
}
