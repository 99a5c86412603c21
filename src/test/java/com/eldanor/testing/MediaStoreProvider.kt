package com.eldanor.testing

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.BaseColumns
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Stands in for Android's media provider (MediaStore, authority "media"), which a device runs and Robolectric
 * does not have (its maintainers' answer, robolectric/robolectric#8492: set up a content provider for it).
 * It keeps the images table: an insert is a row with a new id and the values given; the row's address opens
 * the row's picture file for writing and reading; a query answers every row, by the columns asked for.
 * A test starts it with [start], as the device would have it running.
 */
class MediaStoreProvider : ContentProvider() {
    private val rows = mutableListOf<ContentValues>()
    private val dir: File by lazy { RuntimeEnvironment.getTempDirectory().create("media").toFile() }

    override fun onCreate() = true

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        check(uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI) { "only the images table is kept: $uri" }
        rows += ContentValues().apply { values?.let { putAll(it) }; put(BaseColumns._ID, rows.size + 1L) }
        return ContentUris.withAppendedId(uri, rows.size.toLong())
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val columns = projection ?: arrayOf(BaseColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE)
        return MatrixCursor(columns).apply { rows.forEach { row -> addRow(columns.map { row.get(it) }) } }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(dir, uri.lastPathSegment!!), ParcelFileDescriptor.parseMode(mode))

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = throw UnsupportedOperationException()

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = throw UnsupportedOperationException()

    companion object {
        fun start(): MediaStoreProvider = Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
    }
}
