/*
 * Builds a LogInViaYandexUseCase for a Kodein binding from three untagged container lookups. These
 * are the auth API, the ProcessAuthInfoUseCase and the FirstLaunchRepo, each keyed by its own type
 * reference.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.data.retrofit.service.AuthApiService
import ru.velvovex.android.data.storage.pref.repos.FirstLaunchRepo
import ru.velvovex.android.domain.usecases.auth.LogInViaYandexUseCase
import ru.velvovex.android.domain.usecases.auth.ProcessAuthInfoUseCase

internal object LogInViaYandexUseCaseProvider : (NoArgBindingKodein<*>) -> LogInViaYandexUseCase {

	/**
	 * Creates a new use case on every call; unlike the phone login provider, it takes no
	 * InMemoryMainScreenHolder.
	 */
	override operator fun invoke(provider: NoArgBindingKodein<*>): LogInViaYandexUseCase = LogInViaYandexUseCase(
		api = provider.dkodein.Instance<AuthApiService>(
			tag = null,
			type = TT(LogInViaYandexAuthApiServiceTypeRef())
		),
		processAuthInfoUseCase = provider.dkodein.Instance<ProcessAuthInfoUseCase>(
			tag = null,
			type = TT(LogInViaYandexProcessAuthInfoUseCaseTypeRef())
		),
		firstLaunchRepo = provider.dkodein.Instance<FirstLaunchRepo>(
			tag = null,
			type = TT(LogInViaYandexFirstLaunchRepoTypeRef())
		)
	)
}
