/*
 * Shows the signed-in member's profile and lets them edit it. initView routes every row click to
 * onClick and builds the one area dialog that is reused. initData starts the auth, option-list and
 * area-tree fetches and observes the view model's LiveData to fill labels and picker lists, while
 * onResume refetches member info. Each picker writes its label and then calls saveExpandInfo,
 * which rebuilds the update from the labels. The avatar goes from ImagePicker to onActivityResult
 * (request code 9999), then uploadImage, then modifyMemberInfo. WeChat binding starts with
 * ShareService.wxLogin and finishes when a LiveEventBus event with code 10000028 delivers the auth
 * code to bindWXAuth.
 */
package com.eldanor.flutter_native.ui.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.databinding.ActivityMyInfoBinding
import com.eldanor.flutter_native.view.BottomAreaWheelDialog
import com.eldanor.flutter_native.view.BottomDateWheelDialog
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.bean.User
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.lib_util.oss.OssResult
import com.eldanor.lib_util.oss.OssUploadUtil
import com.eldanor.push.share.ShareService
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.dialog.BottomWheelDialog
import com.eldanor.widget.views.dialog.Common2Dialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem

import java.util.ArrayList

/**
 * Profile screen for the signed-in member. Labels are filled from memberInfoMizBean. Each wheel
 * picker's OK sets its text and saves the details the screen then shows (updateMemberExpandInfo).
 */
@Route(path = "/mine/user/info")
class MyInfoActivity : BaseActivity<MyInfoViewModel, ActivityMyInfoBinding>( ) {

    /**
     * Gender wheel items. The picked index selects the text, and saveExpandInfo turns 男 into "1"
     * and 女 into "2".
     */
    private val mSexList = mutableListOf("男", "女")
    /**
     * Job, education and income choices start empty. The memberInfoOptBean observer fills them
     * with addAll; nothing clears them.
     */
    private val mJobList: MutableList<String> = ArrayList<String>()
    private val mEducationList: MutableList<String> = ArrayList<String>()
    private val mIncomeList: MutableList<String> = ArrayList<String>()
    /**
     * Built once in initView and reused for every address click, so the area tree set by the
     * areaTree observer stays loaded between openings.
     */
    private lateinit var mAreaWheelDialog: BottomAreaWheelDialog
    /** The id of the area shown: the profile's, or the one last picked. */
    private var mAreaId: String? = null

    override fun layoutId(): Int {
        return R.layout.activity_my_info
    }

