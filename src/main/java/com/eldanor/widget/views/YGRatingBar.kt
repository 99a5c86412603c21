/*
 * Shows a rating as five image slots: the constructors inflate a data-bound layout into this view,
 * and setRating swaps the image in each slot. Both constructors call init, so binding is set
 * before any call to setRating. Every access goes through the nullable binding, so a call does
 * nothing if binding is null. A rating from 0 to 5 fills that many slots from the left, each with
 * its own numbered image, and shows the empty image in the rest.
 */
package com.eldanor.widget.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.eldanor.widgets.R
import com.eldanor.widgets.databinding.YgRatingBarBinding

class YGRatingBar : LinearLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * Holds the inflated layout and is assigned once, in init; setRating reads its five image
     * views through it.
     */
    var binding: YgRatingBarBinding? = null

    private fun init() {
        // Inflated with no parent and attachToRoot false, so the next line must add the root
        // itself as this layout's only child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.yg_rating_bar, null, false)
        addView(binding?.root)
    }

    /**
     * For 3, slots one to three get images 1 to 3 and slots four and five get image 0. Any value
     * other than 0 to 5 takes the else branch and draws exactly what 5 draws.
     */
    fun setRating(rating: Int) {
        when (rating) {
            0 -> {
                binding?.ratingImg1?.setImageResource(R.mipmap.ic_rating_0)
                binding?.ratingImg2?.setImageResource(R.mipmap.ic_rating_0)
                binding?.ratingImg3?.setImageResource(R.mipmap.ic_rating_0)
                binding?.ratingImg4?.setImageResource(R.mipmap.ic_rating_0)
                binding?.ratingImg5?.setImageResource(R.mipmap.ic_rating_0)
            }
            1 -> {
                binding?.ratingImg1?.setImageResource(R.mipmap.ic_rating_1)
                binding?.ratingImg2?.setImageResource(R.mipmap.ic_rating_0)
                binding?.ratingImg3?.setImageResource(R.mipmap.ic_rating_0)
                binding?.ratingImg4?.setImageResource(R.mipmap.ic_rating_0)
                binding?.ratingImg5?.setImageResource(R.mipmap.ic_rating_0)
            }
            2 -> {
                binding?.ratingImg1?.setImageResource(R.mipmap.ic_rating_1)
                binding?.ratingImg2?.setImageResource(R.mipmap.ic_rating_2)
                binding?.ratingImg3?.setImageResource(R.mipmap.ic_rating_0)
                binding?.ratingImg4?.setImageResource(R.mipmap.ic_rating_0)
                binding?.ratingImg5?.setImageResource(R.mipmap.ic_rating_0)
            }
            3 -> {
                binding?.ratingImg1?.setImageResource(R.mipmap.ic_rating_1)
                binding?.ratingImg2?.setImageResource(R.mipmap.ic_rating_2)
                binding?.ratingImg3?.setImageResource(R.mipmap.ic_rating_3)
                binding?.ratingImg4?.setImageResource(R.mipmap.ic_rating_0)
                binding?.ratingImg5?.setImageResource(R.mipmap.ic_rating_0)
            }
            4 -> {
                binding?.ratingImg1?.setImageResource(R.mipmap.ic_rating_1)
                binding?.ratingImg2?.setImageResource(R.mipmap.ic_rating_2)
                binding?.ratingImg3?.setImageResource(R.mipmap.ic_rating_3)
                binding?.ratingImg4?.setImageResource(R.mipmap.ic_rating_4)
                binding?.ratingImg5?.setImageResource(R.mipmap.ic_rating_0)
            }
            5 -> {
                binding?.ratingImg1?.setImageResource(R.mipmap.ic_rating_1)
                binding?.ratingImg2?.setImageResource(R.mipmap.ic_rating_2)
                binding?.ratingImg3?.setImageResource(R.mipmap.ic_rating_3)
                binding?.ratingImg4?.setImageResource(R.mipmap.ic_rating_4)
                binding?.ratingImg5?.setImageResource(R.mipmap.ic_rating_5)
            }
            else -> {
                binding?.ratingImg1?.setImageResource(R.mipmap.ic_rating_1)
                binding?.ratingImg2?.setImageResource(R.mipmap.ic_rating_2)
                binding?.ratingImg3?.setImageResource(R.mipmap.ic_rating_3)
                binding?.ratingImg4?.setImageResource(R.mipmap.ic_rating_4)
                binding?.ratingImg5?.setImageResource(R.mipmap.ic_rating_5)
            }
        }
    }
}
