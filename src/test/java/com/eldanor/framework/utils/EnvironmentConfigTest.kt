package com.eldanor.framework.utils

import com.eldanor.framework.network.RetrofitClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EnvironmentConfigTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun apiHostComesFromTheSetting() {
        SPUtils.setParam(context, "environment_api_host", "http://127.0.0.1:8080/")
        EnvironmentConfig.initEnvironment(context)
        assertEquals("http://127.0.0.1:8080/", EnvironmentConfig.environment.apiHost)
        assertEquals("http://127.0.0.1:8080/", RetrofitClient.ROOT_HOST)
    }

    @Test
    fun chosenEnvironmentIsSavedAndRestored() {
        EnvironmentConfig.setEnvironment(EnvironmentEnum.FAT, context)
        EnvironmentConfig.environment = Environment("", "", "", "", "")
        EnvironmentConfig.initEnvironment(context)
        assertEquals(EnvironmentEnum.FAT, EnvironmentConfig.getCurrentEnvironment())
    }

    @Test
    fun valuesComeBackWithTheTypeOfTheDefault() {
        SPUtils.setParam(context, "msgPushStatus", 1)
        SPUtils.setParam(context, "accessToken", "t1")
        assertEquals(1, SPUtils.getParam(context, "msgPushStatus", 0))
        assertEquals("t1", SPUtils.getParam(context, "accessToken", ""))
        assertEquals(false, SPUtils.getParam(context, "never_set", false))
        UserSPUtil.removeUser(context)
        assertEquals("", SPUtils.getParam(context, "accessToken", ""))
    }
}
