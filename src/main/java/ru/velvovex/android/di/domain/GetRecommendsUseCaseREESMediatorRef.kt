/*
 * Carries REESMediator as a runtime-readable type for the GetRecommendsUseCase provider lookup.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.recommends.REESMediator

internal class GetRecommendsUseCaseREESMediatorRef: TypeReference<REESMediator>()
