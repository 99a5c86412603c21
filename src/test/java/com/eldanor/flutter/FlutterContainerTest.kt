package com.eldanor.flutter

import com.eldanor.testing.await
import com.eldanor.testing.nextStarted
import com.eldanor.router.YGRouterManager
import com.eldanor.router.models.FlutterCallBackEnum
import com.eldanor.router.models.FlutterCallBackModel
import com.eldanor.router.models.FlutterMessageModel
import com.eldanor.router.service.flutter.IFlutterService
import com.eldanor.router.service.user.IUserService
import com.example.yeahgo_common_plugin.YeahGoCommon
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMessageCodec
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.eldanor.framework.utils.SPUtils
import com.eldanor.testing.waitFor
import android.os.Build
import android.content.pm.PackageInfo
import com.eldanor.lib_util.AppAvailableUtil

/** The Dart app is absent: each test speaks as it would, on the Dart end of the container's engine. */
@RunWith(RobolectricTestRunner::class)
class FlutterContainerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val router get() = YGRouterManager.getInstance(app)

    @Before
    fun routeFromThisTestsApp() {
        // the router keeps the first context it is given, and each test has an app of its own
        YGRouterManager.instance = null
    }

    /** The containers a test opened: closed in tear-down, so their engines and what they still post end with them. */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() = built.asReversed().forEach { it.close() }

    private fun openFlutterPage(path: String): FlutterEngine {
        router.navigateUrl(path)
        val intent = nextStarted(app) { it.getStringExtra("entryPoint") == path.replace("/flutter", "") }
        return Robolectric.buildActivity(YGFlutterActivity::class.java, intent).also { built.add(it) }.setup().get().engineBindings.engine!!
    }

    /** One Pigeon call from the Dart app; the answer arrives in [answer]. */
    private fun send(engine: FlutterEngine, method: String, arg: Any?, answer: (Map<*, *>) -> Unit) =
        BasicMessageChannel(engine.dartExecutor.dartMessenger, "dev.flutter.pigeon.YeahGoNativeApi.$method",
            YeahGoCommon.YeahGoNativeApi.getCodec()).send(arrayListOf(arg)) { answer(it as Map<*, *>) }

    private fun call(engine: FlutterEngine, method: String, arg: Any? = null): Any? {
        var answer: Map<*, *>? = null
        send(engine, method, arg) { answer = it }
        return await { answer }["result"]
    }

    @Test
    fun aFlutterPathOpensTheContainerOnItsEntryPoint() {
        val engine = openFlutterPage("/flutter/mine/order/list")
        val entry = call(engine, "fetchEntryPoint") as YeahGoCommon.YGEntryPointResponseModel
        assertEquals("/mine/order/list", entry.routerPath)
    }

    @Test
    fun tokensFromTheDartAppAreKeptByTheUserServiceAndFetchedBack() {
        val engine = openFlutterPage("/flutter/mine/index")
        call(engine, "updateToken", YeahGoCommon.YGTokenRequest().apply { accessToken = "at-2"; refreshToken = "rt-2" })
        assertEquals("at-2", (router.getService("/login/user") as IUserService).getAccessToken(app))
        assertEquals("rt-2", (call(engine, "fetchToken") as YeahGoCommon.YGTokenResponse).refreshToken)
    }

    @Test
    fun aNativePageOpenedByTheDartAppAnswersItThroughTheFlutterService() {
        val engine = openFlutterPage("/flutter/mine/index")
        var answer: Map<*, *>? = null
        val request = YeahGoCommon.YGRouterRequest().apply {
            path = "/YGFlutter/YGFlutterActivity"
            arguments = mapOf<Any, Any>("entryPoint" to "/mine/setting")
        }
        send(engine, "router", request) { answer = it }
        assertEquals("/mine/setting", nextStarted(app) { it.getStringExtra("entryPoint") == "/mine/setting" }.getStringExtra("entryPoint"))
        assertNull(answer)

        val service = router.getService("/service/flutter") as IFlutterService
        service.callBackToFlutter(app, FlutterCallBackModel(hashMapOf<Any, Any>("addressId" to "7"), 0, "ok", FlutterCallBackEnum.ROUTER))
        val response = await { answer }["result"] as YeahGoCommon.YGRouterResponse
        assertEquals(0L, response.code)
        assertEquals("7", response.data["addressId"])
    }

    @Test
    fun messagesFromNativeReachTheDartAppOnceItListens() {
        val dart = openFlutterPage("/flutter/mine/index").dartExecutor.dartMessenger
        val received = mutableListOf<Any?>()
        dart.setMessageHandler("com.eldanor.yeahgo/eventChannel") { message, _ ->
            received.add((StandardMessageCodec.INSTANCE.decodeMessage(message) as List<*>)[0])
        }
        MethodChannel(dart, "com.eldanor.yeahgo/eventChannel").invokeMethod("listen", null)
        val service = router.getService("/service/flutter") as IFlutterService
        service.sendMessageToFlutter(app, FlutterMessageModel("refreshCart", mapOf("count" to 1)))
        assertEquals(listOf(mapOf("method" to "refreshCart", "arguments" to mapOf("count" to 1))), received)
    }

    /** A payment the Dart app asks for (its store deposit, its recharges) goes to Alipay, which here answers unpaid. */
    @Test
    fun anAlipayPaymentAskedByTheDartAppIsAnsweredUnpaid() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = AppAvailableUtil.ALI_PAY })
        val engine = openFlutterPage("/flutter/store/member/settled")
        val response = call(engine, "aliPay", YeahGoCommon.YGAliPayRequest().apply { orderId = "app_id=1&biz_content=deposit" })
            as YeahGoCommon.YGAliPayResponse
        assertEquals(listOf(-1L, "支付宝支付失败"), listOf(response.code, response.message))
    }

    private fun extension(engine: FlutterEngine, method: String) =
        call(engine, "extensionAction", YeahGoCommon.YGBaseNativeRequest().apply { this.method = method }) as YeahGoCommon.YGBaseNativeResponse

    @Test
    fun theDartAppIsGivenTheSignedInMembersInfoAndTheCacheIsClearedForIt() {
        val engine = openFlutterPage("/flutter/mine/index")
        assertEquals(-1L, extension(engine, "fetchUserInfo").code)
        SPUtils.setParam(app, "user_info", """{"id":"1001","nickName":"小明","phoneNumber":"13800000001"}""")
        val user = extension(engine, "fetchUserInfo")
        assertEquals(listOf("1001", "小明"), listOf(user.data["id"], user.data["nickName"]))

        app.cacheDir.resolve("pictures.bin").writeBytes(ByteArray(4096))
        assertEquals("4.00KB", extension(engine, "cacheSize").data["size"])
        assertEquals("0K", extension(engine, "clearCache").data["size"])
        assertEquals(false, app.cacheDir.resolve("pictures.bin").exists())
    }

    @Test
    fun thePluginsOwnChannelAnswersThePlatformVersionAndNoOtherMethod() {
        val dart = openFlutterPage("/flutter/mine/index").dartExecutor.dartMessenger
        val answers = mutableListOf<Any?>()
        val result = object : MethodChannel.Result {
            override fun success(result: Any?) { answers.add(result) }
            override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) { answers.add(errorCode) }
            override fun notImplemented() { answers.add("notImplemented") }
        }
        MethodChannel(dart, "yeahgo_common_plugin").invokeMethod("getPlatformVersion", null, result)
        MethodChannel(dart, "yeahgo_common_plugin").invokeMethod("getBatteryLevel", null, result)
        waitFor { answers.size == 2 }
        assertEquals(listOf("Android ${Build.VERSION.RELEASE}", "notImplemented"), answers)
    }

    @Test
    fun theDartAppsCashierDeskOpensTheNativeCashierOnItsOrderAndItsLoginStateIsTheUserServices() {
        val engine = openFlutterPage("/flutter/store/member/settled")
        assertEquals(false, (call(engine, "isLogin") as YeahGoCommon.YGUserStateResponse).state)
        var answer: Map<*, *>? = null
        send(engine, "cashierDesk", YeahGoCommon.YGCashierDeskRequest().apply { arguments = mapOf<Any, Any>("orderId" to "D88", "type" to 5) }) { answer = it }
        val cashier = nextStarted(app) { it.component?.className == "com.eldanor.shopping.ui.activity.cashier.CashierActivity" }
        assertEquals("com.eldanor.shopping.ui.activity.cashier.CashierActivity", cashier.component!!.className)
        assertEquals(listOf("D88", "5"), listOf(cashier.getStringExtra("orderId"), cashier.getStringExtra("type")))
        assertNull(answer)
    }

    @Test
    fun dataSetByTheDartAppInOneContainerReachesTheOtherOpenContainers() {
        val controllers = listOf("/flutter/mine/index", "/flutter/mine/order/list").map {
            router.navigateUrl(it)
            Robolectric.buildActivity(YGFlutterActivity::class.java, nextStarted(app) { s -> s.getStringExtra("entryPoint") == it.replace("/flutter", "") }).also { built.add(it) }.setup()
        }
        val (first, second) = controllers.map { it.get().engineBindings.engine!!.dartExecutor.dartMessenger }
        val received = mutableListOf<Any?>()
        MethodChannel(second, "multiple-flutters").setMethodCallHandler { call, result -> received.add(call.arguments); result.success(null) }
        MethodChannel(first, "multiple-flutters").invokeMethod("setData", mapOf("cartCount" to 3))
        waitFor { received.isNotEmpty() }
        assertEquals(listOf(mapOf("cartCount" to 3)), received)
        controllers.forEach { it.pause().stop().destroy() }
    }

    @Test
    fun theDartAppIsPointedAtTheApiHostTheAppIsSetTo() {
        val server = com.eldanor.testing.TestBackend.start(app)
        try {
            val config = call(openFlutterPage("/flutter/mine/index"), "fetchNativeConfig") as YeahGoCommon.YGConfigResponse
            assertEquals(server.base.removeSuffix("/"), config.apiHost)
        } finally {
            com.eldanor.testing.TestBackend.stop()
        }
    }
}
