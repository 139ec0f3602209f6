/*
 * Carries REESMediator for GetCustomRecommendsUseCase. It holds the same type as the other
 * mediator refs, so it resolves the same binding.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.recommends.REESMediator

internal class GetCustomRecommendsUseCaseREESMediatorRef: TypeReference<REESMediator>()
