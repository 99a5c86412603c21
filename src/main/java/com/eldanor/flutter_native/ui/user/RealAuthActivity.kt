/*
 * Collects a member's real name, ID number and photos of both ID card sides, then submits them
 * through the view model; when started with existing member data it shows that data read-only
 * instead. A tap on a card side records the side in mType and opens the image picker.
 * onActivityResult previews the chosen photo and hands it to uploadImage, which uploads it, runs
 * recognition and stores the URL for that side only if recognition returns a result. submit checks
 * the fields and both stored URLs before calling the view model, whose result LiveData, observed
 * in initData, shows a toast and closes the page.
 */
package com.eldanor.flutter_native.ui.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.FNMemberInfoMizBean
import com.eldanor.flutter_native.databinding.ActivityRealAuthBinding
import com.eldanor.flutter_native.util.OCRUtil
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.ext.showToast
import com.eldanor.framework.utils.EnvironmentConfig
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.oss.OssResult
import com.eldanor.lib_util.oss.OssUploadUtil
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.utils.GlideUtils
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 实名认证页面
 */
@Route(path = "/mine/auth/page")
class RealAuthActivity : BaseActivity<MyInfoViewModel, ActivityRealAuthBinding>() {

    /**
     * 0新增 1查看（已有认证信息，不可编辑）
     */
    private var mBizType = 0
    /**
     * Which ID side the current pick targets: 0 front, 1 back. Each upload captures it when it
     * starts, so it decides which URL field receives the result.
     */
    var mType = 0
    /**
     * Each side's URL stays empty until its upload and recognition succeed, and is reset to empty
     * on failure; submit refuses while either is empty.
     */
    var idCardFrontImageUrl = ""
    var idCardBackImageUrl = ""

    override fun layoutId(): Int {
        return R.layout.activity_real_auth
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("实名认证")
        // Guide images for each ID side, built from the current environment's OSS host.
        var imageUrl = EnvironmentConfig.environment.ossHost + "/flutter/storeEntry/ic_store_settled_idcard_front.png"
        GlideUtils.loadImageBackground(mActivity, imageUrl, findViewById(R.id.iv_front))

        imageUrl = EnvironmentConfig.environment.ossHost + "/flutter/storeEntry/ic_store_settled_idcard_back.png"
        GlideUtils.loadImageBackground(mActivity, imageUrl, findViewById(R.id.iv_back))

        // The activity itself is the listener, and onClick dispatches on the view id.
        findViewById<ImageView>(R.id.iv_front).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)

