/*
 * Shows a group reached by scanning a code and lets the current user join it or jump into its
 * chat. initData reads the group id and time stamp from the launch extras and registers observers
 * on the view model's live data, and loadData then requests the group info with those values, so
 * it relies on running after initData. Each group-info result fills the portrait, name and toolbar
 * and then requests the member list. The member-list result sends logged-out users to login and
 * opens the chat for existing members. The join button either sends an application or joins
 * directly, and each of those results closes the screen.
 */
package com.eldanor.module_im.ui.scanJoinGroup

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.WindowUtil
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ActivityScanJoinGroupBinding
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.dialog.WithEditTextDialog
import io.rong.imlib.model.Conversation

@Route(path = "/im/scanJoinGroup")
class ScanJoinGroupActivity : BaseActivity<ScanJoinGroupViewModel, ActivityScanJoinGroupBinding>(),
    View.OnClickListener {

    private var groupId: String? = null
    /**
     * Created once on first tap and reused, so each later tap re-shows the same dialog and
     * replaces its sure listener.
     */
    val dialog: WithEditTextDialog by lazy { WithEditTextDialog(this) }
    private var timeStamp: String? = null
    private val keyGroup = "groupId"
    private val keyTimeStamp = "timeStamp"


    override fun layoutId(): Int {
        return R.layout.activity_scan_join_group
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.add_group_tv).setOnClickListener(this)
    }

    override fun initData() {
        setToolBar("")
        mToolbar?.setBgColor(R.color.color_ed)
        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.color_ed))
        StatusBarUtil.setLightMode(this)

        // The double-bang throws if the activity starts with no extras at all; a missing key only
        // leaves that field null, and the null is passed on to the view model.
        intent.extras!!.let {
            if (it.containsKey(keyGroup)) {
                groupId = it.getString(keyGroup)
            }
            if (it.containsKey(keyTimeStamp)) {
                timeStamp = it.getString(keyTimeStamp)
            }
            viewModel.groupInfo.observe(this) { info ->
                info?.let {
                    GlideUtils.loadRoundImageRadius(
                        this,
                        info.portraitUri,
                        findViewById<ImageView>(R.id.group_img),
                        8,
                        WindowUtil.dpToPx(this, 90f),
                        WindowUtil.dpToPx(this, 90f)
                    )
                    findViewById<TextView>(R.id.group_name).text = info.name
                    setToolBar(info.name)
                }
                // Runs on every group-info emission, including null, so the membership check still
                // happens when the info failed to load.
                viewModel.getGroupUserList(groupId)
            }
            // If the current user is already a member, open the group chat directly
            viewModel.groupUserList.observe(this) { list ->
                val user = YGUserService.getUser(this)
                // The login check waits until the member list arrives, so group info is still
                // fetched for logged-out users.
                if (!YGUserService.isLogin(this)) {
                    YGRouterManager.getInstance(this).navigateUrl("/login/index")
                    finish()
                    return@observe
                }
                list?.let {
                    for (item in list) {
                        if (item.userId == user?.id) {
                            // An existing member whose group info is missing just sees the screen
                            // close, with no chat opened.
                            if (viewModel.groupInfo.value != null) {
                                val info = viewModel.groupInfo.value!!
                                IMUtils.startChat(this, Conversation.ConversationType.GROUP, info.groupId, info.name)
                            }
                            finish()
                            break
                        }
                    }
                }
            }
            // Any emission counts as success: the toast is shown and the screen closes, whatever
            // the emitted value is.
            viewModel.applyAddGroup.observe(this) {
                YGToast.showToast(this, "入群申请提交成功！")
                finish()
            }

            viewModel.addGroupUser.observe(this) {
                if (groupId != null && viewModel.groupInfo.value != null) {
                    val info = viewModel.groupInfo.value!!
                    // Uses the groupId from the extras, while the member path above uses
                    // info.groupId.
                    IMUtils.startChat(this, Conversation.ConversationType.GROUP, groupId!!, info.name)
                    finish()
                }
            }
        }
    }

    override fun loadData() {
        viewModel.getGroupInfo(this, groupId, timeStamp)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.add_group_tv) {
            // Without loaded group info, neither join path can pick between applying and joining,
            // so a failure toast is shown instead.
            if (viewModel.groupInfo.value == null) {
                YGToast.showToast(mActivity, "加入失败")
                return
            }
            viewModel.groupInfo.value?.let {
                // A status of 1 collects a message in the dialog and submits an application; any
                // other value, including null, adds the user directly.
                if (it.inviteConfirmStatus==1){
                    dialog.show()
                    dialog.setOnSureListener(object : WithEditTextDialog.OnSureListener {
                        override fun onSure() {
                            val editTextContent = dialog.getEditTextContent()
                            viewModel.applyAddGroup(groupId, editTextContent)
                        }
                    })
                }else{
                    viewModel.addGroupUser(groupId)
                }

            }
        }
    }
}
