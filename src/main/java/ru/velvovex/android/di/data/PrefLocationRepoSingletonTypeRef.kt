/*
 * Declares a Kodein type reference for PrefLocationRepo.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.PrefLocationRepo

class PrefLocationRepoSingletonTypeRef : TypeReference<PrefLocationRepo>()
