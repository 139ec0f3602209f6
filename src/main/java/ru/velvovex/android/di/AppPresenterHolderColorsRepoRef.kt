/*
 * Kodein type token for ColorsRepo, subclassing TypeReference to keep the generic type.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.repos.ColorsRepo

class AppPresenterHolderColorsRepoRef : TypeReference<ColorsRepo>()
