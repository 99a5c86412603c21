package com.eldanor.widget.share

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.SPUtils
import com.eldanor.health.adapter.HealthManagerListAdapter
import com.eldanor.health.ui.healthCard.BuyHealthCardListActivity
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.ui.activity.productDetails.ProductDetailsActivity
import com.eldanor.shopping.ui.activity.single.SingleDetailActivity
import com.eldanor.testing.TestBackend
import com.eldanor.testing.nextStarted
import com.eldanor.testing.tapTargetByWord
import com.eldanor.testing.waitFor
import com.eldanor.widget.bean.ShareParams
import com.eldanor.widget.bean.ShareResponseBean
import com.eldanor.widgets.R
import com.google.gson.JsonParser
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
import org.robolectric.shadows.ShadowDialog
import shopserver.ShopServer

/** The share cards and posters that the goods and group-buy details open, on the share content of stubs/server. */
@RunWith(RobolectricTestRunner::class)
class ShareDialogsTest {
    private val app get() = BaseApplication.getInstance()
    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "userId", "1001")
        YGRouterManager.instance = null
    }

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        ShadowDialog.getShownDialogs().toList().forEach { it.dismiss() } // the posters and cards a test left open
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    /** Waits for the share sheet that the server's share content opens, then taps [channel]. */
    private fun choose(channel: String) {
        waitFor { ShadowDialog.getLatestDialog() is SharePopup }
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 720, 400)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.share_tv).text.toString() == channel }.performClick()
    }

    private fun text(dialog: android.app.Dialog, id: Int) = dialog.findViewById<TextView>(id).text.toString()

    /** Opens the goods detail of a goods the server lets be shared, and taps its share button. */
    private fun shareGoods() {
        server.find("cartGoods", "skuId", "9001").addProperty("shareShow", 1)
        val intent = Intent(app, ProductDetailsActivity::class.java).putExtra("spuId", "").putExtra("skuId", "9001")
            .putExtra("orderType", "2").putExtra("objectId", "0").putExtra("activityId", "0")
        val detail = Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).also { built.add(it) }.setup().get()
        // the title, scrolled to below the square banner
        waitFor { detail.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)?.scrollToPosition(1); detail.findViewById<TextView>(R.id.product_tvName)?.text?.isNotEmpty() == true }
        tapTargetByWord(detail.window.decorView, "分享").performClick()
    }

    /** Opens the group-buy detail of a group the member is in, and taps its invite button. */
    private fun inviteToGroup() {
        server.find("buyGroups", "groupId", "501").getAsJsonArray("joinMemberArr")
            .add(JsonParser.parseString("""{"joinMemberId": "1001", "icon": "", "nickName": "小王", "type": 2, "virtualType": 0}"""))
        val intent = Intent(app, SingleDetailActivity::class.java).putExtra("spuId", "911").putExtra("skuId", "9101")
            .putExtra("objectId", "501").putExtra("activityId", "A1").putExtra("orderType", "3")
        val detail = Robolectric.buildActivity(SingleDetailActivity::class.java, intent).also { built.add(it) }.setup().get()
        waitFor { detail.findViewById<TextView>(R.id.tv_go).text.toString() == "邀请好友" }
        tapTargetByWord(detail.window.decorView, "邀请好友").performClick()
    }

    @Test
    fun goodsSharedAsAPosterShowTheirNameAndTheSharer() {
        shareGoods()
        choose("微信海报")
        val poster = ShadowDialog.getLatestDialog() as SharePosterDialog
        assertEquals("有机大米 5kg", text(poster, R.id.tv_name))
        assertEquals("小王邀请你一起来约购", text(poster, R.id.tv_nickname))
    }

    @Test
    fun goodsSharedToAFriendGoAsACardWithTheirPrice() {
        shareGoods()
        choose("微信好友")
        val card = ShadowDialog.getLatestDialog() as ShareIntensiveDialog
        assertEquals("¥59.9", text(card, R.id.tv_price))
        // the card closes once its picture's load has answered: a later answer would close it during the next test
        waitFor { !card.isShowing }
    }

    @Test
    fun aGroupMemberInvitesFriendsWithACardOfWhatTheGroupLacks() {
        inviteToGroup()
        choose("微信好友")
        val card = ShadowDialog.getLatestDialog() as ShareSingleDialog
        assertEquals("差1人成团", text(card, R.id.tv_num))
        assertEquals("立即参团", text(card, R.id.tv_go))
        waitFor { !card.isShowing } // as above
    }

    @Test
    fun aGroupMembersPosterAsksForTheMissingMember() {
        inviteToGroup()
        choose("微信海报")
        val poster = ShadowDialog.getLatestDialog() as ShareSinglePosterDialog
        assertEquals("拼团蜂蜜 500g", text(poster, R.id.tv_name))
        assertEquals("仅差1人成团，赶快邀请好友参与吧", text(poster, R.id.tv_desc))
    }

    @Test
    fun aHealthCardSharedToFriendsIsDrawnWithTheServersPicture() {
        val picture = java.io.File(app.cacheDir, "card.png")
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        server.find("webShareTemplates", "paramId", "24").addProperty("thumbData", picture.absolutePath)
        val bundle = Bundle().apply { putString("orderType", "34"); putString("storeNo", "S1001") }
        YGRouterManager.getInstance(app).navigateUrl("/health/buyHealthCard", bundle)
        val intent = nextStarted(app) { it.component?.className == BuyHealthCardListActivity::class.java.name }
        val page = Robolectric.buildActivity(BuyHealthCardListActivity::class.java, intent).also { built.add(it) }.setup().get()
        // the store's status and the cards are asked side by side: sharing needs both
        waitFor {
            (page.findViewById<RecyclerView>(R.id.health_card_rv).adapter as HealthManagerListAdapter).data.isNotEmpty() &&
                page.viewModel.mStoreStatusBean.value != null
        }
        page.findViewById<TextView>(R.id.txt_right_title).performClick()
        choose("约购好友")
        val card = ShadowDialog.getLatestDialog() as ShareHealthCardDialog
        waitFor { card.findViewById<ImageView>(R.id.share_iv_img).drawable != null }
        assertTrue(card.findViewById<ImageView>(R.id.share_iv_img).drawable != null)
    }

    /** A group, health or goods card whose share content comes after its screen was closed is not shown over the closed screen. */
    @Test
    fun aCardForAClosedScreenIsNotShown() {
        val screen = Robolectric.buildActivity(android.app.Activity::class.java).setup()
        val group = ShareSingleDialog(screen.get())
        val health = ShareHealthCardDialog(screen.get())
        val goods = ShareIntensiveDialog(screen.get())
        screen.destroy()
        group.setData(ShareResponseBean(buttonTitle = "立即参团"), object : ShareSingleDialog.OnBackListener { override fun onBitmap(bitmap: Bitmap?) {} })
        health.setDataAndListener(ShareResponseBean()) {}
        goods.setData(ShareResponseBean(shareParams = ShareParams())) {}
        assertEquals(listOf(false, false, false), listOf(group, health, goods).map { it.isShowing })
    }
}
