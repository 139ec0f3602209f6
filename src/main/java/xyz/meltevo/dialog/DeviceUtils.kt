package xyz.meltevo.dialog

import android.content.Context
import java.util.UUID

object DeviceUtils {
    /**
     * A random id made on first use and kept in the SDK's preferences, so it stays the same for the
     * app's installation.
     */
    fun uid(context: Context): String {
        val preferences = context.getSharedPreferences("uxfeedback_device", Context.MODE_PRIVATE)
        return preferences.getString("uid", null) ?: UUID.randomUUID().toString().also {
            // apply() writes in the background, but the new value is readable from these
            // preferences at once.
            preferences.edit().putString("uid", it).apply()
        }
    }
}
