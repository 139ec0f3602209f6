/*
 * Wires GetMainScreenUseCase from nine untagged Kodein bindings: the screen and favorites API
 * services, the location and token repositories, the in-memory main screen, favorites and basket
 * holders, an image preloader, and the catalog delivery-information use case. Because it resolves
 * another use case, that use case's own binding must be resolvable from the same container when
 * this one is created.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic
import ru.velvovex.android.data.retrofit.service.FavoritesApiService
import ru.velvovex.android.data.retrofit.service.ScreenApiService
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.data.storage.InMemoryMainScreenHolder
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.domain.ImagePreLoader
import ru.velvovex.android.domain.usecases.GetMainScreenUseCase
import ru.velvovex.android.domain.usecases.catalog.GetGoodsDeliveryInformationCatalogUseCase

object GetMainScreenUseCaseProvider : (NoArgBindingKodein<*>) -> GetMainScreenUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): GetMainScreenUseCase {
        val _di = (provider as DKodeinAware).dkodein
        // Arguments are positional, so reordering these lines needs a matching change in the
        // constructor's parameter order.
        return GetMainScreenUseCase(
            _di.Instance(generic<ScreenApiService>(), null),
            _di.Instance(generic<FavoritesApiService>(), null),
            _di.Instance(generic<LocationRepo>(), null),
            _di.Instance(generic<InMemoryMainScreenHolder>(), null),
            _di.Instance(generic<InMemoryFavoritesHolder>(), null),
            _di.Instance(generic<InMemoryBasketHolder>(), null),
            _di.Instance(generic<ImagePreLoader>(), null),
            _di.Instance(generic<TokensRepo>(), null),
            _di.Instance(generic<GetGoodsDeliveryInformationCatalogUseCase>(), null)
        )
    }
}
