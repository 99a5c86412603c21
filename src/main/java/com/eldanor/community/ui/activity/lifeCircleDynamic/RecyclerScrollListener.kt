package com.eldanor.community.ui.activity.lifeCircleDynamic

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.community.R

/** Gives the status bar a solid background once the circle's header has scrolled away. */
class RecyclerScrollListener(private val activity: LifeCircleDynamicActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val first = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        activity.findViewById<View>(R.id.statusBar).setBackgroundColor(if (first > 0) Color.WHITE else Color.TRANSPARENT)
    }
}
