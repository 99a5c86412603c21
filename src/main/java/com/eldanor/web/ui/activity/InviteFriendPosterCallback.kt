/*
 * Fills the invite dialog's poster ViewPager with the loaded list and then shows its layout;
 * nothing happens while the view model has no dialog.
 */
package com.eldanor.web.ui.activity

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.eldanor.push.R
import com.eldanor.widget.bean.InviteFriendPoster
import lib.app.util.DensityUtils
import lib.app.web.transformer.PosterPageTransformer

class InviteFriendPosterCallback(val model: WebViewViewModel) : (List<InviteFriendPoster>) -> Unit {
    override fun invoke(posterList: List<InviteFriendPoster>) {
        model.inviteFriendDialog?.run {
            // Keeps every poster page alive off screen, so with 4 posters the limit is 4.
            findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit = posterList.size
            findViewById<ViewPager>(R.id.view_pager).pageMargin = DensityUtils.dp2px(mContext as Activity, 15f)
            findViewById<ViewPager>(R.id.view_pager).setPageTransformer(true, PosterPageTransformer())
            // With no adapter the list is not applied, but the layout is still made visible.
            adapter?.let {
                it.posterList = posterList
                it.notifyDataSetChanged()
            }
            findViewById<RelativeLayout>(R.id.ll_layout).visibility = View.VISIBLE
            // With two or more posters the pager opens on index 1, the second poster.
            if (posterList.size > 1) {
                findViewById<ViewPager>(R.id.view_pager).currentItem = 1
            }
        }
    }
}
