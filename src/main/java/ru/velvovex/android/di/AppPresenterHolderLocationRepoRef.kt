/*
 * Kodein type token for LocationRepo, subclassing TypeReference to keep the generic type.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.repos.LocationRepo

class AppPresenterHolderLocationRepoRef : TypeReference<LocationRepo>()