    /**
     * The activity is the click listener for all twelve rows, and onClick tells them apart by view
     * id. Unlike the area dialog, the other pickers are created fresh on each click.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("我的信息")
        findViewById<ImageView>(R.id.iv_head).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_nick).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_phone).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_real_auth).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_bind_wx).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_qrcode).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_date).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_sex).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_education).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_job).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_income).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_addresss).setOnClickListener(this)
        mAreaWheelDialog = BottomAreaWheelDialog(mActivity)
    }

    /**
     * Member info itself is not requested here. onResume calls getMemberInfoMiz, which fills
     * memberInfoMizBean for the observer below.
     */
    override fun initData() {
        viewModel.getMemberAuthInfo() // 查询是否实名认证
        viewModel.getMemberInfoOpt() // 查询数据字典
        viewModel.getAreaTree() // 查询城市级联
        viewModel.memberInfoMizBean.observe(this) {
            it?.let {
                GlideUtils.loadCircleImage(
                    mActivity, it.icon,
                    findViewById<ImageView>(R.id.iv_head), 200, 200
                )
                findViewById<TextView>(R.id.tv_nick).text = it.nickName
                findViewById<TextView>(R.id.tv_phone).text = formatPhone(it.phoneNumber)
                findViewById<TextView>(R.id.tv_bind_wx).text =
                    if (YGUtils.isNotEmpty(it.uId)) "已绑定" else "绑定"
                findViewById<TextView>(R.id.tv_date).text =
                    if (YGUtils.isNotEmpty(it.birthday)) it.birthday else "未填写"
                // Gender 1 shows 男, 2 shows 女; any other value, including 0, shows 未填写.
                findViewById<TextView>(R.id.tv_sex).text = if (it.gender == 1) "男" else if (it.gender == 2) "女" else "未填写"
                findViewById<TextView>(R.id.tv_job).text =
                    if (YGUtils.isNotEmpty(it.job)) it.job else "未填写"
                findViewById<TextView>(R.id.tv_education).text =
                    if (YGUtils.isNotEmpty(it.education)) it.education else "未填写"
                findViewById<TextView>(R.id.tv_income).text =
                    if (YGUtils.isNotEmpty(it.incomes)) it.incomes else "未填写"
                // Joins the three names with single spaces. saveExpandInfo splits this label on
                // spaces to get the names back, so the separator must stay a single space.
                findViewById<TextView>(R.id.tv_address).text =
                    if (YGUtils.isNotEmpty(it.provinceName)) "${it.provinceName} ${it.cityName} ${it.districtName}" else "未填写"
                // Whatever type areaId has, null stays null and any other value becomes its string
                // form. This is the id saveExpandInfo sends until a new area is picked.
                mAreaId = (it.areaId as Any?)?.toString()
            }
        }
        viewModel.memberInfoAuthBean.observe(this) {
            it?.let {
                // Only 0 shows 未实名. Any other value empties the label.
                findViewById<TextView>(R.id.tv_real_auth).text = if (it.isIdcardAuth == 0) "未实名" else ""
            }
        }
        viewModel.memberInfoOptBean.observe(this) {
            it?.let {
                mJobList.addAll(it.jobs)
                mEducationList.addAll(it.educations)
                mIncomeList.addAll(it.income)
            }
        }
        viewModel.areaTreeBean.observe(this) {
            it?.let{
                // Drops null nodes before handing the tree to the area dialog.
                mAreaWheelDialog.setData(it.filterNotNull())
            }
        }
        // 微信解绑返回
        viewModel.unBindWXAuthBean.observe(this) {
            // After unbinding, member info is fetched again so uId and the 绑定 label update.
            YGToast.showToast(mActivity, "解绑成功")
            viewModel.getMemberInfoMiz()// 重新获取用户信息
        }
        // 微信绑定返回
        viewModel.bindWXAuthBean.observe(this) {
            // Refetching after binding makes the observer show 已绑定 once uId comes back non-empty.
            YGToast.showToast(mActivity, "绑定成功")
            viewModel.getMemberInfoMiz()// 重新获取用户信息
        }
    }

    override fun onLiveBus() {
        LiveEventBus.get(EventMessage::class.java).observe(this) {
            // Code 10000028 carries the WeChat auth code in msg. The bind call is made only if
            // member info is loaded, because it needs user.id.
            if (it.code == 10000028) {
                // 接受微信授权登录成功后返回的code值
                val user = viewModel.memberInfoMizBean.value
                user?.let { user ->
                    viewModel.bindWXAuth(user.id, it.msg) // 微信绑定
                }
            }
        }
    }

    // 手机脱敏
    private fun formatPhone(phoneNumber: String?): String {
        // Null becomes "". Only an 11-character number is masked: replaceRange(3, 7) swaps indices
        // 3 to 6, so "13812345678" becomes "138****5678". Any other length returns an empty
        // string, not the raw number.
        var phone = phoneNumber
        if (phone == null) {
            phone = ""
        }
        return if (phone.length == 11) {
            phone.replaceRange(3, 7, "****")
        } else {
            ""
        }
    }

    override fun onResume() {
        // Runs on every return to this screen, so edits made in the nickname, phone or auth pages
        // show up without extra wiring.
        super.onResume()
        // 重新获取用户信息，触摸修改信息后，返回，刷新
        viewModel.getMemberInfoMiz()
    }

