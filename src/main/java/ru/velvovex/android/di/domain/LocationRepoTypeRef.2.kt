/*
 * Subclassing TypeReference captures LocationRepo as a Kodein type token.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.repos.LocationRepo

class LocationRepoTypeRef : TypeReference<LocationRepo>()
