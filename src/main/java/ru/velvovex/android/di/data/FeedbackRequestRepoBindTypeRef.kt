/*
 * Declares a Kodein type reference for FeedbackRequestRepo.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.repos.FeedbackRequestRepo

class FeedbackRequestRepoBindTypeRef : TypeReference<FeedbackRequestRepo>()
