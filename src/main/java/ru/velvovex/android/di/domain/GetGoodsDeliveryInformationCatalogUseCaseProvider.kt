/*
 * Builds a GetGoodsDeliveryInformationCatalogUseCase for a Kodein binding from two untagged
 * container lookups, a CatalogApiService and a LocationRepo. These are keyed by this use case's
 * own type references, so each type needs an untagged binding.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.data.retrofit.service.CatalogApiService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.usecases.catalog.GetGoodsDeliveryInformationCatalogUseCase

internal object GetGoodsDeliveryInformationCatalogUseCaseProvider :
	(NoArgBindingKodein<*>) -> GetGoodsDeliveryInformationCatalogUseCase {

	/**
	 * Creates a new use case on every call, resolving the API before the repository because
	 * arguments are evaluated in written order.
	 */
	override operator fun invoke(provider: NoArgBindingKodein<*>): GetGoodsDeliveryInformationCatalogUseCase {
		return GetGoodsDeliveryInformationCatalogUseCase(
			api = provider.dkodein.Instance<CatalogApiService>(
				tag = null,
				type = TT(GoodsDeliveryInformationCatalogApiServiceTypeRef())
			),
			locationRepo = provider.dkodein.Instance<LocationRepo>(
				tag = null,
				type = TT(GoodsDeliveryInformationCatalogLocationRepoTypeRef())
			)
		)
	}
}
