package app.location.repository

import android.content.SharedPreferences
import app.deeplink.SharedPreferencesStore
import com.squareup.moshi.Moshi

/**
 * Runs [block] on the store's shared editor and commits the change at once, so the selection is on
 * disk when the completable finishes.
 */
internal fun SharedPreferencesStore.withPrefs(block: (SharedPreferences.Editor) -> Unit) {
    block(editor)
    editor.commit()
}

/**
 * The JSON text of [value], in the form the repositories read back with a Moshi adapter of the same
 * class.
 */
internal fun <T : Any> toJson(value: T): String =
    Moshi.Builder().build().adapter(value.javaClass).toJson(value)
