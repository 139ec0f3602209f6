/*
 * Declares a Kodein type reference for LastPhoneRepo.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.repos.LastPhoneRepo

class LastPhoneRepoBindTypeRef : TypeReference<LastPhoneRepo>()
