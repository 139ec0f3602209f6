package xyz.meltevo.dialog

import android.net.Uri
import android.os.Build
import java.util.Locale

object UriBuilderHelper {
    /**
     * Adds the named system parameters: "os", "osVersion", "device" and "lang" get their values,
     * any other name gets "nodata".
     */
    fun appendSystemParams(builder: Uri.Builder, system: List<String>): Uri.Builder {
        // Names are appended in list order; a name listed twice is appended twice, so the query
        // then holds that key twice.
        system.forEach { name ->
            val value = when (name) {
                "os" -> "android"
                "osVersion" -> Build.VERSION.RELEASE
                "device" -> Build.MODEL
                "lang" -> Locale.getDefault().toLanguageTag()
                else -> "nodata"
            }
            builder.appendQueryParameter(name, value)
        }
        return builder
    }
}
