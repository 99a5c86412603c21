/*
 * Wraps Android runtime-permission checks and request prompts for an Activity, plus
 * location-service checks and dialogs that send the user to system settings. Most methods compare
 * each permission with ContextCompat.checkSelfPermission, collect the missing ones and call
 * ActivityCompat.requestPermissions with a fixed request code. The grant results then arrive in
 * the calling Activity's onRequestPermissionsResult, not here. The Acp-based methods wrap the
 * caller's AcpListener so that onGranted is forwarded only after a second check passes. The object
 * keeps process-wide state shared by every caller: the ss list, systemDialog and
 * mPermissionTopTipDialog, which closeDialog and dismissPermissionTopTipDialog release.
 */
package com.eldanor.lib_util

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.eldanor.framework.utils.RomUtils
import com.eldanor.framework.utils.SPUtils
import com.eldanor.lib_util.dialog.PermissionTopTipDialog
import com.eldanor.lib_util.dialog.SystemDialog
import com.eldanor.lib_util.permission.Acp
import com.eldanor.lib_util.permission.AcpListener
import com.eldanor.lib_util.permission.AcpOptions

/**
 * As a Kotlin object this is a single instance, so its mutable fields are shared by every Activity
 * that calls it and outlive any one screen.
 */
object Permission {
    const val WRITE_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
    /**
     * Holds the tip dialog shown by showPermissionTopTipDialog so dismissPermissionTopTipDialog
     * can close it later from another call site.
     */
    private  var mPermissionTopTipDialog: PermissionTopTipDialog? = null


    /**
     * 主页需要检测的权限，拍照、录音、联系人、读写
     */
    val ps = arrayOf(
            Manifest.permission.CAMERA,  //拍照权限
            Manifest.permission.READ_CONTACTS,  //联系人权限
            Manifest.permission.ACCESS_FINE_LOCATION,  //地理位置权限
            Manifest.permission.RECORD_AUDIO,  //录音权限
            Manifest.permission.READ_PHONE_STATE,  //读取手机权限
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * 存储权限
     */
    val storage = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * 定位权限
     */
    val location = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * 需要检测的权限
     */
    val fdd = arrayOf(
            Manifest.permission.CAMERA,  //拍照权限
            Manifest.permission.RECORD_AUDIO,  //录音权限
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE
    )
    /**
     * 拒绝权限数组
     */
    var ss: MutableList<String> = ArrayList()
    /**
     * 系统对话框
     */
    private var systemDialog: SystemDialog? = null

    /**
     * 6.0以上权限弹出框（详细权限）
     *
     * @param context 当前的Activity
     */
    fun requestPermission(context: Activity) {
        //申请相关权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // ss is shared, so it is emptied first; otherwise permissions collected by an earlier
            // call would be requested again.
            ss.clear()
            for (mPermission in ps) {
                // Below API 23 permissions are granted at install time, so the whole block is
                // skipped and nothing is requested.
                if (ContextCompat.checkSelfPermission(context, mPermission)
                        != PackageManager.PERMISSION_GRANTED
                ) {
                    ss.add(mPermission)
                }
            }
            //全部授权
            if (ss.size == 0) {
                // Nothing is missing, so no system prompt is shown and the Activity gets no result
                // callback.
                return
            }
            // Only the missing subset is requested, under code 123. For example, if only CAMERA
            // and RECORD_AUDIO are still denied, the prompt shows just those two.
            ActivityCompat.requestPermissions(
                    context,
                    ss.toTypedArray(),
                    REQUEST_CODE_ASK_CALL_PHONE
            )
        }
    }

