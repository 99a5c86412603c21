/*
 * Edits either the user's nickname within a group or a remark for another user, depending on which
 * intent extra is present. A non-empty groupId takes priority and switches the labels and hint to
 * group-nickname wording; otherwise userId selects the remark path. The field starts with the
 * current nickname, and the confirm button stays disabled while the text equals it. On a true
 * result from updateNameByGroup or setRemark, the trimmed text is posted on the event bus as
 * EventMessage 200025 or 200029 respectively, and the screen closes.
 */
package com.eldanor.module_im.ui.user

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ActivityChatUserSetRemarkBinding
import com.eldanor.widget.utils.GlideUtils

/**
 * 设置备注或群昵称
 */
@Route(path = "/im/setRemark")
class SetRemarkActivity : BaseActivity<IMUserViewModel, ActivityChatUserSetRemarkBinding>(), View.OnClickListener {
    private var userId: String? = null

    /**
     * 群id
     */
    private var groupId: String? = null

    /**
     * Starting value of the field. The watcher compares edits against it to decide whether confirm
     * is enabled.
     */
    private var nickname: String? = null

    override fun layoutId(): Int {
        return R.layout.activity_chat_user_set_remark
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("")
        findViewById<TextView>(R.id.tv_ok).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_delete).setOnClickListener(this)
    }


    override fun initData() {
        userId = intent.getStringExtra("userId")
        groupId = intent.getStringExtra("groupId")
        val icon = intent.getStringExtra("icon")
        nickname = intent.getStringExtra("nickname")
        // The text is set before the TextWatcher is attached, so this setText does not run the
        // watcher; the initial button state is therefore set explicitly below.
        findViewById<EditText>(R.id.et_remark).setText(nickname)
        findViewById<EditText>(R.id.et_remark).setSelection(findViewById<EditText>(R.id.et_remark).text.length)

        if (!YGUtils.isEmpty(groupId)) {//来自群昵称，需改变文案
            findViewById<TextView>(R.id.tv_title).text = "我在群里的昵称"
            findViewById<TextView>(R.id.tv_desc).text = "昵称更改后，只会在此群内显示，群内成员都可以看见。"
            findViewById<TextView>(R.id.tv_desc).visibility = View.VISIBLE
            findViewById<EditText>(R.id.et_remark).hint = "添加昵称名"
        }

        // A non-empty starting value equals the field's text here, so confirm starts greyed out
        // and unclickable. setOnClickListener makes a view clickable, so this has to come after
        // the listener is attached in initView.
        if (!YGUtils.isEmpty(nickname) && nickname == findViewById<EditText>(R.id.et_remark).text.toString()) {
            findViewById<TextView>(R.id.tv_ok).setBackgroundResource(R.drawable.shape_e53_r8_false)
            findViewById<TextView>(R.id.tv_ok).isClickable = false
        }
        GlideUtils.loadCircleImage(mActivity, icon, findViewById<ImageView>(R.id.iv_head))

        findViewById<EditText>(R.id.et_remark).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // For example, with nickname "Tom", typing "Tom" disables confirm and "Tomm"
                // enables it, and both show the clear icon. Empty text hides the icon and enables
                // confirm, so an empty value can be submitted.
                if (s.length > 0) {
                    if (s.toString() == nickname) {
                        findViewById<TextView>(R.id.tv_ok).setBackgroundResource(R.drawable.shape_e53_r8_false)
                        findViewById<TextView>(R.id.tv_ok).isClickable = false
                    } else {
                        findViewById<TextView>(R.id.tv_ok).setBackgroundResource(R.drawable.shape_e53_r8)
                        findViewById<TextView>(R.id.tv_ok).isClickable = true
                    }
                    findViewById<ImageView>(R.id.iv_delete).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.iv_delete).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.tv_ok).setBackgroundResource(R.drawable.shape_e53_r8)
                    findViewById<TextView>(R.id.tv_ok).isClickable = true
                }
            }
        })

        viewModel.updateNameByGroup.observe(this, Observer {
            if (it != null && it) {
                // The text is re-read from the field when the result arrives, not captured at
                // submit time.
                LiveEventBusUtil.post(EventMessage(200025, findViewById<EditText>(R.id.et_remark).text.toString().trim()))
                finish()
            }
        })

        viewModel.setRemark.observe(this, Observer {
            if (it != null && it) {
                LiveEventBusUtil.post(EventMessage(200029, findViewById<EditText>(R.id.et_remark).text.toString().trim()))
                finish()
            }
        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_ok -> {//确定
                // groupId wins when both extras are present; with neither, the click does nothing.
                if (!YGUtils.isEmpty(groupId)) {//群昵称
                    viewModel.updateNameByGroup(groupId.toString(), findViewById<EditText>(R.id.et_remark).text.toString().trim())
                } else if (!YGUtils.isEmpty(userId)) {//备注
                    viewModel.setFriendRemark(findViewById<EditText>(R.id.et_remark).text.toString().trim(), userId.toString())
                }
            }
            R.id.iv_delete -> {
                // Clearing the text runs the watcher, which hides this icon and re-enables
                // confirm.
                findViewById<EditText>(R.id.et_remark).setText("")
            }
        }
    }
}
