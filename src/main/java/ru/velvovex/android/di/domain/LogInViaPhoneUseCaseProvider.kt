/*
 * Builds a LogInViaPhoneUseCase for a Kodein binding from four untagged container lookups. These
 * are the auth API, the ProcessAuthInfoUseCase, the FirstLaunchRepo and the
 * InMemoryMainScreenHolder, each keyed by its own type reference.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.data.retrofit.service.AuthApiService
import ru.velvovex.android.data.storage.InMemoryMainScreenHolder
import ru.velvovex.android.data.storage.pref.repos.FirstLaunchRepo
import ru.velvovex.android.domain.usecases.auth.LogInViaPhoneUseCase
import ru.velvovex.android.domain.usecases.auth.ProcessAuthInfoUseCase

internal object LogInViaPhoneUseCaseProvider : (NoArgBindingKodein<*>) -> LogInViaPhoneUseCase {

	/**
	 * Creates a new use case on every call. Lookups run in argument order, so if one fails, the
	 * ones after it are never resolved.
	 */
	override operator fun invoke(provider: NoArgBindingKodein<*>): LogInViaPhoneUseCase = LogInViaPhoneUseCase(
		api = provider.dkodein.Instance<AuthApiService>(
			tag = null,
			type = TT(LogInViaPhoneAuthApiServiceTypeRef())
		),
		processAuthInfoUseCase = provider.dkodein.Instance<ProcessAuthInfoUseCase>(
			tag = null,
			type = TT(LogInViaPhoneProcessAuthInfoUseCaseTypeRef())
		),
		firstLaunchRepo = provider.dkodein.Instance<FirstLaunchRepo>(
			tag = null,
			type = TT(LogInViaPhoneFirstLaunchRepoTypeRef())
		),
		inMemoryMainScreenHolder = provider.dkodein.Instance<InMemoryMainScreenHolder>(
			tag = null,
			type = TT(LogInViaPhoneInMemoryMainScreenHolderTypeRef())
		)
	)
}
