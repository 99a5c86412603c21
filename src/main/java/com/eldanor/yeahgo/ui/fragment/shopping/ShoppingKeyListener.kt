package com.eldanor.yeahgo.ui.fragment.shopping

import android.view.KeyEvent
import android.view.View
import kotlinx.android.synthetic.main.fragment_shopping.*
import kotlinx.android.synthetic.main.pop_shop_home.*

/** The back key closes the open price-detail panel of the cart instead of leaving the page. */
class ShoppingKeyListener(private val fragment: ShoppingFragment) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || fragment.cart_layout?.visibility != View.VISIBLE) return false
        if (event?.action == KeyEvent.ACTION_UP) fragment.v_bg.performClick()
        return true
    }
}
