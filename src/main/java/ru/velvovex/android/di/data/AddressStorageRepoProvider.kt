/*
 * Kodein factory function that builds a new preference-backed address storage repository and
 * ignores the binding context it receives.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.pref.PrefAddressStorageRepo

object AddressStorageRepoProvider : (NoArgSimpleBindingKodein<*>) -> PrefAddressStorageRepo {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): PrefAddressStorageRepo {
        return PrefAddressStorageRepo()
    }
}
