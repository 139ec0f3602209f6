/*
 * Kodein type token that lets the container resolve GetCatalogUseCase by its captured superclass
 * type.
 */
package ru.velvovex.android.presentation.screens.catalog.products

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.catalog.GetCatalogUseCase

class PresenterGetCatalogUseCaseTypeReference : TypeReference<GetCatalogUseCase>()
