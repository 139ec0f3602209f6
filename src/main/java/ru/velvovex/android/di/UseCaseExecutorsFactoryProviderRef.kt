/*
 * Captures UseCaseExecutorsFactoryProvider as a runtime type token for Kodein by subclassing
 * TypeReference.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider

class UseCaseExecutorsFactoryProviderRef :
    TypeReference<UseCaseExecutorsFactoryProvider>()
