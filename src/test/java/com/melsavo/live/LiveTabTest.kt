package com.melsavo.live

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.eldanor.framework.utils.SPUtils
import com.eldanor.module_im.IMUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.testing.TestBackend
import com.eldanor.testing.tapTargetByWord
import com.eldanor.testing.shownWithSize
import com.eldanor.testing.await
import com.eldanor.yeahgo.ui.activity.main.MainActivity
import com.eldanor.yeahgo.ui.fragment.msg.LiveFragment
import com.eldanor.yeahgo.ui.fragment.msg.MsgFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.melsavo.live.bean.HNLiveInfoBean
import com.melsavo.live.im.HNLiveIMUtil
import com.melsavo.live.uikit.goods.AnchorAddGoodsDialog
import com.melsavo.live.uikit.goods.AnchorGoodsListDialog
import com.melsavo.live.uikit.live.HNLivingNewActivity
import com.melsavo.live.uikit.player.HNListPlayerActivity
import com.melsavo.live.uikit.player.HNListPlayerControlView
import com.melsavo.live.widget.floatview.HNFloatView
import com.melsavo.live.uikit.player.pre.HNListPlayerPreFragment
import com.melsavo.live.widget.dialog.RoomInputDialog
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.ChatRoomInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import shopserver.ShopServer

/** The live page of the app's messages tab: the living rooms, a viewer entering one, the anchor going live with goods. */
@RunWith(RobolectricTestRunner::class)
class LiveTabTest {
    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ShopServer

    /** The activities a test built: closed in tear-down, so their timers, players and event subscriptions stop. */
    private val built = mutableListOf<ActivityController<*>>()

    private fun <T : android.app.Activity> build(type: Class<T>, intent: android.content.Intent?): T =
        Robolectric.buildActivity(type, intent).also { built.add(it) }.setup().get()

    /** The live module's once-per-process singletons and statics, as a fresh process has them (an earlier test's hold its Application). */
    private fun freshLiveStatics() {
        fun reset(type: Class<*>, vararg fields: Pair<String, Any?>) = fields.forEach { (name, value) ->
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
        }
        reset(HNLiveConfig::class.java, "instance" to null, "mContext" to null)
        reset(com.melsavo.live.uikit.player.QNLiveVideo::class.java, "instance" to null)
        reset(com.melsavo.live.widget.floatview.HNFloatWindowManager::class.java, "instance" to null, "mContext" to null)
        reset(com.melsavo.live.network.HNNetStatusReceiver::class.java, "lastNetStatus" to 0, "connectedCount" to 0)
    }

