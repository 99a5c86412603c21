package com.eldanor.community.ui.activity.releaseDynamic

import android.app.Activity
import android.content.Intent
import com.eldanor.widget.views.dialog.BottomDialog
import com.lzy.imagepicker.ui.ImageGridActivity

/** The add-image sheet's choices: 0 takes a photo, 1 picks from the album; both answer the release screen's request 100. */
class IndexItemClickListener(private val activity: Activity) : BottomDialog.OnIndexItemClickListener {
    override fun onIndexItem(position: Int) {
        val intent = Intent(activity, ImageGridActivity::class.java)
        if (position == 0) intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true)
        activity.startActivityForResult(intent, 100)
    }
}
