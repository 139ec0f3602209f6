/*
 * Type token that keeps LocationRepo readable at runtime despite generic erasure.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.storage.pref.repos.LocationRepo

class GetBarcodeScanMatchingProductUseCaseLocationRepoType : TypeReference<LocationRepo>()
