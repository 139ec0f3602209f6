/*
 * Declares a Kodein type reference for PrefFeedbackRequestRepo.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.PrefFeedbackRequestRepo

class PrefFeedbackRequestRepoSingletonTypeRef : TypeReference<PrefFeedbackRequestRepo>()
