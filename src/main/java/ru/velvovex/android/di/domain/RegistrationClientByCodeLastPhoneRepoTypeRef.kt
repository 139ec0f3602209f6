/*
 * Wraps LastPhoneRepo in a Kodein type reference so it can be looked up by type.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.repos.LastPhoneRepo

class RegistrationClientByCodeLastPhoneRepoTypeRef : TypeReference<LastPhoneRepo>()
