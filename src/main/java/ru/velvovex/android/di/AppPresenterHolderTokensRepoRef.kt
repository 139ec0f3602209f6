/*
 * Kodein type token for TokensRepo, subclassing TypeReference to keep the generic type.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.repos.TokensRepo

class AppPresenterHolderTokensRepoRef : TypeReference<TokensRepo>()
