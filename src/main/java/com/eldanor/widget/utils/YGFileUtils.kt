package com.eldanor.widget.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/**
 * Saves images for the user.
 */
object YGFileUtils {

    /**
     * Writes the bitmap as a JPEG (named [fileName], or by the time) into the album as [saveBitmapToAlbumNew] does and returns
     * the path of its copy in the app's pictures folder, or null when there is no bitmap or the write fails.
     */
    @JvmStatic
    fun saveBitmapToAlbum(context: Context?, bitmap: Bitmap?, fileName: String? = null): String? =
        saveBitmapToAlbumNew(context, bitmap, fileName ?: "yg_${System.currentTimeMillis()}.jpg")

    /**
     * Writes the bitmap as a JPEG under the given file name into the app's pictures folder and into the album: MediaStore's
     * images (the public Pictures folder), where callers look for [fileName] first; returns the path in the app's folder.
     */
    @JvmStatic
    fun saveBitmapToAlbumNew(context: Context?, bitmap: Bitmap?, fileName: String): String? {
        if (context == null || bitmap == null) return null
        return try {
            val file = File(getAppPath(context, Environment.DIRECTORY_PICTURES), fileName)
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
            context.contentResolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }

    /** The shared folder the video player caches into when the app may write to shared storage. */
    @JvmField
    val SAVE_VIDEO_CACHE: String = File(Environment.getExternalStorageDirectory(), "yeahgo/video_cache").absolutePath

    /** The app's own folder of the given type (Environment.DIRECTORY_*), made if missing. */
    @JvmStatic
    fun getAppPath(context: Context, type: String): String {
        val dir = context.getExternalFilesDir(type) ?: context.filesDir
        dir.mkdirs()
        return dir.absolutePath
    }
}
