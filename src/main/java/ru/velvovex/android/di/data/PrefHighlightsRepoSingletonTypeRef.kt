/*
 * Declares a Kodein type reference for PrefHighlightsRepo.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.PrefHighlightsRepo

class PrefHighlightsRepoSingletonTypeRef : TypeReference<PrefHighlightsRepo>()
