/*
 * Supplies the container with a factory lambda for GetContentPagesUseCase; each invocation builds
 * a new use case around a resolved PagesApiService.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.usecases.GetContentPagesUseCase

internal object GetContentPagesUseCaseProvider : (NoArgBindingKodein<*>) -> GetContentPagesUseCase {
    override fun invoke(noArgKodein: NoArgBindingKodein<*>): GetContentPagesUseCase {
        // A null tag restricts the lookup to the untagged PagesApiService binding.
        return GetContentPagesUseCase((noArgKodein).dkodein.Instance(TT(GetContentPagesUseCaseServiceType()), null) )
    }
}
