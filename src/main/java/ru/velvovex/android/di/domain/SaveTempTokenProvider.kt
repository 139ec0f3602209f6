/*
 * Creates a SaveTempTokenUseCase backed by the tokens repository, which Kodein resolves by its
 * captured type, with no tag, on every invoke call.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.auth.SaveTempTokenUseCase

internal object SaveTempTokenProvider: (NoArgBindingKodein<*>) -> SaveTempTokenUseCase {
    override fun invoke(binding: NoArgBindingKodein<*>): SaveTempTokenUseCase {
        return SaveTempTokenUseCase(
            binding.dkodein.Instance(TT(TokensRepoTypeRef()), null)
        )
    }
}
