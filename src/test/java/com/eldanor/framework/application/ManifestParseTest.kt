package com.eldanor.framework.application

import android.content.Context
import android.os.Bundle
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
}
