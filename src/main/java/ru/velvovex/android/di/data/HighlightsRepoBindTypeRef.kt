/*
 * Declares a Kodein type reference for HighlightsRepo.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.repos.HighlightsRepo

class HighlightsRepoBindTypeRef : TypeReference<HighlightsRepo>()
