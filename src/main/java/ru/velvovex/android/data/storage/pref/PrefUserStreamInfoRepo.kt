/*
 * Keeps the user's name and id as string preferences through Kotpref, exposed via
 * UserStreamInfoRepo.
 */
package ru.velvovex.android.data.storage.pref

import com.chibatching.kotpref.KotprefModel
import ru.velvovex.android.data.storage.pref.repos.UserStreamInfoRepo

class PrefUserStreamInfoRepo : KotprefModel(), UserStreamInfoRepo {
    override var userName: String by stringPref()
    override var userId: String by stringPref()
}
