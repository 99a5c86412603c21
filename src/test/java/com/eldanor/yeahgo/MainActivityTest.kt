package com.eldanor.yeahgo

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.module_im.ui.addressBook.AddressBookActivity
import com.eldanor.module_im.ui.contacts.ContactsEnum
import com.eldanor.module_im.ui.contacts.IMCharContactsListActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.testing.TestBackend
import com.eldanor.yeahgo.ui.activity.main.MainActivity
import com.eldanor.yeahgo.ui.activity.splash.SplashActivity
import com.eldanor.yeahgo.ui.fragment.msg.MsgFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun stopServer() {
        built.asReversed().forEach { it.close() }
        com.eldanor.module_im.IMUtils.logout() // the signed-in start logged into IM: no session is left for a later test
        TestBackend.stop()
    }

    @Test
    fun tabsComeFromTheServerAndSwitchByTapAndByEvent() {
        val app = RuntimeEnvironment.getApplication()
        TestBackend.start(app).list("bootAds").remove(0)
        SPUtils.setParam(app, "agree_agreement", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).also { built.add(it) }.setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { generateSequence { shadowOf(splash).nextStartedActivity }.firstOrNull { it.component?.className == MainActivity::class.java.name } }).also { built.add(it) }.setup().get()
        val tabs = main.findViewById<ViewGroup>(R.id.ll_tab)
        waitFor { tabs.childCount.takeIf { it > 0 } }
        val titles = (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(R.id.tv_tab_title) }
        // the server's six tabs; its centre picture (type 3) is no tab
        assertEquals(listOf("首页", "秒杀", "集约", "消息", "我的", "社区"), titles.map { it.text.toString() })
        val checked = Color.parseColor("#E5352B")
        assertEquals(checked, titles[0].currentTextColor)

        tabs.getChildAt(2).performClick()
        assertEquals(checked, titles[2].currentTextColor)
        assertEquals(Color.parseColor("#666666"), titles[0].currentTextColor)

        LiveEventBusUtil.post(EventMessage(10000015, obj = 4))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(checked, titles[4].currentTextColor)
        assertEquals(Color.parseColor("#666666"), titles[2].currentTextColor)
    }

    @Test
    fun messagesTabsMenuStartsAGroupChatMyGroupsAddFriendOrTheScannerAndItsBookButtonOpensTheAddressBook() {
        // the router keeps the first activity it is given: the app's activity of this test, not one of an earlier test
        YGRouterManager.instance = null
        val app = RuntimeEnvironment.getApplication()
        val server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "userId", "1001")
        val main = Robolectric.buildActivity(MainActivity::class.java).also { built.add(it) }.setup().get()
        val tabs = main.findViewById<ViewGroup>(R.id.ll_tab)
        waitFor { (0 until tabs.childCount).map { tabs.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_tab_title).text == "消息" } }.performClick()
        val msg = waitFor { main.supportFragmentManager.fragments.filterIsInstance<MsgFragment>().firstOrNull()?.view }
        // each menu's screen is taken by what marks it: a screen that an earlier test started late is passed over
        fun menu(name: String, match: (Intent) -> Boolean): Intent {
            msg.findViewById<View>(R.id.add_iv).performClick()
            val list = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(com.eldanor.module_im.R.id.goods_type_rv)
            waitFor { (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(com.eldanor.module_im.R.id.tv_name).text == name } }.performClick()
            return waitFor { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull(match) }
        }
        val group = menu("发起群聊") { it.component?.className == IMCharContactsListActivity::class.java.name }
        assertEquals(IMCharContactsListActivity::class.java.name, group.component?.className)
        assertEquals(ContactsEnum.CREATE_GROUP_CHAT, group.getSerializableExtra("type"))
        assertEquals(ContactsEnum.QUERY_MY_GROUP, menu("我的群聊") { it.hasExtra("type") }.getSerializableExtra("type"))
        assertEquals(com.eldanor.module_im.ui.search.SearchContactsActivity::class.java.name, menu("添加朋友") { it.component?.className == com.eldanor.module_im.ui.search.SearchContactsActivity::class.java.name }.component?.className)
        assertEquals("/scan/scan_page", menu("扫一扫") { it.hasExtra("entryPoint") }.getStringExtra("entryPoint"))
        msg.findViewById<View>(R.id.contacts_img).performClick()
        assertEquals(AddressBookActivity::class.java.name, waitFor { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == AddressBookActivity::class.java.name } }.component?.className)
    }

    /** Lets the server answer and the app's clock go on until the awaited value comes. */
    private fun <T> waitFor(what: () -> T?): T {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            what()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("not reached")
    }
}
