/*
 * Assembles GetMainHighLightUseCase from the location repository, the screen API service and
 * LocationResultHolder, resolved untagged from Kodein in the same order used for
 * GetHighlightsUseCase.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic
import ru.velvovex.android.data.retrofit.service.ScreenApiService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.usecases.highlights.GetMainHighLightUseCase
import ru.velvovex.android.presentation.screens.LocationResultHolder

object GetMainHighLightUseCaseProvider : (NoArgBindingKodein<*>) -> GetMainHighLightUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): GetMainHighLightUseCase {
        val _di = provider.dkodein
        // A null tag selects the default binding for each generic type.
        return GetMainHighLightUseCase(
            _di.Instance(generic<LocationRepo>(), null),
            _di.Instance(generic<ScreenApiService>(), null),
            _di.Instance(generic<LocationResultHolder>(), null)
        )
    }
}
