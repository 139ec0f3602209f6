/*
 * Persists the promotion name as a string in Kotpref-backed shared preferences.
 */
package ru.velvovex.android.data.storage.pref

import com.chibatching.kotpref.KotprefModel

import ru.velvovex.android.data.storage.pref.repos.PromotionRepo

class PrefPromotionRepo : KotprefModel(), PromotionRepo {

    override var promotionName by stringPref()
}
