/*
 * Shows a floor's notice titles as rows in a ViewFlipper. The constructor inflates the item layout
 * once. Each initData call clears the flipper and builds one clickable row per datum, which routes
 * to that datum's actionUrl.
 */
package com.eldanor.yeahgo.ui.fragment.home.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.databinding.DataBindingUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.HomeFloor
import com.eldanor.yeahgo.databinding.ItemHomeNoticeBinding

class HomeNoticeView(context: Context) : LinearLayout(context) {
    lateinit var binding: ItemHomeNoticeBinding
    private lateinit var item: View

    /**
     * Inflates with attachToRoot false and then adds the root by hand, so item is set before any
     * initData call.
     */
    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_home_notice,this,false)
        item = binding.root
        addView(item)
    }

    fun initData(homeFloor: HomeFloor?) {
        // A null floor, null content or null or empty data still clears the flipper, so notices
        // from an earlier call disappear.
        if (homeFloor == null || homeFloor.content?.data.isNullOrEmpty()) {
            item.findViewById<ViewFlipper>(R.id.viewFlipper).removeAllViews()
            return
        }

        item.findViewById<ViewFlipper>(R.id.viewFlipper).removeAllViews()
        for (datum in homeFloor.content!!.data) {
            val view = LayoutInflater.from(item.context)
                .inflate(R.layout.item_home_notice_viewflipper, null)
            val noticeText = view.findViewById<View>(R.id.tv_notice) as TextView
            noticeText.text = datum.title
            item.findViewById<ViewFlipper>(R.id.viewFlipper).addView(view);
            noticeText.setOnClickListener(View.OnClickListener {
                YGRouterManager.getInstance(context)
                    .navigateUrl(datum.actionUrl)
            })
        }

    }
}
