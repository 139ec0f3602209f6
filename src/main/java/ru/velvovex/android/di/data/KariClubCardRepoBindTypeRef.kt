/*
 * Declares a Kodein type reference for KariClubCardRepo.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.repos.KariClubCardRepo

class KariClubCardRepoBindTypeRef : TypeReference<KariClubCardRepo>()
