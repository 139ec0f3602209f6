/*
 * Concrete subclass preserving LocationRepo as its TypeReference argument at runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.storage.pref.repos.LocationRepo

class LocationRepoRef : TypeReference<LocationRepo>()
