/*
 * Declares a Kodein type reference for ColorsRepo.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.repos.ColorsRepo

class ColorsRepoBindTypeRef : TypeReference<ColorsRepo>()
