/*
 * Declares a Kodein type reference for PrefColorsRepo.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.PrefColorsRepo

class PrefColorsRepoSingletonTypeRef : TypeReference<PrefColorsRepo>()