        findViewById<Button>(R.id.bt_ok).setOnClickListener(this)
    }

    override fun initData() {
        // On a submit result, a toast is shown and the page finishes after a 1000 ms delay so the
        // toast can be seen.
        viewModel.insertOrUpdateMemberRealBean.observe(this) {
            this.showToast("提交成功")
            MainScope().launch {
                delay(1000)
                finish()
            }
        }
        // as? yields null when the extra is missing or of another type, which leaves the page in
        // add mode.
        val bean = intent.getSerializableExtra("data") as? FNMemberInfoMizBean
        bean?.let {
            // View mode: both fields are disabled, the submit button is hidden and onClick ignores
            // taps on the card images.
            mBizType = 1

            findViewById<EditText>(R.id.et_real_name).setText(it.realName)
            findViewById<EditText>(R.id.et_real_name).isEnabled = false
            findViewById<EditText>(R.id.et_id_card).setText(bean.idcard)
            findViewById<EditText>(R.id.et_id_card).isEnabled = false

            GlideUtils.loadImageBackground(mActivity, bean.idcardFrontUrl, findViewById(R.id.iv_front))
            GlideUtils.loadImageBackground(mActivity, bean.idcardReverseUrl, findViewById(R.id.iv_back))

            findViewById<Button>(R.id.bt_ok).visibility = View.INVISIBLE
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_front -> {
                if (mBizType == 1) return
                // Set before opening the picker so the later result and upload know which side
                // they belong to.
                mType = 0
                ImagePicker.getInstance()
                    .startImageGridActivity(mActivity as Activity?, true, 1, false)
            }

            R.id.iv_back -> {
                if (mBizType == 1) return
                mType = 1
                ImagePicker.getInstance()
                    .startImageGridActivity(mActivity as Activity?, true, 1, false)
            }

            R.id.bt_ok -> {
                submit()
            }
        }
    }

    private fun submit() {
        // Checks run in order: name, ID presence, ID length, front URL, back URL; the first
        // failure shows its toast and stops. For example, a trimmed 17-character ID passes the
        // presence check but fails the length check.
        if (findViewById<EditText>(R.id.et_real_name).text.trim().toString().length == 0) {
            this.showToast("请输入真实姓名")
            return
        }

        if (findViewById<EditText>(R.id.et_id_card).text.trim().toString().length == 0) {
            this.showToast("请输入身份证号码")
            return
        }

        if (findViewById<EditText>(R.id.et_id_card).text.trim().toString().length != 18) {
            this.showToast("身份证号码格式不正确")
            return
        }

        if(idCardFrontImageUrl.isEmpty()) {
            this.showToast("请先上传身份证正面照片")
            return
        }

        if(idCardBackImageUrl.isEmpty()) {
            this.showToast("请先上传身份证背面照片")
            return
        }
        
        // If no user is returned, user?.id passes null as the member id.
        val user = YGUserService.getUser(mActivity)
        viewModel.insertOrUpdateMemberReal(
            user?.id,
            findViewById<EditText>(R.id.et_real_name).text.trim().toString(),
            findViewById<EditText>(R.id.et_id_card).text.trim().toString(),
            idCardFrontImageUrl,
            idCardBackImageUrl
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 9999 is handled; any other result is ignored.
            9999 -> {
                // Glide加载图片
                val images = data?.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>?
                if (images != null && images.size > 0) {
                    // Only the first selected item is used, even if the picker returns more.
                    val imagePath = images[0].path
                    if (mType == 0) {
                        GlideUtils.loadImage(mActivity, imagePath, findViewById(R.id.iv_front))
                    } else {
                        GlideUtils.loadImage(mActivity, imagePath, findViewById(R.id.iv_back))
                    }
                    // The preview appears right away, but the URL field is only filled later, once
                    // recognition succeeds.
                    uploadImage(imagePath)
                }
            }

            else -> {}
        }
    }

    /**
     * 上传身份证图片至服务端并进行识别
     */
    private fun uploadImage(imagePath: String) {
        // Captured now so that a tap on the other side before the callbacks arrive cannot redirect
        // this result.
        val type = mType
        // Clears this side's stored URL and preview and asks for it again, naming the step that failed.
        fun clearSide(failedStep: String) {
            if (type == 0) {
                idCardFrontImageUrl = ""
                YGToast.showToast(mActivity, "身份证正面${failedStep}失败请重新上传")
                findViewById<ImageView>(R.id.iv_front).setImageDrawable(null)
            } else {
                idCardBackImageUrl = ""
                YGToast.showToast(mActivity, "身份证背面${failedStep}失败请重新上传")
                findViewById<ImageView>(R.id.iv_back).setImageDrawable(null)
            }
        }
        OssUploadUtil.ossUpload(imagePath, "yeahgo-user", object : OssResult {
            override fun onSuccess(fileUrl: String) {
                Log.i(TAG, "==== $fileUrl")
                // Recognition runs on the uploaded URL: a null result clears this side, and any
                // other result stores fileUrl for it.
                OCRUtil.startExecute(fileUrl) {
                    if(it == null) {
                        clearSide("识别")

                    } else {
                        if (type == 0) {
                            idCardFrontImageUrl = fileUrl
                        } else {
                            idCardBackImageUrl = fileUrl
                        }
                    }
                }
            }

            // Upload progress is ignored.
            override fun onProgress(currentSize: Long, totalSize: Long) {
            }

            // An upload failure clears the stored URL and the preview of this side, so it must be
            // uploaded again before submitting.
            override fun onFailed(errorCode: Int, errorMessage: String) {
                // clearSide updates an ImageView and shows a toast, so it is posted to the UI
                // thread.
                runOnUiThread { clearSide("上传") }
            }
        })
    }
}
