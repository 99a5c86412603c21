/*
 * Shows an about screen with two parts: a record-number line that opens a fixed web address when
 * tapped, and a list of rows built at runtime from the view model's about-us records. initView
 * sets the toolbar and the record line. initData requests the records and observes the LiveData,
 * rebuilding the container each time it emits. Tapping a row opens that record's url through the
 * router with an _immersive=0 query parameter appended.
 */
package com.eldanor.flutter_native.ui.setting

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.databinding.ActivityAboutUsBinding
import com.eldanor.framework.base.BaseActivity
import com.eldanor.router.YGRouterManager
import com.eldanor.lib_util.WindowUtil

@Route(path = "/mine/settting/about_yeahgo")
class AboutUsActivity : BaseActivity<AppSettingViewModel, ActivityAboutUsBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_about_us
    }

    /**
     * name is shown after a label in tv_icp, and link is the address opened when that text is
     * tapped.
     */
    var name = "粤ICP备00000000号-00A"
    var link = "https://beian.miit.gov.cn/#/home"
    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("关于示例商城")
        findViewById<TextView>(R.id.tv_icp).text = "ICP备案号：$name"
        //beian.miit.gov.cn
        findViewById<TextView>(R.id.tv_icp).setOnClickListener{
            YGRouterManager.getInstance(mActivity)?.navigateUrl(link)
        }
    }

    override fun initData() {
        viewModel?.getAboutUs()
        viewModel?.aboutUsListBean?.observe(this) {
            // Clearing first means a repeated emission replaces the rows instead of appending
            // duplicates.
            findViewById<LinearLayout>(R.id.container).removeAllViews()
            // A null records list leaves the container empty.
            it.data.records?.forEach { bean ->
                val view = TextView(mActivity)
                val size = LinearLayout.LayoutParams.MATCH_PARENT
                // Each row spans the full width at a fixed 50dp height, with a 1dp top margin
                // separating it from the row above.
                val layoutParams = LinearLayout.LayoutParams(
                    size,
                    WindowUtil.dip2px(mActivity, 50F)
                )
                layoutParams.topMargin = WindowUtil.dip2px(mActivity, 1F)
                view.layoutParams = layoutParams
                view.text = bean.title
                view.setBackgroundResource(R.drawable.selector_item_pressed)
                val rightDrawable = resources.getDrawable(
                    R.mipmap.arrow_right
                )
                //drawable必须定义bounds，否则无法显示
                rightDrawable.setBounds(0,0,rightDrawable.minimumWidth,rightDrawable.minimumHeight)
                view.setCompoundDrawables(null,null,rightDrawable,null)
                val padding = WindowUtil.dip2px(mActivity, 15F)
                view.setPadding(padding,0,padding,0)
                view.gravity = Gravity.CENTER_VERTICAL
                view.setTextColor(ContextCompat.getColor(mActivity,R.color.color_333))
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14F)
                findViewById<LinearLayout>(R.id.container).addView(view)
                view.setOnClickListener {
                    var url = bean.url
                    // For example, "a/b" becomes "a/b?_immersive=0" and "a/b?x=1" becomes
                    // "a/b?x=1&_immersive=0". Because url is a fresh local copy of bean.url on
                    // each click, repeated taps do not stack the parameter.
                    url += if (url.contains('?')) "&_immersive=0" else "?_immersive=0"
                    YGRouterManager.getInstance(mActivity)?.navigateUrl(url)
                }
            }
        }
    }
}
