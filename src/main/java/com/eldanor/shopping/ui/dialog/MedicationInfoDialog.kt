/*
 * Shows a centered medication-notes popup with a title, body text and an image carousel, where
 * tapping an image opens a full-screen viewer. The constructor inflates the layout with data
 * binding, sizes the window and wires the close icon. setData then fills the text views and
 * rebuilds the banner. The dialog must be created with an Activity context, because the window
 * width is read from that Activity's display.
 */
package com.eldanor.shopping.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.eldanor.framework.utils.DoubleClickUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.MedicationInfo
import com.eldanor.shopping.databinding.DialogGoodsMedicationInfoBinding
import com.eldanor.widget.ui.ImageShowActivity
import com.eldanor.widget.utils.GlideUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils

/**
 * 用药须知Dialog
 */
class MedicationInfoDialog(context: Context) : Dialog(context, R.style.commonDialogStyle), View.OnClickListener {
    /**
     * Set in init and used by setData to reach the views, so setData depends on the constructor
     * having run first.
     */
    private var dataBinding: DialogGoodsMedicationInfoBinding? = null
    /**
     * Used only by the banner indicator in setData; assigned after init, which never reads it.
     */
    private var mContext: Context? = null
    init {
        init(context)
        mContext = context
    }
    private fun init(context: Context) {
        val inflater = LayoutInflater.from(context)
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_goods_medication_info, null, false)
        dataBinding?.run {
            setContentView(root)
        }
        window?.setGravity(Gravity.CENTER)
        var lp = window?.attributes
        if (lp != null) {
            // Width is 85% of the display width, so a 1080 px wide display gives 918 px. The cast
            // throws ClassCastException if the context is not an Activity.
            lp.width = (WindowUtil.getDisplay(context as Activity).width * 0.85).toInt()
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // iv_cancel is the only view routed to onClick, which dismisses the dialog.
        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener(this)
    }

    /**
     * A null argument leaves every view untouched. Each text view is hidden (GONE) when its string
     * is empty by YGUtils.isNotEmpty, so a missing title collapses instead of leaving a blank row.
     */
    fun setData(data: MedicationInfo?) {
        data?.run {
            dataBinding?.run {
                tvMedicationName.text = data.title
                tvMedicationContent.text = data.content
                tvMedicationName.visibility = if (YGUtils.isNotEmpty(data.title)) View.VISIBLE else View.GONE
                tvMedicationContent.visibility = if (YGUtils.isNotEmpty(data.content)) View.VISIBLE else View.GONE
                val img = data.img
                //轮播图
                val mBannerRadius: Int = BannerUtils.dp2px(10f).toInt()
                // The indicator and adapter are rebuilt on every setData call. The adapter
                // receives a mutable copy of img, or null when img is null.
                banner.setIndicator(CircleIndicator(mContext))
                    .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                    .setIndicatorSelectedColor(Color.parseColor("#FF666666"))
                    .setIndicatorNormalColor(Color.parseColor("#FFCCCCCC"))
                    .setIndicatorWidth(mBannerRadius, mBannerRadius)
                    .setIndicatorSpace(mBannerRadius)
                    .setAdapter(object : MyBannerImageAdapter(img?.toMutableList()) {
                        override fun onBindView(
                            holder: BannerImageHolder,
                            data: String,
                            position: Int,
                            size: Int
                        ) {
                            // Each banner item is an image URL string that Glide loads into the
                            // holder's ImageView.
                            GlideUtils.loadImage(holder.imageView.context, data, holder.imageView)
                        }
                    })
                    ?.setOnBannerListener { _, position ->
                        if (DoubleClickUtil.isFastClick()) {
                            // Taps that DoubleClickUtil reports as too quick are dropped, so a
                            // double tap does not open the viewer twice.
                            return@setOnBannerListener
                        }
                        if (img != null) {
                            // Passes a copy of the whole image list plus the tapped index, so the
                            // viewer opens on the same image.
                            ImageShowActivity.startActivity(this@MedicationInfoDialog.context, ArrayList<String>(img), position)
                        }
                    }

            }

        }
    }

    /**
     * Fixes only how item views are created; each user of it must supply onBindView.
     */
    abstract class MyBannerImageAdapter(mData: MutableList<String>?) :
        BannerImageAdapter<String>(mData) {
        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerImageHolder {
            // The banner supplies its item container as parent, so the non-null assertion holds
            // there.
            val context = parent!!.context
            val view: ImageView = ImageView(context)
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // FIT_CENTER scales the whole image to fit inside the item instead of cropping it.
            view.scaleType = ImageView.ScaleType.FIT_CENTER
            return BannerImageHolder(view)
        }
    }
    /**
     * Only iv_cancel registers this listener, so any other id falls through and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_cancel -> {
                dismiss()
            }

        }
    }
}
