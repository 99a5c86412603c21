/*
 * Hosts a screen whose buttons each start one action from a single onClick switch. The actions are
 * router navigation to fixed paths, a view model sync whose result is logged, a POST request, an
 * image share through an explicit intent, and toggling the bottom popup inside the container
 * frame. initView registers this activity as the click listener for each of those views, and
 * onClick reacts only to their ids. foo2, foo3 and foo4 suspend a coroutine until a dialog button
 * is tapped, using in turn a continuation, a rendezvous Channel and a CompletableDeferred.
 */
package com.eldanor.flutter_native.ui

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider

import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.databinding.ActivityFnMainBinding
import com.eldanor.flutter_native.ui.financial.FinancialViewModel
import com.eldanor.flutter_native.util.OkHttpUtil
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.utils.EnvironmentConfig
import com.eldanor.framework.utils.EnvironmentEnum
import com.eldanor.router.YGRouterManager

import java.io.File

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class FNMainActivity :
    BaseActivity<BaseViewModel, ActivityFnMainBinding>() {

    /**
     * One helper per activity, so its isShowing flag drives the toggle in the btn_show_popup
     * branch.
     */
    private var bottomPopupUtil = BottomPopupUtil()

    override fun layoutId() = R.layout.activity_fn_main

    /**
     * Package and activity class names for building an explicit ComponentName; openWX pairs the
     * package name with WX_B.
     */
    val WX_PACKAGE_NAME: String = "com.tencent.mm"
    val WX_LAUNCHER_UI: String = "com.tencent.mm.ui.LauncherUI"
    val WX_SHARE_IMG_UI: String = "com.tencent.mm.ui.tools.ShareImgUI"

    val WX_SHARE_TO_TIMELINE_UI: String = "com.tencent.mm.ui.tools.ShareToTimeLineUI"

    val WX_A: String = "com.tencent.mm.plugin.sns.ui.SnsUploadUI"

    val WX_B: String =
        "com.tencent.mm.ui.tools.ShareScreenToTimeLineUI"

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("约购—FN")
        findViewById<TextView>(R.id.tv_setting).setOnClickListener(this)
        findViewById<Button>(R.id.bt_login).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_setting_no).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_my_info).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_show_popup).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_order_list).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_financial_account).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_open_wx_circle).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_sync).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_express).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_heling).setOnClickListener(this)

        // Read once during initView; toggling the box later does not call setEnvironment again.
        if (findViewById<CheckBox>(R.id.checkbox).isChecked) {
            EnvironmentConfig.setEnvironment(EnvironmentEnum.UAT, mActivity)
        }
    }

    override fun initData() {

    }

    override fun onClick(v: View?) {
        // The base class handles the click first; the when below then dispatches on the view id,
        // and a null view matches no branch.
        super.onClick(v)
        when (v?.id) {
            R.id.tv_setting -> {
                YGRouterManager.getInstance(mActivity).navigateUrl("/mine/settting")
            }

            R.id.tv_setting_no -> {
                YGRouterManager.getInstance(mActivity).navigateUrl("/mine/open/setting/page")
            }

            R.id.tv_my_info -> {
                YGRouterManager.getInstance(mActivity).navigateUrl("/mine/user/info")
            }

            R.id.tv_order_list -> {
                // The order list route receives a starting index of 0 through the bundle.
                var bundle = Bundle()
                bundle.putInt("currentIndex", 0)
                YGRouterManager.getInstance(mActivity)
                    .navigateUrl("/mine/order/list", bundle)
            }

            R.id.tv_financial_account -> {
                YGRouterManager.getInstance(mActivity)
                    .navigateUrl("/store/member/accounts")
            }

            R.id.tv_express -> {
                YGRouterManager.getInstance(mActivity).navigateUrl("/mine/after_sales/deliver_goods")
            }

            R.id.tv_open_wx_circle -> {
                openWX()
            }

            R.id.tv_sync -> {
                // Each tap reuses the activity's view model and replaces its observer tied to
                // this activity's lifecycle.
                var viewModel = ViewModelProvider(this).get(FinancialViewModel::class.java)

                viewModel.getSync_2()

                viewModel.sync.removeObservers(this)
                viewModel.sync.observe(this) {
                    Log.i(
                        "TAG", "getSync: " + it.first + "\n" + it.second
                    )
                }
            }

            R.id.tv_heling -> {
                // The body maps channel to null; List::class.java tells the helper to parse the
                // response as a raw List, matching the listener's List<*> type.
                val body = hashMapOf<String, String?>(
                    "channel" to null
                )
                OkHttpUtil.getInstance().post(
                    "https://api.shop.example/app-api/scale/area/list", body,
                    List::class.java,
                    object : OkHttpUtil.OnResponseListener<List<*>> {
                        override fun onSuccess(data: List<*>?) {
                        }

                        override fun onFailed(code: Int, msg: String?) {

                        }


                    })


            }

            R.id.btn_show_popup -> {
                // Toggles on the helper's flag. During the show animation the flag is still false,
                // so a tap calls show again, which returns early because the popup is already
                // attached.
                if(bottomPopupUtil.isShowing()){
                    bottomPopupUtil.hideBottomPopup()
                }else{
                    bottomPopupUtil.showBottomPopup(mActivity,findViewById<FrameLayout>(R.id.container))
                }
            }
        }
    }


    private fun openWX() {

        // Turns the fixed file path into a content URI under this app's FileProvider authority, so
        // the receiving activity can read it through the granted permission.
        val file = File("/storage/emulated/0/Pictures/WMMShareCaches/aaa.jpg")
        val uriForFile =
            FileProvider.getUriForFile(
                mActivity, "com.eldanor.flutter_native.fileprovider", file
            )

        try {
            val intent = Intent()
            // The explicit component sends the intent straight to that activity of the target
            // package; if it is absent, startActivity throws ActivityNotFoundException, which the
            // catch logs.
            intent.component = ComponentName(WX_PACKAGE_NAME, WX_B)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.action = Intent.ACTION_VIEW
            intent.type = "image/*"


            intent.putExtra("Kdescription", "测试")
            // setDataAndType replaces the type set above and attaches the content URI, which is
            // the URI that FLAG_GRANT_READ_URI_PERMISSION applies to.
            intent.setDataAndType(uriForFile, "image/*")

            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i("aaaa", "aaaa==> ${e}")
        }
    }

    suspend fun foo2(): String {
        // The caller stays suspended until the positive button's handler resumes the continuation
        // with the fixed string.
        return suspendCoroutine { continuation ->
            AlertDialog.Builder(mActivity)
                .setTitle("提示").setMessage("变成熊二").setPositiveButton("变") { dialog, which ->
                    dialog.dismiss()
                    continuation.resume("熊二")
                }.create().show()
        }
    }

    suspend fun foo3(): String {
        // Rendezvous channel: send in the click handler's coroutine waits until receive below
        // takes the value, and receive suspends the caller until then.
        val channel = Channel<String>()
        AlertDialog.Builder(mActivity)
            .setTitle("提示").setMessage("变成熊二").setPositiveButton("变") { dialog, which ->
                dialog.dismiss()
                CoroutineScope(Dispatchers.IO).launch {
                    channel.send("熊二")
                }
            }.create().show()
        return channel.receive()
    }


    suspend fun foo4(): String {
        // Completed from the click handler's coroutine; await suspends until then, and returns at
        // once if the value is already set.
        val deferred = CompletableDeferred<String>()
        AlertDialog.Builder(mActivity)
            .setTitle("提示").setMessage("变成熊二").setPositiveButton("变") { dialog, which ->
                dialog.dismiss()
                CoroutineScope(Dispatchers.IO).launch {
                    deferred.complete("熊二")
                }
            }.create().show()
        return deferred.await()
    }


    private fun foo(): String {
        return ""
    }

}
