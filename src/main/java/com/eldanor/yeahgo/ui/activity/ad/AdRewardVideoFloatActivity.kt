/*
 * Shows a red-packet dialog for an amount passed in the intent. onCreate checks the freeAmount and
 * actionUrl extras, formats the amount with NumberUtil, and finishes early if either extra is
 * missing or the amount yields an empty string. The dialog's look button opens actionUrl, while
 * the close icon only dismisses it. Both paths also finish the activity.
 */
package com.eldanor.yeahgo.ui.activity.ad

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.views.dialog.BaseDialog
import com.eldanor.yeahgo.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.router.config.RouterPath

@Route(path = RouterPath.Ad.PAGER_AD_REWARD_VIDEO_RED_PACKET)
class AdRewardVideoFloatActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val debtAmount = intent.getStringExtra("freeAmount")
        val actionUrl = intent.getStringExtra("actionUrl")
        if (debtAmount == null || actionUrl == null){
            finish()
            return
        }

        var amount = ""

        // freeAmount must parse as a Long. A value such as "1.5" throws, the exception is printed,
        // and amount stays empty, so the check below finishes the activity.
        try {
            if (debtAmount != null) {
                amount = NumberUtil.toPrice(debtAmount.toLong(), false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (YGUtils.isEmpty(amount)) {
            finish()
            return
        }
        val dialog: BaseDialog = BaseDialog.Builder(this)
            .setLayout(R.layout.dialog_ad_reward_video)
            .setWidth(0.88f)
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .build()
        dialog.show()
        val tv_money: TextView = dialog.getViewById(R.id.tv_money) as TextView
        val tv_money_desc: TextView = dialog.getViewById(R.id.tv_money_desc) as TextView
        val tv_look: TextView = dialog.getViewById(R.id.tv_look) as TextView
        // actionUrl is non-null here because of the early return above. The router opens it before
        // the dialog and the activity close.
        tv_look.setOnClickListener {
            YGRouterManager.getInstance(this).navigateUrl(actionUrl)
            dialog.dismiss()
            finish()
        }

        tv_money.setText(amount)
        tv_money_desc.setText("恭喜您获得" + amount +"元红包")
        dialog.getView<View>(R.id.iv_close).setOnClickListener {
            dialog.dismiss()
            finish()
        }
    }

}
