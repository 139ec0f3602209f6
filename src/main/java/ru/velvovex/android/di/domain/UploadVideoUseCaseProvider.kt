/*
 * Each invoke builds a new UploadVideoUseCase around the UploadApiService that Kodein resolves
 * through its type token, with a null tag selecting the untagged binding.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.UploadVideoUseCase

internal object UploadVideoUseCaseProvider : (NoArgBindingKodein<*>) -> UploadVideoUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): UploadVideoUseCase {
        return UploadVideoUseCase(provider.dkodein.Instance(TT(UploadVideoUseCaseUploadApiServiceTypeRef()), null))
    }
}
