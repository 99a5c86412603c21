/*
 * Shows a countdown as hour, minute and second text fields from a data-binding layout, which the
 * constructors inflate and attach. Callers pass the remaining seconds to updateTime, which
 * rewrites all three fields.
 */
package com.eldanor.widget.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.eldanor.widgets.R
import com.eldanor.widgets.databinding.ViewCountDownBinding

class CountDownView : LinearLayout {

    var binding: ViewCountDownBinding? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        // The layout is inflated with no parent and not attached, so the following addView makes
        // it a child of this view; findViewById in updateTime depends on that.
        binding = DataBindingUtil.inflate<ViewCountDownBinding>(
            LayoutInflater.from(context),
            R.layout.view_count_down,
            null,
            false
        )
        addView(binding?.root)
    }

    fun updateTime(mTime: Long) {
        //If time remained larger than 0
        if (mTime > 0) {
            //Split the remaining seconds into hours, minutes and seconds
            val s = mTime % 60
            // Worked example: 3725 seconds gives s=5 shown as "05", then m=62, m1=2 shown as "02",
            // and h=1 shown as "01".
            if (s > 0) {
                if (s < 10) findViewById<TextView>(R.id.tv_s).text = "0${s}"
                else findViewById<TextView>(R.id.tv_s).text = "${s}"
            } else {
                findViewById<TextView>(R.id.tv_s).text = "00"
            }
            val m = mTime / 60
            if (m > 0) {
                val m1 = m % 60
                if (m1 < 10) findViewById<TextView>(R.id.tv_m).text = "0${m1}"
                else findViewById<TextView>(R.id.tv_m).text = "${m1}"
            } else {
                findViewById<TextView>(R.id.tv_m).text = "00"
            }
            // Hours are not wrapped, so 360000 seconds (100 hours) shows three digits.
            val h = m / 60
            if (h > 0) {
                if (h < 10) findViewById<TextView>(R.id.tv_h).text = "0${h}"
                else findViewById<TextView>(R.id.tv_h).text = "${h}"
            } else {
                findViewById<TextView>(R.id.tv_h).text = "00"
            }
        } else {
            // Zero or negative input shows all zeros.
            findViewById<TextView>(R.id.tv_h).text = "00"
            findViewById<TextView>(R.id.tv_m).text = "00"
            findViewById<TextView>(R.id.tv_s).text = "00"
        }
    }
}
