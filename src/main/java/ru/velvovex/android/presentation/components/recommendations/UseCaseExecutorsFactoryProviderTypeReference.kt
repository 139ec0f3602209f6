/*
 * Kodein type token that carries the UseCaseExecutorsFactoryProvider type for generic instance
 * lookups.
 */
package ru.velvovex.android.presentation.components.recommendations

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider

class UseCaseExecutorsFactoryProviderTypeReference : TypeReference<UseCaseExecutorsFactoryProvider>()
