package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.products.CheckProductOnInFavoritesAndInBasket

internal object CheckProductOnInFavoritesAndInBasketProvider : (NoArgBindingKodein<*>) -> CheckProductOnInFavoritesAndInBasket {
    override fun invoke(provider: NoArgBindingKodein<*>): CheckProductOnInFavoritesAndInBasket {
        val kodein = provider as DKodeinAware
        // Favorites holder first, basket holder second. Swapping these keys would resolve the
        // wrong holder types for the constructor parameters.
        return CheckProductOnInFavoritesAndInBasket(kodein.dkodein.Instance(TT(CheckProductOnInFavoritesAndInBasketInMemoryFavoritesHolderTypeRef()), null), kodein.dkodein.Instance(TT(CheckProductOnInFavoritesAndInBasketInMemoryBasketHolderTypeRef()), null))
    }
}
