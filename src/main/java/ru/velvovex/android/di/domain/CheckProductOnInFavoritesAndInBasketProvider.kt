/*
 * Builds a CheckProductOnInFavoritesAndInBasket from the favorites and basket holders that Kodein
 * resolves through their type tokens.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.products.CheckProductOnInFavoritesAndInBasket

internal object CheckProductOnInFavoritesAndInBasketProvider : (NoArgBindingKodein<*>) -> CheckProductOnInFavoritesAndInBasket {
    override fun invoke(provider: NoArgBindingKodein<*>): CheckProductOnInFavoritesAndInBasket {
        // Arguments are positional, so the favorites holder stays first and the basket holder
        // second; the null tag selects untagged bindings.
        return CheckProductOnInFavoritesAndInBasket(provider.dkodein.Instance(TT(CheckProductOnInFavoritesAndInBasketInMemoryFavoritesHolderTypeRef()), null), provider.dkodein.Instance(TT(CheckProductOnInFavoritesAndInBasketInMemoryBasketHolderTypeRef()), null))
    }
}
