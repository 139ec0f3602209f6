/*
 * Subclass fixing UploadImageUseCase as the type argument for the CreateReviewUseCase provider
 * lookup.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.UploadImageUseCase

internal class CreateReviewUseCaseUploadImageUseCaseRef: TypeReference<UploadImageUseCase>()
