/*
 * Captures QuestionsApiService as a Kodein type token for GetGoodQuestionsUseCaseProvider's
 * lookup.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.retrofit.service.QuestionsApiService

class GetGoodQuestionsUseCaseProviderTypeRef : TypeReference<QuestionsApiService>()
