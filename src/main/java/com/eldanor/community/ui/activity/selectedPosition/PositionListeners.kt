package com.eldanor.community.ui.activity.selectedPosition

import android.app.Activity
import android.content.Intent
import android.view.View
import com.amap.api.services.core.PoiItem
import com.eldanor.lib_util.dialog.PermissionDeniedDialog

/** The "no location" row: hands back no position. */
class HeadClickListener(private val activity: SelectedPositionActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.setResult(Activity.RESULT_OK, Intent())
        activity.finish()
    }
}

/** The row of the position chosen before: hands it back again. */
class PositionClickListener(private val activity: SelectedPositionActivity, private val point: PoiItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("dataBean", point))
        activity.finish()
    }
}

/** Locates once the location permission is given; a refusal explains why it is needed. */
class PermissionCallback(private val activity: SelectedPositionActivity) : com.eldanor.lib_util.permission.PermissionCallback {
    override fun onGranted() {
        activity.showLoadDialog()
        activity.requestLocation()
    }

    override fun onDenied(permissions: List<String>) {
        PermissionDeniedDialog(activity).show()
    }
}
