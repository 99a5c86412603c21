/*
 * Sets up the community module. onCreate keeps the base context, logs the module start and
 * configures the shared ImagePicker instance. The companion's checkLogin puts actions behind a
 * login check.
 */
package com.eldanor.community

import android.content.Context
import com.eldanor.community.ui.activity.releaseDynamic.GlideImageLoader
import com.eldanor.framework.application.IApp
import com.eldanor.framework.logs.YGLog
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.IUserService
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.view.CropImageView

class CommunityApplication : IApp {

    companion object {
        /**
         * Asks the router's user service whether the user is logged in. If not, it opens the login
         * route and returns false, and callers should stop their action on false.
         */
        fun checkLogin(mContext: Context):Boolean {
            val userService =
                YGRouterManager.getInstance(mContext).getService("/login/user") as IUserService
            return if (userService.isLogin(mContext)) {
                true
            } else {
                YGRouterManager.getInstance(mContext).navigateUrl("/login/index")
                return false
            }
        }
    }

    private var mContext: Context? = null

    override fun onCreate(base: Context) {
        mContext = base
        YGLog.w("module_community:Community模块初始化", 3)
        initImagePicker()
    }


    private fun initImagePicker() {
        val imagePicker: ImagePicker = ImagePicker.getInstance()
        imagePicker.setImageLoader(GlideImageLoader())   //设置图片加载器
        imagePicker.setShowCamera(true)  //显示拍照按钮
        // Passing false turns cropping off, so the crop style, crop frame size and output size set
        // below only apply when cropping is on.
        imagePicker.setCrop(false)        //允许裁剪
        imagePicker.setSaveRectangle(true) //是否按矩形区域保存
        imagePicker.setSelectLimit(9)    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE)  //裁剪框的形状
        imagePicker.setFocusWidth(800)   //裁剪框的宽度
        imagePicker.setFocusHeight(800)  //裁剪框的高度
        imagePicker.setOutPutX(1000)//保存文件的宽度
        imagePicker.setOutPutY(1000)//保存文件的高度
    }

    override fun attachBaseContext(base: Context) {

    }

    override fun onTerminate(base: Context) {

    }
}
