/*
 * Kodein factory that builds a new preference-backed KariClubCard repo and does not use the
 * binding context it receives.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.pref.PrefKariClubCardRepo

object KariClubCardRepoProvider : (NoArgSimpleBindingKodein<*>) -> PrefKariClubCardRepo {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): PrefKariClubCardRepo {
        return PrefKariClubCardRepo()
    }
}
