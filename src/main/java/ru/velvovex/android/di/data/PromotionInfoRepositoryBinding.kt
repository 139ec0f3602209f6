/*
 * Kodein binding function that assembles a PromotionInfoRepository from the application context
 * and six dependencies resolved from the container. The context comes from the App singleton. The
 * other six come from direct lookups keyed by the TypeRef classes in this package, and all seven
 * values are passed to the constructor in that order.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.App
import ru.velvovex.android.data.storage.PromotionInfoRepository

object PromotionInfoRepositoryBinding : (NoArgSimpleBindingKodein<*>) -> PromotionInfoRepository {
	override fun invoke(binding: NoArgSimpleBindingKodein<*>): PromotionInfoRepository {
		// App.instance must already be set by the time Kodein calls this binding.
		val applicationContext = App.instance.applicationContext
		// dkodein is needed for direct lookups.
		with(binding) {
			val getPromotionMainInfoUseCase = dkodein.Instance(TT(GetPromotionMainInfoUseCaseTypeRef()))
			val promotionRepo = dkodein.Instance(TT(PromotionRepoTypeRef()))
			val getPrizeQrCodeUseCase = dkodein.Instance(TT(GetPrizeQrCodeUseCaseTypeRef()))
			val rejectQrCodeUseCase = dkodein.Instance(TT(RejectQrCodeUseCaseTypeRef()))
			val getPromotionPrizeHistoryUseCase = dkodein.Instance(TT(GetPromotionPrizeHistoryUseCaseTypeRef()))
			val getProductsByArticulsUseCase = dkodein.Instance(TT(GetProductsByArticulsUseCaseTypeRef()))
			// The argument order must match the PromotionInfoRepository constructor's parameter
			// order.
			return PromotionInfoRepository(
				applicationContext,
				getPromotionMainInfoUseCase,
				promotionRepo,
				getPrizeQrCodeUseCase,
				rejectQrCodeUseCase,
				getPromotionPrizeHistoryUseCase,
				getProductsByArticulsUseCase
			)
		}
	}
}
