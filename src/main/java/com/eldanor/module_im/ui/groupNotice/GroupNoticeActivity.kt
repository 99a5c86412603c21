/*
 * Shows, creates or edits the notice of a chat group, depending on whether the incoming GroupInfo
 * already carries a notice and on the viewer's role. initData picks the mode, afterTextChanged
 * restyles the toolbar publish button as the user types, and onClick checks the text and asks the
 * view model to save it. When viewModel.groupNotice emits, the observer writes the result into
 * data, posts it on the event bus, sends a YGGroupNotice message to the group conversation and
 * closes the screen. data, noticeContent, buttonState and rightTitle are the state these callbacks
 * share.
 */
package com.eldanor.module_im.ui.groupNotice

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.DateFormatUtil
import com.eldanor.lib_util.KeyBoardUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ActivityGroupNoticeBinding
import com.eldanor.module_im.entity.GroupInfo
import com.eldanor.module_im.entity.Notice
import com.eldanor.module_im.msg.YGGroupNotice
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.dialog.Common2Dialog

import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

import kotlinx.android.synthetic.main.activity_group_notice.*

@Route(path = "/im/groupNotice")
class GroupNoticeActivity : BaseActivity<GroupNoticeViewModel, ActivityGroupNoticeBinding>(),
    View.OnClickListener, TextWatcher, View.OnTouchListener {
    // Toolbar right-title view, fetched again on every setRightTitle call; stays null until the
    // first such call.
    var rightTitle: TextView? = null
    // Only read in onClick when a notice exists: 0 means the next tap starts editing, 1 means it
    // publishes.
    var buttonState = 0
    // Group passed in under the "data" extra; the observer mutates its notice before posting it.
    var data: GroupInfo? = null
    // Latest text seen by afterTextChanged; the observer publishes this value rather than
    // re-reading the field.
    var noticeContent = ""
    override fun layoutId() = R.layout.activity_group_notice

    override fun initView(savedInstanceState: Bundle?) {
        notice_et.setOnTouchListener(this)
        // Treats a gap of at most 72 dp between the visible frame bottom and the root view height
        // as "keyboard hidden" and then shows tips_tv. Example: root 2000 px with visible bottom
        // 1900 gives a 100 px gap; if 72 dp is 216 px, the tips show. A keyboard top at 1200 gives
        // 800 px, and the tips hide.
        notice_et.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = window.decorView.rootView.height;
            if (screenHeight - rect.bottom <= WindowUtil.dpToPx(this, 72f)) {
                tips_tv.visibility = View.VISIBLE
            } else {
                tips_tv.visibility = View.GONE
            }
        }
    }

    // The title, toolbar colour and status bar are set before any mode-specific title, so the edit
    // title below overrides the default.
    override fun initData() {
        setToolBar("群公告")
        mToolbar?.setBgColor(R.color.color_ed)
        mToolbar?.setRightTitleClickListener(this)
        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.color_ed))
        StatusBarUtil.setLightMode(this)
        data = intent?.extras?.getParcelable("data")
        if (data != null) {
            // With no notice, roles 1 and 2 go straight into composing; any other role just sees a
            // disabled empty field.
            if (data?.notice == null) {
                if (data?.userInfo?.role == 1 || data?.userInfo?.role == 2) {
                    setToolBar("群公告编辑")
                    user_info_layout.visibility = View.GONE
                    setRightTitle(
                        "发布",
                        R.color.color_ccc,
                        R.drawable.shape_ff_r4
                    )
                    // Stays unclickable until afterTextChanged sees non-empty text.
                    rightTitle?.isClickable = false
                    notice_et.isEnabled = true
                    notice_et.requestFocus()
                    KeyBoardUtil.showSoftInput(this, notice_et)
                } else {
                    notice_et.isEnabled = false
                }
            } else {
                // An existing notice is read-only until the edit action is tapped, and only roles
                // 1 and 2 get that action.
                notice_et.isEnabled = false
                if (data?.userInfo?.role == 1) {
                    setRightNavigation("编辑")
                } else if (data?.userInfo?.role == 2) {
                    setRightNavigation("编辑")
                }
                user_info_layout.visibility = View.VISIBLE
                GlideUtils.loadCircleImage(
                    this,
                    data?.notice?.createPortraitUri,
                    user_icon_img,
                    WindowUtil.dpToPx(this, 40f),
                    WindowUtil.dpToPx(this, 40f),
                    R.mipmap.ic_default_circle
                )
                // A null creator name falls back to a placeholder; a null time or body is passed
                // through as is.
                if (data?.notice?.createName != null) {
                    create_name_tv.text = data?.notice?.createName
                } else {
                    create_name_tv.text = "未知用户"
                }
                create_time_tv.text = data?.notice?.createTime
                notice_et.setText(data?.notice?.notice)
            }

        } else {
            Log.e("data-groupInfo", "null")
        }

        // Added after setText above, so loading an existing notice does not fire afterTextChanged,
        // and noticeContent stays empty until the user types.
        notice_et.addTextChangedListener(this)

        // This is the only place that finishes the activity, so the screen stays open until the
        // save reports back. It requires the current user's name and portraitUri to be non-null.
        viewModel.groupNotice.observe(this, {
            //如果没有群公告，添加到groupinfo中
            if (data?.notice == null) {
                if (data != null) {
                    // A new notice is stamped with the current user and time, and its body is
                    // noticeContent.
                    data?.notice = Notice(
                        data?.userInfo?.name!!,
                        data?.userInfo?.portraitUri!!,
                        DateFormatUtil.forString(System.currentTimeMillis()),
                        noticeContent
                    )
                }
            } else {
                //有群公告，修改
                data?.notice?.createName = data?.userInfo?.name!!
                data?.notice?.createPortraitUri = data?.userInfo?.portraitUri!!
                data?.notice?.createTime = DateFormatUtil.forString(System.currentTimeMillis())
                data?.notice?.notice = noticeContent
                // Editing resets isRead so the changed notice counts as unread again.
                data?.notice?.isRead = false
            }
            // The whole updated GroupInfo is posted under event code 300000.
            LiveEventBusUtil.post(
                EventMessage(
                    300000,
                    obj = data
                )
            )
            //发送msg
            val groupNotice = YGGroupNotice()
            // The outgoing message copies the notice fields just updated above, so the broadcast
            // matches what was posted.
            groupNotice.createName = data?.notice!!.createName
            groupNotice.createPortraitUri = data?.notice!!.createPortraitUri
            groupNotice.createTime = data?.notice!!.createTime
            groupNotice.notice = data?.notice!!.notice
            val message =
                Message.obtain(data!!.groupId, Conversation.ConversationType.GROUP, groupNotice)
            IMUtils.sendMsg(message)
            finish()
        })
    }

    // Both length checks reject more than 500 characters with a toast and no request; for example,
    // 501 characters are refused and 500 are sent.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txt_right_title -> {
                val notice = notice_et.text.toString()
                if (data?.notice == null) {
                    if (notice.length > 500) {
                        YGToast.showToast(this, "群公告字数太多，请重新编辑")
                        return
                    }
                    viewModel.noticeUpdate(notice, data?.groupId)
                } else {
                    // On an existing notice the first tap only switches into edit mode; publishing
                    // takes a second tap.
                    if (buttonState == 0) {
                        //点击编辑
                        setRightTitle("发布", R.color.color_ff, R.drawable.shape_e53_r4)
                        setToolBar("群公告")
                        buttonState = 1
                        notice_et.isEnabled = true
                        notice_et.requestFocus()
                        // Puts the cursor at the end of the saved text; this needs the saved
                        // notice body to be non-null.
                        notice_et.setSelection(data?.notice?.notice!!.length)
                        setRightTitle(
                            "发布",
                            R.color.color_ccc,
                            R.drawable.shape_ff_r4
                        )
                        KeyBoardUtil.showSoftInput(this, notice_et)
                    } else {
                        //点击发布
                        if (notice == data?.notice?.notice) {
                            setRightTitle(
                                "发布",
                                R.color.color_ccc,
                                R.drawable.shape_ff_r4
                            )
                            return
                        }
                        // Empty text is confirmed in a dialog before an empty string is sent to
                        // clear the notice.
                        if (notice.isEmpty()) {
                            val deleteMsgDialog = Common2Dialog(this)
                            deleteMsgDialog.setTitleVisibility(View.GONE)
                            deleteMsgDialog.setContent("确定清空群公告？")
                            deleteMsgDialog.getContentTextView()?.setPadding(
                                0,
                                WindowUtil.dpToPx(this, 15f),
                                0,
                                WindowUtil.dpToPx(this, 15f)
                            )
                            deleteMsgDialog.setRightButtonText("清空")
                            deleteMsgDialog.setOnSureListener(object : Common2Dialog.OnSureListener {
                                override fun onSure() {
                                    viewModel.noticeUpdate("", data?.groupId)
                                }

                            })
                            deleteMsgDialog.show()
                        } else {
                            if (notice.length > 500) {
                                YGToast.showToast(this, "群公告字数太多，请重新编辑")
                                return
                            }
                            viewModel.noticeUpdate(notice, data?.groupId)
                        }

                    }
                }
            }
        }
    }

    // While the field has text to scroll, the parent may not intercept touches, so drags scroll
    // the text instead of the page. ACTION_UP hands control back, and returning false lets the
    // EditText still handle the event.
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (view.id == R.id.notice_et) {
            if (canVerticalScroll(notice_et)) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return false
    }

    // Restyles the toolbar's right title and gives it 8 dp vertical margins and 12/4 dp padding.
    // The cast requires RelativeLayout layout params.
    private fun setRightTitle(title: String, colorId: Int, bgId: Int) {
        rightTitle =
            mToolbar?.rightTitle
        rightTitle?.text = title
        rightTitle?.setTextColor(ContextCompat.getColor(this, colorId))
        rightTitle?.setBackgroundResource(bgId)
        val textlp = rightTitle?.layoutParams as RelativeLayout.LayoutParams
        textlp.topMargin = WindowUtil.dpToPx(this, 8f)
        textlp.bottomMargin = WindowUtil.dpToPx(this, 8f)
        rightTitle?.setPadding(
            WindowUtil.dpToPx(this, 12f),
            WindowUtil.dpToPx(this, 4f),
            WindowUtil.dpToPx(this, 12f),
            WindowUtil.dpToPx(this, 4f)
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    // Without a saved notice, non-empty text enables the button and empty text disables it. With a
    // saved notice, only the colour changes: grey when the text equals the saved body, red
    // otherwise. Clickability is left as it was.
    override fun afterTextChanged(s: Editable?) {
        noticeContent = s.toString()
        if (data?.notice == null) {
            if (s!!.isNotEmpty()) {
                setRightTitle("发布", R.color.color_ff, R.drawable.shape_e53_r4)
                rightTitle?.isClickable = true
            } else {
                setRightTitle(
                    "发布",
                    R.color.color_ccc,
                    R.drawable.shape_ff_r4
                )
                rightTitle?.isClickable = false
            }
        } else {
            if (data?.notice?.notice == s.toString()) {
                setRightTitle(
                    "发布",
                    R.color.color_ccc,
                    R.drawable.shape_ff_r4
                )
            } else {
                setRightTitle("发布", R.color.color_ff, R.drawable.shape_e53_r4)
            }
        }
    }

    private fun canVerticalScroll(editText: EditText): Boolean {
        val scrollY = editText.scrollY
        // Scroll range is the text layout height minus the inner height. Example: layout 600, view
        // 400 and paddings 20+20 give an inner height of 360, so the range is 240.
        val scrollRange = editText.layout.height - (editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom)
        //滚动范围不为0 且 (滚动位置 > 0 或 滚动位置 < 最大滚动范围-1)
        return if (scrollRange != 0) scrollY > 0 || scrollY < scrollRange - 1 else false
    }

}
