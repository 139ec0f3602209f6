/*
 * Kodein factory that builds a new preference-backed location repo, ignoring the binding context
 * that Kodein passes in.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.pref.PrefLocationRepo

object LocationRepoProvider : (NoArgSimpleBindingKodein<*>) -> PrefLocationRepo {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): PrefLocationRepo {
        return PrefLocationRepo()
    }
}
