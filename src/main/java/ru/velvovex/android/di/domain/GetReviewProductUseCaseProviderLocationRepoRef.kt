/*
 * Captures LocationRepo as a generic type token for untagged container lookups.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.storage.pref.repos.LocationRepo

class GetReviewProductUseCaseProviderLocationRepoRef: TypeReference<LocationRepo>()
