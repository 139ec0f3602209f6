/*
 * Subclass fixes LocationRepo as its generic argument for Kodein type lookup.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.storage.pref.repos.LocationRepo

class GetPrizesLocationRepoTypeRef: TypeReference<LocationRepo>()
