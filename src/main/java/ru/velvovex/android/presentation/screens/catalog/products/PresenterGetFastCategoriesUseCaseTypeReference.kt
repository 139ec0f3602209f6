/*
 * Kodein type token that lets the container resolve GetFastCategoriesUseCase, captured through the
 * TypeReference superclass.
 */
package ru.velvovex.android.presentation.screens.catalog.products

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.catalog.GetFastCategoriesUseCase

class PresenterGetFastCategoriesUseCaseTypeReference : TypeReference<GetFastCategoriesUseCase>()
