/*
 * Assembles GetHighlightsUseCase from the location repository, the screen API service and
 * LocationResultHolder, each fetched untagged from Kodein. It resolves the same dependency set as
 * GetMainHighLightUseCaseProvider.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic
import ru.velvovex.android.data.retrofit.service.ScreenApiService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.usecases.highlights.GetHighlightsUseCase
import ru.velvovex.android.presentation.screens.LocationResultHolder

object GetHighlightsUseCaseProvider :
    (NoArgBindingKodein<*>) -> GetHighlightsUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): GetHighlightsUseCase {
        val _di = provider.dkodein
        // Each Instance call fails at resolution time when its type has no untagged binding.
        return GetHighlightsUseCase(
            _di.Instance(generic<LocationRepo>(), null),
            _di.Instance(generic<ScreenApiService>(), null),
            _di.Instance(generic<LocationResultHolder>(), null)
        )
    }
}
