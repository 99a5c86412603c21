/*
 * Collects an application to have withdrawals paid to another person's bank card, and hands the
 * filled bean back through the event bus. initData optionally pre-fills the form from an
 * "applyInfo" extra. It then wires view-model LiveData to the area wheel and to a bank lookup.
 * onClick opens the bank picker, the area dialog and the image picker, setting mImgType first so
 * that uploadImage knows which of the five image slots an OSS upload result belongs to. next()
 * validates every field in a fixed order, fills mApplyInfo, posts it and closes the screen.
 */
package com.eldanor.flutter_native.ui.financial

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.FNBankBean
import com.eldanor.flutter_native.bean.FNWithdrawApplyOtherBean
import com.eldanor.flutter_native.databinding.ActivityMineWithdrawApplyOtherBinding
import com.eldanor.flutter_native.util.OCRUtil
import com.eldanor.flutter_native.view.BottomProvinceCityWheelDialog
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.ext.showToast
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.lib_util.DateFormatUtil
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.lib_util.oss.OssResult
import com.eldanor.lib_util.oss.OssUploadUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.router.config.RouterPath
import com.eldanor.widget.ui.ImageShowActivity
import com.eldanor.widget.utils.GlideUtils
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem

/**
 * 申请他人代收
 */
@Route(path = "/mine/apply_other_with_draw/page")
class WithdrawApplyOtherActivity : BaseActivity<FinancialViewModel, ActivityMineWithdrawApplyOtherBinding>() {

    /**
     * Required non-null by next(). It can be set from three places: the restored
     * cardTypeId/cardType in initData, the card lookup observer, or a bank picker result with
     * request code 10.
     */
    private var mBankInfo: FNBankBean? = null
    /**
     * Created in initView before any area data exists. It only gets its lists once the areaAllBean
     * observer in initData delivers them.
     */
    private lateinit var mAreaWheelDialog: BottomProvinceCityWheelDialog
    /**
     * Province and city codes sent with the application. An empty selectedCityCode means no city
     * was chosen, and next() rejects it. Both codes are overwritten by the area dialog, the card
     * lookup and the restored bean.
     */
    private var selectedProvCode: String = ""
    private var selectedCityCode: String = ""
    private var mApplyInfo: FNWithdrawApplyOtherBean? = null
    /**
     * Shared between a click handler and the asynchronous upload callback. If a new pick starts
     * before an earlier upload finishes, that earlier result is routed to the slot of the newer
     * type.
     */
    private var mImgType = 0 //0银行卡 1身份证正面 2身份证背面 3手持身份证正面 4申请表
    /**
     * Uploaded image URLs for slots 1–4. An empty string means the slot has no image, which both
     * onClick and next() test for.
     */
    private var mImgUrl1: String = ""
    private var mImgUrl2: String = ""
    private var mImgUrl3: String = ""
    private var mImgUrl4: String = ""

    override fun layoutId(): Int {
        return R.layout.activity_mine_withdraw_apply_other
    }

