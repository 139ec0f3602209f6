/*
 * Carries LocationRepo as a runtime-readable type for the REESMediator provider lookup.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.storage.pref.repos.LocationRepo

internal class REESMediatorLocationRepoRef: TypeReference<LocationRepo>()
