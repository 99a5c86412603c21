/*
 * A top-anchored dialog that shows one permission explanation chosen from EContent. The
 * constructor inflates the layout, sizes the window and sets up dismissal, and setContentEnum
 * fills in the text.
 */
package com.eldanor.lib_util.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.eldanor.lib_util.R

/**
 * 顶部权限说明弹框
 */
class PermissionTopTipDialog(context: Context) : Dialog(context,R.style.commonDialogStyle) {

    private var mTvContent :  TextView? = null

    init {
        setContentView(R.layout.dialog_permission_top_tip)
        mTvContent = findViewById(R.id.tv_content)

        window?.setGravity(Gravity.TOP)
        val size = Point()
        window?.windowManager?.defaultDisplay?.getSize(size)
        // The width is 95% of the screen width, e.g. 1080px gives 1026px, and the height follows
        // the content.
        val width = size.x * 0.95f
        window?.setLayout(width.toInt(),WindowManager.LayoutParams.WRAP_CONTENT)
        // Outside taps are ignored and Back still cancels, while a tap anywhere on the root view
        // dismisses.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        findViewById<ViewGroup>(R.id.permission_root)?.setOnClickListener {
            dismiss()
        }
    }

    enum class EContent(val title: String,val content: String){
        FILE("文件存储","开启访问文件存储等权限用于展示，发送，分享，保存等，更好的提供功能体验"),
        LOCATION("定位","获取您的当前位置用于展示对应的商品、店铺、服务、位置信息等，更好的提供功能体验")
    }

    fun setContentEnum(content: EContent){
        mTvContent?.text = content.content
    }
}
