package com.eldanor.lib_util

import android.content.Context
import java.io.File
import java.math.BigDecimal

/**
 * Size and clearing of the app's cache folders.
 */
object FileCacheUtil {

    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    /** The cache size as text, such as "0K" or "1.25MB". */
    @JvmStatic
    fun getTotalCacheSize(context: Context): String = formatSize(cacheDirs(context).sumOf { sizeOf(it) })

    @JvmStatic
    fun clearAllCache(context: Context) {
        for (dir in cacheDirs(context)) dir.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()

    private fun formatSize(size: Long): String {
        val kb = size / 1024.0
        if (kb < 1) return "0K"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = kb
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit]
    }
}
