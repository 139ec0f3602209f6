/*
 * Gives a Kodein binding a new PrefSessionRepo on each call, taking nothing from the binding
 * context.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.pref.PrefSessionRepo

internal object PrefSessionRepoFactory : (NoArgSimpleBindingKodein<*>) -> PrefSessionRepo {

    override fun invoke(it: NoArgSimpleBindingKodein<*>): PrefSessionRepo =
        PrefSessionRepo()
}
