/*
 * Carries UserInfoRepo as a runtime-readable type for the GetReviewsOfClientUseCase provider
 * lookup.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo

internal class GetReviewsOfClientUseCaseUserInfoRepoRef: TypeReference<UserInfoRepo>()
