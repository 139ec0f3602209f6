/*
 * Declares a Kodein type reference for PrefLastPhoneRepo.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.PrefLastPhoneRepo

class PrefLastPhoneRepoSingletonTypeRef : TypeReference<PrefLastPhoneRepo>()
