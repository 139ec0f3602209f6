/*
 * Kodein factory that builds a new preference-backed last phone repo and does not use the binding
 * context it receives.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.pref.PrefLastPhoneRepo

object LastPhoneRepoProvider : (NoArgSimpleBindingKodein<*>) -> PrefLastPhoneRepo {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): PrefLastPhoneRepo {
        return PrefLastPhoneRepo()
    }
}
