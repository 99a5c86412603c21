/*
 * Collects the details for binding a bank card and hands them to an SMS verification screen. The
 * card number can be typed or read by OCR from an uploaded photo, and the bank, province/city and
 * phone are filled in around it. The view model feeds area data, real-name info and card lookups
 * through LiveData observed in initData. Bank picks come back through onActivityResult with
 * request code 10 and photo picks with 9999. mBankInfo and the selected region codes are shared
 * state that gotoVerifySmsCode checks before navigating, and an EventMessage with code 300034
 * closes the screen.
 */
package com.eldanor.flutter_native.ui.financial

import android.app.Activity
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
import com.eldanor.flutter_native.databinding.ActivityMineAddBankCardBinding
import com.eldanor.flutter_native.util.OCRUtil
import com.eldanor.flutter_native.view.BottomProvinceCityWheelDialog
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.ext.showToast
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.lib_util.oss.OssResult
import com.eldanor.lib_util.oss.OssUploadUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.router.config.RouterPath
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem

@Route(path = "/store/member/accounts/add/bank/card")
class AddBankCardActivity : BaseActivity<FinancialViewModel, ActivityMineAddBankCardBinding>() {

    /**
     * Set either by the card-number lookup observer or by the bank picker result; while null,
     * submitting stops at the bank check.
     */
    private var mBankInfo: FNBankBean? = null
    /**
     * Created in initView; the area observer and the tv_city click both use it, so using it before
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var mAreaWheelDialog: BottomProvinceCityWheelDialog
    /**
     * realName and idCardNo stay empty strings until memberAuthInfoBean delivers a value, and are
     * sent as they are at submit time.
     */
    private var realName = ""
    private var idCardNo = ""
    /**
     * Only the city code's emptiness is checked on submit; the province code is sent without a
     * check.
     */
    private var selectedCityCode = ""
    private var selectedProvCode = ""

