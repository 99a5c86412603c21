package com.eldanor.framework.application

import android.content.Context
import android.os.Bundle
import com.eldanor.framework.utils.EnvironmentConfig
import com.eldanor.framework.utils.EnvironmentEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class RecordingModule : IApp {
    override fun onCreate(base: Context) { created++ }
    override fun onTerminate(base: Context) {}
    override fun attachBaseContext(base: Context) {}

    companion object {
        var created = 0
    }
}

/** Notes the debug flag that a module sees in its onCreate. */
class DebugFlagModule : IApp {
    override fun onCreate(base: Context) { seen = EnvironmentConfig.isDebug }
    override fun onTerminate(base: Context) {}
    override fun attachBaseContext(base: Context) {}

    companion object {
        var seen: Boolean? = null
    }
}

@RunWith(RobolectricTestRunner::class)
class ManifestParseTest {

    @Test
    fun modulesNamedInTheManifestAreCreatedAndStarted() {
        val app = RuntimeEnvironment.getApplication()
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo
        info.metaData = Bundle().apply {
            putString(RecordingModule::class.java.name, "IApp")
            putString("com.amap.api.v2.apikey", "not a module")
        }
        val modules = ManifestParse(app).parse()
        assertEquals(1, modules.size)
        assertTrue(modules[0] is RecordingModule)
        AppDelegate(app).onCreate(app)
        assertEquals(1, RecordingModule.created)
    }

    @Test
    fun modulesSeeTheDebugFlagOfTheChosenEnvironmentInTheirOnCreate() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData =
            Bundle().apply { putString(DebugFlagModule::class.java.name, "IApp") }
        EnvironmentConfig.isDebug = false // as a new process starts
        EnvironmentConfig.setEnvironment(EnvironmentEnum.UAT, app)
        AppDelegate(app).onCreate(app)
        assertEquals(true, DebugFlagModule.seen)
    }
}
