/*
 * Gives a Kodein binding a new PrefResentSearchQueryRepo on each call of invoke, taking nothing
 * from the binding context.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.pref.PrefResentSearchQueryRepo

internal object PrefResentSearchQueryRepoFactory : (NoArgSimpleBindingKodein<*>) -> PrefResentSearchQueryRepo {

    override fun invoke(it: NoArgSimpleBindingKodein<*>): PrefResentSearchQueryRepo =
        PrefResentSearchQueryRepo()
}
