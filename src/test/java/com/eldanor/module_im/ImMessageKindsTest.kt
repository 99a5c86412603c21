package com.eldanor.module_im

import com.eldanor.testing.nextStartedForResult
import com.eldanor.testing.nextStarted
import com.eldanor.testing.tapTargetByWord
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.utils.SPUtils
import com.eldanor.module_im.msg.GoodsMsg
import com.eldanor.module_im.msg.JXProductInfoMsg
import com.eldanor.module_im.msg.YGCardMsg
import com.eldanor.module_im.msg.YGLiveMsg
import com.eldanor.module_im.msg.YGMaterialMsg
import com.eldanor.module_im.msg.YGOrderMsg
import com.eldanor.module_im.plugin.YGOrderPlugin
import com.eldanor.module_im.ui.ConversationActivity
import com.eldanor.module_im.ui.YGActiveActivity
import com.eldanor.module_im.ui.material.MaterialGoodsActivity
import com.eldanor.module_im.ui.material.MaterialInfoActivity
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.ui.activity.productDetails.ProductDetailsActivity
import com.eldanor.testing.TestBackend
import com.eldanor.testing.await
import com.eldanor.testing.waitFor
import io.rong.imkit.RongIM
import io.rong.imkit.fragment.ConversationFragment
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/** The chat's other message kinds: orders, voice, cards, goods and camera photos, on the IM and backend stand-ins. */
@RunWith(RobolectricTestRunner::class)
class ImMessageKindsTest {
    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    private lateinit var server: shopserver.ShopServer

