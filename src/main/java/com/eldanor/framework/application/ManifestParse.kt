package com.eldanor.framework.application

import android.content.Context
import android.content.pm.PackageManager

/**
 * Finds the app's modules: each `<meta-data android:name="<IApp class>" android:value="IApp"/>`
 * in the manifest's `<application>` names a class implementing [IApp], which is created here.
 */
class ManifestParse(private val context: Context) {

    fun parse(): MutableList<IApp> {
        val modules = ArrayList<IApp>()
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        val metaData = info.metaData ?: return modules
        for (key in metaData.keySet()) {
            if (MODULE_VALUE == metaData.get(key)) {
                modules.add(parseModule(key))
            }
        }
        return modules
    }

    private fun parseModule(className: String): IApp {
        val instance = try {
            Class.forName(className).getDeclaredConstructor().newInstance()
        } catch (e: ReflectiveOperationException) {
            throw RuntimeException("Unable to instantiate IApp implementation $className", e)
        }
        return instance as? IApp ?: throw RuntimeException("Expected IApp implementation, got $instance")
    }

    companion object {
        const val MODULE_VALUE = "IApp"
    }
}
