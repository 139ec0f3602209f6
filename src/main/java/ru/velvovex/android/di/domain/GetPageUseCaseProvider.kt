/*
 * Supplies the container with a factory lambda for GetPageUseCase; each invocation builds a new
 * use case around a resolved PagesApiService.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.usecases.GetPageUseCase

internal object GetPageUseCaseProvider : (NoArgBindingKodein<*>) -> GetPageUseCase {
    override fun invoke(noArgKodein: NoArgBindingKodein<*>): GetPageUseCase {
        // A null tag restricts the lookup to the untagged binding.
        return GetPageUseCase((noArgKodein).dkodein.Instance(TT(GetPageUseCaseServiceType()), null) )
    }
}
