package com.lorvalin.cool.user

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * The device's picture album (the media store) as the host keeps it: each insert gets a new item
 * whose bytes are what the app writes to it. Robolectric's own media store turns away the
 * wildcard image type that an album save gives.
 */
class Album : ContentProvider() {
    val items = mutableListOf<ContentValues>()
    val bytes = mutableListOf<ByteArrayOutputStream>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        items += ContentValues(values)
        val item = ContentUris.withAppendedId(uri, items.size.toLong())
        val out = ByteArrayOutputStream().also { bytes += it }
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        resolver.registerOutputStream(item, out)
        resolver.registerInputStreamSupplier(item) { ByteArrayInputStream(out.toByteArray()) }
        return item
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?,
                       sort: String?): Cursor? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null

    companion object {
        fun install(): Album = Album().also { ShadowContentResolver.registerProviderInternal("media", it) }
    }
}
