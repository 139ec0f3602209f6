/*
 * Declares a Kodein type reference for PrefKariClubCardRepo.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.PrefKariClubCardRepo

class PrefKariClubCardRepoSingletonTypeRef : TypeReference<PrefKariClubCardRepo>()
