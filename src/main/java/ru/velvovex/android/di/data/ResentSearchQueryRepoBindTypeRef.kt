/*
 * Declares a Kodein type reference for ResentSearchQueryRepo.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.repos.ResentSearchQueryRepo

class ResentSearchQueryRepoBindTypeRef : TypeReference<ResentSearchQueryRepo>()
