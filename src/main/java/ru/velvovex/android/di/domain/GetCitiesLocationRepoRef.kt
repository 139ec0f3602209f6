/*
 * Type token that lets Kodein resolve LocationRepo by its exact type.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.storage.pref.repos.LocationRepo

class GetCitiesLocationRepoRef : TypeReference<LocationRepo>()
