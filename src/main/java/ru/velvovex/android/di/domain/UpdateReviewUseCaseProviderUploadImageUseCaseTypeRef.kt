/*
 * Captures UploadImageUseCase as a Kodein type token for UpdateReviewUseCaseProvider's second
 * constructor argument.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.UploadImageUseCase

class UpdateReviewUseCaseProviderUploadImageUseCaseTypeRef : TypeReference<UploadImageUseCase>()