    override fun layoutId() :Int{
        return R.layout.activity_mine_add_bank_card
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("")
        // All of these clicks are routed to onClick, which compares the clicked view against each
        // one.
        findViewById<TextView>(R.id.tv_bank_code_t).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_camera).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_bank_type).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_city).setOnClickListener(this)
        findViewById<TextView>(R.id.bt_ok).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_agree).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_agreement).setOnClickListener(this)
        mAreaWheelDialog = BottomProvinceCityWheelDialog(mActivity)
        findViewById<EditText>(R.id.et_bank_code).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val kahao = s.toString().trim()
                // The lookup fires only when the trimmed text is exactly 19 characters, so a
                // 16-digit number never fills the bank or region and they must be chosen by hand.
                // Text set by OCR passes through here too.
                if (kahao.length == 19) {
                    viewModel.findBankcardInfoByKaHao(kahao)
                }
            }
        })
    }

    override fun initData() {
        viewModel.getAllArea() //初始化地址数据，后续显示选择的开户地
        viewModel.getShopApplyInfo()
        viewModel.getMemberAuthInfo() //获取实名认证信息，在后续提交时使用
        viewModel.areaAllBean.observe(this, Observer {
            if(it!=null){
                mAreaWheelDialog.setData(it)
            }
        })
        viewModel.memberAuthInfoBean.observe(this, Observer {
            if (it != null) {
                realName = it.realName
                idCardNo = it.idcard
                // Names shorter than 2 characters leave tv_name untouched. For example, "AB" shows
                // "A**" and "ABC" shows "A**C".
                if (realName.length >= 2) {
                    if (realName.length == 2) {
                        findViewById<TextView>(R.id.tv_name).text = "" + realName[0] + "**"
                    } else {
                        findViewById<TextView>(R.id.tv_name).text = ""+realName[0]+"**"+realName[realName.length-1]
                    }
                }
            }
        })
        viewModel.findBankcardInfoByKaHaoBean.observe(this, Observer {
            if (it != null) {
                // An existing bean is reused, and only its code and name are overwritten, so other
                // fields from a picker result are kept.
                if(mBankInfo==null){
                    mBankInfo = FNBankBean()
                }
                mBankInfo?.bankCode = it.bankCode
                mBankInfo?.bankName = it.bankName
                findViewById<TextView>(R.id.tv_bank_type).text = it.bankName
                // The lookup also replaces any province/city chosen earlier in the wheel dialog.
                selectedProvCode = it.value
                selectedCityCode = it.city.value
                findViewById<TextView>(R.id.tv_city).text = it.title+" "+it.city.title
            }
        })

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            findViewById<TextView>(R.id.tv_bank_code_t) -> {
                YGRouterManager.getInstance(mActivity).navigateUrl("/store/member/accounts/bank/picker")
            }
            findViewById<ImageView>(R.id.iv_camera) -> { //选择图片，上传后调用OCR识别
                ImagePicker.getInstance().startImageGridActivity(mActivity, false, 1, false)
            }
            findViewById<TextView>(R.id.tv_bank_type) -> {
                // Request code 10 is the one onActivityResult handles for the returned bank.
                YGRouterManager(mActivity).navigateUrl("/store/member/accounts/bank/picker",10,
                    Bundle().also { it.putInt("type",1) })
            }
            findViewById<TextView>(R.id.tv_city) -> {
                mAreaWheelDialog.setTitle("")
                mAreaWheelDialog.show()
                // The dialog's getCodes pair is read as province code first and city code second,
                // matching the text shown.
                mAreaWheelDialog.setOnOkClickListener { province, city ->
                    findViewById<TextView>(R.id.tv_city).text = "$province $city"
                    val pair = mAreaWheelDialog.getCodes()
                    selectedProvCode = pair.first
                    selectedCityCode = pair.second
                }
            }
            findViewById<TextView>(R.id.bt_ok) -> {
                gotoVerifySmsCode()
            }
            findViewById<TextView>(R.id.tv_agree) -> {
                val checkBox = findViewById<CheckBox>(R.id.cb_check)
                // Tapping the label flips the checkbox, so it acts like tapping the box.
                checkBox.isChecked = !findViewById<CheckBox>(R.id.cb_check).isChecked
            }
            findViewById<TextView>(R.id.tv_agreement) -> {
                YGRouterManager.getInstance(mActivity).navigateUrl(RouterPath.WEB_USER_AGREEMENT)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful returns with code 10 are used, and the returned bean replaces mBankInfo
        // entirely.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            val bankInfo = data?.getSerializableExtra("bankInfo") as? FNBankBean
            if(bankInfo!=null){
                findViewById<TextView>(R.id.tv_bank_type).text =bankInfo.bankName
                mBankInfo = bankInfo
            }
        }
        //返回值9999表示来自相册等返回
        if (requestCode == 9999) {
            //判断是否选择了照片
            val images = data?.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as? ArrayList<ImageItem>
            // A cancelled pick yields null data or no items, so nothing is uploaded.
            if (images == null || images.size <= 0) {
                //没有选择照片
                return
            }
            //拿到第一张照片的地址
            val path = images[0].path
            // 执行图片上传方法
            LogUtil.i("选择的图片是：$path")
            uploadImage(path)
        }
    }
    /**
     * The loading dialog shown here is dismissed either in the OCR callback or in onFailed, so
     * each path closes it once; progress updates are ignored.
     */
    private fun uploadImage(path:String){
        showLoadDialog("")
        OssUploadUtil.ossUpload(path,"yeahgo-user",object : OssResult{
            override fun onProgress(currentSize: Long, totalSize: Long) {

            }

            override fun onSuccess(fileUrl: String) {
                // Writing the recognized number into et_bank_code fires afterTextChanged, which
                // starts the bank lookup when the result is 19 characters.
                OCRUtil.startExecuteBankcardIdentify(fileUrl) {
                    dismissLoadDialog()
                    if (YGUtils.isNotEmpty(it)) {
                        findViewById<EditText>(R.id.et_bank_code).setText(it)
                        // Moves the cursor to the end of the filled number.
                        findViewById<EditText>(R.id.et_bank_code).setSelection(findViewById<EditText>(R.id.et_bank_code).text.length)
                    } else {
                        this@AddBankCardActivity.showToast("银行卡识别失败,请重新上传")
                    }
                }
            }

            override fun onFailed(errorCode: Int, errorMessage: String) {
                this@AddBankCardActivity.showToast("图片上传失败，请重新上传")
                dismissLoadDialog()
            }
        },false)
    }

    /**
     * Checks run in this order and stop at the first failure: card number, bank, city, empty
     * phone, phone format, agreement. Each missing field shows its own hint as a toast.
     */
    private fun gotoVerifySmsCode() {
        val bankCode = findViewById<EditText>(R.id.et_bank_code).text.toString().trim()
        val phone = findViewById<EditText>(R.id.et_phone).text.toString().trim()
        if (YGUtils.isEmpty(bankCode)) {
            this.showToast(findViewById<EditText>(R.id.et_bank_code).hint)
            return
        }
        if (mBankInfo == null) {
            this.showToast(findViewById<TextView>(R.id.tv_bank_type).hint)
            return
        }
        if (YGUtils.isEmpty(selectedCityCode)) {
            this.showToast(findViewById<TextView>(R.id.tv_city).hint)
            return
        }
        if (YGUtils.isEmpty(phone)) {
            this.showToast(findViewById<EditText>(R.id.et_phone).hint)
            return
        }
        if (!YGUtils.phoneNumber(phone)) {
            this.showToast("手机号格式错误")
            return
        }
        if(!findViewById<CheckBox>(R.id.cb_check).isChecked){
            this.showToast("请先阅读并同意用户协议")
            return
        }
        // mBankInfo is non-null here, but its bankCode and bankName may still be null and go into
        // the map as such. HashMap is Serializable, so it can travel in the Bundle.
        val params = hashMapOf(
            "realname" to realName,
            "mobile" to phone,
            "cardNo" to bankCode,
            "idcardNo" to idCardNo,
            "bankCode" to mBankInfo?.bankCode,
            "bankName" to mBankInfo?.bankName,
            "areaCode" to selectedCityCode,
            "provCode" to selectedProvCode
        )
        // Only the keys are logged, not the values.
        LogUtil.i("绑卡参数："+params.keys)
        YGRouterManager.getInstance(mActivity).navigateUrl("/store/member/accounts/bank/verify/code",
            Bundle().also {
                it.putString("functionType","bindBankcard")
                it.putSerializable("params", params)
            })
    }
    override fun onLiveBus() {
        super.onLiveBus()
        LiveEventBus.get(EventMessage::class.java).observe(this, Observer {
            // An EventMessage with code 300034 finishes this screen; the observer is tied to this
            // activity's lifecycle.
            if(it.code == 300034){
                finish()
            }
        })
    }
}
