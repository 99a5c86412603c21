package com.eldanor.community.ui.activity.account

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.activity_account.*

/** Shows the user's name in the top bar once the page's header has scrolled away. */
class AccountScrollListener(private val activity: AccountActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val first = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        activity.header_nav_tv.visibility = if (first >= activity.headerCount) View.VISIBLE else View.INVISIBLE
    }
}
