/*
 * Declares a Kodein type reference for PrefsTokensRepo.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.PrefsTokensRepo

class PrefsTokensRepoSingletonTypeRef : TypeReference<PrefsTokensRepo>()
