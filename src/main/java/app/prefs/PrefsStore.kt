/*
 * Keeps one process-wide SharedPreferences-backed string store, created lazily from the
 * application context.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import com.zaltatix.android.core.core.CoreApplication

/**
 * The app's key-value settings, kept in its private SharedPreferences.
 */
class PrefsStore private constructor(private val prefs: SharedPreferences) {

    /**
     * Returns null for a key that was never written.
     */
    fun getString(key: String): String? = prefs.getString(key, null)

    fun putString(key: String, value: String) {
        // apply writes to disk in the background, but the next getString sees the new value at
        // once.
        prefs.edit().putString(key, value).apply()
    }

    companion object {
        private const val NAME = "app_prefs"
        private var instance: PrefsStore? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): PrefsStore {
            // Synchronized, so concurrent first calls build only one instance.
            return instance ?: PrefsStore(
                CoreApplication.getAppContext().getSharedPreferences(NAME, Context.MODE_PRIVATE)
            ).also { instance = it }
        }
    }
}