    /**
     * 点击触摸事件
     * @param v View
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_head -> { // 修改头像
                // The chosen image comes back through onActivityResult with request code 9999.
                ImagePicker.getInstance().startImageGridActivity(mActivity as Activity?, false, 1, true)
            }
            R.id.ll_nick -> { // 修改昵称
                val model = viewModel.memberInfoMizBean.value
                // Nothing happens until member info has loaded, since the edit page is given the
                // current nickname.
                if (model != null) {
                    val bundle = Bundle()
                    bundle.putString("nickname", model.nickName)
                    YGRouterManager.getInstance(mActivity)
                        .navigateUrl(
                            "/mine/nickname/edit",
                            bundle
                        )
                }
            }
            R.id.ll_phone -> { // 修改手机号
                val model = viewModel.memberInfoMizBean.value
                model?.let {
                    val phoneNumber = model.phoneNumber
                    // The change-number dialog appears only when a number exists. With an empty
                    // number the click does nothing.
                    if (YGUtils.isNotEmpty(phoneNumber)) {
                        val dialog = Common2Dialog(mActivity)
                        dialog.setTitle("更换已绑定手机号？")
                        dialog.setContent("当前手机号为\n" + formatPhone(phoneNumber))
                        dialog.setLeftButtonListener("取消") { dialog.dismiss() }
                        dialog.setRightButtonListener("更换") {
                            dialog.dismiss()
                            // 跳转更换手机号页面
                            val bundle = Bundle()
                            bundle.putString("mobile", phoneNumber)
                            YGRouterManager.getInstance(mActivity)
                                .navigateUrl(
                                    "/mine/modify/mobile/input/ole/mobile/verify/code/page",
                                    bundle
                                )
                        }
                        dialog.show()
                    }
                }
            }
            R.id.ll_real_auth -> { // 实名认证
                val info = viewModel.memberInfoAuthBean.value
                info?.let{
                    // A verified member (1) opens the auth page with the auth bean under "data".
                    // Any other state, or no auth info yet, opens it with no bundle.
                    if (it.isIdcardAuth == 1) { // 已实名
                        val bundle = Bundle()
                        bundle.putSerializable("data", it)
                        YGRouterManager.getInstance(mActivity)
                            .navigateUrl(
                                "/mine/auth/page",
                                bundle
                            )
                    } else {
                        YGRouterManager.getInstance(mActivity).navigateUrl("/mine/auth/page")
                    }
                } ?: let {
                    YGRouterManager.getInstance(mActivity).navigateUrl("/mine/auth/page")
                }
            }
            R.id.ll_bind_wx -> {
                bindWx() // 绑定微信
            }
            R.id.ll_qrcode -> { // 查看二维码
                // Uses the stored login user, not memberInfoMizBean, so this works before the
                // profile fetch returns. With no stored user the click does nothing.
                val user: User? = YGUserService.getUser(mActivity) // 查询本次用户登录数据存储
                if (user != null) {
                    val bundle = Bundle()
                    bundle.putString("type", "0")
                    bundle.putString("name", user.nickName)
                    bundle.putString("icon", user.icon)
                    bundle.putString("targetId", user.id)
                    val qrCode: String = ("https://www.app.example/im/"
                            + "userInfo?userId=" + user.id
                            + "&sourceType=5")
                    bundle.putString("qrCode", qrCode)
                    YGRouterManager.getInstance(mActivity)
                        .navigateUrl(
                            "/im/qrCodeInfo",
                            bundle
                        )
                }
            }
            R.id.ll_date -> { // 选择出生日期
                val mDateDialog = BottomDateWheelDialog(mActivity)
                mDateDialog.setTitle("选择出生日期")
                mDateDialog.setMinYear()
                mDateDialog.show()
                // The picked date string goes into the label as given and is then saved with the
                // other details.
                mDateDialog.setOnOkClickListener {
                    findViewById<TextView>(R.id.tv_date).text = it
                    saveExpandInfo()
                }
            }
            R.id.ll_sex -> {    // 选择性别
                val mSexDialog = BottomWheelDialog(mActivity)
                mSexDialog.setData(mSexList)
                mSexDialog.setTitle("性别")
                mSexDialog.setOnOkClickListener {
                    // `it` is the picked wheel index into mSexList.
                    findViewById<TextView>(R.id.tv_sex).text = mSexList[it]
                    saveExpandInfo()
                }
                mSexDialog.show()
            }
            R.id.ll_job -> {    // 职业
                val mJobDialog = BottomWheelDialog(mActivity)
                mJobDialog.setData(mJobList)
                mJobDialog.setTitle("职业")
                mJobDialog.setOnOkClickListener {
                    // Indexes the shared mJobList, so the list must still hold what the dialog was
                    // given.
                    findViewById<TextView>(R.id.tv_job).text = mJobList[it]
                    saveExpandInfo()
                }
                mJobDialog.show()
            }
            R.id.ll_education -> {
                val mEducationDialog = BottomWheelDialog(mActivity)
                mEducationDialog.setData(mEducationList)
                mEducationDialog.setTitle("学历")
                mEducationDialog.setOnOkClickListener {
                    findViewById<TextView>(R.id.tv_education).text = mEducationList[it]
                    saveExpandInfo()
                }
                mEducationDialog.show()
            }
            R.id.ll_income -> {
                val mIncomeDialog = BottomWheelDialog(mActivity)
                mIncomeDialog.setData(mIncomeList)
                mIncomeDialog.setTitle("收入水平")
                mIncomeDialog.setOnOkClickListener {
                    findViewById<TextView>(R.id.tv_income).text = mIncomeList[it]
                    saveExpandInfo()
                }
                mIncomeDialog.show()
            }
            R.id.ll_addresss -> {
                mAreaWheelDialog.setTitle("所在地区")
                mAreaWheelDialog.show()
                mAreaWheelDialog.setOnOkClickListener { provinceName, cityName, areaName ->
                    findViewById<TextView>(R.id.tv_address).text = "$provinceName $cityName $areaName"
                    // The third code is the district's. It is stored before saveExpandInfo so the
                    // new id goes out with the new names.
                    mAreaId = mAreaWheelDialog.getCodes().third
                    saveExpandInfo()
                }
            }
        }
    }

    /** Saves the details the screen shows (未填写: none); gender 1 is 男, 2 女, otherwise the loaded value
     *  (none if nothing loaded). */
    private fun saveExpandInfo() {
        // Returns the label text, or null when the label reads 未填写, so unfilled fields are sent as
        // null.
        fun shown(id: Int) = findViewById<TextView>(id).text.toString().takeIf { it != "未填写" }
        // For example, "广东省 深圳市 南山区" splits into three parts. getOrNull gives null for any missing
        // part, and a label of 未填写 gives null for all three.
        val area = shown(R.id.tv_address)?.split(" ")
        // Every picker sends the full set of details, not just the changed one. Gender comes from
        // its label, and if that reads 未填写 it falls back to the loaded gender, so 0 is sent as "0"
        // and nothing loaded gives null.
        viewModel.updateMemberExpandInfo(
            shown(R.id.tv_date), area?.getOrNull(0), area?.getOrNull(1), area?.getOrNull(2), mAreaId,
            shown(R.id.tv_education), shown(R.id.tv_income), shown(R.id.tv_job),
            when (shown(R.id.tv_sex)) {
                "男" -> "1"
                "女" -> "2"
                else -> viewModel.memberInfoMizBean.value?.gender?.toString()
            }
        )
    }

