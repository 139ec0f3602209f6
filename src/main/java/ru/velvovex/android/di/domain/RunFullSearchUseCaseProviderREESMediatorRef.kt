/*
 * Captures REESMediator as a generic type token for untagged container lookups.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.recommends.REESMediator

class RunFullSearchUseCaseProviderREESMediatorRef: TypeReference<REESMediator>()