    @Before
    fun setUp() {
        YGRouterManager.instance = null
        freshLiveStatics()
        // signed out of IM: the app's own start signs the member in (an earlier test may have left another user connected)
        IMUtils.logout()
        server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "userId", "1001")
        SPUtils.setParam(app, "user_info", """{"id":"1001","nickName":"小王","icon":"","phoneNumber":"13800000001"}""")
    }

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        // out of the rooms' chat and signed out of IM, as the next test class expects the IM client (it connects its own user)
        server.list("lives").forEach { HNLiveIMUtil.quitChatRoom(it.asJsonObject["chatId"]?.asString, null) }
        IMUtils.logout()
        freshLiveStatics()
        TestBackend.stop()
    }

    /** Starts the app, opens the messages tab and its live page; returns the app's activity and the live list. */
    private fun livePage(): Pair<MainActivity, RecyclerView> {
        val main = build(MainActivity::class.java, null)
        val tabs = main.findViewById<ViewGroup>(com.eldanor.yeahgo.R.id.ll_tab)
        await { (0 until tabs.childCount).map { tabs.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(com.eldanor.yeahgo.R.id.tv_tab_title).text == "消息" } }.performClick()
        val msg = await { main.supportFragmentManager.fragments.filterIsInstance<MsgFragment>().firstOrNull()?.view }
        await { msg.findViewById<TabLayout>(com.eldanor.yeahgo.R.id.tabLayout).getTabAt(1) }.select()
        val list = await {
            main.supportFragmentManager.fragments.filterIsInstance<MsgFragment>().first().childFragmentManager.fragments
                .filterIsInstance<LiveFragment>().firstOrNull()?.childFragmentManager?.fragments
                ?.filterIsInstance<HNListPlayerPreFragment>()?.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerview)
        }
        return main to list
    }

    @Test
    fun livePageListsTheLivingRoomsAndTappingOneEntersThatRoomWhichTheCloseButtonLeaves() {
        val (main, list) = livePage()
        @Suppress("UNCHECKED_CAST") val rooms = list.adapter as BaseQuickAdapter<HNLiveInfoBean, *>
        await { rooms.data.takeIf { it.size == 2 } }
        assertEquals(listOf("当季水果", "海鲜直送"), rooms.data.map { it.title })

        val (room, control) = enterRoom(main, list)
        // the viewer joined: counted among the room's users, and in the room's chat room
        fun viewer(status: Int) = server.find("lives", "liveId", "L1").getAsJsonArray("users")?.map { it.asJsonObject }
            ?.firstOrNull { it["userId"].asString == "1001" && it["status"].asInt == status }
        await { viewer(1) }
        assertEquals(true, inChatRoom("chat-L1"))

        // its close button leaves the chat room and the live
        control.findViewById<View>(R.id.iv_close).performClick()
        await { viewer(0) }
        assertEquals(false, inChatRoom("chat-L1"))
        assertEquals(true, room.isFinishing)
    }

    @Test
    fun aRoomForItsAnchorsFriendsIsNotListedForAMemberWhoIsNotOneOfThem() {
        synchronized(server) {
            server.list("lives").add(com.google.gson.JsonParser.parseString("""{"liveId": "L3", "anchorId": "A7",
                "anchorInfo": {"userId": "A7", "nick": "好友铺", "avatar": ""}, "title": "好友专场", "coverUrl": "", "chatId": "chat-L3",
                "rtmpPlayUrl": "rtmp://127.0.0.1/live/L3", "healthInterval": 30, "status": 1, "onlineCount": 1, "items": [],
                "ext": {"ygFriendIds": ["21001"]}}"""))
        }
        val (_, list) = livePage()
        @Suppress("UNCHECKED_CAST") val rooms = list.adapter as BaseQuickAdapter<HNLiveInfoBean, *>
        await { rooms.data.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("当季水果", "海鲜直送"), rooms.data.map { it.title })
    }

    /** Taps the live page's first room; returns the room and its control layer once the viewer is in (the room's tip is in its chat). */
    private fun enterRoom(main: MainActivity, list: RecyclerView): Pair<HNListPlayerActivity, View> {
        await { list.getChildAt(0) }.performClick()
        val room = build(HNListPlayerActivity::class.java, shadowOf(main).nextStartedActivity)
        var control: View = await { room.window.decorView.findViewById<TextView>(R.id.tv_user_name)?.takeIf { it.text == "当季水果" } }
        while (control !is HNListPlayerControlView) control = control.parent as View
        await { control.findViewById<RecyclerView>(R.id.chat_recycler_view).adapter?.itemCount?.takeIf { it > 0 } }
        return room to control
    }

    /** Types a line into the room's chat input (the latest dialog) and sends it. */
    private fun say(text: String) {
        val input = ShadowDialog.getLatestDialog() as RoomInputDialog
        val line = input.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (line.getChildAt(0) as EditText).setText(text)
        line.getChildAt(1).performClick()
        assertEquals(false, input.isShowing)
    }

    private fun chatShows(control: View, text: String) = control.findViewById<RecyclerView>(R.id.chat_recycler_view).let { chat ->
        await { (0 until chat.childCount).map { chat.getChildAt(it).findViewById<TextView>(R.id.tvContent).text.toString() }.firstOrNull { it.contains(text) } }
    }

    @Test
    fun aViewersRoomShowsTheGoodsTheAnchorAdds() {
        val (main, list) = livePage()
        val (_, control) = enterRoom(main, list)
        control.findViewById<View>(R.id.iv_cart).performClick()
        val goods = ShadowDialog.getLatestDialog() as com.melsavo.live.uikit.goods.GoodsListDialog
        val title = goods.findViewById<TextView>(R.id.tv_title)
        await { title.takeIf { it.text == "全部商品 (1)" } }

        // the anchor adds the oranges: the server holds them, and the anchor's notice comes to the room's chat room
        val oranges = server.list("liveGoods")[1].asJsonObject.deepCopy().apply { addProperty("sort", 2) }
        server.find("lives", "liveId", "L1").getAsJsonArray("items").add(oranges)
        val notice = com.melsavo.live.bean.HNChatMessageBean().apply {
            userId = "A9"; roomId = "chat-L1"; userRole = com.melsavo.live.bean.HNLiveUserRole.AUTHOR.role
            type = com.melsavo.live.bean.HNLiveMessageType.TYPE_10.type; message = ""; ext = "[$oranges]"
        }
        RongIMClient.getInstance().insertIncomingMessage(io.rong.imlib.model.Conversation.ConversationType.CHATROOM, "chat-L1", "A9",
            io.rong.imlib.model.Message.ReceivedStatus(0), notice)
        await { title.takeIf { it.text == "全部商品 (2)" } }
    }

    @Test
    fun viewerChatsInTheRoom() {
        val (main, list) = livePage()
        val (_, control) = enterRoom(main, list)
        control.findViewById<View>(R.id.ll_input).performClick()
        say("苹果甜吗")
        chatShows(control, "苹果甜吗")
    }

    @Test
    fun smallWindowKeepsTheRoomOverTheAppAndItsTapReopensTheRoom() {
        ShadowSettings.setCanDrawOverlays(true)
        val (main, list) = livePage()
        val (room, control) = enterRoom(main, list)
        control.findViewById<View>(R.id.iv_more).performClick()
        val actions = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.dialog_recycler_view)
        await { actions.getChildAt(2) }.performClick()
        assertEquals(true, room.isFinishing)
        val float = await { floatViews().firstOrNull() }
        float.performClick()
        val again = await { shadowOf(room).nextStartedActivity }
        assertEquals(HNListPlayerActivity::class.java.name, again.component?.className)
        assertEquals("L1", (again.getSerializableExtra("data") as HNLiveInfoBean).liveId)

        // its close button takes the window away and stops the small player
        shownWithSize(float.findViewById<View>(R.id.iv_close)).performClick()
        await { floatViews().takeIf { it.isEmpty() } }
        assertEquals(com.qiniu.qmedia.component.player.QPlayerState.STOPPED,
            com.melsavo.live.uikit.player.QNLiveVideo.getInstance().smallVideoView.playerControlHandler.currentPlayerState)
    }

    @Test
    fun aGoodsOfTheRoomOpensItsDetailWhileTheRoomGoesOnInItsSmallWindow() {
        ShadowSettings.setCanDrawOverlays(true)
        val (main, list) = livePage()
        val (_, control) = enterRoom(main, list)
        control.findViewById<View>(R.id.iv_cart).performClick()
        val goods = ShadowDialog.getLatestDialog() as com.melsavo.live.uikit.goods.GoodsListDialog
        // the first goods row once the list came (until then the list holds its empty view)
        await { goods.findViewById<RecyclerView>(R.id.recyclerview).getChildAt(0)?.findViewById<View>(R.id.btn_buy) }.performClick()
        val detail = com.eldanor.testing.nextStarted(app) { it.component?.className == com.eldanor.shopping.ui.activity.productDetails.ProductDetailsActivity::class.java.name }
        assertEquals(listOf("7001", "8001", "2"), listOf("spuId", "skuId", "orderType").map { detail.getStringExtra(it) })
        goods.dismiss()
        shownWithSize(await { floatViews().firstOrNull() }.findViewById<View>(R.id.iv_close)).performClick()
        await { floatViews().takeIf { it.isEmpty() } }
    }

    @Test
    fun smallWindowOpenedBeforeAnyRoomPlayedShowsAndItsCloseButtonTakesItAway() {
        com.melsavo.live.widget.floatview.HNFloatWindowManager.getInstance(app).showFloat(app, null)
        val float = await { floatViews().firstOrNull() }
        shownWithSize(float.findViewById<View>(R.id.iv_close)).performClick()
        await { floatViews().takeIf { it.isEmpty() } }
    }

    private fun floatViews() = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views
        .filterIsInstance<HNFloatView>()

    @Test
    fun livePagePlaysAgainWhenTheNetworkComesBackAfterTheStreamFailed() {
        val (_, list) = livePage()
        await { (list.adapter as BaseQuickAdapter<*, *>).data.takeIf { it.size == 2 } }
        val video = com.melsavo.live.uikit.player.QNLiveVideo.getInstance()
        await { video.playerState.takeIf { it == com.melsavo.live.uikit.player.HNPlayerState.PLAYING } }
        video.play("")
        assertEquals(com.melsavo.live.uikit.player.HNPlayerState.ERROR, video.playerState)

        val connectivity = shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java))
        fun network(info: android.net.NetworkInfo?) {
            connectivity.setActiveNetworkInfo(info)
            app.sendBroadcast(android.content.Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        }
        network(null)
        assertEquals(com.melsavo.live.uikit.player.HNPlayerState.ERROR, video.playerState)
        network(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
            android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED))
        await { video.playerState.takeIf { it == com.melsavo.live.uikit.player.HNPlayerState.PLAYING } }
    }

    @Test
    fun aPasswordRoomOpensOnlyWithItsPassword() {
        server.find("lives", "liveId", "L1").apply { addProperty("hasPassword", true); addProperty("password", "1234") }
        val (main, list) = livePage()
        await { (list.adapter as BaseQuickAdapter<*, *>).data.takeIf { it.size == 2 } }
        await { list.getChildAt(0) }.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val code = dialog.findViewById<com.melsavo.live.widget.HNVerificationCodeView>(R.id.verification_code_view)
        code.setText("0000")
        dialog.findViewById<View>(R.id.dialog_ok_bt).performClick()
        await { dialog.findViewById<TextView>(R.id.tv_error_tip).takeIf { it.visibility == View.VISIBLE && it.text == "密码错误" } }
        assertEquals(null, shadowOf(main).nextStartedActivity)
        code.setText("1234")
        dialog.findViewById<View>(R.id.dialog_ok_bt).performClick()
        assertEquals(HNListPlayerActivity::class.java.name, await { shadowOf(main).nextStartedActivity }.component?.className)
    }

    /** Whether the signed-in member is in the IM chat room, as the IM stand-in holds it. */
    private fun inChatRoom(chatId: String): Boolean {
        var joined = false
        RongIMClient.getInstance().getChatRoomInfo(chatId, 50, null, object : RongIMClient.ResultCallback<ChatRoomInfo>() {
            // the app's IM user (an earlier test's app may have connected the one client as another user)
            override fun onSuccess(info: ChatRoomInfo) { joined = info.memberInfo.any { it.userId == RongIMClient.getInstance().currentUserId } }
            override fun onError(errorCode: RongIMClient.ErrorCode) {}
        })
        return joined
    }

    private fun liveGoods(): List<JsonObject> = synchronized(server) {
        val live = server.list("lives").map { it.asJsonObject }.first { it["anchorId"].asString == "A1" }
        live.getAsJsonArray("items").map { it.asJsonObject }
    }

    private fun goodsRow(dialog: AnchorGoodsListDialog, itemId: String): View {
        val list = dialog.findViewById<RecyclerView>(R.id.recyclerview)
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as BaseQuickAdapter<com.melsavo.live.bean.HNGoodsBean, *>
        return await { adapter.data.indexOfFirst { it.itemId == itemId }.takeIf { it >= 0 }
            ?.let { list.scrollToPosition(it); list.layoutManager?.findViewByPosition(it) } }
    }

    /** The explain button of a goods row once the list shows it with the given label. */
    private fun explainButton(dialog: AnchorGoodsListDialog, itemId: String, label: String): TextView =
        await { goodsRow(dialog, itemId).findViewById<TextView>(R.id.btn_explain).takeIf { it.text == label } }

    private fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ok_bt).performClick()

    /** The live page's start button: the anchor's prepare screen, the permissions it asks for granted. */
    private fun anchorPage(): HNLivingNewActivity {
        val (main, _) = livePage()
        main.supportFragmentManager.fragments.filterIsInstance<MsgFragment>().first().requireView()
            .findViewById<View>(com.eldanor.yeahgo.R.id.add_iv).performClick()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return build(HNLivingNewActivity::class.java, shadowOf(main).nextStartedActivity)
    }

    /**
     * The prepare screen's start once its config is in (the agreement row, shown until then, hides: the live config has the
     * agreement off; a start before that asks for the agreement); returns the anchor's live as the server holds it once started.
     */
    private fun goLive(anchor: HNLivingNewActivity): JsonObject {
        await { anchor.findViewById<View>(R.id.agreement_layout)?.takeIf { it.visibility == View.INVISIBLE } }
        anchor.findViewById<View>(R.id.btn_start).performClick()
        return try { await { anchorsLive(1) } } catch (e: AssertionError) {
            throw AssertionError("not live: title '${anchor.findViewById<TextView>(R.id.et_title).text}', toast " +
                "${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}, dialog ${texts(ShadowDialog.getLatestDialog()?.window?.decorView)}")
        }
    }

    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Read under the server's lock: the room's heartbeat writes the live (its comment count) while the test polls. */
    private fun anchorsLive(status: Int) = synchronized(server) {
        server.list("lives").map { it.asJsonObject }.firstOrNull { it["anchorId"].asString == "A1" && it["status"].asInt == status }
    }

    @Test
    fun anchorGoesLiveWithGoodsAndExplainsPinsAndDeletesThem() {
        val anchor = anchorPage()

        // prepare: all goods of the selection, then start
        await { anchor.findViewById<View>(R.id.tv_goods)?.takeIf { it.visibility == View.VISIBLE } }.performClick()
        val add = ShadowDialog.getLatestDialog() as AnchorAddGoodsDialog
        await { (add.findViewById<RecyclerView>(R.id.recyclerview).adapter as BaseQuickAdapter<*, *>).data.takeIf { it.size == 2 } }
        add.findViewById<View>(R.id.cb_all).performClick()
        add.findViewById<View>(R.id.bt_add).performClick()
        // its scope: a room entered by password
        tapTargetByWord(anchor.window.decorView, "权限").performClick()
        tapTargetByWord(ShadowDialog.getLatestDialog().window!!.decorView, "凭密码进入").performClick()
        val pass = ShadowDialog.getLatestDialog()
        pass.findViewById<com.melsavo.live.widget.HNVerificationCodeView>(R.id.verification_code_view).setText("2468")
        tapTargetByWord(pass.window!!.decorView, "确定").performClick()
        assertEquals("凭密码进入", anchor.findViewById<TextView>(R.id.tv_auth_scope).text.toString())
        assertEquals("2468", goLive(anchor)["password"].asString)
        assertEquals(setOf("G1", "G2"), liveGoods().map { it["itemId"].asString }.toSet())

        // the control layer's goods list
        shownWithSize(await { anchor.findViewById<View>(R.id.iv_cart) }).performClick()
        val goods = ShadowDialog.getLatestDialog() as AnchorGoodsListDialog
        explainButton(goods, "G1", "讲解").performClick()
        await { liveGoods().firstOrNull { it["itemId"].asString == "G1" && it["demonstrate"]?.asInt == 1 } }
        explainButton(goods, "G1", "取消讲解").performClick()
        confirm()
        await { liveGoods().firstOrNull { it["itemId"].asString == "G1" && it["demonstrate"].asInt == 0 } }
        explainButton(goods, "G1", "讲解")
        tapTargetByWord(goodsRow(goods, "G2"), "置顶").performClick()
        await { liveGoods().firstOrNull { it["itemId"].asString == "G2" && it["sort"].asInt > 99999 } }
        await { goodsRow(goods, "G2").takeIf { (goods.findViewById<RecyclerView>(R.id.recyclerview).getChildAdapterPosition(it)) == 0 } }
        tapTargetByWord(goodsRow(goods, "G1"), "删除").performClick()
        confirm()
        await { liveGoods().map { it["itemId"].asString }.takeIf { it == listOf("G2") } }
    }

    @Test
    fun anchorClosesTheLiveWhichEndsItAndOpensTheSummary() {
        val anchor = anchorPage()
        goLive(anchor)
        // the camera push (Qiniu stand-in) streams once the live started, and stops with the close
        val streaming = anchor.supportFragmentManager.fragments.filterIsInstance<com.melsavo.live.uikit.live.HNLiveStreamingFragment>().first()
        fun pushing() = streaming.javaClass.getDeclaredField("mIsStreaming").apply { isAccessible = true }.getBoolean(streaming)
        await { true.takeIf { pushing() } }
        Thread.sleep(2_000) // two seconds live
        shownWithSize(await { anchor.findViewById<View>(R.id.iv_close) }).performClick()
        confirm()
        await { anchorsLive(2) }
        await { true.takeUnless { pushing() } }
        val end = await { shadowOf(anchor).nextStartedActivity }
        assertEquals(com.melsavo.live.uikit.live.HNLiveEndActivity::class.java.name, end.component?.className)
        assertEquals(true, anchor.isFinishing)
        // the summary gives how long the live was, from its start to its stop on the server
        val summary = build(com.melsavo.live.uikit.live.HNLiveEndActivity::class.java, end)
        val shown = summary.findViewById<TextView>(R.id.tv_live_time).text.toString()
        val (h, m, sec) = shown.removePrefix("直播时长 ").split(":").map { it.toInt() }
        assertTrue(shown, h * 3600 + m * 60 + sec >= 2)
    }

    @Test
    fun anchorChatsInTheRoom() {
        val anchor = anchorPage()
        val live = goLive(anchor)
        await { true.takeIf { inChatRoom(live["chatId"].asString) } }
        await { anchor.findViewById<View>(R.id.ll_input) }.performClick()
        say("欢迎来到直播间")
        chatShows(anchor.window.decorView, "欢迎来到直播间")
    }

    @Test
    fun anchorsHeartbeatReportsTheRoomsCommentCountAtTheLivesInterval() {
        val anchor = anchorPage()
        val live = goLive(anchor)
        await { anchor.findViewById<View>(R.id.tv_live_time) }
        assertEquals(null, live["commentCount"])
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(live["healthInterval"].asLong))
        assertEquals("0", await { live["commentCount"] }.asString)
    }

    /** Taps the row of the latest dialog's list (by id) that shows the given name. */
    private fun pick(listId: Int, name: String) {
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(listId)
        await { (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text == name } }.performClick()
    }

    @Test
    fun anchorGagsAnOnlineUserAndRollsTheGagBack() {
        val anchor = anchorPage()
        val live = goLive(anchor)
        live.add("users", com.google.gson.JsonParser.parseString(
            """[{"userId":"1002","optStatus":0,"status":1,"userInfo":{"userId":"1002","nick":"阿花"}}]"""))
        val viewer = live.getAsJsonArray("users")[0].asJsonObject

        // more, the audience: the online user, gagged from its action menu
        shownWithSize(await { anchor.findViewById<View>(R.id.iv_more) }).performClick()
        pick(R.id.dialog_recycler_view, "查看观众")
        pick(R.id.dialog_recycler_view, "阿花")
        pick(R.id.dialog_recycler_view, "禁言")
        await { viewer.takeIf { it["optStatus"].asInt == 1 } }

        // more, the room's management: the gagged user's delete rolls the gag back
        shownWithSize(anchor.findViewById<View>(R.id.iv_more)).performClick()
        pick(R.id.dialog_recycler_view, "直播间管理")
        val record = ShadowDialog.getLatestDialog()
        fun deleteOf(name: String) = await { record.findViewById<RecyclerView>(R.id.recyclerview).let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text == name } } }
            .findViewById<View>(R.id.iv_user_set)
        deleteOf("阿花").performClick()
        await { viewer.takeIf { it["optStatus"].asInt == 0 } }
    }
}
