/*
 * Declares a Kodein type reference for PrefUpdateInfoRepo.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.PrefUpdateInfoRepo

class PrefUpdateInfoRepoSingletonTypeRef : TypeReference<PrefUpdateInfoRepo>()
