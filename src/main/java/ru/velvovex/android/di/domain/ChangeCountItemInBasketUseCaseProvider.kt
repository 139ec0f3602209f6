/*
 * Builds ChangeCountItemInBasketUseCase from the Kodein container by resolving its basket API,
 * location repository and in-memory basket holder as untagged bindings. Because it is a function
 * from NoArgBindingKodein, it can serve as a binding's creator lambda.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic
import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.usecases.basket.ChangeCountItemInBasketUseCase

object ChangeCountItemInBasketUseCaseProvider :
    (NoArgBindingKodein<*>) -> ChangeCountItemInBasketUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): ChangeCountItemInBasketUseCase {
        // Resolution goes through dkodein, so each dependency is fetched directly rather than
        // lazily.
        val _di = (provider as DKodeinAware).dkodein
        return ChangeCountItemInBasketUseCase(
            _di.Instance(generic<BasketApiV3Service>(), null),
            _di.Instance(generic<LocationRepo>(), null),
            _di.Instance(generic<InMemoryBasketHolder>(), null)
        )
    }
}
