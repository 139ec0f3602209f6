package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.repos.LocationRepo

/**
 * Type key for the third GetFavoritesUseCase argument, the location repository.
 */
class GetFavoritesUseCaseLocationRepoTypeRef : TypeReference<LocationRepo>()
