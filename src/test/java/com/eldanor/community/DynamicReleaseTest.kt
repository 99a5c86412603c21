package com.eldanor.community

import com.eldanor.testing.waitFor
import com.eldanor.community.bean.ReqReleaseDynamic
import com.eldanor.community.ui.activity.account.AccountViewModel
import com.eldanor.community.ui.activity.releaseDynamic.ReleaseDynamicViewModel
import com.eldanor.framework.utils.SPUtils
import com.eldanor.testing.TestBackend
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer

/** A dynamic posted through the release view model is listed on the user's page, and a like is held by the server. */
@RunWith(RobolectricTestRunner::class)
class DynamicReleaseTest {
    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "userId", "1001")
    }

    @After
    fun tearDown() = TestBackend.stop()

    @Test
    fun aPostedDynamicIsListedAndALikeIsCounted() {
        val release = ReleaseDynamicViewModel()
        release.releaseDynamic(ReqReleaseDynamic(content = "新开的面馆", sourceId = "", sourceType = 0))
        waitFor { release.releaseState.value != null }
        assertEquals(1, release.releaseState.value)

        val account = AccountViewModel()
        account.findAccountDynamicList("1001", "")
        waitFor { account.dynamicList.value != null }
        val contents = account.dynamicList.value!!.records.map { it.content }
        assertEquals(listOf("周末去爬山", "新开的面馆"), contents)

        val posted = account.dynamicList.value!!.records[1]
        account.dynamicLike(posted.id, 1)
        waitFor { account.likeResult.value != null }
        assertTrue(server.list("dynamicLikes").any {
            (it as JsonObject).get("dynamicId").asString == posted.id && it.get("memberId").asString == "1001"
        })
    }
}
