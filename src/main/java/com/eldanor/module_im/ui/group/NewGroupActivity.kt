/*
 * Asks for a group name and checks it, then opens NewGroupAddUserActivity with that name and the
 * optional "msg" content. This screen stays on the back stack until NewGroupAddUserActivity posts
 * EventMessage 200001 after creating the group. The LiveEventBus observer here receives that event
 * and finishes this activity.
 */
package com.eldanor.module_im.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.YGToast
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ActivityNewGroupBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import io.rong.imlib.model.MessageContent

@Deprecated("")
class NewGroupActivity : BaseActivity<BaseViewModel, ActivityNewGroupBinding>() {
    companion object {
        fun start(context: Context, msg: MessageContent) {
            val intent = Intent(context, NewGroupActivity::class.java)
            intent.putExtra("msg", msg)
            context.startActivity(intent)
        }
    }

    var msg: MessageContent? = null

    override fun layoutId(): Int = R.layout.activity_new_group

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        msg = intent.getParcelableExtra("msg")
        setToolBar("创建群")
        // An empty name is rejected, and so is one shorter than two characters. For example, "A"
        // fails and "AB" passes. The text is not trimmed, so two spaces also count as valid.
        findViewById<Button>(R.id.bt).setOnClickListener {
            val name = findViewById<EditText>(R.id.et).text.toString()
            if (TextUtils.isEmpty(name)) {
                YGToast.showToast(this, "群名称不能为空", Toast.LENGTH_SHORT)
                return@setOnClickListener
            }
            if (name.length < 2) {
               YGToast.showToast(this, "群名称最少两个字符", Toast.LENGTH_SHORT)
                return@setOnClickListener
            }
            //跳到下一步，加成员
            if (msg != null) {
                // Forwards msg only when one came in. The other branch relies on start's default
                // of null.
                NewGroupAddUserActivity.start(this, name, msg!!)
            } else {
                NewGroupAddUserActivity.start(this, name)
            }
        }

        LiveEventBus.get(EventMessage::class.java).observe(this) {
            when (it.code) {
                // Code 200001 is the event that NewGroupAddUserActivity posts after a successful
                // create.
                200001 -> {//创建群成功
                    finish()
                }
            }
        }

    }
}