    // 绑定微信
    private fun bindWx() {
        // Does nothing until member info has loaded. A non-empty uId means WeChat is already
        // bound, so this asks before unbinding by phone number. Otherwise it starts the WeChat
        // login, whose code returns through onLiveBus.
        val info = viewModel.memberInfoMizBean.value
        info?.let {
            if (YGUtils.isNotEmpty(it.uId)) {
                val dialog = Common2Dialog(mActivity)
                dialog.setTitle("提示")
                dialog.setContent("是否解除微信绑定?")
                dialog.setRightButtonListener("确定") { _ -> viewModel.unBindWXAuth(it.phoneNumber) }
                dialog.show()
            } else {
                ShareService.wxLogin(mActivity)
            }
        }
    }

    /**
     * 上传头像
     */
    private fun uploadImage(path: String) {
        // On success the new avatar shows at once and its URL is sent with a null nickname. The
        // member id is null if info has not loaded.
        OssUploadUtil.ossUpload(path, "example-user", object : OssResult {
            override fun onSuccess(fileUrl: String) {
                GlideUtils.loadCircleImage(
                    mActivity, fileUrl,
                    findViewById<ImageView>(R.id.iv_head), 200, 200
                )
                // 调用修改用户信息，将返回的头像图片地址传给服务器
                val info = viewModel.memberInfoMizBean.value
                viewModel.modifyMemberInfo(info?.id, null, fileUrl)
            }

            override fun onFailed(errorCode: Int, errorMessage: String) {
                // The failure toast is posted to the UI thread through runOnUiThread.
                runOnUiThread { YGToast.showToast(mActivity, "头像上传失败") }
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {}
        })
    }

    /**
     * 接收选择图片后返回的数据
     * @param requestCode Int
     * @param resultCode Int
     * @param data Intent?
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // 9999 is the picker's request code. Only the first returned image is uploaded, and a
        // missing or empty result list does nothing.
        if (requestCode == 9999) {
            val images: java.util.ArrayList<ImageItem>? =
                data?.getSerializableExtra("extra_result_items") as? java.util.ArrayList<ImageItem>
            if (images != null && images.size > 0) {
                val path = images[0].path
                LogUtil.i("选择的图片是：$path")
                uploadImage(path)
            }
        }
    }
}
