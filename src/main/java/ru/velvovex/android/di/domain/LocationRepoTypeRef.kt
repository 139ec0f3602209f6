/*
 * Kodein type token carrying the LocationRepo type for binding lookups.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.repos.LocationRepo

class LocationRepoTypeRef : TypeReference<LocationRepo>()
