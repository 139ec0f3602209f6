/*
 * Collects app and device details for the debug screen and hands them to a callback. The version
 * string is built at once. All other values, including sid and did, are read when the SDK's getSid
 * callback runs, so the caller may get the result later.
 */
package ru.velvovex.android.presentation.screens.help.debug_info

import android.os.Build
import com.rees46.sdk.REES46
import ru.velvovex.android.data.storage.pref.repos.LocationRepo

class SpecsProvider(
    private val locationRepo: LocationRepo,
    private val domain: String
) {

    data class Specs(
        val appVersion: String,
        val osVersion: String,
        val phoneModel: String,
        val region: String,
        val domain: String,
        val sid: String?,
        val did: String?
    )

    fun getSpecs(response: (SpecsProvider.Specs) -> Unit) {
        // Version name without any "-" suffix, followed by "-" only when the extra part is non-empty
        val appVersion = "1.46.0".split("-")[0] + "${
            if ("".isEmpty()) "" else
                "-"
        }"

        REES46.getSid { sid ->
            var osVersion = "Android ${Build.VERSION.RELEASE}"
            var phoneModel = "${Build.MANUFACTURER} ${Build.MODEL}"

            var region = locationRepo.name
            // A value ending in "/mobile/" loses that ending; any other value passes through
            // unchanged.
            var domain = this.domain.removeSuffix("/mobile/")

            val did = REES46.getDid()
            response(SpecsProvider.Specs(appVersion, osVersion, phoneModel, region, domain, sid, did))
        }
    }
}