    /**
     * 6.0以上权限弹出框（详细权限）
     *
     * @param context 当前的Activity
     */
    fun requestPermissions(context: Activity, ps: Array<String>) {
        //申请相关权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The parameter ps hides the object's ps field, so only the caller's array is checked
            // here, while the shared ss list is still reused.
            ss.clear()
            for (mPermission in ps) {
                if (ContextCompat.checkSelfPermission(context, mPermission)
                        != PackageManager.PERMISSION_GRANTED
                ) {
                    ss.add(mPermission)
                }
            }
            //全部授权
            if (ss.size == 0) {
                return
            }
            // The requested set is the contents of the shared ss list.
            ActivityCompat.requestPermissions(
                    context,
                    ss.toTypedArray(),
                    REQUEST_CODE_ASK_CALL_PHONE
            )
        }
    }

    /**
     * 6.0以上权限弹出框（详细权限）
     *
     * @param context 当前的Activity
     */
    fun requestPermission(context: Activity, ps: String) {
        //申请相关权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request is made only when this one permission is missing; when it is already
            // granted the call does nothing and no callback follows.
            if (ContextCompat.checkSelfPermission(context, ps)
                    != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                        context,
                        arrayOf(ps),
                        REQUEST_CODE_ASK_CALL_PHONE
                )
            }
        }
    }

    /**
     * 申请权限
     *
     * @param context     当前Activity
     * @param permission  权限名称
     * @param acpListener 结果回调
     */
    fun requestPermission(context: Activity, permission: String, acpListener: AcpListener) {
        //申请权限
        Acp.getInstance(context).request(
                AcpOptions.Builder()
                        .setPermissions(permission)
                        .setDeniedDialogState(true)
                        .setCloseBtnState(false)
                        .setDeniedMessage("请开启相关权限")
                        .build(), object : AcpListener {
            // onGranted from Acp is checked again here. When the permission is still missing,
            // checkPermission starts a plain system request and returns false, so the caller's
            // onGranted is not called on this path.
            override fun onGranted() {
                if (checkPermission(context, permission)) {
                    acpListener.onGranted()
                }
            }

            // Denials are passed on unchanged, with the list Acp supplies.
            override fun onDenied(permissions: MutableList<String>) {
                acpListener.onDenied(permissions)
            }
        }
        )
    }

    /**
     * 检查发布权限  6.0以上
     *
     * @param context 当前Activity
     * @param s       权限名称
     * @return
     */
    fun checkPublishPermission(context: Activity, s: String): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When the permission is missing, a blocking dialog is shown and false is returned at
            // once, before the user picks a button.
            if (ActivityCompat.checkSelfPermission(context, s) != PackageManager.PERMISSION_GRANTED) {
                val alertDialog = AlertDialog.Builder(context)
                        .setTitle("权限开启提醒")
                        .setMessage("为了保证APP正常使用，请打开相应权限")
                        .setCancelable(false)
                        .setNegativeButton("退出应用") { dialog, which -> }
                        .setPositiveButton("前往开启") { dialog, which ->
                            val uri = Uri.parse("package:com.eldanor.yeahgo")
                            // Opens the app-details settings screen for the package named in the
                            // URI literal, where the user can enable the permission by hand.
                            context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
                        }
                alertDialog.show()
                return false
            }
        }
        return true
    }

    /**
     * 检查权限  6.0以上
     *
     * @param context 当前Activity
     * @param s       权限名称
     * @return
     */
    fun checkPermission(context: Activity, s: String): Boolean {
        // A single-permission check that also prompts: when the permission is missing it requests
        // it under code 100 and returns false; on granted or pre-23 it returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return if (ContextCompat.checkSelfPermission(context, s)
                    != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(context, arrayOf(s), 100)
                false
            } else {
                true
            }
        }
        return true
    }

    /**
     * 检查权限  6.0以上
     *
     * @param context     当前Activity
     * @param arrays      权限名称
     * @param requestCode 请求码
     * @return
     */
    fun checkPermission(context: Activity, arrays: Array<String>, requestCode: Int = 100): Boolean {
        // A call with only two arguments resolves to the two-parameter overload below, because
        // Kotlin prefers a candidate that needs no default arguments, and that overload never
        // prompts. Pass requestCode explicitly to reach this requesting version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionList = ArrayList<String>()
            permissionList.clear()
            for (item in arrays) {
                if (ContextCompat.checkSelfPermission(context, item)
                        != PackageManager.PERMISSION_GRANTED
                ) {
                    // Only the missing entries are collected. For example, with [CAMERA,
                    // RECORD_AUDIO] and CAMERA already granted, the list becomes [RECORD_AUDIO],
                    // which is requested, and the method returns false.
                    permissionList.add(item)
                }
            }
            if (permissionList.size > 0) {
                ActivityCompat.requestPermissions(
                        context,
                        permissionList.toTypedArray(),
                        requestCode
                )
                return false
            } else {
                return true
            }
        }
        return true
    }

    /**
     * 检查权限  6.0以上
     *
     * @param context 当前Activity
     * @param arrays  权限名称
     * @return
     */
    fun checkPermission(context: Activity, arrays: Array<String>): Boolean {
        // A pure check: true only when every entry in arrays is granted (or on API below 23), with
        // no prompt and no side effects.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionList = ArrayList<String>()
            permissionList.clear()
            for (item in arrays) {
                if (ContextCompat.checkSelfPermission(context, item)
                        != PackageManager.PERMISSION_GRANTED
                ) {
                    permissionList.add(item)
                }
            }
            if (permissionList.size > 0) {
                return false
            } else {
                return true
            }
        }
        return true
    }

    /**
     * 检查定位
     *
     * @param context 当前Activity
     */
    fun checkLocation(context: Activity, acpListener: AcpListener) {
        // Both fine and coarse location are requested together. With the denied dialog turned off,
        // a refusal goes straight to onDenied.
        Acp.getInstance(context).request(
                AcpOptions.Builder()
                        .setPermissions(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                        .setDeniedDialogState(false)
                        .setCloseBtnState(false)
                        .setDeniedMessage("请开启定位")
                        .build(), object : AcpListener {
            override fun onGranted() {
                // Granting the permission is not enough. isLocation also needs the GPS provider to
                // be on, and when it is off it shows its settings dialog and returns false, so the
                // caller's onGranted does not fire until a later call succeeds.
                if (isLocation(context) == true) {
                    acpListener.onGranted()
                }
            }

            override fun onDenied(permissions: MutableList<String>) {
                acpListener.onDenied(permissions)
            }
        }
        )
    }

    /**
     * 关闭弹出框
     */
    fun closeDialog() {
        // Dismisses and drops the shared systemDialog so a later call creates a fresh one for the
        // current Activity.
        if (systemDialog != null) {
            systemDialog!!.dismiss()
            systemDialog = null
        }
    }

    /**
     * 检查定位（tip）
     *
     * @param context 当前Activity
     * @return
     */
    fun isLocation(context: Activity): Boolean {
        val locationManager = (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

        // Only the GPS provider is consulted; a device with just network location enabled takes
        // the dialog branch.
        val isGps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (isGps) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return if (ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.ACCESS_FINE_LOCATION
                        )
                        != PackageManager.PERMISSION_GRANTED
                ) {
                    // The GPS provider is on but fine location is missing, so it is requested
                    // under code 100 and false is returned until the Activity handles the result.
                    ActivityCompat.requestPermissions(
                            context,
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            100
                    )
                    false
                } else {
                    true
                }
            }
            return true
        } else {

            //弹框提示用户手动打开
            closeDialog()
            // closeDialog runs first, so any dialog already held in the shared field is dismissed
            // before being replaced.
            systemDialog = SystemDialog(context)
            systemDialog!!.setTitleSize(0.01f)
            systemDialog!!.setTitle("")
            systemDialog!!.setContent("请开启定位权限")
            systemDialog!!.setRightButtonText("去授权")
            systemDialog!!.setLeftButtonText("取消")
            systemDialog!!.show()
            systemDialog!!.setOnSureListener(object : SystemDialog.OnSureListener {
                override fun onSure() {
                    //进设置中打开定位授权
                    val intent = Intent()
                    intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    // The settings screen is started for a result with code 3650, so the Activity
                    // can re-check location in onActivityResult.
                    context.startActivityForResult(intent, LOCATION_REQUEST_CODE)
                }
            })
            // false means the user was sent to the dialog, not that permission was refused.
            return false
        }
    }

    //判断当前定位是否开启，并且版本在6.0 以上  是否有权限 没有则检测版本
    fun isLocationPermission(context: Activity): Boolean {
        // Unlike isLocation this only reports state: it returns false when the GPS provider is off
        // whatever the permission, and never prompts or shows a dialog.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return if (ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.ACCESS_FINE_LOCATION
                        )
                        != PackageManager.PERMISSION_GRANTED
                        ) {
                    false
                } else {
                    true
                }
            }
            return true
        }
        return false
    }

    /**
     * Shows the file-access tip banner only when the Activity's localClassName contains one of the
     * two listed screen names. Any exception while building or showing the dialog is swallowed.
     */
    private fun showPermissionTopTipDialog(context: Activity?) {
        if (null != context) {
            try {
                //此处仅商品详情以及分享界面需要弹窗，后期如需增加其他界面弹窗，在此处增加
                if (!context.localClassName.contains("ProductDetailsActivity")&&!context.localClassName.contains("ShareTextActivity")) {
                    return
                }
                // The new dialog replaces whatever reference the field held before.
                mPermissionTopTipDialog = PermissionTopTipDialog(context)
                mPermissionTopTipDialog?.setContentEnum(PermissionTopTipDialog.EContent.FILE)
                mPermissionTopTipDialog?.show()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Safe to call repeatedly: after the first call the field is null and nothing happens.
     */
    fun dismissPermissionTopTipDialog(){
        if(null != mPermissionTopTipDialog){
            mPermissionTopTipDialog?.dismiss()
            mPermissionTopTipDialog = null
        }
    }

    /**
     * 检查读权限
     * 0无需申请，1申请权限，2弹出提示框，引导打开设置
     */
    fun checkReadPermission(context: Activity?,permission: String,requestCode: Int = 100,callback: (Int) -> Unit = {}): Int {
        // A null context, API below 23 or an already-granted permission all end with 0 and no UI.
        if (null != context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    // The stored sd_read_write flag records that a request has been made before.
                    // It is one key for every permission passed in, not one per permission.
                    val status = SPUtils.getParam(context, "sd_read_write", 0) as Int
                    if(status > 0){
                        // After an earlier request, a false rationale result means the system will
                        // not show its prompt again, so the user is sent to settings. For example,
                        // with the flag at 1 and a permanent denial, the dialog below opens and 2
                        // is returned.
                        val action = ActivityCompat.shouldShowRequestPermissionRationale(context,permission)
                        if(!action){
                            //已有对话框属于其他界面时丢弃
                            if (null != systemDialog && null != systemDialog!!.getmContext() && systemDialog!!.getmContext() != context) {
                                systemDialog = null
                            }

                            // A dialog kept for this same Activity is reused; its text and
                            // listeners are reset below on every call, replacing earlier
                            // callbacks.
                            if (null == systemDialog) {
                                //弹框提示用户手动打开
                                systemDialog = SystemDialog(context)
                                systemDialog!!.setTitleSize(0.01f)
                                systemDialog!!.setTitle("")
                                systemDialog!!.setRightButtonText("去授权")
                                systemDialog!!.setLeftButtonText("取消")
                            }
                            systemDialog!!.setContent("请先开启\"存储\"权限")
                            systemDialog!!.setOnSureListener(object :SystemDialog.OnSureListener {
                                override fun onSure() {
                                    startReadSetting(context)
                                    // The callback receives 1 when the user chose to open settings
                                    // and 0 when they cancelled. Neither fires on the paths that
                                    // return 1 or 0 directly.
                                    callback.invoke(1)
                                }
                            })
                            systemDialog!!.setOnCancelListener(object :SystemDialog.OnCancelListener {
                                override fun onCancel() {
                                    callback.invoke(0)
                                }
                            })
                            // Guards against calling show twice on a dialog that is already
                            // visible from an earlier call.
                            if(!systemDialog!!.isShowing){
                                systemDialog!!.show()
                            }
                            2
                        }else{
                            // The rationale can still be shown, so the system prompt is used
                            // again. The flag is rewritten as 1 and the method returns 1.
                            SPUtils.setParam(context,"sd_read_write",1)
                            ActivityCompat.requestPermissions(context,arrayOf(permission),requestCode)
                            showPermissionTopTipDialog(context)
                            1
                        }
                    }else{
                        // First request path: the flag is 0, so it is set to 1, the system prompt
                        // is shown with the file tip banner on supported screens, and 1 is
                        // returned.
                        SPUtils.setParam(context,"sd_read_write",1)
                        ActivityCompat.requestPermissions(context,arrayOf(permission),requestCode)
                        showPermissionTopTipDialog(context)
                        1
                    }
                } else {
                    0
                }
            }
        }
        return 0
    }

    /**
     * 启动设置开启该应用的读写权限
     */
    fun startReadSetting(context: Activity){
        // Builds one intent for a vendor permission-manager screen, chosen by the first RomUtils
        // check that matches, in the order written. Devices that match none get the standard
        // app-details settings screen for this package.
        try {
            val intent = Intent()
            val packageName = context.packageName
            if (RomUtils.isHuawei()){
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("packageName", packageName)
                intent.component = ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity")
            }else if (RomUtils.isMeizu()){
                intent.action = "com.meizu.safe.security.SHOW_APPSEC"
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.putExtra("packageName", packageName)
            }else if (RomUtils.isMIUI6Later()){
                intent.setAction("miui.intent.action.APP_PERM_EDITOR")
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
                intent.putExtra("extra_pkgname", packageName)
            }else if (RomUtils.isSony()){
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("packageName", packageName)
                intent.component = ComponentName("com.sonymobile.cta", "com.sonymobile.cta.SomcCTAMainActivity")
            }else if (RomUtils.isOppo()){
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("packageName", packageName)
                intent.component = ComponentName("com.color.safecenter", "com.color.safecenter.permission.PermissionManagerActivity")
            }else if (RomUtils.isLg()){
                intent.action = Intent.ACTION_MAIN
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("packageName", packageName)
                intent.component = ComponentName("com.android.settings", "com.android.settings.Settings\$AccessLockSummaryActivity")
            }else if (RomUtils.isLeeco()){
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("packageName", packageName)
                intent.component = ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.PermissionAndApps")
            }else{
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.data = Uri.fromParts("package", packageName, null)
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            }
            // The intent is started for a result with code 1. A missing target component throws
            // here and falls through to the catch.
            context.startActivityForResult(intent,1)
        }catch (e: Exception){
            try {
                //跳转到手机原生设置页面
                val intent = Intent()
                // Fallback: opens the top-level system settings page, where the user has to find
                // the app themselves.
                intent.action = Settings.ACTION_SETTINGS
                context.startActivity(intent)
            }catch (e1: Exception){
                // Both launches failed, so the error is only logged and the user sees nothing.
                Log.e("permission","没办法了")
            }
        }
    }

    /**
     * 调用权限标志
     */
    const val REQUEST_CODE_ASK_CALL_PHONE = 123
    /**
     * Request codes used by this object: 123 for the requestPermission family, 100 by default for
     * the check methods and location, 3650 for the location settings screen, and 1 for the
     * permission settings screen in startReadSetting.
     */
    const val LOCATION_REQUEST_CODE = 3650
}