    @Before
    fun setUp() {
        server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "userId", "1001")
        SPUtils.setParam(app, "IM_TOKEN_USER", "rc:1001")
        IMUtils.reConnect(app) // as the messages tab starts IM
        waitFor { RongIMClient.getInstance().currentUserId == "1001" && IMUtils.isLogin }
        YGRouterManager.instance = null
    }

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    private fun openChat(type: ConversationType, targetId: String): ConversationActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built.add(it) }.setup().get()
        IMUtils.startChat(host, type, targetId, "聊天")
        return Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(host).nextStartedActivity).also { built.add(it) }.setup().get()
    }

    private fun ConversationActivity.fragment() = supportFragmentManager.fragments.filterIsInstance<ConversationFragment>().first()

    private fun messages(type: ConversationType, targetId: String) = RongIMClient.getInstance().messages(type, targetId)

    private fun receive(from: String, content: io.rong.imlib.model.MessageContent) =
        RongIMClient.getInstance().insertIncomingMessage(ConversationType.PRIVATE, from, from, Message.ReceivedStatus(0), content)

    /** Opens the order picker of the chat's "+" panel and waits for the server's orders. */
    private fun ConversationActivity.orderPicker(): RecyclerView {
        tapPlugin("订单")
        val plugin = fragment().rongExtension.pluginModules.filterIsInstance<YGOrderPlugin>().first()
        val list = plugin.popup!!.contentView.findViewById<RecyclerView>(R.id.recyclerView)
        return await { list.takeIf { it.childCount > 0 } } // the popup's opening animation runs on the looper's clock
    }

    @Test
    fun anOrderPickedInAStoresChatIsSentAndShowsItsState() {
        val chat = openChat(ConversationType.PRIVATE, "1002")
        val orders = chat.orderPicker()
        assertEquals(1, orders.adapter!!.itemCount) // only the orders of this store
        tapTargetByWord(orders, "有机苹果 5斤").performClick()
        await { messages(ConversationType.PRIVATE, "1002").lastOrNull()?.content as? YGOrderMsg }
        assertEquals("SN7001", (messages(ConversationType.PRIVATE, "1002").last().content as YGOrderMsg).orderSn)
        val row = chat.lastRow()
        assertEquals("待发货", row.findViewById<TextView>(R.id.status).text.toString())
        assertEquals("关联采购订单号：SN7001", row.findViewById<TextView>(R.id.orderNo).text.toString())
        // the order the user sent keeps the sender's side: 48dp off the row's left edge
        val frame = row.parent as View
        frame.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        frame.layout(0, 0, 1080, frame.measuredHeight)
        assertEquals(com.eldanor.lib_util.WindowUtil.dip2px(app, 48f), row.left)
    }

    @Test
    fun anOrderPickedInTheCustomerServiceChatGoesAsAnOrderCard() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built.add(it) }.setup().get()
        IMUtils.startCustomerServiceChat(host, "")
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(host).nextStartedActivity).also { built.add(it) }.setup().get()
        val orders = chat.orderPicker()
        assertEquals(2, orders.adapter!!.itemCount) // every order of the user
        orders.getChildAt(0).findViewById<View>(R.id.send_order).performClick()
        waitFor { messages(ConversationType.CUSTOMER_SERVICE, IMUtils.jx_targetId).any { it.content is JXProductInfoMsg } }
        val card = messages(ConversationType.CUSTOMER_SERVICE, IMUtils.jx_targetId).last().content as JXProductInfoMsg
        assertEquals("2", card.msgType)
        assertEquals("有机苹果 5斤", card.content)
    }

    @Test
    fun aVoiceMessageShowsItsLengthAndPlaysUntilTappedAgain() {
        val clip = File(app.filesDir, "voice-${System.nanoTime()}.amr").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.absolutePath), ShadowMediaPlayer.MediaInfo(7000, 0))
        receive("1003", HQVoiceMessage.obtain(Uri.parse(clip.absolutePath), 7))
        val row = openChat(ConversationType.PRIVATE, "1003").lastRow()
        assertEquals("7\"", (row as TextView).text.toString())
        row.performClick()
        assertTrue(AudioPlayManager.getInstance().isPlaying)
        row.performClick()
        assertFalse(AudioPlayManager.getInstance().isPlaying)
    }

    @Test
    fun aCardShowsItsTitleAndOpensItsPage() {
        receive("1004", YGCardMsg().apply { title = "春季素材"; routerPath = "/im/material/goods" })
        val chat = openChat(ConversationType.PRIVATE, "1004")
        val row = chat.lastRow()
        assertEquals("春季素材", row.findViewById<TextView>(R.id.title).text.toString())
        row.performClick()
        val intent = nextStarted(app) { it.component?.className == MaterialGoodsActivity::class.java.name }
        assertEquals(MaterialGoodsActivity::class.java.name, intent!!.component!!.className)
        // the goods listed open their material: 土鸡蛋 30枚's
        val goods = Robolectric.buildActivity(MaterialGoodsActivity::class.java, intent).also { built.add(it) }.setup().get()
        val list = await { goods.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount > 1 } }
        val eggs = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.goods_name_tv).text.toString() == "土鸡蛋 30枚" }
        YGRouterManager.instance = null
        eggs.performClick()
        val opened = nextStarted(app) { it.component?.className == MaterialInfoActivity::class.java.name }
        val material = Robolectric.buildActivity(MaterialInfoActivity::class.java, opened).also { built.add(it) }.setup().get()
        val item = await { material.findViewById<RecyclerView>(R.id.recyclerView)?.getChildAt(0) }
        assertEquals("农家散养，个个新鲜", item.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun aMaterialMessageShowsItsGoodsCountAndOpensTheMaterial() {
        receive("1005", YGMaterialMsg().apply { content = """{"id": 11, "title": "苹果素材", "thumb": "", "count": 3, "type": 1}""" })
        val row = openChat(ConversationType.PRIVATE, "1005").lastRow()
        assertEquals("苹果素材", row.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("共3款活动商品！", row.findViewById<TextView>(R.id.tv_content).text.toString())
        row.performClick()
        val intent = nextStarted(app) { it.component?.className == MaterialInfoActivity::class.java.name }
        assertEquals(MaterialInfoActivity::class.java.name, intent!!.component!!.className)
        assertEquals(11, intent!!.getIntExtra("id", 0))
        // the material's rows, and its download: the card is saved to the album and the server counts it
        val material = Robolectric.buildActivity(MaterialInfoActivity::class.java, intent).also { built.add(it) }.setup().get()
        fun materialRow() = material.findViewById<RecyclerView>(R.id.recyclerView)?.getChildAt(0)
        val item = await { materialRow() }
        assertEquals("脆甜多汁，产地直发", item.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("已下载0次，已分享0次", item.findViewById<TextView>(R.id.tv_content).text.toString())
        shadowOf(app).grantPermissions(*com.eldanor.lib_util.Permission.storage)
        com.eldanor.testing.MediaStoreProvider.start() // the device's album (MediaStore), which Robolectric lacks
        com.eldanor.testing.forgetFileProviderRoots()
        item.findViewById<View>(R.id.bt_download).performClick()
        val dialog = await { org.robolectric.shadows.ShadowDialog.getLatestDialog() as? com.eldanor.module_im.ui.material.ShareMaterialDialog }
        tapTargetByWord(dialog.window!!.decorView, "下载").performClick()
        waitFor { materialRow()?.findViewById<TextView>(R.id.tv_content)?.text?.toString() == "已下载1次，已分享0次" }
        val saved = server.list("imMaterials")[0].asJsonObject.getAsJsonArray("goodsData")[0].asJsonObject.getAsJsonArray("material")[0].asJsonObject
        assertEquals(1, saved.get("downloadNum").asInt)
        assertEquals(0, saved.get("shareNum").asInt)
        val columns = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.RELATIVE_PATH)
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, null)!!.use { album ->
            assertEquals(1, album.count)
            album.moveToFirst()
            assertTrue(album.getString(1), album.getString(1).matches(Regex("IMG_\\d+\\.jpg")))
            assertEquals("image/jpeg", album.getString(2))
            assertEquals("Pictures", album.getString(3))
            val uri = android.content.ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, album.getLong(0))
            val picture = app.contentResolver.openInputStream(uri)!!.use { android.graphics.BitmapFactory.decodeStream(it) }
            assertTrue(picture.width > 0 && picture.height > 0)
        }
    }

    @Test
    fun anActivityPickedFromThePanelIsSentAsACard() {
        val chat = openChat(ConversationType.PRIVATE, "1012")
        chat.tapPlugin("活动")
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitFor { shadowOf(chat).nextStartedActivityForResult?.takeIf { it.intent.component?.className == YGActiveActivity::class.java.name }?.also { started = it } != null }
        val pick = started!!
        val picker = Robolectric.buildActivity(YGActiveActivity::class.java, pick.intent).also { built.add(it) }.setup().get()
        val pages = picker.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager)
        waitFor { pages.adapter!!.count > 0 }
        assertEquals(1, pages.adapter!!.count) // tabs the server shows only
        val list = await { picker.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount > 0 } }
        list.getChildAt(0).performClick()
        shadowOf(chat).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        waitFor { messages(ConversationType.PRIVATE, "1012").isNotEmpty() }
        val card = messages(ConversationType.PRIVATE, "1012").last().content as YGCardMsg
        assertEquals("周末秒杀", card.title)
        assertEquals("/home/secKilling", card.routerPath)
    }

    @Test
    fun theActivityPickerListsItsActivitiesAgainAfterTheScreenIsRecreated() {
        val picker = Robolectric.buildActivity(YGActiveActivity::class.java).also { built.add(it) }.setup()
        // the activities the pages hold (read from their adapters: the recreated screen is not laid out)
        val shown = { screen: YGActiveActivity ->
            screen.supportFragmentManager.fragments.filterIsInstance<YGActiveActivity.YGActiveFragment>()
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? YGActiveActivity.YGActiveFragment.MyAdapter }
                .flatMap { adapter -> adapter.data.map { it.name } }
        }
        waitFor { shown(picker.get()).isNotEmpty() }
        // a configuration change: the pages are made again from what the screen saved
        val again = picker.recreate().get()
        waitFor { "周末秒杀" in shown(again) }
        assertEquals(listOf("周末秒杀"), shown(again))
    }

    @Test
    fun aPhotoTakenWithTheCameraIsSentAsAnImage() {
        val chat = openChat(ConversationType.PRIVATE, "1011")
        chat.tapPlugin("拍摄")
        val capture = shadowOf(chat).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // the camera app saves its photo where it was asked to
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        File(app.cacheDir, output.path!!.removePrefix("/cache/")).writeBytes(byteArrayOf(1, 2, 3))
        shadowOf(chat).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        waitFor { messages(ConversationType.PRIVATE, "1011").isNotEmpty() }
        val image = messages(ConversationType.PRIVATE, "1011").last().content as ImageMessage
        assertTrue(image.thumUri.toString().endsWith(output.lastPathSegment!!))
    }

    @Test
    fun aRecordedVideoIsSentWithItsLength() {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        val chat = openChat(ConversationType.PRIVATE, "1013")
        chat.tapPlugin("拍视频")
        val record = nextStartedForResult(chat, io.rong.sight.record.SightRecordActivity::class.java)
        // the recorder saves its clip in the folder it was given
        val clip = File(record.intent.getStringExtra("recordSightDir"), "clip.mp4").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(chat).receiveResult(record.intent, Activity.RESULT_OK,
            Intent().putExtra("recordSightUrl", clip.absolutePath).putExtra("recordSightTime", 6))
        waitFor { messages(ConversationType.PRIVATE, "1013").isNotEmpty() }
        val sight = messages(ConversationType.PRIVATE, "1013").last().content as io.rong.message.SightMessage
        assertEquals(6, sight.duration)
        assertEquals(clip.absolutePath, sight.localPath.path)
    }

    @Test
    fun aVideoRecordedInTheCustomerServiceChatIsUploadedAndSentAsAVideoCard() {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built.add(it) }.setup().get()
        IMUtils.startCustomerServiceChat(host, "")
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(host).nextStartedActivity).also { built.add(it) }.setup().get()
        chat.tapPlugin("拍视频")
        val record = nextStartedForResult(chat, io.rong.sight.record.SightRecordActivity::class.java)
        // a 2 s clip, 96×64, all one blue (0x2080e0)
        val clip = File(record.intent.getStringExtra("recordSightDir"), "cs.mp4").apply { writeBytes(ImMessageKindsTest::class.java.getResourceAsStream("clip.mp4")!!.readBytes()) }
        val before = messages(ConversationType.CUSTOMER_SERVICE, IMUtils.jx_targetId).size
        shadowOf(chat).receiveResult(record.intent, Activity.RESULT_OK,
            Intent().putExtra("recordSightUrl", clip.absolutePath).putExtra("recordSightTime", 4))
        val card = await { messages(ConversationType.CUSTOMER_SERVICE, IMUtils.jx_targetId).drop(before).map { it.content }.filterIsInstance<JXProductInfoMsg>().lastOrNull() }
        assertEquals("3", card.msgType)
        // the clip is on the server's bucket, and the card points at it
        val key = server.list("ossObjects").last().asJsonObject.get("key").asString
        assertTrue(card.url, card.url.endsWith(key))
        assertEquals(4, org.json.JSONObject(card.contentJson!!).getInt("duration"))
        // the card shows the clip's snapshot, and tapped plays the clip from its address
        val snapshot = javax.imageio.ImageIO.read(java.net.URL(card.remoteurl))
        assertEquals(96, snapshot.width)
        val rgb = snapshot.getRGB(48, 32)
        assertTrue(Integer.toHexString(rgb), rgb shr 16 and 0xff < 0x40 && rgb and 0xff > 0xc0) // blue, as the clip
        YGRouterManager.instance = null
        chat.lastRow().performClick()
        val intent = nextStarted(app) { it.component?.className == com.eldanor.module_im.ui.VideoActivity::class.java.name }
        val player = Robolectric.buildActivity(com.eldanor.module_im.ui.VideoActivity::class.java, intent).also { built.add(it) }.setup().get()
        val playing = player.findViewById<com.eldanor.player.view.YGVideoView>(R.id.videoView).videoUrl!!
        assertTrue(java.net.URL(playing).readBytes().contentEquals(clip.readBytes()))
    }

    @Test
    fun aVideoMessageTappedPlaysItsClip() {
        val clip = File(app.filesDir, "sight-${System.nanoTime()}.mp4").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        receive("1007", io.rong.message.SightMessage.obtain(Uri.fromFile(clip), 5))
        val chat = openChat(ConversationType.PRIVATE, "1007")
        chat.lastRow().performClick()
        val intent = shadowOf(chat).nextStartedActivity
        val player = Robolectric.buildActivity(io.rong.sight.player.SightPlayerActivity::class.java, intent).also { built.add(it) }.setup().get()
        val video = player.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.widget.VideoView
        assertEquals(Uri.fromFile(clip).toString(), shadowOf(video).videoURIString)
    }

    @Test
    fun aGoodsMessageWithoutASalePriceStillShowsItsMarketPrice() {
        receive("1008", GoodsMsg().apply { goodsName = "土鸡蛋 30枚"; goodsMarketPrice = "2500" })
        val row = openChat(ConversationType.PRIVATE, "1008").lastRow()
        assertEquals(View.INVISIBLE, row.findViewById<TextView>(R.id.goodsPrice).visibility)
        assertEquals("¥25.00", row.findViewById<TextView>(R.id.goodsMarketPrice).text.toString())
    }

    @Test
    fun aLiveSharedIntoAChatShowsItsAnchor() {
        receive("1006", YGLiveMsg().apply { content = """{"coverUrl": "", "anchorInfo": {"nick": "小李", "avatar": ""}}""" })
        val row = openChat(ConversationType.PRIVATE, "1006").lastRow()
        assertEquals("小李正在直播，一起来看吧。", row.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun contactingTheStoreFromAGoodsPageSendsTheGoodsIntoTheChat() {
        // a shopper (1004) on the goods of store S1001, whose owner is 1001
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1004").accessToken)
        SPUtils.setParam(app, "userId", "1004")
        RongIM.connect("rc:1004", null)
        waitFor { RongIMClient.getInstance().currentUserId == "1004" }
        val bundle = Bundle().apply {
            putString("spuId", ""); putString("skuId", "9001"); putString("orderType", "2")
            putString("objectId", "provide"); putString("activityId", "0")
        }
        val detail = Robolectric.buildActivity(ProductDetailsActivity::class.java,
            Intent(app, ProductDetailsActivity::class.java).putExtras(bundle)).also { built.add(it) }.setup().get()
        // the title, scrolled to below the square banner
        waitFor { detail.findViewById<androidx.recyclerview.widget.RecyclerView>(com.eldanor.shopping.R.id.recyclerView)?.scrollToPosition(1); detail.findViewById<TextView>(com.eldanor.shopping.R.id.product_tvName)?.text?.isNotEmpty() == true }
        val page = detail.supportFragmentManager.fragments.filterIsInstance<com.eldanor.shopping.ui.activity.productDetails.ProductDetailFragment>().first()
        waitFor { page.mShopStoreInfoBean != null }
        tapTargetByWord(detail.window.decorView, "客服").performClick()
        val intent = nextStarted(app) { it.data?.path?.startsWith("/conversation/") == true }
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, intent).also { built.add(it) }.setup().get()
        waitFor { messages(chat.fragment().conversationType, chat.fragment().targetId).isNotEmpty() }
        assertTrue(RongIMClient.getInstance().conversations().map { "${it.conversationType}:${it.targetId}" }.toString() + chat.fragment().targetId,
            messages(chat.fragment().conversationType, chat.fragment().targetId).isNotEmpty())
        val goods = messages(chat.fragment().conversationType, chat.fragment().targetId).last().content as GoodsMsg
        assertEquals("有机大米 5kg", goods.goodsName)
        assertEquals("有机大米 5kg", chat.lastRow().findViewById<TextView>(R.id.title).text.toString())
    }
}
