/*
 * Builds a GetGoodsDeliveryInformationCardUseCase for a Kodein binding from two container lookups:
 * a CatalogApiService and a LocationRepo. Each lookup is untagged and keyed by its own type
 * reference, so each type needs an untagged binding.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.data.retrofit.service.CatalogApiService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.usecases.products.GetGoodsDeliveryInformationCardUseCase

internal object GetGoodsDeliveryInformationCardUseCaseProvider :
	(NoArgBindingKodein<*>) -> GetGoodsDeliveryInformationCardUseCase {

	/**
	 * Creates a new use case on every call; an absent binding makes its lookup throw before
	 * construction.
	 */
	override operator fun invoke(provider: NoArgBindingKodein<*>): GetGoodsDeliveryInformationCardUseCase {
		return GetGoodsDeliveryInformationCardUseCase(
			api = provider.dkodein.Instance<CatalogApiService>(
				tag = null,
				type = TT(GoodsDeliveryInformationCardApiServiceTypeRef())
			),
			locationRepo = provider.dkodein.Instance<LocationRepo>(
				tag = null,
				type = TT(GoodsDeliveryInformationCardLocationRepoTypeRef())
			)
		)
	}
}
