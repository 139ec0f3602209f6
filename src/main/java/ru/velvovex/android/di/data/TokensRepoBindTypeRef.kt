/*
 * Declares a Kodein type reference for TokensRepo.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.repos.TokensRepo

class TokensRepoBindTypeRef : TypeReference<TokensRepo>()
