/*
 * Declares a Kodein type reference for PrefUserStreamInfoRepo.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.PrefUserStreamInfoRepo

class PrefUserStreamInfoRepoSingletonTypeRef : TypeReference<PrefUserStreamInfoRepo>()
