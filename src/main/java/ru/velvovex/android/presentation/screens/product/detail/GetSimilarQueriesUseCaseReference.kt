/*
 * Kodein type token for GetSimilarQueriesUseCase, the last dependency ProductInfoRepositoryFactory
 * resolves.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.recommends.GetSimilarQueriesUseCase

class GetSimilarQueriesUseCaseReference : TypeReference<GetSimilarQueriesUseCase>()
