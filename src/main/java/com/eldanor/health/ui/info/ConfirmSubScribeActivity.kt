/*
 * Shows an appointment's details for the user to confirm, collects name, phone and remark, and
 * submits the booking. loadData reads the chosen slot from the intent extras and asks the view
 * model for confirmation info, and the observer in initData fills the views when it arrives.
 * Tapping submit validates the inputs, then sends the create request with fields from the
 * confirmed bean plus the stored store number and times. The create observer opens the result
 * screen with status, id and message and closes this screen. Submission needs confirmSubInfo to
 * have arrived first.
 */
package com.eldanor.health.ui.info

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.utils.NetWorkUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.health.R
import com.eldanor.health.bean.ConfirmSubInfoBean
import com.eldanor.health.databinding.ActivityConfirmSubscribeBinding
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.utils.GlideUtils

@Route(path = "/health/confirm_subscribe")
class ConfirmSubScribeActivity : BaseActivity<ConfirmSubScribeViewModel, ActivityConfirmSubscribeBinding>() {

    /**
     * Read from the intent in loadData and reused by post and the create observer, instead of
     * being taken from the confirm bean.
     */
    private var mStoreNo: String? = ""
    private var mStartTime: String? = ""
    private var mEndTime: String? = ""

    override fun layoutId(): Int {
        return R.layout.activity_confirm_subscribe
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("确认预约信息")
        // Only the submit button is routed through onClick below.
        findViewById<TextView>(R.id.tv_submit).setOnClickListener(this)
    }

    override fun initData() {
        viewModel.confirmSubInfo.observe(this, {
            setData(it)
        })
        // Every emission ends in finish(), even a null one. A non-null bean first opens the result
        // screen, with status 1 for success or 0 for the one failure the view model handles.
        viewModel.createSubInfo.observe(this, {
            it?.apply {
                val bundle = Bundle()
                bundle.putInt("status", status)
                bundle.putString("id", id)
                bundle.putString("msg", errorMsg)
                bundle.putString("storeNo", mStoreNo)
                YGRouterManager.getInstance(mActivity).navigateUrl("/health/subscribe_result", bundle)
            }
            finish()
        })
    }

    override fun loadData() {
        // Every extra is read as a String, num included; a missing extra comes back as null and is
        // passed on that way.
        val id = intent.getStringExtra("id")
        mStoreNo = intent.getStringExtra("storeNo")
        val appointmentDay = intent.getStringExtra("appointmentDay")
        mStartTime = intent.getStringExtra("startTime")
        mEndTime = intent.getStringExtra("endTime")
        val num = intent.getStringExtra("num")
        viewModel.getConfirmInfo(id, mStoreNo, appointmentDay, mStartTime, mEndTime, num)
    }

    /**
     * For both name and phone, the server's value comes first; when it is empty the field falls
     * back to the logged-in user's nickname or phone number.
     */
    private fun setData(bean: ConfirmSubInfoBean?) {
        bean?.apply {
            GlideUtils.loadRoundImageRadius(
                mActivity,
                image,
                findViewById<ImageView>(R.id.iv_img),
                8,
                200,
                200
            )
            findViewById<TextView>(R.id.tv_name).text = title
            findViewById<TextView>(R.id.tv_desc).text = storeName
            findViewById<TextView>(R.id.tv_location).text = address
            // Joins day, weekday and hour text with single spaces into one line.
            findViewById<TextView>(R.id.tv_time).text = "$appointmentDay $week $appointmentHourStr"
            // The count is shown with an x prefix, so 2 appears as x2.
            findViewById<TextView>(R.id.tv_num).text = "x$num"

            if (YGUtils.isNotEmpty(userName)) {
                findViewById<EditText>(R.id.et_name).setText(userName)
            } else {
                findViewById<EditText>(R.id.et_name).setText(YGUserService.getUser(mActivity)?.nickName)
            }
            // Puts the cursor after the prefilled text so typing appends to it.
            findViewById<EditText>(R.id.et_name).setSelection(findViewById<EditText>(R.id.et_name).text.length)
            if (YGUtils.isNotEmpty(phone)) {
                findViewById<EditText>(R.id.et_phone).setText(phone)
            } else {
                findViewById<EditText>(R.id.et_phone).setText(YGUserService.getUser(mActivity)?.phoneNumber)
            }
            findViewById<EditText>(R.id.et_phone).setSelection(findViewById<EditText>(R.id.et_phone).text.length)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_submit -> {
                post()
            }
        }
    }

    /**
     * Inputs are trimmed first, so whitespace-only input counts as empty. Checks run in order and
     * stop at the first failure: empty name, empty phone, a phone that fails YGUtils.phoneNumber,
     * missing confirm data and no network. All but the missing-data check show a toast.
     */
    private fun post() {
        val name = findViewById<EditText>(R.id.et_name).text.toString().trim()
        val phone = findViewById<EditText>(R.id.et_phone).text.toString().trim()
        val remark = findViewById<EditText>(R.id.et_remark).text.toString().trim()
        if (YGUtils.isEmpty(name)) {
            YGToast.showToast(mActivity, "请填写姓名")
            return
        }
        if (YGUtils.isEmpty(phone)) {
            YGToast.showToast(mActivity, "请填写手机号")
            return
        }
        if (!YGUtils.phoneNumber(phone)) {
            YGToast.showToast(mActivity, "手机号格式错误")
            return
        }

        // Without loaded confirm info there is nothing to submit, so the tap is ignored and no
        // message is shown.
        val bean = viewModel.confirmSubInfo.value ?: return
        if (!NetWorkUtil.isNetworkAvailable(mActivity)) {
            YGToast.showToast(mActivity, "检测到当前没有网络")
            return
        }
        // id, day, num and week come from the server's confirm bean, while the store number and
        // times come from the intent.
        viewModel.createSubInfo(
            bean.id,
            mStoreNo,
            bean.appointmentDay,
            mStartTime,
            mEndTime,
            bean.num,
            name,
            phone,
            remark,
            bean.week
        )
    }
}