    /**
     * Every clickable view routes to this activity's onClick, which tells them apart by comparing
     * v with the view looked up by id.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("申请他人代收")

        findViewById<TextView>(R.id.tv_agree).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_bank_code_t).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_camera).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_bank_type).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_city).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_img1).setOnClickListener(this)
        findViewById<ImageView>(R.id.tv_del1).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_img2).setOnClickListener(this)
        findViewById<ImageView>(R.id.tv_del2).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_img3).setOnClickListener(this)
        findViewById<ImageView>(R.id.tv_del3).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_img4).setOnClickListener(this)
        findViewById<ImageView>(R.id.tv_del4).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_agree_2).setOnClickListener(this)
        findViewById<TextView>(R.id.bt_ok).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_agreement_2).setOnClickListener(this)

        mAreaWheelDialog = BottomProvinceCityWheelDialog(mActivity as Context)

        findViewById<EditText>(R.id.et_bank_code).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

    }

    override fun initData() {

        // The safe cast yields null when the extra is missing or is another type, so the form
        // starts blank and next() creates a new bean.
        mApplyInfo = intent.getSerializableExtra("applyInfo") as? FNWithdrawApplyOtherBean
        if (mApplyInfo != null) {
            // getOrNull leaves a slot empty when the attachments list is shorter. The index order
            // matches the list built in next(): ID front, ID back, handheld ID, application form.
            mImgUrl1 = mApplyInfo!!.attachments?.getOrNull(0) ?: ""
            mImgUrl2 = mApplyInfo!!.attachments?.getOrNull(1) ?: ""
            mImgUrl3 = mApplyInfo!!.attachments?.getOrNull(2) ?: ""
            mImgUrl4 = mApplyInfo!!.attachments?.getOrNull(3) ?: ""
            // A restored slot is shown as filled: the image is loaded, the tip is hidden and the
            // delete icon is shown, exactly as after a fresh upload.
            if (YGUtils.isNotEmpty(mImgUrl1)) {
                GlideUtils.loadImage(mActivity as Context, mImgUrl1, findViewById(R.id.iv_img1))
                findViewById<TextView>(R.id.tv_tip1).visibility = View.GONE
                findViewById<ImageView>(R.id.tv_del1).visibility = View.VISIBLE
            }
            if (YGUtils.isNotEmpty(mImgUrl2)) {
                GlideUtils.loadImage(mActivity as Context, mImgUrl2, findViewById(R.id.iv_img2))
                findViewById<TextView>(R.id.tv_tip2).visibility = View.GONE
                findViewById<ImageView>(R.id.tv_del2).visibility = View.VISIBLE
            }
            if (YGUtils.isNotEmpty(mImgUrl3)) {
                GlideUtils.loadImage(mActivity as Context, mImgUrl3, findViewById(R.id.iv_img3))
                findViewById<TextView>(R.id.tv_tip3).visibility = View.GONE
                findViewById<ImageView>(R.id.tv_del3).visibility = View.VISIBLE
            }
            if (YGUtils.isNotEmpty(mImgUrl4)) {
                GlideUtils.loadImage(mActivity as Context, mImgUrl4, findViewById(R.id.iv_img4))
                findViewById<TextView>(R.id.tv_tip4).visibility = View.GONE
                findViewById<ImageView>(R.id.tv_del4).visibility = View.VISIBLE
            }

            findViewById<EditText>(R.id.et_content).setText(mApplyInfo!!.collReason ?: "")
            findViewById<EditText>(R.id.et_name).setText(mApplyInfo!!.realName ?: "")
            findViewById<EditText>(R.id.et_bank_code).setText(mApplyInfo!!.cardNo ?: "")
            findViewById<TextView>(R.id.tv_bank_type).text = mApplyInfo!!.cardType
            findViewById<TextView>(R.id.tv_city).text = mApplyInfo!!.city
            findViewById<EditText>(R.id.et_phone).setText(mApplyInfo!!.mobile)
            findViewById<EditText>(R.id.et_id_card).setText(mApplyInfo!!.idcardNo ?: "")
            // Restored codes let a saved application pass the city check in next() without
            // reopening the area dialog.
            selectedProvCode = mApplyInfo!!.provinceId ?: ""
            selectedCityCode = mApplyInfo!!.cityId ?: ""
            // A bank is only rebuilt when both id and name were saved. Otherwise mBankInfo stays
            // null, and next() asks the user to pick a bank type.
            if (mBankInfo == null && YGUtils.isNotEmpty(mApplyInfo!!.cardTypeId) && YGUtils.isNotEmpty(mApplyInfo!!.cardType)) {
                if (mBankInfo == null) {
                    mBankInfo = FNBankBean()
                }
                mBankInfo!!.bankCode = mApplyInfo!!.cardTypeId ?: ""
                mBankInfo!!.bankName = mApplyInfo!!.cardType ?: ""
            }
        }

        // Requests the area tree. The observer below feeds it into the wheel dialog when the data
        // arrives.
        viewModel.getAllArea()

        viewModel.areaAllBean.observe(this, Observer {
            if (it != null) {
                mAreaWheelDialog.setData(it)
            }
        })

        viewModel.memberAuthInfoBean.observe(this, Observer {

        })

        // When a card lookup result arrives, it replaces the chosen bank and also the province and
        // city. This discards any area the user picked earlier.
        viewModel.findBankcardInfoByKaHaoBean.observe(this, Observer {
            if (it != null) {
                if (mBankInfo == null) {
                    mBankInfo = FNBankBean()
                }
                mBankInfo!!.bankCode = it.bankCode
                mBankInfo!!.bankName = it.bankName
                findViewById<TextView>(R.id.tv_bank_type).text = it.bankName
                selectedProvCode = it.value
                selectedCityCode = it.city.value
                // The label joins the province and city titles with a space, e.g. "A" and "B" give
                // "A B". This is the same format the area dialog writes.
                findViewById<TextView>(R.id.tv_city).text = it.title + " " + it.city.title
            }
        })

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            findViewById<TextView>(R.id.tv_bank_code_t) -> {
                YGRouterManager.getInstance(mActivity as Context).navigateUrl("/store/member/accounts/bank/picker")
            }

            findViewById<ImageView>(R.id.iv_camera) -> {
                mImgType = 0
                ImagePicker.getInstance().startImageGridActivity(mActivity as Activity, false, 1, false)
            }

            findViewById<TextView>(R.id.tv_bank_type) -> {
                // Passes request code 10 and type 1. onActivityResult only accepts a bank chosen
                // under code 10.
                YGRouterManager(mActivity as Context).navigateUrl("/store/member/accounts/bank/picker",
                        10, Bundle().apply {
                    putInt("type", 1)
                })
            }

            findViewById<TextView>(R.id.tv_city) -> {
                mAreaWheelDialog.setTitle("")
                mAreaWheelDialog.show()
                // The listener is set again on each open. Confirming updates the label and both
                // codes together, so the text and the codes stay consistent.
                mAreaWheelDialog.setOnOkClickListener { province, city ->
                    findViewById<TextView>(R.id.tv_city).text = "$province $city"
                    val (provCode, cityCode) = mAreaWheelDialog.getCodes()
                    selectedProvCode = provCode
                    selectedCityCode = cityCode
                }
            }

            findViewById<TextView>(R.id.bt_ok) -> {
                next()
            }

            findViewById<TextView>(R.id.tv_agree) -> {
                // The label toggles the checkbox, so tapping the text behaves like tapping the
                // box.
                findViewById<CheckBox>(R.id.cb_check).isChecked = !findViewById<CheckBox>(R.id.cb_check).isChecked
            }

            findViewById<TextView>(R.id.tv_agree_2) -> {
                findViewById<CheckBox>(R.id.cb_check_2).isChecked = !findViewById<CheckBox>(R.id.cb_check_2).isChecked
            }

            findViewById<TextView>(R.id.tv_agreement_2) -> {
                YGRouterManager.getInstance(mActivity as Context).navigateUrl(RouterPath.WEB_USER_AGREEMENT)
            }

            findViewById<ImageView>(R.id.iv_img1) -> {
                mImgType = 1
                // An empty slot opens the picker for a single image. A filled slot opens the
                // full-screen viewer instead, so the image can only be replaced after deleting it.
                if (YGUtils.isEmpty(mImgUrl1)) {
                    ImagePicker.getInstance().startImageGridActivity(mActivity as Activity, false, 1, false)
                } else {
                    ImageShowActivity.startActivity(mActivity as Context, arrayListOf(mImgUrl1))
                }
            }

            findViewById<ImageView>(R.id.tv_del1) -> {
                // Clearing the URL resets the slot to the placeholder state. next() will then
                // block until an image is uploaded again.
                mImgUrl1 = ""
                findViewById<ImageView>(R.id.iv_img1).setImageResource(R.drawable.ic_default_square)
                findViewById<TextView>(R.id.tv_tip1).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.tv_del1).visibility = View.GONE
            }

            findViewById<ImageView>(R.id.iv_img2) -> {
                mImgType = 2
                if (YGUtils.isEmpty(mImgUrl2)) {
                    ImagePicker.getInstance().startImageGridActivity(mActivity as Activity, false, 1, false)
                } else {
                    ImageShowActivity.startActivity(mActivity as Context, arrayListOf(mImgUrl2))
                }
            }

            findViewById<ImageView>(R.id.tv_del2) -> {
                mImgUrl2 = ""
                findViewById<ImageView>(R.id.iv_img2).setImageResource(R.drawable.ic_default_square)
                findViewById<TextView>(R.id.tv_tip2).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.tv_del2).visibility = View.GONE
            }

            findViewById<ImageView>(R.id.iv_img3) -> {
                mImgType = 3
                if (YGUtils.isEmpty(mImgUrl3)) {
                    ImagePicker.getInstance().startImageGridActivity(mActivity as Activity, false, 1, false)
                } else {
                    ImageShowActivity.startActivity(mActivity as Context, arrayListOf(mImgUrl3))
                }
            }

            findViewById<ImageView>(R.id.tv_del3) -> {
                mImgUrl3 = ""
                findViewById<ImageView>(R.id.iv_img3).setImageResource(R.drawable.ic_default_square)
                findViewById<TextView>(R.id.tv_tip3).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.tv_del3).visibility = View.GONE
            }

            findViewById<ImageView>(R.id.iv_img4) -> {
                mImgType = 4
                if (YGUtils.isEmpty(mImgUrl4)) {
                    ImagePicker.getInstance().startImageGridActivity(mActivity as Activity, false, 1, false)
                } else {
                    ImageShowActivity.startActivity(mActivity as Context, arrayListOf(mImgUrl4))
                }
            }

            findViewById<ImageView>(R.id.tv_del4) -> {
                mImgUrl4 = ""
                findViewById<ImageView>(R.id.iv_img4).setImageResource(R.drawable.ic_default_square)
                findViewById<TextView>(R.id.tv_tip4).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.tv_del4).visibility = View.GONE
            }

        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or a result without a bankInfo bean, leaves the previous bank choice
        // in place.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            val bankInfo = data?.getSerializableExtra("bankInfo") as? FNBankBean
            if (bankInfo != null) {
                findViewById<TextView>(R.id.tv_bank_type).text = bankInfo.bankName
                mBankInfo = bankInfo
            }
        }
        // Results with request code 9999 are handled as image picks whatever the resultCode is.
        // Missing data gives null images, and then nothing happens.
        if (requestCode == 9999) {
            val images = data?.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>?
            if (images != null && images.size > 0) {
                // Only the first item is used, which fits the single-image limit passed when the
                // picker is started.
                val path = images[0].path
                LogUtil.i("选择的图片是：$path")
                uploadImage(path)
            }
        }
    }

    private fun uploadImage(path: String) {
        // The loading dialog is dismissed in each success branch and on failure. For type 0 it is
        // dismissed only when the OCR callback runs.
        showLoadDialog("")

        // The upload runs first, and only its returned URL is used. The local path is never
        // stored.
        OssUploadUtil.ossUpload(path, "yeahgo-user", object : OssResult {
            override fun onSuccess(fileUrl: String) {

                when (mImgType) {
                    // For the bank card image, the uploaded URL is not kept in any slot. Only the
                    // OCR-recognised card number is written into the card field, where it can
                    // still be edited.
                    0 -> {
                        // 开启银行卡识别及自动填充功能
                        OCRUtil.startExecuteBankcardIdentify(fileUrl) { cardNo: String? ->
                            dismissLoadDialog()
                            findViewById<EditText>(R.id.et_bank_code).setText(cardNo)
                        }
                    }
                    1 -> {
                        dismissLoadDialog()
                        mImgUrl1 = fileUrl
                        GlideUtils.loadImage(mActivity as Context, fileUrl, findViewById(R.id.iv_img1))
                        findViewById<TextView>(R.id.tv_tip1).visibility = View.GONE
                        findViewById<ImageView>(R.id.tv_del1).visibility = View.VISIBLE
                    }
                    2 -> {
                        dismissLoadDialog()
                        mImgUrl2 = fileUrl
                        GlideUtils.loadImage(mActivity as Context, fileUrl, findViewById(R.id.iv_img2))
                        findViewById<TextView>(R.id.tv_tip2).visibility = View.GONE
                        findViewById<ImageView>(R.id.tv_del2).visibility = View.VISIBLE
                    }
                    3 -> {
                        dismissLoadDialog()
                        mImgUrl3 = fileUrl
                        GlideUtils.loadImage(mActivity as Context, fileUrl, findViewById(R.id.iv_img3))
                        findViewById<TextView>(R.id.tv_tip3).visibility = View.GONE
                        findViewById<ImageView>(R.id.tv_del3).visibility = View.VISIBLE
                    }
                    4 -> {
                        dismissLoadDialog()
                        mImgUrl4 = fileUrl
                        GlideUtils.loadImage(mActivity as Context, fileUrl, findViewById(R.id.iv_img4))
                        findViewById<TextView>(R.id.tv_tip4).visibility = View.GONE
                        findViewById<ImageView>(R.id.tv_del4).visibility = View.VISIBLE
                    }
                }

            }

            // On failure the slot keeps its previous URL and view state, so the user can simply
            // pick again.
            override fun onFailed(errorCode: Int, errorMessage: String) {
                this@WithdrawApplyOtherActivity.showToast("图片上传失败，请重新上传")
                dismissLoadDialog()
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {
            }
        }, false)
    }

    /**
     * Checks run in a fixed order. The first failure shows a toast and returns, so only one
     * problem is reported per tap. Several messages reuse the input's hint text.
     */
    private fun next() {
        val content = findViewById<EditText>(R.id.et_content).text.toString().trim()
        val bankCode = findViewById<EditText>(R.id.et_bank_code).text.toString().trim()
        val phone = findViewById<EditText>(R.id.et_phone).text.toString().trim()
        val strName = findViewById<EditText>(R.id.et_name).text.toString().trim()
        val strIdCard = findViewById<EditText>(R.id.et_id_card).text.toString().trim()

        if (YGUtils.isEmpty(content)) {
            this.showToast("请输入代收原因")
            return
        } else if (!findViewById<CheckBox>(R.id.cb_check).isChecked) {
            this.showToast("请先同意将收益提现都打款到以下银行卡账号")
            return
        } else if (YGUtils.isEmpty(strName)) {
            this.showToast(findViewById<EditText>(R.id.et_name).hint)
            return
        } else if (YGUtils.isEmpty(strIdCard)) {
            this.showToast(findViewById<EditText>(R.id.et_id_card).hint)
            return
        } else if (YGUtils.isEmpty(bankCode)) {
            this.showToast(findViewById<EditText>(R.id.et_bank_code).hint)
            return
        } else if (mBankInfo == null) {
            this.showToast(findViewById<TextView>(R.id.tv_bank_type).hint)
            return
        } else if (YGUtils.isEmpty(selectedCityCode)) {
            this.showToast(findViewById<TextView>(R.id.tv_city).hint)
            return
        } else if (YGUtils.isEmpty(phone)) {
            this.showToast(findViewById<EditText>(R.id.et_phone).hint)
            return
        } else if (!YGUtils.phoneNumber(phone)) {
            this.showToast("手机号格式错误")
            return
        } else if (YGUtils.isEmpty(mImgUrl1)) {
            this.showToast("请上传身份证正面照")
            return
        } else if (YGUtils.isEmpty(mImgUrl2)) {
            this.showToast("请上传身份证背面照")
            return
        } else if (YGUtils.isEmpty(mImgUrl3)) {
            this.showToast("请上传手持身份证正面照")
            return
        } else if (YGUtils.isEmpty(mImgUrl4)) {
            this.showToast("请上传申请表")
            return
        } else if (!findViewById<CheckBox>(R.id.cb_check_2).isChecked) {
            this.showToast("请先阅读并同意用户协议")
            return
        }

        // A restored bean is reused, so any of its fields not assigned below keep their incoming
        // values.
        if (mApplyInfo == null) {
            mApplyInfo = FNWithdrawApplyOtherBean()
        }
        mApplyInfo!!.realName = strName
        mApplyInfo!!.cardNo = bankCode
        mApplyInfo!!.cardType = mBankInfo!!.bankName
        mApplyInfo!!.city = findViewById<TextView>(R.id.tv_city).text.toString()
        mApplyInfo!!.mobile = phone
        // Written in the same slot order that initData reads back, so a re-edited application
        // restores each image into the same slot.
        mApplyInfo!!.attachments = arrayListOf(mImgUrl1, mImgUrl2, mImgUrl3, mImgUrl4)
        mApplyInfo!!.collReason = content
        mApplyInfo!!.cardTypeId = mBankInfo!!.bankCode
        mApplyInfo!!.provinceId = selectedProvCode
        mApplyInfo!!.cityId = selectedCityCode
        // The agreement time is the moment of submission, formatted by DateFormatUtil.
        mApplyInfo!!.agreeTime = DateFormatUtil.forString(System.currentTimeMillis())
        mApplyInfo!!.idcardNo = strIdCard

        // The bean is handed to whatever subscribes to event 300037. This screen makes no request
        // itself, and closing it right after means nothing here waits for a reply.
        LiveEventBusUtil.post(EventMessage(300037, obj = mApplyInfo!!))

        finish()
    }
}
