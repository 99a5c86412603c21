/*
 * Hosts a web view for a contract-signing flow, opened on the /web/fddWeb route with a url extra
 * plus order extras. initData configures and loads the page. The web view client hands each
 * intercepted transfer URL to businessTransfer, which reads its type and status parameters.
 * Depending on them, it posts an event and closes, opens another page, delegates to FddHelper, or
 * asks the view model for a contract URL. When that request yields a non-empty signUrl, the
 * activity relaunches its own route with that URL and the same extras, then finishes, so each
 * signing step runs in a fresh instance.
 */
package com.eldanor.web.ui.activity.fdd

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.lib_util.JsonManager
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.router.config.RouterPath
import com.eldanor.router.parse.YGRouterParse
import com.eldanor.web.R
import com.eldanor.web.databinding.ActivityWebBinding
import com.eldanor.web.ui.activity.web.BaseWebChromeClient
import com.eldanor.web.views.ScrollWebView

/**
 * FDD页面
 */
@Route(path = "/web/fddWeb")
class FddWebActivity : BaseActivity<FddWebViewModel, ActivityWebBinding>() {

    private var fddWebChromeClient: FddWebChromeClient? = null
    private var fddWebViewClient: FddWebViewClient? = null

    override fun layoutId(): Int {
        return R.layout.activity_web
    }

    override fun initView(savedInstanceState: Bundle?) {
        //隐藏toolBar，单独配置toolbar标题
        findViewById<LinearLayout>(R.id.toolbar).visibility = View.GONE
        // The title starts empty and is replaced later by the page title reported by the chrome
        // client.
        setToolBar("", true)
    }

    override fun initData() {
        val url = intent.getStringExtra("url")
        // Settings, including the cache clear, are applied before initWebView loads the URL, so
        // the first load already uses them.
        setSettings()
        initWebView(url)

        //请求合同地址回调
        viewModel.fddResultBean.observe(this) { data ->
            if (YGUtils.isNotEmpty(data.signUrl)) {
                // A null or empty signUrl is ignored, and the current page stays open.
                gotoFddWebPage(data.signUrl)
            }
        }
    }

    /**
     * 跳转签约页面
     */
    private fun gotoFddWebPage(url: String?) {
        // Each order extra is copied unchanged so that the relaunched instance can request
        // contracts with the same parameters. contractType falls back to 0 when absent.
        val orderId = intent.getStringExtra("orderId");
        val orderType = intent.getStringExtra("orderType");
        val skuNum = intent.getStringExtra("skuNum");
        val subType = intent.getStringExtra("subType");
        val ext = intent.getStringExtra("ext");
        val contractType = intent.getIntExtra("contractType", 0)

        var bundle = Bundle()
        bundle.putString("url", url)
        bundle.putString("orderId", orderId)
        bundle.putString("orderType", orderType)
        bundle.putString("skuNum", skuNum)
        bundle.putString("subType", subType)
        bundle.putString("ext", ext)
        bundle.putInt("contractType", contractType)
        // Opens a new instance of this same route showing the contract URL, then finishes this
        // one, so only the new page remains.
        YGRouterManager.getInstance(mActivity).navigateUrl("/web/fddWeb", bundle)
        finish()
    }

