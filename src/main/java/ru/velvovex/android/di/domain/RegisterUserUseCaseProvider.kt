/*
 * Builds a RegisterUserUseCase for a Kodein binding from three untagged container lookups. These
 * are the auth API, the PromotionInfoRepository and the TokensRepo, each keyed by this use case's
 * own type references.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.data.retrofit.service.AuthApiService
import ru.velvovex.android.data.storage.PromotionInfoRepository
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.domain.usecases.auth.RegisterUserUseCase

internal object RegisterUserUseCaseProvider : (NoArgBindingKodein<*>) -> RegisterUserUseCase {

	/**
	 * Creates a new use case on every call; lookups run in argument order and a missing binding
	 * throws.
	 */
	override operator fun invoke(provider: NoArgBindingKodein<*>): RegisterUserUseCase = RegisterUserUseCase(
		api = provider.dkodein.Instance<AuthApiService>(
			tag = null,
			type = TT(RegisterUserAuthApiServiceTypeRef())
		),
		promotionInfoRepository = provider.dkodein.Instance<PromotionInfoRepository>(
			tag = null,
			type = TT(RegisterUserPromotionInfoRepositoryTypeRef())
		),
		tokensRepo = provider.dkodein.Instance<TokensRepo>(
			tag = null,
			type = TT(RegisterUserTokensRepoTypeRef())
		)
	)
}
