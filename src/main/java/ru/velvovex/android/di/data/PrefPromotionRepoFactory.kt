package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.pref.PrefPromotionRepo

/**
 * Builds a PrefPromotionRepo directly; the container argument goes unused.
 */
internal object PrefPromotionRepoFactory : (NoArgSimpleBindingKodein<Any>) -> PrefPromotionRepo {

    override fun invoke(it: NoArgSimpleBindingKodein<Any>): PrefPromotionRepo =
        PrefPromotionRepo()
}
