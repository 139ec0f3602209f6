/*
 * Kodein type token for GetMainHighLightUseCase, subclassing TypeReference so the full generic
 * type survives.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.highlights.GetMainHighLightUseCase

class AppPresenterHolderGetMainHighLightUseCaseRef : TypeReference<GetMainHighLightUseCase>()
