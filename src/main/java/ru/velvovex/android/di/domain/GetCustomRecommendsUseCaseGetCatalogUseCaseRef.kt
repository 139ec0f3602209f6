/*
 * Carries GetCatalogUseCase as a runtime-readable type for the GetCustomRecommendsUseCase provider
 * lookup.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.catalog.GetCatalogUseCase

internal class GetCustomRecommendsUseCaseGetCatalogUseCaseRef: TypeReference<GetCatalogUseCase>()
