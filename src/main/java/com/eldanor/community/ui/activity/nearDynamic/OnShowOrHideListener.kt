package com.eldanor.community.ui.activity.nearDynamic

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.community.R

/** Hides the sheet's "nearby" tip while the list scrolls down and shows it again on the way up. */
class OnShowOrHideListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy == 0) return
        recyclerView.rootView.findViewById<View>(R.id.bottom_sheet_tips_layout)?.visibility = if (dy > 0) View.GONE else View.VISIBLE
    }
}
