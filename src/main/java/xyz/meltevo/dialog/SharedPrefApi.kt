package xyz.meltevo.dialog

import android.content.Context

/**
 * String values the forms keep between renders, in the SDK's own preferences file.
 */
class SharedPrefApi(context: Context) {
    /**
     * MODE_PRIVATE limits the file to this app.
     */
    private val preferences = context.getSharedPreferences("uxfeedback_fields", Context.MODE_PRIVATE)

    fun contains(key: String) = preferences.contains(key)

    fun getString(key: String): String? = preferences.getString(key, null)

    fun putString(key: String, value: String) {
        // apply() writes to disk asynchronously; reads straight after still see the new value.
        preferences.edit().putString(key, value).apply()
    }

    /**
     * Same as putString.
     */
    fun saveValue(key: String, value: String) = putString(key, value)

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
