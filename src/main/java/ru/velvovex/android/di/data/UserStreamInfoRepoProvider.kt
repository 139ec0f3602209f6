/*
 * Kodein factory that builds a new preference-backed user stream info repo, ignoring the binding
 * context that Kodein passes in.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.pref.PrefUserStreamInfoRepo

object UserStreamInfoRepoProvider : (NoArgSimpleBindingKodein<*>) -> PrefUserStreamInfoRepo {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): PrefUserStreamInfoRepo {
        return PrefUserStreamInfoRepo()
    }
}
