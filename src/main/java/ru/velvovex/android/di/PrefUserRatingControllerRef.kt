/*
 * Captures PrefUserRatingController as a runtime type token for Kodein via TypeReference.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.PrefUserRatingController

class PrefUserRatingControllerRef :
    TypeReference<PrefUserRatingController>()
