/*
 * A stateless helper that styles a plus and minus pair of quantity buttons. It sets the background
 * and icon of each button by comparing count with the minimum and maximum. The checks run in order
 * and the first match wins. With min 1 and max 10: count 1 disables minus, 10 disables plus, and 5
 * enables both.
 */
package com.eldanor.widget.views

import android.widget.ImageView
import com.eldanor.widgets.R

class YGView {

    companion object {

        /**
         * 按钮状态
         */
        fun setAddCountStyle(ivAdd: ImageView, ivMinus: ImageView, count: Long, maxNum: Long, nimNum: Long) {
            //如果数量同时等于最小数量和最大数量，那么两个按钮都不可用
            if (count == nimNum && count == maxNum) {
                // With min and max both 1 and count 1, neither button can change the count, so
                // both get the disabled style.
                ivMinus.setBackgroundResource(R.drawable.shape_cart_minus_disable)
                ivAdd.setBackgroundResource(R.drawable.shape_cart_plus_disable)
                ivMinus.setImageResource(R.mipmap.ic_minus_disable)
                ivAdd.setImageResource(R.mipmap.ic_add_disable)
            } else if (count <= nimNum) { //如果数量等于或小于最小数量，减号按钮不可用
                ivMinus.setBackgroundResource(R.drawable.shape_cart_minus_disable)
                ivAdd.setBackgroundResource(R.drawable.shape_cart_plus_clickable)
                ivMinus.setImageResource(R.mipmap.ic_minus_disable)
                ivAdd.setImageResource(R.mipmap.ic_add)
            } else if (count >= maxNum.toLong()) { //如果数量等于或大于最大数量，加号按钮不可用
                ivMinus.setBackgroundResource(R.drawable.shape_cart_minus_clickable)
                ivAdd.setBackgroundResource(R.drawable.shape_cart_plus_disable)
                ivAdd.setImageResource(R.mipmap.ic_add_disable)
                ivMinus.setImageResource(R.mipmap.ic_minus)
            } else { //否则都可用
                ivMinus.setBackgroundResource(R.drawable.shape_cart_minus_clickable)
                ivAdd.setBackgroundResource(R.drawable.shape_cart_plus_clickable)
                ivMinus.setImageResource(R.mipmap.ic_minus)
                ivAdd.setImageResource(R.mipmap.ic_add)
            }
        }

    }

}