    private fun initWebView(url: String?) {
        //-----初始化webChromeClient
        if (null == fddWebChromeClient) {
            // Each client is created once per activity and reused if initWebView runs again.
            fddWebChromeClient = FddWebChromeClient(this)
        }
        findViewById<ScrollWebView>(R.id.webView).webChromeClient = fddWebChromeClient
        fddWebChromeClient?.setWebChromeClientListener(object : BaseWebChromeClient.WebChromeClientListener {
            override fun onReceivedTitle(title: String?) {
                setToolBar(title, true)
            }

            override fun onProgressChanged(progress: Int) {
                setOnProgressChanged(progress)
            }

        })
        //-----初始化webViewClient
        if (null == fddWebViewClient) {
            fddWebViewClient = FddWebViewClient()
        }
        fddWebViewClient?.let {
            findViewById<ScrollWebView>(R.id.webView).webViewClient = it
        }
        fddWebViewClient?.setWebViewClientListener(object : FddWebViewClient.WebViewClientListener {
            // Called for each URL that contains the transfer path. If the parameters cannot be
            // parsed, or the map has no type key, nothing happens and the page stays open.
            override fun businessTransfer(url: String) {
                LogUtil.i("======FDDWeb   url= $url")
                //解析参数
                val mapJson: Map<String, Any?>? = YGRouterParse.getParamMap(url)
                if (null != mapJson) {
                    LogUtil.i("======FDDWeb   mapJson= " + JsonManager.toJson(mapJson))
                    if (mapJson.containsKey("type")) {
                        val type = mapJson["type"] as String?
                        LogUtil.i("======FDDWeb   type= $type")
                        if (null != type) {
                            //根据type触发事件
                            when (type) {
                                FddHelper.TYPE_1 -> {
                                    val authenticationType = mapJson["authenticationType"] as String?
                                    val status = mapJson["status"] as String?
                                    if (null != authenticationType && authenticationType == "2") { //个体工商户
                                        // For authenticationType 2, status 4 requests the contract
                                        // URL and status 6 returns, keeping the page open. Any
                                        // other or missing status posts 300024 and finishes.
                                        // Example: authenticationType 2 with status 4 leads to
                                        // requestContractUrl, then to a relaunch once signUrl
                                        // arrives.
                                        if (YGUtils.isNotEmpty(status) && status == "4") { //4：法大大已签署未支付
                                            requestContractUrl()
                                        } else if (YGUtils.isNotEmpty(status) && status == "6") {
                                            return
                                        } else {
                                            LiveEventBusUtil.post(EventMessage(300024))
                                            finish()
                                        }
                                    } else { //企业
                                        // Any other or missing authenticationType follows the
                                        // reverse rule. Status 3 or 4 posts 300024 and finishes,
                                        // and every other status, including a missing one,
                                        // requests the contract URL.
                                        if (YGUtils.isNotEmpty(status) && (status == "3" || status == "4")) { //3：法大大未签署 或 4：法大大已签署未支付
                                            LiveEventBusUtil.post(EventMessage(300024))
                                            finish()
                                        } else {
                                            requestContractUrl()
                                        }
                                    }
                                }
                                FddHelper.TYPE_2 -> {
                                    // Unlike most branches, this one posts the event without arg1.
                                    LiveEventBusUtil.post(EventMessage(300023))
                                    finish()
                                }
                                FddHelper.TYPE_3 -> {
                                    val bundle = Bundle()
                                    // The loading page is opened with type 101 before this
                                    // activity finishes.
                                    bundle.putString("type", "101")
                                    YGRouterManager.getInstance(mActivity)
                                        .navigateUrl("/business/loading", bundle)  //签署成功显示弹窗
                                    finish()
                                }
                                FddHelper.TYPE_4 -> {
                                    // No view model is set here, so the helper registers no tip
                                    // observer. The helper's store check decides whether to finish
                                    // or show the store dialog, so this branch does not call
                                    // finish itself.
                                    FddHelper(mActivity).setType(type).build()
                                }
                                FddHelper.TYPE_6 -> {
                                    // The order id from the launching intent is appended directly
                                    // to the record-page route constant.
                                    val orderId = intent.getStringExtra("orderId")
                                    LogUtil.i("=====type6_orderId:$orderId");
                                    LiveEventBusUtil.post(EventMessage(300023, arg1 = 1))
                                    YGRouterManager.getInstance(mActivity).navigateUrl(RouterPath.WEB_LARGE_HEALTH_GET_RECORD_PAGE+orderId)
                                    finish()
                                }
                                else -> {
                                    // Type 5 has no branch here, so it lands in this default
                                    // together with any unknown value.
                                    LiveEventBusUtil.post(EventMessage(300023, arg1 = 1))
                                    finish()
                                }
                            }
                        } else {
                            // Reached when the type key is present but its value is null.
                            LiveEventBusUtil.post(EventMessage(300023, arg1 = 1))
                            finish()
                        }
                    }
                }
            }
        })
        findViewById<ScrollWebView>(R.id.webView).loadUrl("" + url);
    }

    /**
     * 请求合同网页地址
     */
    private fun requestContractUrl() {
        val orderId = intent.getStringExtra("orderId");
        val orderType = intent.getStringExtra("orderType");
        val skuNum = intent.getStringExtra("skuNum");
        val subType = intent.getStringExtra("subType");
        val ext = intent.getStringExtra("ext");
        val contractType = intent.getIntExtra("contractType", 0);
        // contractType 2 uses the company contract call, and any other value, including the
        // default 0, uses getContract. Both calls take skuNum before orderType.
        if (contractType == 2) {
            viewModel.getContractByCompany(orderId, skuNum, orderType, subType, ext)
        } else {
            viewModel.getContract(orderId, skuNum, orderType, subType, ext)
        }
    }

    /**
     * 初始化webview设置
     */
    private fun setSettings() {
        // clearCache(true) also removes disk-cached files, so the page is fetched fresh each time
        // this setup runs.
        findViewById<ScrollWebView>(R.id.webView).clearCache(true);
        findViewById<ScrollWebView>(R.id.webView).settings.apply {
            //开启本地DOM存储
            domStorageEnabled = true
            //是否支持js
            javaScriptEnabled = true
        }
    }

    /**
     * 滚动条变化
     */
    private fun setOnProgressChanged(newProgress: Int) {
        findViewById<ProgressBar>(R.id.progress_bar).apply {
            progress = newProgress
        }
        // The bar stays visible below 100 and is hidden at 100. For example, 40 keeps it shown,
        // while 100 hides it.
        if (newProgress < 100) {
            findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
        } else {
            findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to the chrome client after the base handling. If initWebView has not yet
        // created the client, the safe call drops it.
        fddWebChromeClient?.onActivityResult(requestCode, resultCode, data);
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results reach the chrome client in the same way and are dropped while the
        // client is null.
        fddWebChromeClient?.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


}
