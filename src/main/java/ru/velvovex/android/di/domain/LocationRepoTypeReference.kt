/*
 * Type token used to request the LocationRepo binding from Kodein.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.repos.LocationRepo

internal class LocationRepoTypeReference : TypeReference<LocationRepo>()
