/*
 * Captures UploadVideoUseCase as a Kodein type token for UpdateReviewUseCaseProvider's third
 * constructor argument.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.UploadVideoUseCase

class UpdateReviewUseCaseProviderUploadVideoUseCaseTypeRef : TypeReference<UploadVideoUseCase>()
