/*
 * Gives a Kodein binding a new PrefPromotionRepo on each call, taking nothing from the binding
 * context.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.pref.PrefPromotionRepo

internal object PrefPromotionRepoFactory : (NoArgSimpleBindingKodein<*>) -> PrefPromotionRepo {

    override fun invoke(it: NoArgSimpleBindingKodein<*>): PrefPromotionRepo =
        PrefPromotionRepo()
}
