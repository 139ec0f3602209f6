/*
 * Subclass fixing UploadVideoUseCase as the type argument for the CreateReviewUseCase provider
 * lookup.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.UploadVideoUseCase

internal class CreateReviewUseCaseUploadVideoUseCaseRef: TypeReference<UploadVideoUseCase>()
