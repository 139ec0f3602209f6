/*
 * Kodein factory that builds a new preference-backed update info repo and does not use the binding
 * context it receives.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.pref.PrefUpdateInfoRepo

object UpdateInfoRepoProvider : (NoArgSimpleBindingKodein<*>) -> PrefUpdateInfoRepo {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): PrefUpdateInfoRepo {
        return PrefUpdateInfoRepo()
    }
}
