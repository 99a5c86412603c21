/*
 * Edits the user's nickname. The field is restricted by an input filter to letters, digits,
 * underscores and CJK punctuation or full-width characters. The toolbar's save action trims the
 * text and requires at least two characters before calling modifyMemberInfo with the current
 * user's id. Whenever modifyMemberInfoBean emits, the screen shows a success toast and closes.
 */
package com.eldanor.flutter_native.ui.user

import android.os.Bundle
import android.text.InputFilter
import android.widget.EditText
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.databinding.ActivityEditNicknameBinding
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.ext.showToast
import com.eldanor.router.service.user.YGUserService

/**
 * 修改昵称页面
 */
@Route(path = "/mine/nickname/edit")
class EditNicknameActivity : BaseActivity<MyInfoViewModel, ActivityEditNicknameBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_edit_nickname
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 设置输入过滤规则
        applyInputFilter(findViewById<EditText>(R.id.et_nickname))
        
        setToolBar("编辑昵称")
        setRightNavigation("保存")
        
        // 设置保存按钮点击事件
        mToolbar?.rightTitle?.setOnClickListener {
            // Because the text is trimmed first, " a " becomes "a" and fails the two-character
            // rule.
            val nickname = findViewById<EditText>(R.id.et_nickname).text.toString().trim()
            if (nickname.isNotEmpty() && nickname.length >= 2) {
                // 调用修改接口
                val userInfo = YGUserService.getUser(mActivity)
                // userInfo may be null, in which case a null id is passed on.
                viewModel.modifyMemberInfo(userInfo?.id, nickname)
            } else {
                showToast("昵称不符合规则")
            }
        }
    }

    override fun initData() {
        val nickname = intent.getStringExtra("nickname")
        nickname?.let {
            findViewById<EditText>(R.id.et_nickname).setText(it)
            // Putting the selection at the text length places the cursor after the prefilled
            // nickname.
            findViewById<EditText>(R.id.et_nickname).setSelection(findViewById<EditText>(R.id.et_nickname).text.length)
        }

        // The emitted value is never read, so any emission, whatever it holds, counts as success.
        viewModel.modifyMemberInfoBean.observe(this, Observer {

            showToast("修改成功")
            finish()

        })
    }
    /**
     * Assigning a new filters array replaces any filters already on the field.
     */
    private fun applyInputFilter(editText: EditText) {
        // 自定义输入过滤器：只允许字母（含汉字）、数字、下划线及中文标点等字符
        val inputFilter = InputFilter { source, start, end, _, _, _ ->
            for (i in start until end) {
                val char = source[i]
                // CJK ideographs already pass Character.isLetterOrDigit, so isChinese only adds
                // the punctuation and width-form blocks.
                if (!Character.isLetterOrDigit(char) && char != '_' && !isChinese(char)) {
                    // Returning an empty string drops the whole inserted range. Pasting "ab!"
                    // inserts nothing at all, not just "ab".
                    return@InputFilter "" // 含不允许的字符时拒绝输入
                }
            }
            null // 允许输入
        }

        // 应用过滤器到 EditText
        editText.filters = arrayOf(inputFilter)
    }

    // 判断字符是否属于中文标点、全角字符等 CJK 相关区块
    private fun isChinese(char: Char): Boolean {
        // Checks the block of a single UTF-16 char, so characters outside the Basic Multilingual
        // Plane are tested by their surrogate halves.
        val ub = Character.UnicodeBlock.of(char)
        return ub == Character.UnicodeBlock.CJK_COMPATIBILITY ||
                ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION ||
                ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS ||
                ub == Character.UnicodeBlock.GENERAL_PUNCTUATION
    }
}
