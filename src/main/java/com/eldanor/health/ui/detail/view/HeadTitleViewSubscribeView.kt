/*
 * Shows the title block of a bookable service detail: init inflates the layout once and adds its
 * root, then addData fills in the name, address and booking time from a SubDetailBean and wires
 * the tap and long-press handlers. Long-pressing the name or the description opens one shared,
 * lazily built popup, and choosing its index 0 entry copies that view's text to the clipboard. The
 * host sets the booking-time tap handler separately through selectingSubscribeTimeListener, and
 * every lookup here goes through findViewById on the inflated children.
 */
package com.eldanor.health.ui.detail.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.eldanor.health.R
import com.eldanor.health.bean.SubDetailBean
import com.eldanor.health.databinding.ItemSubDetailTitleSubscribeBinding
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.bean.MultiAction
import com.eldanor.widget.views.popup.MultiActionPop

/**
 * 服务详情  标题视图（可预约服务）
 */
class HeadTitleViewSubscribeView : FrameLayout {

    /**
     * Both constructors run init, so the layout exists whether the view is created in code or
     * inflated from XML.
     */
    constructor(mContext: Context) : super(mContext) {
        init()
    }

    constructor(mContext: Context, attrs: AttributeSet) : super(mContext, attrs) {
        init()
    }

    var count = 1

    private fun init() {
        // Inflated with no parent and attachToRoot false, so the root is attached only by the
        // addView below; the binding object is not kept, so later lookups use findViewById.
        val inflate = DataBindingUtil.inflate<ItemSubDetailTitleSubscribeBinding>(
            LayoutInflater.from(context),
            R.layout.item_sub_detail_title_subscribe,
            null,
            false
        )
        addView(inflate.root)
    }

    /**
     * Entries handed to the popup when it is first built; an entry's position in this list is the
     * index that showPop's listener receives.
     */
    val multiActionList: MutableList<MultiAction> =
        mutableListOf(MultiAction(null, "复制"))


    /**
     * Built on the first long press and reused for every later one.
     */
    private val mActionPop: MultiActionPop by lazy { MultiActionPop(context, multiActionList) }


    @SuppressLint("SetTextI18n")
    fun addData(bean: SubDetailBean) {
        findViewById<TextView>(R.id.product_tvName).text = bean.title
        findViewById<TextView>(R.id.address_tv).text = bean.address

        // Both day and hour must be non-empty; a bean with a day but no hour still shows the
        // prompt to pick a time.
        if (YGUtils.isNotEmpty(bean.appointmentDayStr) && YGUtils.isNotEmpty(bean.appointmentHourStr)) {
            findViewById<TextView>(R.id.sub_time_tv).text =
                bean.appointmentDayStr + "  " + bean.appointmentHourStr
        } else {
            findViewById<TextView>(R.id.sub_time_tv).text = "选择预约时间"
        }
        findViewById<ImageView>(R.id.navigation_img).setOnClickListener {

        }
        findViewById<ImageView>(R.id.call_phone_img).setOnClickListener {
            // The call is made only when the store phone is non-empty; otherwise the tap does
            // nothing.
            if (YGUtils.isNotEmpty(bean.storePhone)) {
                YGUtils.callPhoneUI(context, bean.storePhone);
            }
        }


        // Returning false leaves the long click unconsumed, so other handling of the event can
        // still run.
        findViewById<TextView>(R.id.product_tvName).setOnLongClickListener { v ->
            showPop(v, bean.title)
            false
        }

        findViewById<TextView>(R.id.product_tvDesc).setOnLongClickListener { v ->
            showPop(v, bean.introduction)
            false
        }


    }

    /**
     * The index listener is set again on each call, so the copy action uses the text of the view
     * just pressed rather than one from an earlier press.
     */
    private fun showPop(view: View, content: String?) {
        mActionPop.show(view)
        mActionPop.setOnIndexClickListener(object : MultiActionPop.OnIndexClickListener {
            @SuppressLint("CheckResult")
            override fun onIndexClick(index: Int) {
                when (index) {
                    0 -> {
                        YGUtils.copyClipboard(context, content, true)
                    }
                }
            }
        })
    }

    /**
     * 选择预约时间监听事件
     */

    fun selectingSubscribeTimeListener(listener: () -> Unit = {}) {
        // Replaces any earlier click listener on the time row; with the default empty lambda, taps
        // do nothing.
        findViewById<LinearLayout>(R.id.subscribe_time_layout).setOnClickListener { listener() }
    }

}
