/*
 * Declares a Kodein type reference for SessionRepo.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.repos.SessionRepo

class SessionRepoBindTypeRef : TypeReference<SessionRepo>()
