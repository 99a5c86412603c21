package com.eldanor.module_im

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.utils.SPUtils
import com.eldanor.module_im.msg.GoodsMsg
import com.eldanor.module_im.ui.ConversationActivity
import com.eldanor.module_im.ui.chooseGoods.ChooseGoodsActivity
import com.eldanor.module_im.ui.chooseGoods.fragment.HaveRecommendFragment
import com.eldanor.module_im.ui.chooseGoods.fragment.haveBought.HaveBoughtFragment
import com.eldanor.module_im.ui.chooseGoods.fragment.storeGoods.StoreGoodsFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.eldanor.testing.TestBackend
import com.eldanor.testing.await
import com.eldanor.testing.tapTargetByWord
import com.eldanor.testing.waitFor
import com.google.android.material.tabs.TabLayout
import io.rong.imkit.RongIM
import io.rong.imkit.fragment.ConversationFragment
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation.ConversationType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import shopserver.ShopServer

/** The chat's goods plugin: the chooser it opens, and the goods picked there sent into the chat. */
@RunWith(RobolectricTestRunner::class)
class ImChooseGoodsTest {
    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = TestBackend.start(app)
        signIn("1001")
    }

    private fun signIn(userId: String) {
        SPUtils.setParam(app, "accessToken", server.sessions.issue(userId).accessToken)
        SPUtils.setParam(app, "userId", userId)
        RongIM.connect("rc:$userId", null)
        waitFor { RongIMClient.getInstance().currentUserId == userId }
    }

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Opens the private chat with targetId and taps the goods plugin; returns the chat, the chooser and its intent. */
    private fun openChooser(targetId: String): Triple<ConversationActivity, ChooseGoodsActivity, android.content.Intent> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built.add(it) }.setup().get()
        IMUtils.startPrivateChat(host, targetId, "聊天")
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(host).nextStartedActivity).also { built.add(it) }.setup().get()
        val extension = chat.supportFragmentManager.fragments.filterIsInstance<ConversationFragment>().first().rongExtension
        views(extension).filterIsInstance<Button>().first { it.text == "商品" }.performClick()
        var pick: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitFor { shadowOf(chat).nextStartedActivityForResult?.takeIf { it.intent.component?.className == ChooseGoodsActivity::class.java.name }?.also { pick = it } != null }
        assertEquals(ConversationActivity.SELECT_GOODS, pick!!.requestCode)
        return Triple(chat, Robolectric.buildActivity(ChooseGoodsActivity::class.java, pick!!.intent).also { built.add(it) }.setup().get(), pick!!.intent)
    }

    /** The page's goods list once its first goods starts on the screen (the pager may not have scrolled sideways yet): the list shows its empty view as a row until the goods come. */
    private inline fun <reified T> ChooseGoodsActivity.list(): RecyclerView = await {
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
            ?.let { (it as androidx.fragment.app.Fragment).view?.findViewById<RecyclerView>(R.id.recyclerView) }
            ?.takeIf { (it.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() && it.findViewHolderForAdapterPosition(0)?.itemView?.let { row -> IntArray(2).also(row::getLocationInWindow)[1] < row.rootView.height } == true }
    }

    @Test
    fun goodsPickedFromTheBoughtTabAreSentIntoTheChat() {
        val (chat, chooser, intent) = openChooser("1002")
        val tabs = chooser.findViewById<TabLayout>(R.id.tabLayout)
        waitFor { tabs.tabCount > 0 }
        assertEquals(listOf("已购买", "平台推荐"), (0 until tabs.tabCount).map {
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.category_title_tv).text.toString()
        })
        tapTargetByWord(chooser.list<HaveBoughtFragment>(), "五常大米 10斤").performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)
        shadowOf(chat).receiveResult(intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        waitFor { RongIMClient.getInstance().messages(ConversationType.PRIVATE, "1002").any { it.content is GoodsMsg } }
        val goods = RongIMClient.getInstance().messages(ConversationType.PRIVATE, "1002").last().content as GoodsMsg
        assertEquals("五常大米 10斤", goods.goodsName)
        assertEquals("6990", goods.goodsPrice)
        assertEquals("7011", goods.skuId)
    }

    @Test
    fun recommendedGoodsLimitedToGroupChatsAreRefusedInAPrivateChat() {
        val (_, chooser, _) = openChooser("1002")
        val tabs = chooser.findViewById<TabLayout>(R.id.tabLayout)
        waitFor { tabs.tabCount > 1 }
        tapTargetByWord(tabs, "平台推荐").performClick()
        val list = chooser.list<HaveRecommendFragment>()
        val page = chooser.supportFragmentManager.fragments.filterIsInstance<HaveRecommendFragment>().first()
        // the page's observer takes the role limit only once the page is resumed (before that the tap is ignored)
        waitFor { page.viewModel.roleLimitBean.value != null && page.isResumed }
        tapTargetByWord(list, "赣南脐橙 5斤").performClick()
        assertEquals("仅限群聊内发送", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text).text.toString())
        assertFalse(chooser.isFinishing)
    }

    @Test
    fun aStoreOwnersChatOffersItsStoresGoodsFirst() {
        signIn("1002")
        val (chat, chooser, intent) = openChooser("1001")
        val tabs = chooser.findViewById<TabLayout>(R.id.tabLayout)
        waitFor { tabs.tabCount > 0 }
        assertEquals(listOf("店铺商品", "已购买", "平台推荐"), (0 until tabs.tabCount).map {
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.category_title_tv).text.toString()
        })
        val list = chooser.list<StoreGoodsFragment>()
        assertEquals(2, list.adapter!!.itemCount)
        tapTargetByWord(list, "土鸡蛋 30枚").performClick()
        shadowOf(chat).receiveResult(intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        waitFor { RongIMClient.getInstance().messages(ConversationType.PRIVATE, "1001").any { it.content is GoodsMsg } }
        val goods = RongIMClient.getInstance().messages(ConversationType.PRIVATE, "1001").last().content as GoodsMsg
        assertEquals("土鸡蛋 30枚", goods.goodsName)
        assertEquals("9002", goods.skuId)
    }
}
