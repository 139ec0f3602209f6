/*
 * Kodein type token for UseCaseExecutorsFactoryProvider, subclassing TypeReference so the full
 * generic type survives.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider

class AppPresenterHolderUseCaseExecutorsFactoryProviderRef : TypeReference<UseCaseExecutorsFactoryProvider>()
