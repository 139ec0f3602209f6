/*
 * Builds a RegistrationClientByCodeUseCase for a Kodein binding from five untagged container
 * lookups. These are the auth API, the PromotionInfoRepository, the TokensRepo, the
 * FirstLaunchRepo and the LastPhoneRepo. Each is keyed by a type reference of its own, so every
 * one of these types needs an untagged binding in the container.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.data.retrofit.service.AuthApiService
import ru.velvovex.android.data.storage.PromotionInfoRepository
import ru.velvovex.android.data.storage.pref.repos.FirstLaunchRepo
import ru.velvovex.android.data.storage.pref.repos.LastPhoneRepo
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.domain.usecases.auth.RegistrationClientByCodeUseCase

internal object RegistrationClientByCodeUseCaseProvider :
	(NoArgBindingKodein<*>) -> RegistrationClientByCodeUseCase {

	/**
	 * Creates a new use case on every call. Lookups run top to bottom in argument order, so if one
	 * throws for a missing binding, the later ones are never resolved.
	 */
	override operator fun invoke(provider: NoArgBindingKodein<*>): RegistrationClientByCodeUseCase {
		return RegistrationClientByCodeUseCase(
			api = provider.dkodein.Instance<AuthApiService>(
				tag = null,
				type = TT(RegistrationClientByCodeAuthApiServiceTypeRef())
			),
			promotionInfoRepository = provider.dkodein.Instance<PromotionInfoRepository>(
				tag = null,
				type = TT(RegistrationClientByCodePromotionInfoRepositoryTypeRef())
			),
			tokensRepo = provider.dkodein.Instance<TokensRepo>(
				tag = null,
				type = TT(RegistrationClientByCodeTokensRepoTypeRef())
			),
			firstLaunchRepo = provider.dkodein.Instance<FirstLaunchRepo>(
				tag = null,
				type = TT(RegistrationClientByCodeFirstLaunchRepoTypeRef())
			),
			lastPhoneRepo = provider.dkodein.Instance<LastPhoneRepo>(
				tag = null,
				type = TT(RegistrationClientByCodeLastPhoneRepoTypeRef())
			)
		)
	}
}
