/*
 * Kodein type token carrying UseCaseExecutorsFactoryProvider for resolving it by type.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider

class UseCaseExecutorsFactoryProviderType : TypeReference<UseCaseExecutorsFactoryProvider>()
