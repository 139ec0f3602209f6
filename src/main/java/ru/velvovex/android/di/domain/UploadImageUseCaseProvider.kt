/*
 * Builds an UploadImageUseCase for Kodein from the UploadApiService binding.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.data.retrofit.service.UploadApiService
import ru.velvovex.android.domain.usecases.UploadImageUseCase

internal object UploadImageUseCaseProvider : (NoArgBindingKodein<*>) -> UploadImageUseCase {

    /**
     * The use case is built on each call, with its single dependency resolved from the provider
     * context.
     */
    override fun invoke(provider: NoArgBindingKodein<*>): UploadImageUseCase =
        UploadImageUseCase(provider.instance<UploadApiService>())
}
