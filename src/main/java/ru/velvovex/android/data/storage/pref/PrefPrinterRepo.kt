/*
 * Persists the most recent printer address as a single Kotpref string preference.
 */
package ru.velvovex.android.data.storage.pref

import android.annotation.SuppressLint
import com.chibatching.kotpref.KotprefModel
import ru.velvovex.android.data.storage.pref.repos.PrinterRepo

@SuppressLint("ApplySharedPref")
class PrefPrinterRepo : KotprefModel(), PrinterRepo {
    override var lastPrinterAddress: String by stringPref()
}
