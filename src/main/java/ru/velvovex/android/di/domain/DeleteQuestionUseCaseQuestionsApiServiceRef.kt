/*
 * Carries QuestionsApiService as a runtime-readable type for the DeleteQuestionUseCase provider
 * lookup.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.retrofit.service.QuestionsApiService

internal class DeleteQuestionUseCaseQuestionsApiServiceRef: TypeReference<QuestionsApiService>()
