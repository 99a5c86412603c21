/*
 * Shows a read-only view of a collection-by-another-person application passed in as the
 * "applyInfo" extra: up to four attachment images, the applicant fields and the audit status.
 * initData copies the first four attachment URLs into fields, and onClick reads those fields to
 * open a full-screen viewer for the tapped image. auditStatus decides which buttons show and what
 * they do. Both buttons end the activity. For status 3, bt_ok posts event 300037 with the updated
 * bean. Otherwise both buttons reopen the application form with the same bean.
 */
package com.eldanor.flutter_native.ui.financial

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.FNWithdrawApplyOtherBean
import com.eldanor.flutter_native.databinding.ActivityMineWithdrawApplyOtherDetailBinding
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.ui.ImageShowActivity
import com.eldanor.widget.utils.GlideUtils

/**
 * @Description: 他人代收结果详情
 */
@Route(path = "/mine/apply_other_with_draw/result/page")
class WithdrawApplyOtherResultDetailActivity : BaseActivity<FinancialViewModel,ActivityMineWithdrawApplyOtherDetailBinding>() {
    /**
     * Null when the extra is missing or of another type; every later use goes through a safe call.
     */
    private var mApplyInfo: FNWithdrawApplyOtherBean? = null
    /**
     * These URL slots are filled in initData and read in onClick; a slot stays empty when the
     * attachment list is shorter.
     */
    private var mImgUrl1 = ""
    private var mImgUrl2 = ""
    private var mImgUrl3 = ""
    private var mImgUrl4 = ""

    override fun layoutId(): Int {
        return R.layout.activity_mine_withdraw_apply_other_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("他人代收")
        // All six views send taps to this activity's onClick, which tells them apart by id.
        findViewById<TextView>(R.id.tv_submit).setOnClickListener(this)
        findViewById<TextView>(R.id.bt_ok).setOnClickListener(this)

        findViewById<ImageView>(R.id.iv_img1).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_img2).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_img3).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_img4).setOnClickListener(this)
    }

    override fun initData() {
        // The safe cast gives null instead of throwing, and then the whole block is skipped,
        // leaving the layout's default texts.
        mApplyInfo = intent.getSerializableExtra("applyInfo") as? FNWithdrawApplyOtherBean?
        mApplyInfo?.let {
            // getOrNull keeps a short or null list from throwing; with two attachments, the third
            // and fourth slots stay empty.
            mImgUrl1 = it.attachments?.getOrNull(0) ?: ""
            mImgUrl2 = it.attachments?.getOrNull(1) ?: ""
            mImgUrl3 = it.attachments?.getOrNull(2) ?: ""
            mImgUrl4 = it.attachments?.getOrNull(3) ?: ""
            GlideUtils.loadImage(mActivity, mImgUrl1, findViewById(R.id.iv_img1))
            GlideUtils.loadImage(mActivity, mImgUrl2, findViewById(R.id.iv_img2))
            GlideUtils.loadImage(mActivity, mImgUrl3, findViewById(R.id.iv_img3))
            GlideUtils.loadImage(mActivity, mImgUrl4, findViewById(R.id.iv_img4))

            findViewById<TextView>(R.id.et_content).text = it.collReason ?: ""
            findViewById<TextView>(R.id.et_name).text = it.realName ?: ""
            findViewById<TextView>(R.id.et_bank_code).text = it.cardNo ?: ""
            findViewById<TextView>(R.id.tv_bank_type).text = it.cardType
            findViewById<TextView>(R.id.tv_city).text = it.city
            findViewById<TextView>(R.id.et_phone).text = it.mobile
            findViewById<TextView>(R.id.tv_time).text = it.createTime
            findViewById<TextView>(R.id.et_id_card).text = it.idcardNo ?: ""
            findViewById<TextView>(R.id.tv_state).text = "审核状态：${it.auditStatusDesc?:""}"

            // The rejection row is kept only when rejectReason is non-empty; otherwise GONE
            // removes it from the layout.
            if (YGUtils.isNotEmpty(it.rejectReason)) {
                findViewById<TextView>(R.id.tv_reject).text = "不通过原因：${it.rejectReason ?: ""}"
            } else {
                findViewById<TextView>(R.id.tv_reject).visibility = View.GONE
            }

            // The resubmit button stays only for auditStatus 2; every other status, including
            // null, hides it.
            if (it.auditStatus != 2) {
                findViewById<TextView>(R.id.tv_submit).visibility = View.GONE
            }

            // onClick checks the same status 3 to decide whether bt_ok uses the card or reopens
            // the form.
            if (it.auditStatus == 3) {
                findViewById<TextView>(R.id.bt_ok).text = "使用此银行卡"
            }
        }

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Each id is looked up again, and findViewById returns the same view instance, so the
        // comparison finds the tapped view.
        if (v == findViewById<TextView>(R.id.tv_submit)) {
            // The list screen observes code 300037 and finishes, so it closes before the form
            // opens.
            LiveEventBusUtil.post(EventMessage(300037))
            val bundle= Bundle()
            bundle.putSerializable("applyInfo",mApplyInfo)
            YGRouterManager.getInstance( mActivity).navigateUrl("/mine/apply_other_with_draw/page", bundle)
            finish()
        } else if (v == findViewById<ImageView>(R.id.iv_img1)) {
            // Each image opens the viewer with a one-item list holding only its own URL.
            ImageShowActivity.startActivity(
                mActivity, arrayListOf(mImgUrl1)
            )
        } else if (v == findViewById<ImageView>(R.id.iv_img2)) {
            ImageShowActivity.startActivity(
                mActivity, arrayListOf(mImgUrl2)
            )
        } else if (v == findViewById<ImageView>(R.id.iv_img3)) {
            ImageShowActivity.startActivity(
                mActivity, arrayListOf(mImgUrl3)
            )
        } else if (v == findViewById<ImageView>(R.id.iv_img4)) {
            ImageShowActivity.startActivity(
                mActivity, arrayListOf(mImgUrl4)
            )
        } else if (v == findViewById<TextView>(R.id.bt_ok)) {
            if(mApplyInfo?.auditStatus == 3) {
                // agreeTime is copied from createTime and useAudited is set before posting, so the
                // receivers of event 300037 get the bean marked for use; the list screen also
                // closes on this code.
                mApplyInfo?.agreeTime = mApplyInfo?.createTime
                mApplyInfo?.useAudited = true
                LiveEventBusUtil.post(EventMessage(300037,"",0,0,mApplyInfo))
                finish()
            }else {
                // Every status other than 3, including a null bean, reopens the application form
                // with the current bean.
                val bundle= Bundle()
                bundle.putSerializable("applyInfo",mApplyInfo)
                YGRouterManager.getInstance( mActivity).navigateUrl("/mine/apply_other_with_draw/page", bundle)
                finish()
            }
        }
    }
}
