/*
 * Declares a Kodein type reference for LocationRepo.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.repos.LocationRepo

class LocationRepoBindTypeRef : TypeReference<LocationRepo>()
